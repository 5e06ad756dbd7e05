/*
 * Builds list rows from CarInformationModel items, choosing one of three row layouts per item: a
 * menu row, a QR menu row or a regular car row. Each row's binding is stored as its root view's
 * tag. A recycled view is reused only when its tag holds the binding type the current item needs;
 * otherwise a new row is inflated. Reused and new rows get the same setup: the model goes into the
 * row's view model, and then the label text or the number-plate visibility is chosen.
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
import jp.or.tormetra.digitalmembercard.common.model.CarInformationModel
import jp.or.tormetra.digitalmembercard.common.viewmodel.E38CarInformationMenuRowViewModel
import jp.or.tormetra.digitalmembercard.common.viewmodel.E38CarInformationRowViewModel
import jp.or.tormetra.digitalmembercard.databinding.ViewE38CarInformationMenuQrRowBinding
import jp.or.tormetra.digitalmembercard.databinding.ViewE38CarInformationMenuRowBinding
import jp.or.tormetra.digitalmembercard.databinding.ViewE38CarInformationRowBinding

/**
 * Passes 0 as the layout resource because getView never uses the base class's own inflation.
 */
class E38CarInformationAdapter(context: Context, carInformationList: List<CarInformationModel>) : ArrayAdapter<CarInformationModel>(context, 0, carInformationList) {
    /**
     * Inflater from the adapter's context, shared by all three row builders.
     */
    val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The list receives only the root view; the binding stays reachable through that view's
        // tag.
        return bind(position, convertView, parent).root
    }

    private fun bind(position: Int, convertView: View?, parent: ViewGroup): ViewDataBinding {
        // isMenu is checked before isQrMenu, so an item with both flags gets the plain menu row.
        val model = getItem(position) as CarInformationModel
        return when {
            model.isMenu -> {
                // A tag of the wrong type, such as a car row offered for a menu item, causes that
                // view to be dropped and a fresh row to be inflated.
                if (convertView == null || convertView.tag !is ViewE38CarInformationMenuRowBinding)
                    initMenuRowBinding(parent, model, position)
                else {
                    val binding = convertView.tag as ViewE38CarInformationMenuRowBinding
                    binding.viewModel?.model?.set(model)
                    // The label depends on position, not on the model: position 0 shows the no-car
                    // text, and any other position shows the register-car text.
                    if (position == 0) {
                        binding.textCarName.setText(R.string.rescue3_no_car)
                    } else {
                        binding.textCarName.setText(R.string.e38_menu_register_car)
                    }
                    return binding
                }
            }
            model.isQrMenu -> {
                if (convertView == null || convertView.tag !is ViewE38CarInformationMenuQrRowBinding)
                    initQrMenuRowBinding(parent, model, position)
                else {
                    val binding = convertView.tag as ViewE38CarInformationMenuQrRowBinding
                    binding.viewModel?.model?.set(model)
                    // A QR menu row at position 1 gets the no-car QR text; at any other position
                    // it gets the register-car QR text.
                    if (position == 1) {
                        binding.textCarNameQr.setText(R.string.rescue3_no_car_qr)
                    } else {
                        binding.textCarNameQr.setText(R.string.e38_menu_register_car_qr)
                    }
                    return binding
                }
            }
            else -> {
                if (convertView == null || convertView.tag !is ViewE38CarInformationRowBinding)
                    initRowBinding(parent, model)
                else {
                    val binding = convertView.tag as ViewE38CarInformationRowBinding
                    binding.viewModel?.model?.set(model)
                    // Same number plate rule as initRowBinding, with visibility reset for reuse.
                    binding.textNumberPlate.visibility = if (model.car?.place.isNullOrEmpty() && model.car?.classNumber.isNullOrEmpty()
                            && model.car?.division.isNullOrEmpty() && model.car?.number.isNullOrEmpty()) View.GONE else View.VISIBLE
                    return binding
                }
            }
        }
    }

    private fun initMenuRowBinding(parent: ViewGroup, model: CarInformationModel, position: Int): ViewE38CarInformationMenuRowBinding {
        val binding: ViewE38CarInformationMenuRowBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_e38_car_information_menu_row, parent, false)
        binding.viewModel = E38CarInformationMenuRowViewModel()
        // Storing the binding as the root tag is what lets bind recognise and reuse this view
        // later.
        binding.root.tag = binding
        binding.viewModel?.model?.set(model)
        if (position == 0) {
            binding.textCarName.setText(R.string.rescue3_no_car)
        } else {
            binding.textCarName.setText(R.string.e38_menu_register_car)
        }
        return binding
    }

    private fun initQrMenuRowBinding(parent: ViewGroup, model: CarInformationModel, position: Int): ViewE38CarInformationMenuQrRowBinding {
        val binding: ViewE38CarInformationMenuQrRowBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_e38_car_information_menu_qr_row, parent, false)
        // QR menu rows use the same view model type as plain menu rows.
        binding.viewModel = E38CarInformationMenuRowViewModel()
        binding.root.tag = binding
        binding.viewModel?.model?.set(model)
        if (position == 1) {
            binding.textCarNameQr.setText(R.string.rescue3_no_car_qr)
        } else {
            binding.textCarNameQr.setText(R.string.e38_menu_register_car_qr)
        }
        return binding
    }

    private fun initRowBinding(parent: ViewGroup, model: CarInformationModel): ViewE38CarInformationRowBinding {
        val binding: ViewE38CarInformationRowBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_e38_car_information_row, parent, false)
        binding.viewModel = E38CarInformationRowViewModel()
        binding.root.tag = binding
        binding.viewModel?.model?.set(model)
        // The plate is hidden only when place, classNumber, division and number are all null or
        // empty, which includes a null car. For example, a car with only number set keeps the
        // plate visible.
        if (model.car?.place.isNullOrEmpty() && model.car?.classNumber.isNullOrEmpty() && model.car?.division.isNullOrEmpty()
                && model.car?.number.isNullOrEmpty()) {
            binding.textNumberPlate.visibility = View.GONE
        }
        return binding
    }
}
