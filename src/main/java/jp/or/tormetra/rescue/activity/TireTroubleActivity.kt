/*
 * Lets the user report a tire problem for a rescue request, using a required trouble-type radio
 * group, a road-condition radio group, a free-text note and an optional photo, all tied to the
 * first TroubleModel record in Realm. onResume restores the form from that record and onPause
 * writes it back, so the record is both the source and the store of the form state. On the confirm
 * button, the chosen trouble type is turned into an order code, content code, tow flag and special
 * notes on the same record. Validation then decides whether to move to RequestConfirmActivity.
 * Photo storage goes through RescueUtil, and changeAttachImageView switches between the attach and
 * delete controls.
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
import io.realm.Realm
import jp.or.tormetra.Padding
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.view.ButtonTextSize
import jp.or.tormetra.digitalmembercard.common.view.CommonButtonColorType
import jp.or.tormetra.digitalmembercard.databinding.ActivityRescueTireTroubleBinding
import jp.or.tormetra.digitalmembercard.extension.setAttachedPhoto
import jp.or.tormetra.rescue.Model.ClientPlaceDataModel
import jp.or.tormetra.rescue.Model.TroubleModel
import jp.or.tormetra.rescue.common.RescueUtil
import jp.or.tormetra.setFixedHeightByLineCount
import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.HardwareUtil
import jp.or.tormetra.util.KeyboardDismissTouchHelper

/**
 * The three ShowToolBarButton flags are passed to initToolBar in onCreate; close and phone are
 * false and back is true.
 */
class TireTroubleActivity : RescueBaseActivity(), ShowToolBarButton {

    override var showCloseButtonFlag = false// ×ボタン 表示非表示フラグ
    override var showPhoneButtonFlag = false// 電話ボタン 表示非表示フラグ
    override val showBackButtonFlag = true// 戻るボタン 表示非表示フラグ

    /**
     * Created on the first touch in dispatchTouchEvent, which feeds it every touch event.
     */
    private val keyboardHelper by lazy { KeyboardDismissTouchHelper(this) }
    /**
     * Set in initBinding and read by almost every method, so initBinding must run before
     * initLayout, the lifecycle callbacks and any listener.
     */
    private lateinit var mBinding_trouble: ActivityRescueTireTroubleBinding

    // 添付写真の最大サイズ
    private var maxPortraitPhotoHeight = 0
    /**
     * Both sizes start at zero, are set from integer resources in initLayout, and are then
     * replaced by measured sizes after the first layout pass; changeAttachImageView passes them to
     * setAttachedPhoto.
     */
    private var maxPortraitPhotoWidth = 0

    /**
     * Read once from the SELECTED_TIRE_POSITIONS intent extra; when the caller gave none it stays
     * null and no tire position is appended to the special notes.
     */
    private var selectedTirePositions: String? = null //パンクを選択されたときには、選択されたタイヤ位置を保持

    // 画面表示後に最初に読み込んだ特殊事項（追記前の値）
    private var originalSpecialNotes: String? = null

    //初期表示
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        context = this

        //選択されたタイヤ位置の引数をもらう
        selectedTirePositions = intent.getStringExtra(SELECTED_TIRE_POSITIONS)

        // Must come before initLayout and initToolBar, which read views from both mBinding_trouble
        // and mBinding_templateBack.
        initBinding()

