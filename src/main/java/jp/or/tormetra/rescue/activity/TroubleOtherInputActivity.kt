/*
 * Screen where the user describes a vehicle trouble in free text, picks a tire-chain request from
 * a spinner when that order applies, and attaches or deletes a photo before moving to
 * RequestConfirmActivity. The first TroubleModel in Realm holds the state shared by every step:
 * orderContentName picks the analytics screen name, the required label and the validation path.
 * loadNotes is written on pause and restored on resume. image drives whether the photo preview or
 * the add-photo button is shown. Picking a photo runs from the button through the permission
 * result to handlePickedImage, which saves the JPEG through RescueUtil and then refreshes the
 * preview. The confirm button validates according to the order content and passes the text on as
 * SUPPLEMENTARY_INFO.
 */
package jp.or.tormetra.rescue.activity

import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ArrayAdapter
import io.realm.Realm
import jp.or.tormetra.Padding
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.view.ButtonTextSize
import jp.or.tormetra.digitalmembercard.common.view.CommonButtonColorType
import jp.or.tormetra.digitalmembercard.databinding.ActivityRescueTroubleOtherInputBinding
import jp.or.tormetra.digitalmembercard.extension.setAttachedPhoto
import jp.or.tormetra.rescue.Model.ClientPlaceDataModel
import jp.or.tormetra.rescue.Model.TroubleModel
import jp.or.tormetra.rescue.common.RescueUtil
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.HardwareUtil
import jp.or.tormetra.util.KeyboardDismissTouchHelper
import jp.or.tormetra.setFixedHeightByLineCount
import jp.or.tormetra.setSafeClickListener

/**
 * Hosts the trouble input layout inside the back-button template, and shows only a back button in
 * its toolbar.
 */
class TroubleOtherInputActivity : RescueBaseActivity(), ShowToolBarButton {
	companion object {
		// 画像ピッカー（アプリ内ピッカー）のIntentID
		const val REQUEST_CHOOSER = 1000
		/**
		 * Matched in onRequestPermissionsResult; results that arrive with any other request code
		 * are ignored there.
		 */
		const val PERMISSION_REQUEST_CODE = 4
	}

	// トラブル_その他ViewBinding
	private lateinit var mBinding_troubleInput: ActivityRescueTroubleOtherInputBinding

	/**
	 * The setters are private, and the value is read once by initToolBar at the end of onCreate.
	 */
	override var showCloseButtonFlag: Boolean = false
		private set
	override val showBackButtonFlag: Boolean = true
	override var showPhoneButtonFlag: Boolean = false
		private set

	// 画像の最大高さ
	private var maxPortraitPhotoHeight: Int = 0

	// 画像の最大幅
	private var maxPortraitPhotoWidth: Int = 0

	// 必須フラグ
	private var isTroubleOtherThan = false

	// 画面タッチ時にキーボードを閉じるためのヘルパー
	private val keyboardHelper by lazy { KeyboardDismissTouchHelper(this) }

	/**
	 * The order matters: initBinding must run before anything touches mBinding_troubleInput, and
	 * isTroubleOtherThan must be set before initLayout reads it.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {

		super.onCreate(savedInstanceState)

		// コンテキストを設定
		this.context = this

		initBinding()

		// Returns an empty string when no TroubleModel exists, so none of the branches below match
		// and no screen name is sent.
		val orderContentName = this.getOrderContentName()
		when (orderContentName) {
			this.getString(R.string.rescue_orderContent_powerWindow) -> {
				AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_25.rawValue)
			}
			this.getString(R.string.rescue_orderContent_otherTrouble) -> {
				AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_25_1.rawValue)
			}
			this.getString(R.string.rescue_orderContent_lamp) -> {
				AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_25_2.rawValue)
			}
			this.getString(R.string.rescue_orderContent_accel) -> {
				AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_25_3.rawValue)
			}
			this.getString(R.string.rescue_orderContent_brake) -> {
				AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_25_4.rawValue)
			}
			this.getString(R.string.rescue_orderContent_tireChain) -> {
				AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_25_5.rawValue)
			}
		}

		// 「その他」の入力欄のみ、ラベルを表示するかどうか
		Realm.getDefaultInstance().use {
			// When no TroubleModel exists, isTroubleOtherThan stays false, so the required label
			// is hidden and the text is not validated.
			it.executeTransaction { transactionRealm ->
				val troubleModel = transactionRealm.where(TroubleModel::class.java).findFirst()
				if (troubleModel != null) {
					isTroubleOtherThan = (this.getString(R.string.rescue_orderContent_otherTrouble) == troubleModel.orderContentName)
				}
			}
		}

		// Runs after the flag is set, because it reads isTroubleOtherThan for both the label and
		// the confirm check.
		this.initLayout()

		// ツールバーのタイトルとボタンの表示設定
		val toolBar = mBinding_templateBack.toolbarBack

		initToolBar(toolBar, showBackButtonFlag, showCloseButtonFlag, showPhoneButtonFlag)
	}

    /**
     * The template root becomes the content view, and the trouble layout is inflated and appended
     * into its mainContents container.
     */
    private fun initBinding() {
		setContentView(mBinding_templateBack.root)

		// トラブル_その他ViewBinding
		mBinding_troubleInput = ActivityRescueTroubleOtherInputBinding.inflate(layoutInflater)
		mBinding_templateBack.mainContents.addView(mBinding_troubleInput.root)
	}

