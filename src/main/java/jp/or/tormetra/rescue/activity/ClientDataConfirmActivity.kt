/*
 * Shows the entered client details and vehicle for confirmation, and on confirm records a selected
 * car ID under SELECT_CAR_ID before opening ClientPlaceConfirmActivity. onCreate builds the views,
 * and initLayout loads client data and fills the rows. For individual and family members,
 * getCarList also fetches the registered cars, and setCarList stores them in LoginUserData and
 * shows them in CarListAdapter. The adapter and activity share the chosen car two ways: savedCarId
 * passes in both directions, and the adapter's selectedIndex is read by saveSelectCarId. onPause
 * and onResume together re-fetch the list and phone number after the screen returns to the
 * foreground.
 */
package jp.or.tormetra.rescue.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import java.util.Calendar

import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.MemberType
import jp.or.tormetra.digitalmembercard.MembersType
import jp.or.tormetra.digitalmembercard.common.CarType
import jp.or.tormetra.digitalmembercard.common.ErrorCode
import jp.or.tormetra.digitalmembercard.common.model.CarGetModel
import jp.or.tormetra.digitalmembercard.common.model.CarModel
import jp.or.tormetra.digitalmembercard.common.model.MypageError
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor
import jp.or.tormetra.digitalmembercard.databinding.ActivityRescueClientDataConfirmBinding
import jp.or.tormetra.digitalmembercard.databinding.TemplateButtonLongBinding
import jp.or.tormetra.digitalmembercard.databinding.TemplateRegisteredCarSelectBinding
import jp.or.tormetra.rescue.Model.ClientDataCarModel
import jp.or.tormetra.rescue.Model.ClientDataModel
import jp.or.tormetra.rescue.common.LoginUserData
import jp.or.tormetra.rescue.common.PreferenceRescueKey
import jp.or.tormetra.rescue.common.PreferencesRescueUtil
import jp.or.tormetra.rescue.common.RescueRealmSupport
import jp.or.tormetra.rescue.common.RescueUtil
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.ReproEvent
import jp.or.tormetra.util.ViewDesignUtil

/**
 * 要救護者情報確認画面
 */
class ClientDataConfirmActivity : RescueBaseActivity(), ShowToolBarButton {

    /**
     * Assigned in initBinding before any other view code runs. Reading it earlier throws, because
     * it is lateinit. The nested CarListAdapter also reads it to reach the progress view, so it is
     * not private.
     */
    protected lateinit var mBinding_rescue: ActivityRescueClientDataConfirmBinding

    lateinit var activityView: View
    /**
     * Both client and clientCar are assigned only in initData. isCarType4 and setVisibility read
     * clientCar, so initData must run before them.
     */
    private lateinit var client: ClientDataModel
    private lateinit var clientCar: ClientDataCarModel
    /**
     * Set to true in onPause, so only a resume that follows a pause re-fetches. The first onResume
     * after onCreate sees false and does not repeat the fetch that initData already made.
     */
    private var isTransitionToAnotherScreen: Boolean = false
    private var mCalendar: Calendar? = null

    /**
     * These three flags are passed to initToolBar in initView. They decide which toolbar buttons
     * appear.
     */
    override val showCloseButtonFlag: Boolean = false
    override val showBackButtonFlag: Boolean = true
    override val showPhoneButtonFlag: Boolean = true

    private var mCarType: String = ""
    private var mCarName: String = ""
    /**
     * Replaced with a filled adapter in setCarList. Until then, the empty adapter from onCreate
     * keeps count at 0, so saveSelectCarId returns false instead of failing on an uninitialized
     * property.
     */
    private lateinit var carListAdapter: CarListAdapter
    /**
     * The ID of the car whose radio is selected, or NO_SELECT_CAR_ID. The adapter's radio click
     * writes it back here. It is passed to every new adapter so that the selection is restored,
     * and it survives recreation through onSaveInstanceState.
     */
    private var savedCarId: String = NO_SELECT_CAR_ID // 保存された選択中の車両IDを保持

    companion object {
        /**
         * Sentinel for no selected car. The add-car button writes the same literal "-1" to
         * SELECT_CAR_ID.
         */
        const val NO_SELECT_CAR_ID = "-1"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must be set before getCarList runs, because getCarList builds RescueRealmSupport from
        // context.
        context = this

        // Restored before any adapter built in setCarList reads it. The key "savedCarId" must
        // match the key written in onSaveInstanceState.
        savedInstanceState?.let {
            savedCarId = it.getString("savedCarId", NO_SELECT_CAR_ID) // 前回の選択車両IDを復元
        }

        // A placeholder, so that carListAdapter is initialized even when no car list is fetched,
        // as for company or rentacar members.
        carListAdapter = CarListAdapter(this, arrayListOf())

        // Order matters: the binding must exist before setHeader and initView touch the views, and
        // initView triggers initLayout and the first car-list request.
        initBinding()

        setHeader()
        initView()

        // Analytics is sent once per creation, not on each resume.
        measure_screen()
    }

