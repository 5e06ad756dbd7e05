/*
 * Screen that cancels a stored rescue order: the user picks a cancel reason from a spinner, may
 * add supplementary text, confirms in a dialog, and the order is sent to the order API with a PUT.
 * onCreate runs initBinding, then initLayout (which wires the listeners, reads the stored order
 * from Realm and ends with setSpinner), then sets up the toolbar. The spinner listener sets
 * matchStr, which checkCancel and checkError both read to decide whether text is required. On a
 * successful response the view switches to its completed state, the local order row is removed and
 * isCancelComplete is set, which makes onBackPressed ignore the back key.
 */
package jp.or.tormetra.rescue.activity

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import io.realm.Realm
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.common.util.BadgeManager
import jp.or.tormetra.digitalmembercard.common.view.CommonButtonColorType
import jp.or.tormetra.digitalmembercard.databinding.ActivityRescueRequestCancelCompleteBinding
import jp.or.tormetra.rescue.Model.CancelReasonModel
import jp.or.tormetra.rescue.Model.ServiceRequestModel
import jp.or.tormetra.rescue.common.PreferenceRescueKey
import jp.or.tormetra.rescue.common.PreferencesRescueUtil
import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.KeyboardDismissTouchHelper

/**
 * Shows only the back button in the toolbar, and hides that button too once the cancel succeeds.
 */
class RequestCancelCompleteActivity : RescueBaseActivity(),ShowToolBarButton {
    private lateinit var mBinding_rescue: ActivityRescueRequestCancelCompleteBinding

    /**
     * Both flags are fixed at false by the private setters, so initToolBar never gets a close or
     * phone button from this screen.
     */
    override var showCloseButtonFlag: Boolean = false
        private set
    override var showPhoneButtonFlag: Boolean = false
        private set
    override val showBackButtonFlag: Boolean = true

    /**
     * Set only in the API success callback; once true, onBackPressed no longer leaves the screen.
     */
    var isCancelComplete = false // キャンセル完了フラグ
    /**
     * True when the spinner's selected text equals the "other" string resource; checkCancel then
     * requires text and checkError rejects an empty field.
     */
    var matchStr = false // 「その他」が選択されているかチェックするためのフラグ

    /**
     * Created on the first touch that goes through dispatchTouchEvent.
     */
    private val keyboardHelper by lazy {
        KeyboardDismissTouchHelper(this)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        // initBinding must run first because initLayout and setSpinner read the lateinit
        // mBinding_rescue.
        initBinding()
        initLayout()
        initToolBar(mBinding_templateBack.toolbarBack, showBackButtonFlag,showCloseButtonFlag,showPhoneButtonFlag)

    }


    /**
     * バインディング
     */
    private fun initBinding() {
        // The shared template becomes the content view, and this screen's layout is inflated and
        // placed inside its mainContents container.
        setContentView(mBinding_templateBack.root)
        mBinding_rescue = ActivityRescueRequestCancelCompleteBinding.inflate(layoutInflater)
        mBinding_templateBack.mainContents.addView(mBinding_rescue.root)

    }


    fun initLayout(){
        mBinding_templateBack.toolbarBack.toolbarBackText.text = getString(R.string.rescue_reservation_cancel_complete_1)
        val binding = mBinding_rescue
        binding.apply {
            spinnerOrderCancelReason.spinnerReqText.text = getString(R.string.rescue_request_cancel_spinner)
            buttonHistory.button.text = getString(R.string.rescue_reservation_cancel_complete_3)
            buttonHistory.button.tag = "「受付・予約内容の確認」ボタン"
            buttonHistory.button.setSafeClickListener {
                changePage(this@RequestCancelCompleteActivity, RequestHistoryActivity::class.java)
            }

            buttonTop.button.text = getString(R.string.rescue0_14)
            buttonTop.button.tag = "「アプリトップへ」ボタン"
            buttonTop.button.setSafeClickListener {
                changePage(this@RequestCancelCompleteActivity, MypageMemberModel.getTopPageActivityName())
            }

            inputReqText.text = getString(R.string.rescue_request_cancel_reason)

            inputReqEditText.hint = getString(R.string.rescue_request_cancel_reason_text)


            // Every edit clears the error state and calls checkCancel again, so the bottom
            // button's enabled state follows the text.
            inputReqEditText.addTextChangedListener(object: CustomTextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    textErrorMessage.visibility = View.GONE
                    inputReqEditText.background = getDrawable(R.drawable.shape_gray_radius_frame)
                    checkCancel()
                }
            })