	/**
	 * Runs on every return to the screen, including after the image picker, so the listener is set
	 * again and the stored text and photo state are reloaded.
	 */
	override fun onResume() {
		super.onResume()
		mBinding_troubleInput.buttonPhoto.button.tag = "「写真を添付」ボタン"
		mBinding_troubleInput.buttonPhoto.button.setSafeClickListener {
			// 権限確認
			this.checkPermissionsForImageUpload()
		}

		this.loadInput()
	}

	override fun onPause() {
		super.onPause()
		// Persisting on pause lets loadInput restore the text when the screen resumes.
		saveInput()
	}

	// 画像がピッカーから返された際の処理　共通処理のメソッド定義に渡す
	override fun handlePickedImage(jpgArray: ByteArray, onCompleteImageSaving: () -> Unit) {
		// The preview refresh runs only inside the save callback, because changeAttachImageView
		// reads the image back through RescueUtil.getTroubleImage.
		RescueUtil.saveTroubleImage(jpgArray) {
			onCompleteImageSaving()
			changeAttachImageView(true)
		}
	}

	/**
	 * 権限リクエストの結果に応じて画像選択を開始する
	 */
	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		// Maps each requested permission name to whether it was granted.
		val permissionResult = mutableMapOf<String, Boolean>()
		when (requestCode) {
			PERMISSION_REQUEST_CODE -> {
				// An empty result array, for example from an interrupted request, starts no picker
				// at all.
				if (grantResults.isNotEmpty()) {
					for (i in permissions.indices) {
						// permissions and grantResults are paired by index.
						permissionResult[permissions[i]] = grantResults[i] == PackageManager.PERMISSION_GRANTED
					}
					AppLog.d("結果確認$permissionResult")
					// The photo-picker path needs only the camera result, and a missing entry
					// counts as denied. The older path passes both nullable results through
					// unchanged.
					if (this.shouldUsePhotoPickerSdkVersion()) {
						// フォトピッカー使用時はカメラ権限のみ渡す
						val cameraPermissionResult = permissionResult[android.Manifest.permission.CAMERA]
						this.createImagePickIntentOverAndroid11(
							cameraPermission = cameraPermissionResult ?: false
						)
                    } else {
						this.createImagePickIntentUnderAndroid11(
							cameraPermission = permissionResult[android.Manifest.permission.CAMERA],
							storagePermission = permissionResult[HardwareUtil.getImageStoragePermissionByVersion()]
						)
					}
				}
			}
		}
	}

	/** 入力内容を保存する */
	private fun saveInput() {
		// With no TroubleModel the safe call skips the write, and the typed text is not persisted.
		val currentInput = mBinding_troubleInput.accidentInput.inputEditText
		Realm.getDefaultInstance().use {
			it.executeTransaction { transactionRealm ->
				val troubleModel = transactionRealm.where(TroubleModel::class.java).findFirst()
				troubleModel?.loadNotes = currentInput.text.toString()
			}
		}
	}

	private fun getOrderContentName(): String? {
		// Starts as an empty string, which is what callers get when no TroubleModel exists.
		var orderContentName: String? = ""
		Realm.getDefaultInstance().use {
			it.executeTransaction { transactionRealm ->
				val troubleModel = transactionRealm.where(TroubleModel::class.java).findFirst()
				if (troubleModel != null) {
					orderContentName = troubleModel.orderContentName
				}
			}
		}
		return orderContentName
	}

	/**
	 * 保存済みの入力内容と添付画像の表示状態を復元する
	 */
	private fun loadInput() {
		// setText triggers the TextWatcher added in initLayout, so the font size also switches
		// between hint size and typing size.
		val currentInput = mBinding_troubleInput.accidentInput.inputEditText
		Realm.getDefaultInstance().use {
			it.executeTransaction {  transactionRealm ->
				val troubleModel = transactionRealm.where(TroubleModel::class.java).findFirst()
				if (troubleModel != null) {
					currentInput.setText(troubleModel.loadNotes)
					// A null image and an empty byte array both show the add-photo state. Only a
					// non-empty array shows the preview.
					troubleModel.image.let { byteArray ->
						if (byteArray == null) {
								changeAttachImageView(false)
						} else {
							val troubleImage = troubleModel.image
							val setFlg = troubleImage?.let { !it.isEmpty() } ?: false

							changeAttachImageView(setFlg)
						}
					}
				}
			}
		}
	}

	/**
	 * レイアウトの定義
	 */
	fun initLayout() {
		// Builds the static parts of the screen. It must run after isTroubleOtherThan is set, and
		// before the first onResume so the TextWatcher exists when loadInput sets text.
		mBinding_templateBack.toolbarBack.toolbarBackText.text = getString(R.string.rescue25_1)

		val accidentInputLayout = mBinding_troubleInput.accidentInput
		val buttonPhoto = mBinding_troubleInput.buttonPhoto
		val bottomButtonLayout = mBinding_troubleInput.bottomButtonLayout
		val buttonDeletePhoto = mBinding_troubleInput.buttonDeletePhoto
		val imagePhotoLayout = mBinding_troubleInput.imagePhoto
		val textPhoto = mBinding_troubleInput.textPhoto
		// 高速での表示
		val textHighway = mBinding_troubleInput.textHighway
		val editText = mBinding_troubleInput.accidentInput.inputEditText
		val inputText = mBinding_troubleInput.accidentInput.inputText
		val bottomLayout = mBinding_troubleInput.rescueBottomLayout
		val spinnerLayout = mBinding_troubleInput.accidentSpinner
		val spinnerReqLayout = mBinding_troubleInput.accidentSpinner.spinnerReqText
		val spinneReqSpinnerr = mBinding_troubleInput.accidentSpinner.spinneReqSpinnerr



		// 依頼内容がチェーンの場合のみにスピナーを表示
		if ( getOrderContentName() == getString(R.string.rescue_orderContent_tireChain) ) {
			spinnerReqLayout.text = getString(R.string.rescue_tireChain_spinner_req_text)
			val items = arrayListOf(
				getString(R.string.rescue_tireChain_orderContent_request_Installation),
				getString(R.string.rescue_tireChain_orderContent_request_removal),
				getString(R.string.rescue_tireChain_orderContent_tangled),
				getString(R.string.rescue_tireChain_orderContent_other))
			val adapter: ArrayAdapter<String> = ArrayAdapter(this, android.R.layout.simple_spinner_item, items)
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
			spinneReqSpinnerr.adapter = adapter
			spinnerLayout.root.visibility = View.VISIBLE
		} else {
			spinnerLayout.root.visibility = View.GONE
		}

		inputText.text = getString(R.string.rescue21_16)
		editText.hint = getString(R.string.rescue21_17)
		// Caps the typed text at the length held in the integer resource.
		editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(resources.getInteger(R.integer.add_description_max_length)))
		// 追加情報フォームの行倍率表示は(行数設定, 文字サイズ, padding)
		editText.setFixedHeightByLineCount(5, resources.getString(R.string.font_size_text_default).toFloat(), Padding(9.6f,4.8f))

		// その他の場合（isTroubleOtherThan = true）「必須」ラベルを表示
		if (isTroubleOtherThan) {
			// The label is only ever made visible here, never hidden again.
			accidentInputLayout.requiredLabel.visibility = View.VISIBLE
		}

        buttonPhoto.button.text = getString(R.string.rescue0_15)
		buttonPhoto.button.setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_img_55, 0, 0, 0)

		// 写真の削除ボタン
		buttonDeletePhoto.button.tag = "「写真を削除」ボタン"
		// Deletes the stored image first, and returns the view to the add-photo state only once
		// deletion completes.
		buttonDeletePhoto.button.setSafeClickListener {
			RescueUtil.deleteTroubleImage {
				changeAttachImageView(false)
			}
		}

		// 高速道路の場合は、写真添付を非表示にする
		var highwayFlg = ""
		Realm.getDefaultInstance().use {
			it.executeTransaction { transactionRealm ->
				val dispatchDisanceInputModel = transactionRealm.where(ClientPlaceDataModel::class.java).findFirst()
				// If no ClientPlaceDataModel exists, toString on the null value yields the text
				// "null", which does not match the highway string.
				highwayFlg = dispatchDisanceInputModel?.parkingPlace.toString()
			}
		}

		// On a highway the whole photo section is hidden and the highway notice is shown in its
		// place.
		if (highwayFlg == getString(R.string.highway)) {
			imagePhotoLayout.root.visibility = View.GONE
			textPhoto.visibility = View.GONE
			textHighway.visibility = View.VISIBLE
		}

		// 文字の打ち込みを始めるとフォントサイズが変わる対応
		editText.addTextChangedListener(object : TextWatcher {
			// Tracks whether the box holds text, so the typing size is applied once on the change
			// from empty to non-empty rather than on every keystroke.
			var typing = false

			override fun afterTextChanged(s: Editable?) {}

			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				if (s!!.isNotEmpty()) {
					if (!typing) {
						// The sp value is converted to pixels and then divided by density. With a
						// font scale of 1.0, the number passed equals the configured size.
						editText.textSize =
							TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, resources.getString(R.string.font_size_text_default).toFloat(), resources.displayMetrics) / resources.displayMetrics.density
						typing = true
					}
				} else {
					// Clearing the box returns it to the hint font size and resets the flag, so
					// the next character applies the typing size again.
					editText.textSize =
						TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, resources.getString(R.string.font_size_text_hint).toFloat(), resources.displayMetrics) / resources.displayMetrics.density
					typing = false
				}
			}
		})

		// 内容を確認するボタン
		bottomButtonLayout.configureButton(
			text = this.getString(R.string.rescue0_16),
			colorType = CommonButtonColorType.BLUE,
			tag = "「内容を確認する」ボタン",
			drawableResourceId = R.drawable.common_img_31,
			buttonTextSize = ButtonTextSize.LARGE
		) {
			// タイヤチェーンの場合はスピナーの入力チェックを実施
			if (this.getOrderContentName() == this.getString(R.string.rescue_orderContent_tireChain)){
				// Only the spinner is checked here, so the free text may be empty for tire chains.
				if (checkSpinnerValidation()) {
					confirmTireChainAccidentInput(editText.text.toString(),
						spinneReqSpinnerr.selectedItem.toString())
				}
			} else {
				// 「その他」の場合のみ入力チェックを実施
				if (!isTroubleOtherThan || checkValidation()) {
					// Orders other than "other" skip the check, so they continue even with empty
					// text.
					confirmAccidentInput(editText.text.toString())
				}
			}
		}

		// 写真の最大サイズ
		maxPortraitPhotoHeight = resources.getInteger(R.integer.default_max_portrait_photo_height)
		// These resource values act as defaults until the layout listener below replaces them with
		// measured sizes.
		maxPortraitPhotoWidth = resources.getInteger(R.integer.default_max_portrait_photo_width)
		// 写真をButtonサイズに合わせる為
		bottomLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
			// Runs after the first layout pass and removes itself, so the photo bounds follow the
			// bottom area height and button width measured that one time.
			override fun onGlobalLayout() {
				try {
					maxPortraitPhotoHeight = bottomLayout.height
					maxPortraitPhotoWidth = bottomButtonLayout.bottomButton.width
				} catch (e: Exception) {
					AppLog.e("addOnGlobalLayoutListener#onGlobalLayout: $e")
				}
				bottomLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
			}
		})

    }


	/** 確認画面に入力をセット */
	private fun confirmAccidentInput(accidentInputText: String) {
		// Saves first so the text survives navigation. The extra is added only for non-empty text,
		// so the confirm screen gets no SUPPLEMENTARY_INFO when the box is blank.
		saveInput()
		val bundle = Bundle()
		if (accidentInputText != "") {
			bundle.putString("SUPPLEMENTARY_INFO", accidentInputText)
			changePage(this, RequestConfirmActivity::class.java, bundle)
		} else {
			changePage(this, RequestConfirmActivity::class.java)
		}
	}


	/** 確認画面に入力をセット */
	private fun confirmTireChainAccidentInput(accidentInputText: String, accidentSpinnerText: String) {
		// The note text and the spinner text are always present, while the typed text is dropped
		// when empty. For example, "abc", "N" and "S" give "abc/N/S", and an empty input gives
		// "N/S".
		saveInput()
		// 追加情報に表示する内容を生成
		// タイヤチェーン：　<「その他」入力文字列> / <「備考」文字列> / <スピナー文字列>
		val createText =  listOf(accidentInputText, getString(R.string.rescue_tireChain_special_note_text), accidentSpinnerText)
			.filterNotNull()			// nullは除外
			.filter{it.isNotEmpty()}	// 空文字は除外する
			.joinToString("/")			// '/'を間に空白なしで連結して文字列生成
		val bundle = Bundle()
		bundle.putString("SUPPLEMENTARY_INFO", createText)
		changePage(this, RequestConfirmActivity::class.java, bundle)
	}

	/** beforeTextChanged と onTextChanged を空実装にした TextWatcher */
	interface CustomTextWatcher : TextWatcher {
		/**
		 * Implementers only need to supply afterTextChanged, since these two default to no-ops.
		 */
		override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
		override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
	}

	/**
	 * Switches between the add-photo state and the preview state. Attach mode decodes the stored
	 * image and fits it within maxPortraitPhotoHeight and maxPortraitPhotoWidth, which are the
	 * resource defaults if no layout pass has run yet.
	 */
	fun changeAttachImageView(isAttachMode: Boolean) {

		val removePhoto = mBinding_troubleInput.buttonDeletePhoto
		val addPhoto = mBinding_troubleInput.buttonPhoto
		val attachedPhotoLayout = mBinding_troubleInput.attachedPhoto

		if (isAttachMode) {
			addPhoto.root.visibility = View.GONE
			removePhoto.root.visibility = View.VISIBLE
			removePhoto.button.text = getString(R.string.rescue0_18)
			attachedPhotoLayout.setAttachedPhoto(
				getBitmapImageFromByteArray(RescueUtil.getTroubleImage()),
				maxPortraitPhotoHeight, maxPortraitPhotoWidth
			)
		} else {
			addPhoto.root.visibility = View.VISIBLE
			removePhoto.root.visibility = View.GONE
			attachedPhotoLayout.visibility = View.GONE
			attachedPhotoLayout.setImageBitmap(null)
		}
	}

	/**
	 * 必須項目チェック
	 */
	private fun checkValidation(): Boolean {
		// On empty text it shows both alerts, frames the box in the alert style and returns false.
		// Otherwise it clears both alerts and restores the gray frame.
		val alertText = mBinding_troubleInput.textAlert
		val alertText2 = mBinding_troubleInput.textAlertRequired
		val accidentText = mBinding_troubleInput.accidentInput.inputEditText

		// エラーの表示切り替え
		if(accidentText.text.isEmpty()){
			alertText.visibility = View.VISIBLE
			alertText2.visibility = View.VISIBLE
			accidentText.background = getDrawable(R.drawable.shape_alert_radius_frame)
			return false
		} else {
			alertText.visibility = View.GONE
			alertText2.visibility = View.GONE
			accidentText.background = getDrawable(R.drawable.shape_gray_radius_frame)
		}
		return true
	}

	/**
	 * 必須項目チェック
	 */
	private fun checkSpinnerValidation(): Boolean {
		val alertText = mBinding_troubleInput.textAlert
		val alertText2 = mBinding_troubleInput.textAlertRequired
		val accidentText = mBinding_troubleInput.accidentInput.inputEditText
		var accidentReqSpinner = mBinding_troubleInput.accidentSpinner

		// エラーの表示切り替え
		if(accidentReqSpinner.spinneReqSpinnerr.selectedItem == null){
			alertText.visibility = View.VISIBLE
			accidentReqSpinner.spinneReqSpinnerr.background = getDrawable(R.drawable.shape_alert_radius_frame)
			return false
		} else {
			alertText.visibility = View.GONE
			alertText2.visibility = View.GONE
			accidentText.background = getDrawable(R.drawable.shape_gray_radius_frame)
			accidentReqSpinner.spinneReqSpinnerr.background = getDrawable(R.drawable.shape_gray_radius_frame)
			accidentReqSpinner.spinneReqSpinnerr.background = getDrawable(R.drawable.shape_gray_radius_frame)
		}
		return true
	}


	/**
	 * 画面タッチ時にキーボードを閉じる
	 */
	override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
		// The helper sees every touch first, and normal dispatch then continues unchanged with its
		// result returned.
		keyboardHelper.onTouchEvent(ev)
		return super.dispatchTouchEvent(ev)
	}
}
