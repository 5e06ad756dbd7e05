/*
 * Edits the dealer information of one car. initData reads car_id and dealer_id from the host
 * activity's intent, and it must run first because setViewDataBinding passes those ids straight to
 * the new view model's doLoadData. The fragment registers as the view model's listener, so it
 * receives the progress, completion and error callbacks. When loading completes, the view model's
 * updated dealer id goes back to the calling screen as a RESULT_OK result under "dealer_id", and
 * the activity finishes. Errors are shown as dialogs, with a separate path for ER000801.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.ErrorCode
import jp.or.tormetra.digitalmembercard.common.MypageAPIErrorInterface
import jp.or.tormetra.digitalmembercard.common.model.DealerModel
import jp.or.tormetra.digitalmembercard.common.model.MypageError
import jp.or.tormetra.digitalmembercard.common.view.setOnBackClickListener
import jp.or.tormetra.digitalmembercard.common.viewmodel.E393DealerInformationEditViewModel
import jp.or.tormetra.digitalmembercard.common.viewmodel.E393DealerInformationEditViewModelListener
import jp.or.tormetra.digitalmembercard.databinding.FragmentE393DealerInformationEditBinding
import jp.or.tormetra.util.AnalyticsUtil

/**
 * ディーラー情報編集フラグメント
 */
class E393DealerInformationEditFragment : Fragment(), E393DealerInformationEditViewModelListener {

    private lateinit var mBinding: FragmentE393DealerInformationEditBinding
    /**
     * Empty when the intent lacks "car_id"; this value is passed unchanged to doLoadData.
     */
    private var carId: String = ""
    /**
     * Dealer id from the intent's "dealer_id" extra, empty when it is missing, and sent to
     * doLoadData with carId.
     */
    private var id: String = ""

