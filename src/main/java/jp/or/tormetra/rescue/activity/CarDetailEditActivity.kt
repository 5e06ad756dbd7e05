/*
 * Edits the details of one saved vehicle as either a four-wheel car or a two-wheel bike, then
 * stores them. On create and on every resume, initLayout reloads the lookup lists and the saved
 * car through RescueUtil, picks the vehicle type from the stored selected car id, and fills the
 * matching fields from that saved car. The brand spinner drives the car-name spinner, which in
 * turn enables the free-text other-name field, so the fields carName and selectCarNameOther carry
 * state between those listeners. The confirm button runs checkValidation and then
 * onConfirmRequest, which writes to LoginUserData (and, for some member kinds, saveClientCar) when
 * checkLogin passes, or to a local Realm ClientDataCarModel row otherwise, before nextPage moves
 * on.
 */
package jp.or.tormetra.rescue.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.res.ResourcesCompat
import io.realm.Realm
import io.realm.RealmResults
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.CarType
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.common.view.CommonButtonColorType
import jp.or.tormetra.digitalmembercard.databinding.ActivityRescueCarDetailEditBinding
import jp.or.tormetra.rescue.Model.CarColorModel
import jp.or.tormetra.rescue.Model.CarMakerModel
import jp.or.tormetra.rescue.Model.CarNameModel
import jp.or.tormetra.rescue.Model.ClientDataCarModel
import jp.or.tormetra.rescue.common.LoginUserData
import jp.or.tormetra.rescue.common.PreferenceRescueKey
import jp.or.tormetra.rescue.common.PreferencesRescueUtil
import jp.or.tormetra.rescue.common.RescueUtil
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.EditTextUtil
import jp.or.tormetra.util.KeyboardDismissTouchHelper
import jp.or.tormetra.util.ReproEvent
import jp.or.tormetra.util.ValidationUtil

/**
 * The toolbar flags come from ShowToolBarButton and are passed to initToolBar;
 * mBinding_templateBack and context are inherited from RescueBaseActivity and used throughout.
 */
class CarDetailEditActivity : RescueBaseActivity(), ShowToolBarButton {

    /**
     * Saved car loaded by initData on each initLayout; setCarItems and setBikeItems copy its
     * fields into the widgets, so every resume refills the form from it.
     */
    private lateinit var clientCar: ClientDataCarModel
    /**
     * Bike category names shown in the bike-name spinner; setBikeItems finds the saved bikeName in
     * this list by index.
     */
    private lateinit var list_bikeKubun: ArrayList<String>
    private lateinit var list_colors: ArrayList<String>
    /**
     * Plate place names used by both the car and the bike place spinners, so one getSelectIndex
     * lookup serves either type.
     */
    private lateinit var list_places: ArrayList<String>
    /**
     * This screen's own layout, inflated in initBinding and placed inside the template; every
     * other method reads views through it, so initBinding must run first.
     */
    private lateinit var mBinding_rescue: ActivityRescueCarDetailEditBinding
    /**
     * first holds the maker names in spinner order; second maps a maker name to its maker code,
     * which the brand spinner listener passes to onCarMakerChanged.
     */
    private lateinit var obj_makers: Pair<ArrayList<String>, Map<String, String>>

    /**
     * Last non-empty text typed into the other-name field, seeded from the saved car by
     * setCarItems; onCarNameChanged writes it back into the field when the "other" entry is
     * chosen.
     */
    private var selectCarNameOther: String? = null
    /**
     * Together with the two flags below, passed to initToolBar so that only the back button is
     * shown.
     */
    override var showCloseButtonFlag = false
    override var showPhoneButtonFlag = false

    override val showBackButtonFlag = true

    /**
     * Saved car name to reselect after onCarMakerChanged rebuilds the name list; initData resets
     * it to "" and setCarItems sets it before the brand selection is reported.
     */
    private var carName: String = ""


