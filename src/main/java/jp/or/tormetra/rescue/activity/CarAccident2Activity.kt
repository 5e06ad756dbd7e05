/*
 * Runs one screen of a rescue request in which the user describes a car accident: a radio choice
 * about whether the car moves, three damage-location checkboxes, free-text notes and an optional
 * photo. The inputs are written to the first TroubleModel in Realm in onPause and restored from it
 * in onResume, so they survive leaving the screen, for example to pick a photo. The photo button
 * leads to a permission request, then to an image picker, and the chosen JPEG bytes come back
 * through handlePickedImage. On the confirm button, saveTroubleModel writes summary strings,
 * checkValidation requires a radio choice, and only then is RequestConfirmActivity opened. A
 * highway parking place read from ClientPlaceDataModel hides the photo controls.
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
import jp.or.tormetra.digitalmembercard.common.view.CommonButtonColorType
import jp.or.tormetra.digitalmembercard.databinding.ActivityRescueCarAccident2Binding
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
 * Through ShowToolBarButton the toolbar shows only the back button; the close and phone flags are
 * false.
 */
class CarAccident2Activity : RescueBaseActivity(), ShowToolBarButton {
    private lateinit var mBinding_rescue: ActivityRescueCarAccident2Binding
    /**
     * Bounds passed to setAttachedPhoto. They start at 0, take resource defaults in initLayout,
     * and are replaced by measured view sizes after the first layout pass.
     */
    private var maxPortraitPhotoHeight = 0
    private var maxPortraitPhotoWidth = 0
    override val showCloseButtonFlag = false
    override val showPhoneButtonFlag = false

    /**
     * Created on the first touch that reaches dispatchTouchEvent.
     */
    private val keyboardHelper: KeyboardDismissTouchHelper by lazy {
        KeyboardDismissTouchHelper(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // contextを保持
        context = this
        // バインディング初期化
        initBinding()

        // A CAR_TYPE extra equal to the rescue0_6 string selects the D_22 screen name. A missing
        // or different extra selects the four-wheels name.
        if (intent.getStringExtra("CAR_TYPE") == getString(R.string.rescue0_6))
            AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_22.rawValue)
        else
            AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_22_FOUR_WHEELS.rawValue)

