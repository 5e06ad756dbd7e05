/*
 * Lets the user enter or edit one vehicle, either a four-wheeler or a two-wheeler, then hands it
 * back to the caller, registers it through the view model, or passes it on to the phone-and-car
 * confirmation screen. The dropdown contents come from Realm lookup tables read in onCreateView.
 * The starting CarModel comes from the intent's car_data JSON or from the view model's load.
 * setupSpinner always builds the four-wheel form first and switches to the two-wheel form when the
 * loaded model is a two-wheeler. updateForm copies that model into the widgets only while
 * isFormLoaded is still false. Switching car type stores the hidden spinners' positions in fields
 * so that switching back restores them. On the button press the form is validated, read into a new
 * CarModel, saved as a preference and routed by the intent extras.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.google.gson.Gson

import io.realm.Realm

import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.ErrorCode
import jp.or.tormetra.digitalmembercard.common.activity.E23ConfirmPhoneAndCarActivity
import jp.or.tormetra.digitalmembercard.common.activity.E38CarInformationSettingActivity
import jp.or.tormetra.digitalmembercard.common.model.CarInformationArrayModel
import jp.or.tormetra.digitalmembercard.common.model.CarModel
import jp.or.tormetra.digitalmembercard.common.model.CarRegistModel
import jp.or.tormetra.digitalmembercard.common.model.MypageError
import jp.or.tormetra.digitalmembercard.common.view.CommonButtonColorType
import jp.or.tormetra.digitalmembercard.common.view.setOnBackClickListener
import jp.or.tormetra.digitalmembercard.common.viewmodel.E39CarInformationEditViewModel
import jp.or.tormetra.digitalmembercard.common.viewmodel.E39CarInformationEditViewModelListener
import jp.or.tormetra.digitalmembercard.databinding.FragmentE39CarInformationEditBinding
import jp.or.tormetra.rescue.Model.CarColorModel
import jp.or.tormetra.rescue.Model.CarMakerModel
import jp.or.tormetra.rescue.Model.CarNameModel
import jp.or.tormetra.rescue.Model.CarNumberPlaceModel
import jp.or.tormetra.rescue.Model.PrefectureModel
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.ReproEvent
import jp.or.tormetra.util.ValidationUtil

/**
 * Implements the view model's listener, so progress, success and both kinds of error come back
 * through the overrides at the end of the class. The view model is created in onCreateView, which
 * gives it this fragment as its listener.
 */
class E39CarInformationEditFragment : Fragment(), E39CarInformationEditViewModelListener {
    /**
     * rawValue is the value CarModel.cartype holds. setupSpinner and updateForm compare a loaded
     * model's cartype against it, and getFormData writes it back into each model it builds.
     */
    enum class CarType(val rawValue: String) {
        FOUR("0"),
        TWO("1")
    }

    /**
     * Set in onCreateView. Every other method reaches the views through it, so none of them may
     * run before onCreateView.
     */
    private lateinit var mBinding: FragmentE39CarInformationEditBinding
    /**
     * Read in onCreate from the from_e22_flg extra. It chooses the analytics screen name and the
     * button label, and together with other extras it decides where a saved car goes and whether
     * onComplete finishes the activity.
     */
    private var isFromE22 = false
    /**
     * Parsed from the car_data extra. It stays null when that extra is absent, and then the view
     * model's model is left as doLoadData leaves it.
     */
    private var carInputData: CarModel? = null

    /**
     * Filled by loadDataFromRealm. Each adapter is built from one of these lists in list order, so
     * a spinner position is also an index into its source list; the maker callback relies on this.
     */
    private lateinit var carMakers: List<CarMakerModel>
    private lateinit var carNamesFour: List<CarNameModel>
    private lateinit var carNamesTwo: List<CarNameModel>
    private lateinit var carColors: List<CarColorModel>
    private lateinit var prefectures: List<PrefectureModel>
    private lateinit var carNumberPlaces: List<CarNumberPlaceModel>

    /**
     * A name-spinner index waiting to be applied, or -1 for none. updateForm sets it. The maker
     * callback applies it once it has rebuilt the name list and then resets it to -1, so later
     * maker changes start with no name preselected.
     */
    private var selectCarName = -1
    /**
     * Holds the last non-empty text of the other-name field, or the loaded model's nameother.
     * Clearing the field never overwrites it, so it can be put back whenever the name spinner
     * lands on the other entry again.
     */
    private var selectCarNameOther: String? = null
    /**
     * Empty when the intent has no car_id. A non-empty id is copied into every CarModel built
     * here, and it makes the button register directly through the view model.
     */
    private var carId = ""
    /**
     * False only until the end of setupSpinner. Because of this, onFourWheels and onTwoWheels call
     * updateForm only for the first fill, and later type switches keep what the user typed.
     */
    private var isFormLoaded = false

