/*
 * Lets the rescue user enter or edit a phone number and saves it. onCreate builds the layout in
 * initBinding before initLayout touches mBinding_rescue, then sets up the toolbar. initLayout
 * fills the field from LoginUserData when checkLogin() is true, otherwise from the first
 * ClientDataModel in the default Realm, and wires the decide button. A tap runs checkValidation,
 * and only on success saves the number to Realm, copies it to LoginUserData and finishes. Every
 * touch reaches the keyboard helper before normal dispatch.
 */
package jp.or.tormetra.rescue.activity

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import io.realm.Realm
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.view.CommonButtonColorType
import jp.or.tormetra.digitalmembercard.databinding.ActivityRescuePhonenumberInputBinding
import jp.or.tormetra.rescue.Model.ClientDataModel
import jp.or.tormetra.rescue.common.LoginUserData
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.KeyboardDismissTouchHelper

class PhonenumberInputActivity : RescueBaseActivity(), ShowToolBarButton {
    override var showCloseButtonFlag = false
        private set
    override var showPhoneButtonFlag = false
        private set
    override val showBackButtonFlag = true
    /**
     * Assigned only in initBinding, so initBinding must run before initLayout or checkValidation
     * read it.
     */
    private lateinit var mBinding_rescue: ActivityRescuePhonenumberInputBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this

        // レイアウト表示
        initBinding()

        // スクリーン名送信
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_30.rawValue)

        // 画面の初期表示
        initLayout()

        // ツールバーの設定
        initToolBar(mBinding_templateBack.toolbarBack, showBackButtonFlag, showCloseButtonFlag, showPhoneButtonFlag)
    }

    /**
     * レイアウト設定
     */
    private fun initBinding() {
        // タイトル部part01
        setContentView(mBinding_templateBack.root)
        // いざ救助メイン画面part02
        mBinding_rescue = ActivityRescuePhonenumberInputBinding.inflate(layoutInflater)
        // The inflated body goes inside the shared template's mainContents, so the toolbar and
        // this form sit under one root view.
        mBinding_templateBack.mainContents.addView(mBinding_rescue.root)
    }
    fun initLayout() {
        // 画面の初期表示
        // ツールバー「タイトル」設定
        mBinding_templateBack.toolbarBack.toolbarBackText.text = getString(R.string.rescue3_13)
        // 本文
        // 見出し
        mBinding_rescue.heading.heading1Text.text = getString(R.string.rescue3_12)
        // 必須：電話番号
        mBinding_rescue.phonenumber.inputReqText.text = getString(R.string.rescue3_11)
        // テキストボックスプレースホルダー
        mBinding_rescue.phonenumber.inputReqEditText.hint = getString(R.string.sample3)
        // テキストボックス入力内容：数字（＋記号）
        mBinding_rescue.phonenumber.inputReqEditText.inputType = InputType.TYPE_CLASS_PHONE
        // テキストボックス入力上限：11文字
        mBinding_rescue.phonenumber.inputReqEditText.filters =  arrayOf<InputFilter>(InputFilter.LengthFilter(11))

        if(checkLogin()) {
            // テキストボックス入力内容：ユーザーマスタの値
            mBinding_rescue.phonenumber.inputReqEditText.setText(LoginUserData.phoneNumber)
        }else{
            // テキストボックス入力内容：クライアントマスタの値
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    // findFirst returns null when no ClientDataModel is stored yet.
                    val userInfo = realm.where(ClientDataModel::class.java).findFirst()
                    // With no stored record the field starts empty.
                    mBinding_rescue.phonenumber.inputReqEditText.setText(userInfo?.phoneNumber ?: "")
                }
            }
        }

        mBinding_rescue.bottomButtonLayout.configureButton(getString(R.string.rescue0_98),
            CommonButtonColorType.BLUE,
            "「決定」ボタン") {
            // If validation fails the tap does nothing more: the alert stays shown and the
            // activity stays open.
            if (checkValidation()) {
                Realm.getDefaultInstance().use { realm ->
                    realm.executeTransaction {
                        //　クライアントマスタがあるかチェック
                        val userInfo = realm.where(ClientDataModel::class.java).findFirst()
                        // Only the first ClientDataModel is updated, and a new one is inserted
                        // only when none exists.
                        if (userInfo != null) {
                            //　マスタがある場合は更新
                            userInfo.phoneNumber = mBinding_rescue.phonenumber.inputReqEditText.text.toString()
                        } else {
                            //　マスタがない場合新規追加
                            realm.copyToRealm(
                                ClientDataModel(
                                    phoneNumber = mBinding_rescue.phonenumber.inputReqEditText.text.toString()
                                )
                            )
                        }
                    }
                }

                // Runs after the Realm transaction has closed, whether or not the user was logged
                // in, so later screens read the new number from LoginUserData.
                LoginUserData.setPhoneNumber(mBinding_rescue.phonenumber.inputReqEditText.text.toString())
                finish()
            }
        }
    }
    /**
     * 入力チェック
     */
    private fun checkValidation():Boolean {
        val textAlertPhonenumber = mBinding_rescue.textAlertPhonenumber
        val phonenumber = mBinding_rescue.phonenumber

        // Accepts only 10 or 11 digits. "0312345678" passes, but "+81312345678" fails because the
        // phone keyboard allows '+' and the regex does not. The 11-character filter keeps typed
        // input from exceeding 11 characters.
        if (phonenumber.inputReqEditText.text.toString() == "" || !phonenumber.inputReqEditText.text.toString().matches(Regex("^\\d{10,11}$"))) {
            // エラーメッセージ表示
            textAlertPhonenumber.visibility = View.VISIBLE
            // テキストボックス設定
            phonenumber.inputReqEditText.background = getDrawable(R.drawable.shape_alert_radius_frame)
            // The red frame and alert stay until a later check passes and restores the gray frame.
            return false
        } else {
            // エラーメッセージ非表示
            textAlertPhonenumber.visibility = View.GONE
            // テキストボックス設定
            phonenumber.inputReqEditText.background = getDrawable(R.drawable.shape_gray_radius_frame)
        }
        return true
    }

    /**
     * Lazy, so the helper is created on the first touch event.
     */
    private val keyboardHelper: KeyboardDismissTouchHelper by lazy {
        KeyboardDismissTouchHelper(this)
    }
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Its return value is ignored, so every event still goes on to the normal dispatch.
        keyboardHelper.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

}