        //GA送信
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_24.rawValue)
        initLayout()
        initToolBar(mBinding_templateBack.toolbarBack, showBackButtonFlag, showCloseButtonFlag, showPhoneButtonFlag)
    }

    private fun initBinding() {
        // The shared template becomes the content view, and the tire form is inflated on its own
        // and added to the template's mainContents container.
        setContentView(mBinding_templateBack.root)
        mBinding_trouble = ActivityRescueTireTroubleBinding.inflate(layoutInflater)
        mBinding_templateBack.mainContents.addView(mBinding_trouble.root)
    }

    override fun onResume() {
        super.onResume()
        // loadInput runs after the listener is set on every resume, so coming back from another
        // screen or from the photo picker restores the saved radio choices, note and photo state.
        mBinding_trouble.buttonPhoto.button.tag = "「写真を添付」ボタン"
        mBinding_trouble.buttonPhoto.button.setSafeClickListener { checkPermissionsForImageUpload() }
        loadInput()
    }

    override fun onPause() {
        super.onPause()
        // Writing on pause keeps the form in Realm when the user leaves, so the next onResume can
        // restore it.
        saveInput()
    }

    /**
     * Receives the JPEG bytes of a picked image. Once RescueUtil has stored them, the caller's
     * completion callback runs first, and then the view switches to delete mode, which reads the
     * stored image back.
     */
    override fun handlePickedImage(jpgArray: ByteArray, onCompleteImageSaving: () -> Unit) {
        RescueUtil.saveTroubleImage(jpgArray) {
            onCompleteImageSaving()
            changeAttachImageView(true)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Maps each requested permission to whether it was granted. For example, permissions
        // [CAMERA, storage] with results [GRANTED, DENIED] give {CAMERA=true, storage=false}. An
        // empty grantResults array opens no picker.
        val results = mutableMapOf<String, Boolean>()
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                if (grantResults.isNotEmpty()) {
                    permissions.forEachIndexed { index, s ->
                        results[s] = grantResults[index] == PackageManager.PERMISSION_GRANTED
                    }
                    AppLog.d("結果確認$results")

                    // The newer picker path needs only the camera result, and a missing entry
                    // counts as false. The older path gets the camera and storage results, each of
                    // which may be null when that permission was not in the request.
                    if (shouldUsePhotoPickerSdkVersion()) {
                        createImagePickIntentOverAndroid11(
                            results[Manifest.permission.CAMERA] ?: false
                        )
                    } else {
                        createImagePickIntentUnderAndroid11(
                            results[Manifest.permission.CAMERA],
                            results[HardwareUtil.getImageStoragePermissionByVersion()]
                        )
                    }
                }
            }
        }
    }

    //入力情報をrealmに保存
    fun saveInput() {
        // Stores the position of the checked button within each RadioGroup rather than its view
        // id, so loadInput can restore it with getChildAt. With nothing checked, findViewById
        // finds no view and indexOfChild returns -1, which equals RadioGroup.NO_ID, the value
        // loadInput treats as no selection.
        val accidentRadioReqired = mBinding_trouble.accidentRadioReqired // トラブル事象選択
        val accidentRadio = mBinding_trouble.accidentRadio
        val accidentInput = mBinding_trouble.accidentInput // 補足情報

        // 選択されたラジオボタンの位置を返す
        val getId = { g: RadioGroup ->
            g.indexOfChild(g.findViewById<RadioButton>(g.checkedRadioButtonId))
        }

        // If no TroubleModel record exists, the ?. assignments are skipped and nothing is written.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                //realm取得
                val troubleModelTmp = realm.where(TroubleModel::class.java)
                    .findFirst()
                // 選択したラジオボタンを記録する
                val loadRadioReqired = getId(accidentRadioReqired.radioGroup)
                val loadRadio = getId(accidentRadio.radioGroup)
                val loadinput = accidentInput.inputEditText.text.toString()

                //realmにデータを入れる
                troubleModelTmp?.loadItem1 = loadRadioReqired
                troubleModelTmp?.loadItem2 = loadRadio
                troubleModelTmp?.loadNotes = loadinput

            }
        }
    }

    //realmから入力情報を取得
    fun loadInput() {
        // Requires a TroubleModel record to exist. It restores by child position, so the button
        // order in each group must stay the same as when saveInput measured it.
        val accidentRadioReqired = mBinding_trouble.accidentRadioReqired // トラブル事象選択
        val accidentRadio = mBinding_trouble.accidentRadio
        val accidentInput = mBinding_trouble.accidentInput // 補足情報

        // Setting isChecked fires the trouble-type listener from initLayout, so restoring puncture
        // also disables the road-condition buttons.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                //realm取得
                val troubleModel: TroubleModel = realm.where(TroubleModel::class.java)
                    .findFirst()!!
                //load
                val loadRadioReqired = troubleModel.loadItem1
                val loadRadio = troubleModel.loadItem2
                val loadInput = troubleModel.loadNotes

                //RadioGroupの復元
                if (loadRadioReqired != RadioGroup.NO_ID) {
                    (accidentRadioReqired.radioGroup.getChildAt(loadRadioReqired) as RadioButton).isChecked =
                        true
                }
                if (loadRadio != RadioGroup.NO_ID) {
                    (accidentRadio.radioGroup.getChildAt(loadRadio) as RadioButton).isChecked = true
                }
                // Setting the note fires the TextWatcher, which picks the hint or typed font size.
                // A stored image that is present but empty counts as no photo.
                accidentInput.inputEditText.setText(loadInput)

                //画像の復元
                if (troubleModel.image == null) {
                    //画像がない場合--> 写真を添付ボタンを表示
                    changeAttachImageView(false)
                } else {
                    //画像がある場合--> 写真を削除ボタンを表示
                    changeAttachImageView(troubleModel.image?.isNotEmpty() ?: false)
                }

            }
        }
    }

    /**
     * Called once from onCreate. Fills in texts, wires listeners, reads the parking place from
     * Realm to decide whether the photo controls are shown, and defines the confirm action.
     */
    fun initLayout() {

        mBinding_templateBack.toolbarBack.toolbarBackText.text =
            getString(R.string.rescue24_1)  //ツールバーのタイトル名
        // ビューバインディング
        val accidentRadioReqired = mBinding_trouble.accidentRadioReqired // トラブル事象選択
        val accidentRadio = mBinding_trouble.accidentRadio
        val accidentInput = mBinding_trouble.accidentInput // 補足情報
        val inputText = mBinding_trouble.accidentInput.inputText
        val inputEditText = mBinding_trouble.accidentInput.inputEditText
        val buttonPhoto =
            mBinding_trouble.buttonPhoto // 写真を添付ボタン
        val bottomButtonLayout = mBinding_trouble.bottomButtonLayout//下に固定するボタン
        val buttonDeletePhoto = mBinding_trouble.buttonDeletePhoto // 写真を削除ボタン
        val imagePhoto = mBinding_trouble.imagePhoto // 写真選択エリア
        val textPhoto = mBinding_trouble.textPhoto // 写真選択エリアの文字
        val textHighway = mBinding_trouble.textHighway // 高速道路の文字
        val scrollView = mBinding_trouble.scrollView // スクロールビュー全体
        val rescueBottomLayout = mBinding_trouble.rescueBottomLayout

        // トラブル事象選択
        accidentRadioReqired.radioText.text = getString(R.string.rescue24_2)
        // パンク
        accidentRadioReqired.radioButton1.text = getString(R.string.rescue24_3)
        accidentRadioReqired.radioButton2.text = getString(R.string.rescue24_4)

        // 道路の状態
        accidentRadio.radioText.text = getString(R.string.rescue24_5)
        accidentRadio.radioButton1.text = getString(R.string.rescue24_6)
        accidentRadio.radioButton2.text = getString(R.string.rescue24_7)
        accidentRadio.radioButton3.text = getString(R.string.rescue24_8)
        accidentRadio.radioButton4.text = getString(R.string.rescue24_9)
        accidentRadio.radioButton5.text = getString(R.string.rescue24_10)
        accidentRadio.radioButton6.text = getString(R.string.rescue24_11)
        accidentRadio.radioButton7.text = getString(R.string.rescue24_12)

        // Checking the first trouble option (puncture) disables all seven road-condition buttons,
        // and unchecking it enables them again. A road condition that was already checked stays
        // checked while disabled, but the confirm handler ignores it for puncture.
        accidentRadioReqired.radioButton1.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked){
                disableRoadSurfaceCondition()
            }
            else{enabledRoadSurfaceCondition()}
        }


        //補足情報
        inputText.text = getString(R.string.rescue21_16)
        inputEditText.hint = getString(R.string.rescue21_17)
        // The maximum length comes from an integer resource, so longer typed or pasted text is cut
        // off at that length.
        inputEditText.filters = arrayOf(
            InputFilter.LengthFilter(
                resources.getInteger(
                    R.integer.add_description_max_length
                )
            )
        )
        val font_size_text_default = resources.getString(R.string.font_size_text_default)
        // The font size is stored as a string resource and parsed to a float; the field height is
        // fixed to five lines at that size plus the given padding.
        inputEditText.setFixedHeightByLineCount(
            5,
            font_size_text_default.toFloat(),
            Padding(9.6f, 4.8f)
        ) // 入力テキストエリア

        // 写真を添付ボタン
        buttonPhoto.button.text = getString(R.string.rescue0_15)
        // Puts the icon on the left only; the zeros mean no drawable on the top, right or bottom.
        buttonPhoto.button.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.common_img_55,
            0,
            0,
            0
        )

        // 写真を削除ボタン
        buttonDeletePhoto.button.tag = "「写真を削除」ボタン"
        // After RescueUtil deletes the stored image, the view returns to attach mode.
        buttonDeletePhoto.button.setSafeClickListener {
            //ファイル削除
            RescueUtil.deleteTroubleImage {
                //ボタンを再表示する
                changeAttachImageView(false)
            }
        }

        //realmから駐車場所の情報を取得
        var highwayFlg = ""
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                //realmデータ取得
                val crientModelTmp: ClientPlaceDataModel? =
                    realm.where(ClientPlaceDataModel::class.java).findFirst()

                // A missing record or a null parkingPlace becomes the text "null" through
                // toString. When the value equals the highway string, the attach button, photo
                // area and its label are hidden and the highway note is shown.
                // changeAttachImageView later checks that note's visibility to keep the attach
                // button hidden.
                highwayFlg = crientModelTmp?.parkingPlace.toString()

            }
        }
        //highwayFlgを使って、もしも高速道路だったら写真選択を載せない。


        // 選択エリア
        if (highwayFlg == getString(R.string.highway)) {
            //「写真を添付」ボタンを非表示に
            mBinding_trouble.buttonPhoto.root.visibility = View.GONE
            //写真選択エリアを非表示に
            mBinding_trouble.imagePhoto.root.visibility = View.GONE
            //「写真選択エリア」の文字を非表示に
            mBinding_trouble.textPhoto.visibility = View.GONE
            //「高速道路」の文字を表示
            mBinding_trouble.textHighway.visibility = View.VISIBLE
        }


        // フォントサイズ変更------------
        inputEditText.addTextChangedListener(object : TextWatcher {
            // Records whether the typed size is already applied, so the size is set once when the
            // first character appears and not on every keystroke.
            var typing = false
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            // Empty text uses the hint size and any text uses the default size. The sp value goes
            // through applyDimension and is divided by density. For example, with density 3 and
            // font scale 1, 16 sp becomes 48 px and then 16 again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s!!.isNotEmpty()) {
                    if (!typing) {
                        val textSize =
                            resources.getString(R.string.font_size_text_default)
                        inputEditText.setTextSize(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                textSize.toFloat(),
                                resources.displayMetrics
                            ) / resources.displayMetrics.density
                        )
                        typing = true
                    }
                } else {
                    val textSize: String =
                        resources.getString(R.string.font_size_text_hint)
                    inputEditText.setTextSize(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP,
                            textSize.toFloat(),
                            resources.displayMetrics
                        ) / resources.displayMetrics.density
                    )
                    typing = false
                }
            }
        })

        // 確認画面へ遷移するボタン
        bottomButtonLayout.configureButton(
            getString(R.string.rescue0_16),
            CommonButtonColorType.BLUE,
            "「内容を確認する」ボタン",
            drawableResourceId = R.drawable.common_img_31,
            buttonTextSize = ButtonTextSize.LARGE,
            onClickListener = {
                //入力情報を書き込む
                Realm.getDefaultInstance().use { realm ->
                    realm.executeTransaction {
                        // This transaction runs before checkValidation, so the record is updated
                        // even when validation then fails.
                        val troubleModelTmp: TroubleModel = realm.where(TroubleModel::class.java).findFirst()!!

                        troubleModelTmp.orderName = getString(R.string.rescue_orderName_tire)  //タイヤトラブルのオーダー名

                        //追記前の特殊事項を保持し、毎回そこから追記する
                        val originalNotes = originalSpecialNotes ?: troubleModelTmp.specialNotes.also { originalSpecialNotes = it }
                        // originalSpecialNotes caches specialNotes as it was on the first press.
                        // Every later press resets specialNotes to that value before appending, so
                        // repeated presses do not stack tire positions or road text.
                        troubleModelTmp.specialNotes = originalNotes

                        //"checkedRadioButtonId" から、選択された"id"を確認する
                        val id = accidentRadioReqired.radioGroup.checkedRadioButtonId

                            // Matches the checked button's view id. With nothing checked, no
                            // branch runs and only orderName and specialNotes are written.
                            when (id){
                                //パンク--> オーダーコード(3)とトラブル種別を設定
                                accidentRadioReqired.radioButton1.id -> {
                                    // Puncture: an empty original note gives tow flag 0 and
                                    // content code 1. Any other note gives tow flag 1 and content
                                    // code 6, and replaces the note with only the tire positions,
                                    // which are appended with no separator.
                                    troubleModelTmp.orderCode = resources.getInteger(R.integer.order_code_3)
                                    troubleModelTmp.orderContentName = getString(R.string.rescue_orderContent_puncture)

                                    //特殊事項が空でない場合はけん引希望フラグを立て、特殊事項をクリアする
                                    if(originalNotes == ""){
                                        troubleModelTmp.towHopeFlg = "0"
                                        troubleModelTmp.orderContentCode = resources.getInteger(R.integer.order_content_code_1)
                                    }else{
                                        troubleModelTmp.towHopeFlg = "1"
                                        troubleModelTmp.orderContentCode = resources.getInteger(R.integer.order_content_code_6)
                                        troubleModelTmp.specialNotes = ""
                                    }
                                    //選択されたタイヤ位置を特殊事項欄に追記
                                    selectedTirePositions?.let { troubleModelTmp.specialNotes += it }
                                }

                                //脱輪（タイヤが地面に落ちた）--> オーダーコード(4)とトラブル種別を設定
                                accidentRadioReqired.radioButton2.id -> {
                                    // Wheel drop always uses tow flag 0 and content code 1. It
                                    // appends the positions followed by a slash and then a
                                    // road-condition text, so notes "X", positions "RR" and the
                                    // second road option give "X" + "RR/" + that option's label.
                                    troubleModelTmp.orderCode = resources.getInteger(R.integer.order_code_4)
                                    troubleModelTmp.orderContentName = getString(R.string.rescue_orderContent_fallWheel)
                                    troubleModelTmp.towHopeFlg = "0"
                                    troubleModelTmp.orderContentCode = resources.getInteger(R.integer.order_content_code_1)
                                    //脱輪を選択した場合、タイヤ位置(selectedTirePositions)を以下に追加
                                    selectedTirePositions?.let { troubleModelTmp.specialNotes += "$it/" }

                                    //脱輪の場合には、さらに選択された道路の状態を追記する
                                    val id = accidentRadio.radioGroup.checkedRadioButtonId
                                    // The road buttons are enabled here, because this branch runs
                                    // only when puncture is not checked. The seventh option
                                    // appends rescue24_other rather than its displayed label
                                    // rescue24_12.
                                    when(id) {
                                        accidentRadio.radioButton1.id  -> {
                                            troubleModelTmp.specialNotes += getString(R.string.rescue24_6)
                                        }
                                        accidentRadio.radioButton2.id  -> {
                                            troubleModelTmp.specialNotes += getString(R.string.rescue24_7)
                                        }
                                        accidentRadio.radioButton3.id  -> {
                                            troubleModelTmp.specialNotes += getString(R.string.rescue24_8)
                                        }
                                        accidentRadio.radioButton4.id  -> {
                                            troubleModelTmp.specialNotes += getString(R.string.rescue24_9)
                                        }
                                        accidentRadio.radioButton5.id  -> {
                                            troubleModelTmp.specialNotes += getString(R.string.rescue24_10)
                                        }
                                        accidentRadio.radioButton6.id  -> {
                                            troubleModelTmp.specialNotes += getString(R.string.rescue24_11)
                                        }
                                        accidentRadio.radioButton7.id  -> {
                                            troubleModelTmp.specialNotes += getString(R.string.rescue24_other)
                                        }
                                        else -> {
                                            // With no road condition chosen, a fixed unselected
                                            // text is appended, so a wheel-drop note always ends
                                            // with some road text.
                                            troubleModelTmp.specialNotes += getString(R.string.rescue24_unselected)  //未選択
                                        }
                                    }
                                }
                            }  //when
                        }  //realmブロック
                }  //Realmブロック

                if (checkValidation()) {
                    // saveInput opens its own transaction after the one above has closed, storing
                    // the form for a later return to this screen. If validation fails, the scroll
                    // view jumps to the top instead.
                    saveInput()

                    val bundle = Bundle()
                    //補足情報が入力されている場合
                    if (inputEditText.text.toString() != "") {
                        // The note is passed as SUPPLEMENTARY_INFO only when it is not empty;
                        // otherwise the confirm screen starts without a bundle.
                        bundle.putString(
                            "SUPPLEMENTARY_INFO",
                            inputEditText.text.toString()
                        )

                        changePage(
                            context = this,
                            className = RequestConfirmActivity::class.java,
                            bundle = bundle
                        )
                    } else {
                        // 入力していない場合
                        changePage(
                            context = this,
                            className = RequestConfirmActivity::class.java
                        )
                    }
                } else {
                    // スクロールを最上部までもっていく
                    scrollView.fullScroll(View.FOCUS_UP)
                }

            }
        )

        //写真のデフォルト値を入れる
        maxPortraitPhotoHeight =
            resources.getInteger(R.integer.default_max_portrait_photo_height)
        // These resource defaults are the photo limits until the layout listener below measures
        // the real ones.
        maxPortraitPhotoWidth =
            resources.getInteger(R.integer.default_max_portrait_photo_width)

        //画像の最大値を取得する
        rescueBottomLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // Runs on the first layout pass and takes the bottom layout's height and the bottom
            // button's width as the photo's maximum size. A photo shown before this pass uses the
            // resource defaults.
            override fun onGlobalLayout() {
                try {
                    maxPortraitPhotoHeight = rescueBottomLayout.height
                    maxPortraitPhotoWidth = bottomButtonLayout.bottomButton.width
                } catch (exp: Exception) {
                    AppLog.e("addOnGlobalLayoutListener#onGlobalLayout: $exp")
                }
                // The listener removes itself even after an exception, so later layouts never
                // change the limits.
                rescueBottomLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * true shows the saved photo and the delete button; false hides both and clears the bitmap. In
     * false mode, the attach button stays hidden while the highway note is visible, so highway
     * cases never get it back.
     */
    fun changeAttachImageView(isAttachMode: Boolean) {
        val buttonPhoto =
            mBinding_trouble.buttonPhoto // 写真を添付ボタン
        val buttonDeletePhoto = mBinding_trouble.buttonDeletePhoto // 写真を削除ボタン
        val attachedPhoto = mBinding_trouble.attachedPhoto // 添付写真

        if (isAttachMode) {
            //添付写真を表示
            buttonPhoto.root.visibility = View.GONE

            //削除ボタンを表示
            buttonDeletePhoto.root.visibility = View.VISIBLE
            // The image is read back from RescueUtil on each call, so it must already be saved;
            // handlePickedImage calls this only after saving completes.
            buttonDeletePhoto.button.text = getString(R.string.rescue0_18)

            //保存済みの写真を取得し、ImageViewに設定する
            attachedPhoto.setAttachedPhoto(
                getBitmapImageFromByteArray(RescueUtil.getTroubleImage()),
                maxPortraitPhotoHeight,
                maxPortraitPhotoWidth
            )


        } else {
            //選択エリアを表示
            buttonPhoto.root.visibility =
                if (mBinding_trouble.textHighway.visibility == View.VISIBLE) View.GONE else View.VISIBLE

            //削除ボタンを非表示
            buttonDeletePhoto.root.visibility = View.GONE

            //添付写真を非表示
            attachedPhoto.visibility = View.GONE
            // Dropping the bitmap also removes the view's reference to the deleted photo.
            attachedPhoto.setImageBitmap(null)
        }
    }

    // 入力チェック メソッド　※トラブル事象選択のみ必須
    fun checkValidation(): Boolean {
        // Only the trouble-type group is required. clearError runs first, so an earlier alert
        // disappears once an option is chosen. The method returns false and shows the alert when
        // nothing is checked.
        var isOk = true

        // 必須項目
        val accidentRadio = mBinding_trouble.accidentRadioReqired // トラブル事象選択
        val textAlert = mBinding_trouble.textAlert

        clearError()

        // チェック(トラブル事象選択)
        if (accidentRadio.radioGroup.isChecked() == false) {
            // 未選択ならエラーの表示
            accidentRadio.radioGroup.setError()
            textAlert.visibility = View.VISIBLE
            isOk = false
        }

        return isOk
    }

    // エラー無しに戻す
    private fun clearError() {
        // Undoes what checkValidation sets on failure: hides the alert text and returns the group
        // to its normal look.
        val accidentRadio = mBinding_trouble.accidentRadioReqired // トラブル事象選択
        val textAlert = mBinding_trouble.textAlert

        // アラート文字を非表示
        textAlert.visibility = View.GONE

        // ラジオグループを通常表示に戻す
        accidentRadio.radioGroup.setDefault()

    }

    //パンクの場合道路状態選択を無効化
    private fun disableRoadSurfaceCondition(){
        // Only disables the buttons; their checked state is left as it is.
        val accidentRadio = mBinding_trouble.accidentRadio  //道路状態選択
        accidentRadio.radioButton1.isEnabled =false
        accidentRadio.radioButton2.isEnabled = false
        accidentRadio.radioButton3.isEnabled =false
        accidentRadio.radioButton4.isEnabled = false
        accidentRadio.radioButton5.isEnabled = false
        accidentRadio.radioButton6.isEnabled =false
        accidentRadio.radioButton7.isEnabled = false

    }

    //パンク以外の場合道路状態選択を有効化
    private fun enabledRoadSurfaceCondition(){
        val accidentRadio = mBinding_trouble.accidentRadio  //道路状態選択
        accidentRadio.radioButton1.isEnabled =true
        accidentRadio.radioButton2.isEnabled = true
        accidentRadio.radioButton3.isEnabled =true
        accidentRadio.radioButton4.isEnabled = true
        accidentRadio.radioButton5.isEnabled = true
        accidentRadio.radioButton6.isEnabled =true
        accidentRadio.radioButton7.isEnabled = true
    }

    /**
     * Every touch goes to the keyboard helper first and is then dispatched as usual, so views
     * still receive it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        keyboardHelper.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    companion object {
        /**
         * The intent key that onCreate reads to get the tire positions; PERMISSION_REQUEST_CODE is
         * the request code onRequestPermissionsResult handles.
         */
        const val SELECTED_TIRE_POSITIONS = "SELECTED_TIRE_POSITIONS"
        const val CAMERA_REQUEST_CODE = 1
        const val CAMERA_PERMISSION_REQUEST_CODE = 2
        const val STORAGE_PERMISSION_REQUEST_CODE = 3
        const val REQUEST_CHOOSER = 1000
        const val PERMISSION_REQUEST_CODE = 4
    }
}