        // initBinding must run first, because initLayout reads the lateinit mBinding_rescue.
        initLayout()
        this.initToolBar(
            mBinding_templateBack.toolbarBack, showBackButtonFlag, showCloseButtonFlag, showPhoneButtonFlag
        )
    }

    private fun initBinding() {
        // The shared back template becomes the content view, and this screen's layout is inflated
        // into its mainContents container.
        setContentView(mBinding_templateBack.root)

        mBinding_rescue = ActivityRescueCarAccident2Binding.inflate(layoutInflater).also {
            mBinding_templateBack.mainContents.addView(it.root)
        }
    }

    override fun onResume() {
        super.onResume()
        // The click listener is reassigned on every resume.
        mBinding_rescue.buttonPhoto.button
            .apply { tag = "「写真を添付」ボタン" }
            .setSafeClickListener {
                checkPermissionsForImageUpload()
            }

        // Runs after initLayout has set textHighway's visibility, which changeAttachImageView
        // reads when no photo is stored.
        loadInput()
    }

    override fun onPause() {
        super.onPause()
        // Saving on every pause keeps the input when the picker or another screen covers this one.
        saveInput()
    }

    override fun handlePickedImage(jpgArray: ByteArray, onCompleteImageSaving: () -> Unit) {
        // The base-class completion callback runs before the attached photo is shown.
        RescueUtil.saveTroubleImage(jpgArray) {
            onCompleteImageSaving()
            changeAttachImageView(true)
        }
    }

    /**
     * ユーザーが権限リクエストの処理をした後の結果を確認する。
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // まとめリクエストした権限の結果取得
        val permissionsMap: MutableMap<String, Boolean> = mutableMapOf()
        // Only PERMISSION_REQUEST_CODE is handled. An empty grantResults, as for a cancelled
        // request, leaves everything unchanged.
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {

                if (grantResults.isNotEmpty()) {
                    // 自分でリクエストした権限の結果をMapに格納
                    permissions.forEachIndexed { index, permission ->
                        permissionsMap[permission] =
                            (grantResults[index] == PackageManager.PERMISSION_GRANTED)
                    }

                    AppLog.d("結果確認$permissionsMap")
                    // On picker-capable SDK versions only the camera result matters, and a missing
                    // camera entry counts as denied. Otherwise both results are passed on and may
                    // be null if they were not requested.
                    when (shouldUsePhotoPickerSdkVersion()) {
                        true -> {
                            // Photo Pickerからの画像添付
                            // カメラ権限の結果が無い場合は不許可として呼び出し
                            permissionsMap[Manifest.permission.CAMERA]?.let {
                                createImagePickIntentOverAndroid11(it)
                            } ?: kotlin.run {
                                createImagePickIntentOverAndroid11(false)
                            }
                        }
                        false -> {
                            // カメラ起動もギャラリーからも画像を送るパターン
                            createImagePickIntentUnderAndroid11(
                                permissionsMap[Manifest.permission.CAMERA],
                                permissionsMap[HardwareUtil.getImageStoragePermissionByVersion()]
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Realmにデータを保存する
     */
    fun saveInput() {
        val accidentRadio = mBinding_rescue.accidentRadio
        val checkBox1 = mBinding_rescue.checkBox1
        val checkBox2 = mBinding_rescue.checkBox2
        val checkBox3 = mBinding_rescue.checkBox3
        val accidentInput = mBinding_rescue.accidentInput

        // Returns the child position of the checked button, not its view id. With no selection the
        // id is -1, findViewById gives null, and indexOfChild returns -1, which is the unset value
        // loadInput tests for.
        fun getId(rg: RadioGroup): Int {
            return rg.indexOfChild(rg.findViewById<RadioButton>(rg.checkedRadioButtonId))
        }


        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // With no TroubleModel row the transaction writes nothing.
                val model =
                    realm.where(TroubleModel::class.java).findFirst() ?: return@executeTransaction

                val item1 = getId(accidentRadio.radioGroup)
                // Builds a bitmask from the Break values. For example, front and side checked
                // gives 1 or 4 = 5.
                var item2 = 0
                item2 = if (checkBox1.isChecked) item2 or Break.front.num else item2
                item2 = if (checkBox2.isChecked) item2 or Break.back.num else item2
                item2 = if (checkBox3.isChecked) item2 or Break.side.num else item2
                val notes = accidentInput.inputEditText.text.toString()

                model.loadItem1 = item1
                model.loadItem2 = item2
                model.loadNotes = notes
            }
        }

    }

    /**
     * Realmからデータを読み込む
     */
    fun loadInput() {
        val accidentRadio = mBinding_rescue.accidentRadio
        val checkBox1 = mBinding_rescue.checkBox1
        val checkBox2 = mBinding_rescue.checkBox2
        val checkBox3 = mBinding_rescue.checkBox3
        val accidentInput = mBinding_rescue.accidentInput

        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // Expects a TroubleModel row to exist already. Unlike saveInput, it does not skip
                // when the row is absent.
                val model = realm.where(TroubleModel::class.java).findFirst()!!
                val item1 = model.loadItem1
                val item2 = model.loadItem2
                val notes = model.loadNotes

                // 未設定(-1)ではない場合のみ、値にチェックを入れる
                if (item1 != -1) {
                    // The stored value is a child position, so it works only while the group's
                    // children keep their order and the child at that index is a RadioButton.
                    accidentRadio.radioGroup.getChildAt(item1).apply {
                        (this as RadioButton).isChecked = true
                    }
                }
                if (item2 != -1) {
                    // Decoding 5 checks checkBox1 and checkBox3. Boxes whose bit is clear are left
                    // as they are, not unchecked.
                    if ((Break.front.num and item2) == Break.front.num) checkBox1.isChecked = true
                    if ((Break.back.num and item2) == Break.back.num) checkBox2.isChecked = true
                    if ((Break.side.num and item2) == Break.side.num) checkBox3.isChecked = true
                }

                // Setting the text fires the TextWatcher from initLayout, which adjusts the font
                // size.
                accidentInput.inputEditText.setText(notes)
                // The photo view is shown only when a stored image exists and is non-empty.
                if (model.image == null) {
                    changeAttachImageView(false)
                } else {
                    changeAttachImageView(model.image?.isNotEmpty() == true)
                }
            }
        }


    }


    fun initLayout() {
        // ToolBar文字列格納
        mBinding_templateBack.toolbarBack.toolbarBackText.text = getString(R.string.rescue21_1)

        // bindingからViewのID取得
        val accidentRadio = mBinding_rescue.accidentRadio
        val accidentInput = mBinding_rescue.accidentInput
        val accidentInputText = mBinding_rescue.accidentInput.inputText
        val accidentInputEditText = mBinding_rescue.accidentInput.inputEditText
        val buttonPhoto = mBinding_rescue.buttonPhoto
        val bottomButtonLayout = mBinding_rescue.bottomButtonLayout
        val buttonDeletePhoto = mBinding_rescue.buttonDeletePhoto
        val imagePhoto = mBinding_rescue.imagePhoto
        val scrollView = mBinding_rescue.scrollView
        val textPhoto = mBinding_rescue.textPhoto
        val textHighway = mBinding_rescue.textHighway
        val rescueBottomLayout = mBinding_rescue.rescueBottomLayout


        // 文字列格納
        accidentRadio.radioText.text = getString(R.string.rescue21_7)
        accidentRadio.radioButton1.text = getString(R.string.rescue21_8)
        accidentRadio.radioButton2.text = getString(R.string.rescue21_9)
        accidentRadio.radioButton3.text = getString(R.string.rescue21_11)

        accidentInputText.text = getString(R.string.rescue21_16)
        accidentInputEditText.hint = getString(R.string.rescue21_17)
        // Caps the notes at the length set in the add_description_max_length resource.
        accidentInputEditText.filters = arrayOf(
            InputFilter.LengthFilter(
                resources.getInteger(R.integer.add_description_max_length)
            )
        )
        // Fixes the box height at five lines of the default font size.
        accidentInputEditText.setFixedHeightByLineCount(
            5,
            resources.getString(R.string.font_size_text_default).toFloat(),
            Padding(9.6f, 4.8f)
        )

        buttonPhoto.button.text = getString(R.string.rescue0_15)
        buttonPhoto.button.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.common_img_55, 0, 0, 0
        )


        // タグ付、押下時に添付画像を削除
        buttonDeletePhoto.button
            .apply { tag = "「写真を削除」ボタン" }
            .setSafeClickListener {
                RescueUtil.deleteTroubleImage {
                    changeAttachImageView(false)
                }
            }

        // 高速道路の場合のみ写真添付ボタンと写真例の説明文を非表示にする
        var highwayFlg: String? = ""
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                val model =
                    realm.where(ClientPlaceDataModel::class.java).findFirst()
                // With no ClientPlaceDataModel row this becomes the string "null", which does not
                // match the highway string, so the photo controls stay visible.
                highwayFlg = model?.parkingPlace.toString()
            }
        }
        // On the highway the attach button, the sample photo and its text are hidden, and the
        // highway notice is shown instead.
        if (highwayFlg == getString(R.string.highway)) {
            buttonPhoto.root.visibility = View.GONE
            imagePhoto.root.visibility = View.GONE
            textPhoto.visibility = View.GONE
            textHighway.visibility = View.VISIBLE
        }

        accidentInputEditText.addTextChangedListener(object : TextWatcher {
            // The size changes only when the field moves between empty and non-empty, not on every
            // keystroke.
            var typing = false
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s!!.isNotEmpty()) {
                    if (!typing) {
                        // Switches to the default font size, converted from sp to pixels and
                        // divided by density, at the first character.
                        accidentInputEditText.textSize =
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                resources.getString(R.string.font_size_text_default).toFloat(),
                                resources.displayMetrics
                            ) / resources.displayMetrics.density
                        // 文字が入力された
                        typing = true
                    }
                } else {
                    // 全て削除された
                    accidentInputEditText.textSize =
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP,
                            resources.getString(R.string.font_size_text_hint).toFloat(),
                            resources.displayMetrics
                        ) / resources.displayMetrics.density
                    // When the field empties it switches to the hint font size, and the next
                    // character switches back.
                    typing = false
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })


        // saveTroubleModel runs before validation, so its summary is written even when the check
        // then fails.
        bottomButtonLayout.configureButton(
            getString(R.string.rescue0_16),
            CommonButtonColorType.BLUE,
            onClickListener = {
                // 入力内容をモデルに保存
                saveTroubleModel()
                // Validationチェック→OKの場合は次の画面へ
                if (checkValidation()) {
                    // Writes the raw inputs before leaving, and the notes travel to
                    // RequestConfirmActivity in the SUPPLEMENTARY_INFO extra.
                    saveInput()
                    val sendIntent = Bundle().apply {
                        this.putString(
                            "SUPPLEMENTARY_INFO", accidentInput.inputEditText.text.toString()
                        )
                    }
                    changePage(this, RequestConfirmActivity::class.java, sendIntent)
                } else {
                    // Activityの中身一番上に移動
                    scrollView.fullScroll(ScrollView.FOCUS_UP)
                }
            },
            tag = "「内容を確認する」ボタン",
            drawableResourceId = R.drawable.common_img_31
        )

        // 縦向き添付写真時の最大縦、最大横幅取得
        maxPortraitPhotoHeight =
            resources.getInteger(R.integer.default_max_portrait_photo_height)
        // These resource values are used only until the layout listener below has measured the
        // views.
        maxPortraitPhotoWidth =
            resources.getInteger(R.integer.default_max_portrait_photo_width)

        // 縦向き添付写真時の最大縦、最大横幅取得
        rescueBottomLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // Runs once: after reading the height of rescueBottomLayout and the width of the
            // bottom button as photo bounds, the listener removes itself.
            override fun onGlobalLayout() {
                try {
                    maxPortraitPhotoHeight = rescueBottomLayout.height
                    maxPortraitPhotoWidth = bottomButtonLayout.bottomButton.width
                } catch (e: java.lang.Exception) {
                    AppLog.e("addOnGlobalLayoutListener#onGlobalLayout: $e")
                }

                rescueBottomLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     *　写真の添付時、添付されていない時に適切なViewに切り替える
     * @param    isAttachMode true:写真が選択されている  false:写真が選択されていない
     */
    fun changeAttachImageView(isAttachMode: Boolean) {
        val buttonPhoto = mBinding_rescue.buttonPhoto
        val buttonDeletePhoto = mBinding_rescue.buttonDeletePhoto
        val attachedPhoto = mBinding_rescue.attachedPhoto

        // When attached, the attach button is swapped for the delete button, and the stored image
        // is decoded and scaled to fit the max bounds.
        if (isAttachMode) {
            buttonPhoto.root.visibility = View.GONE
            buttonDeletePhoto.root.visibility = View.VISIBLE
            buttonDeletePhoto.button.text = getString(R.string.rescue0_18)
            // スケーリング後に表示
            attachedPhoto.setAttachedPhoto(
                getBitmapImageFromByteArray(RescueUtil.getTroubleImage()),
                maxPortraitPhotoHeight,
                maxPortraitPhotoWidth
            )
        } else {
            // The attach button returns only if the highway notice is not visible, which keeps it
            // hidden on highway screens after a delete.
            buttonPhoto.root.visibility =
                if (mBinding_rescue.textHighway.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            buttonDeletePhoto.root.visibility = View.GONE
            attachedPhoto.visibility = View.GONE
            // Clears the bitmap so the old image is no longer held by the view.
            attachedPhoto.setImageBitmap(null)
        }
    }

    /**
     *　バリデーションチェック
     * return  true:OK , false:NG
     */
    fun checkValidation(): Boolean {
        val accidentRadio = mBinding_rescue.accidentRadio
        val textAlert = mBinding_rescue.textAlert

        // 前回表示時のエラーチェックを解除する
        clearError()

        // ラジオボタン未選択時
        if (!accidentRadio.radioGroup.isChecked()) {
            // Together with the alert text, marks the error that clearError resets on the next
            // call.
            accidentRadio.radioGroup.setError()
            // エラーメッセージ表示
            textAlert.visibility = View.VISIBLE
            // false返す
            return false
        }
        return true
    }

    /**
     * 前回のエラー表示を解除する
     */
    private fun clearError() {
        val textAlert = mBinding_rescue.textAlert
        val accidentRadio = mBinding_rescue.accidentRadio
        // エラーメッセージ非表示にする
        textAlert.visibility = View.GONE
        // Returns the radio group to its normal look before the next check.
        accidentRadio.radioGroup.setDefault()
    }

    /**
     * 各項目内容をモデルにサマリー化して保存
     * @return Unit
     */
    fun saveTroubleModel() {
        val accidentRadio = mBinding_rescue.accidentRadio
        val checkBox1 = mBinding_rescue.checkBox1
        val checkBox2 = mBinding_rescue.checkBox2
        val checkBox3 = mBinding_rescue.checkBox3

        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                val model =
                    realm.where(TroubleModel::class.java)
                        .findFirst() ?: return@executeTransaction
                // ラジオボタンの内容保存
                val selectedRadioButtonId =
                    accidentRadio.radioGroup.checkedRadioButtonId
                if (selectedRadioButtonId == accidentRadio.radioButton1.id) {
                    //「動く」
                    model.orderContentName = getString(R.string.rescue_orderContent_run_ok)
                    //場所(事情詳細)
                    model.specialNotes = getString(R.string.rescue21_19)
                } else if (selectedRadioButtonId == accidentRadio.radioButton2.id) {
                    //「動かない」
                    model.orderContentName = getString(R.string.rescue_orderContent_run_no)
                    //場所(事情詳細)
                    model.specialNotes = getString(R.string.rescue21_20)
                } else if (selectedRadioButtonId == accidentRadio.radioButton3.id) {
                    //「わからない」
                    model.orderContentName = getString(R.string.rescue_orderContent_run_dontknow)
                    //場所(事情詳細)
                    model.specialNotes = getString(R.string.rescue21_21)
                }
                // チェックボックスの内容を保存
                val tmp = ArrayList<String>()
                if (checkBox1.isChecked) tmp.add(
                    getString(R.string.rescue21_13)
                )
                if (checkBox2.isChecked) tmp.add(
                    getString(R.string.rescue21_14)
                )
                if (checkBox3.isChecked) tmp.add(
                    getString(R.string.rescue21_15)
                )
                // joinToString puts 、 only between labels. With no box checked it appends an empty
                // string.
                model.specialNotes += tmp.joinToString("、")
            }
        }
    }

    companion object {
        const val CAMERA_REQUEST_CODE = 1
        const val CAMERA_PERMISSION_REQUEST_CODE = 2
        const val STORAGE_PERMISSION_REQUEST_CODE = 3
        /**
         * This is the code matched in onRequestPermissionsResult.
         */
        const val PERMISSION_REQUEST_CODE = 4
        const val REQUEST_CHOOSER = 1000
    }

    /**
     * 破損箇所のチェックボックス(front,back,side)のビット値
     */
    enum class Break(val num: Int) {
        /**
         * The values are powers of two, so each checkbox has its own bit in loadItem2 and any
         * combination from 0 to 7 can be decoded.
         */
        front(1),
        back(2),
        side(4)
    }

    /**
     * Read by initToolBar in onCreate, so the back button is shown.
     */
    override val showBackButtonFlag: Boolean = true

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The helper sees every touch before normal dispatch. Its result is ignored, so it never
        // consumes the event.
        keyboardHelper.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

}
