/*
 * Shows one purchase-dealer record for a car and lets the user edit or delete it. The dealer and
 * car ids come from the host activity's intent on a fresh start and from the saved state after
 * recreation. onSaveInstanceState writes them back. They are passed to the view model, which loads
 * data when the view is built and again on each onResume. Editing opens another activity for a
 * result that may replace the dealer id before the next load. Deleting asks for confirmation and
 * checks connectivity, then the view model reports progress, completion or errors through the
 * listener callbacks this class implements.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.ErrorCode
import jp.or.tormetra.digitalmembercard.common.activity.E382CarInformationActivity
import jp.or.tormetra.digitalmembercard.common.activity.E393DealerInformationEditActivity
import jp.or.tormetra.digitalmembercard.common.model.DealerDeleteModel
import jp.or.tormetra.digitalmembercard.common.model.MypageError
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor
import jp.or.tormetra.digitalmembercard.common.viewmodel.E384DealerInformationViewModel
import jp.or.tormetra.digitalmembercard.common.viewmodel.E384DealerInformationViewModelListener
import jp.or.tormetra.digitalmembercard.databinding.FragmentE384DealerInformationBinding
import jp.or.tormetra.util.AnalyticsUtil

class E384DealerInformationFragment: Fragment(),
    E384DealerInformationViewModelListener {
    /**
     * Dealer id of the shown record; empty when none is known, including after a delete completes.
     */
    private var id: String = ""
    private var carId: String = ""
    private lateinit var mBinding: FragmentE384DealerInformationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_38_4.rawValue)
    }

    /**
     * initData must run before setViewDataBinding, because the binding's first load reads id and
     * carId; initView then needs the binding to exist.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        initData(savedInstanceState)
        setViewDataBinding(inflater, container)
        initView()
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so a dealer id returned from the edit screen, or cleared by a
        // delete, is picked up.
        mBinding.viewModel?.doLoadData( id, carId)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        AppLog.d("onSaveInstanceState id: $id")
        // These keys match the ones initData reads, so the ids survive recreation of the fragment.
        outState.putString("dealer_id", this.id)
        outState.putString("car_id", this.carId)
    }

    private fun setViewDataBinding(inflater: LayoutInflater, container: ViewGroup?) {
        mBinding = DataBindingUtil.inflate<FragmentE384DealerInformationBinding>(inflater,
            R.layout.fragment_e384_dealer_information, container, false)
        mBinding.viewModel = E384DealerInformationViewModel()
        // The listener is set before the first load, so progress and error callbacks from that
        // load reach this fragment.
        mBinding.viewModel?.e384DealerInformationViewModelListener = this
        mBinding.viewModel?.doLoadData(id, carId)
    }

    private fun initView() {
        mBinding.e38ButtonEdit.tag = "「購入店情報を編集」ボタン"
        mBinding.e38ButtonEdit.setSafeClickListener{ onClickEditButton() }
        mBinding.e38ButtonDelete.tag = "「この購入店情報を削除する」ボタン"
        mBinding.e38ButtonDelete.setSafeClickListener{ onClickDeleteButton() }
    }

    private fun initData(savedInstanceState: Bundle?) {
        AppLog.d("savedInstanceState:$savedInstanceState")
        // A null bundle means a fresh start, so the intent is the source; otherwise the saved
        // state wins even if the intent holds another id. Missing values become empty strings.
        this.id = if (savedInstanceState == null) {
            activity?.intent?.getStringExtra("dealer_id") ?: ""
        } else {
            savedInstanceState.getString("dealer_id") ?: ""
        }
        this.carId = if (savedInstanceState == null) {
            activity?.intent?.getStringExtra("car_id") ?: ""
        } else {
            savedInstanceState.getString("car_id") ?: ""
        }
        AppLog.d("id: $id")
    }

    private fun onClickDeleteButton() {
        showDeleteDialog()
    }

    private fun onClickEditButton() {
        val intent = Intent(activity, E393DealerInformationEditActivity::class.java)
        intent.putExtra("car_id", carId)
        intent.putExtra("dealer_id", id)
        // The result comes back to onActivityResult under DEALER_ID_UPDATED_REQUEST_CODE.
        startActivityForResult(intent, DEALER_ID_UPDATED_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == DEALER_ID_UPDATED_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // Only an OK result changes id, and a missing extra sets it to empty. The onResume
                // that follows the return loads the new id.
                id = intent?.getStringExtra("dealer_id") ?: ""
            }
        }
    }

    private fun showDeleteDialog() {
        val activity = activity
        AlertDialog.Builder(activity)
            .setMessage(getString(R.string.e384_dialog_msg_delete_dealer))
            .setPositiveButton(getString(R.string.dialog_button_yes)) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                // When offline, a notice is shown instead and no delete request is made.
                if (!CommonWebApiAccessor.isOnline()) {
                    AlertDialog.Builder(context)
                        .setMessage(R.string.coupon_network_error)
                        .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
                        .show()
                    return@setPositiveButton
                }
                // The outcome comes back through onDeleteComplete or onErrorDisplay.
                mBinding.viewModel?.doInsuranceDelete()
            }
            .setNegativeButton(getString(R.string.dialog_button_no)) { _, _ -> }
            .show()
    }

    override fun onStartProgress() {
        mBinding.e384Progress.startProgress()
    }

    override fun onStopProgress() {
        mBinding.e384Progress.stopProgress()
    }

    override fun onDeleteComplete() {
        // Acts only when hosted by E382CarInformationActivity; under any other host the completion
        // is ignored here.
        val activity = (activity as? E382CarInformationActivity) ?: return
        activity.pager.setCurrentItem(0)
        // Clearing the id both in the host intent and in this field means a later load, or a
        // fragment rebuilt from that intent, sees no dealer.
        activity.intent.putExtra("dealer_id", "")
        id = ""
    }

    override fun onErrorDisplay(model: DealerDeleteModel?) {
        // Nothing is shown if the fragment is no longer attached to an activity.
        activity?.let { activity ->
            if (model?.errorCode == ErrorCode.ER000801.rawValue) {
                MypageError.showER000801ErrorDialog(activity, model?.errorMessage.toString())
            } else {
                MypageError.showErrorDialog(activity, model)
            }
        }

    }


}
