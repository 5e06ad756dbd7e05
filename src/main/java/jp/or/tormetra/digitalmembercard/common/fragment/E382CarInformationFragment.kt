/*
 * Shows one registered vehicle's details and lets the user edit or delete it. The vehicle id comes
 * from the host activity's "car_id" intent extra on first creation, or from the saved state after
 * recreation. It is passed on to the edit activity. setViewDataBinding creates the view model,
 * registers this fragment as its listener and calls doLoadData. onResume calls doLoadData again
 * and then sets which car or two-wheeler rows are visible. Deletion runs only after a confirmation
 * dialog and an online check, and the view model reports back through the progress, completion and
 * error callbacks.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

import android.app.AlertDialog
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
import jp.or.tormetra.digitalmembercard.common.MypageAPIErrorInterface
import jp.or.tormetra.digitalmembercard.common.activity.E39CarInformationEditActivity
import jp.or.tormetra.digitalmembercard.common.model.CarDeleteModel
import jp.or.tormetra.digitalmembercard.common.model.MypageError
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor
import jp.or.tormetra.digitalmembercard.common.viewmodel.E382CarInformationViewModel
import jp.or.tormetra.digitalmembercard.common.viewmodel.E382CarInformationViewModelListener
import jp.or.tormetra.digitalmembercard.databinding.FragmentE382CarInformationBinding
import jp.or.tormetra.util.AnalyticsUtil

/**
 * E-38-2 車両情報 Fragment
 */
