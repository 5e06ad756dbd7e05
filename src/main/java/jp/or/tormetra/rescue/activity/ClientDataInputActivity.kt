package jp.or.tormetra.rescue.activity

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.MembersType
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.CarType
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.databinding.ActivityRescueClientDataInputBinding
import jp.or.tormetra.rescue.common.LoginUserData
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.KeyboardDismissTouchHelper
import jp.or.tormetra.util.ReproEvent

class ClientDataInputActivity : RescueBaseActivity(), ShowToolBarButton {

    private lateinit var mBinding_rescue: ActivityRescueClientDataInputBinding

    /** 車種その他 */
    private var selectCarNameOther: String? = null

    /** 閉じるボタンの表示と非表示の設定 */
    private var showCloseButtonFlag: Boolean = false
    private val showBackButtonFlag: Boolean = true
    private val showPhoneButtonFlag: Boolean = true

    private val keyboardHelper by lazy { KeyboardDismissTouchHelper(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContext(this@ClientDataInputActivity)

        // Bindを設定
        initBinding()
        // ヘッダー設定
        setHeader()
        // ツールバーとレイアウトの初期化
        initView()
        // 自動計測
        measure_screen()

    }

    private fun initBinding() {
        // The shared template becomes the content view first, and this screen's layout is then
        // inserted into its mainContents container.
        val root = mBinding_templateBack.root
        setContentView(root)

        // ViewBindingクラスのinflateメソッドを用いてbindingオブジェクトを取得
        mBinding_rescue = ActivityRescueClientDataInputBinding.inflate(layoutInflater)

        mBinding_templateBack.mainContents.addView(mBinding_rescue.root)
    }

    private fun setHeader() {
        // ヘッダー設定
        val title_header = getString(R.string.rescue2_1)

        mBinding_templateBack.toolbarBack.toolbarBackText.text = title_header
    }

    private fun initView() {
        // 戻るボタンがタップされた際の飛び先を設定
        val backToolbar = mBinding_templateBack.toolbarBack
        // The back button on this screen leads to LocationEnglishActivity.
        initToolBar(backToolbar, showBackButtonFlag, showCloseButtonFlag, showPhoneButtonFlag, LocationEnglishActivity::class.java)

        initLayout()
    }
    private fun measure_screen() {
        // 画面計測・解析タグ送信
        if (!checkLogin()) {
            // D_2
            AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_2.rawValue)
        } else {
            val memberType = MypageMemberModel.memberType()
            // Only company and rental-car members send a logged-in screen name. Any other member
            // type sends nothing.
            if (memberType == MembersType.COMPANY.rawValue.toString()) {
                // D_3_2
                AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_3_2.rawValue)
            } else if (memberType == MembersType.RENTACAR.rawValue.toString()) {
                // D_3_4
                AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_3_4.rawValue)
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // Reproトラッキング
        AnalyticsUtil.track(ReproEvent.DisplayClientDataInputOrConfirmScreen)
    }