    private var makerNames: ArrayList<String> = ArrayList()
    private var selectPrefecture = -1
    private var selectCity = -1
    private var selectShop = -1
    private var prefectures: ArrayList<String> = ArrayList()
    private var cities: ArrayList<String> = ArrayList()
    private var shops: ArrayList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_39_3.rawValue)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Order matters: the ids must be read before the binding's view model starts loading, and
        // the binding must exist before initView touches its views.
        initData()
        setViewDataBinding(inflater, container)
        initView()
        return mBinding.root
    }

    private fun initData() {
        // If there is no activity or intent, both ids keep their empty defaults.
        activity?.intent?.let {
            carId = it.getStringExtra("car_id") ?: ""
            id = it.getStringExtra("dealer_id") ?: ""
            AppLog.d("carId: " + carId + ", id: " + id)
        }
        // spinner項目の設定
        makerNames = loadMakerNameSpinnerItems()
    }

    /**
     * ViewDataBindingクラスを設定
     */
    private fun setViewDataBinding(inflater: LayoutInflater, container: ViewGroup?) {
        mBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_e393_dealer_information_edit,
                container,
                false
            )

        // The listener is set before doLoadData so that callbacks fired by the load reach this
        // fragment; mBinding is already assigned at that point, which the progress callbacks rely
        // on.
        mBinding.viewModel = E393DealerInformationEditViewModel()
        mBinding.viewModel?.e393DealerInformationEditViewModelListener = this
        mBinding.viewModel?.doLoadData(carId, id)
    }

    /**
     * 各種ViewListnerの設定を行う
     */
    private fun initView() {
        mBinding.header.setOnBackClickListener { onBack() }
        setupClickListener()
        setupText()
        setupSpinner()
        // button更新
        updateForm()
    }

    /**
     * 戻る
     */
    private fun onBack() {
        activity?.finish()
    }

    /**
     * 各種ClickListenerの設定を行う
     */
    private fun setupClickListener() {
        mBinding.e393DealerType.radioButtonCarNormal.setOnClickListener { onDealer() }
        mBinding.e393DealerType.radioButtonCarBike.setOnClickListener { onFactory() }
    }

    /**
     * Spinner内で表示する内容を設定する(メーカー)
     */
    private fun loadMakerNameSpinnerItems(): ArrayList<String> {
        // TODO JAF API の作成が必要

        // とりあえず、空リストを返す
        return arrayListOf()
    }

    /**
     * 各種SpinnerListenerの設定を行う
     */
    private fun setupSpinner() {
        // TODO JAF API の作成が必要
    }

    /**
     * 自動車整備工場・ディーラー名のテキストを設定する
     */
    private fun setupText() {
        // （1）入力チェック項目の設定
        // TODO JAF API 実装後に動作確認が必要

        //自動車整備工場・ディーラー名
        // TODO JAF API 実装後に動作確認が必要
    }

    /**
     * 自動車整備工場・ディーラー名が入力されている場合はボタンを活性化する
     */
    private fun updateForm() {
        // （3）フォーム入力のクリア
        // TODO JAF API 実装後に動作確認が必要
    }

    /**
     * ディーラーを設定する
     */
    private fun onDealer() {
        // TODO
    }

    /**
     * 工場を設定する
     */
    private fun onFactory() {
        // TODO
    }

    /**
     * 自動車整備工場・ディーラー選択肢(ラジオボタン)
     */
    enum class DealerType(val rawValue: String) {
        /**
         * Each choice maps to a string code: "0" for dealer and "1" for factory.
         */
        DEALER("0"), // ディーラー
        FACTORY("1"), // 工場
    }

    /**
     * ACTION_UP時のみクリックを実行する
     */
    private fun setOnTouchListenerOnlyActionUp(v: View, event: MotionEvent): Boolean {
        // Only ACTION_UP triggers performClick, so a down–move–up sequence yields exactly one
        // click.
        if (event.action == MotionEvent.ACTION_UP) {
            v.performClick()
        }
        // Every event is reported as consumed, so no other touch handling on the view sees it.
        return true
    }

    /**
     * Spinnerにアイテムを設定する
     */
    private fun spinnerSave(spinner: Spinner, items: ArrayList<String>) {
        // Items use the custom_spinner layout in the closed spinner and the platform dropdown item
        // layout in the open list. activity!! throws when the fragment is detached.
        ArrayAdapter<String>(activity!!, R.layout.custom_spinner, items).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }.also { adapter ->
            spinner.adapter = adapter
        }
    }

    override fun onStartProgress() {
        mBinding.progress.startProgress()
    }

    override fun onStopProgress() {
        mBinding.progress.stopProgress()
    }

    override fun onComplete() {
        // （4）API成功時の処理
        // TODO JAF API 実装後に動作確認が必要
        var ii: String? = null
        // The id stays null if no view model is bound, and the "dealer_id" extra is then null.
        mBinding.viewModel?.let {
            ii = it.updatedDealerId
        }

        // （5）前画面へ戻る処理
        // TODO JAF API 実装後に動作確認が必要
        Intent().apply {
            putExtra("dealer_id", ii)
        }.let {
            // The result must be set before finish so that the calling screen receives it when
            // this activity closes.
            activity?.setResult(Activity.RESULT_OK, it)
        }

        // 前画面へ戻る
        activity?.finish()
    }

    override fun onError(errorMessage: MypageAPIErrorInterface?) {
        // （5）API失敗時の処理
        // TODO JAF API 実装後に動作確認が必要
        activity?.let {
            // ER000801 shows only its message text in a dedicated dialog; any other code passes
            // the whole error to the generic dialog.
            if (errorMessage?.errorCode == ErrorCode.ER000801.rawValue) {
                MypageError.showER000801ErrorDialog(it, errorMessage?.errorMessage.toString())
            } else {
                MypageError.showErrorDialog(it, errorMessage)
            }
        }
    }

    /**
     * フォームの内容を取得する
     */
    private fun getFormData(): DealerModel? {
        return null

        // TODO JAF API 実装後に動作確認が必要
    }
}
