/*
 * Shows the icy-road tire trouble form, where the user picks a tire type and a transport choice,
 * ticks whether chains are fitted, types extra notes and may attach a photo, all backed by the
 * first TroubleModel record in Realm. onCreate builds the view and wires every control through
 * initLayout, and each onResume refills the controls from the stored record via loadInput. A
 * confirm tap first rewrites the record's order fields and specialNotes from the current choices,
 * then validates both radio groups. On success, saveInput stores the selections and notes and the
 * app moves to RequestConfirmActivity; otherwise the form scrolls back to the top with error
 * marks. Photo picking runs through the permission result handler and handlePickedImage, and
 * changeAttachImageView switches between the add-photo and delete-photo states, hiding the photo
 * controls when the stored parking place is the highway.
 */
package jp.or.tormetra.rescue.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import io.realm.Realm
import jp.or.tormetra.Padding
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.databinding.ActivityRescueTireTroubleIceBinding
import jp.or.tormetra.digitalmembercard.extension.setAttachedPhoto
import jp.or.tormetra.digitalmembercard.common.view.ButtonTextSize
import jp.or.tormetra.digitalmembercard.common.view.CommonButtonColorType
import jp.or.tormetra.rescue.Model.ClientPlaceDataModel
import jp.or.tormetra.rescue.Model.TroubleModel
import jp.or.tormetra.rescue.common.RescueUtil
import jp.or.tormetra.setFixedHeightByLineCount
import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.HardwareUtil
import jp.or.tormetra.util.KeyboardDismissTouchHelper

/**
 * タイヤトラブルのアイスバーン画面
 */
class TireTroubleIceActivity : RescueBaseActivity(), ShowToolBarButton {
    private lateinit var mBinding_trouble: ActivityRescueTireTroubleIceBinding
    /**
     * Read from the intent extra in onCreate and stays null when the extra is absent; a confirm
     * tap appends it with a trailing "/" to specialNotes.
     */
    private var selectedTirePositions: String? = null
    /**
     * Null until the first confirm tap, which stores the record's specialNotes here. Later taps
     * rebuild the text from this cached value, so tapping twice produces the same text rather than
     * a doubled suffix.
     */
    private var baseSpecialNotes: String? = null

    // ツールバーのボタンの表示非表示フラグ。
    override var showCloseButtonFlag = false
    /**
     * These three flags are handed to initToolBar at the end of onCreate to pick which toolbar
     * buttons appear.
     */
    override var showPhoneButtonFlag = false
    override val showBackButtonFlag = true

    /**
     * Stays 0 until initLayout loads the resource defaults; the layout listener then replaces
     * these with the measured size of the bottom area. changeAttachImageView passes whatever
     * values are current at the time it is called.
     */
    private var maxPortraitPhotoHeight = 0
    private var maxPortraitPhotoWidth = 0

    /**
     * Created lazily, so the helper is first built on the first touch that reaches
     * dispatchTouchEvent.
     */
    private val keyboardHelper by lazy { KeyboardDismissTouchHelper(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        selectedTirePositions = intent.getStringExtra("SELECTED_TIRE_POSITIONS")
        initBinding()
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_24_3.rawValue)
        // Must run after initBinding, because initLayout reads the lateinit mBinding_trouble, and
        // reading it before assignment would throw.
        initLayout()

        // initToolBarを呼び出し
        val toolBar = mBinding_templateBack.toolbarBack
        initToolBar(
            mBinding = toolBar,
            showBackButtonFlag = showBackButtonFlag,
            showCloseButtonFlag = showCloseButtonFlag,
            showPhoneButtonFlag = showPhoneButtonFlag
        )
    }
    private fun initBinding() {
        // Puts the shared template on screen first; the trouble form is then inflated and added
        // inside its mainContents container.
        setContentView(mBinding_templateBack.root)
        mBinding_trouble = ActivityRescueTireTroubleIceBinding.inflate(layoutInflater)
        val mainContents = (mBinding_templateBack.mainContents)
        mainContents.addView(mBinding_trouble.root)
    }

    override fun onResume() {
        super.onResume()
        // The click listener is attached here rather than in initLayout, so it is set again on
        // every resume.
        with(mBinding_trouble.buttonPhoto) {
            button.tag = "「写真を添付」ボタン"
            button.setSafeClickListener {
                checkPermissionsForImageUpload() // 現在の権限の取得状況を確認
            }
        }
        // The controls are refilled from Realm on each resume. saveInput only runs after
        // validation passes, so any selection not yet saved is replaced by the stored one, for
        // example when the user returns from the image picker.
        loadInput()
    }

