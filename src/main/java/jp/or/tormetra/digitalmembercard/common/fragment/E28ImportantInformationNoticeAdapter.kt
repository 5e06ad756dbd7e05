/*
 * Adapts a list of InformationModel items into rows of the important-notice list. getView
 * delegates to bind. When a row is first inflated, bind gives it its own row view model and stores
 * the binding in the root view's tag. Recycled rows fetch that binding back and only have their
 * model replaced with the item at the new position. The resource id 0 passed to ArrayAdapter is
 * never used, because getView is overridden.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.model.InformationModel
import jp.or.tormetra.digitalmembercard.common.viewmodel.E28ImportantInformationNoticeRowViewModel
import jp.or.tormetra.digitalmembercard.databinding.ViewE28ImportantInformationRowBinding

/**
 * 重要なお知らせのAdapter
 */
class E28ImportantInformationNoticeAdapter(context: Context, informationList : List<InformationModel>)
    : ArrayAdapter<InformationModel>(context, 0, informationList) {
    /**
     * Obtained once per adapter and reused for every inflated row.
     */
    val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * 1行の重要なお知らせのViewを返す
     */
    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {

        // Returns the root of the bound row, which is either new or the recycled convertView.
        return bind(position, convertView, parent).root
    }



    /**
     * １行要素のbindingを設定する
     */
    private fun bind(position: Int, convertView: View?, parent: ViewGroup): ViewE28ImportantInformationRowBinding {
        val binding = when {
            // A new row gets a fresh view model, and its binding is stored in root.tag so that
            // later recycled views can recover it without inflating again.
            convertView == null -> (DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.view_e28_important_information_row, parent, false) as ViewE28ImportantInformationRowBinding)
                    .apply {
                        viewModel = E28ImportantInformationNoticeRowViewModel()
                        root.tag = this
                    }

            else                -> convertView.tag as ViewE28ImportantInformationRowBinding
        }
        // If viewModel or its model is null, nothing is set and a recycled row keeps the previous
        // item's content. A null item at this position would make the cast throw.
        binding.viewModel?.model?.set(getItem(position) as InformationModel)
        return binding
    }
}