    /**
     * -1 means nothing is saved. setVisibility stores the hidden group's selected positions when
     * the type switches, and the wheel setup methods restore them. e39NameFourItemPosition is
     * applied by the maker callback instead, and then cleared.
     */
    private var e39MakerItemPosition = -1
    private var e39NameFourItemPosition = -1
    private var e39ColorItemPosition = -1
    private var e39NumberPlateFourItemPosition = -1
    private var e39VehicleClassificationItemPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.intent?.let {
            isFromE22 = it.getBooleanExtra("from_e22_flg", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_e39_car_information_edit, container, false)
        mBinding.viewModel = E39CarInformationEditViewModel()
        mBinding.viewModel?.e39CarInformationEditViewModelListener = this
        // initData must run before the model is set and before initView, because it fills
        // carInputData and the lookup lists that every spinner is built from.
        initData()
        carId = getCarId()
        mBinding.viewModel?.doLoadData(carId)
        // When car_data was passed, it is written into the model after doLoadData has been called
        // with carId, so the intent's data is the last value this method sets.
        carInputData?.let {
            mBinding.viewModel?.model?.set(it)
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHeader()
        // initView needs the model set in onCreateView: setupSpinner reads its cartype, and
        // updateForm copies it into the widgets.
        initView()
        measure_screen()
    }

    override fun onResume() {
        super.onResume()
        // This is tracked on every resume, so coming back from a later screen is counted as
        // another display.
        AnalyticsUtil.track(ReproEvent.DisplayCarInformationEditScreen)
    }

    private fun setHeader() {
        val header = mBinding.header
        header.setOnBackClickListener { onBack() }
    }

    private fun measure_screen() {
        // One screen sends one of two screen names, depending on the from_e22_flg extra read in
        // onCreate.
        if (isFromE22) {
            AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_22_2.rawValue)
        } else {
            AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_39.rawValue)
        }
    }

    private fun getCarId(): String {
        // A missing extra gives an empty string, never null, so callers only test whether carId is
        // empty.
        val id = activity?.intent?.getStringExtra("car_id") ?: ""
        AppLog.d("carId:$id")
        return id
    }

    private fun initData() {
        activity?.intent?.let {
            val json = it.getStringExtra("car_data")
            AppLog.d("json:$json")
            // Gson returns null for a null JSON string, so without a car_data extra carInputData
            // ends up null.
            carInputData = Gson().fromJson(json, CarModel::class.java)
            AppLog.d("carInputData:${carInputData}")
        }
        // DB読み込み
        loadDataFromRealm()
    }

    private fun loadDataFromRealm() {
        val languageDivision = getString(R.string.language_division)
        // copyFromRealm returns unmanaged copies, which stay readable after use closes the Realm
        // at the end of the block. Every query is limited to the language_division string
        // resource, so the dropdown text follows the app's language resources.
        Realm.getDefaultInstance().use { realm ->
            carMakers = realm.copyFromRealm(realm.where(CarMakerModel::class.java).equalTo("languageDivision", languageDivision).findAll())
            // Four-wheel car names and two-wheel classifications come from the same table, split
            // here by twoWheelsFlg into the two lists.
            carNamesFour = realm.copyFromRealm(realm.where(CarNameModel::class.java).equalTo("languageDivision", languageDivision).equalTo("twoWheelsFlg", "0").findAll())
            carNamesTwo = realm.copyFromRealm(realm.where(CarNameModel::class.java).equalTo("languageDivision", languageDivision).equalTo("twoWheelsFlg", "1").findAll())
            carColors = realm.copyFromRealm(realm.where(CarColorModel::class.java).equalTo("languageDivision", languageDivision).findAll())
            prefectures = realm.copyFromRealm(realm.where(PrefectureModel::class.java).equalTo("languageDivision", languageDivision).findAll())
            carNumberPlaces = realm.copyFromRealm(realm.where(CarNumberPlaceModel::class.java).equalTo("languageDivision", languageDivision).findAll())
        }
    }

    private fun initView() {
        // 普通車のradioボタンイベント
        mBinding.radioCarType.radioButtonCarNormal.setOnClickListener {
            // A click listener fires even when the button is already checked, so tapping the
            // current type still rebuilds its adapters and reapplies the saved positions.
            onFourWheels()
        }

        // 四輪車のtext
        mBinding.e39NameFourOther.inputEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(resources.getInteger(R.integer.car_description_max_length)))

        // バイクのradioボタンイベント
        mBinding.radioCarType.radioButtonCarBike.setOnClickListener {
            onTwoWheels()
        }

        // テキスト設定
        setupText()

        // スピナーセットアップ
        setupSpinner()

        // クリックイベントセットアップ
        setupClickListener()
    }

    private fun onBack() {
        // The header's back button goes through the activity's own back handling, so it behaves
        // like the system back key.
        activity?.onBackPressed()
    }

    private fun setupText() {
        // The shared include layouts are given their labels and hints here, since the same layouts
        // serve several fields.
        mBinding.e39VehicleClassification.spinnerReqText.text = getString(R.string.e22_vehicle_classification)
        mBinding.e39NameTwo.inputText.text = getString(R.string.e22_bike_name)
        mBinding.e39NameTwo.inputEditText.hint = getString(R.string.e22_bike_name_hint)
        mBinding.e39NumberPlateTwo.numText.text = getString(R.string.e22_number_plate)
        mBinding.e39NumberPlateTwo.numEditText1.hint = getString(R.string.e22_plate_num_hint)
        mBinding.e39NumberPlateTwo.numEditText2.hint = getString(R.string.e22_plate_num_char)
        mBinding.e39NumberPlateTwo.numEditText3.hint = getString(R.string.e22_plate_main_num_hint)
        mBinding.e39Maker.spinnerReqText.text = getString(R.string.e22_maker)
        mBinding.e39NameFour.spinnerReqText.text = getString(R.string.e22_car_name)
        mBinding.e39NameFourOther.inputText.text = getString(R.string.e22_car_name_other)
        // The other-name field starts disabled, grayed and empty. Only the name spinner's callback
        // enables it, when the other entry is chosen.
        mBinding.e39NameFourOther.inputEditText.isEnabled = false
        mBinding.e39NameFourOther.inputEditText.background = ContextCompat.getDrawable(Application.context, R.drawable.shape_gray_radius_gray_background_frame)
        mBinding.e39NameFourOther.inputEditText.text.clear()
        mBinding.e39Color.spinnerText.text = getString(R.string.e22_color)
        mBinding.e39NumberPlateFour.numText.text = getString(R.string.e22_number_plate)
        mBinding.e39NumberPlateFour.numEditText1.hint = getString(R.string.e22_plate_num_hint)
        mBinding.e39NumberPlateFour.numEditText2.hint = getString(R.string.e22_plate_num_char)
        mBinding.e39NumberPlateFour.numEditText3.hint = getString(R.string.e22_plate_main_num_hint)
        mBinding.e39CarWeight.inputText.text = getString(R.string.e22_weight)
        mBinding.e39CarWeight.inputEditText.hint = getString(R.string.e22_weight_hint)
        // The weight field asks for a number keyboard. getFormData stores its text unchanged, and
        // verifyData does not check it.
        mBinding.e39CarWeight.inputEditText.inputType = InputType.TYPE_CLASS_NUMBER
    }

    private fun setupSpinner() {
        // The name spinner stays disabled until a maker is chosen; the maker callback enables it.
        mBinding.e39NameFour.spinneReqSpinnerr.isEnabled = false

        // Every spinner's touches go through setOnTouchListenerOnlyActionUp, which consumes them
        // and opens the list only when the finger is lifted.
        mBinding.e39Maker.spinneReqSpinnerr.setOnTouchListener { view, event -> setOnTouchListenerOnlyActionUp(view, event) }
        mBinding.e39NameFour.spinneReqSpinnerr.setOnTouchListener { view, event -> setOnTouchListenerOnlyActionUp(view, event) }
        mBinding.e39Color.spinneSpinnerr.setOnTouchListener { view, event -> setOnTouchListenerOnlyActionUp(view, event) }
        mBinding.e39NumberPlateFour.placeOfIssueSpinner.setOnTouchListener { view, event -> setOnTouchListenerOnlyActionUp(view, event) }
        mBinding.e39VehicleClassification.spinneReqSpinnerr.setOnTouchListener { view, event -> setOnTouchListenerOnlyActionUp(view, event) }

        // 車種ラジオボタン初期処理
        // 普通を選択した状態
        mBinding.radioCarType.radioButtonCarNormal.isChecked = true
        // The four-wheel form is always built first, even for a saved two-wheeler, and
        // onFourWheels calls updateForm here. For a two-wheeler, onTwoWheels then calls updateForm
        // again, after the two-wheel spinners have adapters.
        onFourWheels()
        mBinding.viewModel?.model?.get()?.let {
            if (it.cartype == CarType.TWO.rawValue) {
                mBinding.radioCarType.radioButtonCarBike.isChecked = true
                onTwoWheels()
            }
        }
        // From here on, type switches no longer refill the form from the loaded model.
        isFormLoaded = true
    }

    private fun onFourWheels() {
        setVisibility(CarType.FOUR)

        // メーカーセットアップ
        val carMakerNames = ArrayList<String>()
        for (carMakerModel in carMakers) {
            carMakerNames.add(carMakerModel.carMakerName)
        }
        spinnerSave(mBinding.e39Maker.spinneReqSpinnerr, carMakerNames)
        if (e39MakerItemPosition != -1) {
            mBinding.e39Maker.spinneReqSpinnerr.setSelection(e39MakerItemPosition)
        }

        /// メーカーイベント処理
        mBinding.e39Maker.spinneReqSpinnerr.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                mBinding.e39NameFourOther.inputEditText.isEnabled = false
                mBinding.e39NameFourOther.inputEditText.background = ContextCompat.getDrawable(Application.context, R.drawable.shape_gray_radius_gray_background_frame)
                mBinding.e39NameFourOther.inputEditText.text.clear()
                if (mBinding.e39Maker.spinneReqSpinnerr.selectedItem != null) {
                    mBinding.e39Maker.spinneReqSpinnerr.background = activity?.getDrawable(R.drawable.shape_gray_radius_frame)
                    mBinding.alertE39Maker.visibility = View.INVISIBLE
                }

                // メーカーが選択された場合、名称スピナー選択可
                mBinding.e39NameFour.spinneReqSpinnerr.isEnabled = true

                // 名称セットアップ
                val carNames = ArrayList<String>()
                // position indexes carMakers directly, because the maker adapter was built from
                // carMakers in the same order.
                val selectedCarCode = carMakers[position].carMakerCode
                AppLog.d("selectedCarCode:$selectedCarCode")
                for (carNameModel in carNamesFour) {
                    if (carNameModel.carMakerCode == selectedCarCode) {
                        carNames.add(carNameModel.carName)
                        AppLog.d("carNameModel:$carNameModel")
                    }
                }
                spinnerSave(mBinding.e39NameFour.spinneReqSpinnerr, carNames)
                // A position saved by a type switch is applied first, then an index from
                // updateForm overrides it. Both are cleared, so each acts for one callback only.
                // For example, if updateForm found the model's name at index 2 of this maker's
                // names, selectCarName is 2 and item 2 is selected once the list exists.
                if (e39NameFourItemPosition != -1) {
                    mBinding.e39NameFour.spinneReqSpinnerr.setSelection(e39NameFourItemPosition)
                }
                e39NameFourItemPosition = -1
                if (selectCarName != -1) {
                    mBinding.e39NameFour.spinneReqSpinnerr.setSelection(selectCarName)
                }
                selectCarName = -1
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })

        mBinding.e39NameFour.spinneReqSpinnerr.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                if (mBinding.e39NameFour.spinneReqSpinnerr.selectedItem != null) {
                    mBinding.e39NameFour.spinneReqSpinnerr.background = activity?.getDrawable(R.drawable.shape_gray_radius_frame)
                    mBinding.alertE39NameFour.visibility = View.INVISIBLE
                }
                // The other entry is recognized by comparing the selected text with the
                // spinner_other string. Choosing it enables the free-text field and refills it
                // from selectCarNameOther. Any other choice disables and clears the field, but
                // selectCarNameOther keeps its value.
                if(mBinding.e39NameFour.spinneReqSpinnerr.selectedItem == getString(R.string.spinner_other)){
                    mBinding.e39NameFourOther.inputEditText.isEnabled = true
                    mBinding.e39NameFourOther.inputEditText.background = ContextCompat.getDrawable(Application.context, R.drawable.shape_gray_radius_frame)
                    if(selectCarNameOther !=null){
                        mBinding.e39NameFourOther.inputEditText.setText(selectCarNameOther)
                    }
                }else {
                    mBinding.e39NameFourOther.inputEditText.isEnabled = false
                    mBinding.e39NameFourOther.inputEditText.background = ContextCompat.getDrawable(Application.context, R.drawable.shape_gray_radius_gray_background_frame)
                    mBinding.e39NameFourOther.inputEditText.text.clear()
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        })

        // カラーセットアップ
        val carColorNames = ArrayList<String>()
        for (carColorModel in carColors) {
            carColorNames.add(carColorModel.carColorName)
        }
        spinnerSave(mBinding.e39Color.spinneSpinnerr, carColorNames)
        if (e39ColorItemPosition != -1) {
            mBinding.e39Color.spinneSpinnerr.setSelection(e39ColorItemPosition)
        }

        // 番号プレート(四輪)セットアップ
        val carNumberPlaceNames = ArrayList<String>()
        for (carNumberPlaceModel in carNumberPlaces) {
            carNumberPlaceNames.add(carNumberPlaceModel.carNumberPlaceName)
        }
        spinnerSave(mBinding.e39NumberPlateFour.placeOfIssueSpinner, carNumberPlaceNames)
        if (e39NumberPlateFourItemPosition != -1) {
            mBinding.e39NumberPlateFour.placeOfIssueSpinner.setSelection(e39NumberPlateFourItemPosition)
        }

        // The loaded model fills the four-wheel form only during setupSpinner's first pass.
        if (!isFormLoaded) {
            updateForm()
        }
    }

    private fun onTwoWheels() {
        setVisibility(CarType.TWO)
        // 車種セットアップ
        val carNameNames = ArrayList<String>()
        for (carNameModel in carNamesTwo) {
            carNameNames.add(carNameModel.carName)
        }
        spinnerSave(mBinding.e39VehicleClassification.spinneReqSpinnerr, carNameNames)
        // This restores the classification saved when the form last switched to four wheels. It
        // stays -1 when the classification spinner had no adapter at that moment.
        if (e39VehicleClassificationItemPosition != -1) {
            mBinding.e39VehicleClassification.spinneReqSpinnerr.setSelection(e39VehicleClassificationItemPosition)
        }

        // The only effect is to clear the required-field alert once a classification is chosen.
        mBinding.e39VehicleClassification.spinneReqSpinnerr.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (mBinding.e39VehicleClassification.spinneReqSpinnerr.selectedItem != null) {
                    mBinding.e39VehicleClassification.spinneReqSpinnerr.background = activity?.getDrawable(R.drawable.shape_gray_radius_frame)
                    mBinding.alertE39VehicleClassification.visibility = View.INVISIBLE
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })

        // 番号プレート(二輪)セットアップ
        val carNumberPlaceNames = ArrayList<String>()
        for (carNumberPlaceModel in carNumberPlaces) {
            carNumberPlaceNames.add(carNumberPlaceModel.carNumberPlaceName)
        }
        // The two-wheel place spinner has no saved position, so its selection from before a type
        // switch is not restored.
        spinnerSave(mBinding.e39NumberPlateTwo.placeOfIssueSpinner, carNumberPlaceNames)
        if (!isFormLoaded) {
            updateForm()
        }
    }

    /**
     * Each call gives the spinner a new adapter, so its earlier selection is lost unless the
     * caller restores a position. Items keep the order given, which keeps positions aligned with
     * the source list.
     */
    private fun spinnerSave(spinner: Spinner, items: ArrayList<String>) {
        val adapter = ArrayAdapter(requireActivity(), R.layout.custom_spinner, items)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter
    }

    private fun setVisibility(flag: CarType) {
        // initAlert runs first, so alerts from the previous type are not left on screen.
        initAlert()
        when (flag) {
            CarType.FOUR -> {
                mBinding.e39Maker.root.visibility = View.VISIBLE
                mBinding.e39NameFour.root.visibility = View.VISIBLE
                mBinding.e39NameFourOther.root.visibility = View.VISIBLE
                mBinding.e39Color.root.visibility = View.VISIBLE
                mBinding.e39NumberPlateFour.root.visibility = View.VISIBLE
                mBinding.e39CarWeight.root.visibility = View.VISIBLE

                // The classification position is saved before its group is hidden, so onTwoWheels
                // can restore it. With no adapter, selectedItemPosition is
                // AdapterView.INVALID_POSITION (-1), so nothing is restored.
                e39VehicleClassificationItemPosition = mBinding.e39VehicleClassification.spinneReqSpinnerr.selectedItemPosition
                mBinding.e39VehicleClassification.root.visibility = View.GONE
                mBinding.e39NameTwo.root.visibility = View.GONE
                mBinding.e39NumberPlateTwo.root.visibility = View.GONE
                mBinding.e39Maker.spinneReqSpinnerr.background = activity?.getDrawable(R.drawable.shape_gray_radius_frame)
                // Removing the name adapter leaves no name selected until the maker callback
                // rebuilds the list for the current maker.
                mBinding.e39NameFour.spinneReqSpinnerr.setAdapter(null)
                mBinding.e39NameFour.spinneReqSpinnerr.background = activity?.getDrawable(R.drawable.shape_gray_radius_frame)
                mBinding.e39Color.spinneSpinnerr.background = activity?.getDrawable(R.drawable.shape_gray_radius_frame)
                mBinding.e39NumberPlateFour.placeOfIssueSpinner.background = activity?.getDrawable(R.drawable.shape_gray_radius_frame)
                mBinding.e39NumberPlateFour.numEditText2.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_gray_radius_frame, null)
                mBinding.e39NumberPlateFour.textError.visibility = View.GONE

                mBinding.e39NameFourOther.inputEditText.isEnabled = false
                mBinding.e39NameFourOther.inputEditText.background = ContextCompat.getDrawable(Application.context, R.drawable.shape_gray_radius_gray_background_frame)
                mBinding.e39NameFourOther.inputEditText.text.clear()
            }
            CarType.TWO -> {
                mBinding.e39Maker.root.visibility = View.GONE
                mBinding.e39NameFour.root.visibility = View.GONE
                mBinding.e39NameFourOther.root.visibility = View.GONE
                mBinding.e39Color.root.visibility = View.GONE
                mBinding.e39NumberPlateFour.root.visibility = View.GONE
                mBinding.e39CarWeight.root.visibility = View.GONE

                // The four-wheel selections are kept so that switching back reselects them; the
                // name comes back through the maker callback.
                e39MakerItemPosition = mBinding.e39Maker.spinneReqSpinnerr.selectedItemPosition
                e39NameFourItemPosition = mBinding.e39NameFour.spinneReqSpinnerr.selectedItemPosition
                e39ColorItemPosition = mBinding.e39Color.spinneSpinnerr.selectedItemPosition
                e39NumberPlateFourItemPosition = mBinding.e39NumberPlateFour.placeOfIssueSpinner.selectedItemPosition

                mBinding.e39VehicleClassification.root.visibility = View.VISIBLE
                mBinding.e39NameTwo.root.visibility = View.VISIBLE
                mBinding.e39NumberPlateTwo.root.visibility = View.VISIBLE

                // Two-wheel plates hide the first number field. verifyData does not check it for
                // two-wheelers and updateForm does not fill it, but getFormData still reads
                // whatever text it holds.
                mBinding.e39NumberPlateTwo.numEditText1.visibility = View.GONE
                mBinding.e39VehicleClassification.spinneReqSpinnerr.background = activity?.getDrawable(R.drawable.shape_gray_radius_frame)
            }
        }
    }

    private fun setupClickListener() {
        mBinding.bottomButtonLayout.configureButton(
            if (isFromE22) getString(R.string.e22_button) else getString(R.string.e39_button),
            CommonButtonColorType.BLUE,
            "「確認」ボタン")
        {
            AnalyticsUtil.track(ReproEvent.ClickCarInformationRegistrationButton)
            // Alerts from the previous press are cleared before validation decides which ones to
            // show again.
            initAlert()
            // formのデータ妥当性検証
            if (verifyData()) {
                // getFormData runs only after verifyData has passed. That check means the spinners
                // it calls toString on have a selection.
                val model = this.getFormData()
                model?.let {
                    // プリファレンス保存
                    CarModel.savePreference(it)

                    // Routes are tried in order. With return_e23, the car goes back as JSON
                    // through setResult and the activity finishes. Otherwise an existing car,
                    // return_e38, or a start outside the E22 flow registers through the view
                    // model, and its callbacks continue the flow. Only a new car from the E22 flow
                    // opens E23ConfirmPhoneAndCarActivity, carrying the car and the incoming
                    // phone_number.
                    val isReturnE23 = activity?.intent?.getBooleanExtra("return_e23", false) ?: false
                    val isReturnE38 = activity?.intent?.getBooleanExtra("return_e38", false) ?: false
                    //　E23からのときはアクティビティに結果を返して終了
                    if (isReturnE23) {
                        activity?.let { activity ->
                            val resultIntent = Intent().apply {
                                putExtra("car_data", Gson().toJson(it))
                            }
                            activity.setResult(Activity.RESULT_OK, resultIntent)
                        }
                        activity?.finish()
                    }else if(carId.isNotEmpty() || isReturnE38 || !isFromE22) {
                        // 既存車両の編集、E38へ戻る場合、E22以外から来た場合は直接APIをコール
                        mBinding.viewModel?.doCarRegister(it)
                    } else {
                        // E22からフローの場合E23に画面遷移
                        val intent = Intent(activity, E23ConfirmPhoneAndCarActivity::class.java)
                        AppLog.d("model:$it")
                        intent.putExtra("car_data", Gson().toJson(it))
                        intent.putExtra("phone_number", activity?.intent?.getStringExtra("phone_number"))
                        startActivity(intent)
                    }
                }
            } else {
                // 入力内容が正しくない場合
                mBinding.nestedScrollView.fullScroll(View.FOCUS_UP)
            }
        }
        // テキスト変更イベント
        mBinding.e39NameFourOther.inputEditText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Empty text is ignored, so the clear calls in setVisibility and the maker
                // callback do not erase selectCarNameOther. The last non-empty text comes back
                // when the other entry is chosen again.
                if(p0.toString()!= ""){
                    selectCarNameOther = p0?.toString()
                }
            }

        })
    }

    private fun initAlert() {
        // Only the general warning, the spinner alerts and the two-wheel name alert are reset
        // here. The plate errors are reset at the start of verifyData instead.
        mBinding.e39Warning.visibility = View.GONE

        mBinding.e39VehicleClassification.spinneReqSpinnerr.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_gray_radius_frame, null)
        mBinding.alertE39VehicleClassification.visibility = View.GONE
        mBinding.e39NameTwo.inputEditText.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_gray_radius_frame, null)
        mBinding.alertE39NameTwo.visibility = View.GONE
        mBinding.e39Maker.spinneReqSpinnerr.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_gray_radius_frame, null)
        mBinding.alertE39Maker.visibility = View.GONE
        mBinding.e39NameFour.spinneReqSpinnerr.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_gray_radius_frame, null)
        mBinding.alertE39NameFour.visibility = View.GONE
    }

    /**
     * Builds a new CarModel from the form for the checked type, turning displayed names back into
     * codes by searching the lookup lists. A name that matches nothing leaves its code null or
     * empty instead of failing. It returns null when neither radio button is checked.
     */
    private fun getFormData(): CarModel? {
        val carModel: CarModel?

        if (mBinding.radioCarType.radioGroupCarType.checkedRadioButtonId == mBinding.radioCarType.radioButtonCarBike.id) {
            // 二輪車
            // 車種名称
            var carNameCode = ""
            var makerCode = ""
            var carMakerCode = ""
            val bikeName = mBinding.e39VehicleClassification.spinneReqSpinnerr.selectedItem.toString()
            AppLog.d("bikename：$bikeName")
            // 自動二輪車名称
            val carBikeName = mBinding.e39NameTwo.inputEditText.text.toString()
            AppLog.d("carbikename：$carBikeName")
            // The classification is matched by display name with no break, so the last entry with
            // that name supplies the codes. Its carNameCode goes to namecode, its vehicleCode to
            // vehiclecode and its carMakerCode to makercode. For example, codes A, V and M give
            // namecode A, vehiclecode V and makercode M.
            for(carNameModel in carNamesTwo) {
                if(carNameModel.carName == bikeName) {
                    AppLog.d("CarNameModel：$carNameModel")
                    makerCode=carNameModel.carNameCode
                    AppLog.d("bikenamecode：$makerCode")
                    carNameCode = carNameModel.vehicleCode
                    AppLog.d("carNameCode：$carNameCode")
                    carMakerCode = carNameModel.carMakerCode
                    AppLog.d("carMakerCode：$carMakerCode")
                }
            }
            // メーカーコードからメーカー名を取得
            var maker: String? = null
            // A two-wheeler's maker name is looked up from the classification's maker code; maker
            // stays null if no maker has that code.
            carMakers.find {
                AppLog.d("CarMakerModel：$it")
                AppLog.d("CarMakerModelのcarMakerCodeをmakerCodeに書き換え")
                AppLog.d("BEFORE:carMakerCode" + it.carMakerCode)
                AppLog.d("AFTER:carMakerCode" + carMakerCode)
                it.carMakerCode == carMakerCode
            }?.let {
                maker = it.carMakerName
            }
            AppLog.d("maker：$maker")
            // 登録地名
            val place = if (mBinding.e39NumberPlateTwo.placeOfIssueSpinner.selectedItem != null) {
                mBinding.e39NumberPlateTwo.placeOfIssueSpinner.selectedItem.toString() } else ""
            var placeCode: String? = null
            AppLog.d("place：$place")
            carNumberPlaces.find {
                it.carNumberPlaceName == place
            }?.let {
                placeCode = it.carNumberPlaceCode
            }
            AppLog.d("placecode：$placeCode")
            // 分類番
            val classNumber = mBinding.e39NumberPlateTwo.numEditText1.text.toString()
            AppLog.d("classNumber：$classNumber")
            // 分別
            val division = mBinding.e39NumberPlateTwo.numEditText2.text.toString()
            AppLog.d("division：$division")
            // 番号
            val number = mBinding.e39NumberPlateTwo.numEditText3.text.toString()
            AppLog.d("number：$number")

            carModel = CarModel().apply {
                id = carId
                cartype = CarType.TWO.rawValue
                this.maker = maker
                this.makercode = carMakerCode
                this.name = bikeName
                this.namecode = makerCode
                // bikename is the free text from the two-wheel name field, separate from the
                // chosen classification name.
                this.bikename = carBikeName
                this.vehiclecode = carNameCode
                this.place = place
                this.placecode = placeCode
                this.classNumber = classNumber
                this.division = division
                this.number = number
            }
            AppLog.d("SAVE::carModel：$carModel")
        } else if (mBinding.radioCarType.radioGroupCarType.checkedRadioButtonId == mBinding.radioCarType.radioButtonCarNormal.id) {
            // 普通車
            // メーカー
            val maker = mBinding.e39Maker.spinneReqSpinnerr.selectedItem.toString()
            AppLog.d("maker：$maker")
            var carMakerCode: String? = null
            // The maker code is found by display name, and stays null if no maker name matches.
            carMakers.find {
                AppLog.d("CarMakerModel：$it")
                it.carMakerName == maker
            }?.let {
                carMakerCode = it.carMakerCode
            }
            AppLog.d("carMakerCode：$carMakerCode")
            val name = mBinding.e39NameFour.spinneReqSpinnerr.selectedItem.toString()
            AppLog.d("name：$name")
            var carMakerCode2 = ""
            var carNameCode = ""
            // The name lookup searches all of carNamesFour, not only the selected maker's names,
            // and has no break. If two makers share a car name, the last entry in the list
            // supplies namecode and vehiclecode.
            for(carNameModel in carNamesFour) {
                if(carNameModel.carName == name) {
                    AppLog.d("CarNameModel：$carNameModel")
                    carMakerCode2=carNameModel.carNameCode
                    AppLog.d("namecode：$carMakerCode2")
                    carNameCode = carNameModel.vehicleCode
                    AppLog.d("carNameCode：$carNameCode")
                }
            }
            // その他の場合の名称
            val nameother = mBinding.e39NameFourOther.inputEditText.text.toString()
            AppLog.d("nameother：$nameother")
            // カラー
            val color = if (mBinding.e39Color.spinneSpinnerr.selectedItem == null){
                "" } else mBinding.e39Color.spinneSpinnerr.selectedItem.toString()
            AppLog.d("color：$color")
            var colorCode: String? = null
            carColors.find {
                AppLog.d("CarColorModel：$it")
                it.carColorName == color
            }?.let {
                colorCode = it.carColorCode
            }
            AppLog.d("colorcode：$colorCode")
            // 登録地名
            val place = if (mBinding.e39NumberPlateFour.placeOfIssueSpinner.selectedItem != null) {
                mBinding.e39NumberPlateFour.placeOfIssueSpinner.selectedItem.toString() } else ""
            var placeCode: String? = null
            AppLog.d("place：$place")
            carNumberPlaces.find {
                it.carNumberPlaceName == place
            }?.let {
                placeCode = it.carNumberPlaceCode
            }
            AppLog.d("placecode：$placeCode")
            // 分類番
            val classNumber = mBinding.e39NumberPlateFour.numEditText1.text.toString()
            AppLog.d("classNumber：$classNumber")
            // 分別
            val division = mBinding.e39NumberPlateFour.numEditText2.text.toString()
            AppLog.d("division：$division")
            // 番号
            val number = mBinding.e39NumberPlateFour.numEditText3.text.toString()
            AppLog.d("number：$number")
            // 重さ
            val weight = mBinding.e39CarWeight.inputEditText.text.toString()
            AppLog.d("weight：$weight")

            carModel = CarModel().apply {
                id = carId
                cartype = CarType.FOUR.rawValue
                this.makercode = carMakerCode
                this.maker = maker
                this.vehiclecode = carNameCode
                this.namecode = carMakerCode2
                this.name = name
                this.nameother = nameother
                this.colorcode = colorCode
                this.color = color
                this.place = place
                this.placecode = placeCode
                this.classNumber = classNumber
                this.division = division
                this.number = number
                this.weight = weight
            }
            AppLog.d("SAVE::carModel：$carModel")
        } else {
            // Neither radio button is checked. The click handler then saves and sends nothing.
            carModel = null
        }
        return carModel
    }

    private fun verifyData(): Boolean {
        var flag = true
        // Errors and backgrounds for both plate layouts are cleared first, so only this run's
        // errors stay visible.
        mBinding.e39NumberPlateFour.licencePlateClassificationError.visibility = View.GONE
        mBinding.e39NumberPlateFour.textError.visibility = View.GONE
        mBinding.e39NumberPlateFour.licencePlateNumberError.visibility = View.GONE
        mBinding.e39NumberPlateTwo.licencePlateClassificationError.visibility = View.GONE
        mBinding.e39NumberPlateTwo.textError.visibility = View.GONE
        mBinding.e39NumberPlateTwo.licencePlateNumberError.visibility = View.GONE
        mBinding.e39NumberPlateTwo.numEditText1.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_gray_radius_frame, null)
        mBinding.e39NumberPlateTwo.numEditText2.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_gray_radius_frame, null)
        mBinding.e39NumberPlateTwo.numEditText3.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_gray_radius_frame, null)
        mBinding.e39NumberPlateFour.numEditText1.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_gray_radius_frame, null)
        mBinding.e39NumberPlateFour.numEditText2.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_gray_radius_frame, null)
        mBinding.e39NumberPlateFour.numEditText3.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_gray_radius_frame, null)

        // Each branch runs all of its checks, so every invalid field is highlighted at the same
        // time. Color, place, weight and the other name are not checked.
        if (mBinding.radioCarType.radioGroupCarType.checkedRadioButtonId == mBinding.radioCarType.radioButtonCarBike.id) {
            // 二輪車
            // 車種名未選択
            if (mBinding.e39VehicleClassification.spinneReqSpinnerr.selectedItem == null) {
                mBinding.e39VehicleClassification.spinneReqSpinnerr.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_alert_radius_frame, null)
                mBinding.alertE39VehicleClassification.visibility = View.VISIBLE
                flag = false
            }
            // 分別未入力
            if (!ValidationUtil.validateLicencePlateDistinction(mBinding.e39NumberPlateTwo.numEditText2.text.toString())) {
                mBinding.e39NumberPlateTwo.numEditText2.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_alert_radius_frame, null)
                mBinding.e39NumberPlateTwo.textError.visibility = View.VISIBLE
                flag = false
            }
            // 番号未入力
            if (!ValidationUtil.validateLicencePlateNumber(mBinding.e39NumberPlateTwo.numEditText3.text.toString(), false)) {
                mBinding.e39NumberPlateTwo.numEditText3.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_alert_radius_frame, null)
                mBinding.e39NumberPlateTwo.licencePlateNumberError.visibility = View.VISIBLE
                flag = false
            }
            // 文字数超過
            if (mBinding.e39NameTwo.inputEditText.text.length > resources.getInteger(R.integer.car_bike_name_max_length)) {
                mBinding.e39NameTwo.inputEditText.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_alert_radius_frame, null)
                mBinding.alertE39NameTwo.visibility = View.VISIBLE
                flag = false
            }else{
                mBinding.e39NameTwo.inputEditText.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_gray_radius_frame, null)
                mBinding.alertE39NameTwo.visibility = View.GONE
            }
        } else if (mBinding.radioCarType.radioGroupCarType.checkedRadioButtonId == mBinding.radioCarType.radioButtonCarNormal.id) {
            // 普通車
            // メーカー未選択
            if (mBinding.e39Maker.spinneReqSpinnerr.selectedItem == null) {
                mBinding.e39Maker.spinneReqSpinnerr.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_alert_radius_frame, null)
                mBinding.alertE39Maker.visibility = View.VISIBLE
                flag = false
            }
            // 名称未選択
            if (mBinding.e39NameFour.spinneReqSpinnerr.selectedItem == null) {
                mBinding.e39NameFour.spinneReqSpinnerr.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_alert_radius_frame, null)
                mBinding.alertE39NameFour.visibility = View.VISIBLE
                flag = false
            }
            // 分類番未入力
            if(!ValidationUtil.validateLicencePlateClassification(mBinding.e39NumberPlateFour.numEditText1.text.toString())) {
                mBinding.e39NumberPlateFour.numEditText1.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_alert_radius_frame, null)
                mBinding.e39NumberPlateFour.licencePlateClassificationError.visibility = View.VISIBLE
                flag = false
            }
            // 分別未入力
            if(!ValidationUtil.validateLicencePlateDistinction(mBinding.e39NumberPlateFour.numEditText2.text.toString())) {
                mBinding.e39NumberPlateFour.numEditText2.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_alert_radius_frame, null)
                mBinding.e39NumberPlateFour.textError.visibility = View.VISIBLE
                flag = false
            }
            // 番号未入力
            if(!ValidationUtil.validateLicencePlateNumber(mBinding.e39NumberPlateFour.numEditText3.text.toString(), true)) {
                mBinding.e39NumberPlateFour.numEditText3.background = ResourcesCompat.getDrawable(resources, R.drawable.shape_alert_radius_frame, null)
                mBinding.e39NumberPlateFour.licencePlateNumberError.visibility = View.VISIBLE
                // The number check is the last one in this branch, so returning here skips no
                // other check and gives the same result as clearing flag.
                return false
            }
        }
        // When neither radio button is checked, no check runs and this returns true.
        return flag
    }

    private fun updateForm() {
        // Copies the model into the visible form, mapping stored names back to list positions. A
        // value that matches nothing leaves its index at -1, and that index is passed to
        // setSelection unchanged.
        val car = mBinding.viewModel?.model?.get()
        car?.let { carModel ->
            AppLog.d("car:$carModel")
            if (carModel.cartype == CarType.FOUR.rawValue) {
                // 四輪
                var makerIndex = -1
                var nameIndex = -1
                var colorIndex = -1
                var placeIndex = -1
                for((index,model) in carMakers.withIndex()) {
                    AppLog.d("CarMakerModel：$model")
                    if(model.carMakerName == carModel.maker) {
                        makerIndex = index
                        break
                    }
                }
                AppLog.d("makerIndex：$makerIndex")
                // Selecting the maker triggers the maker callback, which builds the name list. So
                // the name index is only stored in selectCarName here, for that callback to apply.
                mBinding.e39Maker.spinneReqSpinnerr.setSelection(makerIndex)
                val carNames = ArrayList<String>()
                // Names are filtered by the model's makercode, the same filter the callback uses
                // for the selected maker. The index lines up with the callback's list as long as
                // the model's maker name and makercode refer to the same maker.
                for (carNameModel in carNamesFour) {
                    if (carNameModel.carMakerCode == carModel.makercode) {
                        carNames.add(carNameModel.carName)
                    }
                }
                for((index,model) in carNames.withIndex()) {
                    if(model == carModel.name) {
                        nameIndex = index
                        break
                    }
                }
                selectCarName = nameIndex
                AppLog.d("selectCarName：$selectCarName")

                // Kept for the name callback, which puts it into the other-name field when the
                // other entry ends up selected.
                selectCarNameOther = carModel.nameother
                AppLog.d("selectCarNameOther:$selectCarNameOther")
                for ((index,model) in carColors.withIndex()) {
                    if (model.carColorName == carModel.color) {
                        colorIndex = index
                        break
                    }
                }
                AppLog.d("colorIndex：$colorIndex")
                mBinding.e39Color.spinneSpinnerr.setSelection(colorIndex)
                for((index,model) in carNumberPlaces.withIndex()) {
                    if(model.carNumberPlaceName == carModel.place) {
                        placeIndex = index
                        break
                    }
                }
                AppLog.d("placeIndex：$placeIndex")
                mBinding.e39NumberPlateFour.placeOfIssueSpinner.setSelection(placeIndex)
                mBinding.e39NumberPlateFour.numEditText1.setText(carModel.classNumber)
                mBinding.e39NumberPlateFour.numEditText2.setText(carModel.division)
                mBinding.e39NumberPlateFour.numEditText3.setText(carModel.number)
                mBinding.e39CarWeight.inputEditText.setText(carModel.weight)
            } else if (carModel.cartype == CarType.TWO.rawValue) {
                // 二輪
                // 車種名称
                var bikeNameIndex = -1
                // Two-wheelers are matched on namecode against carNameCode, the code getFormData
                // writes into namecode, rather than on the display name.
                for((index,model) in carNamesTwo.withIndex()) {
                    AppLog.d("CarNameModel：$model")
                    if(model.carNameCode == carModel.namecode) {
                        bikeNameIndex = index
                        break
                    }
                }
                AppLog.d("bikeNameindex：$bikeNameIndex")
                mBinding.e39VehicleClassification.spinneReqSpinnerr.setSelection(bikeNameIndex)
                mBinding.e39NameTwo.inputEditText.setText(carModel.bikename)
                var placeIndex = -1
                for((index,model) in carNumberPlaces.withIndex()) {
                    if(model.carNumberPlaceName == carModel.place) {
                        placeIndex = index
                        break
                    }
                }
                AppLog.d("placeIndex：$placeIndex")
                mBinding.e39NumberPlateTwo.placeOfIssueSpinner.setSelection(placeIndex)
                // The first plate field is not restored for two-wheelers, since setVisibility
                // hides it in that mode.
                mBinding.e39NumberPlateTwo.numEditText2.setText(carModel.division)
                mBinding.e39NumberPlateTwo.numEditText3.setText(carModel.number)
            }
        }
    }

    private fun setOnTouchListenerOnlyActionUp(v: View, event: MotionEvent): Boolean {
        // Every touch is consumed, so the spinner's own touch handling never runs. It opens only
        // through performClick on ACTION_UP.
        if (event.action == MotionEvent.ACTION_UP) {
            v.performClick()
        }
        return true
    }

    override fun onStartProgress() {
        // Shows the progress view and starts it; onStopProgress hides it again.
        mBinding.progress.visibility = View.VISIBLE
        mBinding.progress.startProgress()
    }

    override fun onStopProgress() {
        mBinding.progress.visibility = View.GONE
        mBinding.progress.stopProgress()
    }

    override fun onComplete() {
        // E22からのフローでE38に戻らない場合は終了、それ以外はE38に戻す
        val isReturnE38 = activity?.intent?.getBooleanExtra("return_e38", false) ?: false
        // The activity finishes at once only for the E22 flow without return_e38. Every other case
        // goes to the car settings screen.
        if (!isReturnE38 && isFromE22) {
            activity?.finish()
            return
        }
        val intent = Intent(activity, E38CarInformationSettingActivity::class.java)
        // CLEAR_TOP together with SINGLE_TOP reuses an E38CarInformationSettingActivity already in
        // the task and removes the activities above it, instead of stacking a new one.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }

    override fun onErrorCarRegist(model: CarRegistModel?) {
        activity?.let { context ->
            if(model?.errorCode == ErrorCode.ER000801.rawValue) {
                MypageError.showER000801ErrorDialog(context, model?.errorMessage.toString())
            } else {
                MypageError.showErrorDialog(context, model)
            }
        }
    }

    override fun onErrorCarInfoEditArray(model: CarInformationArrayModel?) {
        activity?.let { context ->
            if(model?.errorCode == ErrorCode.ER000801.rawValue) {
                MypageError.showER000801ErrorDialog(context, model?.errorMessage.toString())
            } else {
                MypageError.showErrorDialog(context, model)
            }
        }
    }
}
