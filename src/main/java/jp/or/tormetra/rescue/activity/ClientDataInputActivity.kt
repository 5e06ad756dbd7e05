/*
 * Runs the rescue request form, where the requester gives membership status, name, katakana name,
 * phone number and either a four-wheel or a two-wheel vehicle, and then moves on to
 * ClientDataConfirmActivity. onCreate builds the screen in a fixed order: it binds the form into
 * the back-template container, sets the header, wires the toolbar and every field through
 * initLayout, and then sends a screen-name tag. The form changes with MypageMemberModel. Company
 * and RENTACAR members get the member number and registered plate filled in and locked, and
 * RENTACAR members have the vehicle sections hidden. Other users pick maker, car name, colour and
 * plate place from Realm reference tables, which load when a vehicle-type radio button is clicked.
 * The confirm button runs checkValidation, and only when it passes does setClientData write the
 * form into Realm records or, when checkLogin() is true, into LoginUserData.
 */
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
import android.text.Editable
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.widget.TextView
import jp.or.tormetra.util.EditTextUtil
import jp.or.tormetra.util.UIUtil
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.MotionEvent
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Spinner
import androidx.core.content.ContextCompat
import io.realm.Realm
import jp.or.tormetra.digitalmembercard.common.view.ButtonTextSize
import jp.or.tormetra.digitalmembercard.common.view.CommonButtonColorType
import jp.or.tormetra.rescue.Model.CarColorModel
import jp.or.tormetra.rescue.Model.CarMakerModel
import jp.or.tormetra.rescue.Model.CarNameModel
import jp.or.tormetra.rescue.Model.CarNumberPlaceModel
import android.widget.ArrayAdapter
import java.util.regex.Pattern
import jp.or.tormetra.util.ValidationUtil
import jp.or.tormetra.rescue.Model.ClientDataCarModel
import jp.or.tormetra.rescue.Model.ClientDataModel
import io.realm.RealmResults
import jp.or.tormetra.digitalmembercard.databinding.TemplateInputBinding
import jp.or.tormetra.digitalmembercard.databinding.TemplateInputCarWeightBinding
import jp.or.tormetra.digitalmembercard.databinding.TemplateInputNumberplateBinding
import jp.or.tormetra.digitalmembercard.databinding.TemplateSpinnerBinding
import jp.or.tormetra.digitalmembercard.databinding.TemplateSpinnerRequiredBinding
import kotlin.jvm.internal.Ref
import androidx.appcompat.content.res.AppCompatResources
import jp.or.tormetra.digitalmembercard.databinding.CarNameSpinnerPlaceholderBinding

class ClientDataInputActivity : RescueBaseActivity(), ShowToolBarButton {

    /**
     * Assigned in initBinding, and every other method reads views through it, so nothing may touch
     * it before onCreate has run initBinding.
     */
    private lateinit var mBinding_rescue: ActivityRescueClientDataInputBinding

    /** 車種その他
     * Holds the last non-empty text typed in the car-name-other field, or null before any.
     */
    private var selectCarNameOther: String? = null

    /** 閉じるボタンの表示と非表示の設定 */
    override var showCloseButtonFlag: Boolean = false
    /**
     * initView passes these flags to initToolBar: the back and phone buttons are always shown, and
     * the close button follows showCloseButtonFlag, which is false here.
     */
    override val showBackButtonFlag: Boolean = true
    override val showPhoneButtonFlag: Boolean = true

    /**
     * Built on the first touch that dispatchTouchEvent forwards, so the helper is created with
     * this activity only once touches start arriving.
     */
    private val keyboardHelper by lazy { KeyboardDismissTouchHelper(this) }

    /**
     * The order of steps matters: initLayout reads mBinding_rescue, which exists only after
     * initBinding, and the toolbar lives in the template that initBinding installs as the content
     * view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the inherited context property to this activity before any later step can read it.
        context = this@ClientDataInputActivity

        // Bindを設定
        initBinding()
        // ヘッダー設定
        setHeader()
        // ツールバーとレイアウトの初期化
        initView()
        // 自動計測
        measure_screen()

    }

    /**
     * The back template's root becomes the content view first. The rescue form is then inflated
     * with no parent and added into the template's mainContents container, so the template's
     * toolbar frames the form.
     */
    private fun initBinding() {
        val root = mBinding_templateBack.root
        setContentView(root)

        // ViewBindingクラスのinflateメソッドを用いてbindingオブジェクトを取得
        mBinding_rescue = ActivityRescueClientDataInputBinding.inflate(layoutInflater)

        mBinding_templateBack.mainContents.addView(mBinding_rescue.root)
    }

    private fun setHeader() {
        // ヘッダー設定
        val title_header = getString(R.string.rescue2_1)

        // The header title is the only text set here; toolbar buttons and the back target are
        // wired separately in initView.
        mBinding_templateBack.toolbarBack.toolbarBackText.text = title_header
    }