    override fun handlePickedImage(jpgArray: ByteArray, onCompleteImageSaving: () -> Unit) {
        // The view is switched only after the save completes, because changeAttachImageView reads
        // the image back through RescueUtil.getTroubleImage and must see the new bytes.
        RescueUtil.saveTroubleImage(jpgArray) {
            onCompleteImageSaving()
            changeAttachImageView(true)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Maps each requested permission to whether it was granted. Nothing happens when the
        // request code differs or grantResults is empty, for example when a request is
        // interrupted.
        val permissionMap: MutableMap<String, Boolean> = mutableMapOf()

        when (requestCode) {
            PERMISSION_REQUEST_CODE -> when {
                // 要求結果の確認
                grantResults.isNotEmpty() -> {
                    // 確認した権限を画像添付で使用する形式で変数に格納（マップ型で管理）
                    permissions.forEachIndexed { index, permission ->
                        permissionMap[permission] =
                            grantResults[index] == PackageManager.PERMISSION_GRANTED
                    }
                    AppLog.d("結果確認$permissionMap")

                    // On the newer path, a camera result that is missing counts as denied. The
                    // older path passes the camera and storage results as nullable values, so a
                    // permission that was not requested arrives as null.
                    when {
                        // android11以上の場合、イメージピッカーを開く
                        shouldUsePhotoPickerSdkVersion() -> createImagePickIntentOverAndroid11(
                            permissionMap[Manifest.permission.CAMERA] ?: false
                        )
                        // Android11未満の場合、権限の許可状況を渡してイメージピッカーを開く
                        else -> createImagePickIntentUnderAndroid11(
                            permissionMap[Manifest.permission.CAMERA],
                            permissionMap[HardwareUtil.getImageStoragePermissionByVersion()]
                        )
                    }
                }
            }
        }
    }

    /**
     * 写真添付後の状態に変更
     */
    fun changeAttachImageView(isAttachMode: Boolean){
        val buttonPhotoBinding = mBinding_trouble.buttonPhoto
        val buttonDeletePhotoBinding = mBinding_trouble.buttonDeletePhoto
        val attachedPhoto = mBinding_trouble.attachedPhoto

        // In attach mode the add button is hidden and the delete button shown. The stored image is
        // drawn within the current maximum portrait height and width.
        if(isAttachMode){
            buttonPhotoBinding.root.visibility = View.GONE
            buttonDeletePhotoBinding.root.visibility = View.VISIBLE
            buttonDeletePhotoBinding.button.text = getString(R.string.rescue0_18)

            attachedPhoto.setAttachedPhoto(
                getBitmapImageFromByteArray(byteArray = RescueUtil.getTroubleImage()),
                maxPortraitPhotoHeight,
                maxPortraitPhotoWidth
            )
        } else {
            // Hiding the add button here depends on initLayout having shown textHighway: with a
            // highway parking place, removing a photo leaves the add button hidden; otherwise it
            // reappears.
            buttonPhotoBinding.root.visibility =
                if (mBinding_trouble.textHighway.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            buttonDeletePhotoBinding.root.visibility = View.GONE
            attachedPhoto.visibility = View.GONE
            attachedPhoto.setImageBitmap(null)
        }
    }

    private fun saveInput(){
        val iceRadio1 = mBinding_trouble.iceRadio1
        val iceRadio3 = mBinding_trouble.iceRadio3
        val accidentInput = mBinding_trouble.accidentInput.inputEditText
        val checkBox6 = mBinding_trouble.checkBoxRescueTireTroubleIce6

        // 選択中のラジオボタンの位置を返す
        fun getId(g: RadioGroup): Int = g.indexOfChild(g.findViewById<RadioButton>(g.checkedRadioButtonId))
        Realm.getDefaultInstance().use{ realm ->
            realm.executeTransaction{
                val item: TroubleModel? = realm.where(TroubleModel::class.java).findFirst()
                val loadItem1 = getId(iceRadio1.radioGroup)
                // The checkbox is stored inverted: checked becomes 0 and unchecked becomes 1.
                // loadInput checks the box only when the stored value is 0.
                val loadItem2 = if (!checkBox6.isChecked) 1 else 0
                val loadItem3 = getId(iceRadio3.radioGroup)
                val loadNotes = accidentInput.text.toString()
                // Safe calls mean nothing is written when there is no TroubleModel record;
                // executeTransaction commits the four fields together.
                item?.loadItem1 = loadItem1
                item?.loadItem2 = loadItem2
                item?.loadItem3 = loadItem3
                item?.loadNotes = loadNotes

            }
        }
    }

    private fun loadInput(){
        val iceRadio1 = mBinding_trouble.iceRadio1
        val iceRadio3 = mBinding_trouble.iceRadio3
        val accidentInput = mBinding_trouble.accidentInput.inputEditText
        val checkBox6 = mBinding_trouble.checkBoxRescueTireTroubleIce6

        Realm.getDefaultInstance().use{ realm ->
            realm.executeTransaction{
                val item: TroubleModel? = realm.where(TroubleModel::class.java).findFirst()
                // Without a stored record the form keeps its current state and the photo view is
                // not touched.
                if(item != null){
                    val loadItem1 = item.loadItem1
                    val loadItem2 = item.loadItem2
                    val loadItem3 = item.loadItem3
                    val loadNotes = item.loadNotes

                    // -1 leaves the group unselected. Any other value is used as a child index, so
                    // it must be below the group's child count and point at a RadioButton, or the
                    // cast fails.
                    when(loadItem1){
                        -1 -> null
                        else -> (iceRadio1.radioGroup.getChildAt(loadItem1) as RadioButton).isChecked = true
                    }
                    when(loadItem2){
                        -1 -> null
                        else -> checkBox6.isChecked = loadItem2 == 0
                    }
                    when(loadItem3){
                        -1 -> null
                        else -> (iceRadio3.radioGroup.getChildAt(loadItem3) as RadioButton).isChecked = true
                    }
                    accidentInput.setText(loadNotes)

                    // A null image and an empty image both lead to the non-attached state; only a
                    // non-empty image shows the stored photo.
                    when(item.image == null){
                        true -> changeAttachImageView(false)
                        false -> changeAttachImageView(item.image?.isNotEmpty() == true)
                    }

                }
            }
        }
    }

    fun initLayout(){
        mBinding_templateBack.toolbarBack.toolbarBackText.text = getString(R.string.rescue24_3_1)

        val iceRadio1 = mBinding_trouble.iceRadio1
        val iceRadio3 = mBinding_trouble.iceRadio3
        val accidentInputText = mBinding_trouble.accidentInput.inputText
        val accidentInput = mBinding_trouble.accidentInput.inputEditText
        val buttonPhoto = mBinding_trouble.buttonPhoto
        val btnConfirm = mBinding_trouble.bottomButtonLayout
        val buttonDeletePhoto = mBinding_trouble.buttonDeletePhoto
        val imagePhoto = mBinding_trouble.imagePhoto
        val textPhoto = mBinding_trouble.textPhoto
        val textHighway = mBinding_trouble.textHighway
        val checkBox6 = mBinding_trouble.checkBoxRescueTireTroubleIce6
        val scrollView = mBinding_trouble.scrollView
        val bottomLayout = mBinding_trouble.rescueBottomLayout

        iceRadio1.radioText.text = getString(R.string.rescue_tire_trouble_ice_1)
        iceRadio1.radioButton1.text = getString(R.string.rescue_tire_trouble_ice_2)
        iceRadio1.radioButton2.text = getString(R.string.rescue_tire_trouble_ice_3)
        iceRadio1.radioButton3.text = getString(R.string.rescue_tire_trouble_ice_4)

        iceRadio3.radioText.text = getString(R.string.rescue_tire_trouble_ice_8)
        iceRadio3.radioButton1.text = getString(R.string.rescue_tire_trouble_ice_9)
        iceRadio3.radioButton2.text = getString(R.string.rescue_tire_trouble_ice_10)

        accidentInputText.text = getString(R.string.rescue21_16)
        accidentInput.hint = getString(R.string.rescue21_17)
        // The maximum length of the notes comes from an integer resource; longer input is cut by
        // the filter.
        accidentInput.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(resources.getInteger(R.integer.add_description_max_length)))
        val context = this

        // 追加説明の「よくある入力例」のフォントサイズ変更に伴う高さ変更
        run {
            val defaultSp = context.resources.getString(R.string.font_size_text_default)
            // The box height is fixed to five lines at the default font size, so it keeps its size
            // when the watcher below switches between hint and default font sizes.
            accidentInput.setFixedHeightByLineCount(
                lineCount = 5,
                fontSizeSp = defaultSp.toFloat(),
                padding = Padding(
                    horizontal = 9.6f,
                    vertical = 4.8f
                )
            )
        }

        buttonPhoto.button.text = getString(R.string.rescue0_15)
        buttonPhoto.button.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.common_img_55, 0, 0, 0)

        buttonDeletePhoto.button.tag = "「写真を削除」ボタン"
        buttonDeletePhoto.button.setSafeClickListener {
            // The view returns to the non-attached state only after RescueUtil.deleteTroubleImage
            // calls back.
            val callback = {
                changeAttachImageView(false)
            }
            RescueUtil.deleteTroubleImage(callback)
        }

        //高速道路利用時は画像は非表示
        var highway_flg: String = ""
        // When no ClientPlaceDataModel exists, the safe call gives null and toString turns it into
        // "null", which does not match the highway string, so the photo controls stay visible.
        Realm.getDefaultInstance().use{ realm ->
            realm.executeTransaction{
                val item: ClientPlaceDataModel? = realm.where(ClientPlaceDataModel::class.java).findFirst()
                highway_flg = item?.parkingPlace.toString()
            }
        }
        if(highway_flg == getString(R.string.highway)){
            buttonPhoto.root.visibility = View.GONE
            imagePhoto.root.visibility = View.GONE
            textPhoto.visibility = View.GONE
            textHighway.visibility = View.VISIBLE
        }

        accidentInput.addTextChangedListener(object : TextWatcher{
            // Tracks whether the default size was already applied, so the size is set once when
            // the first character is typed rather than on every keystroke.
            var typing = false
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

                if (s!!.isNotEmpty()) {
                    if (!typing) {
                        val fontSizeSpStr = context.resources.getString(R.string.font_size_text_default)
                        // The sp string is converted to pixels and then divided by density. With
                        // density 2 and font scale 1, "16" becomes 32 px and then 16 again.
                        accidentInput.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                            fontSizeSpStr.toFloat(), context.resources.displayMetrics) / context.resources.displayMetrics.density)
                        typing = true
                    }
                } else {
                    // When the field is empty, the hint font size is applied and typing is reset,
                    // so the next typed character switches back to the default size.
                    val fontSizeSpStr = context.resources.getString(R.string.font_size_text_hint)
                    accidentInput.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        fontSizeSpStr.toFloat(), context.resources.displayMetrics) / context.resources.displayMetrics.density)
                    typing = false
                }
            }
        })

        btnConfirm.configureButton(
            text = getString(R.string.rescue0_16),
            colorType = CommonButtonColorType.BLUE,
            tag = "「内容を確認する」ボタン",
            drawableResourceId = R.drawable.common_img_31,
            buttonTextSize = ButtonTextSize.LARGE
        ){
            // This transaction runs on every tap, before validation. It restores specialNotes as held
            // before the first tap, then appends in this order: tire positions plus "/", tire type,
            // chain yes/no, then the transport
            // choice. For example, with positions "A" it becomes "A/" followed by the three
            // strings.
            Realm.getDefaultInstance().use{ realm ->
                realm.executeTransaction{
                    val item: TroubleModel? = realm.where(TroubleModel::class.java).findFirst()
                    if (item != null) {
                        // The order name and codes are overwritten with fixed resource values on
                        // every tap, whatever the record held before.
                        item.orderName = getString(R.string.rescue_orderName_other)
                        item.orderCode = resources.getInteger(R.integer.order_code_4)
                        item.orderContentCode = resources.getInteger(R.integer.order_content_code_7)
                        val base = baseSpecialNotes ?: item.specialNotes.toString().also { baseSpecialNotes = it }
                        item.specialNotes = base
                        
                        //タイヤの部位を特記事項の内容に追加
                        if (selectedTirePositions != null){
                            // With positions "A", the notes become base + "A/". With null
                            // positions, the tire type text follows the base directly.
                            item.specialNotes += "$selectedTirePositions/"
                        }
                        // With no button checked, no tire type text is added. Validation then
                        // fails, but this transaction has already committed.
                        when(iceRadio1.radioGroup.checkedRadioButtonId){
                            iceRadio1.radioButton1.id -> {
                                // 通常タイヤ
                                item.specialNotes += getString(R.string.rescue_specialNotes_tire_normal)
                            }
                            iceRadio1.radioButton2.id -> {
                                // スタッドレス
                                item.specialNotes += getString(R.string.rescue_specialNotes_tire_studless)
                            }
                            iceRadio1.radioButton3.id -> {
                                // わからない
                                item.specialNotes += getString(R.string.rescue_specialNotes_tire_dontknow)
                            }
                        }
                        when(checkBox6.isChecked){
                            true -> {
                                // チェーンあり
                                item.specialNotes += getString(R.string.rescue_specialNotes_chain_ok)
                            }
                            false -> {
                                // チェーンなし
                                item.specialNotes += getString(R.string.rescue_specialNotes_chain_no)
                            }
                        }
                        when(iceRadio3.radioGroup.checkedRadioButtonId){
                            iceRadio3.radioButton1.id -> {
                                // 車両牽引を希望する
                                item.specialNotes += getString(R.string.rescue_specialNotes_pull)
                                item.orderContentName = getString(R.string.rescue_orderContent_pull)
                                item.towHopeFlg = "0"
                            }
                            iceRadio3.radioButton2.id -> {
                                // 車両運搬を希望する
                                item.specialNotes += getString(R.string.rescue_specialNotes_pull_tow)
                                item.orderContentName = getString(R.string.rescue_orderContent_pull_tow)
                                // Only the transport choice can set "1", and only when tireNum is
                                // 2 or more; tireNum 1 gives "0", and the tow choice always gives
                                // "0".
                                item.towHopeFlg = if (item.tireNum >= 2) "1" else "0"
                            }
                        }
                    }
                }
            }

            // Selections and notes are saved only after both radio groups pass validation; a
            // failed check scrolls to the top so the error marks and alert can be seen.
            if (checkValidation()) {
                saveInput()
                val intent = Bundle()
                // The notes are passed as SUPPLEMENTARY_INFO only when non-empty; otherwise
                // RequestConfirmActivity is opened with no bundle.
                if (accidentInput.text.toString() != "") {
                    intent.putString("SUPPLEMENTARY_INFO", accidentInput.text.toString())
                    changePage(
                        context = this,
                        className = RequestConfirmActivity::class.java,
                        bundle = intent
                    )
                } else {
                    changePage(
                        context = this,
                        className = RequestConfirmActivity::class.java
                    )
                }
            } else {
                scrollView.fullScroll(ScrollView.FOCUS_UP)
            }
        }
        /**
         * デバイスの縦向き時の画像添付時に表示する画像のサイズを設定
         */
        maxPortraitPhotoHeight = resources.getInteger(R.integer.default_max_portrait_photo_height)
        // Resource defaults are used until the first layout pass, which comes after onResume. A
        // photo restored by the first loadInput is therefore drawn at the default size.
        maxPortraitPhotoWidth = resources.getInteger(R.integer.default_max_portrait_photo_width)

        // Runs on the first global layout. It takes the bottom layout's height and the confirm
        // button's width as the photo bounds, then removes itself so the values are measured only
        // once.
        bottomLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                try {
                    // 実測を取得
                    val freeHeight = bottomLayout.height
                    val freeWidth = btnConfirm.bottomButton.width
                    maxPortraitPhotoHeight = freeHeight
                    maxPortraitPhotoWidth = freeWidth
                } catch (e: Exception) {
                    // If measuring throws, the resource defaults set just above stay in place; the
                    // listener is still removed below.
                    AppLog.e("addOnGlobalLayoutListener#onGlobalLayout: " + e)
                    // 計算できなければ、デフォルト値は維持されるのでスキップ可能です。
                }
                // この時点で完了したら、自身を解除
                bottomLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })
    }
    /**
     * Error marks are cleared first, then both groups are checked without stopping early, so an
     * empty tire group and an empty transport group are both marked in one pass.
     */
    private fun checkValidation(): Boolean {
        val iceRadio1 = mBinding_trouble.iceRadio1
        val iceRadio3 = mBinding_trouble.iceRadio3
        val textAlert = mBinding_trouble.textAlert
        var validFlg = true
        clearError()
        if (!iceRadio1.radioGroup.isChecked()) {
            iceRadio1.radioGroup.setError()
            validFlg = false
        }
        if (!iceRadio3.radioGroup.isChecked()) {
            iceRadio3.radioGroup.setError()
            validFlg = false
        }

        // The shared alert text shows whenever at least one group failed and is hidden when both
        // pass.
        if (!validFlg) {
            textAlert.visibility = View.VISIBLE
        } else {
            textAlert.visibility = View.GONE
        }

        return validFlg
    }

    /**
     * Resets the alert and both groups' error marks; checkValidation calls this before each check
     * so earlier marks do not linger.
     */
    private fun clearError() {
        val iceRadio1 = mBinding_trouble.iceRadio1
        val iceRadio3 = mBinding_trouble.iceRadio3
        val textAlert = mBinding_trouble.textAlert
        textAlert.visibility = View.GONE
        iceRadio1.radioGroup.setDefault()
        iceRadio3.radioGroup.setDefault()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The helper sees every touch before normal dispatch; the return value comes only from
        // super, so the helper does not consume events.
        keyboardHelper.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    companion object {
        const val REQUEST_CHOOSER = 1000
        /**
         * onRequestPermissionsResult handles a result only when it carries this request code.
         */
        const val PERMISSION_REQUEST_CODE = 4

    }
}
