/*
 * Shows a non-cancelable dialog of important information notices whose entries lead to a detail
 * screen, a confirmed external URL or an in-app web view. onAttach keeps the host Activity,
 * onCreateDialog builds and sizes the dialog window, and onCreateView inflates the data-bound
 * layout, attaches a view model and an empty list adapter, then wires the close button. The view
 * model calls back through InformationListViewModelListener: a list update triggers a reload, and
 * a chosen item is routed by doShowNextPage, which dismisses the dialog afterwards. Subclasses can
 * replace the view model, binding setup, dialog setup, view wiring and analytics through the open
 * methods.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import jp.or.tormetra.digitalmembercard.Browser
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.activity.E31InformationDetailActivity
import jp.or.tormetra.digitalmembercard.common.model.InformationModel
import jp.or.tormetra.digitalmembercard.common.viewmodel.E28ImportantInformationNoticeViewModel
import jp.or.tormetra.digitalmembercard.common.viewmodel.InformationListViewModelListener
import jp.or.tormetra.digitalmembercard.databinding.FragmentE28ImportantInformationNoticeBinding
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.UIUtil
import jp.or.tormetra.util.WebViewUtil

open class E28ImportantInformationNoticeFragment: DialogFragment() , InformationListViewModelListener{

    protected lateinit  var binding: FragmentE28ImportantInformationNoticeBinding
    /**
     * Set only when the attached context is an Activity; doShowNextPage reads it for the URL
     * confirmation, so that branch needs an Activity host.
     */
    private lateinit var mActivity: Activity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            mActivity = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen name is sent in onCreate, before the dialog or its view is built.
        sendAnalytics()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an attached activity no dialog can be built, so a RuntimeException is thrown
        // instead of returning a dialog.
        activity
            ?.let {
                val dialog = Dialog(it)
                dialog.setContentView(R.layout.fragment_e28_important_information_notice)
                initDialog(dialog)
                return dialog
        } ?: throw RuntimeException("null returned from getActivity()")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setViewDataBinding(inflater, container)
        initView()
        return binding.root
    }

    open fun setViewDataBinding(inflater: LayoutInflater, container: ViewGroup?) {
        // With no context the method returns before binding is assigned.
        val context = context ?: return
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_e28_important_information_notice,
            container,
            false
        )

        // createViewModel is open, so a subclass can supply its own view model; old information is
        // loaded as soon as the model is bound.
        binding.viewModel = createViewModel()
        binding.viewModel?.doLoadOldInformation()
        binding.viewModel?.informationListViewModelListener = this
        // The adapter starts with an empty list.
        binding.listInformationList.adapter = E28ImportantInformationNoticeAdapter(
            context, ArrayList()
        )
    }

    open fun createViewModel(): E28ImportantInformationNoticeViewModel {
        return E28ImportantInformationNoticeViewModel()
    }

    open fun initDialog(dialog: Dialog) {
        setDialogWidth(dialog)
        // With cancelation off, back presses and outside touches leave the dialog open; it closes
        // through the close button or after an item is chosen in doShowNextPage.
        isCancelable = false

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun setDialogWidth(dialog: Dialog) {
        // The margin is doubled for both sides: a 1080 px wide device with a 24 px margin gives a
        // 1032 px window, and toInt drops any fractional pixel.
        val outsideMargin = 2 * resources.getDimension(R.dimen.e28_margin_dialog_outside)
        val deviceSize = UIUtil.getDeviceSize(activity as Activity)
        val layoutParams = dialog.window?.attributes
        layoutParams?.width = (deviceSize.x - outsideMargin).toInt()
    }

    open fun initView() {
        binding.buttonClose.setOnClickListener {
            dismiss()
        }
    }

    open fun sendAnalytics() {
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_28.rawValue)
    }

    override fun onUpdateInformationList() {
        binding.viewModel?.doLoadOldInformation()
    }

    override fun doShowNextPage(informationModel: InformationModel) {
        // display is checked first; only when it is false is browser compared with
        // Browser.DEFAULT's raw value, choosing between the URL confirmation and WebViewUtil with
        // the parsed browser.
        if (informationModel.display) {
            showDetail(informationModel)
        } else if (informationModel.browser == Browser.DEFAULT.rawValue) {
            UIUtil.confirmOpenUrl(mActivity, informationModel.url)
        } else {
            showUrl(informationModel)
        }
        // The dialog is dismissed after every branch, even when showDetail finds no activity and
        // starts nothing.
        dismiss()
    }

    private fun showDetail(information: InformationModel) {
        activity?.let {
            val intent = Intent(it, E31InformationDetailActivity::class.java)
            // The detail activity receives the item id under the "information_id" extra key.
            intent.putExtra(
                "information_id",
                information.id
            )
            it.startActivity(intent)
        }
    }

    private fun showUrl(information: InformationModel) {
        val browser = Browser.fromString(information.browser)
        WebViewUtil.showUrl(activity, information.url, browser)
    }

}