            // Stays null if no order number is stored or no ServiceRequestModel row matches it;
            // null is not equal to "", so that case takes the reservation branches below.
            var apporderCorrection: String? = null
            Realm.getDefaultInstance().use { realm ->
                val apporderNumber = PreferencesRescueUtil.getString(PreferenceRescueKey.APPORDERNUMBER)
                val historyData = realm.where(ServiceRequestModel::class.java)
                    .equalTo("appOrderNum", apporderNumber)
                    .findFirst()
                apporderCorrection = historyData?.reliefReservationDt
            }

            // 予約日時が空なら受付用、それ以外は予約用の文言を表示
            val cancelString = if (apporderCorrection == "") {
                getString(R.string.rescue_request_cancel_button)
            } else {
                getString(R.string.rescue40_4)
            }

            if (apporderCorrection == "") {
                AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_40.rawValue)
            } else {
                AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_40_RESERVATION.rawValue)
            }

            // 言語区分
            val languageDivision = getString(R.string.language_division)

            bottomButtonLayout.apply {
                // The tap handler logs the tap, validates with checkError, re-checks with
                // checkCancel, and only then shows the confirmation dialog.
                configureButton(cancelString, CommonButtonColorType.WHITE, "「要請を取り消す」ボタン") {

                    // 取り消しボタン　タップイベント
                    AnalyticsUtil.sendWithEvent(
                        AnalyticsUtil.CategoryName.REQUEST_CANCEL.rawValue,
                        AnalyticsUtil.ActionName.TAP.rawValue,
                        ""
                    )

                    // On failure checkError has already shown the message and the red frame, so
                    // the handler just stops.
                    if(!checkError()){
                        return@configureButton
                    }

                    // Checked again because the button may have been enabled before the selection
                    // or text changed.
                    if(checkCancel()){
                        //ポップアップ表示
                        val builder = AlertDialog.Builder(this@RequestCancelCompleteActivity)
                        builder.setMessage(R.string.rescue40_3)

                        // OKボタンの処理
                        builder.setPositiveButton(R.string.rescue40_1){_,_ ->
                            //オーダ番号取得
                            val appOrderNum  = PreferencesRescueUtil.getString(PreferenceRescueKey.APPORDERNUMBER)


                            // Body of the PUT request, as ordered name and value pairs.
                            val param = mutableListOf<Pair<String, Any>>()

                            //ユーザーID
                            param.add("userId" to PreferencesRescueUtil.getString(PreferenceRescueKey.USERID))

                            //予約番号
                            param.add("appOrderNum" to appOrderNum)

                            // Stays "" when no reason row has both the selected name and this
                            // language, and is then sent empty.
                            var cancelResonCode = ""

                            Realm.getDefaultInstance().use { realm ->

                                val cancelReasonModel =
                                    realm.where(CancelReasonModel::class.java)
                                        .equalTo(
                                            "cancelReasonName",
                                            spinnerOrderCancelReason.spinneReqSpinnerr.selectedItem.toString()
                                        )
                                        .equalTo(
                                            "languageDivision",
                                            languageDivision
                                        ).findAll()

                                // If several rows match, the last one in the result decides the
                                // code.
                                for (value in cancelReasonModel) {
                                    cancelResonCode = value.cancelReasonCode
                                }
                            }

                            // キャンセル理由コード
                            param.add("cancelReasonCode" to cancelResonCode)

                            // キャンセル補足情報
                            val supplementaryInfo = inputReqEditText.text.toString()
                            param.add("supplementaryInfo" to supplementaryInfo)

                            // 手配コード
                            param.add("arrangementCode" to 2)



                            AppLog.d("リクエストパラメーター${param}")

                            //リクエストヘッダー　トークンとユーザーID
                            val header = hashMapOf<String, String>(
                                PreferenceRescueKey.ACCESSTOKEN.rawValue to PreferencesRescueUtil.getString(PreferenceRescueKey.ACCESSTOKEN),
                                getString(R.string.rsToken) to PreferencesRescueUtil.getString(PreferenceRescueKey.USERID)
                            )



                            //API
                            RescueAPISupport().putRequest(
                                getString(R.string.apiUrl) + getString(R.string.order),
                                param,
                                header,
                                { response ->
                                    AppLog.d("依頼キャンセル${response}")
                                    // Hides the reason, text and action controls, shows the
                                    // completion layout and removes the toolbar back image; with
                                    // the flag below, this leaves no way back to the cancel form.
                                    cancelBeforeText.visibility = View.GONE
                                    cancelAfterText.visibility = View.VISIBLE
                                    spinnerOrderCancelReason.root.visibility = View.GONE
                                    rescueCancelCompletedButtonLayout.visibility = View.VISIBLE
                                    bottomButtonLayout.visibility = View.GONE
                                    inputReq.visibility = View.GONE
                                    inputReqEditText.visibility = View.GONE
                                    mBinding_templateBack.toolbarBack.imageButtonBack.visibility = View.GONE
                                    isCancelComplete = true  // キャンセル完了フラグを立てる


                                    //後処理　バッジ、DB削除
                                    BadgeManager.removeRescueBadgeCondition(appOrderNum)

                                    // The local record is removed only after the server has
                                    // accepted the cancel. If no row has this order number,
                                    // nothing is deleted.
                                    Realm.getDefaultInstance().use { realm ->
                                        realm.executeTransaction {
                                            val historyData =
                                                realm.where(ServiceRequestModel::class.java)
                                                    .findAll()


                                            // Every row is loaded and filtered in memory, and only
                                            // the first row with this order number is deleted; any
                                            // later duplicates stay.
                                            historyData.firstOrNull {
                                                it.appOrderNum == appOrderNum
                                            }?.deleteFromRealm()
                                        }
                                    }

                                    // 「受付」の場合と、「受付」以外の場合でそれぞれ別のアナリティクスに飛ぶ
                                    if (apporderCorrection == "") {
                                        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_40_1.rawValue)
                                    } else {
                                        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_40_2.rawValue)
                                    }

                                },
                                { error,_ ->
                                    AppLog.d("依頼キャンセル失敗${error}")
                                    // The form stays as it was and isCancelComplete stays false,
                                    // so the user can tap again to retry.
                                    showNetworkErrorDialog()
                                })
                        }

                        // Noボタンの処理
                        builder.setNegativeButton(R.string.rescue40_2,null)

                        builder.show()

                    }

                }
            }


            //ボタンの初期状態
            binding.bottomButtonLayout.bottomButton.isEnabled = false

            //スピナー
            setSpinner()
        }
    }

    /**
     * スピナーセットアップ
     */
    private fun setSpinner(){
        // Builds the reason list for the current language, attaches it to the spinner and installs
        // the listener that updates matchStr.
        val binding = mBinding_rescue
        binding.apply{
            val spinner = spinnerOrderCancelReason.spinneReqSpinnerr

            // テキストの入力確認メッセージ
            val textErrorMessage = textErrorMessage

            // テキスト入力欄枠設定
            val inputReqEditText = inputReqEditText

            // 言語区分
            val languageDivision = getString(R.string.language_division)

            //スピナーのプロジェクトのデータ取得
            val spinnerDataList= arrayListOf<String>()
            // Maps reason name to code over rows in every language; when a name repeats, the later
            // row overwrites the earlier code.
            val cancelReasonData: MutableMap<String, String> = mutableMapOf()

            Realm.getDefaultInstance().use { realm ->
                val cancelReasonModel = realm.where(CancelReasonModel::class.java).findAll()

                // 言語区分が合致する結果を取得
                val cancelReasonModels = realm.where(CancelReasonModel::class.java).equalTo("languageDivision", languageDivision).findAll()

                // Only reasons whose languageDivision matches this build's string fill the
                // spinner, in Realm result order.
                for (value in cancelReasonModels) {
                    val cancelreason = value.cancelReasonName
                    spinnerDataList.add(cancelreason)
                }


                for (i in cancelReasonModel) {
                    val key = i.cancelReasonName
                    val value = i.cancelReasonCode

                    cancelReasonData[key] = value
                }
            }

            // スピナーセットアップ
            spinnerSave(spinner, spinnerDataList)


            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long){

                    textErrorMessage.visibility = View.GONE
                    inputReqEditText.background = getDrawable(R.drawable.shape_gray_radius_frame)

                    val cancelReason = parent?.getItemAtPosition(position).toString()
                    // When the name is not in the map this becomes the text "null"; the code is
                    // only logged here.
                    val cancelResonCode = cancelReasonData[cancelReason].toString()

                    AppLog.d("キャンセル理由"+cancelReason+" : キャンセルコード"+cancelResonCode)

                    val otherReason = getString(R.string.rescue_request_cancel_spinner_other )


                    // A plain text comparison, so the spinner position of "other" does not matter.
                    matchStr = cancelReason == otherReason

                    // 位置比較値取得
                    val isLastPosition = parent?.count == position + 1
                    // Position is computed only for the log line and does not change any state.
                    val matchPos = isLastPosition


                    AppLog.d("文字列比較"+matchStr+" "+"位置比較"+matchPos)



                    checkCancel()
                }
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
    }

    /**
     * スピナーセーブ用処理
     */
    private fun spinnerSave(spinner: Spinner, array: ArrayList<String>) {
        // The custom layout draws the closed spinner, and the platform layout draws each dropdown
        // row.
        val adapter = ArrayAdapter(
            this@RequestCancelCompleteActivity,
            R.layout.custom_spinner,
            array
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter
    }

    /**
     * バリデーションチェック（補足情報部分）
     */
    private fun checkError(): Boolean{
        val binding = mBinding_rescue
        binding.apply {
            val inputReqEditText = inputReqEditText
            val textErrorMessage = textErrorMessage
            var checkflag = true

            // エラーメッセージとエラー枠を一旦消す
            textErrorMessage.visibility = View.GONE
            inputReqEditText.background = getDrawable(R.drawable.shape_gray_radius_frame)

            // Length applies to every reason: 30 characters pass, 31 fail; only within that limit
            // is an empty field rejected, and then only when "other" is selected.
            if (inputReqEditText.text.toString().length > 30) {
                textErrorMessage.visibility = View.VISIBLE
                inputReqEditText.background = getDrawable(R.drawable.shape_alert_radius_frame)
                checkflag = false
            } else {

                if ((inputReqEditText.text.toString() == "" ) && (matchStr)) {
                    textErrorMessage.visibility = View.VISIBLE
                    inputReqEditText.background = getDrawable(R.drawable.shape_alert_radius_frame)
                    checkflag = false
                }
            }

            return checkflag
        }
    }

    /**
     * 入力チェック
     */
    fun checkCancel(): Boolean{
        val binding = mBinding_rescue
        binding.apply {
            val inputReqImage = inputReqImage
            val spinner = spinnerOrderCancelReason

            // テキスト入力欄枠設定
            val inputReqEditText = inputReqEditText
            var checkFlag = true
            val inputReqView = inputReqImage

            // For "other" the marker is shown and text is required; for any other reason only a
            // selection is needed.
            if (matchStr) {
                inputReqView.visibility = View.VISIBLE
                if(inputReqEditText.text.toString() == "") {
                    checkFlag = false
                }
            } else {
                // INVISIBLE keeps the marker's space, so the layout does not shift when the reason
                // changes.
                inputReqView.visibility = View.INVISIBLE
                // selectedItem is null when the spinner list is empty, for example when no reason
                // has this language, which keeps the button disabled.
                if (spinner.spinneReqSpinnerr.selectedItem == null){
                    checkFlag = false
                }
            }

            binding.bottomButtonLayout.bottomButton.isEnabled = checkFlag

            return checkFlag
        }

    }

    override fun onBackPressed() {
        // After a completed cancel the back key only logs, so the user leaves through the history
        // or top buttons.
        if(isCancelComplete){
            AppLog.d("backキー無効")
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Gives empty defaults for the two other callbacks, so the anonymous watcher overrides only
     * afterTextChanged.
     */
    interface CustomTextWatcher : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The helper sees every touch first, and normal dispatch still runs, so views get the
        // event as usual.
        keyboardHelper.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }



}
