/*
 * Runs the rescue screen for an "other" tire trouble, where the user picks a radio option, types
 * free-form notes and may attach a photo, all stored in the first TroubleModel in Realm. onCreate
 * reads the chosen tire positions from the intent, inflates the screen into the template container
 * and calls initLayout to set labels, the highway rule and the confirm button. onResume wires the
 * photo button and restores saved input, and onPause saves it again, so both read and write the
 * same model. Tapping confirm writes the order fields and a specialNotes string, then opens
 * RequestConfirmActivity. A photo goes through the permission result, the inherited picker and
 * handlePickedImage, and changeAttachImageView then updates the view.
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
import io.realm.Realm
import io.realm.kotlin.where
import jp.or.tormetra.Padding
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.view.ButtonTextSize
import jp.or.tormetra.digitalmembercard.common.view.CommonButtonColorType
import jp.or.tormetra.digitalmembercard.databinding.ActivityRescueTireTroubleOtherBinding
import jp.or.tormetra.digitalmembercard.extension.setAttachedPhoto
import jp.or.tormetra.rescue.Model.ClientPlaceDataModel
import jp.or.tormetra.rescue.Model.TroubleModel
import jp.or.tormetra.rescue.common.RescueUtil
import jp.or.tormetra.setFixedHeightByLineCount
import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.HardwareUtil
import jp.or.tormetra.util.KeyboardDismissTouchHelper

class TireTroubleOtherActivity :
    RescueBaseActivity(),
    ShowToolBarButton {
    /**
     * These three flags are passed to initToolBar in onCreate: the toolbar shows a back button
     * only, with no close or phone button.
     */
    override val showBackButtonFlag = true
    override val showCloseButtonFlag = false
    override val showPhoneButtonFlag = false

    /**
     * Created on the first touch, because dispatchTouchEvent is its only caller.
     */
    private val keyboardHelper by lazy { KeyboardDismissTouchHelper(this) }

    /**
     * Assigned in initBinding. onCreate calls that before initLayout and before any lifecycle
     * method that reads these views.
     */
    private lateinit var mBinding_trouble: ActivityRescueTireTroubleOtherBinding

    /**
     * Stays null when the previous screen sent no extra. In that case specialNotes holds only the
     * radio label, with no "positions/" prefix.
     */
    private var selectedTirePositions: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        context = this

        // Read before the layout is built, because the confirm handler built in initLayout
        // captures this field.
        selectedTirePositions = intent.getStringExtra("SELECTED_TIRE_POSITIONS")
        initBinding()

        // 計測開始
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_24_2.rawValue)

        // Must run after initBinding because it reads mBinding_trouble. It also sets the default
        // maximum photo size that changeAttachImageView uses.
        initLayout()
        initToolBar(mBinding_templateBack.toolbarBack, showBackButtonFlag, showCloseButtonFlag, showPhoneButtonFlag)
    }

    private fun initBinding() {
        // ルートレイアウトは template_back.xml なのでそれだけ binding
        setContentView(mBinding_templateBack.root)

        // 以降は activity_rescue_tire_trouble_other.xml で binding した mBinding_trouble を原則使う
        mBinding_trouble = ActivityRescueTireTroubleOtherBinding.inflate(layoutInflater)
        // The tire screen's own layout is nested inside the template's mainContents, below the
        // template toolbar.
        mBinding_templateBack.mainContents.addView(mBinding_trouble.root)
    }

    override fun onResume() {
        super.onResume()
        // 「＋画像添付」ボタン押下
        mBinding_trouble.buttonPhoto.button.tag = "「写真を添付」ボタン"
        // Assigned again on every resume, and each assignment replaces the earlier listener. The
        // permission request made here reports back through onRequestPermissionsResult.
        mBinding_trouble.buttonPhoto.button.setSafeClickListener { checkPermissionsForImageUpload() }
        // Runs after initLayout has added the TextWatcher, so restored notes also switch the field
        // to the typing font size.
        loadInput()
    }

    override fun onPause() {
        super.onPause()
        // Saves the radio choice and notes whenever the screen pauses, including when the photo
        // picker opens, so onResume can restore them.
        saveInput()
    }

    override fun handlePickedImage(jpgArray: ByteArray, onCompleteImageSaving: () -> Unit) {
        // Stores the JPEG bytes through RescueUtil. The callback first runs the caller's
        // completion and then shows the stored photo with the delete button.
        RescueUtil.saveTroubleImage(
            jpgArray,
            fun() {
                onCompleteImageSaving()
                changeAttachImageView(true)
            },
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // 各パーミッションの許可・不許可結果をハッシュマップに格納
        val permissionMap = mutableMapOf<String, Boolean>()
        // Only PERMISSION_REQUEST_CODE is handled. If grantResults is empty, as when the request
        // is interrupted, no picker intent is created.
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                if (grantResults.isNotEmpty()) {
                    // permissionsとgrantResultsは対応しているので、同じインデックスを使用
                    for (i in permissions.indices) {
                        permissionMap[permissions[i]] = grantResults[i] == PackageManager.PERMISSION_GRANTED
                    }
                    AppLog.d("結果確認$permissionMap")
                    if (shouldUsePhotoPickerSdkVersion()) {
                        // On photo-picker SDK versions only the camera grant matters. A missing
                        // entry counts as denied. The older path below receives the nullable
                        // camera and storage results as they are.
                        createImagePickIntentOverAndroid11(permissionMap[Manifest.permission.CAMERA] ?: false)
                    } else {
                        // Android11以前はそれぞれの可否でインテント生成
                        createImagePickIntentUnderAndroid11(
                            permissionMap[Manifest.permission.CAMERA],
                            permissionMap[HardwareUtil.getImageStoragePermissionByVersion()],
                        )
                    }
                }
            }
        }
    }

    // 添付された画像の表示とボタンの表示を切り替える。
    fun changeAttachImageView(trueFlag: Boolean) {
        // True shows the delete button and decodes the stored image bytes into the view, sized by
        // maxPortraitPhotoHeight and maxPortraitPhotoWidth. False hides and clears the photo.
        val addPhotoButton = mBinding_trouble.buttonPhoto
        val deletePhotoButton = mBinding_trouble.buttonDeletePhoto
        val attachedImageView = mBinding_trouble.attachedPhoto

        if (trueFlag) {
            addPhotoButton.root.visibility = View.GONE
            deletePhotoButton.root.visibility = View.VISIBLE
            deletePhotoButton.button.text = getString(R.string.rescue0_18)
            attachedImageView.setAttachedPhoto(getBitmapImageFromByteArray(RescueUtil.getTroubleImage()), maxPortraitPhotoHeight, maxPortraitPhotoWidth)
        } else {
            // When the highway notice is visible, the add-photo button stays hidden even after the
            // photo is deleted. This keeps the rule set in initLayout.
            addPhotoButton.root.visibility =
                if (mBinding_trouble.textHighway.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            deletePhotoButton.root.visibility = View.GONE
            attachedImageView.visibility = View.GONE
            attachedImageView.setImageBitmap(null)
        }
    }

    /**
     * Stores the checked button's position among the radio group's children, not its view id. With
     * nothing checked, checkedRadioButtonId is -1, the lookup yields null and indexOfChild returns
     * -1. If no TroubleModel exists, nothing is written.
     */
    fun saveInput() {
        val radioGroup = mBinding_trouble.accidentRadio.radioGroup
        val inputEditText = mBinding_trouble.accidentInput.inputEditText
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                val model = realm.where<TroubleModel>().findFirst()
                val radioButtonId = radioGroup.indexOfChild(radioGroup.findViewById<RadioButton>(radioGroup.checkedRadioButtonId))
                val inputEditTextString = inputEditText.text.toString()
                model?.apply {
                    loadItem1 = radioButtonId
                    loadNotes = inputEditTextString
                }
            }
        }
    }

    /**
     * Does the reverse of saveInput. A stored index of -1 leaves every radio unchecked, and any
     * other index is cast to a RadioButton. An image that is null or has zero bytes both hide the
     * photo area.
     */
    fun loadInput() {
        val radioGroup = mBinding_trouble.accidentRadio.radioGroup
        val inputEditText = mBinding_trouble.accidentInput.inputEditText
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                val model = realm.where<TroubleModel>().findFirst()
                val loadItem1 = model!!.loadItem1
                val loadNotes = model.loadNotes
                if (loadItem1 != -1) {
                    val radioButton: RadioButton = radioGroup.getChildAt(loadItem1) as RadioButton
                    radioButton.isChecked = true
                }
                inputEditText.setText(loadNotes)
                val image = model.image
                if (image == null) {
                    changeAttachImageView(false)
                } else {
                    changeAttachImageView(image.isNotEmpty())
                }
            }
        }
    }

    /**
     * Sets every label, the notes field limits, the highway rule, the delete and confirm actions,
     * and the photo size limits. It is called once, from onCreate.
     */
    fun initLayout() {
        // toolbar
        mBinding_templateBack.toolbarBack.toolbarBackText.text = getString(R.string.rescue24_1)

        val accidentRadio = mBinding_trouble.accidentRadio
        val accidentInput = mBinding_trouble.accidentInput.inputText
        val inputEditText = mBinding_trouble.accidentInput.inputEditText
        val imageButton = mBinding_trouble.buttonPhoto
        val bottomButton = mBinding_trouble.bottomButtonLayout
        val deletePhotoButton = mBinding_trouble.buttonDeletePhoto
        val photoImage = mBinding_trouble.imagePhoto
        val photoText = mBinding_trouble.textPhoto
        val textHighway = mBinding_trouble.textHighway
        val radioGroup = mBinding_trouble.accidentRadio.radioGroup
        val scrollView = mBinding_trouble.rescueBottomLayout

        accidentRadio.radioText.text = getString(R.string.rescue24_5)
        accidentRadio.radioButton1.text = getString(R.string.rescue24_6)
        accidentRadio.radioButton2.text = getString(R.string.rescue24_7)
        accidentRadio.radioButton3.text = getString(R.string.rescue24_8)
        accidentRadio.radioButton4.text = getString(R.string.rescue24_9)
        accidentRadio.radioButton5.text = getString(R.string.rescue24_10)
        accidentRadio.radioButton6.text = getString(R.string.rescue24_11)
        accidentRadio.radioButton7.text = getString(R.string.rescue24_12)

        // 具体的な状況を教えてください
        accidentInput.text = getString(R.string.rescue21_16)
        // hint
        inputEditText.hint = getString(R.string.rescue21_17)
        // Caps the notes at the length set in resources. Longer input, pasted text included, is
        // cut off at that limit.
        inputEditText.filters =
            arrayOf(
                InputFilter.LengthFilter(
                    resources.getInteger(R.integer.add_description_max_length),
                ),
            )

        // 編集エリアの高さを指定された行数に設定する
        inputEditText.setFixedHeightByLineCount(
            5,
            resources.getString(R.string.font_size_text_default).toFloat(),
            Padding(
                vertical = 4.8f,
                horizontal = 9.6f,
            ),
        )

        // イメージボタン
        imageButton.button.text = getString(R.string.rescue0_15)
        imageButton.button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_img_55, 0, 0, 0)

        deletePhotoButton.button.tag = "「写真を削除」ボタン"
        deletePhotoButton.button.setSafeClickListener {
            RescueUtil.deleteTroubleImage(
                fun() {
                    changeAttachImageView(false)
                },
            )
        }

        // 駐車場所が高速道路の場合
        var highwayFlg = ""
        // If no ClientPlaceDataModel exists, the safe call gives null and toString() turns it into
        // the string "null". That never matches the highway string, so the photo controls stay
        // visible.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                val model = realm.where<ClientPlaceDataModel>().findFirst()
                highwayFlg = model?.parkingPlace.toString()
            }
        }
        // On the highway, the photo button, its image and its text are hidden and a notice is
        // shown instead. changeAttachImageView(false) keeps the button hidden afterwards.
        if (highwayFlg == getString(R.string.highway)) {
            imageButton.root.visibility = View.GONE
            photoImage.root.visibility = View.GONE
            photoText.visibility = View.GONE
            textHighway.visibility = View.VISIBLE
        }

        // EditText
        // テキストがあるかないかでフォントサイズを切り替え
        inputEditText.addTextChangedListener(
            object : TextWatcher {
                // The default size is applied only on the first character after the field was
                // empty, not on every keystroke. Clearing the field switches back to the hint size
                // and resets this flag.
                var typing: Boolean = false // 入力状態
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    if (s!!.length > 0) {
                        if (!typing) {
                            // The resource value is converted from sp to pixels, then divided by
                            // density to get the value passed to setTextSize. For example, 16 sp
                            // at density 2 and font scale 1.0 gives 32 px, and 32 / 2 gives 16.
                            inputEditText.setTextSize(
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_SP,
                                    resources.getString(R.string.font_size_text_default).toFloat(),
                                    resources.displayMetrics,
                                ) /
                                    resources.displayMetrics.density,
                            )
                            typing = true
                        }
                    } else {
                        inputEditText.setTextSize(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                resources.getString(R.string.font_size_text_hint).toFloat(),
                                resources.displayMetrics,
                            ) /
                                resources.displayMetrics.density,
                        )
                        typing = false
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            },
        )

        // 確認
        val nextButton = bottomButton
        val confirmText = getString(R.string.rescue0_16)
        // On tap, order fields and specialNotes are written in one Realm transaction. saveInput
        // then stores the raw choice and notes, and the app moves to the confirmation screen.
        nextButton.configureButton(
            text = confirmText,
            colorType = CommonButtonColorType.BLUE,
            tag = "「内容を確認する」ボタン",
            drawableResourceId = R.drawable.common_img_31,
            buttonTextSize = ButtonTextSize.LARGE,
            onClickListener = {
                Realm.getDefaultInstance().use { realm ->
                    realm.executeTransaction {
                        // トラブル入力情報 クラス
                        val model = realm.where<TroubleModel>().findFirst()

                        // 各項目に設定
                        model!!.orderName = getString(R.string.rescue_orderName_other)
                        // Fixed values for this screen, read from resources: the order kind, its
                        // code, the "no move" content with its code, and towHopeFlg "0".
                        model.orderCode = resources.getInteger(R.integer.order_code_4)
                        model.orderContentName = getString(R.string.rescue_orderContent_noMove)
                        model.towHopeFlg = "0"
                        model.orderContentCode = resources.getInteger(R.integer.order_content_code_1)

                        // Cleared first, so repeated taps after going back do not add the labels
                        // again.
                        model.specialNotes = ""
                        // まずはタイヤの位置を記載する
                        selectedTirePositions?.let {
                            // The tire positions go first, followed by "/" as a separator, and
                            // then the label for the chosen radio button is added. specialNotes
                            // is rebuilt from empty on each tap of the confirm button.
                            model.specialNotes += "$it/"
                        }

                        // ラジオの選択結果を文字列に変換して追加する
                        when (radioGroup.checkedRadioButtonId) {
                            // Each button appends the same label string it displays. For example,
                            // positions "P" and button 2 give "P/" followed by the rescue24_7
                            // text.
                            accidentRadio.radioButton1.id -> {
                                model.specialNotes += getString(R.string.rescue24_6)
                            }
                            accidentRadio.radioButton2.id -> {
                                model.specialNotes += getString(R.string.rescue24_7)
                            }
                            accidentRadio.radioButton3.id -> {
                                model.specialNotes += getString(R.string.rescue24_8)
                            }
                            accidentRadio.radioButton4.id -> {
                                model.specialNotes += getString(R.string.rescue24_9)
                            }
                            accidentRadio.radioButton5.id -> {
                                model.specialNotes += getString(R.string.rescue24_10)
                            }
                            accidentRadio.radioButton6.id -> {
                                model.specialNotes += getString(R.string.rescue24_11)
                            }
                            accidentRadio.radioButton7.id -> {
                                // The seventh option appends rescue24_other, not the rescue24_12
                                // label shown on the button.
                                model.specialNotes += getString(R.string.rescue24_other)
                            }
                            else -> {
                                // Reached when no radio is checked, because checkedRadioButtonId
                                // is then -1 and matches no button id.
                                model.specialNotes += getString(R.string.rescue24_unselected)
                            }
                        }
                    }
                }
                saveInput()

                val bundle = Bundle()
                if (inputEditText.text.toString() != "") { // とりあえずストリングでキャスト
                    // The notes are passed as SUPPLEMENTARY_INFO only when they are not empty.
                    // Otherwise the screen is opened without a bundle.
                    bundle.putString("SUPPLEMENTARY_INFO", inputEditText.text.toString())
                    changePage(this, RequestConfirmActivity::class.java, bundle)
                } else {
                    changePage(this, RequestConfirmActivity::class.java)
                }
            },
        )

        // Resource defaults apply until the first layout pass. Any photo shown before that pass is
        // sized with these values.
        maxPortraitPhotoHeight = resources.getInteger(R.integer.default_max_portrait_photo_height)
        maxPortraitPhotoWidth = resources.getInteger(R.integer.default_max_portrait_photo_width)
        scrollView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    try {
                        // Takes the measured scroll view height as the height limit. The width
                        // limit follows from the existing comment below. A failure is only logged,
                        // and any value not set keeps its resource default.
                        maxPortraitPhotoHeight = scrollView.height
                        // 添付画像の最大幅は「画面下部の固定ボタン」と同サイズにする
                        maxPortraitPhotoWidth = bottomButton.bottomButton.width
                    } catch (e: Exception) {
                        AppLog.e("addOnGlobalLayoutListener#onGlobalLayout: $e")
                    }

                    // 一度取得したらリスナーを解除する
                    scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            },
        )
    }

    /**
     * PERMISSION_REQUEST_CODE is the only constant this class reads, in
     * onRequestPermissionsResult.
     */
    companion object {
        const val CAMERA_REQUEST_CODE = 1
        const val CAMERA_PERMISSION_REQUEST_CODE = 2
        const val STORAGE_PERMISSION_REQUEST_CODE = 3
        const val PERMISSION_REQUEST_CODE = 4
        const val REQUEST_CHOOSER = 1000
    }

    // 添付画像の表示最大サイズ
    private var maxPortraitPhotoHeight = 0
    /**
     * Both fields start at 0 when the activity is constructed. initLayout replaces them before any
     * photo can be shown.
     */
    private var maxPortraitPhotoWidth = 0

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The helper sees every touch before normal dispatch. Its result is ignored, so the touch
        // still reaches the views and the return value comes from super.
        keyboardHelper.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }
}