class E382CarInformationFragment : Fragment(), E382CarInformationViewModelListener {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Analytics
    AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_38_2.rawValue)
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    // Runs on every view creation, so the id is re-read from the saved Bundle when the fragment is
    // recreated.
    initData(savedInstanceState)
    // DataBindingのセッティング
    setViewDataBinding(inflater, container)

    return mBinding.root
  }

  override fun onResume() {
    super.onResume()
    // doLoadData runs again on each resume before the model is read below. The visibility
    // decisions in this method and in initView use whatever model it leaves.
    mBinding.viewModel?.doLoadData()

    val carModel = mBinding.viewModel?.model?.get()
    AppLog.d("carModel:" + carModel)
    AppLog.d("carModel.name" + carModel?.name)
    // A null model or a null name fails this comparison, so the "other" car-name rows stay hidden.
    // For two-wheelers initView hides these rows again; for cars it leaves this decision in place.
    if (carModel?.name == getString(R.string.spinner_other)) {
      mBinding.e38LineCarNameOther.visibility = View.VISIBLE
      mBinding.e38CarNameOtherTitle.visibility = View.VISIBLE
      mBinding.e38CarNameOther.visibility = View.VISIBLE
    } else {
      mBinding.e38LineCarNameOther.visibility = View.GONE
      mBinding.e38CarNameOtherTitle.visibility = View.GONE
      mBinding.e38CarNameOther.visibility = View.GONE
    }
    // Called on every resume, so the click listeners are assigned again each time, replacing the
    // earlier ones.
    initView()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    AppLog.d("onSaveInstanceState id: $id")
    // Saved under the same key as the intent extra, so initData reads either source with one key.
    outState.putString("car_id", id)
  }


  /**
   * Assigned only in setViewDataBinding; any access before onCreateView throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var mBinding: FragmentE382CarInformationBinding

  /**
   * ViewDataBindingのセッティング
   */
  private fun setViewDataBinding(inflater: LayoutInflater, container: ViewGroup?) {
    mBinding = DataBindingUtil.inflate<FragmentE382CarInformationBinding>(
      inflater,
      R.layout.fragment_e382_car_information,
      container,
      false
    )
    mBinding.viewModel = E382CarInformationViewModel()
    // The listener is set before doLoadData, so any callback fired during loading reaches this
    // fragment.
    mBinding.viewModel?.e382CarInformationViewModelListener = this
    mBinding.viewModel?.doLoadData()
  }

  /**
   * 画面初期化
   */
  private fun initView() {
    // Tagの設定
    mBinding.e38ButtonEdit.tag = "「車両情報を編集」ボタン"
    // 2回タップ禁止
    mBinding.e38ButtonEdit.setSafeClickListener { onClickEditButton() }

    // 車両情報を削除ボタン
    mBinding.e38ButtonDeleteCarInformation.setOnClickListener { onClickDeleteButton() }

    // 自動車か二輪車かで表示を変える

    val carModel = mBinding.viewModel?.model?.get()
    AppLog.d("carModel:" + carModel)
    // With no model loaded, no visibility is changed and the layout's own defaults remain.
    if (carModel != null) {
      // Only a cartype equal to CarType.TWO's rawValue gets the two-wheeler layout; any other
      // value, including an unexpected one, gets the car layout.
      if (carModel.cartype == E39CarInformationEditFragment.CarType.TWO.rawValue) {
        mBinding.e38LineBikeName.visibility = View.VISIBLE
        mBinding.e38BikeNameTitle.visibility = View.VISIBLE
        mBinding.e38BikeName.visibility = View.VISIBLE
        mBinding.e38LineCarBikeName.visibility = View.VISIBLE
        mBinding.e38CarBikeNameTitle.visibility = View.VISIBLE
        mBinding.e38CarBikeName.visibility = View.VISIBLE
        mBinding.e38LineBikeNumberPlate.visibility = View.VISIBLE
        mBinding.e38BikeNumberPlateTitle.visibility = View.VISIBLE
        mBinding.e38BikeNumberPlate.visibility = View.VISIBLE

        mBinding.e38Line1.visibility = View.GONE
        mBinding.e38CarMakerTitle.visibility = View.GONE
        mBinding.e38CarMaker.visibility = View.GONE
        // Two-wheelers never show the "other" car-name rows, whatever onResume decided.
        mBinding.e38LineCarNameOther.visibility = View.GONE
        mBinding.e38CarNameOtherTitle.visibility = View.GONE
        mBinding.e38CarNameOther.visibility = View.GONE
        mBinding.e38Line2.visibility = View.GONE
        mBinding.e38CarNumberPlateTitle.visibility = View.GONE
        mBinding.e38CarNumberPlate.visibility = View.GONE
        mBinding.e38Section2.visibility = View.GONE
        mBinding.e38CarColorTitle.visibility = View.GONE
        mBinding.e38CarColor.visibility = View.GONE
        mBinding.e38Line8.visibility = View.GONE
        mBinding.e38CarWeightTitle.visibility = View.GONE
        mBinding.e38CarWeight.visibility = View.GONE
      } else {
        mBinding.e38LineBikeName.visibility = View.GONE
        mBinding.e38BikeNameTitle.visibility = View.GONE
        mBinding.e38BikeName.visibility = View.GONE
        mBinding.e38LineCarBikeName.visibility = View.GONE
        mBinding.e38CarBikeNameTitle.visibility = View.GONE
        mBinding.e38CarBikeName.visibility = View.GONE
        mBinding.e38LineBikeNumberPlate.visibility = View.GONE
        mBinding.e38BikeNumberPlateTitle.visibility = View.GONE
        mBinding.e38BikeNumberPlate.visibility = View.GONE

        // The car branch does not touch the "other" car-name rows, so their state from onResume is
        // kept.
        mBinding.e38Line1.visibility = View.VISIBLE
        mBinding.e38CarMakerTitle.visibility = View.VISIBLE
        mBinding.e38CarMaker.visibility = View.VISIBLE

        mBinding.e38Line2.visibility = View.VISIBLE
        mBinding.e38CarNumberPlateTitle.visibility = View.VISIBLE
        mBinding.e38CarNumberPlate.visibility = View.VISIBLE
        mBinding.e38Section2.visibility = View.VISIBLE
        mBinding.e38CarColorTitle.visibility = View.VISIBLE
        mBinding.e38CarColor.visibility = View.VISIBLE
        mBinding.e38Line8.visibility = View.VISIBLE
        mBinding.e38CarWeightTitle.visibility = View.VISIBLE
        mBinding.e38CarWeight.visibility = View.VISIBLE
      }
    }
  }

  /*
   * Dataの設定
   */
  private var id: String = ""
  private fun initData(savedInstanceState: Bundle?) {
    AppLog.d("savedInstanceState:" + savedInstanceState)
    // Example: a first launch with extra "car_id" = "A1" gives id "A1". If the extra is absent, id
    // is "". After recreation, the saved value wins over the intent.
    id = if (savedInstanceState == null) {
      activity?.intent?.getStringExtra("car_id") ?: ""

    } else {
      savedInstanceState.getString("car_id") ?: ""
    }
    AppLog.d("id: $id")
  }

  /*
   * 車両情報を削除ボタンのタップ処理
   */
  private fun onClickDeleteButton() {
    // ダイアログ表示
    showDeleteDialog()
  }

  /*
   * 車両情報を編集ボタンのタップ処理
   */
  private fun onClickEditButton() {
    // 車両情報編集画面へ遷移
    val intent = Intent(activity, E39CarInformationEditActivity::class.java)
    // May be "" when no id was supplied; it is passed on unchanged.
    intent.putExtra("car_id", id)
    startActivity(intent)
  }

  /*
   * 車両情報削除確認ダイアログを表示する
   */
  private fun showDeleteDialog() {
    // The "No" button has an empty handler, so it only closes the dialog.
    AlertDialog.Builder(activity)
      .setMessage(getString(R.string.e382_dialog_msg_delete_car_information))
      // はい ボタンのタップ処理
      .setPositiveButton(getString(R.string.dialog_button_yes)) { dialog, _ ->
        dialog.dismiss()
        // ネットワークエラーチェック
        if (CommonWebApiAccessor.isOnline() == false) {
          // When offline, only an error dialog is shown and no delete request is made.
          AlertDialog.Builder(context)
            .setMessage(R.string.coupon_network_error)
            .setPositiveButton("OK") { errorDialog, _ ->
              errorDialog.dismiss()
            }
            .show()
        } else {
          // The outcome comes back asynchronously through onStartProgress/onStopProgress and then
          // onComplete or onError.
          mBinding.viewModel?.doCarDelete()
        }
      }
      // いいえ ボタンのタップ処理
      .setNegativeButton(getString(R.string.dialog_button_no)) { _, _ ->
      }
      .show()
  }


  // プログレス開始
  override fun onStartProgress() {
    mBinding.e382Progress.startProgress()
  }

  // プログレス停止
  override fun onStopProgress() {
    mBinding.e382Progress.stopProgress()
  }

  // 削除完了
  override fun onComplete() {
    // Closing the host activity after a successful delete takes the user back from this screen.
    activity?.finish()
  }

  /**
   * Dialogs are shown only while an activity is attached; errors reported after detachment are
   * dropped.
   */
  override fun onError(errorMessage: CarDeleteModel?) {
    (activity)?.let {
      // エラーコードが ER000801 の場合は専用のエラーダイアログを表示する
      if (errorMessage?.errorCode == ErrorCode.ER000801.rawValue) {
        // Only the message text is shown here; if errorMessage's text is null, toString() yields
        // the string "null".
        MypageError.showER000801ErrorDialog(it, errorMessage?.errorMessage.toString())
      } else {
        // Every other code, including a null model, is handed over whole as a
        // MypageAPIErrorInterface.
        MypageError.showErrorDialog(it, errorMessage as MypageAPIErrorInterface?)
      }
    }
  }
}
