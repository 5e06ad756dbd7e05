/*
 * Shows the list of the member's cars and sends the user on from it. On creation the screen name
 * goes to analytics. onCreateView inflates the data-binding layout, attaches a new list view
 * model, registers this fragment as both of its listener interfaces, and then wires the back
 * button. On every resume the view model reloads the list. It reports back through the progress,
 * error and next-page callbacks. doShowNextPage picks the route: a model with a car id fetches
 * that car, saves it to preferences and opens the detail activity, while a model without one opens
 * registration or the QR menu.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.ErrorCode
import jp.or.tormetra.digitalmembercard.common.activity.E382CarInformationActivity
import jp.or.tormetra.digitalmembercard.common.activity.E39CarInformationEditActivity
import jp.or.tormetra.digitalmembercard.common.model.CarGetModel
import jp.or.tormetra.digitalmembercard.common.model.CarInformationArrayModel
import jp.or.tormetra.digitalmembercard.common.model.CarInformationModel
import jp.or.tormetra.digitalmembercard.common.model.CarModel
import jp.or.tormetra.digitalmembercard.common.model.MypageError
import jp.or.tormetra.digitalmembercard.common.util.QRIntentName
import jp.or.tormetra.digitalmembercard.common.util.QRUtil
import jp.or.tormetra.digitalmembercard.common.view.setOnBackClickListener
import jp.or.tormetra.digitalmembercard.common.viewmodel.CarInformationViewModelListener
import jp.or.tormetra.digitalmembercard.common.viewmodel.E38CarInformationListViewModel
import jp.or.tormetra.digitalmembercard.common.viewmodel.E38CarInformationListViewModelListener
import jp.or.tormetra.digitalmembercard.databinding.FragmentE38CarInformationSettingBinding
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.CrashlyticsUtil
import jp.or.tormetra.util.UIUtil

/**
 * 車両一覧画面Fragment
 */
class E38CarInformationSettingFragment : Fragment(), E38CarInformationListViewModelListener,
    CarInformationViewModelListener {

    /**
     * Assigned only inside setViewBinding, after its context check. Every other method reads it,
     * so no callback may run before onCreateView has inflated the layout.
     */
    private lateinit var mBinding: FragmentE38CarInformationSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent once per fragment creation, not on each resume, so returning from a child screen
        // does not log the screen again.
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_38.rawValue)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before initView, because initView attaches the back listener to
        // the header inside it.
        setViewBinding(inflater, container)
        initView()
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including after the activities started by this fragment close, so
        // the list is loaded again each time; the old-data load is requested before the update
        // load.
        mBinding.viewModel?.doLoadOldCarInformation()
        // 車両情報の更新処理
        mBinding.viewModel?.doLoadUpdateCarInformationLoad()
    }

    /**
     * ViewDataBindingクラスを設定
     */
    private fun setViewBinding(inflater: LayoutInflater, container: ViewGroup?) {
        // Without an attached context the method returns before inflating, because the adapter
        // below needs the context.
        val context = context ?: return

        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_e38_car_information_setting,
            container,
            false
        )
        mBinding.apply {
            // A fresh view model is created on each inflation. The fragment registers under both
            // listener interfaces so progress, error and next-page calls all reach it.
            viewModel = E38CarInformationListViewModel()
            viewModel?.setCarInformationListViewModelListener(this@E38CarInformationSettingFragment)
            viewModel?.e38InformationListViewModelListener = this@E38CarInformationSettingFragment
            listCarInformation.adapter = E38CarInformationAdapter(context, arrayListOf())
        }
    }

    /**
     * 各種ViewListnerの設定を行う
     */
    private fun initView() {
        mBinding.header.setOnBackClickListener { onBack() }
    }

    /**
     * 戻る
     */
    private fun onBack() {
        activity?.finish()
    }

    override fun onStartProgress() {
        mBinding.progress.startProgress()
        AppLog.d(
            "onStartProgress:"
        )
    }

    override fun onStopProgress() {
        mBinding.progress.stopProgress()
        AppLog.d(
            "onStopProgress:"
        )
    }

    override fun onErrorDisp(model: CarInformationArrayModel?) {
        // Nothing is shown when the fragment has no activity.
        activity?.let {
            // ER000801 gets its own dialog that shows only the message text; every other code goes
            // to the generic dialog with the whole model.
            if (model?.errorCode == ErrorCode.ER000801.rawValue) {
                MypageError.showER000801ErrorDialog(it, model?.errorMessage.toString())
            } else {
                MypageError.showErrorDialog(it, model)
            }
        }
    }

    override fun doShowNextPage(carInformationModel: CarInformationModel) {
        val carId = carInformationModel.car?.id
        AppLog.d("carId: ${carId}")

        // 前の車両情報がある場合はE.38.2へ遷移する
        if (carId != null) {
            // Progress starts before the asynchronous fetch and is stopped in both the success and
            // the failure callback.
            onStartProgress()
            CarGetModel.fromId(carId, {
                // A null result becomes an empty CarModel, so the preference is still overwritten
                // and the detail screen still opens.
                val carModel = it ?: CarModel()
                AppLog.d("carModel:" + carModel)
                CarModel.savePreference(carModel)
                val intent = Intent(
                    activity as Context,
                    E382CarInformationActivity::class.java
                )
                // The insurance and dealer ids are passed through as they are and may be null when
                // the model lacks those parts.
                intent.putExtra("car_id", carId)
                intent.putExtra("insurance_id", carInformationModel.insurance?.id)
                intent.putExtra("dealer_id", carInformationModel.dealer?.id)
                startActivity(intent)
                onStopProgress()
            }, {
                onStopProgress()
                AppLog.d("Failed to get car data.")
            })
        }
        // carIdがない場合は新しく登録の遷移処理が必要
        // 車両登録画面へ遷移する
        else {
            // 車両を設定するボタンの場合
            if (carInformationModel?.isMenu == true) {
                // The entry name of the list's resource id is used only for logging, with an empty
                // string when the context is gone.
                val buttonName = context?.resources?.getResourceEntryName(
                    R.id.list_car_information
                ) ?: ""
                AppLog.d("□START:buttonName:" + buttonName)
                CrashlyticsUtil.infoLog("「車両を設定する」ボタン:" + buttonName)
                doShowRegisterCarPage()
            }
            // QRアイコンの場合
            else if (carInformationModel?.isQrMenu == true) {
                showQrPopupMenu()
            }
        }
    }

    /**
     * 車両情報登録画面へ遷移する
     */
    private fun doShowRegisterCarPage() {
        val intent = Intent(activity as Context, E39CarInformationEditActivity::class.java)
        // This flag tells the registration screen that it was opened from this list.
        intent.putExtra("return_e38", true)
        startActivity(intent)
    }

    /**
     * ハンバーガーQRメニューを表示する。
     */
    private fun showQrPopupMenu() {
        // The popup offset is device height minus app-area height plus the bottom margin as an
        // int; for example, 2400 − 2280 + 48 gives 168, applied with bottom gravity. activity!!
        // throws if the fragment is detached.
        val height = UIUtil.getDeviceSize(activity!!).y - UIUtil.getAppAreaSize(activity!!).y +
                resources.getDimension(R.dimen.margin_bottom).toInt()

        QRUtil.showChoiceMenu(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM,
            height,
            mBinding.listCarInformation,
            QRIntentName.HAMBURGER_MENU.rawValue
        )
    }
}