    /**
     * Created on the first touch event, not at construction.
     */
    private val keyboardHelper by lazy { KeyboardDismissTouchHelper(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The ArrayAdapters below are built with context, so it has to be set before initLayout
        // runs.
        context = this

        // The binding must exist before the header text and toolbar are set; initView ends by
        // calling initLayout.
        initBinding()
        setHeader()
        initView()
    }

    override fun onResume() {
        super.onResume()

        // initLayout runs again on every resume, so the first launch fills the form twice and
        // returning to this screen reloads the saved car, replacing any unsaved edits on screen.
        initLayout()
        // Screen analytics are sent on each resume, not once per creation.
        measure_screen()
    }

    private fun initBinding() {
        // The shared template becomes the content view; this screen's layout is then added into
        // the template's mainContents container.
        setContentView(mBinding_templateBack.root)
        mBinding_rescue = ActivityRescueCarDetailEditBinding.inflate(layoutInflater)
        mBinding_templateBack.mainContents.addView(mBinding_rescue.root)
    }

    private fun setHeader() {
        mBinding_templateBack.toolbarBack.toolbarBackText.text = getString(R.string.rescue5_1)
    }

    private fun initView() {
        initToolBar(
            mBinding_templateBack.toolbarBack,
            showBackButtonFlag,
            showCloseButtonFlag,
            showPhoneButtonFlag
        )
        initLayout()
    }

    private fun measure_screen() {
        // The caller picks the screen name: an ACTIVITY_NAME extra of "RequestConfirmActivity"
        // reports D_31, and any other value, including a missing extra (null), reports D_5.
        if (intent.getStringExtra("ACTIVITY_NAME") == "RequestConfirmActivity") {
            AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_31.rawValue)
        } else {
            AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_5.rawValue)
        }
        AnalyticsUtil.track(ReproEvent.DisplayCarInformationEditScreen)
    }


    /**
     * The order matters: data first, then labels and static widget setup, and the vehicle type
     * last, because setRadioButton_Cartype fills the fields from the data and relies on the
     * listeners and filters set up above it.
     */
    fun initLayout() {
        initData()
        // The same progress view is hidden again at the end, once all fields are filled.
        val progress = mBinding_rescue.progress
        setStaticTitles()
        setComponent_CarName()
        setComponent_Numberplate()
        setComponent_CarWeight()
        setButton_Confirm()
        setRadioButton_Cartype()
        mBinding_rescue.progress.visibility = View.GONE
        progress.stopProgress()
    }


    /**
     * Sets the fixed labels of both the car rows and the bike rows; selectCarType later decides
     * which set is visible.
     */
    private fun setStaticTitles() {
        val binding = mBinding_rescue
        binding.heading1.heading1Text.setText(R.string.rescue2_21)

        binding.carBrand.spinnerReqText.text = getString(R.string.rescue0_7)
        binding.carName.spinnerReqText.text = getString(R.string.rescue0_13)
        binding.carNameOther.inputText.text = getString(R.string.e22_car_name_other)
        binding.carColor.spinnerText.text = getString(R.string.rescue0_8)
        binding.carNumberplate.numText.text = getString(R.string.rescue0_10)
        binding.carWeight.inputText.text = getString(R.string.rescue0_11)

        binding.bikeName.spinnerReqText.text = getString(R.string.rescue0_17)
        binding.carBikeName.inputText.setText(R.string.rescue2_44)
        binding.bikeNumberplate.numText.text = getString(R.string.rescue0_10)
    }


    /**
     * The name spinner starts disabled and gets no adapter here; onCarMakerChanged supplies the
     * names and enables it.
     */
    private fun setComponent_CarName() {
        val carName = mBinding_rescue.carName
        val carNameOther = mBinding_rescue.carNameOther
        val carBikeName = mBinding_rescue.carBikeName

        carName.spinneReqSpinnerr.isEnabled = false

        // LengthFilter silently truncates typed or pasted text beyond the length read from
        // resources.
        carNameOther.inputEditText.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(resources.getInteger(R.integer.car_description_max_length))
        )
        carNameOther.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only non-empty text is remembered, so clearing the field keeps the previous
                // value: typing "ABC" and then deleting it leaves selectCarNameOther as "ABC".
                if (s.toString() != "") {
                    selectCarNameOther = s?.toString()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        carBikeName.inputEditText.hint = getString(R.string.e22_bike_name_hint)
    }


    /**
     * Only hints are set here; the field values come from setCarItems and setBikeItems.
     */
    private fun setComponent_Numberplate() {
        val carNumberplate = mBinding_rescue.carNumberplate
        val bikeNumberplate = mBinding_rescue.bikeNumberplate

        carNumberplate.numEditText1.hint = getString(R.string.rescue2_30)
        carNumberplate.numEditText2.hint = getString(R.string.rescue2_31)
        carNumberplate.numEditText3.hint = getString(R.string.rescue2_32)

        // The bike plate has no hint for its first field because setBikeItems and selectCarType
        // hide numEditText1 for bikes.
        bikeNumberplate.numEditText2.hint = getString(R.string.rescue2_31)
        bikeNumberplate.numEditText3.hint = getString(R.string.rescue2_32)
    }


    private fun setComponent_CarWeight() {
        val carWeight = mBinding_rescue.carWeight

        carWeight.inputEditText.hint = getString(R.string.rescue2_32)
        // TYPE_CLASS_NUMBER without sign or decimal flags gives digit-only input, so "1500" can be
        // entered but "1.5" or "-1" cannot.
        carWeight.inputEditText.inputType = InputType.TYPE_CLASS_NUMBER
    }


    private fun setButton_Confirm() {
        val scrollView = mBinding_rescue.scrollView

        // The selected car id is read when the button is configured, which happens on every
        // initLayout; it must parse as an Int, and -1 means there is no saved car to update.
        val sub = PreferencesRescueUtil.getString(PreferenceRescueKey.SELECT_CAR_ID)
        val bottomButtonLayout = mBinding_rescue.bottomButtonLayout
        val nextButtonText = getString(R.string.rescue0_97)
        bottomButtonLayout.configureButton(
            nextButtonText,
            CommonButtonColorType.BLUE,
            "「設定」ボタン"
        ) {
            // The tap is tracked before validation, so taps that fail validation are counted too.
            AnalyticsUtil.track(ReproEvent.ClickCarInformationRegistrationButton)

            // checkValidation marks each invalid field itself; the save starts only when every
            // check passes.
            if (checkValidation()) {
                // On success nextPage moves on; on error a failure dialog is shown and the form
                // stays as entered.
                onConfirmRequest(sub.toInt(), {
                    nextPage()
                }, {
                    // normal error alert handler
                    rescueFailureDialog(
                        RescueFailureContentsFactory.createLongonoutErrorContents(),
                        null
                    ).show(supportFragmentManager, "FailureDialog")
                })
            } else {
                // A failed validation scrolls the form back to its top.
                scrollView.fullScroll(View.FOCUS_UP)
            }

        }

    }


    private fun setRadioButton_Cartype() {
        val binding = mBinding_rescue
        val radio = binding.radio1

        val sub = PreferencesRescueUtil.getString(PreferenceRescueKey.SELECT_CAR_ID)

        // These listeners run only on a tap or callOnClick; RadioGroup.check below does not call
        // them, which is why the branch after it calls setCarItems or setBikeItems directly.
        radio.radioButtonCarNormal.setOnClickListener {
            setCarItems()
        }

        radio.radioButtonCarBike.setOnClickListener {
            setBikeItems()
        }

        // A saved id other than -1 selects the type from the stored car; -1 falls to the
        // four-wheel default.
        if (sub.toInt() != -1) {
            // A default Realm instance is opened around the getCarType call and closed by use when
            // the block ends.
            Realm.getDefaultInstance().use {
                val carType = getCarType(sub.toInt())
                AppLog.d("carType:$carType")
                val radioGroupCarType = radio.radioGroupCarType
                // Only the two wheel-count labels check a radio button; any other value leaves the
                // group as it was.
                when (carType) {
                    "四輪" -> radioGroupCarType.check(R.id.radioButton_carNormal)
                    "二輪" -> radioGroupCarType.check(R.id.radioButton_carBike)
                    else -> {}
                }
            }

            // If neither radio ended up checked, no fields are filled by this method.
            if (radio.radioButtonCarNormal.isChecked)
                setCarItems()
            else if (radio.radioButtonCarBike.isChecked)
                setBikeItems()
        } else {
            // For a new car the four-wheel radio is checked and callOnClick runs setCarItems; the
            // selectCarType call after it clears the plate and weight fields again and detaches
            // the name spinner's adapter until a brand selection is reported.
            radio.radioButtonCarNormal.isChecked = true
            radio.radioButtonCarNormal.callOnClick()
            selectCarType(CarType.FOUR_WHEELS)
        }

    }


    internal fun nextPage() {
        val rescueActivity: Intent?
        if (intent != null) {
            // A NO_REQUEST extra of true returns to the caller by finishing; without the extra it
            // defaults to false and the confirm screen opens.
            if (intent.getBooleanExtra("NO_REQUEST", false)) {
                finish()
            } else {
                rescueActivity =
                    Intent(this@CarDetailEditActivity, RequestConfirmActivity::class.java)
                // The extras identify this screen by its simple class name and flag the launch as
                // an update for RequestConfirmActivity.
                rescueActivity.putExtra("ACTIVITY_NAME", this@CarDetailEditActivity::class.java.simpleName)
                rescueActivity.putExtra("INTENT_UPDATE", true)
                startActivity(rescueActivity)
            }
        }
    }

    /**
     * 車種の入力項目セット
     */
    private fun selectCarType(flag: CarType) {

        // Switches the form between the car rows and the bike rows and resets the fields of the
        // chosen type; the callers then refill them from clientCar.
        val binding = mBinding_rescue
        val carName = binding.carName
        val carBrand = binding.carBrand
        val carNameOther = binding.carNameOther
        val carColor = binding.carColor
        val carNumberplate = binding.carNumberplate
        val carWeight = binding.carWeight
        val bikeName = binding.bikeName
        val carBikeName = binding.carBikeName
        val bikeNumberplate = binding.bikeNumberplate
        val alertCarBrand = binding.alertCarBrand
        val alertBikeName = binding.alertBikeName
        val headerWarning = binding.headerWarning
        val alertCarName = binding.alertCarName

        // For cars, the alert labels are INVISIBLE so they keep their space, while the bike rows
        // are GONE and take no space.
        if (flag == CarType.FOUR_WHEELS) {
            // 四輪
            carBrand.root.visibility = View.VISIBLE
            alertCarBrand.visibility = View.INVISIBLE

            carName.root.visibility = View.VISIBLE
            alertCarName.visibility = View.INVISIBLE
            carNameOther.root.visibility = View.VISIBLE
            carColor.root.visibility = View.VISIBLE
            carNumberplate.root.visibility = View.VISIBLE
            carWeight.root.visibility = View.VISIBLE
            bikeName.root.visibility = View.GONE
            alertBikeName.visibility = View.GONE
            headerWarning.visibility = View.GONE
            carBikeName.root.visibility = View.GONE
            bikeNumberplate.root.visibility = View.GONE

            // The alert outlines left by an earlier checkValidation are reset to the plain gray
            // frame.
            carBrand.spinneReqSpinnerr.background =
                this.getDrawable(R.drawable.shape_gray_radius_frame)

            // The name list from a previous brand is dropped; the spinner stays empty, and
            // checkValidation sees no selection, until onCarMakerChanged sets a new adapter.
            carName.spinneReqSpinnerr.adapter = null
            carName.spinneReqSpinnerr.background =
                this.getDrawable(R.drawable.shape_gray_radius_frame)
            carColor.spinneSpinnerr.background =
                this.getDrawable(R.drawable.shape_gray_radius_frame)
            carNumberplate.numSpinner.background =
                this.getDrawable(R.drawable.shape_gray_radius_frame)
            // Plate and weight text is cleared here; setCarItems writes the saved values back
            // right after this call.
            carNumberplate.numEditText1.text.clear()
            carNumberplate.numEditText2.text.clear()
            carNumberplate.numEditText3.text.clear()
            carWeight.inputEditText.text.clear()
            // The other-name field stays disabled until onCarNameChanged sees the "other" entry.
            EditTextUtil.setEnabled(this, carNameOther.inputEditText, false)
        } else {
            // 二輪車
            headerWarning.visibility = View.GONE
            // For bikes, every car row and its alert is removed from the layout.
            carBrand.root.visibility = View.GONE
            alertCarBrand.visibility = View.GONE
            carName.root.visibility = View.GONE
            alertCarName.visibility = View.GONE

            carNameOther.root.visibility = View.GONE
            carColor.root.visibility = View.GONE
            carNumberplate.root.visibility = View.GONE
            carWeight.root.visibility = View.GONE
            bikeName.root.visibility = View.VISIBLE
            // INVISIBLE keeps space for the bike-name alert that checkValidation may show.
            alertBikeName.visibility = View.INVISIBLE

            headerWarning.visibility = View.GONE

            headerWarning.visibility = View.GONE

            carBikeName.root.visibility = View.VISIBLE
            bikeNumberplate.root.visibility = View.VISIBLE

            bikeName.spinneReqSpinnerr.background =
                this.getDrawable(R.drawable.shape_gray_radius_frame)

            // Resets the bike name text, its error message and its outline, so an earlier
            // over-length error does not carry over.
            carBikeName.inputEditText.text.clear()
            carBikeName.textErrorMessage.text = ""
            carBikeName.textErrorMessage.visibility = View.GONE
            carBikeName.inputEditText.background =
                this.getDrawable(R.drawable.shape_gray_radius_frame)

            // Bike plates do not use the classification field, so it is hidden and checkValidation
            // does not check it.
            bikeNumberplate.numEditText1.visibility = View.GONE
        }
    }

    /**
     * 初期設定
     */
    private fun initData() {

        // The lists are fetched again on every initLayout, so changed lookup data appears after a
        // resume.
        obj_makers = RescueUtil.getCarMakers()
        list_colors = RescueUtil.getCarColors()
        list_places = RescueUtil.getNumerplatePlaces()
        list_bikeKubun = RescueUtil.getBikeKubun()

        // Cleared so a name from an earlier pass is not reselected; setCarItems sets it from the
        // saved car.
        carName = ""

        clientCar = RescueUtil.getClientCar(this)
    }

    /**
     * Validateチェク
     */
    private fun checkValidation(): Boolean {
        // Every field is checked and marked on its own, and flag never short-circuits, so all
        // errors show at once: a missing brand together with an invalid plate number marks both
        // fields and returns false.
        var flag = true

        val binding = mBinding_rescue
        val carName = binding.carName
        val carBrand = binding.carBrand
        val radio = binding.radio1
        val carNumberplate = binding.carNumberplate
        val bikeName = binding.bikeName
        val carBikeName = binding.carBikeName
        val bikeNumberplate = binding.bikeNumberplate
        val alertCarBrand = binding.alertCarBrand
        val alertBikeName = binding.alertBikeName
        val headerWarning = binding.headerWarning
        val alertCarName = binding.alertCarName


        if (radio.radioButtonCarNormal.isChecked) {
            // selectedItem is null when the spinner has no adapter or an empty list, such as the
            // name spinner after selectCarType and before any brand selection.
            if (carBrand.spinneReqSpinnerr.selectedItem == null) {
                carBrand.spinneReqSpinnerr.background =
                    this.getDrawable(R.drawable.shape_alert_radius_frame)
                alertCarBrand.visibility = View.VISIBLE
                flag = false
            } else {
                carBrand.spinneReqSpinnerr.background =
                    this.getDrawable(R.drawable.shape_gray_radius_frame)
                alertCarBrand.visibility = View.INVISIBLE
            }
            if (carName.spinneReqSpinnerr.selectedItem == null) {
                carName.spinneReqSpinnerr.background =
                    this.getDrawable(R.drawable.shape_alert_radius_frame)
                alertCarName.visibility = View.VISIBLE
                flag = false
            } else {
                carName.spinneReqSpinnerr.background =
                    this.getDrawable(R.drawable.shape_gray_radius_frame)
                alertCarName.visibility = View.INVISIBLE
            }

            // The plate rules live in ValidationUtil; only the boolean result decides the outline
            // and the alert text.
            if (!ValidationUtil.validateLicencePlateClassification(
                    carNumberplate.numEditText1.text.toString()
                )
            ) {
                carNumberplate.numEditText1.background =
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.shape_alert_radius_frame,
                        null
                    )
                carNumberplate.textAlertNumEditText1.visibility = View.VISIBLE
                flag = false
            } else {
                carNumberplate.numEditText1.background =
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.shape_gray_radius_frame,
                        null
                    )
                carNumberplate.textAlertNumEditText1.visibility = View.GONE
            }
            if (!ValidationUtil.validateLicencePlateDistinction(
                    carNumberplate.numEditText2.text.toString()
                )
            ) {
                carNumberplate.numEditText2.background =
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.shape_alert_radius_frame,
                        null
                    )
                carNumberplate.textAlertNumEditText2.visibility = View.VISIBLE
                flag = false
            } else {
                carNumberplate.numEditText2.background =
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.shape_gray_radius_frame,
                        null
                    )
                carNumberplate.textAlertNumEditText2.visibility = View.GONE
            }
            // The second argument is true for cars and false for bikes at the later call, so the
            // number rule can differ by vehicle type.
            if (!ValidationUtil.validateLicencePlateNumber(
                    carNumberplate.numEditText3.text.toString(),
                    true
                )
            ) {
                carNumberplate.numEditText3.background =
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.shape_alert_radius_frame,
                        null
                    )
                carNumberplate.textAlertNumEditText3.visibility = View.VISIBLE
                flag = false
            } else {
                carNumberplate.numEditText3.background =
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.shape_gray_radius_frame,
                        null
                    )
                carNumberplate.textAlertNumEditText3.visibility = View.GONE
            }

        } else if (radio.radioButtonCarBike.isChecked) {
            // More than 100 characters fails, for example 101; an empty bike name passes. The
            // length counts UTF-16 units, not characters as the user sees them.
            if (carBikeName.inputEditText.text.toString().length > 100) {
                carBikeName.textErrorMessage.text = "100文字以内でご入力ください"
                carBikeName.textErrorMessage.visibility = View.VISIBLE
                carBikeName.inputEditText.background =
                    this.getDrawable(R.drawable.shape_alert_radius_frame)
                flag = false
            } else {
                carBikeName.textErrorMessage.text = ""
                carBikeName.textErrorMessage.visibility = View.GONE
                carBikeName.inputEditText.background =
                    this.getDrawable(R.drawable.shape_gray_radius_frame)
            }

            // A bike category must be chosen; without one the save is blocked.
            if (bikeName.spinneReqSpinnerr.selectedItem == null) {
                bikeName.spinneReqSpinnerr.background =
                    this.getDrawable(R.drawable.shape_alert_radius_frame)
                alertBikeName.visibility = View.VISIBLE
                flag = false
            } else {
                bikeName.spinneReqSpinnerr.background =
                    this.getDrawable(R.drawable.shape_gray_radius_frame)
                alertBikeName.visibility = View.INVISIBLE
                // A valid category also hides the header warning, as the category spinner listener
                // does.
                headerWarning.visibility = View.GONE
            }

            // バイクナンバー
            if (!ValidationUtil.validateLicencePlateDistinction(
                    bikeNumberplate.numEditText2.text.toString()
                )
            ) {
                bikeNumberplate.numEditText2.background =
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.shape_alert_radius_frame,
                        null
                    )
                bikeNumberplate.textAlertNumEditText2.visibility = View.VISIBLE
                flag = false
            } else {
                bikeNumberplate.numEditText2.background =
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.shape_gray_radius_frame,
                        null
                    )
                bikeNumberplate.textAlertNumEditText2.visibility = View.GONE
            }

            // バイクナンバー
            if (!ValidationUtil.validateLicencePlateNumber(
                    bikeNumberplate.numEditText3.text.toString(),
                    false
                )
            ) {
                bikeNumberplate.numEditText3.background =
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.shape_alert_radius_frame,
                        null
                    )
                bikeNumberplate.textAlertNumEditText3.visibility = View.VISIBLE
                flag = false
            } else {
                bikeNumberplate.numEditText3.background =
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.shape_gray_radius_frame,
                        null
                    )
                bikeNumberplate.textAlertNumEditText3.visibility = View.GONE
            }
        } else {
            // neither car type selected
            flag = false
        }
        return flag
    }


    /**
     * The progress view is shown for the length of the synchronous call, and the finally block
     * hides it even if onConfirmRequestInner throws.
     */
    private fun onConfirmRequest(
        carDataId: Int,
        onCompletion: () -> Unit,
        onError: () -> Unit,
    ) {
        val progress = mBinding_rescue.progress
        mBinding_rescue.progress.visibility = View.VISIBLE
        progress.startProgress()

        try {
            onConfirmRequestInner(carDataId, onCompletion, onError)
        } finally {
            mBinding_rescue.progress.visibility = View.GONE
            progress.stopProgress()
        }
    }

    /**
     * Reads the visible fields, looks up codes for the chosen names in Realm, and then stores the
     * result either through LoginUserData or in a local ClientDataCarModel row, ending in
     * onCompletion or onError.
     */
    private fun onConfirmRequestInner(
        carDataId: Int,
        onCompletion: () -> Unit,
        onError: () -> Unit
    ) {
        val binding = mBinding_rescue
        val carName = binding.carName
        val carBrand = binding.carBrand
        val carNameOther = binding.carNameOther
        val carColor = binding.carColor
        val radio = binding.radio1
        val carNumberplate = binding.carNumberplate
        val carWeight = binding.carWeight
        val bikeName = binding.bikeName
        val carBikeName = binding.carBikeName
        val bikeNumberplate = binding.bikeNumberplate

        // The car type string comes from resources: the four-wheel radio gives rescue0_5, and any
        // other state gives rescue0_6.
        val carType =
            if (radio.radioButtonCarNormal.isChecked) getString(R.string.rescue0_5) else getString(R.string.rescue0_6)
        // Codes default to "", so a name with no matching Realm row is saved with an empty code.
        var carNameCode = ""
        var bikeNameCode = ""
        var vehicle_code = ""

        var carNumberPlate = ""
        var carMakerName = ""
        var carMakerCode = ""
        var carName_str = ""
        val otherCarName: String
        var carColorName = ""
        var carColorCode = ""
        var licencePlatePlace = ""
        var licencePlateClassification = ""
        var licencePlateDistinction = ""
        var licencePlateNumber = ""
        var carWeight_str = ""
        var bikeName_str = ""
        var carBikeName_str = ""

        // Read for both vehicle types, but only the four-wheel branches of the map and the Realm
        // writes use it.
        otherCarName = carNameOther.inputEditText.text.toString()
        AppLog.d("otherCarName：$otherCarName")

        if (radio.radioButtonCarNormal.isChecked) {
            // Not null here because checkValidation requires a brand selection for cars.
            carMakerName = carBrand.spinneReqSpinnerr.selectedItem.toString()

            // The maker is looked up by name and language "ja"; if several rows match, the last
            // one in the results wins, and with no match the code stays "".
            Realm.getDefaultInstance().use { realm ->
                val query =
                    realm.where(CarMakerModel::class.java).equalTo("carMakerName", carMakerName)
                        .equalTo("languageDivision", "ja").findAll()
                query.forEach {
                    carMakerCode = it.carMakerCode
                }
                AppLog.d("車メーカー：$carMakerName")


            }
            // The name spinner also had to have a selection to pass checkValidation; its row
            // supplies both the vehicle code and the name code.
            carName_str = carName.spinneReqSpinnerr.selectedItem.toString()
            AppLog.d("四輪の場合：車両名称:$carName_str")
            Realm.getDefaultInstance().use { realm ->
                val query =
                    realm.where(CarNameModel::class.java).equalTo("carName", carName_str)
                        .equalTo("languageDivision", "ja").findAll()
                query.forEach {
                    AppLog.d("四輪:it:：$it")
                    vehicle_code = it.vehicleCode
                    AppLog.d("四輪:車種コード:：vehicleCode:$vehicle_code")
                    carNameCode = it.carNameCode
                    AppLog.d("四輪:車両名称コード:：carNameCode:$carNameCode")
                }
            }
            // Color is optional: no selection gives an empty name, and the code stays "" unless a
            // row happens to match it.
            carColorName = if (carColor.spinneSpinnerr.selectedItem == null) "" else
                carColor.spinneSpinnerr.selectedItem.toString()
            AppLog.d("カラー：$carColorName")
            Realm.getDefaultInstance().use { realm ->
                val query =
                    realm.where(CarColorModel::class.java).equalTo("carColorName", carColorName)
                        .equalTo("languageDivision", "ja").findAll()

                query.forEach {
                    carColorCode = it.carColorCode
                    AppLog.d("カラーコード：$carColorCode")
                }
            }

            // The place spinner is not validated, so a missing selection is saved as "".
            licencePlatePlace = if (carNumberplate.numSpinner.selectedItem == null) "" else
                carNumberplate.numSpinner.selectedItem.toString()

            licencePlateClassification = carNumberplate.numEditText1.text.toString()
            licencePlateDistinction = carNumberplate.numEditText2.text.toString()
            licencePlateNumber = carNumberplate.numEditText3.text.toString()
            // The four parts are joined with single spaces, so place "P", classification "500",
            // distinction "a" and number "12-34" become "P 500 a 12-34"; empty parts leave
            // adjacent spaces.
            carNumberPlate =
                "$licencePlatePlace $licencePlateClassification $licencePlateDistinction $licencePlateNumber"
            carWeight_str = carWeight.inputEditText.text.toString()
            AppLog.d("車両重量：$carWeight_str")
        } else if (radio.radioButtonCarBike.isChecked) {
            // Guarded even though validation requires a category; with no selection the lookup
            // runs with "" and the codes stay "".
            if (bikeName.spinneReqSpinnerr.selectedItem != null) {
                bikeName_str = bikeName.spinneReqSpinnerr.selectedItem.toString()
                AppLog.d("二輪：車両区分:$bikeName_str")
            }
            // Bike categories are looked up in the car-name table, which supplies the vehicle
            // code, the name code and the maker code for the bike.
            Realm.getDefaultInstance().use { realm ->
                val query =
                    realm.where(CarNameModel::class.java).equalTo("carName", bikeName_str)
                        .equalTo("languageDivision", "ja").findAll()
                for (results in query) {
                    vehicle_code =
                        results.vehicleCode

                    bikeNameCode =
                        results.carNameCode

                    carMakerCode =
                        results.carMakerCode
                }
            }

            carBikeName_str = carBikeName.inputEditText.text.toString()
            AppLog.d("二輪::carBikeName:$carBikeName_str")

            licencePlatePlace = if (bikeNumberplate.numSpinner.selectedItem == null) "" else
                bikeNumberplate.numSpinner.selectedItem.toString()
            AppLog.d("ナンバープレート1：$licencePlatePlace")
            // The classification field is hidden for bikes but its text is still read; when it is
            // empty the plate string reads like "P  a 12-34".
            licencePlateClassification = bikeNumberplate.numEditText1.text.toString()
            AppLog.d("ナンバープレート2：$licencePlateClassification")
            licencePlateDistinction = bikeNumberplate.numEditText2.text.toString()
            AppLog.d("ナンバープレート3：$licencePlateDistinction")
            licencePlateNumber = bikeNumberplate.numEditText3.text.toString()
            AppLog.d("ナンバープレート4：$licencePlateNumber")
            carNumberPlate = "$licencePlatePlace $licencePlateClassification $licencePlateDistinction $licencePlateNumber"
            AppLog.d("ナンバープレート：$carNumberPlate")
        }

        // checkLogin chooses between the logged-in store (LoginUserData and possibly
        // saveClientCar) and the local Realm table.
        if (checkLogin()) {
            // LinkedHashMap keeps the insertion order: id and carType first, then the
            // type-specific keys, then the plate keys shared by both types.
            val map = LinkedHashMap<String, String>().apply {
                put("id", carDataId.toString())
                put("carType", carType)
                // Keys of the other vehicle type are sent as "" so they are blanked; bikes still
                // send the maker code found through the car-name lookup.
                if (carType == getString(R.string.rescue0_5)) {
                    put("carMakerName", carMakerName)
                    put("carMakerCode", carMakerCode)
                    put("carName", carName_str)
                    put("carNameCode", carNameCode)
                    put("otherCarName", otherCarName)
                    put("bikeName", "")
                    put("bikeNameCode", "")
                    put("carBikeName", "")
                    put("carColorName", carColorName)
                    put("carColorCode", carColorCode)
                    put("carWeight", carWeight_str)
                } else if (carType == getString(R.string.rescue0_6)) {
                    put("carMakerName", "")
                    put("carMakerCode", carMakerCode)
                    put("carName", "")
                    put("carNameCode", "")
                    put("otherCarName", "")
                    put("bikeName", bikeName_str)
                    put("bikeNameCode", bikeNameCode)
                    put("carBikeName", carBikeName_str)
                    put("carColorName", "")
                    put("carColorCode", "")
                    put("carWeight", "")
                }
                put("vehicleCode", vehicle_code)
                put("licencePlatePlace", licencePlatePlace)
                put("licencePlateClassification", licencePlateClassification)
                put("licencePlateDistinction", licencePlateDistinction)
                put("licencePlateNumber", licencePlateNumber)
                put("carNumberPlate", carNumberPlate)
            }

            // For individual or family members the map goes through saveClientCar, and
            // LoginUserData is updated only in its success callback, so a failed save leaves the
            // stored car data unchanged.
            if (MypageMemberModel.isIndividualMember() || MypageMemberModel.isFamilyMember()) {
                saveClientCar(map, {
                    LoginUserData.setCarData(carDataId.toString(), map)
                    onCompletion.invoke()
                }) {
                    onError()
                }
            } else {
                // Other member kinds update LoginUserData only, with no saveClientCar call, and
                // complete at once.
                LoginUserData.setCarData(carDataId.toString(), map)
                onCompletion.invoke()
            }
        } else {
            Realm.getDefaultInstance().use { realm ->
                if (carDataId != -1) {
                    // executeTransaction commits all the field writes of this block together.
                    realm.executeTransaction {
                        // With no row for the id, carData is null and the ?. assignments below do
                        // nothing; the null checks further down then create the row.
                        val carData = realm.where(ClientDataCarModel::class.java)
                            .equalTo("id", carDataId).findFirst()
                        carData?.carType = carType
                        if (radio.radioButtonCarNormal.isChecked) {
                            carData?.carMakerName = carMakerName
                            carData?.carMakerCode = carMakerCode
                            carData?.carName = carName_str
                            carData?.carNameCode = carNameCode
                            carData?.vehicleCode = vehicle_code
                            carData?.otherCarName = otherCarName
                            carData?.bikeName = ""
                            carData?.bikeNameCode = ""
                            carData?.carBikeName = ""
                            carData?.carColorName = carColorName
                            carData?.carColorCode = carColorCode
                            carData?.carWeight = carWeight_str
                        } else if (radio.radioButtonCarBike.isChecked) {
                            carData?.carMakerName = ""
                            // The bike branch blanks the car-only fields but keeps the maker code
                            // from the car-name lookup, as the logged-in map does.
                            carData?.carMakerCode = carMakerCode
                            carData?.carName = ""
                            carData?.carNameCode = ""
                            carData?.vehicleCode = vehicle_code
                            carData?.otherCarName = ""
                            carData?.bikeName = bikeName_str
                            carData?.bikeNameCode = bikeNameCode
                            carData?.carBikeName = carBikeName_str
                            carData?.carColorName = ""
                            carData?.carColorCode = ""
                            carData?.carWeight = ""
                        }
                        carData?.licencePlatePlace = licencePlatePlace
                        carData?.licencePlateClassification = licencePlateClassification
                        carData?.licencePlateDistinction = licencePlateDistinction
                        carData?.licencePlateNumber = licencePlateNumber
                        carData?.carNumberPlate = carNumberPlate

                        // Creates the missing row under the given id; the positional arguments
                        // follow the ClientDataCarModel constructor, with "" and null filling the
                        // fields the chosen type does not use.
                        if (carData == null && radio.radioButtonCarNormal.isChecked) {
                            val carDataAdd = ClientDataCarModel(
                                carDataId,
                                carType,
                                carMakerName,
                                carMakerCode,
                                carName_str,
                                carNameCode,
                                vehicle_code,
                                otherCarName,
                                "",
                                "",
                                "",
                                licencePlatePlace,
                                licencePlateClassification,
                                licencePlateDistinction,
                                licencePlateNumber,
                                carNumberPlate,
                                null,
                                carColorName,
                                carColorCode,
                                carWeight_str
                            )
                            realm.copyToRealm(carDataAdd)
                            AppLog.d("SAVEDATA:carData:$carDataAdd")
                        } else if (carData == null && radio.radioButtonCarBike.isChecked) {
                            val carDataAdd = ClientDataCarModel(
                                carDataId,
                                carType,
                                "",
                                carMakerCode,
                                "",
                                "",
                                vehicle_code,
                                "",
                                bikeName_str,
                                bikeNameCode,
                                carBikeName_str,
                                licencePlatePlace,
                                licencePlateClassification,
                                licencePlateDistinction,
                                licencePlateNumber,
                                carNumberPlate,
                                null,
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                ""
                            )
                            realm.copyToRealm(carDataAdd)
                            AppLog.d("SAVEDATA:carData:$carDataAdd")

                        }
                    }
                } else {
                    realm.executeTransaction {
                        // max returns null for an empty table, which becomes 0 and then 1; with a
                        // highest id of 4 the new row gets 5.
                        val carDataId = realm.where(ClientDataCarModel::class.java).max("id")

                        // car id setting
                        AppLog.d("maxCarDataId:$carDataId")
                        var nextCarDataId = carDataId?.toInt() ?: 0
                        nextCarDataId += 1
                        AppLog.d("nextCarDataId:$nextCarDataId")

                        // Inside this block carDataId is the maximum id from the query, shadowing
                        // the parameter.
                        if (radio.radioButtonCarNormal.isChecked) {
                            var carDataAdd = ClientDataCarModel(
                                nextCarDataId,
                                carType,
                                carMakerName,
                                carMakerCode,
                                carName_str,
                                carNameCode,
                                vehicle_code,
                                otherCarName,
                                "",
                                "",
                                "",
                                licencePlatePlace,
                                licencePlateClassification,
                                licencePlateDistinction,
                                licencePlateNumber,
                                carNumberPlate,
                                null,
                                carColorName,
                                carColorCode,
                                carWeight_str
                            )
                            realm.copyToRealm(carDataAdd)
                            AppLog.d("SAVEDATA:carData:$carDataAdd")
                        } else if (radio.radioButtonCarBike.isChecked) {
                            val carDataAdd = ClientDataCarModel(
                                nextCarDataId,
                                carType,
                                "",
                                carMakerCode,
                                "",
                                "",
                                vehicle_code,
                                "",
                                bikeName_str,
                                bikeNameCode,
                                carBikeName_str,
                                licencePlatePlace,
                                licencePlateClassification,
                                licencePlateDistinction,
                                licencePlateNumber,
                                carNumberPlate,
                                null,
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                ""
                            )
                            realm.copyToRealm(carDataAdd)
                            AppLog.d("SAVEDATA:carData:$carDataAdd")
                        } else {
                            // With neither radio checked, every value read above is stored as it
                            // is.
                            val carDataAdd = ClientDataCarModel(
                                nextCarDataId,
                                carType,
                                carMakerName,
                                carMakerCode,
                                carName_str,
                                carNameCode,
                                vehicle_code,
                                otherCarName,
                                bikeName_str,
                                bikeNameCode,
                                carBikeName_str,
                                licencePlatePlace,
                                licencePlateClassification,
                                licencePlateDistinction,
                                licencePlateNumber,
                                carNumberPlate,
                                null,
                                carColorName,
                                carColorCode,
                                carWeight_str
                            )
                            realm.copyToRealm(carDataAdd)
                            AppLog.d("SAVEDATA:carData:$carDataAdd")
                        }
                    }
                }

                // After the write, every stored car row is logged.
                val results: RealmResults<ClientDataCarModel> =
                    realm.where(ClientDataCarModel::class.java).findAll()

                for (result in results) {
                    AppLog.d("登録データ：$result")
                }
            }


            // On the local path onCompletion runs after the Realm instance is closed, and onError
            // is never called.
            onCompletion.invoke()
        }
    }

    /**
     * 四輪のSpinner固定用コード
     */
    private fun setCarItems() {
        // Fills the car form from the saved car: reset the rows, attach the adapters and
        // listeners, set the saved name before the brand selection is reported, then select the
        // saved entries and text.
        val binding = mBinding_rescue
        val carBrand = binding.carBrand
        val carColor = binding.carColor
        val carNumberplate = binding.carNumberplate
        val carWeight = binding.carWeight

        // Must run before the fill below, because selectCarType clears the plate and weight
        // fields.
        selectCarType(CarType.FOUR_WHEELS)

        initSpinner_carMaker()
        initSpinner_carNames()
        initSpinner_carColors()
        initSpinner_numberplatePlaces()

        // Must be set before the brand selection is reported, because onCarMakerChanged reads
        // this.carName to reselect the saved name in the rebuilt list.
        carName = clientCar.carName

        val makerListCar = obj_makers.first
        val selectedCarMaker =
            getSelectIndex(makerListCar, clientCar.carMakerName)
        // Selecting a brand makes the spinner listener call onCarMakerChanged, which builds the
        // name list for that maker.
        carBrand.spinneReqSpinnerr.setSelection(selectedCarMaker)

        // Seeds the remembered other-name text, so choosing the "other" entry shows the saved
        // text.
        selectCarNameOther = clientCar.otherCarName

        val selectedCarColor =
            getSelectIndex(list_colors, clientCar.carColorName)
        carColor.spinneSpinnerr.setSelection(selectedCarColor)

        val selectedPlace =
            getSelectIndex(list_places, clientCar.licencePlatePlace)
        carNumberplate.numSpinner.setSelection(selectedPlace)
        // These setText calls restore the plate values that selectCarType cleared just before.
        carNumberplate.numEditText1.setText(clientCar.licencePlateClassification)
        carNumberplate.numEditText2.setText(clientCar.licencePlateDistinction)
        carNumberplate.numEditText3.setText(clientCar.licencePlateNumber)

        carWeight.inputEditText.setText(clientCar.carWeight)
    }

    /**
     * 二輪車のSpinnerの固定用コード
     */
    private fun setBikeItems() {
        // The bike counterpart of setCarItems: reset the rows, attach the adapters, then select
        // and fill the saved category, name and plate.
        val binding = mBinding_rescue
        val bikeName = binding.bikeName
        val carBikeName = binding.carBikeName
        val bikeNumberplate = binding.bikeNumberplate

        selectCarType(CarType.TWO_WHEELS)

        initSpinner_bikeKubun()
        initSpinner_bikeNumberplatePlaces()

        // The saved bike category is found by name in list_bikeKubun.
        val selectedKubun =
            getSelectIndex(list_bikeKubun, clientCar.bikeName)
        bikeName.spinneReqSpinnerr.setSelection(selectedKubun)

        carBikeName.inputEditText.setText(clientCar.carBikeName)


        val selectedPlace =
            getSelectIndex(list_places, clientCar.licencePlatePlace)
        bikeNumberplate.numSpinner.setSelection(selectedPlace)
        // Hidden again here, matching selectCarType, because bike plates have no classification
        // part.
        bikeNumberplate.numEditText1.visibility = View.GONE
        bikeNumberplate.numEditText2.setText(clientCar.licencePlateDistinction)
        bikeNumberplate.numEditText3.setText(clientCar.licencePlateNumber)
    }


    /**
     * The brand list is taken from obj_makers, and each reported selection is translated from name
     * to code through its map.
     */
    private fun initSpinner_carMaker() {
        val binding = mBinding_rescue
        val carBrand = binding.carBrand


        val listMakers = obj_makers.first
        val mapCodes = obj_makers.second

        //　スピナーの作成
        val carMakerAdapter = ArrayAdapter(
            context,
            R.layout.custom_spinner,
            listMakers
        )
        carMakerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        carBrand.spinneReqSpinnerr.adapter = carMakerAdapter
        carBrand.spinneReqSpinnerr.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // A null parent gives the string "null", which has no entry in the map, so an
                    // empty code is passed on.
                    val makerName = parent?.getItemAtPosition(position).toString()
                    // An unknown maker name passes "" as the code; the position argument is
                    // received but not used by onCarMakerChanged.
                    onCarMakerChanged(mapCodes[makerName] ?: "", position)
                }
            }
    }

    /**
     * Only the listener is set here; the adapter is replaced each time onCarMakerChanged runs.
     */
    private fun initSpinner_carNames() {
        val binding = mBinding_rescue
        val carName = binding.carName

        carName.spinneReqSpinnerr.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val item = parent?.getItemAtPosition(position).toString()
                    onCarNameChanged(item)
                }
            }
    }

    /**
     * The color spinner has no listener; its value is read only when saving.
     */
    private fun initSpinner_carColors() {
        val binding = mBinding_rescue
        val carColor = binding.carColor

        val carColorAdapter = ArrayAdapter(
            context,
            R.layout.custom_spinner,
            list_colors
        )
        carColorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        carColor.spinneSpinnerr.adapter = carColorAdapter
    }

    private fun initSpinner_numberplatePlaces() {
        val binding = mBinding_rescue
        val carNumberplate = binding.carNumberplate

        val placeAdapter = ArrayAdapter(
            context,
            R.layout.custom_spinner,
            list_places
        )
        placeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        carNumberplate.numSpinner.adapter = placeAdapter

    }

    /**
     * Besides attaching the category list, the listener clears the category alert and header
     * warning once a selection exists.
     */
    private fun initSpinner_bikeKubun() {
        val binding = mBinding_rescue
        val bikeName = binding.bikeName
        val alertBikeName = binding.alertBikeName
        val headerWarning = binding.headerWarning

        val bikeKubunAdapter = ArrayAdapter(
            context,
            R.layout.custom_spinner,
            list_bikeKubun
        )
        bikeKubunAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        bikeName.spinneReqSpinnerr.adapter = bikeKubunAdapter

        bikeName.spinneReqSpinnerr.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    if (bikeName.spinneReqSpinnerr.selectedItem != null) {
                        bikeName.spinneReqSpinnerr.background =
                            this@CarDetailEditActivity.getDrawable(R.drawable.shape_gray_radius_frame)
                        alertBikeName.visibility = View.INVISIBLE
                        headerWarning.visibility = View.GONE
                    }
                }
            }

    }

    /**
     * Uses the same list_places as the car plate, so saved places resolve the same way for both
     * types.
     */
    private fun initSpinner_bikeNumberplatePlaces() {
        val binding = mBinding_rescue
        val bikeNumberplate = binding.bikeNumberplate

        val placeAdapter = ArrayAdapter(
            context,
            R.layout.custom_spinner,
            list_places
        )
        placeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        bikeNumberplate.numSpinner.adapter = placeAdapter

    }


    /**
     * Runs whenever the brand spinner reports a selection: it disables the other-name field, loads
     * the names for the maker code, and reselects the remembered carName when it appears in the
     * new list.
     */
    fun onCarMakerChanged(makerCode: String, selectedIndex: Int) {
        val binding = mBinding_rescue
        val carName = binding.carName
        val carNameOther = binding.carNameOther
        val carBrand = binding.carBrand
        val alertCarBrand = binding.alertCarBrand

        // A brand change always disables the other-name field; it is enabled again only when
        // onCarNameChanged sees the "other" entry.
        EditTextUtil.setEnabled(this, carNameOther.inputEditText, false)

        if (carBrand.spinneReqSpinnerr.selectedItem != null) {
            carBrand.spinneReqSpinnerr.background =
                this.getDrawable(R.drawable.shape_gray_radius_frame)
            alertCarBrand.visibility = View.INVISIBLE
        }

        val carNames = RescueUtil.getCarNames(makerCode)
        // Looks for the remembered name in the new list: "X" at position 3 gives 3, and a name
        // missing from the list gives -1.
        val previousCarNameSelectedIndex = getSelectIndex(carNames, this.carName)

        carName.spinneReqSpinnerr.isEnabled = true
        //　スピナーの作成
        val carNameAdapter = ArrayAdapter(
            context,
            R.layout.custom_spinner,
            carNames
        )
        carNameAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // A new adapter with items selects its first entry by default; the saved name replaces
        // that below only when it was found.
        carName.spinneReqSpinnerr.adapter = carNameAdapter
        if (previousCarNameSelectedIndex != -1) {
            carName.spinneReqSpinnerr.isEnabled = true
            carName.spinneReqSpinnerr.setSelection(previousCarNameSelectedIndex)
        }

    }

    /**
     * Enables the other-name field only when the selected name equals the spinner_other string,
     * and clears the name alert once a selection exists.
     */
    private fun onCarNameChanged(carName: String) {
        val binding = mBinding_rescue
        val carNameSpinner = binding.carName
        val carNameOther = binding.carNameOther
        val alertCarName = binding.alertCarName


        if (carName == getString(R.string.spinner_other)) {
            EditTextUtil.setEnabled(this, carNameOther.inputEditText, true)

            // Restores the remembered text, so switching away from "other" and back shows what was
            // last typed.
            if (selectCarNameOther != null) {
                carNameOther.inputEditText.setText(selectCarNameOther)
            }
        } else {
            EditTextUtil.setEnabled(this, carNameOther.inputEditText, false)
        }

        if (carNameSpinner.spinneReqSpinnerr.selectedItem != null) {
            carNameSpinner.spinneReqSpinnerr.background =
                this.getDrawable(R.drawable.shape_gray_radius_frame)
            alertCarName.visibility = View.INVISIBLE
        }
    }


    /**
     * A linear scan that returns the first index whose entry equals selectItem: with
     * ["A","B","C"], "B" gives 1, while "D" or null gives -1.
     */
    private fun getSelectIndex(items: ArrayList<String>, selectItem: String?): Int {
        val size = items.size
        for (index in 0 until size) {
            if (items[index] == selectItem) {
                return index
            }
        }
        return -1
    }

    /**
     * Every touch is first given to the keyboard helper and then dispatched as usual; the return
     * value comes only from the normal dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        keyboardHelper.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }
}