    override fun onResume() {
        super.onResume()
        // True only after onPause, for example after returning from the phone, car-edit or
        // car-detail screens started from this one.
        if (isTransitionToAnotherScreen) {
            // 会員の種類が「個人会員」「ファミリー会員」の場合
            if (MypageMemberModel.isIndividualMember() || MypageMemberModel.isFamilyMember()) {
                // 通信
                getCarList()
            }
            // Re-reads the phone number from RescueUtil.getClientData, so the row reflects
            // whatever is stored on return. The other rows are not refreshed here.
            mBinding_rescue.table4.text.text =
                    ViewDesignUtil.getFormattedPhoneNumber(RescueUtil.getClientData().phoneNumber)

            // Cleared so that a later resume without a pause does not fetch again.
            isTransitionToAnotherScreen = false
        }

        // Analyticsにレポートを送信
        AnalyticsUtil.track(ReproEvent.DisplayClientDataInputOrConfirmScreen)
    }

    override fun onPause() {
        super.onPause()
        // Also fires when the app goes to the background, so returning to the app re-fetches as
        // well.
        isTransitionToAnotherScreen = true
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The same key is read back in onCreate.
        outState.putString("savedCarId", savedCarId) // 選択された車両IDを保存
    }

    /**
     * The base template becomes the content view, and this screen's layout is inflated and added
     * inside its mainContents container at full width and height.
     */
    private fun initBinding() {
        // レイアウトの取得・設定
        setContentView(mBinding_templateBack.root)

        // BaseBindingに入れていく
        val binding = ActivityRescueClientDataConfirmBinding.inflate(
                layoutInflater)
        mBinding_rescue = binding
        mBinding_templateBack.mainContents.addView(mBinding_rescue.root,
                ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                ))
    }

    /**
     * Starts the car-list request first for individual and family members, then loads client and
     * clientCar from RescueUtil. The result of the request is handled in its callbacks.
     */
    private fun initData() {
        // 会員の種類が「個人会員」「ファミリー会員」の場合
        if (MypageMemberModel.isIndividualMember() || MypageMemberModel.isFamilyMember()) {
            // 会員登録された車両のリストを取得し、レイアウトに表示
            getCarList()
        }

        client = RescueUtil.getClientData()
        clientCar = RescueUtil.getClientCar(this)
    }

    private fun setHeader() {

        var title = getString(R.string.rescue2_1)
        mBinding_templateBack.toolbarBack.toolbarBackText.text = title

    }

    private fun initView() {

        // ToolBar初期化
        val binding = mBinding_templateBack.toolbarBack
        // The toolbar button visibility comes from the three override flags.
        initToolBar(binding, showBackButtonFlag, showCloseButtonFlag, showPhoneButtonFlag,
                LocationEnglishActivity::class.java)

        initLayout()
    }

    /**
     * Picks the analytics screen name from the ACTIVITY_NAME extra. Only the exact value
     * "RequestConfirmActivity" gives D_31; any other value or a missing extra gives D_5.
     */
    private fun measure_screen() {
        var mScreenName: AnalyticsUtil.ScreenName? = null

        // 遷移元のActivity名(intentから引数を取得)
        val line: String? = intent.getStringExtra("ACTIVITY_NAME")

        if (line == "RequestConfirmActivity") {
            mScreenName =
                    AnalyticsUtil.ScreenName.D_31
        } else {
            mScreenName =
                    AnalyticsUtil.ScreenName.D_5
        }
        AnalyticsUtil.sendScreenName(mScreenName.rawValue)
    }

    /**
     * Depends on clientCar, so it must not be called before initData.
     */
    protected fun isCarType4(): Boolean {
        return RescueUtil.isCarType4(this, clientCar.carType)
    }

    /**
     * Also re-run from onActivityResult to rebuild the whole screen, which repeats the car-list
     * request. initData must come first because every later step reads client or clientCar.
     */
    fun initLayout() {
        initData()
        setStaticTitles()
        setUserInfo(client)

        // Company members show the plate from MypageMemberModel in their own rows instead of the
        // clientCar values.
        if (MypageMemberModel.isCompanyMember()) {
            setCompanyCarInfo() // 法人会員として車両情報を設定
        } else {
            setCarInfo(clientCar) // 個人会員として車両情報を設定
        }

        // setVisibility runs after setButtons and hides the alert texts again. That resets any
        // alert shown by an earlier confirm when the layout is rebuilt.
        setButtons()

        setVisibility()

        // Runs last and forces the edit button's root row visible. The inner button, hidden in
        // setVisibility for individual and family members, stays hidden.
        setTopMessage()
    }

    /**
     * Sets only labels, not values. The labels depend on member type and car type, so this must
     * run after initData.
     */
    private fun setStaticTitles() {
        val heading1 = mBinding_rescue.heading1
        val heading2 = mBinding_rescue.heading2
        val table1 = mBinding_rescue.table1
        val table2 = mBinding_rescue.table2
        val table3 = mBinding_rescue.table3
        val table4 = mBinding_rescue.table4
        val carTypeForCompany = mBinding_rescue.carTypeForCompany
        val plateForCompany = mBinding_rescue.plateForCompany
        val carType = mBinding_rescue.carType
        val carBrand = mBinding_rescue.carBrand
        val carName = mBinding_rescue.carName
        val carNameOther = mBinding_rescue.carNameOther
        val carColor = mBinding_rescue.carColor
        val carNumberplate = mBinding_rescue.carNumberplate
        val carWeight = mBinding_rescue.carWeight

        // 大タイトル
        heading1.heading1Text.text = getString(R.string.rescue2_3)
        heading2.heading1Text.text = getString(R.string.rescue2_21)

        // 小タイトル
        table1.textLabel.text = getString(R.string.rescue0_1)
        // Member type is compared as a string against the enum's raw value converted to text.
        // Rentacar members get different labels on the two name rows.
        if (MypageMemberModel.memberType() == MembersType.RENTACAR.rawValue.toString()) {
            table2.textLabel.text = getString(R.string.rescue0_20)
            table3.textLabel.text = getString(R.string.rescue0_21)
        } else {
            table2.textLabel.text = getString(R.string.rescue0_2)
            table3.textLabel.text = getString(R.string.rescue0_3)
        }
        table4.textLabel.text = getString(R.string.rescue2_19)
        carTypeForCompany.textLabel.text = getString(R.string.rescue0_4)
        plateForCompany.textLabel.text = getString(R.string.rescue0_10)
        carType.textLabel.text = getString(R.string.rescue0_4)
        carNameOther.textLabel.text = getString(R.string.rescue0_22)
        carColor.textLabel.text = getString(R.string.rescue0_8)
        carNumberplate.textLabel.text = getString(R.string.rescue0_10)
        carWeight.textLabel.text = getString(R.string.rescue0_11)

        // The four-wheel label pair and the other label pair match the value fields that
        // setCarInfo chooses.
        if (isCarType4()) {
            carBrand.textLabel.text = getString(R.string.rescue0_7)
            carName.textLabel.text = getString(R.string.rescue0_13)
        } else {
            carBrand.textLabel.text = getString(R.string.rescue0_17)
            carName.textLabel.text = getString(R.string.rescue2_44)
        }
    }

    /**
     * Table 1 shows inputMember. Table 4 uses the formatted phone number, the same formatting that
     * onResume reapplies.
     */
    private fun setUserInfo(client: ClientDataModel) {
        val table1 = mBinding_rescue.table1
        val table2 = mBinding_rescue.table2
        val table3 = mBinding_rescue.table3
        val table4 = mBinding_rescue.table4

        table1.text.text = client.inputMember
        table2.text.text = client.name
        table3.text.text = client.nameKana
        table4.text.text = ViewDesignUtil.getFormattedPhoneNumber(client.phoneNumber)
    }

    /**
     * Fills the vehicle rows for non-company members. For four-wheel cars, the brand and name rows
     * show the maker and car name; otherwise they show bikeName and carBikeName.
     */
    private fun setCarInfo(clientCar: ClientDataCarModel) {
        val carType = mBinding_rescue.carType
        val carBrand = mBinding_rescue.carBrand
        val carName = mBinding_rescue.carName
        val carNameOther = mBinding_rescue.carNameOther
        val carColor = mBinding_rescue.carColor
        val carNumberplate = mBinding_rescue.carNumberplate
        val carWeight = mBinding_rescue.carWeight

        carType.text.text = clientCar.carType

        if (isCarType4()) {
            carBrand.text.text = clientCar.carMakerName
            carName.text.text = clientCar.carName
        } else {
            carBrand.text.text = clientCar.bikeName
            carName.text.text = clientCar.carBikeName
        }

        carNameOther.text.text = clientCar.otherCarName
        carColor.text.text = clientCar.carColorName
        carWeight.text.text = RescueUtil.getWeightDisplay(clientCar.carWeight)
        // Computes the same result as isCarType4(), here to choose the plate format.
        val isCarType4 = RescueUtil.isCarType4(this, clientCar.carType)
        carNumberplate.text.text =
                RescueUtil.getNumberplateDisplay(
                        isCarType4, clientCar)
    }

    // 法人会員として車両情報を設定
    private fun setCompanyCarInfo() {
        // If getPlate() is null or its cartype matches neither enum value, carType becomes "" and
        // neither branch runs. The two rows then keep only their labels.
        val carTypeForCompany = mBinding_rescue.carTypeForCompany
        val plateForCompany = mBinding_rescue.plateForCompany

        carTypeForCompany.textLabel.text = getString(R.string.rescue0_4)
        plateForCompany.textLabel.text = getString(R.string.rescue0_10)

        val carType = MypageMemberModel.getPlate()?.cartype ?: ""

        // The Boolean passed to getNumberplateDisplayForCompanyMember is true for four-wheel cars
        // and false for two-wheel cars, the same as in setCarInfo.
        if (carType == CarType.FOUR_WHEELS.rawValue) {
            carTypeForCompany.text.text = getString(R.string.rescue0_5) // 四輪車
            plateForCompany.text.text =
                    RescueUtil.getNumberplateDisplayForCompanyMember(
                            true, MypageMemberModel.getPlate())
        } else if (carType ==
                CarType.TWO_WHEELS.rawValue) {
            carTypeForCompany.text.text = getString(R.string.rescue0_6) // 二輪車
            plateForCompany.text.text =
                    RescueUtil.getNumberplateDisplayForCompanyMember(
                            false, MypageMemberModel.getPlate())
        }
    }

    private fun setButtons() {
        // Each setter only sets text, tag and a click listener. Visibility is decided later in
        // setVisibility.
        setButton_editPhone()
        setButton_addCar()
        setButton_confirm()
        setButton_edit()
    }

    private fun setButton_editPhone() {
        val buttonEditPhone = mBinding_rescue.buttonEditPhone
        buttonEditPhone.button.text = getString(R.string.rescue3_5)
        buttonEditPhone.button.tag = "「携帯電話番号を編集」ボタン"
        buttonEditPhone.button.setSafeClickListener() {
            // Leaves this screen, so the next onResume refreshes the phone row.
            changePage(this, PhonenumberInputActivity::class.java)
        }
    }

    private fun setButton_addCar() {
        val buttonAdd = mBinding_rescue.buttonAdd
        buttonAdd.button.setText(R.string.rescue3_no_car)
        buttonAdd.button.tag = "「車両を設定する」ボタン"
        // For other member types the click does nothing, and setVisibility hides this button for
        // them anyway.
        buttonAdd.button.setSafeClickListener() {
            // 会員の種類が「個人会員」「ファミリー会員」の場合
            if (MypageMemberModel.isIndividualMember() ||
                    MypageMemberModel.isFamilyMember()) {
                // 選択車両IDを保存
                PreferencesRescueUtil.putString(PreferenceRescueKey.SELECT_CAR_ID, "-1")

                AppLog.d("SELECT_CAR_ID:" + PreferencesRescueUtil.getString(PreferenceRescueKey.SELECT_CAR_ID))

                // The edit screen receives this class's simple name and NO_REQUEST=true as extras.
                val intent = Intent(this, CarDetailEditActivity::class.java).also {
                    it.putExtra("ACTIVITY_NAME", this::class.java.simpleName) // 遷移元のクラス名を渡す
                    it.putExtra("NO_REQUEST", true)
                }
                startActivity(intent)
            }
        }
    }

    /**
     * Validates and then moves on. The phone alert always follows the phone check. The car check
     * and the car alert apply only when logged in.
     */
    private fun setButton_confirm() {
        val buttonConfirm = mBinding_rescue.buttonConfirm
        val scrollView = mBinding_rescue.scrollView
        val textTopAlert = mBinding_rescue.textTopAlert
        val textAlertPhoneNumber = mBinding_rescue.textAlertPhoneNumber
        val textAlertCarNotSelected = mBinding_rescue.textAlertCarNotSelected

        buttonConfirm.button.text = getString(R.string.rescue0_98)
        buttonConfirm.button.tag = "「決定」ボタン"
        buttonConfirm.button.setSafeClickListener() {
            // Example: a logged-in individual member with a phone number but no radio chosen.
            // selectedIndex is -1, so carSelected is false. The top and car alerts show, and the
            // view scrolls up.
            val loggedIn = checkLogin()
            val phoneNumberInputted = isPhoneNumberInputted()
            textAlertPhoneNumber.visibility =
                    if (phoneNumberInputted) View.GONE else View.VISIBLE
            if (loggedIn) {
                // Besides returning the result, saveSelectCarId writes SELECT_CAR_ID, so the
                // preference is updated even when the page does not change.
                val carSelected = saveSelectCarId()
                textTopAlert.visibility =
                        if (carSelected && phoneNumberInputted) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                textAlertCarNotSelected.visibility =
                        if (carSelected) View.GONE else View.VISIBLE
                if (phoneNumberInputted && carSelected) {
                    changePage(this, ClientPlaceConfirmActivity::class.java)
                } else {
                    scrollView.fullScroll(ScrollView.FOCUS_UP)
                }
            } else {
                // When not logged in, no car is checked and only a missing phone number blocks the
                // move.
                textTopAlert.visibility = if (phoneNumberInputted) View.GONE else View.VISIBLE
                if (phoneNumberInputted) {
                    // 選択車両IDを保存
                    PreferencesRescueUtil.putString(PreferenceRescueKey.SELECT_CAR_ID, "1")

                    AppLog.d("SELECT_CAR_ID:" + PreferencesRescueUtil.getString(PreferenceRescueKey.SELECT_CAR_ID))
                    changePage(this, ClientPlaceConfirmActivity::class.java)
                } else {
                    scrollView.fullScroll(ScrollView.FOCUS_UP)
                }
            }
        }
    }

    private fun setButton_edit() {
        val buttonEditClient = mBinding_rescue.buttonEditClient
        buttonEditClient.button.text = getString(R.string.rescue3_button_edit)
        buttonEditClient.button.tag = "「修正」ボタン"
        buttonEditClient.button.setSafeClickListener() {
            // Closes this screen, so the previous screen shows again.
            onBack()
        }
    }

    /**
     * Sets row visibility from login state, car type and member type. It also resets both alert
     * texts to hidden, which is why initLayout calls it after setButtons.
     */
    private fun setVisibility() {
        val heading2 = mBinding_rescue.heading2
        val carBrand = mBinding_rescue.carBrand
        val carName = mBinding_rescue.carName
        val carNameOther = mBinding_rescue.carNameOther
        val carColor = mBinding_rescue.carColor
        val carWeight = mBinding_rescue.carWeight
        val buttonEditClient = mBinding_rescue.buttonEditClient
        val buttonAdd = mBinding_rescue.buttonAdd
        val textAlertCarNotSelected = mBinding_rescue.textAlertCarNotSelected
        val member_false = mBinding_rescue.memberFalse
        val listCar = mBinding_rescue.listCar
        val textAlertPhoneNumber = mBinding_rescue.textAlertPhoneNumber
        val carNumberplate = mBinding_rescue.carNumberplate
        val carTypeForCompany = mBinding_rescue.carTypeForCompany
        val plateForCompany = mBinding_rescue.plateForCompany

        // 非ログイン中はtextAreaのエラーメッセージを表示 -----------------------------------------------
        // ログイン中
        if (checkLogin()) {
            member_false.visibility = View.GONE
        }
        // 非ログイン中
        else {
            member_false.visibility = View.VISIBLE
        }
        // 表示制御 ----------------------------------------------------------------------------------
        if (isCarType4()) {
            carBrand.text.visibility = View.VISIBLE
            carName.text.visibility = View.VISIBLE
            carColor.root.visibility = View.VISIBLE
            carNumberplate.root.visibility = View.VISIBLE
            carWeight.root.visibility = View.VISIBLE
        } else {
            carBrand.root.visibility = View.VISIBLE
            carName.root.visibility = View.VISIBLE
            carColor.root.visibility = View.GONE
            carNumberplate.root.visibility = View.VISIBLE
            carWeight.root.visibility = View.GONE
        }
        // The free-text car name row shows only for four-wheel cars whose carName equals the
        // spinner's "other" string.
        if (isCarType4()) {
            if (clientCar.carName == getString(R.string.spinner_other)) {
                carNameOther.root.visibility = View.VISIBLE
            } else {
                carNameOther.root.visibility = View.GONE
            }
        } else {
            carNameOther.root.visibility = View.GONE
        }
        // 会員の種類が「個人会員」「ファミリー会員」の場合
        if (MypageMemberModel.isIndividualMember() ||
                MypageMemberModel.isFamilyMember()) {
            buttonAdd.root.visibility = View.VISIBLE
            listCar.visibility = View.VISIBLE
        } else {
            buttonAdd.root.visibility = View.GONE
            listCar.visibility = View.GONE
        }
        // 会員の種類が「法人会員」の場合
        if (MypageMemberModel.isCompanyMember()) {
            carTypeForCompany.root.visibility = View.VISIBLE
            plateForCompany.root.visibility = View.VISIBLE
        }
        // 会員の種類が「貸出会員」の場合
        if (MypageMemberModel.isRentacarMember()) {
            heading2.root.visibility = View.GONE
        }
        // 会員の種類が「個人会員」「ファミリー会員」の場合
        if (MypageMemberModel.isIndividualMember() ||
                MypageMemberModel.isFamilyMember()) {
            // Only the inner button is hidden. setTopMessage later makes the root row visible, so
            // the row itself remains.
            buttonEditClient.button.visibility = View.GONE
        }
        textAlertPhoneNumber.visibility = View.GONE
        textAlertCarNotSelected.visibility = View.GONE
    }

    /**
     * Runs after setVisibility, so its root visibility wins.
     */
    private fun setTopMessage() {
        val buttonEditClient = mBinding_rescue.buttonEditClient
        val textTopMessage = mBinding_rescue.textTopMessage
        buttonEditClient.root.visibility = View.VISIBLE
        textTopMessage.setText(R.string.rescue3_18)
    }

    /**
     * Picks the screen name by member type first. Company gives D_3_3 and rentacar gives D_3_5.
     * All other types split on login, with D_3 when logged in and D_2_1 when not.
     */
    private fun measure_screenName() {
        val memberType = MypageMemberModel.memberType()
        // 会員の種類が「法人会員」の場合
        if (memberType ==
                MembersType.COMPANY.rawValue.toString()) {
            AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_3_3.rawValue)
        }
        // 会員の種類が「貸出会員」の場合
        else if (memberType ==
                MembersType.RENTACAR.rawValue.toString()) {
            AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_3_5.rawValue)
        } else {
            if (MypageMemberModel.isLogin()) {
                AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_3.rawValue)
            } else {
                AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_2_1.rawValue)
            }
        }
    }

    /**
     * Reads LoginUserData.phoneNumber, not the client data shown in table 4. An empty string
     * counts as not entered.
     */
    private fun isPhoneNumberInputted(): Boolean {
        return LoginUserData.phoneNumber.isNotEmpty()
    }

    // 会員登録された車両のリストを取得
    private fun getCarList() {
        // When offline, a dialog is shown and no request is made, so the previously shown list
        // stays unchanged.
        if (!CommonWebApiAccessor.isOnline()) {
            AlertDialog.Builder(this)
                    .setMessage(R.string.coupon_network_error)
                    .setPositiveButton("OK") { dialog, which -> dialog.dismiss() }
                    .show()

            AppLog.e("CommonWebApiAccessor.isOnline()がFalse値です。")
            return
        }

        val rescueRealmSupport = RescueRealmSupport(context)

        val headers = rescueRealmSupport.createMypageHeader()

        // SSO members are sent with the MYPAGE type name. Every other type name is sent as it is.
        val memberTypeName = if (MypageMemberModel.memberTypeName() ==
                MemberType.SSO.rawValue) {
            MemberType.MYPAGE.rawValue
        } else {
            MypageMemberModel.memberTypeName()
        }

        val params = listOf(
                "format" to "json",
                "type" to memberTypeName,
                "token" to MypageMemberModel.token()
        )

        // The URL is the digital-member API base string joined with the car-list path. Success,
        // ER000801 and any other error message each lead to a different handler.
        RescueAPISupport().postRequest(
                getString(R.string.api_digitalmember) +
                        getString(R.string.carlist),
                params,
                headers,
                onCompletion = {
                    if (it["status"] != null && it["status"] == "OK") {
                        // Expects "cars" to be a list of maps. The unchecked cast throws if the
                        // value is missing or of another type.
                        val list: ArrayList<Map<String, Any>> = it["cars"]
                                .let { it as ArrayList<Map<String, Any>> }
                        setCarList(list)
                        AppLog.d("getCarList: success")
                        AppLog.d(list.toString())
                    } else if (it["errorCode"].toString() ==
                            ErrorCode.ER000801.rawValue) {
                        // ER000801 has its own dialog. Any other failure shows the server's
                        // errorMessage as text, which is "null" if the key is absent.
                        MypageError.showER000801ErrorDialog(
                                this, it["errorMessage"].toString())
                    } else {
                        val carListApiError = it["errorMessage"].toString()
                        showCarListApiErrorDialog(carListApiError)
                    }
                },
                onError = { error, isLoading ->
                    AppLog.d("getCarList: failure " + error)
                    showNetworkErrorDialog()
                },
        )
    }

    /**
     * Non-empty list: shows the list, stores each car in LoginUserData keyed by its ID, attaches a
     * new adapter and sizes the ListView to fit its rows. Empty list: hides the list and resets
     * savedCarId.
     */
    private fun setCarList(list: ArrayList<Map<String, Any>>) {
        val buttonAdd: TemplateButtonLongBinding = mBinding_rescue.buttonAdd
        val scrollView = mBinding_rescue.scrollView
        val listCar: ListView = mBinding_rescue.listCar
        val sectionSelectCarInstruction: LinearLayout =
                mBinding_rescue.sectionSelectCarInstruction

        val carData = arrayListOf<CarData>()

        if (list.size > 0) {
            sectionSelectCarInstruction.visibility = View.VISIBLE
            listCar.visibility = View.VISIBLE

            // Only this text change is wrapped in runOnUiThread. The other view changes in this
            // method run on the calling thread.
            runOnUiThread {
                buttonAdd.button.setText(R.string.rescue3_6)
            }
            // カレントのスクロール位置を退避
            val y = scrollView.getScrollY()
            list.forEach { it: Map<String, Any> ->
                @Suppress("UNCHECKED_CAST") val car: Map<String, String> =
                        it["car"] as Map<String, String>
                val carType: String? = car["cartype"]
                // A cartype that parses to 0 is treated as four-wheel. Null or any other number is
                // two-wheel. A non-numeric value makes toInt throw.
                val type: String =
                        if (carType != null && carType.toInt() == 0) getString(R.string.rescue0_5)
                        else getString(R.string.rescue0_6)

                // Example: two-wheel with bikename "X" gives "<two-wheel label> X". Four-wheel
                // with maker "A", name "B" and colour "C" gives "A B C". A missing key appears as
                // "null".
                val rename: String =
                        if (type == getString(R.string.rescue0_6))
                            "$type ${car["bikename"]}" // type + bikename
                        else "${car["maker"]} ${car["name"]} ${car["color"]}" // maker + name + color

                val carId = car["id"].toString()
                val numberPlate: String =
                        if (car["place"].toString().isEmpty() &&
                                car["class"].toString().isEmpty() &&
                                car["division"].toString().isEmpty() &&
                                car["number"].toString().isEmpty()
                        ) ""
                        else "${car["place"]}　${car["class"]}　${car["division"]}　${car["number"]}"

                carData.add(CarData(rename, carId, numberPlate, type))

                // 車両データの保存
                val data = LinkedHashMap<String, String>()
                data["id"] = carId
                if (car["cartype"] == "0") {
                    data["carType"] = getString(R.string.rescue0_5) // 四輪車
                    data["carMakerName"] = car["maker"].toString()
                    data["carMakerCode"] = car["makercode"].toString()
                    data["carName"] = car["name"].toString()
                    data["carNameCode"] = car["namecode"].toString()
                    data["otherCarName"] = car["nameother"].toString()
                    data["bikeName"] = ""
                    data["bikeNameCode"] = ""
                    data["carBikeName"] = ""
                    data["carColorName"] = car["color"].toString()
                    data["carColorCode"] = car["colorcode"].toString()
                    data["carWeight"] = car["weight"].toString()
                } else {
                    data["carType"] = getString(R.string.rescue0_6) // 二輪車
                    data["carMakerName"] = ""
                    data["carMakerCode"] = car["makercode"].toString()
                    data["carName"] = ""
                    data["carNameCode"] = ""
                    data["otherCarName"] = ""
                    // For two-wheel cars, the API's name goes into bikeName and bikename goes into
                    // carBikeName. These are the fields that setCarInfo shows for non-four-wheel
                    // cars.
                    data["bikeName"] = car["name"].toString()
                    data["bikeNameCode"] = car["namecode"].toString()
                    data["carBikeName"] = car["bikename"].toString()
                    data["carColorName"] = ""
                    data["carColorCode"] = ""
                    data["carWeight"] = ""
                }
                data["vehicleCode"] = car["vehiclecode"].toString()
                data["licencePlatePlace"] = car["place"].toString()
                data["licencePlateClassification"] = car["class"].toString()
                data["licencePlateDistinction"] = car["division"].toString()
                data["licencePlateNumber"] = car["number"].toString()
                // Always joins the four parts, even when they are all empty, unlike numberPlate
                // above.
                data["carNumberPlate"] =
                        "${car["place"]}　${car["class"]}　${car["division"]}　${car["number"]}"
                data["vin"] = car["vin"].toString()
                data["form"] = car["form"].toString()
                data["modelyear"] = car["modelyear"].toString()
                data["expiration"] = car["expiration"].toString()

                // キーは登録IDを利用
                LoginUserData.setCarData(carId, data)
                AppLog.d("SAVE::setCarList: " + data.toString())
            }

            // アダプターにデータを設定
            carListAdapter = CarListAdapter(this, carData, savedCarId)
            AppLog.d("carData: $carData")
            listCar.setAdapter(carListAdapter)

            // wrap_contents を実現
            // ListViewの各要素の高さの合計
            var totalItemsHeight = 0
            // The ListView sits inside a ScrollView, so its height is set by hand. Each row is
            // inflated and measured at the parent's width. Example: three rows of 120 px with a 2
            // px divider give 360 + 2 × 2 = 364.
            for (i in 0 until carListAdapter.count) {
                val item: View = carListAdapter.getView(i, null, listCar)
                val itemParentWidth = getParentWidth(listCar)
                // A width of 0 means the parent is not laid out yet. That row is skipped and adds
                // nothing to the total.
                if (itemParentWidth != 0) {
                    // itemの幅を指定
                    item.measure(View.MeasureSpec.makeMeasureSpec(itemParentWidth,
                            View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                    totalItemsHeight += item.measuredHeight
                }
            }

            // 区切り線の高さ
            val totalDividersHeight: Int =
                    listCar.dividerHeight * (carListAdapter.count - 1)

            val params = listCar.layoutParams
            params.height = totalItemsHeight + totalDividersHeight
            listCar.layoutParams = params

            // スクロールビューを退避したスクロール位置に戻す
            scrollView.scrollTo(0, y)
        } else {
            sectionSelectCarInstruction.visibility = View.GONE
            listCar.visibility = View.GONE
            buttonAdd.button.setText(R.string.rescue3_no_car)

            // 車両ID
            val carId = NO_SELECT_CAR_ID

            // The stored choice is cleared, so a later non-empty list starts with nothing
            // selected.
            savedCarId = carId

            // アダプターにデータを設定
            carListAdapter = CarListAdapter(this, carData, savedCarId)
            listCar.setAdapter(carListAdapter)
        }
    }

    /**
     * Company and rentacar members always store "1" and pass. Other members pass only when a row
     * is selected. The ID of the LoginUserData entry at that index is then stored.
     */
    private fun saveSelectCarId(): Boolean {
        val memberType = MypageMemberModel.memberType()
        // 会員の種類が「法人会員」「貸出会員」の場合
        return if (memberType == MembersType.COMPANY.rawValue.toString() ||
                memberType == MembersType.RENTACAR.rawValue.toString()
        ) {
            // 選択車両IDを保存
            PreferencesRescueUtil.putString(PreferenceRescueKey.SELECT_CAR_ID, "1")

            AppLog.d("SELECT_CAR_ID:" + PreferencesRescueUtil.getString(PreferenceRescueKey.SELECT_CAR_ID))
            true
        } else {
            // A count of 0 covers both the placeholder adapter from onCreate and an empty car
            // list.
            if (carListAdapter.count == 0) {
                return false
            }
            if (carListAdapter.selectedIndex < 0) {
                return false
            }
            // 選択された車両データを取得
            val carData = LoginUserData.carData
            AppLog.d("carData:$carData")
            // Maps the selected row position to a car by taking the key at that position in
            // LoginUserData.carData, so it relies on that map iterating in the same order as
            // the adapter rows built in setCarList.
            val key = carData.keys.elementAt(carListAdapter.selectedIndex)
            val data = carData[key]
            val carId = data?.get("id")

            AppLog.d("carListAdapter.selectedIndex:${carListAdapter.selectedIndex}")

            // 選択車両IDを保存
            PreferencesRescueUtil.putString(PreferenceRescueKey.SELECT_CAR_ID, carId)

            AppLog.d("SELECT_CAR_ID:" + PreferencesRescueUtil.getString(PreferenceRescueKey.SELECT_CAR_ID))
            true
        }
    }

    private fun onBack() {
        // Ends this screen without setting a result.
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // requestCode 999 で戻ってきたときは画面を再構築する
        if (requestCode == 999) {
            initLayout()
        }
    }

    /**
     * Returns the parent's width when the parent is a View with a positive width. Every other
     * case, including before the first layout when the width is 0, ends in the catch block and
     * returns 0.
     */
    private fun getParentWidth(viewToScale: View): Int {
        try {
            val parent = viewToScale.parent
            if (parent is View) {
                val parentWidth: Int = parent.width
                if (0 < parentWidth) {
                    return parentWidth
                }
            }
            throw IllegalStateException("親Viewの幅が取得できませんでした。")
        } catch (e: Exception) {
            return 0
        }
    }

    private fun showCarListApiErrorDialog(errorMessage: String) {
        // Uses the framework AlertDialog, not the AppCompat one used in getCarList. It shows the
        // message with a single OK button.
        val builder = android.app.AlertDialog.Builder(this)
        builder.setMessage(errorMessage)
                .setPositiveButton("OK") { dialog, which -> dialog.dismiss() }
                .show()
    }

    /** 車データのクラス  */
    data class CarData(
            val name: String,
            val id: String,
            val number_plate: String,
            val type: String
    )

    /** 上記のviewHolder  */
    data class CarViewHolder(
            val name: TextView,
            val number_plate: TextView,
            val edit_button: Button,
            val radio: Button
    )

    /** 登録車両リストのアダプター  */
    class CarListAdapter(
            context: Context,
            history: List<CarData>,
            private var savedCarId: String = NO_SELECT_CAR_ID
    ) : ArrayAdapter<CarData>(context, 0, history) {

        /**
         * Obtained from the context passed in, which getView later also casts to
         * ClientDataConfirmActivity.
         */
        private val layoutInflater: LayoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        /**
         * -1 means nothing selected. It is set by the savedCarId restore or a radio click, and
         * read by saveSelectCarId to pick an entry from LoginUserData.carData.
         */
        var selectedIndex = -1

        /**
         * One Boolean per position. An entry is appended when a row is first inflated at a
         * position past the end, and then written by position.
         */
        private var checkedList: MutableList<Boolean> = mutableListOf<Boolean>()

        /**
         * Reuses the holder stored in the view's tag when convertView is given. It then fills the
         * texts, sets the radio image from the selection, and attaches fresh edit and radio
         * listeners on every call.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // position = リストの位置

            val carViewHolder: CarViewHolder
            val carCustomView: View

            if (convertView == null) {
                val binding: TemplateRegisteredCarSelectBinding =
                        TemplateRegisteredCarSelectBinding.inflate(layoutInflater, parent, false)
                carCustomView = binding.root
                val layout = carCustomView as RelativeLayout
                val name: TextView = binding.name
                val number_plate = binding.numberPlate
                val button: Button = binding.button
                val radio: Button = binding.radioButton
                carViewHolder = CarViewHolder(name, number_plate, button, radio)
                layout.tag = carViewHolder

                // added initial false to checkedList
                if (checkedList.lastIndex < position) {
                    checkedList.add(false)
                }
            } else {
                carCustomView = convertView
                carViewHolder = convertView.tag as CarViewHolder
            }

            // テキストをつける
            val carData: CarData = getItem(position) as CarData
            carViewHolder.name.text = carData.name
            // A blank plate string from setCarList hides the plate line entirely.
            carViewHolder.number_plate.visibility =
                    if (carData.number_plate.isEmpty()) View.GONE else View.VISIBLE
            carViewHolder.number_plate.text = carData.number_plate

            // The adapter requires this activity as its context. It reads mBinding_rescue and
            // writes savedCarId through this cast.
            val c = context as ClientDataConfirmActivity
            val progress = c.mBinding_rescue.progress

            // 選択中でない項目のラジオボタンを未選択表示にする
            if (position != selectedIndex) {
                // 選択されていない
                checkedList[position] = false
                carViewHolder.radio.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.radio_back, 0, 0, 0)
            }

            // 保存された選択中の車両IDを復元
            if (savedCarId != NO_SELECT_CAR_ID &&
                    savedCarId == carData.id) {
                // 選択されている
                selectedIndex = position
                checkedList[position] = true
                carViewHolder.radio.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.common_img_56, 0, 0, 0)
            }

            carViewHolder.edit_button.setOnClickListener {
                progress.visibility = View.VISIBLE
                progress.startProgress()
                // Shows progress while the car is loaded by ID. If the result is null, an empty
                // CarModel is saved instead. The step then records SELECT_CAR_ID and opens
                // CarDetailConfirmActivity. On error, only the progress stops.
                CarGetModel.fromId(carData.id, onCompletion = { carModel ->
                    val carModelData =
                            carModel ?: CarModel() // 取得できなかった場合は空のモデルで続行
                    AppLog.d("carModel:$carModelData")
                    CarModel.savePreference(carModelData)
                    val intent = Intent(context, CarDetailConfirmActivity::class.java)

                    // 選択車両IDを保存
                    PreferencesRescueUtil.putString(PreferenceRescueKey.SELECT_CAR_ID, carData.id)

                    AppLog.d("SELECT_CAR_ID:" + PreferencesRescueUtil.getString(PreferenceRescueKey.SELECT_CAR_ID))
                    context.startActivity(intent)
                    progress.stopProgress()
                }, onError = {
                    AppLog.d("Failed to get car data.")
                    progress.stopProgress()
                })
            }

            // Selecting a row immediately writes SELECT_CAR_ID, although the confirm button later
            // writes it again through saveSelectCarId.
            carViewHolder.radio.setOnClickListener {

                // 選択車両IDを保存
                PreferencesRescueUtil.putString(PreferenceRescueKey.SELECT_CAR_ID, carData.id)

                savedCarId = carData.id

                // 保存された選択中の車両IDを保持
                c.savedCarId = savedCarId

                AppLog.d("SELECT_CAR_ID:" + PreferencesRescueUtil.getString(PreferenceRescueKey.SELECT_CAR_ID))

                carViewHolder.radio.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.common_img_56, 0, 0, 0)

                // 位置（インデックス）の格納
                selectedIndex = position
                checkedList[position] = true

                // Redraws every row, so the previously checked row falls into the non-selected
                // branch and loses its checked image.
                notifyDataSetChanged() // 再描画して他の車両の選択表示を外す

            }

            // The reused or newly inflated row is returned, with its holder kept in the root's
            // tag.
            return carCustomView
        }
    }
}
