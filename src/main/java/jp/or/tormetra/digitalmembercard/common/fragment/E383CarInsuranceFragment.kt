/*
 * Shows one car insurance record and lets the user edit or delete it. The insurance and car ids
 * come from the host activity's intent or from saved state. They go to a data-bound
 * E383CarInsuranceViewModel, which loads the record when the view is created and again on every
 * resume. Editing opens E392InsuranceRegisterActivity for a result that may replace the insurance
 * id, and deleting needs a confirmation and a network check before the view model is called. The
 * fragment is the view model's listener, so progress, completion and errors come back through its
 * callbacks.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.ErrorCode
import jp.or.tormetra.digitalmembercard.common.activity.E382CarInformationActivity
import jp.or.tormetra.digitalmembercard.common.activity.E392InsuranceRegisterActivity
import jp.or.tormetra.digitalmembercard.common.model.InsuranceDeleteModel
import jp.or.tormetra.digitalmembercard.common.model.MypageError
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor
import jp.or.tormetra.digitalmembercard.common.viewmodel.E383CarInsuranceViewModel
import jp.or.tormetra.digitalmembercard.common.viewmodel.E383CarInsuranceViewModelListener
import jp.or.tormetra.digitalmembercard.databinding.FragmentE383CarInsuranceBinding
import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.util.AnalyticsUtil

class E383CarInsuranceFragment : Fragment(), E383CarInsuranceViewModelListener {

    private lateinit var mBinding: FragmentE383CarInsuranceBinding
    /**
     * Insurance record id; it is an empty string when neither the intent nor the saved state holds
     * one, and it is reset to empty after a delete completes.
     */
    private var id: String = ""
    private var carId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_38_3.rawValue)
    }

    /**
     * Order matters: initData must fill id and carId before setViewDataBinding issues the first
     * load with them, and initView needs the inflated binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        initData(savedInstanceState)
        setViewDataBinding(inflater, container)
        initView()
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the page, including after the edit screen, so an id set by
        // onActivityResult is loaded; on first display this repeats the load already issued in
        // setViewDataBinding.
        mBinding.viewModel?.doLoadData(carId, id)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        AppLog.d("onSaveInstanceState mCarId:${id}")
        // These are the same keys as the intent extras, so initData reads either source with one
        // key per id.
        outState.putString("insurance_id", id)
        outState.putString("car_id", carId)
    }

    private fun setViewDataBinding(inflater: LayoutInflater, container: ViewGroup?) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_e383_car_insurance, container, false)
        mBinding.viewModel = E383CarInsuranceViewModel()
        // Registers this fragment so the view model's progress, completion and error callbacks
        // reach the overrides below.
        mBinding.viewModel?.e383CarInsuranceViewModelListener = this
        mBinding.viewModel?.doLoadData(carId, id)
    }

    private fun initView() {
        mBinding.e38ButtonEdit.tag = "「自動車保険情報を編集」ボタン"
        mBinding.e38ButtonEdit.setSafeClickListener {
            onClickEditButton()
        }

        mBinding.e38ButtonDelete.tag = "「この自動車保険情報を削除する」ボタン"
        mBinding.e38ButtonDelete.setSafeClickListener {
            onClickDeleteButton()
        }
    }

    private fun initData(savedInstanceState: Bundle?) {
        AppLog.d("savedInstanceState:${savedInstanceState}")
        // A fresh start (null bundle) takes the ids from the host activity's intent, while a
        // recreated fragment uses the values saved in onSaveInstanceState, so an id changed by
        // editing survives recreation.
        this.id = if (savedInstanceState == null) {
            activity?.intent?.getStringExtra("insurance_id") ?: ""
        } else {
            savedInstanceState.getString("insurance_id") ?: ""
        }
        AppLog.d("id: $id")

        this.carId = if (savedInstanceState == null) {
            activity?.intent?.getStringExtra("car_id") ?: ""
        } else {
            savedInstanceState.getString("car_id") ?: ""
        }
    }

    private fun onClickDeleteButton() {
        showDeleteDialog()
    }

    private fun onClickEditButton() {
        val intent = Intent(activity, E392InsuranceRegisterActivity::class.java)
        intent.putExtra("car_id", carId)
        intent.putExtra("insurance_id", id)
        // The request code lets onActivityResult pick out this screen's result from others.
        startActivityForResult(intent, INSURANCE_ID_UPDATED_REQUEST_CODE)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == INSURANCE_ID_UPDATED_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK from the edit screen changes id, and a missing extra makes it empty;
            // onResume runs afterwards and reloads with the new value.
            id = data?.getStringExtra("insurance_id") ?: ""
        }
    }

    private fun showDeleteDialog() {
        AlertDialog.Builder(activity)
                .setMessage(getString(R.string.e383_dialog_msg_delete_insurance))
                .setPositiveButton(getString(R.string.dialog_button_yes)) { dialog, _ ->
                    dialog.dismiss()
                    // Connectivity is checked first, and when offline only a message is shown and
                    // no delete request is sent.
                    if (CommonWebApiAccessor.isOnline().not()) {
                        //no network connection
                        AlertDialog.Builder(context)
                                .setMessage(R.string.coupon_network_error)
                                .setPositiveButton("OK") { dialog, _ ->
                                    dialog.dismiss()
                                }.show()
                    } else {
                        mBinding.viewModel?.doInsuranceDelete()
                    }
                }.setNegativeButton(getString(R.string.dialog_button_no)) { _, _ ->
                }.show()
    }

    override fun onStartProgress() {
        mBinding.e383Progress.startProgress()
    }

    override fun onStopProgress() {
        mBinding.e383Progress.stopProgress()
    }

    override fun onComplete() {
        // Under any other host activity this callback does nothing.
        val carInformationActivity = activity as? E382CarInformationActivity ?: return
        carInformationActivity.pager.currentItem = 0
        // Clearing the extra means a fragment created later from this intent, with no saved state,
        // starts with an empty insurance id. This page stays next to the car page, so its own id
        // (reloaded in onResume) is cleared too.
        carInformationActivity.intent.putExtra("insurance_id", "")
        id = ""
    }

    override fun onError(model: InsuranceDeleteModel?) {
        val activity = this.activity ?: return
        // ER000801 gets its own dialog built from the server message, while any other code, or a
        // null model, goes to the generic error dialog.
        if (model?.errorCode == ErrorCode.ER000801.rawValue) {
            MypageError.showER000801ErrorDialog(activity, model?.errorMessage.toString())
        } else {
            MypageError.showErrorDialog(activity, model)
        }
    }
}
