/*
 * Runs the key-trouble step of the rescue request flow. It fills two spinners, one for the kind of
 * key trouble (its items depend on the car type) and one for the model year with era labels, and
 * enables the confirm button only while the checkbox is ticked. On confirm, it validates the
 * required spinner, writes the order fields into the first TroubleModel in Realm, and opens
 * RequestConfirmActivity. saveInput stores the spinner positions, and loadInput restores them in
 * onResume, so the selections survive leaving and returning to the screen.
 */
package jp.or.tormetra.rescue.activity

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import io.realm.Realm
import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.databinding.ActivityRescueKeyTrouble3Binding
import jp.or.tormetra.digitalmembercard.databinding.TemplateSpinnerBinding
import jp.or.tormetra.digitalmembercard.databinding.TemplateSpinnerRequiredBinding
import jp.or.tormetra.rescue.Model.ConversionYearModel
import jp.or.tormetra.rescue.Model.TroubleModel
import jp.or.tormetra.rescue.common.PreferenceRescueKey
import jp.or.tormetra.rescue.common.PreferencesRescueUtil
import jp.or.tormetra.util.AnalyticsUtil
import java.util.Calendar

class KeyTrouble3Activity : RescueBaseActivity(),
    ShowToolBarButton {

    /**
     * Assigned in initBinding; every other method reads it, so initBinding must run before any of
     * them or the lateinit access throws.
     */
    private lateinit var mBinding_rescue: ActivityRescueKeyTrouble3Binding
    /**
     * These three flags are passed to initToolBar at the end of onCreate.
     */
    override var showCloseButtonFlag: Boolean = false
    override var showPhoneButtonFlag: Boolean = false
    override val showBackButtonFlag: Boolean = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        context = this

        // Must come before setSpinner and initLayout, which both read mBinding_rescue.
        initBinding()

        // 【GA4対応】　画面遷移時にスクリーンビューを送信
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_20.rawValue)

        // Adapters are attached here, before onResume calls loadInput, so setSelection there has
        // items to select.
        setSpinner()
        initLayout()
        initToolBar(
            mBinding_templateBack.toolbarBack,
            showBackButtonFlag,
            showCloseButtonFlag,
            showPhoneButtonFlag)
    }

    /**
     * Shows the shared back-button template and adds this screen's own layout into its
     * mainContents container.
     */
    private fun initBinding() {
        setContentView(mBinding_templateBack.root)
        mBinding_rescue = ActivityRescueKeyTrouble3Binding.inflate(layoutInflater)
        mBinding_templateBack.mainContents.addView(mBinding_rescue.root)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so positions saved before going to the next page are
        // reapplied.
        loadInput()
    }

    /**
     * Restores spinner positions from the first TroubleModel row. Nothing happens if there is no
     * row or the stored first position is -1.
     */
    private fun loadInput() {
        val spinnerKeyTrouble1 : TemplateSpinnerRequiredBinding = mBinding_rescue.spinnerKeyTrouble1
        val spinnerKeyTrouble2 : TemplateSpinnerBinding = mBinding_rescue.spinnerKeyTrouble2

        // Realmからデータを読み込みます
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { r: Realm ->
                val data = realm.where(TroubleModel::class.java).findFirst()
                if (data != null) {
                    // データが存在しない場合は読み込みしません
                    if (data.loadItem1 == -1) {
                        // -1 is what saveInput stores when the first spinner had no selection.
                        return@executeTransaction
                    }
                    spinnerKeyTrouble1.spinneReqSpinnerr.setSelection(data.loadItem1)
                    // The second spinner is optional, so a stored -1 is skipped and its current
                    // selection is kept.
                    if (data.loadItem2 >= 0) {
                        spinnerKeyTrouble2.spinneSpinnerr.setSelection(data.loadItem2)
                    }
                }
            }
        }
    }

    fun initLayout() {

        mBinding_templateBack.toolbarBack.toolbarBackText.setText(getString(R.string.rescue19_1))

        val spinnerKeyTrouble1 : TemplateSpinnerRequiredBinding = mBinding_rescue.spinnerKeyTrouble1
        val spinnerKeyTrouble2 : TemplateSpinnerBinding = mBinding_rescue.spinnerKeyTrouble2
        val checkKey : CheckBox = mBinding_rescue.checkKey
        val button : Button = mBinding_rescue.buttonKeyTrouble.button

        // ウィジェットのテキスト
        spinnerKeyTrouble1.spinnerReqText.setText(getString(R.string.rescue19_9))
        spinnerKeyTrouble2.spinnerText.setText(getString(R.string.rescue19_10))

        // 確認するボタンに画像を追加
        val text = SpannableString("  " + this.getString(R.string.rescue0_16))
        val img = ImageSpan(applicationContext, R.drawable.common_img_31, ImageSpan.ALIGN_BOTTOM)
        text.setSpan(img, 0,1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        button.text = text
        button.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT ,
            button.height)
        // Starts gray because the checkbox starts unchecked; the listener below switches it to the
        // primary color when checked.
        button.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.darkGray))

        // チェックボックスの状態でボタン色変更
        checkKey.setOnClickListener(View.OnClickListener {
            if(checkKey.isChecked()){
                button.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimaryDark))
            }else{
                button.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.darkGray))

            }
        })

        button.tag = "「内容を確認する」ボタン"
        button.setSafeClickListener() {
            // Unchecked means a silent no-op; checkValidation's alert for this case is therefore
            // not reached through this button.
            if (!checkKey.isChecked) {
                return@setSafeClickListener
            }

            if (this.checkValidation()) {

                // Saves before navigating so the confirmation screen and a later loadInput see the
                // current choices.
                saveTroubleModel()

                changePage(this,
                    RequestConfirmActivity::class.java)
            } else {
                return@setSafeClickListener
            }
        }
    }

    /**
     * Stores selectedItemPosition values in their own transaction; if no TroubleModel row exists,
     * the safe calls write nothing.
     */
    private fun saveInput() {
        val spinnerKeyTrouble1 : TemplateSpinnerRequiredBinding = mBinding_rescue.spinnerKeyTrouble1
        val spinnerKeyTrouble2 : TemplateSpinnerBinding = mBinding_rescue.spinnerKeyTrouble2

        // データをRealmに保存します
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { r: Realm ->
                val data = realm.where(TroubleModel::class.java).findFirst()
                // Stores positions, not labels. With no selection, the position is -1.
                data?.loadItem1 = spinnerKeyTrouble1.spinneReqSpinnerr.selectedItemPosition
                data?.loadItem2 = spinnerKeyTrouble2.spinneSpinnerr.selectedItemPosition
            }
        }
    }

    /**
     * Builds the data for both spinners. The first list depends on the car type of the stored car
     * ID, and the second lists years with era labels built from ConversionYearModel rows.
     */
    private fun setSpinner(){

        val spinnerKeyTrouble1 : TemplateSpinnerRequiredBinding = mBinding_rescue.spinnerKeyTrouble1
        val spinnerKeyTrouble2 : TemplateSpinnerBinding = mBinding_rescue.spinnerKeyTrouble2

        spinnerKeyTrouble1.spinneReqSpinnerr.setPlaceholderText(getString(R.string.rescue19_13))
        spinnerKeyTrouble2.spinneSpinnerr.setPlaceholderText(getString(R.string.rescue19_14))

        // スピナーデータ
        val spinnerKeyTroubleStrings1: ArrayList<String> = when (this.getCarType(PreferencesRescueUtil.getString(
            PreferenceRescueKey.SELECT_CAR_ID).toInt())) {
            // The two-wheel case (saveTroubleModel treats rescue0_6 the same way) offers only two
            // items; any other car type gets five.
            getString(R.string.rescue0_6) -> {
                arrayListOf(
                    getString(R.string.rescue_orderContent_metIn),
                    getString(R.string.rescue_orderContent_keyLoss)
                    )
            }
            else -> {
                arrayListOf(
                    getString(R.string.rescue_orderContent_room),
                    getString(R.string.rescue_orderContent_trunk),
                    getString(R.string.rescue_orderContent_remoteKey),
                    getString(R.string.rescue_orderContent_keyLoss),
                    getString(R.string.rescue_orderContent_other)
                )
            }
        }
        // The required spinner's adapter items are these strings, and saveTroubleModel matches the
        // selected string against the same resources to pick the order content code.
        spinnerSave(spinnerKeyTrouble1.spinneReqSpinnerr,spinnerKeyTroubleStrings1)



        var PickerStrings: ArrayList<String> = ArrayList<String>()

        // RealmDB
        var japaneseCalendarNameToList: MutableMap<String?, String?> = mutableMapOf()
        // Era name to its first western year, used to turn a western year into that era's year
        // number.
        var japaneseCalendarNameFromList: MutableMap<String?, String?> = HashMap()

        val realm = Realm.getDefaultInstance()
        realm.use { r: Realm? ->
            val japaneseCalendarNameList = realm.where(ConversionYearModel::class.java).findAll()
            // Entry order of the insertion-ordered map follows the query results, and the first
            // matching entry wins below.
            for (item in japaneseCalendarNameList) {
                // 範囲が存在する場合は範囲ごとにマッピングします
                japaneseCalendarNameToList[item.westernTo] = item.japaneseCalendarName

                japaneseCalendarNameFromList[item.japaneseCalendarName] = item.westernFrom
            }
        }
        // 本年度の年
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // Counts down from the current year, so position 0 is the current year and each following
        // position is one year earlier.
        loop@ for (i in year downTo resources.getInteger(R.integer.car_model_year_start)) {
            for (entry in japaneseCalendarNameToList.entries) {
                // Skips eras that ended before year i. The first entry whose westernTo is at least
                // i labels the year.
                if ((i > entry.key!!.toInt())) continue
                // Era year counts from 1: with westernFrom 2019, year 2024 gives 2024 - 2019 + 1 =
                // 6.
                val num = i - japaneseCalendarNameFromList[entry.value]!!.toInt() + 1
                // Years that match no entry get no label; after the first match, the outer loop
                // moves on to the next year.
                PickerStrings.add(i.toString() + "年（" + entry.value + num + "年）")
                continue@loop
            }
        }

        spinnerSave(spinnerKeyTrouble2.spinneSpinnerr,PickerStrings)
    }


    /**
     * Attaches items to a spinner using the custom closed layout and the standard dropdown row
     * layout.
     */
    private fun spinnerSave(
        spinner: Spinner,
        items: ArrayList<String>) {

        //①ArrayAdapterのインスタンス化
        // カスタムレイアウトを読み込む
        val adapter = ArrayAdapter(this, R.layout.custom_spinner, items)

        //②ArrayAdapterに表示形式を指定
        //インスタンス化したときと同じ動きをするドロップダウンリストを選択
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        //③viewのSpinningにadapterをセット
        spinner.adapter = adapter
    }

    /**
     * Returns true only when the required spinner has a selection and the checkbox is ticked.
     * Otherwise, it shows the alert text and returns false.
     */
    internal fun checkValidation(): Boolean {

        var spinnerKeyTrouble1 : TemplateSpinnerRequiredBinding = mBinding_rescue.spinnerKeyTrouble1
        var checkKey : CheckBox = mBinding_rescue.checkKey
        var checkAlert : TextView = mBinding_rescue.textAlert

        // A null selectedItem means the adapter was empty or nothing was selected; the spinner
        // then gets the alert frame.
        if (spinnerKeyTrouble1.spinneReqSpinnerr.selectedItem == null) {
            checkAlert.visibility = View.VISIBLE
            spinnerKeyTrouble1.spinneReqSpinnerr.background = this.getDrawable(R.drawable.shape_alert_radius_frame);
        } else if (checkKey.isChecked == false) {
            checkAlert.visibility = View.VISIBLE
            spinnerKeyTrouble1.spinneReqSpinnerr.background = this.getDrawable(R.drawable.shape_gray_radius_frame);
        } else {
            return true
        }
        return false
    }

    /**
     * Fills order code, order name, content name and code, tow flag, and special notes on the
     * first TroubleModel in one transaction, then stores spinner positions via saveInput. Nothing
     * is written if no row exists.
     */
    fun saveTroubleModel () {

        val spinnerKeyTrouble1 : TemplateSpinnerRequiredBinding = mBinding_rescue.spinnerKeyTrouble1
        val spinnerKeyTrouble2 : TemplateSpinnerBinding = mBinding_rescue.spinnerKeyTrouble2

        Realm.getDefaultInstance().use { realm: Realm ->
            realm.executeTransaction { r: Realm ->
                val commonConfigData = realm.where(TroubleModel::class.java).findFirst()
                if (commonConfigData != null) {
                    AppLog.d("BEFORE::TroubleModel:" + commonConfigData)

                    // 登録した車種IDを取得する
                    AppLog.d("SELECT_CAR_ID:"+PreferencesRescueUtil.getString(PreferenceRescueKey.SELECT_CAR_ID))
                    // toInt throws NumberFormatException if the stored car ID string is not a
                    // number.
                    val carType = getCarType(PreferencesRescueUtil.getString(
                        PreferenceRescueKey.SELECT_CAR_ID).toInt())
                    AppLog.d("carType:"+carType)

                    // 内容
                    commonConfigData.orderCode = Application.resources.getInteger(R.integer.order_code_2)

                    if(carType == getString(R.string.rescue0_6)) {
                        commonConfigData.orderName = getString(R.string.rescue_orderName_key_two_wheels)
                    }
                    else {
                        commonConfigData.orderName = getString(R.string.rescue_orderName_key_four_wheels)
                    }

                    // String concatenation turns a null selection into the text "null", which
                    // matches none of the branches below.
                    var selectedItem:String = "" + spinnerKeyTrouble1.spinneReqSpinnerr.selectedItem

                    commonConfigData.orderContentName = selectedItem // 項目
                    // For an ArrayAdapter the item ID is the position; with no selection the
                    // spinner returns Long.MIN_VALUE, handled next.
                    var selectedItemId = spinnerKeyTrouble2.spinneSpinnerr.selectedItemId

                    // 特記事項
                    if ( selectedItemId == Long.MIN_VALUE) {
                        commonConfigData.specialNotes = getString(R.string.rescue19_15) + getString(R.string.rescue19_17)
                    } else {
                        val year = Calendar.getInstance().get(Calendar.YEAR)
                        // Position p was built as current year minus p. In 2024, position 3 gives
                        // 2024 - 3 = 2021, the labelled western year, as long as every year down
                        // from the current one got a label.
                        val num = year - selectedItemId
                        commonConfigData.specialNotes = getString(R.string.rescue19_15) + num + getString(R.string.rescue19_16)
                    }

                    // Each content label maps to its own content code. Only key loss sets
                    // towHopeFlg to "1", and a label matching none leaves the previous code and
                    // flag unchanged.
                    if(selectedItem == getString(R.string.rescue_orderContent_room) ) {
                        commonConfigData.orderContentCode = resources.getInteger(R.integer.order_content_code_3)
                        commonConfigData.towHopeFlg = "0"
                    } else if(selectedItem == getString(R.string.rescue_orderContent_trunk) ){
                        commonConfigData.orderContentCode = resources.getInteger(R.integer.order_content_code_4)
                        commonConfigData.towHopeFlg = "0"
                    } else if(selectedItem ==  getString(R.string.rescue_orderContent_remoteKey) ){
                        commonConfigData.orderContentCode = resources.getInteger(R.integer.order_content_code_9)
                        commonConfigData.towHopeFlg = "0"
                    } else if(selectedItem == getString(R.string.rescue_orderContent_keyLoss) ){
                        commonConfigData.orderContentCode = resources.getInteger(R.integer.order_content_code_6)
                        commonConfigData.towHopeFlg = "1"

                        if(carType == getString(R.string.rescue0_6)) { // 二輪：キー紛失
                            // Runs after specialNotes was set above, so the key-loss text is
                            // prefixed to the year note for two-wheel vehicles.
                            commonConfigData.specialNotes = getString(R.string.rescue_orderContent_keyLoss) + "/" + commonConfigData.specialNotes
                        }
                    } else if(selectedItem == getString(R.string.rescue_orderContent_other) ){
                        commonConfigData.orderContentCode = resources.getInteger(R.integer.order_content_code_10)
                        commonConfigData.towHopeFlg = "0"
                    } else if(selectedItem == getString(R.string.rescue_orderContent_metIn) ){
                        commonConfigData.orderContentCode = resources.getInteger(R.integer.order_content_code_8)
                        commonConfigData.towHopeFlg = "0"
                    }
                    AppLog.d("AFTER::TroubleModel:" + commonConfigData)
                }
            }
        }

        // A separate transaction run after this one closes, so the positions are stored even
        // though the block above only writes order fields.
        saveInput()
    }
}