    /**
     * 全項目におけるレイアウト設定
     */
    fun initLayout() {
        // 会員の入力部分
        val linearAdmission = mBinding_rescue.linearAdmission
        val radioGroupMember = mBinding_rescue.radioGroupMember
        val radio1 = mBinding_rescue.radio1 // ラジオ
        val heading2 = mBinding_rescue.heading2 // ご利用の車種
        val inputMember = mBinding_rescue.inputMember // 会員番号
        val checkBoxMemberNumberUnknown = mBinding_rescue.checkBoxMemberNumberUnknown
        val carName = mBinding_rescue.carName // 車名
        val carNamePlaceholder = mBinding_rescue.carNamePlaceholder // 車種
        val carBrand = mBinding_rescue.carBrand // メーカー
        val carNameOther = mBinding_rescue.carNameOther //該当する車名が下記にない場合
        val carColor = mBinding_rescue.carColor // 車色
        val carNumberplate = mBinding_rescue.carNumberplate // 登録ナンバー
        val carWeight = mBinding_rescue.carWeight // 車重

        val bikeName = mBinding_rescue.bikeName // 車名
        val carBikeName = mBinding_rescue.carBikeName // 車種
        val bikeNumberplate = mBinding_rescue.bikeNumberplate // 登録ナンバー
        val alertBikeName = mBinding_rescue.alertBikeName // 二輪車の補足文言

        setStaticTitles()

        // スピナーを設定
        if (!MypageMemberModel.isRentacarMember()) setSpinner()

        // 電話番号の注意文言を設定
        setupPhoneNumberAttentionText()

        if (checkLogin()) {
            // ログイン履歴あり
            // 会員向けのタイトルを設定
            setTitleForMember()
            // A logged-in user's membership is already known, so the member number input and
            // member/non-member choice are not shown.
            linearAdmission.visibility = View.GONE // ジャフ会員の入力の親ビューを非表示
            radioGroupMember.visibility = View.GONE // 会員・非会員ラジオを非表示
        }

        if (!MypageMemberModel.isCompanyMember() && !MypageMemberModel.isRentacarMember()) {
            // ラジオボタンに初期値を設定
            radio1.radioButtonCarNormal.isChecked = true
            // Setting isChecked alone does not run the click listener, so callOnClick fires it
            // too. It has an effect only if a listener is already attached at this point.
            radio1.radioButtonCarNormal.callOnClick()
        }
        // 会員・非会員ラジオボタン処理
        setRadio_member()

        // 会員番号入力
        setEditText_MemberNumber()
        // 会社会員・レンタカー会員であれば会員番号を表示させて編集不可にする
        if (MypageMemberModel.isCompanyMember() || MypageMemberModel.isRentacarMember()) {
            // Company and rental-car members get their number from LoginUserData and cannot edit
            // it.
            disableView(inputMember.inputEditText, LoginUserData.memberNumber)
        }
        // 会社会員・レンタカー会員であればチェックボックスを非表示
        if (MypageMemberModel.isCompanyMember() || MypageMemberModel.isRentacarMember()) {
            checkBoxMemberNumberUnknown.visibility = View.GONE
        }
        // Toggling "member number unknown" changes whether the number is required, so the member
        // input is validated again.
        checkBoxMemberNumberUnknown.setOnCheckedChangeListener { _, _ -> validateMemberInput() }

        // 氏名
        setEditText_UserName()
        // 氏名（カナ）
        setEditText_UserNameKana()
        // 電話番号
        setEditText_PhoneNumber()

        // 会社会員・レンタカー会員であれば「該当する車名が下記にない場合」を非表示
        if (MypageMemberModel.isCompanyMember() || MypageMemberModel.isRentacarMember()) {
            carNameOther.root.visibility = View.GONE
        }
        carBikeName.inputEditText.setHint(R.string.e22_bike_name_hint)

        // 車種その他
        setEditText_CarNameOther()

        // 登録ナンバー
        setEditText_NumberPlate()

        // 車重
        carWeight.inputEditText.setHint(R.string.rescue2_32)
        // Only digits can be entered. Assigning filters replaces any filters the field already
        // had, leaving just the length limit from resources.
        carWeight.inputEditText.inputType = InputType.TYPE_CLASS_NUMBER
        carWeight.inputEditText.filters = arrayOf(
                InputFilter.LengthFilter(
                        resources.getInteger(R.integer.car_weight_max_length)
                )
        )

        // レンタカー会員であれば二輪車の入力エリアを非表示
        if (MypageMemberModel.memberType() == MembersType.RENTACAR.rawValue.toString()) {
            bikeName.root.visibility = View.GONE // 車名
            bikeNumberplate.root.visibility = View.GONE //登録ナンバー
            alertBikeName.visibility = View.GONE // 補足文言
        }
        // 会社会員、レンタカー会員であれば登録車両のデータを反映して編集不可にする
        if (MypageMemberModel.isCompanyMember() || MypageMemberModel.isRentacarMember()) {
            val plate = MypageMemberModel.plate
            AppLog.d("plate:" + plate)
            // A missing plate or cartype falls back to "0". If "0" matches neither car type, the
            // when below runs no branch, so nothing is prefilled or locked.
            val carType = plate?.cartype ?: "0"

            // There is no else branch. Any other cartype leaves both vehicle types selectable and
            // every field editable.
            when (carType) {
                CarType.FOUR_WHEELS.rawValue -> {
                    // 四輪車
                    radio1.radioButtonCarNormal.callOnClick()
                    radio1.radioButtonCarNormal.isChecked = true
                    // 無効
                    radio1.radioButtonCarBike.isEnabled = false
                    disableView(carBrand.spinneReqSpinnerr)
                    disableView(carNamePlaceholder.carNameSpinnerPlaceholder)
                    disableView(carColor.spinneSpinnerr)
                    disableView(carNumberplate.numSpinner)
                    disableView(carNumberplate.numEditText1, plate?.class_2)
                    disableView(carNumberplate.numEditText2, plate?.division)
                    disableView(carNumberplate.numEditText3, plate?.number)
                    disableView(carWeight.inputEditText) // 車重も編集不可
                }
                CarType.TWO_WHEELS.rawValue -> {
                    // 二輪車
                    radio1.radioButtonCarBike.callOnClick()
                    radio1.radioButtonCarBike.isChecked = true
                    // 無効
                    radio1.radioButtonCarNormal.isEnabled = false
                    disableView(bikeName.spinneReqSpinnerr)
                    disableView(carBikeName.inputEditText)
                    disableView(bikeNumberplate.numSpinner)
                    disableView(bikeNumberplate.numEditText1, plate?.class_2)
                    disableView(bikeNumberplate.numEditText2, plate?.division)
                    disableView(bikeNumberplate.numEditText3, plate?.number)
                }
            }
        }
        // This runs after the plate branch, so for rental-car members the prefilled vehicle fields
        // end up hidden. Their disabled values are still set.
        if (MypageMemberModel.isRentacarMember()) {
            // ご利用の車種を非表示
            heading2.root.visibility = View.GONE
            radio1.radioButtonCarNormal.isEnabled = false
            radio1.radioButtonCarBike.isEnabled = false
            radio1.root.visibility = View.GONE
            carBrand.root.visibility = View.GONE // メーカー
            carName.root.visibility = View.GONE // 車名
            carNamePlaceholder.root.visibility = View.GONE // 車種
            carColor.root.visibility = View.GONE // 車色
            carBikeName.root.visibility = View.GONE // 車種
            carNumberplate.root.visibility = View.GONE // 登録ナンバー
            carWeight.root.visibility = View.GONE // 車重

            bikeName.root.visibility = View.GONE // 車名
            bikeNumberplate.root.visibility = View.GONE // 登録ナンバー
        }
        // 確認ボタンの処理
        setButton_confirm()
    }
}