    private fun initView() {
        // 戻るボタンがタップされた際の飛び先を設定
        val backToolbar = mBinding_templateBack.toolbarBack
        // A back press from this screen leads to LocationEnglishActivity, and the three flag
        // properties decide which toolbar buttons appear.
        initToolBar(backToolbar, showBackButtonFlag, showCloseButtonFlag, showPhoneButtonFlag, LocationEnglishActivity::class.java)

        initLayout()
    }
    /**
     * Picks the analytics screen name from login state and member type: not logged in sends D_2, a
     * logged-in COMPANY member sends D_3_2, and a logged-in RENTACAR member sends D_3_4. Any other
     * logged-in member type sends nothing.
     */
    private fun measure_screen() {
        // 画面計測・解析タグ送信
        if (!checkLogin()) {
            // D_2
            AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_2.rawValue)
        } else {
            val memberType = MypageMemberModel.memberType()
            // memberType() is compared as a string, so the enum's rawValue is converted with
            // toString before the comparison.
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
        // Runs on every resume, so the tracking event fires again when the user comes back from
        // the confirm screen, not only on first display.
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

        // Labels are set first. The spinner click listeners are then installed, except for
        // RENTACAR members, whose vehicle sections are hidden further down. They must exist before
        // the callOnClick calls below, because those calls are what load the Realm lists.
        setStaticTitles()

        // スピナーを設定
        if (!MypageMemberModel.isRentacarMember()) setSpinner()

        // 電話番号の注意文言を設定
        setupPhoneNumberAttentionText()

        // A logged-in user is already identified, so the member-number block and the
        // member/non-member radio group are hidden; checkValidation still reads the radio group
        // for users who are neither company nor RENTACAR members.
        if (checkLogin()) {
            // ログイン履歴あり
            // 会員向けのタイトルを設定
            setTitleForMember()
            linearAdmission.visibility = View.GONE // ジャフ会員の入力の親ビューを非表示
            radioGroupMember.visibility = View.GONE // 会員・非会員ラジオを非表示
        }

        // Setting isChecked alone would not fire an OnClickListener. callOnClick runs the
        // four-wheel listener from setSpinner, which resets the four-wheel section and loads the
        // maker, colour and plate-place spinners.
        if (!MypageMemberModel.isCompanyMember() && !MypageMemberModel.isRentacarMember()) {
            // ラジオボタンに初期値を設定
            radio1.radioButtonCarNormal.isChecked = true
            radio1.radioButtonCarNormal.callOnClick()
        }
        // 会員・非会員ラジオボタン処理
        setRadio_member()

        // 会員番号入力
        setEditText_MemberNumber()
        // 会社会員・レンタカー会員であれば会員番号を表示させて編集不可にする
        if (MypageMemberModel.isCompanyMember() || MypageMemberModel.isRentacarMember()) {
            // disableView fills the field only when the stored member number is not null or blank,
            // and locks it either way.
            disableView(inputMember.inputEditText, LoginUserData.getMemberNumber())
        }
        // 会社会員・レンタカー会員であればチェックボックスを非表示
        if (MypageMemberModel.isCompanyMember() || MypageMemberModel.isRentacarMember()) {
            // Hidden because these members always have a fixed number, so choosing "number
            // unknown" has no meaning for them.
            checkBoxMemberNumberUnknown.visibility = View.GONE
        }
        // Toggling the checkbox re-runs validateMemberInput at once, so a checked box immediately
        // clears the red member-number error.
        checkBoxMemberNumberUnknown.setOnCheckedChangeListener { _, _ -> validateMemberInput() }

        // 氏名
        setEditText_UserName()
        // 氏名（カナ）
        setEditText_UserNameKana()
        // 電話番号
        setEditText_PhoneNumber()

        // 会社会員・レンタカー会員であれば「該当する車名が下記にない場合」を非表示
        if (MypageMemberModel.isCompanyMember() || MypageMemberModel.isRentacarMember()) {
            // The free-text car name is hidden for these members because their vehicle comes from
            // the registered plate and is locked below.
            carNameOther.root.visibility = View.GONE
        }
        // The bike free-text field gets its hint here rather than in setStaticTitles, which sets
        // only the label text.
        carBikeName.inputEditText.setHint(R.string.e22_bike_name_hint)

        // 車種その他
        setEditText_CarNameOther()

        // 登録ナンバー
        setEditText_NumberPlate()

        // 車重
        carWeight.inputEditText.setHint(R.string.rescue2_32)
        // Numeric keyboard and a length cap from car_weight_max_length; checkValidation does not
        // check the weight further, and setClientData stores the text as typed.
        carWeight.inputEditText.inputType = InputType.TYPE_CLASS_NUMBER
        carWeight.inputEditText.filters = arrayOf(
                InputFilter.LengthFilter(
                        resources.getInteger(R.integer.car_weight_max_length)
                )
        )

        // レンタカー会員であれば二輪車の入力エリアを非表示
        if (MypageMemberModel.memberType() == MembersType.RENTACAR.rawValue.toString()) {
            // RENTACAR members never use the two-wheel inputs, so the bike name, bike plate and
            // the bike note are removed from the layout.
            bikeName.root.visibility = View.GONE // 車名
            bikeNumberplate.root.visibility = View.GONE //登録ナンバー
            alertBikeName.visibility = View.GONE // 補足文言
        }
        // 会社会員、レンタカー会員であれば登録車両のデータを反映して編集不可にする
        if (MypageMemberModel.isCompanyMember() || MypageMemberModel.isRentacarMember()) {
            // getPlate() may return null, and then every plate field passed to disableView below
            // is null and leaves its EditText unfilled.
            val plate = MypageMemberModel.getPlate()
            AppLog.d("plate:" + plate)
            // A missing plate or a null cartype falls back to "0"; when that matches neither
            // CarType value, no branch of the when runs and the vehicle fields stay editable.
            val carType = plate?.cartype ?: "0"

            when (carType) {
                CarType.FOUR_WHEELS.rawValue -> {
                    // 四輪車
                    radio1.radioButtonCarNormal.callOnClick()
                    radio1.radioButtonCarNormal.isChecked = true
                    // 無効
                    radio1.radioButtonCarBike.isEnabled = false
                    // Every four-wheel input is locked, including the spinners, so the company
                    // member cannot change the registered vehicle. The maker and car name stay at
                    // whatever the spinners show.
                    disableView(carBrand.spinneReqSpinnerr)
                    disableView(carNamePlaceholder.carNameSpinnerPlaceholder)
                    disableView(carColor.spinneSpinnerr)
                    disableView(carNumberplate.numSpinner)
                    // Plate parts come from the registered plate: class goes into the first box,
                    // division into the second and number into the third.
                    disableView(carNumberplate.numEditText1, plate?.`class`)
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
                    disableView(bikeNumberplate.numEditText1, plate?.`class`)
                    disableView(bikeNumberplate.numEditText2, plate?.division)
                    disableView(bikeNumberplate.numEditText3, plate?.number)
                }
            }
        }
        // For RENTACAR members the whole vehicle block is hidden and both type radios are
        // disabled. Only name, kana and phone remain, which matches checkValidation skipping
        // vehicle checks for these members.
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

    /** 画面固定文言設定  */
    private fun setStaticTitles() {
        // Fills the fixed label texts of each reusable template row; hints and input rules are set
        // in the per-field setup methods instead.
        val heading1 = mBinding_rescue.heading1
        val heading2 = mBinding_rescue.heading2

        val inputMember = mBinding_rescue.inputMember
        val phonenumber = mBinding_rescue.phonenumber
        val carName = mBinding_rescue.carName
        val carBrand = mBinding_rescue.carBrand
        val carNameOther = mBinding_rescue.carNameOther

        val carColor = mBinding_rescue.carColor
        val carNumberplate = mBinding_rescue.carNumberplate
        val carWeight = mBinding_rescue.carWeight
        val bikeName = mBinding_rescue.bikeName
        val carBikeName = mBinding_rescue.carBikeName
        val bikeNumberplate = mBinding_rescue.bikeNumberplate

        // Both headings use the same template binding type, so each gets its text through its own
        // heading1Text view.
        heading1.heading1Text.setText(R.string.rescue2_3)
        heading2.heading1Text.setText(R.string.rescue2_21)

        //会員番号項目設定
        inputMember.inputText.setText(R.string.rescue0_1)


        //電話番号
        phonenumber.inputReqText.setText(R.string.rescue2_19)


        /** 車情報  */
        // 車種
        carBrand.spinnerReqText.setText(R.string.rescue0_7)
        // The car-name label sits on the required spinner row that carCompanyDivision shows once a
        // maker is chosen; the placeholder row shown before that has no label set here.
        carName.spinnerReqText.setText(R.string.rescue0_13)
        carNameOther.inputText.text = getString(R.string.e22_car_name_other)

        carColor.spinnerText.setText(R.string.rescue0_8)

        carNumberplate.numText.setText(R.string.rescue0_10)

        carWeight.inputText.setText(R.string.rescue0_11)


        /** バイク情報  */
        bikeName.spinnerReqText.text = getString(R.string.rescue0_17)

        // The bike section reuses the same label resources as the car section for the plate row.
        carBikeName.inputText.setText(R.string.rescue2_44)
        // ナンバープレート
        bikeNumberplate.numText.setText(R.string.rescue0_10)
    }

    /** ラジオボタン「会員」設定  */
    private fun setRadio_member() {
        val radioButtonMemberFalse = mBinding_rescue.radioButtonMemberFalse
        val radioButtonMemberTrue = mBinding_rescue.radioButtonMemberTrue

        val inputMember = mBinding_rescue.inputMember

        // 法人会員は常に会員ボタンをオンにする
        if (MypageMemberModel.isCompanyMember()) {
            radioButtonMemberFalse.isEnabled = false
            radioButtonMemberTrue.isChecked = true
        }

        //非会員ボタンオンになったら会員番号の入力は不可になります、会員ボタンオンにしたら会員番号の入力可能です
        radioButtonMemberFalse.setOnCheckedChangeListener { _, checked ->
            if (!checked) return@setOnCheckedChangeListener

            // Only the transition to checked is handled. A member number makes no sense for a
            // non-member, so any red error from an earlier check is cleared and the number field
            // is locked.
            clearMemberInputError()
            EditTextUtil.setEnabled(this@ClientDataInputActivity, inputMember.inputEditText, false)
        }

        //会員ボタンオンにしたら会員番号の入力可能です
        radioButtonMemberTrue.setOnCheckedChangeListener { _, checked ->
            if (!checked) return@setOnCheckedChangeListener

            // Re-enables the number field when the user switches back to member; the number's
            // length is checked later by validateMemberInput.
            EditTextUtil.setEnabled(this@ClientDataInputActivity, inputMember.inputEditText, true)
        }
    }

    /** 会員番号に関する設定  */
    private fun setEditText_MemberNumber() {
        // Member number is digits only, capped by member_number_max_e17. validateMemberInput
        // accepts exactly 12 characters, so a shorter number passes the filter here but fails
        // validation.
        val inputMember = mBinding_rescue.inputMember
        // "会員番号"のため数字のみ入力可能とする
        inputMember!!.inputEditText.setHint(R.string.rescue2_8)
        inputMember.inputEditText.inputType = InputType.TYPE_CLASS_NUMBER
        inputMember.inputEditText.filters = arrayOf(InputFilter.LengthFilter(resources.getInteger
        (R.integer.member_number_max_e17)))

        // Validation runs when focus leaves the field, so the red frame appears or clears as soon
        // as the user moves on, not only on confirm.
        inputMember.inputEditText.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                // フォーカスが外れた時に入力チェック
                validateMemberInput()
            }
        }
    }

    /** 名前に関する設定  */
    private fun setEditText_UserName() {
        // Prefills from LoginUserData.name split on a two-space separator, the same separator
        // setClientData uses when joining family and given names.
        val editTextFamilyName = mBinding_rescue.editTextFamilyName
        val editTextGivenName = mBinding_rescue.editTextGivenName

        // A stored name joined as family, separator, given splits into two parts and fills both
        // fields; a name without the separator, or an empty one, gives a single part and leaves
        // both fields blank. Parts after the second are ignored.
        var arr = LoginUserData.name.split("  ")
        //姓
        if (arr.size > 1) {
            editTextFamilyName!!.setText(arr[0])
            editTextGivenName!!.setText(arr[1])
        }

        // On losing focus the text is replaced by UIUtil.getRightNameFormat's result, so what
        // checkValidation later reads is already the reformatted name.
        editTextFamilyName!!.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                editTextFamilyName.setText(UIUtil.getRightNameFormat(editTextFamilyName
                        .text
                        .toString()))// フォーカスが外れた時自動補正
            }
        }
        //名
        editTextGivenName!!.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                editTextGivenName.setText(UIUtil.getRightNameFormat(editTextGivenName
                        .text
                        .toString()))// フォーカスが外れた時自動補正
            }
        }
    }

    /** 名前カナに関する設定  */
    private fun setEditText_UserNameKana() {
        // Same prefill and split rule as the name fields, reading LoginUserData.nameKana instead.
        val editTextFamilyNameKana = mBinding_rescue.editTextFamilyNameKana
        val editTextGivenNameKana = mBinding_rescue.editTextGivenNameKana

        var arr = LoginUserData.nameKana.split("  ")
        //姓
        if (arr.size > 1) {
            editTextFamilyNameKana!!.setText(arr[0])
            editTextGivenNameKana!!.setText(arr[1])
        }

        // Reformats on focus loss with the same helper as the kanji name; checkValidation's
        // katakana-range check then runs on the reformatted text.
        editTextFamilyNameKana!!.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                // フォーカスが外れた時自動補正
                editTextFamilyNameKana.setText(UIUtil.getRightNameFormat
                (editTextFamilyNameKana.text
                        .toString()))
            }
        }
        //名
        editTextGivenNameKana!!.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                // フォーカスが外れた時自動補正
                editTextGivenNameKana.setText(UIUtil.getRightNameFormat(editTextGivenNameKana
                        .text
                        .toString()))
            }
        }
    }

    /** 電話番号に関する設定  */
    private fun setEditText_PhoneNumber() {
        // Phone number: numeric phone keyboard, length cap from phone_number_max_length, and a key
        // listener that only accepts the ten ASCII digits.
        val phonenumber = mBinding_rescue.phonenumber

        phonenumber.inputReqEditText.setHint(R.string.sample3)
        phonenumber.inputReqEditText.inputType = InputType.TYPE_CLASS_PHONE
        phonenumber.inputReqEditText.filters = arrayOf(InputFilter.LengthFilter(resources.getInteger
        (R.integer.phone_number_max_length)))
        // Restricting to digits is what lets checkValidation's regex of 10 or 11 digits fail only
        // on length, never on separators.
        phonenumber.inputReqEditText.keyListener = DigitsKeyListener.getInstance("0123456789")
        // Prefilled from LoginUserData.phoneNumber; setButton_confirm writes the edited value back
        // there after a successful validation.
        phonenumber.inputReqEditText.setText(LoginUserData.phoneNumber, TextView.BufferType
        .EDITABLE)
    }

    /** 車種不明選択時 テキスト入力設定  */
    private fun setEditText_CarNameOther() {
        //車種不明
        val carNameOther = mBinding_rescue.carNameOther
        // Starts disabled; carCompanyDivision enables it only while the car-name spinner shows the
        // "other" entry.
        EditTextUtil.setEnabled(this, carNameOther!!.inputEditText, false)
        carNameOther.inputEditText.filters = arrayOf(InputFilter.LengthFilter(resources.getInteger
        (R.integer.car_description_max_length)))
        // Only afterTextChanged does work. It remembers the last non-empty text in
        // selectCarNameOther, so clearing the field does not erase what was remembered, and
        // carCompanyDivision can restore it after a maker change.
        carNameOther.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int)
            {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if (editable.toString() != "") {
                    selectCarNameOther = editable?.toString()
                }
            }
        })
    }

    /**
     * The confirm button ties validation to saving. A pass saves the form, hides the summary
     * alert, stores the phone number and opens the confirm screen; a fail shows the alert and
     * scrolls to the top, where the first errors are.
     */
    private fun setButton_confirm() {
        val phoneNumber = mBinding_rescue.phonenumber
        val scrollView = mBinding_rescue.scrollView
        val textAlert = mBinding_rescue.textAlert
        val button = mBinding_rescue.bottomButtonLayout
        button.configureButton(
            getString(R.string.rescue0_99),
            CommonButtonColorType.BLUE,
            "\u300c確認」ボタン",
            null, ButtonTextSize.LARGE
        ) {
            // checkValidation updates every field's frame and alert as a side effect, so it runs
            // fully before the branch even when one field already failed.
            val validation = checkValidation()
            if (validation){
                // setClientData runs before changePage, so the confirm screen reads the data that
                // was just written.
                setClientData()
                textAlert.visibility = View.GONE
                LoginUserData.setPhoneNumber(phoneNumber.inputReqEditText.text.toString())
                changePage(this, ClientDataConfirmActivity::class.java)
            }
            else {
                textAlert.visibility = View.VISIBLE
                // FOCUS_UP scrolls the form to its top so that the summary alert made visible
                // above is on screen.
                scrollView.fullScroll(ScrollView.FOCUS_UP)
            }
        }
    }

    /**
     * Only hints and visibility are set. The bike plate hides its first box, so the bike plate's
     * classification is normally blank, and checkValidation checks only the second and third bike
     * boxes.
     */
    private fun setEditText_NumberPlate(){
        val carNumberPlate = mBinding_rescue.carNumberplate
        val bikeNumberPlate = mBinding_rescue.bikeNumberplate
        // 登録ナンバー hint 設定
        carNumberPlate.numEditText1.setHint(R.string.rescue2_30)
        carNumberPlate.numEditText2.setHint(R.string.rescue2_31)
        carNumberPlate.numEditText3.setHint(R.string.rescue2_32)
        bikeNumberPlate.numEditText2.setHint(R.string.rescue2_31)
        bikeNumberPlate.numEditText3.setHint(R.string.rescue2_32)
        bikeNumberPlate.numEditText1.visibility = View.GONE
    }

    /**
     * Every touch is shown to the keyboard helper first, then dispatched normally, so the helper
     * can react to taps but cannot stop them.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        keyboardHelper.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Builds the phone-number notice from five string parts, with parts two and four in bold.
     */
    private fun setupPhoneNumberAttentionText() {
        val markAttention = mBinding_rescue.textView13
        val textSpannableAttention = SpannableStringBuilder()
        textSpannableAttention.append(getString(R.string.rescue2_20_1))

        // start is taken before the append, so the span covers exactly the text appended next;
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps later appends at either edge from turning bold.
        var start = textSpannableAttention.length
        textSpannableAttention.append(getString(R.string.rescue2_20_2))
        textSpannableAttention.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            textSpannableAttention.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textSpannableAttention.append(getString(R.string.rescue2_20_3))

        // start is taken again for the second bold part; the span from the first part stays fixed
        // and does not grow into this one.
        start = textSpannableAttention.length
        textSpannableAttention.append(getString(R.string.rescue2_20_4))

        textSpannableAttention.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            textSpannableAttention.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textSpannableAttention.append(getString(R.string.rescue2_20_5))
         markAttention.setText(textSpannableAttention)
    }

    /**
     * Sets the member-facing titles. Both branches set the same title, and only RENTACAR members
     * also get the two extra notes in textView6 and textView11.
     */
    private fun setTitleForMember(){
        val mReg1 = mBinding_rescue.textView6
        val mReg2 = mBinding_rescue.textView11
        val mTitle = mBinding_rescue.JAFtitle

        if(MypageMemberModel.memberType() == MembersType.RENTACAR.rawValue.toString()){
            mTitle.setText(R.string.rescue3_18)
            mReg1.setText(R.string.rescue0_20)
            mReg2.setText(R.string.rescue0_21)
        }else{
            mTitle.setText(R.string.rescue3_18)
        }
    }

    /**
     * Greys out and locks a Spinner, EditText or LinearLayout; any other view type is left
     * untouched. For an EditText a non-blank text is written first, so null or blank values keep
     * whatever the field held.
     */
    private fun disableView(view: View, text: String? = null) {
        if (view is Spinner || view is EditText || view is LinearLayout) {
            view.isEnabled = false
            view.isFocusable = false
            view.isClickable = false

            // The dark-grey tint on the background is what signals the locked state, since focus
            // and clicks are also turned off.
            view.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(view.context, R.color.darkGray))

            if (view is EditText) {
                if (!text.isNullOrBlank()) {
                    view.setText(text, TextView.BufferType.NORMAL)
                }
            }
        }
    }

    // スピナー
    private fun setSpinner(){
        // Installs the click listeners on the two vehicle-type radios; nothing is loaded from
        // Realm until one is clicked. Each listener resets its section with selectCarType, then
        // fills that section's spinners.
        val input1 = mBinding_rescue.radio1
        val carName2 =  mBinding_rescue.carName
        val carName = mBinding_rescue.carNamePlaceholder
        val carCompany = mBinding_rescue.carBrand
        val carType = mBinding_rescue.carNameOther
        val carColor = mBinding_rescue.carColor
        val carReg = mBinding_rescue.carNumberplate

        val bikeName2 = mBinding_rescue.bikeName
        val carRegBike = mBinding_rescue.bikeNumberplate
        // lang is the language_division string; every reference-table query filters on it so that
        // the spinner lists match the app language.
        val lang = getString(R.string.language_division)

        //１：軽自動車、普通自動車(特種自動車を除く・小型特殊自動車)の場合
            //１．メーカー
            //２．メーカーにより車種リストが違う
        input1.radioButtonCarNormal.setOnClickListener {
            // Reset comes first because selectCarType clears plate fields and the car-name
            // adapter; the spinners loaded below then start from a clean section.
            selectCarType(CarType.FOUR_WHEELS)

            // use closes the Realm instance after the block. Each list is copied into plain
            // strings first, because query results cannot be read after the instance is closed.
            Realm.getDefaultInstance().use { realm ->
                fun carMaker() {
                    val nameList = arrayListOf<String>()
                    //メーカー取得
                    val model = realm.where(CarMakerModel::class.java).findAll()
                    val choice=realm.where(CarMakerModel::class.java).
                                equalTo("languageDivision",lang).findAll()
                    for(index  in choice){
                        nameList.add(index.carMakerName)
                    }
                    // spinnerSave replaces the spinner's item listener with a no-op, so the maker
                    // listener below must be assigned after it. The name-to-code map is built from
                    // all makers into a LinkedHashMap of plain strings, so the listener can still
                    // use it after the Realm closes; when two makers share a name, the later one
                    // wins.
                    spinnerSave(carCompany.spinneReqSpinnerr,nameList)

                    // メーカー名 → メーカーコード
                    val makerCodeMap = model.toTypedArray().associateByTo(
                        LinkedHashMap(), { it.carMakerName }, { it.carMakerCode }
                    )

                    //メーカーの処理
                    carCompany.spinneReqSpinnerr.onItemSelectedListener = object :
                        AdapterView.OnItemSelectedListener {
                        // Each maker selection rebuilds the car-name spinner for that maker's code
                        // through carCompanyDivision.
                        override fun onItemSelected(
                            parent: AdapterView<*>, view: View?, position: Int, id: Long
                        ) {
                            // メーカー選択中の値をもとに
                            //車種スピナーの処理
                            carCompanyDivision(
                                parent.selectedItem.toString(),
                                makerCodeMap, carName2, carName, carType, lang
                            )

                        }

                        override fun onNothingSelected(parent: AdapterView<*>) {
                        }
                    }
                }
                // The local functions exist only to group the work; each is called once, right
                // after its definition, while the Realm is open.
                carMaker()
                //色取得
                fun carColor(){
                    // Colour names for the current language; the colour spinner has no selection
                    // listener beyond the no-op from spinnerSave.
                    val nameList = arrayListOf<String>()
                    val modelColor=realm.where(CarColorModel::class.java).
                                equalTo("languageDivision",lang).findAll()
                    for(index  in modelColor){
                        nameList.add(index.carColorName)
                    }

                    spinnerSave(carColor.spinneSpinnerr,nameList)
                }
                carColor()

                //登録地名取得
                fun carReg() {
                    // Plate place names for the current language. For company members, spinnerSave
                    // also preselects the place from the registered plate.
                    val nameList = arrayListOf<String>()
                    val modelReg=realm.where(CarNumberPlaceModel::class.java).
                                equalTo("languageDivision",lang).findAll()
                    for(index  in modelReg){
                        nameList.add(index.carNumberPlaceName)
                    }

                    spinnerSave(carReg.numSpinner,nameList)
                }
                carReg()
            }
        }

        //２：又は２輪の場合 車名
        input1.radioButtonCarBike.setOnClickListener {
            // Same pattern as the four-wheel listener: reset and show the bike section, then load
            // its spinners from Realm.
            selectCarType(CarType.TWO_WHEELS)

            Realm.getDefaultInstance().use { realm ->
                fun setCarBike(){
                    // Bike names are CarNameModel rows flagged twoWheelsFlg "1", with no maker
                    // filter, so every two-wheel name for the language appears in one list.
                    val choiceBike = realm.where(CarNameModel::class.java).
                                equalTo("languageDivision",lang).
                                equalTo("twoWheelsFlg","1").
                                findAll()
                    val nameList = arrayListOf<String>()

                    for(index  in choiceBike){
                        nameList.add(index.carName)
                    }
                    spinnerSave(bikeName2.spinneReqSpinnerr,nameList)
                }
                setCarBike()

                //登録地名取得
                fun carReg() {
                    val nameList = arrayListOf<String>()
                    val modelReg=realm.where(CarNumberPlaceModel::class.java).
                    equalTo("languageDivision",lang).findAll()
                    for(index  in modelReg){
                        nameList.add(index.carNumberPlaceName)
                    }

                    spinnerSave(carRegBike.numSpinner,nameList)
                }
                carReg()
            }
        }
    }

    // メーカー選択時：メーカーの車名リストで車名スピナーを作り直し、
    // 「その他」選択時のみ車名入力欄を有効にする
    private fun carCompanyDivision(
        makerName: String,
        makerCodeMap: Map<String, String>,
        carName2: TemplateSpinnerRequiredBinding,
        carName: CarNameSpinnerPlaceholderBinding,
        carType: TemplateInputBinding,
        lang: String
    ) {
        // A selected maker clears the maker's red frame and alert left by an earlier failed check.
        if (mBinding_rescue.carBrand.spinneReqSpinnerr.selectedItem != null) {
            mBinding_rescue.carBrand.spinneReqSpinnerr.background = getDrawable(R.drawable.shape_gray_radius_frame)
            mBinding_rescue.alertCarBrand.visibility = View.INVISIBLE
        }
        // The free-text field is locked on every maker change; the car-name listener below unlocks
        // it again only for the "other" entry.
        EditTextUtil.setEnabled(this, carType.inputEditText, false)

        val nameList = arrayListOf<String>()
        // The maker code is looked up by the chosen name. A name missing from the map turns into
        // an empty code, so the query then matches only rows whose carMakerCode is empty.
        // twoWheelsFlg "0" keeps bikes out of the list.
        Realm.getDefaultInstance().use { realm ->
            realm.where(CarNameModel::class.java)
                .equalTo("languageDivision", lang)
                .equalTo("carMakerCode", makerCodeMap[makerName] ?: "")
                .equalTo("twoWheelsFlg", "0")
                .findAll().forEach { nameList.add(it.carName) }
        }
        // The required car-name spinner replaces the placeholder row once it has a list; its
        // listener is assigned after spinnerSave, which would otherwise overwrite it.
        spinnerSave(carName2.spinneReqSpinnerr, nameList)
        carName.root.visibility = View.GONE
        carName2.root.visibility = View.VISIBLE

        carName2.spinneReqSpinnerr.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Matching is done on the displayed text of spinner_other. On that entry the
                // free-text field unlocks and gets back the last remembered text; any other entry
                // locks it again without clearing it.
                if (parent.selectedItem?.toString() == getString(R.string.spinner_other)) {
                    EditTextUtil.setEnabled(this@ClientDataInputActivity, carType.inputEditText, true)
                    selectCarNameOther?.let { carType.inputEditText.setText(it) }
                } else {
                    EditTextUtil.setEnabled(this@ClientDataInputActivity, carType.inputEditText, false)
                }
                // Any selection clears the car-name error frame and alert from an earlier failed
                // check.
                carName2.spinneReqSpinnerr.background = getDrawable(R.drawable.shape_gray_radius_frame)
                mBinding_rescue.alertCarName.visibility = View.INVISIBLE
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
    }

    // 車番のスピナー処理
    fun spinnerSave(spinner: Spinner, items: ArrayList<String>){
        // Every call installs a fresh adapter on the given spinner, built from plain strings with
        // the custom_spinner item layout and the platform dropdown row.
        val adapter = ArrayAdapter(this, R.layout.custom_spinner, items)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter

        // Only the two plate-place spinners, and only for company members, get a preselection. The
        // loop does not stop at a match, so when the place name occurs twice the later position is
        // selected.
        if((spinner == mBinding_rescue.carNumberplate.numSpinner || spinner == mBinding_rescue.bikeNumberplate.numSpinner) &&
            MypageMemberModel.isCompanyMember()
            ){
            // A missing plate or place becomes an empty name, which matches only an empty item, so
            // the spinner keeps its default first position.
            val companyName = MypageMemberModel.getPlate()?.place ?: ""
            for ((i,v) in items.withIndex()){
                if(companyName == v){
                    spinner.setSelection(i)
                }
            }
        }

        //選択時（位置）
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    //車種で表示切替
    private fun selectCarType(flag: CarType) {
        // Switches the form between the four-wheel and two-wheel sections and clears the inputs of
        // the section being shown, so old values never carry over after switching type.
        val carName = mBinding_rescue.carName
        val carNamePlaceholder = mBinding_rescue.carNamePlaceholder
        val carBrand = mBinding_rescue.carBrand
        val carNameOther = mBinding_rescue.carNameOther
        val carColor = mBinding_rescue.carColor
        val carNumberplate = mBinding_rescue.carNumberplate
        val carWeight = mBinding_rescue.carWeight
        val bikeName = mBinding_rescue.bikeName
        val bikeNameOther = mBinding_rescue.carBikeName
        val bikeNumberplate = mBinding_rescue.bikeNumberplate

        val alertBikeName = mBinding_rescue.alertBikeName
        val alertCarBrand = mBinding_rescue.alertCarBrand
        val alertCarName = mBinding_rescue.alertCarName

        when(flag){
            // Four-wheel: the placeholder car-name row is shown and the real car-name spinner
            // hidden, until a maker is chosen in carCompanyDivision. Alerts are INVISIBLE rather
            // than GONE, so they keep their space.
            CarType.FOUR_WHEELS -> {
                carBrand.root.visibility = View.VISIBLE
                alertCarBrand.visibility = View.INVISIBLE
                carName.root.visibility = View.GONE
                carNamePlaceholder.root.visibility = View.VISIBLE
                carNameOther.root.visibility = View.VISIBLE
                alertCarName.visibility = View.INVISIBLE
                carColor.root.visibility = View.VISIBLE
                carNumberplate.root.visibility = View.VISIBLE
                carWeight.root.visibility = View.VISIBLE
                bikeName.root.visibility = View.GONE
                alertBikeName.visibility = View.GONE
                bikeNameOther.root.visibility = View.GONE
                bikeNumberplate.root.visibility = View.GONE

                // Frames go back to grey, undoing red frames from an earlier failed validation.
                carBrand.spinneReqSpinnerr.background = getDrawable(R.drawable.shape_gray_radius_frame)

                // Clearing the adapter drops the previous maker's car names, so checkValidation
                // sees no selected car name until a maker is picked again.
                carName.spinneReqSpinnerr.adapter = null
                carName.spinneReqSpinnerr.background = getDrawable(R.drawable.shape_gray_radius_frame)

                carNamePlaceholder.carNameSpinnerPlaceholder.background = getDrawable(R.drawable.shape_gray_radius_frame)

                carColor.spinneSpinnerr.background = getDrawable(R.drawable.shape_gray_radius_frame)

                carNumberplate.numSpinner.background = getDrawable(R.drawable.shape_gray_radius_frame)
                // Plate boxes and weight are cleared; the spinners are reloaded by the caller
                // right after this reset.
                carNumberplate.numEditText1.text.clear()
                carNumberplate.numEditText2.text.clear()
                carNumberplate.numEditText3.text.clear()

                carWeight.inputEditText.text.clear()

                val editText = carNameOther.inputEditText
                // The free-text car name is locked but keeps its text; selectCarNameOther is not
                // reset here either.
                EditTextUtil.setEnabled(this, editText,  false)

            }
            else -> {
                // Two-wheel, and any other flag value: all four-wheel rows and their alerts are
                // removed with GONE and the bike rows shown, with the bike alert hidden but
                // keeping its space.
                carName.root.visibility = View.GONE
                carNamePlaceholder.root.visibility = View.GONE
                carNameOther.root.visibility = View.GONE
                alertCarName.visibility = View.GONE
                carBrand.root.visibility = View.GONE
                alertCarBrand.visibility = View.GONE
                carColor.root.visibility = View.GONE
                carNumberplate.root.visibility = View.GONE
                carWeight.root.visibility = View.GONE
                bikeName.root.visibility = View.VISIBLE
                alertBikeName.visibility = View.INVISIBLE
                bikeNameOther.root.visibility = View.VISIBLE
                bikeNumberplate.root.visibility = View.VISIBLE

                bikeName.spinneReqSpinnerr.background = getDrawable(R.drawable.shape_gray_radius_frame)

                // The bike free-text name and all three bike plate boxes are cleared on every
                // switch to this section.
                bikeNameOther.inputEditText.text.clear()

                bikeNumberplate.numSpinner.background = getDrawable(R.drawable.shape_gray_radius_frame)
                bikeNumberplate.numEditText1.text.clear()
                bikeNumberplate.numEditText2.text.clear()
                bikeNumberplate.numEditText3.text.clear()

            }
        }
    }

    /**　入力チェック */
    private fun checkValidation() : Boolean {
        // isValid starts true and any failed check sets it false, but every check still runs so
        // that all fields get their red or grey frame in one pass.
        var isValid : Boolean = true

        // Letters in the Unicode katakana block only. The empty case is caught separately before
        // this pattern is used, even though the anchored pattern would also match an empty string.
        val pattern : Pattern = Pattern.compile("^[\\u30A0-\\u30FF]*$")
        if (mBinding_rescue.editTextFamilyName.text.toString() == "") {
            mBinding_rescue.editTextFamilyName.background = (this.getDrawable(R.drawable.shape_alert_radius_frame))
            isValid = false
        } else {
            mBinding_rescue.editTextFamilyName.background = (this.getDrawable(R.drawable.shape_gray_radius_frame))
        }
        // Each of the two name fields is checked on its own so that only the empty one turns red.
        if (mBinding_rescue.editTextGivenName.text.toString() == "") {
            mBinding_rescue.editTextGivenName.background = (this.getDrawable(R.drawable.shape_alert_radius_frame))
            isValid = false
        } else {
            mBinding_rescue.editTextGivenName.background = (this.getDrawable(R.drawable.shape_gray_radius_frame))
        }
        // One shared alert covers both name fields: it shows when either is empty and hides only
        // when both have text.
        if (mBinding_rescue.editTextFamilyName.text.isNotEmpty() && mBinding_rescue.editTextGivenName.text.isNotEmpty()) {
            mBinding_rescue.textAlertIncorrectName.visibility = (View.GONE)
        } else {
            mBinding_rescue.textAlertIncorrectName.visibility = (View.VISIBLE)
        }

        // The limit applies to the combined length. A 12-character family name and a 9-character
        // given name count as 21 against name_max_length.
        if (mBinding_rescue.editTextFamilyName.text.length + mBinding_rescue.editTextGivenName.text.length <= resources.getInteger(R.integer.name_max_length)) {
            // 名前の文字数は制限値以上にならない
            mBinding_rescue.textAlertLimitName.visibility = (View.GONE)
        } else {
            mBinding_rescue.textAlertLimitName.visibility = (View.VISIBLE)
            // When the combined length is too long, the "incorrect" alert is hidden even if it was
            // just shown, so only the length alert appears; this step must come after the presence
            // check for its GONE to win.
            mBinding_rescue.textAlertIncorrectName.visibility = (View.GONE)
            mBinding_rescue.editTextFamilyName.background = (this.getDrawable(R.drawable.shape_alert_radius_frame))
            mBinding_rescue.editTextGivenName.background = (this.getDrawable(R.drawable.shape_alert_radius_frame))
            isValid = false
        }

        // A kana field fails when it is empty or holds any character outside the katakana range; a
        // name in hiragana or latin letters fails the pattern.
        if (mBinding_rescue.editTextFamilyNameKana.text.toString() == "" || !pattern.matcher(mBinding_rescue.editTextFamilyNameKana.text).find()) {
            mBinding_rescue.editTextFamilyNameKana.background = (this.getDrawable(R.drawable.shape_alert_radius_frame))
            isValid = false
        } else {
            mBinding_rescue.editTextFamilyNameKana.background = (this.getDrawable(R.drawable.shape_gray_radius_frame))
        }
        if (mBinding_rescue.editTextGivenNameKana.text.toString() == "" || !pattern.matcher(mBinding_rescue.editTextGivenNameKana.text).find()) {
            mBinding_rescue.editTextGivenNameKana.background = (this.getDrawable(R.drawable.shape_alert_radius_frame))
            isValid = false
        } else {
            mBinding_rescue.editTextGivenNameKana.background = (this.getDrawable(R.drawable.shape_gray_radius_frame))
        }
        // セイ・メイの入力チェック
        if (mBinding_rescue.editTextFamilyNameKana.text.isNotEmpty() && mBinding_rescue.editTextGivenNameKana.text.isNotEmpty() && pattern.matcher(mBinding_rescue.editTextFamilyNameKana.text).find() && pattern.matcher(mBinding_rescue.editTextGivenNameKana.text).find()) {
            mBinding_rescue.textAlertIncorrectKana.visibility = (View.GONE)
        } else {
            mBinding_rescue.textAlertIncorrectKana.visibility = (View.VISIBLE)
        }

        // セイ・メイの文字数制限チェック
        if (mBinding_rescue.editTextFamilyNameKana.text.length + mBinding_rescue.editTextGivenNameKana.text.length <= resources.getInteger(R.integer.name_max_length)) {
            // セイ・メイの文字数は制限値以上にならない
            mBinding_rescue.textAlertLimitKana.visibility = (View.GONE)
        } else {
            mBinding_rescue.textAlertLimitKana.visibility = (View.VISIBLE)
            // 文字数超過時は「ふりがなが正しくありません」を表示させない
            mBinding_rescue.textAlertIncorrectKana.visibility = (View.GONE)
            mBinding_rescue.editTextFamilyNameKana.background = (this.getDrawable(R.drawable.shape_alert_radius_frame))
            mBinding_rescue.editTextGivenNameKana.background = (this.getDrawable(R.drawable.shape_alert_radius_frame))
            isValid = false
        }

        // 連絡先電話番号の入力チェック
        if (mBinding_rescue.phonenumber.inputReqEditText.text.toString() == "") {
            mBinding_rescue.textAlertPhonenumber.visibility = (View.VISIBLE)
            mBinding_rescue.phonenumber.inputReqEditText.background = (this.getDrawable(R.drawable.shape_alert_radius_frame))
            isValid = false
        } else {
            // 入力チェック
            val regex = "^\\d{10,11}$".toRegex()
            if (regex.matches(mBinding_rescue.phonenumber.inputReqEditText.text)) {
                mBinding_rescue.textAlertPhonenumber.visibility = (View.GONE)
                // 枠線をグレーへ戻す
                mBinding_rescue.phonenumber.inputReqEditText.background = (this.getDrawable(R.drawable.shape_gray_radius_frame))
            } else {
                mBinding_rescue.textAlertPhonenumber.visibility = (View.VISIBLE)
                mBinding_rescue.phonenumber.inputReqEditText.background = (this.getDrawable(R.drawable.shape_alert_radius_frame))
                isValid = false
            }
        }

        // Company and RENTACAR members skip every check below: the member radio, member number,
        // plate boxes and vehicle choice.
        if (!MypageMemberModel.isCompanyMember() && !MypageMemberModel.isRentacarMember()) {
            // 企業・レンタカーはチェックしない

            if (mBinding_rescue.radioButtonMemberFalse.isChecked) {
                // JAF会員が「いいえ」にチェックされたら未確認のチェックボックスを外す
                mBinding_rescue.checkBoxMemberNumberUnknown.isChecked = false
            }

            // A member who typed a number no longer needs the unknown checkbox, so it is
            // unchecked; validateMemberInput then requires the 12-character length.
            if (mBinding_rescue.radioButtonMemberTrue.isChecked && mBinding_rescue.inputMember.inputEditText.text.toString() != "") {
                // JAF会員が「はい」にチェックされたら、かつ会員番号が入力されたら、未確認のチェックボックスを外す

                mBinding_rescue.checkBoxMemberNumberUnknown.isChecked = false
            }

            // -1 is the radio group's value when neither option is checked; both radios then get
            // the alert tint and the check alert shows.
            if (mBinding_rescue.radioGroupMember.checkedRadioButtonId == -1) {
                // [現在、JAF会員ですか？]にチェックがついていない場合
                mBinding_rescue.radioButtonMemberTrue.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorAlertBackground)))
                mBinding_rescue.radioButtonMemberFalse.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorAlertBackground)))
                mBinding_rescue.textAlertCheck.visibility = (View.VISIBLE)
                isValid = false
            } else {
                mBinding_rescue.radioButtonMemberTrue.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.lightGray)))
                mBinding_rescue.radioButtonMemberFalse.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.lightGray)))
                mBinding_rescue.textAlertCheck.visibility = (View.GONE)
            }

            // 会員情報の入力チェック
            if (!validateMemberInput()) {
                isValid = false
            }

            // ナンバープレート 分類番号のチェック
            if (ValidationUtil.validateLicencePlateClassification(mBinding_rescue.carNumberplate.numEditText1.text.toString())) {
                mBinding_rescue.carNumberplate.textAlertNumEditText1.visibility = (View.GONE)
                mBinding_rescue.carNumberplate.numEditText1.background = (this.getDrawable(R.drawable.shape_gray_radius_frame))
            } else {
                mBinding_rescue.carNumberplate.textAlertNumEditText1.visibility = (View.VISIBLE)
                mBinding_rescue.carNumberplate.numEditText1.background = (this.getDrawable(R.drawable.shape_alert_radius_frame))
                isValid = false
            }

            // ナンバープレート 識別番号のチェック
            if (ValidationUtil.validateLicencePlateDistinction(mBinding_rescue.carNumberplate.numEditText2.text.toString())) {
                mBinding_rescue.carNumberplate.textAlertNumEditText2.visibility = (View.GONE)
                mBinding_rescue.carNumberplate.numEditText2.background = (this.getDrawable(R.drawable.shape_gray_radius_frame))
            } else {
                mBinding_rescue.carNumberplate.textAlertNumEditText2.visibility = (View.VISIBLE)
                mBinding_rescue.carNumberplate.numEditText2.background = (this.getDrawable(R.drawable.shape_alert_radius_frame))
                isValid = false
            }

            // ナンバープレート 番号のチェック
            if (ValidationUtil.validateLicencePlateNumber(mBinding_rescue.carNumberplate.numEditText3.text.toString(),true)) {
                mBinding_rescue.carNumberplate.textAlertNumEditText3.visibility = (View.GONE)
                mBinding_rescue.carNumberplate.numEditText3.background = (this.getDrawable(R.drawable.shape_gray_radius_frame))
            } else {
                mBinding_rescue.carNumberplate.textAlertNumEditText3.visibility = (View.VISIBLE)
                mBinding_rescue.carNumberplate.numEditText3.background = (this.getDrawable(R.drawable.shape_alert_radius_frame))
                isValid = false
            }

            // 車名・自動二輪名の文字数制限チェック
            if (mBinding_rescue.carBikeName.inputEditText.text.length <= resources.getInteger(R.integer.car_bike_name_max_length)) {
                // 車名の文字数は制限値以上にならない
                mBinding_rescue.textAlertCarBikeName.visibility = (View.GONE)
                mBinding_rescue.carBikeName.inputEditText.background = (this.getDrawable(R.drawable.shape_gray_radius_frame))
            } else {
                mBinding_rescue.textAlertCarBikeName.visibility = (View.VISIBLE)
                mBinding_rescue.carBikeName.inputEditText.background = (this.getDrawable(R.drawable.shape_alert_radius_frame))
                isValid = false
            }

            // ナンバープレート 識別番号のチェック
            if (ValidationUtil.validateLicencePlateDistinction(mBinding_rescue.bikeNumberplate.numEditText2.text.toString())) {
                mBinding_rescue.bikeNumberplate.textAlertNumEditText2.visibility = (View.GONE)
                mBinding_rescue.bikeNumberplate.numEditText2.background = (this.getDrawable(R.drawable.shape_gray_radius_frame))
            } else {
                mBinding_rescue.bikeNumberplate.textAlertNumEditText2.visibility = (View.VISIBLE)
                mBinding_rescue.bikeNumberplate.numEditText2.background = (this.getDrawable(R.drawable.shape_alert_radius_frame))
                isValid = false
            }

            // ナンバープレート 番号のチェック
            if (ValidationUtil.validateLicencePlateNumber(mBinding_rescue.bikeNumberplate.numEditText3.text.toString(),false)) {
                mBinding_rescue.bikeNumberplate.textAlertNumEditText3.visibility = (View.GONE)
                mBinding_rescue.bikeNumberplate.numEditText3.background = (this.getDrawable(R.drawable.shape_gray_radius_frame))
            } else {
                mBinding_rescue.bikeNumberplate.textAlertNumEditText3.visibility = (View.VISIBLE)
                mBinding_rescue.bikeNumberplate.numEditText3.background = (this.getDrawable(R.drawable.shape_alert_radius_frame))
                isValid = false
            }

            // 車種チェック
            when (mBinding_rescue.radio1.radioGroupCarType.checkedRadioButtonId) {
                mBinding_rescue.radio1.radioButtonCarNormal.id -> {
                    if (mBinding_rescue.carBrand.spinneReqSpinnerr.selectedItem == null) {
                        // メーカーnull
                        mBinding_rescue.carBrand.spinneReqSpinnerr.background = (this.getDrawable(R.drawable.shape_alert_radius_frame))
                        mBinding_rescue.alertCarBrand.visibility = (View.VISIBLE)
                        isValid = false
                    } else {
                        mBinding_rescue.carBrand.spinneReqSpinnerr.background = (this.getDrawable(R.drawable.shape_gray_radius_frame))
                        mBinding_rescue.alertCarBrand.visibility = (View.INVISIBLE)
                    }
                    // The car-name check reads the required spinner, which selectCarType emptied;
                    // the placeholder row shown before a maker is chosen also turns red, since it
                    // is the row the user sees.
                    if (mBinding_rescue.carName.spinneReqSpinnerr.selectedItem == null) {
                        // 車名null
                        mBinding_rescue.carName.spinneReqSpinnerr.background = (this.getDrawable(R.drawable.shape_alert_radius_frame))
                        mBinding_rescue.carNamePlaceholder.carNameSpinnerPlaceholder.background = (this.getDrawable(R.drawable.shape_alert_radius_frame))
                        mBinding_rescue.alertCarName.visibility = (View.VISIBLE)
                        isValid = false
                    } else {
                        mBinding_rescue.carName.spinneReqSpinnerr.background = (this.getDrawable(R.drawable.shape_gray_radius_frame))
                        mBinding_rescue.carNamePlaceholder.carNameSpinnerPlaceholder.background = (this.getDrawable(R.drawable.shape_gray_radius_frame))
                        mBinding_rescue.alertCarName.visibility = (View.INVISIBLE)
                    }
                }
                mBinding_rescue.radio1.radioButtonCarBike.id -> {
                    if (mBinding_rescue.bikeName.spinneReqSpinnerr.selectedItem == null) {
                        // 自動二輪null
                        mBinding_rescue.bikeName.spinneReqSpinnerr.background = (this.getDrawable(R.drawable.shape_alert_radius_frame))
                        mBinding_rescue.alertBikeName.visibility = (View.VISIBLE)
                        isValid = false
                    } else {
                        mBinding_rescue.bikeName.spinneReqSpinnerr.background = (this.getDrawable(R.drawable.shape_gray_radius_frame))
                        mBinding_rescue.alertBikeName.visibility = (View.INVISIBLE)
                    }
                }
                else -> {
                    // 車種未選択
                    isValid = false
                }
            }
        }

        // true only if no check above set it false; setButton_confirm saves and moves on only in
        // that case.
        return isValid
    }

    // 入力フォームの値を読み取り、依頼者情報と車両情報を組み立てて
    // Realm または LoginUserData に保存する
    private fun setClientData() {
        //車種選択ラジオボタン
        val radio1 = mBinding_rescue.radio1
        //会員番号入力
        val inputMember = mBinding_rescue.inputMember

        //画面上の各項目名-----------------
        //姓（漢字）
        val editFamilyName = mBinding_rescue.editTextFamilyName
        //名（漢字）
        val editGivenName = mBinding_rescue.editTextGivenName
        //姓（カナ）
        val editFamilyNameKana = mBinding_rescue.editTextFamilyNameKana
        //名（カナ）
        val editGivenNameKana = mBinding_rescue.editTextGivenNameKana
        //電話番号(必須)
        val phonenumber = mBinding_rescue.phonenumber
        //車名(必須)
        val carName  = mBinding_rescue.carName
        //メーカー名(必須)
        val carBrand = mBinding_rescue.carBrand
        //その他車名
        val carNameOther = mBinding_rescue.carNameOther
        //色
        val carColor = mBinding_rescue.carColor
        //ナンバープレート
        val carNumberplate = mBinding_rescue.carNumberplate
        //車両重量
        val carWeight = mBinding_rescue.carWeight
        //バイク名(必須)
        val bikeName = mBinding_rescue.bikeName
        //自転車/その他車名
        val carBikeName = mBinding_rescue.carBikeName
        //ナンバープレート（バイク用）
        val bikeNumberplate = mBinding_rescue.bikeNumberplate
        //非会員ラジオボタン
        val radioButtonMemberFalse = mBinding_rescue.radioButtonMemberFalse
        //会員ラジオボタン
        val radioButtonMemberTrue = mBinding_rescue.radioButtonMemberTrue
        //---------------------

        //入会状況受け皿
        var contract:String = ""
        // contract is "1" for member, "2" for non-member, and empty when neither radio is checked,
        // as with a logged-in user whose radio group is hidden.
        if (radioButtonMemberTrue.isChecked) {
            //ラジオボタン（会員）にチェックを入れた場合
            contract = "1"
        } else if (radioButtonMemberFalse.isChecked) {
            //ラジオボタン（非会員）をチェックした場合
           contract = "2"
        }
        AppLog.d("入会：" + contract)
        //会員番号
        val memberNumber = inputMember.inputEditText.text.toString()
        AppLog.d("会員番号：" + memberNumber)
        //会員カード所持フラグ
        var cardHasFlag:String
        // cardHasFlag is "1" when a member number was typed and "2" otherwise, so a member who
        // ticked "number unknown" is stored as "2".
        if(inputMember.inputEditText.text.toString() != ""){
            //フラグ（会員カード所持：あり）
            AppLog.d("会員証所持フラグ1")
            cardHasFlag = "1"
        }else{
            AppLog.d("会員証所持フラグ2")
            cardHasFlag = "2"
        }
        //姓（漢字）
        val familyName = editFamilyName.text.toString()
        //名（漢字）
        val givenName = editGivenName.text.toString()
        //姓＋名（漢字）
        val nameForCorporationMember = familyName + "  " + givenName
        //姓（カナ）
        val familyKanaName = editFamilyNameKana.text.toString()
        //名（カナ）
        val givenKanaName = editGivenNameKana.text.toString()
        //姓＋名（カナ）
        val nameKanaForCorporationMember = familyKanaName + "  " + givenKanaName
        //電話番号
        val phoneNumberForCorporationMember = phonenumber.inputReqEditText.text.toString()
        AppLog.d("姓：" + familyName)
        AppLog.d("名：" + givenName)
        AppLog.d("姓(カナ)：" + familyKanaName)
        AppLog.d("名(カナ)：" + givenKanaName)
        AppLog.d("電話番号：" + phoneNumberForCorporationMember)
        //車種
        var carKindForCorporationMember:String
        //車種作成
        if (radio1.radioButtonCarNormal.isChecked) {
            //車
            carKindForCorporationMember = getString(R.string.rescue0_5)
        } else {
            //バイク・その他
            carKindForCorporationMember = getString(R.string.rescue0_6)
        }
        // Anything other than a checked four-wheel radio, including no radio checked, yields the
        // rescue0_6 string; every later branch compares against these two resource strings.
        AppLog.d("種別：" + carKindForCorporationMember)
        //言語区分
        var langFlag: String = getString(R.string.language_division)
        //車種コード
        var carNameCodeForCorporationMember:String = ""
        //車両コード
        var vehicleCodeForCorporationMember:String = ""
        //ナンバープレート名
        var carNumberPlateForCorporationMember:String = ""
        //バイク名コード
        var bikeNameCodeForCorporationMember:String = ""
        //メーカー名
        var carMakerNameForCorporationMember:String = ""
        //メーカーコード
        var carMakerCodeForCorporationMember:String = ""
        //車名
        var carNameForCorporationMember = ""
        //バイク名
        var bikeNameForCorporationMember = ""
        //自転車/バイク／その他車名
        var carBikeNameForCorporationMember = ""

        //車名
        var em = "" //その他車名
        // These locals collect colour, weight and plate parts from whichever path runs below, so
        // the final save steps can read them in either case.
        var cr = "" //車体色名
        var cc = "" //車体色コード
        var wt = "" //車両重量

        //ナンバープレート
        var sp = "" //地名
        var cl = "" //分類
        var df = "" //識別
        var nu = "" //一連指定番号

        //その他車名
        em = carNameOther.inputEditText.text.toString()
        // The free-text car name is read whether or not it is enabled, so it keeps any text the
        // user left in it.
        AppLog.d("otherCarName：" + em)

        //車名
        if (carName.spinneReqSpinnerr.selectedItem != null){
            // selectedItem is null when the spinner has no adapter or list, and the name then
            // stays empty.
            carNameForCorporationMember = carName.spinneReqSpinnerr.selectedItem.toString()
        }
        AppLog.d("carName："+ carNameForCorporationMember)

        //バイク名
        if (bikeName.spinneReqSpinnerr.selectedItem != null){
            bikeNameForCorporationMember = bikeName.spinneReqSpinnerr.selectedItem.toString()
        }
        AppLog.d("bikeName："+ bikeNameForCorporationMember)

        //法人会員・レンタカー会員以外
        if(!MypageMemberModel.isCompanyMember() && !MypageMemberModel.isRentacarMember()){
            // Members who are neither company nor RENTACAR save inside one Realm transaction:
            // saveCarData reads the vehicle inputs and looks up codes, then saveClientData updates
            // or creates the stored records.
            Realm.getDefaultInstance().use{ realm ->
                realm.executeTransaction { realm ->
                    //車種選択が車の場合
                    if (carKindForCorporationMember == getString(R.string.rescue0_5)) {

                        /**** ナンバープレート ****/

                        //ナンバープレート地名取得
                        if(MypageMemberModel.isCompanyMember()){
                            sp = carNumberplate.numSpinner.selectedItem?.toString() ?: ""
                            AppLog.d("ナンバープレート1：" + sp)
                        }

                        //ナンバープレート分類取得
                        cl = carNumberplate.numEditText1.text.toString()
                        // These reads build a first plate string; the values from saveCarData
                        // replace it further down.
                        AppLog.d("ナンバープレート2：" + cl)

                        //ナンバープレート識別取得
                        df = carNumberplate.numEditText2.text.toString()
                        AppLog.d("ナンバープレート3：" + df)

                        //ナンバープレート一連指定番号取得
                        nu = carNumberplate.numEditText3.text.toString()
                        AppLog.d("ナンバープレート4：" + nu)

                        //ナンバープレート名反映
                        carNumberPlateForCorporationMember =  sp + " " + cl + " " + df + " " + nu


                    } else if (carKindForCorporationMember == getString(R.string.rescue0_6)){
                        //車種選択がバイク・その他の場合

                        //ナンバープレート地名取得
                        if(MypageMemberModel.isCompanyMember()){
                            sp = bikeNumberplate.numSpinner.selectedItem?.toString() ?: ""
                            AppLog.d("ナンバープレート1：" + sp)
                        }

                        //ナンバープレート分類取得
                        cl = bikeNumberplate.numEditText1.text.toString()
                        AppLog.d("ナンバープレート2：" + cl)

                        //ナンバープレート識別取得
                        df = bikeNumberplate.numEditText2.text.toString()
                        AppLog.d("ナンバープレート3：" + df)

                        //ナンバープレート一連指定番号取得
                        nu = bikeNumberplate.numEditText3.text.toString()
                        AppLog.d("ナンバープレート4：" + nu)

                        //ナンバープレート名反映
                        carNumberPlateForCorporationMember =  sp + " " + cl + " " + df + " " + nu

                        //自転車/バイク／その他車名取得
                        carBikeNameForCorporationMember = carBikeName.inputEditText.text.toString()
                        AppLog.d("carBikeName：" + carBikeNameForCorporationMember)
                    }
                    // 入力内容を救援依頼者情報・車両登録情報に保存(無ければ作成)
                    fun ref(value: String = "") = Ref.ObjectRef<String>().apply { element = value }
                    // Ref.ObjectRef holders act as output parameters: saveCarData writes their
                    // element fields, and the caller reads them afterwards. Names start with the
                    // spinner selections, and everything else starts empty.
                    val makerName = ref(); val makerCode = ref(); val nameRef = ref(carNameForCorporationMember); val nameCode = ref()
                    val colorName = ref(); val colorCode = ref(); val weight = ref(); val bikeNameRef = ref(bikeNameForCorporationMember)
                    val bikeNameCode = ref(); val bikeCarName = ref(); val vehicleCode = ref(); val place = ref()
                    val classification = ref(); val distinction = ref(); val number = ref(); val plate = ref()
                    saveCarData(carKindForCorporationMember, this, makerName, carBrand, langFlag, nameRef, colorName, carColor,
                        place, carNumberplate, classification, distinction, number, plate, weight, carWeight, bikeNameRef,
                        bikeCarName, carBikeName, bikeNumberplate, makerCode, nameCode, vehicleCode, colorCode, bikeNameCode, realm, realm)
                    carMakerNameForCorporationMember = makerName.element; carMakerCodeForCorporationMember = makerCode.element
                    carNameCodeForCorporationMember = nameCode.element; vehicleCodeForCorporationMember = vehicleCode.element
                    // The plate string, place, colour and weight now come from saveCarData,
                    // replacing the values built above.
                    bikeNameCodeForCorporationMember = bikeNameCode.element; carNumberPlateForCorporationMember = plate.element
                    cr = colorName.element; cc = colorCode.element; wt = weight.element; sp = place.element
                    // findFirst returns null when no record exists yet, and saveClientData then
                    // creates one; because this runs inside executeTransaction, those writes
                    // commit together.
                    saveClientData(realm.where(ClientDataModel::class.java).findFirst(), ref(contract), memberNumber, cardHasFlag,
                        nameForCorporationMember, nameKanaForCorporationMember, phoneNumberForCorporationMember, realm,
                        realm.where(ClientDataCarModel::class.java).findFirst(), carKindForCorporationMember, this, makerName,
                        makerCode, nameRef, nameCode, em, colorName, colorCode, weight, bikeNameRef, bikeNameCode, bikeCarName,
                        vehicleCode, place, classification, distinction, number, plate, realm)
                }
            }
        //法人会員・レンタカー会員で車の場合
        }else if(carKindForCorporationMember == getString(R.string.rescue0_5)){

            //ナンバープレート地名取得
            if(MypageMemberModel.isCompanyMember()){
                // Company and RENTACAR members skip Realm here and only collect the plate parts;
                // the place is read only for company members and stays empty otherwise.
                sp = carNumberplate.numSpinner.selectedItem?.toString() ?: ""
                AppLog.d("ナンバープレート1：" + sp)
            }

            //ナンバープレート分類取得
            cl  = carNumberplate.numEditText1.text.toString()
            AppLog.d("ナンバープレート2：" + cl)


            //ナンバープレート識別取得
            df  = carNumberplate.numEditText2.text.toString()
            AppLog.d("ナンバープレート3：" + df)

            //ナンバープレート一連指定番号取得
            nu = carNumberplate.numEditText3.text.toString()
            AppLog.d("ナンバープレート4：" + nu)

            //ナンバープレート名反映
            carNumberPlateForCorporationMember =  sp + " " + cl + " " + df + " " + nu


        //法人会員・レンタカー会員でバイク・その他の場合
        }else if(carKindForCorporationMember == getString(R.string.rescue0_6)){

            //ナンバープレート地名取得
            if(MypageMemberModel.isCompanyMember()){
                sp = bikeNumberplate.numSpinner.selectedItem?.toString() ?: ""
                AppLog.d("ナンバープレート1：" + sp)
            }

            //ナンバープレート分類取得
            cl = bikeNumberplate.numEditText1.text.toString()
            AppLog.d("ナンバープレート2：" + cl)

            //ナンバープレート識別取得
            df = bikeNumberplate.numEditText2.text.toString()
            AppLog.d("ナンバープレート3：" + df)

            //ナンバープレート一連指定番号取得
            nu = bikeNumberplate.numEditText3.text.toString()
            AppLog.d("ナンバープレート4：" + nu)

            //ナンバープレート名反映
            carNumberPlateForCorporationMember =  sp + " " + cl + " " + df + " " + nu


            //自転車/バイク／その他車名取得
            carBikeNameForCorporationMember = carBikeName.inputEditText.text.toString()
            AppLog.d("carBikeName：" + carBikeNameForCorporationMember)
        }

        //ログイン済かの判定
        if(checkLogin()){
            // Logged-in users get the vehicle stored in LoginUserData as a LinkedHashMap, which
            // keeps the key order; the fields of the other vehicle type are stored as empty
            // strings.
            val carDetail = LinkedHashMap<String, String>()
            //共通項目
            carDetail.put("id", 1.toString())
            carDetail.put("carType", carKindForCorporationMember)
            if(carKindForCorporationMember == getString(R.string.rescue0_5)){ // 車
                //カーの時は入力された値を保存
                carDetail.put("carMakerName", carMakerNameForCorporationMember)
                carDetail.put("carMakerCode", carMakerCodeForCorporationMember)
                carDetail.put("carName", carNameForCorporationMember)
                carDetail.put("carNameCode", carNameCodeForCorporationMember)
                carDetail.put("otherCarName", em)

                carDetail.put("bikeName", "")
                carDetail.put("bikeNameCode", "")
                carDetail.put("carBikeName", "")
                carDetail.put("carColorName", cr)
                carDetail.put("carColorCode", cc)
                carDetail.put("carWeight", wt)
            }
            else if(carKindForCorporationMember == getString(R.string.rescue0_6)){ // バイク
                //バイクの時は車用の項目に空の値を保存
                carDetail.put("carMakerName", "")
                carDetail.put("carMakerCode", "")
                carDetail.put("carName", "")
                carDetail.put("carNameCode", "")
                carDetail.put("otherCarName", "")

                carDetail.put("bikeName", bikeNameForCorporationMember)
                carDetail.put("bikeNameCode", bikeNameCodeForCorporationMember)
                carDetail.put("carBikeName", carBikeNameForCorporationMember)
                carDetail.put("carColorName", "")
                carDetail.put("carColorCode", "")
                carDetail.put("carWeight", "")
            }
            carDetail.put("vehicleCode", vehicleCodeForCorporationMember)

            // RENTACAR members store empty plate parts; the combined plate string below is still
            // stored as built.
            if (MypageMemberModel.isRentacarMember()) {
                //レンタカー会員の場合は空の値を保存
                carDetail.put("licencePlatePlace", "")
                carDetail.put("licencePlateClassification", "")
                carDetail.put("licencePlateDistinction", "")
                carDetail.put("licencePlateNumber", "")
            }
            else {
                //それ以外は入力された値を保存
                carDetail.put("licencePlatePlace", sp)
                carDetail.put("licencePlateClassification", cl)
                carDetail.put("licencePlateDistinction", df)
                carDetail.put("licencePlateNumber", nu)
            }
            carDetail.put("carNumberPlate", carNumberPlateForCorporationMember)

            carDetail.put("nameForCorporationMember", nameForCorporationMember)
            carDetail.put("nameKanaForCorporationMember", nameKanaForCorporationMember)

            // LoginUserDataに車両登録情報をマップ保存
            LoginUserData.setCarData("1", carDetail)


            AppLog.d("LoginUserDataに車両登録情報をマップ保存::carDetail:" + carDetail)
            //ログイン済の場合LoginUserDataを更新
        } else {
            //未ログインの場合Realmを更新
            Realm.getDefaultInstance().use { realm ->
                //救援依頼者情報取得
                val clientDataModel = realm.where(
                    ClientDataModel::class.java
                ).findFirst()
                //車両登録情報取得
                val clientDataCarModel = realm.where(
                    ClientDataCarModel::class.java
                ).findFirst()
                AppLog.d("救援依頼者情報：" + clientDataModel)
                AppLog.d("車両登録情報：" + clientDataCarModel)
                realm.executeTransaction { realm ->

                    //依頼者情報更新
                    clientDataModel?.contract = contract
                    clientDataModel?.memberNumber = memberNumber
                    clientDataModel?.cardHasFlag = cardHasFlag
                    clientDataModel?.nameForCorporationMember = nameForCorporationMember
                    clientDataModel?.nameKanaForCorporationMember = nameKanaForCorporationMember
                    clientDataModel?.phoneNumberForCorporationMember = phoneNumberForCorporationMember
                    //車両情報更新
                    clientDataCarModel?.carKindForCorporationMember = carKindForCorporationMember

                    //車カーの時は入力された値を保存
                    if(carKindForCorporationMember == getString(R.string.rescue0_5)){
                        clientDataCarModel?.carMakerNameForCorporationMember = carMakerNameForCorporationMember
                        clientDataCarModel?.carMakerCodeForCorporationMember = carMakerCodeForCorporationMember
                        clientDataCarModel?.carNameForCorporationMember = carNameForCorporationMember
                        clientDataCarModel?.carNameCodeForCorporationMember = carNameCodeForCorporationMember
                        clientDataCarModel?.otherCarName = em

                        clientDataCarModel?.bikeNameForCorporationMember = ""
                        clientDataCarModel?.bikeNameCodeForCorporationMember = ""
                        clientDataCarModel?.carBikeName = ""
                        clientDataCarModel?.carColorName = cr
                        clientDataCarModel?.carColorCode = cc
                        clientDataCarModel?.carWeight = wt
                    }
                    //バイクの時は車用の項目に空の値を保存
                    else if(carKindForCorporationMember == getString(R.string.rescue0_6)){
                        clientDataCarModel?.carMakerNameForCorporationMember = ""
                        clientDataCarModel?.carMakerCodeForCorporationMember = ""
                        clientDataCarModel?.carNameForCorporationMember = ""
                        clientDataCarModel?.carNameCodeForCorporationMember = ""
                        clientDataCarModel?.otherCarName = ""

                        clientDataCarModel?.bikeNameForCorporationMember = bikeNameForCorporationMember
                        clientDataCarModel?.bikeNameCodeForCorporationMember = bikeNameCodeForCorporationMember
                        clientDataCarModel?.carBikeName = carBikeNameForCorporationMember
                        clientDataCarModel?.carColorName =  ""
                        clientDataCarModel?.carColorCode = ""
                        clientDataCarModel?.carWeight = ""
                    }
                    clientDataCarModel?.vehicleCodeForCorporationMember = vehicleCodeForCorporationMember
                    //レンタカー会員の場合は空の値を保存
                    if (MypageMemberModel.isRentacarMember()) {
                        clientDataCarModel?.licencePlatePlace = ""
                        clientDataCarModel?.licencePlateClassification = ""
                        clientDataCarModel?.licencePlateDistinction = ""
                        clientDataCarModel?.licencePlateNumber = ""
                    }
                    //それ以外は入力された値を保存
                    else {
                        clientDataCarModel?.licencePlatePlace = sp
                        clientDataCarModel?.licencePlateClassification = cl
                        clientDataCarModel?.licencePlateDistinction = df
                        clientDataCarModel?.licencePlateNumber = nu
                    }
                    clientDataCarModel?.carNumberPlateForCorporationMember = carNumberPlateForCorporationMember
                }
            }
        }
        AppLog.d("setClientData: 確認ボタン")
    }

    // Helpers run inside a Realm transaction that save the entered client and vehicle data.

    private fun saveCarData(
        selectCarType: String,
        activity: ClientDataInputActivity,
        carMakerName: Ref.ObjectRef<String>,
        carBrandBinding: TemplateSpinnerRequiredBinding,
        selectLanguageDivision: String,
        carName: Ref.ObjectRef<String>,
        carColor: Ref.ObjectRef<String>,
        carColorBinding: TemplateSpinnerBinding,
        licencePlatePlace: Ref.ObjectRef<String>,
        carNumberplateBinding: TemplateInputNumberplateBinding,
        licencePlateClassification: Ref.ObjectRef<String>,
        licencePlateDistinction: Ref.ObjectRef<String>,
        licencePlateNumber: Ref.ObjectRef<String>,
        carNumberPlate: Ref.ObjectRef<String>,
        carWeight: Ref.ObjectRef<String>,
        carWeightBinding: TemplateInputCarWeightBinding,
        bikeName: Ref.ObjectRef<String>,
        carBikeName: Ref.ObjectRef<String>,
        carBikeNameBinding: TemplateInputBinding,
        bikeNumberplateBinding: TemplateInputNumberplateBinding,
        carMakerCode: Ref.ObjectRef<String>,
        carNameCode: Ref.ObjectRef<String>,
        vehicleCode: Ref.ObjectRef<String>,
        carColorCode: Ref.ObjectRef<String>,
        bikeNameCode: Ref.ObjectRef<String>,
        realm: Realm,
        transactionRealm: Realm
    ) {
        // Realm 車両情報取得
        val car0: ClientDataCarModel? = realm.where(ClientDataCarModel::class.java).findFirst()

        // For four-wheel, getSelectedItem is called without a null check, so it relies on
        // checkValidation having required a selected maker; saveCarData runs only on the path
        // where that check applies.
        if (selectCarType == activity.getString(R.string.rescue0_5)) {
            // "四輪" が選択された時
            carMakerName.element = carBrandBinding.spinneReqSpinnerr.getSelectedItem().toString()
            AppLog.d("車両メーカー：carMakerName：" + carMakerName.element)

            // Realm 車メーカー検索
            val carMakerModel: RealmResults<CarMakerModel> = realm.where(
                CarMakerModel::class.java
            ).equalTo("carMakerName", carMakerName.element)
                .equalTo("languageDivision", selectLanguageDivision)
                .findAll()

            // Each matching maker row overwrites the code, so with several matches the last one
            // wins, and with none the holder keeps its empty start value. car0 is a managed record
            // inside the open transaction, so setting its field saves it.
            for (carMakerModel1 in carMakerModel) {
                if (car0 != null) {
                    car0.carMakerCode = carMakerModel1.carMakerCode
                    // copyToRealm は不要（car0 は Realm 管理オブジェクト）
                }
                // 新しく取得した carMakerCode を上書き
                carMakerCode.element = carMakerModel1.carMakerCode
                AppLog.d("車両メーカーコード：carMakerCode：" + carMakerModel1.carMakerCode)
            }

            // Realm 車名検索
            val carNameModel: RealmResults<CarNameModel> = realm.where(
                CarNameModel::class.java
            ).equalTo("carName", carName.element)
                .equalTo("languageDivision", selectLanguageDivision)
                .findAll()

            // The car name is matched on name and language only, not maker. Each match overwrites
            // both the name code and the vehicle code, on the holders and on car0 when it exists.
            for (carNameModel1 in carNameModel) {
                if (car0 != null) {
                    car0.carNameCode = carNameModel1.carNameCode
                    // copyToRealm は不要（car0 は Realm 管理オブジェクト）
                }
                // 新しく取得した carNameCode を上書き
                carNameCode.element = carNameModel1.carNameCode
                AppLog.d("車両名称コード：carNameCode：" + carNameModel1.carNameCode)

                if (car0 != null) {
                    car0.vehicleCode = carNameModel1.vehicleCode
                    // copyToRealm は不要（car0 は Realm 管理オブジェクト）
                }
                // 新しく取得した vehicleCode を上書き
                vehicleCode.element = carNameModel1.vehicleCode
                AppLog.d("車種コード：vehicleCode：" + carNameModel1.vehicleCode)
            }

            // 色の名前
            carColor.element = if ((carColorBinding.spinneSpinnerr.getSelectedItem() == null)
            ) "" else carColorBinding.spinneSpinnerr.getSelectedItem().toString()
            // Realm 車色検索
            val carColorModelRealmResults: RealmResults<CarColorModel> = realm.where(
                CarColorModel::class.java
            ).equalTo("carColorName", carColor.element)
                .equalTo("languageDivision", selectLanguageDivision)
                .findAll()

            // A missing colour selection becomes an empty name, which normally finds no colour row
            // and leaves the colour code empty.
            for (carColorModel1 in carColorModelRealmResults) {
                // 新しく取得した carColorCode を上書き
                carColorCode.element = carColorModel1.carColorCode
                AppLog.d("色コード：" + carColorModel1.carColorCode)
            }
            AppLog.d("カラー：" + carColor.element)

            // 自動車のナンバープレート（地名）
            licencePlatePlace.element =
                if ((carNumberplateBinding.numSpinner.getSelectedItem() != null)) carNumberplateBinding.numSpinner.getSelectedItem()
                    .toString() else ""
            AppLog.d("ナンバープレート1：" + licencePlatePlace.element)

            // 自動車登録番号（分類番号）
            licencePlateClassification.element =
                carNumberplateBinding.numEditText1.text.toString()
            AppLog.d("ナンバープレート2：" + licencePlateClassification.element)

            // 自動車登録番号（識別番号）
            licencePlateDistinction.element = carNumberplateBinding.numEditText2.text.toString()
            AppLog.d("ナンバープレート3：" + licencePlateDistinction.element)

            // 自動車登録番号（一連指定番号）
            licencePlateNumber.element = carNumberplateBinding.numEditText3.text.toString()
            AppLog.d("ナンバープレート4：" + licencePlateNumber.element)

            // ナンバープレート
            carNumberPlate.element = (licencePlatePlace.element + " " +
                    licencePlateClassification.element + " " + licencePlateDistinction.element +
                    " " + licencePlateNumber.element)
            AppLog.d("carNumberPlate：" + carNumberPlate.element)
            // Weight is stored as the raw text, and may be empty since it is not required.
            carWeight.element = carWeightBinding.inputEditText.text.toString()
            AppLog.d("車重量：" + carWeight.element)
        } else if (selectCarType == activity.getString(R.string.rescue0_6)) {
            // "二輪" が選択された時
            // Realm 車名検索
            val carNameModel: RealmResults<CarNameModel> = realm.where(
                CarNameModel::class.java
            ).equalTo("carName", bikeName.element)
                .equalTo("languageDivision", selectLanguageDivision)
                .findAll()

            // Bike names resolve through CarNameModel too. A match sets the bike name code, the
            // vehicle code and the maker code, and car0 gets the first two.
            for (carNameModel1 in carNameModel) {
                if (car0 != null) {
                    car0.bikeNameCode = carNameModel1.carNameCode
                    // copyToRealm は不要（car0 は Realm 管理オブジェクト）
                }
                // 新しく取得した bikeNameCode を上書き
                bikeNameCode.element = carNameModel1.carNameCode
                AppLog.d("車両区分コード：bikeNameCode：" + carNameModel1.carNameCode)

                if (car0 != null) {
                    car0.vehicleCode = carNameModel1.vehicleCode
                    // copyToRealm は不要（car0 は Realm 管理オブジェクト）
                }
                // 新しく取得した vehicleCode を上書き
                vehicleCode.element = carNameModel1.vehicleCode
                AppLog.d("車種コード：vehicleCode：" + carNameModel1.vehicleCode)

                // 新しく取得した carMakerCode を上書き
                carMakerCode.element = carNameModel1.carMakerCode
            }
            // 車両名：手入力
            carBikeName.element = carBikeNameBinding.inputEditText.text.toString()
            // The bike free-text name is taken as typed and saved without any lookup.
            AppLog.d("carBikeName：" + carBikeName.element)

            // 二輪のナンバープレート（地名）
            licencePlatePlace.element =
                if ((bikeNumberplateBinding.numSpinner.getSelectedItem() != null)) bikeNumberplateBinding.numSpinner.getSelectedItem()
                    .toString() else ""
            AppLog.d("ナンバープレート1：" + licencePlatePlace.element)

            // 二輪登録番号（分類番号）
            licencePlateClassification.element =
                bikeNumberplateBinding.numEditText1.text.toString()
            AppLog.d("ナンバープレート2：" + licencePlateClassification.element)

            // 二輪登録番号（識別番号）
            licencePlateDistinction.element =
                bikeNumberplateBinding.numEditText2.text.toString()
            AppLog.d("ナンバープレート3：" + licencePlateDistinction.element)

            // 二輪登録番号（一連指定番号）
            licencePlateNumber.element = bikeNumberplateBinding.numEditText3.text.toString()
            AppLog.d("ナンバープレート4：" + licencePlateNumber.element)

            // ナンバープレート
            carNumberPlate.element = (licencePlatePlace.element + " " +
                    licencePlateClassification.element + " " + licencePlateDistinction.element +
                    " " + licencePlateNumber.element)
            AppLog.d("carNumberPlate：" + carNumberPlate.element)
        }
    }

    /**
     * Writes the form into the first client record and the first car record, updating each when
     * present and creating it otherwise. It must run inside a transaction, because it sets managed
     * fields and calls copyToRealm.
     */
    private fun saveClientData(
        model: ClientDataModel?,
        memberType: Ref.ObjectRef<String>,
        inputMember: String,
        membershipCardFlg: String,
        name: String,
        nameKana: String,
        phoneNumber: String,
        realm: Realm,
        carModel: ClientDataCarModel?,
        selectCarType: String,
        activity: ClientDataInputActivity,
        carMakerName: Ref.ObjectRef<String>,
        carMakerCode: Ref.ObjectRef<String>,
        carName: Ref.ObjectRef<String>,
        carNameCode: Ref.ObjectRef<String>,
        otherCarName: String,
        carColor: Ref.ObjectRef<String>,
        carColorCode: Ref.ObjectRef<String>,
        carWeight: Ref.ObjectRef<String>,
        bikeName: Ref.ObjectRef<String>,
        bikeNameCode: Ref.ObjectRef<String>,
        carBikeName: Ref.ObjectRef<String>,
        vehicleCode: Ref.ObjectRef<String>,
        licencePlatePlace: Ref.ObjectRef<String>,
        licencePlateClassification: Ref.ObjectRef<String>,
        licencePlateDistinction: Ref.ObjectRef<String>,
        licencePlateNumber: Ref.ObjectRef<String>,
        carNumberPlate: Ref.ObjectRef<String>,
        transactionRealm: Realm
    ) {
        // An existing record is updated field by field, and as a managed object it needs no copy.
        if (model != null) {
            // 救援依頼者情報あり
            model.memberType = memberType.element
            model.inputMember = inputMember
            model.membershipCardFlg = membershipCardFlg
            model.name = name
            model.nameKana = nameKana
            model.phoneNumber = phoneNumber
            AppLog.d("「救援依頼者情報」更新：" + model)
        } else {
            // 未登録なので作成
            val clientData = ClientDataModel(
                memberType.element, membershipCardFlg,
                inputMember,
                name, nameKana,
                phoneNumber,
                "", ""
            )
            // copyToRealm stores a managed copy of clientData; the unmanaged object itself is only
            // used for the log line after this.
            realm.copyToRealm(clientData)
            AppLog.d("「救援依頼者情報」登録：" + clientData)
        }

        // 車両登録情報あり
        if (carModel != null) {
            carModel.carType = selectCarType
            // Four-wheel writes the car fields and blanks the bike fields; the two-wheel branch
            // does the reverse, so switching type never leaves stale values.
            if (selectCarType == activity.getString(R.string.rescue0_5)) {
                // "四輪" が選択された時
                carModel.carMakerName = carMakerName.element
                carModel.carMakerCode = carMakerCode.element
                carModel.carName = carName.element
                carModel.carNameCode = carNameCode.element
                carModel.otherCarName = otherCarName // その他車両名
                carModel.bikeName = ""
                carModel.bikeNameCode = ""
                carModel.carBikeName = ""
                carModel.carColorName = carColor.element
                carModel.carColorCode = carColorCode.element
                carModel.carWeight = carWeight.element
            } else if (selectCarType == activity.getString(R.string.rescue0_6)) {
                // "二輪" が選択された時
                carModel.carMakerName = bikeName.element
                carModel.carMakerCode = carMakerCode.element
                carModel.carName = ""
                carModel.carNameCode = ""
                carModel.otherCarName = ""
                carModel.bikeName = bikeName.element
                carModel.bikeNameCode = bikeNameCode.element
                carModel.carBikeName = carBikeName.element
                carModel.carColorName = ""
                carModel.carColorCode = ""
                carModel.carWeight = ""
            }
            carModel.vehicleCode = vehicleCode.element
            carModel.licencePlatePlace = licencePlatePlace.element
            carModel.licencePlateClassification = licencePlateClassification.element
            carModel.licencePlateDistinction = licencePlateDistinction.element
            carModel.licencePlateNumber = licencePlateNumber.element
            carModel.carNumberPlate = carNumberPlate.element
            AppLog.d("「車両登録情報」更新：" + carModel)
        } else {
            AppLog.d("車両登録：:carDataId:1")

            // A new car record always gets id 1, matching the "1" key used for LoginUserData.
            // Unused slots get empty strings, and one constructor argument is null.
            if (selectCarType == activity.getString(R.string.rescue0_5)) {
                // "四輪" が選択された時
                val carData = ClientDataCarModel(
                    1, selectCarType, carMakerName.element, carMakerCode.element,
                    carName.element, carNameCode.element,
                    vehicleCode.element,
                    otherCarName,
                    "", "", "",
                    licencePlatePlace.element,
                    licencePlateClassification.element,
                    licencePlateDistinction.element,
                    licencePlateNumber.element, carNumberPlate.element, null,
                    carColor.element, carColorCode.element, carWeight.element
                )
                realm.copyToRealm(carData)
                AppLog.d("四輪：「車両登録情報」登録：" + carData)
            } else if (selectCarType == activity.getString(R.string.rescue0_6)) {
                // "二輪" が選択された時
                val carData = ClientDataCarModel(
                    1, selectCarType, "",
                    carMakerCode.element, "", "",
                    vehicleCode.element,
                    "",
                    bikeName.element, bikeNameCode.element,
                    carBikeName.element,
                    licencePlatePlace.element,
                    licencePlateClassification.element,
                    licencePlateDistinction.element,
                    licencePlateNumber.element, carNumberPlate.element, null, "", "",
                    "", "", "", "", ""
                )
                realm.copyToRealm(carData)
                AppLog.d("二輪：「車両登録情報」登録：" + carData)
            }
        }
    }

    /**
    // 正会員欄の入力チェックメソッド
    */
    private fun validateMemberInput(): Boolean {
        // Member number rules: with "member" checked, the result is valid when the unknown
        // checkbox is ticked or the number has exactly 12 characters. An 11-character number shows
        // the error and returns false. Without "member", it always returns true.
        val memberInput = mBinding_rescue.inputMember
        val radioButtonMemberTrue: Boolean = mBinding_rescue.radioButtonMemberTrue.isChecked
        val radioButtonMemberFalse: Boolean = mBinding_rescue.radioButtonMemberFalse.isChecked
        val memberEditValue = mBinding_rescue.inputMember.inputEditText.text.toString()
        val memberCheckBox = mBinding_rescue.checkBoxMemberNumberUnknown

        //正会員がある場合の処理
        return if (radioButtonMemberTrue) {
            //会員番号が指定桁数ない時はエラー表示
            if (memberCheckBox.isChecked) {
                clearMemberInputError()
                return true
            } else if (memberEditValue.length == 12) {
                clearMemberInputError()
                true
            } else {
                showMemberInputError()
                false
            }
        } else {
            // 無い場合はエラー解除して入力無効化
            if (radioButtonMemberFalse) {
                clearMemberInputError()
                EditTextUtil.setEnabled(this, memberInput.inputEditText, false)
            }
            //どちらも選択されていない場合はチェック済
            true
        }
    }

    /**
     * 正会員欄のエラー表示メソッド
     */
    private fun showMemberInputError() {
        // Marks the member block as wrong: red frame on the number field, alert tint on the
        // checkbox and the member alert text shown; clearMemberInputError undoes exactly these
        // three changes.
        val memberInput = mBinding_rescue.inputMember
        val memberCheckBox = mBinding_rescue.checkBoxMemberNumberUnknown
        val alertText = mBinding_rescue.textAlertInputMember
        memberInput.inputEditText.background = AppCompatResources.getDrawable(this, R.drawable.shape_alert_radius_frame)
        memberCheckBox.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorAlertBackground))
        alertText.visibility = View.VISIBLE
    }

    /**
     * 正会員欄のエラー解除メソッド
     */
    private fun clearMemberInputError() {
        // Restores the grey frame, the light-grey checkbox tint and a hidden alert. It is called
        // on a valid number, a ticked checkbox, or a switch to non-member.
        val memberInput = mBinding_rescue.inputMember
        val memberCheckBox = mBinding_rescue.checkBoxMemberNumberUnknown
        val alertText = mBinding_rescue.textAlertInputMember
        memberInput.inputEditText.background = AppCompatResources.getDrawable(this, R.drawable.shape_gray_radius_frame)
        memberCheckBox.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.lightGray))
        alertText.visibility = View.GONE
    }
}
