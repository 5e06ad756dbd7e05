/*
 * Runs the English-language rescue screen where the user places a map camera on the spot to
 * report, optionally enters a phone number, and moves on to the call screen. Every onResume
 * rebuilds the layout and asks for the map, and onMapReady then checks location permission and
 * provider state. Permission requests may be made along the way, and their results return through
 * onRequestPermissionsResult, which advances requestLocationAccessPermissionStatus and starts
 * location updates when allowed. A one-shot fused location callback centres the camera on the
 * first fix and reveals the map. The Enter button saves the camera target to Realm and starts
 * CallJafEnglishActivity.
 */
package jp.or.tormetra.rescue.activity

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.text.InputType
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import io.realm.Realm
import java.util.Locale
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil
import jp.or.tormetra.digitalmembercard.databinding.ActivityRescueLocationEnglishBinding
import jp.or.tormetra.rescue.Model.ClientPlaceDataModel
import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.DialogUtil
import jp.or.tormetra.util.NetworkUtil
import jp.or.tormetra.util.ReproEvent

/**
 * 場所特定アクティビティの英語画面クラス
 */
class LocationEnglishActivity : RescueBaseActivity(), OnMapReadyCallback, ShowToolBarButton {

    /**
     * Created anew by every updateLocation call, so it is initialised only once updates have been
     * requested at least once.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Non-null only while an update request is registered; it is set after fusedLocationClient is
     * assigned, so stopLocationUpdates never reaches the lateinit client before it exists.
     */
    private var activeLocationCallBack: LocationCallback? = null

    var isDicidePlace = false

    private lateinit var mBinding_rescue: ActivityRescueLocationEnglishBinding

    /**
     * Assigned in onMapReady; the Enter, zoom and location buttons all use it, so they rely on the
     * map having been delivered first.
     */
    lateinit var mMap: GoogleMap

    override val showCloseButtonFlag = false
    override val showPhoneButtonFlag = false
    override val showBackButtonFlag = true

    /**
     * Zoom level applied after every camera move in this screen, both for a real fix and for the
     * fixed fallback position.
     */
    private val zoomlevel = 19.0f

    /**
     * カメラをあわせる位置データ
     */
    var myPoint = LatLng(0.0, 0.0)

    /**
     * 位置情報アクセスの許可申請ステータス
     */
    enum class RequestLocationAccessPermissionStatus(val rawValue: Int) {
        /**
         * 許可前
         */
        BEFORE_PERMISSION_REQUEST(0),

        /**
         * 正確な位置情報許可済
         */
        ACCESS_FINE_LOCATION_GRANTED(1),

        /**
         * おおよその位置情報許可済
         */
        ACCESS_COARSE_LOCATION_GRANTED(2),

        /**
         * 正確な位置情報が拒否されたためおおよその位置情報を継続使用
         */
        CONTINUE_USING_ACCESS_COARSE_LOCATION_GRANT(3),

        /**
         * 拒否
         */
        Denied(4)
    }

    /**
     * 現在のステータス
     */
    private var requestLocationAccessPermissionStatus = RequestLocationAccessPermissionStatus.BEFORE_PERMISSION_REQUEST

    /**
     * The network check gates the location-provider check, and its false result shows a
     * non-cancelable dialog; map setup itself happens later, from onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        initBinding()

        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_41.rawValue)
        Locale.setDefault(Locale.getDefault())

        //ヘッダー設定
        initToolBar(mBinding_templateBack.toolbarBack, showBackButtonFlag, showCloseButtonFlag, showPhoneButtonFlag)

        if (checkNetwork()) {
            checkLocation()
        }

        //アクティビティ読み込み時のアニメーション
        startLoadingAnimation(mBinding_templateBack.mainContents)
    }

    /**
     * The shared back-toolbar template becomes the content view, and this screen's own layout is
     * inflated and added into its mainContents container.
     */
    private fun initBinding() {
        //共通レイアウトの設定
        setContentView(mBinding_templateBack.root)
        mBinding_rescue = ActivityRescueLocationEnglishBinding.inflate(layoutInflater)

        val mainContents = mBinding_templateBack.mainContents
        mainContents.addView(mBinding_rescue.root)
    }

    /**
     * Runs on every resume, so the layout, click listeners and getMapAsync are redone each time,
     * which leads to onMapReady and a fresh location request.
     */
    override fun onResume() {
        super.onResume()
        if (isFinishing) {
            return
        }

        initLayout()

        AnalyticsUtil.track(ReproEvent.DisplayClientPlaceConfirmScreen)
    }

    override fun onPause() {
        super.onPause()
        // onResume registers the location updates again through initLayout and onMapReady.
        stopLocationUpdates()
    }

    /**
     * Removes the registered callback if there is one and clears the reference, so calling it
     * twice or before any request does nothing.
     */
    private fun stopLocationUpdates() {
        activeLocationCallBack?.let { fusedLocationClient.removeLocationUpdates(it) }
        activeLocationCallBack = null
    }

    /**
     * マップ準備完了
     *
     * @param googleMap googleMap
     */
    override fun onMapReady(googleMap: GoogleMap) {
        // Both permission branches show the same three buttons and hide the map view; they differ
        // in where the location button moves the camera and in what makes the map visible again.
        val locationButton = mBinding_rescue.locationButton
        val zoomInButton = mBinding_rescue.zoomInButton
        val zoomOutButton = mBinding_rescue.zoomOutButton

        //マップの操作を設定する
        mMap = googleMap
        // onMapReady runs again on each resume, so clearing drops whatever earlier passes drew on
        // the map.
        mMap.clear()

        //マップの設定
        val uiSettings = mMap.uiSettings
        uiSettings.isZoomControlsEnabled = false    //ズームボタン非表示
        uiSettings.isMyLocationButtonEnabled = false    //マイロケボタン非表示
        uiSettings.isRotateGesturesEnabled = true   //回転ジェスチャを有効化する
        uiSettings.isScrollGesturesEnabled = true   //スクロールジェスチャを有効化する
        uiSettings.isZoomGesturesEnabled = true     //ズームジェスチャを有効化する

        // The cast assumes R.id.map is a SupportMapFragment; its view may still be null, in which
        // case buttons stay as laid out and no listeners are attached.
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        val view = mapFragment.view

        //位置情報が許可されている場合
        if (checkPermission() && checkLocation()) {

            if (view != null) {
                //show the location button and zoom controls, hide the map until loaded
                locationButton.visibility = View.VISIBLE
                zoomInButton.visibility = View.VISIBLE
                zoomOutButton.visibility = View.VISIBLE
                // In this branch the map stays hidden until the first location fix in
                // updateLocation makes it visible, not when tiles finish loading.
                view.visibility = View.GONE

                //ボタンを押した時の処理を記載
                locationButton.setOnClickListener {
                    AppLog.d("現在地ボタンを押しました")
                    onClickLocationButton(true)
                }

                zoomInButton.setOnClickListener {
                    mMap.animateCamera(CameraUpdateFactory.zoomIn())
                }

                zoomOutButton.setOnClickListener {
                    mMap.animateCamera(CameraUpdateFactory.zoomOut())
                }
            }

            //位置情報更新
            updateLocation()

            // On load, the camera goes to myPoint, which is still (0.0, 0.0) unless a fix has
            // already arrived; the fix itself moves the camera again.
            mMap.setOnMapLoadedCallback {
                //アクティビティ読み込み完了時のアニメーション終了
                stopLoadingAnimation(mBinding_templateBack.mainContents)

                //カメラ移動
                mMap.moveCamera(CameraUpdateFactory.newLatLng(myPoint))
                mMap.moveCamera(CameraUpdateFactory.zoomTo(zoomlevel))
            }
        }
        //位置情報が許可されていない場合
        else {
            if (view != null) {
                //show the location button and zoom controls, hide the map until loaded
                locationButton.visibility = View.VISIBLE
                zoomInButton.visibility = View.VISIBLE
                zoomOutButton.visibility = View.VISIBLE
                view.visibility = View.GONE

                //ボタンを押した時の処理を記載
                locationButton.setOnClickListener {
                    AppLog.d("現在地ボタンを押しました")
                    onClickLocationButton(false)
                }

                zoomInButton.setOnClickListener {
                    mMap.animateCamera(CameraUpdateFactory.zoomIn())
                }

                zoomOutButton.setOnClickListener {
                    mMap.animateCamera(CameraUpdateFactory.zoomOut())
                }
            }

            // Without permission or enabled providers, the map becomes visible as soon as it
            // loads, centred on a fixed coordinate at zoomlevel.
            mMap.setOnMapLoadedCallback {
                view?.visibility = View.VISIBLE

                //アクティビティ読み込み完了時のアニメーション終了
                stopLoadingAnimation(mBinding_templateBack.mainContents)

                //カメラ移動
                mMap.moveCamera(CameraUpdateFactory.newLatLng(LatLng(35.689481, 139.691686)))
                mMap.moveCamera(CameraUpdateFactory.zoomTo(zoomlevel))
            }
        }
    }

    /**
     * 位置情報更新
     */
    private fun updateLocation() {
        // Clears any earlier registration before replacing fusedLocationClient, so at most one
        // callback is registered at a time.
        stopLocationUpdates()
        fusedLocationClient = FusedLocationProviderClient(this)

        // Asks for high-accuracy fixes every 10 s, accepting them as often as every 5 s, though
        // the callback stops updates after its first usable result.
        val request = LocationRequest.create().apply {
            //位置情報の更新間隔を指定
            interval = 10000

            //アプリが受け取れる最短更新間隔を指定
            fastestInterval = 5000

            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        val locationCallBack = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                // A null result or null lastLocation returns without removing updates, so the
                // request stays active until a real fix arrives.
                val location = locationResult?.lastLocation ?: return
                AppLog.d("緯度" + location.latitude + "経度" + location.longitude)

                // The stored fix is reused by the location button and by the map-loaded callback.
                myPoint = LatLng(location.latitude, location.longitude)

                //カメラ移動
                mMap.moveCamera(CameraUpdateFactory.newLatLng(myPoint))
                mMap.moveCamera(CameraUpdateFactory.zoomTo(zoomlevel))

                //位置情報の取得を停止
                fusedLocationClient.removeLocationUpdates(this)

                //地図を表示する
                val mapFragment =
                    supportFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
                // Safe cast and null-safe access let this run even if the fragment or its view is
                // gone; this is the step that reveals the map hidden in onMapReady.
                mapFragment?.view?.visibility = View.VISIBLE
            }
        }

        // 許可されていない場合は処理終了
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            // 許可されていない場合
            AppLog.d("許可されていません")
        } else {
            AppLog.d("許可されています")
            // Recorded before registering so that onPause can remove this exact callback.
            activeLocationCallBack = locationCallBack
            fusedLocationClient.requestLocationUpdates(request, locationCallBack, Looper.getMainLooper())
        }
    }

    /**
     * Branches use the permissions actually held after the dialog, not grantResults, so what
     * counts is the final system state.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            //正確な位置情報のリクエスト時の処理
            LOCATION_ACCESS_REQUEST_CODE -> {
                // Precise access was granted from the first request, so updates start immediately.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                ) {
                    AppLog.d("正確な位置情報許可が押されました")
                    requestLocationAccessPermissionStatus = RequestLocationAccessPermissionStatus.ACCESS_FINE_LOCATION_GRANTED
                    //位置情報の更新を登録
                    updateLocation()
                }
                //おおよその位置情報のみ許可された場合
                else if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                ) {
                    // With coarse-only access, no updates start here; the next onMapReady finds
                    // coarse-only with this status and asks again using
                    // LOCATION_ACCURACY_UPGRADE_REQUEST_CODE.
                    requestLocationAccessPermissionStatus = RequestLocationAccessPermissionStatus.ACCESS_COARSE_LOCATION_GRANTED
                }
                //どちらも拒否された場合
                else {
                    AppLog.d("拒否されました")
                    // Denied stops checkPermission from requesting again while this activity
                    // instance keeps the status.
                    requestLocationAccessPermissionStatus = RequestLocationAccessPermissionStatus.Denied
                    showLocationPermissionDeniedDialog()
                }
            }

            //おおよその位置情報のリクエスト時の処理
            LOCATION_ACCURACY_UPGRADE_REQUEST_CODE -> {
                // Result of the upgrade request that checkPermission sends when only coarse access
                // is held.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                ) {
                    requestLocationAccessPermissionStatus = RequestLocationAccessPermissionStatus.ACCESS_FINE_LOCATION_GRANTED
                    AppLog.d("正確な位置情報許可が押されました")
                    AppLog.d("★ onRequestPermissionsResult 正確な位置情報許可が押されました。")
                    updateLocation()
                }
                //正確な位置情報を選ばず、おおよその位置情報を選択した場合
                else if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                ) {
                    AppLog.d("★ onRequestPermissionsResult おおよその位置情報が二回選択されたので、おおよその位置情報で地図情報を表示する。")
                    // Coarse was chosen a second time, so the screen accepts it; with this status
                    // checkPermission returns true on coarse access from then on.
                    requestLocationAccessPermissionStatus = RequestLocationAccessPermissionStatus.CONTINUE_USING_ACCESS_COARSE_LOCATION_GRANT
                    updateLocation()
                }
                //どちらも拒否された場合
                else {
                    // Unlike the first request, the status is not changed here, so later checks
                    // can still request permission again.
                    showLocationPermissionDeniedDialog()
                }
            }
        }
    }

    /**
     * 戻るボタンの文字数によってフォントサイズを変更する
     */
    private fun resizeToolbarBackText() {
        // Shrinks the back-button label until its measured width fits in half the screen width.
        val toolbarBackText = mBinding_templateBack.toolbarBack.toolbarBackText

        val textPaint = Paint()
        val screenWidth = resources.displayMetrics.widthPixels.toFloat() / 2
        var fontSize: Float = toolbarBackText.textSize
        textPaint.textSize = fontSize
        var width = textPaint.measureText(toolbarBackText.text.toString())
        // Example: a 1080 px-wide screen gives a 540 px limit; a label measuring 600 px at 48 px
        // is shrunk 1 px at a time until it measures at most 540 px.
        while (screenWidth < width) {
            fontSize-- //１pxずつ小さくする
            textPaint.textSize = fontSize
            width = textPaint.measureText(toolbarBackText.text.toString())
        }
        // The size was measured in raw pixels, so it is applied with COMPLEX_UNIT_PX to avoid
        // being scaled again as sp.
        toolbarBackText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
    }

    /**
     * 初期化処理
     */
    fun initLayout() {
        //ヘッダー設定
        mBinding_templateBack.toolbarBack.toolbarBackText.text = getString(R.string.rescue_location_english_1)
        // Must follow setting the text, since the measurement uses the current label.
        resizeToolbarBackText()
        mBinding_templateBack.toolbarBack.imageButtonBack.setImageResource(R.drawable.d_41_img_01)

        //コンポーネントの参照取得
        val editPhonenumbereText = mBinding_rescue.editPhonenumber
        val enterButton = mBinding_rescue.buttonEnter

        //フラグの初期化
        isDicidePlace = false

        //入力情報の設定
        editPhonenumbereText.inputType = InputType.TYPE_CLASS_NUMBER
        // Pre-fills the number saved in preferences each time the screen resumes.
        editPhonenumbereText.setText(PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_PHONE_NUMBER))

        //ボタンコンポーネント設定
        enterButton.tag = "「決定(Enter)」ボタン"
        enterButton.setSafeClickListener {
            // Accepts only digits or an empty field; any other input leaves the click with no
            // effect and no message.
            val trimPhonenumberTex = checkPhonenumberText()
            if (trimPhonenumberTex) {
                //カメラ中心の位置情報を保存
                saveRescuePlace(LatLng(mMap.cameraPosition.target.latitude, mMap.cameraPosition.target.longitude))
                //キーボードを閉じる
                hideKeyboard(editPhonenumbereText)
                //電話接続画面に遷移
                val intent = Intent(this, CallJafEnglishActivity::class.java)
                // The receiving screen reads these extras; the number is passed as typed, possibly
                // empty.
                intent.putExtra("PhoneNumber", editPhonenumbereText.text.toString())
                intent.putExtra("ACTIVITY_NAME", this.javaClass.simpleName)
                startActivity(intent)
            }
        }

        //地図API設定
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // The map arrives asynchronously in onMapReady, which finishes the map-dependent setup.
        mapFragment.getMapAsync(this)
    }

    /**
     * 位置情報の権限確認
     *
     * @return true:許可されている場合　false:許可されていない場合
     */
    private fun checkPermission(): Boolean {
        //どちらも許可
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            // Besides answering, this check shows the input guidance dialog whenever it returns
            // true.
            AppLog.d("正確な位置情報許可状態")
            showInputGuidanceDialog()

            return true
        } else {
            //おおよそのみ許可
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            ) {
                // Coarse-only access counts as allowed only after the user has declined precise
                // access in the upgrade request.
                if (requestLocationAccessPermissionStatus == RequestLocationAccessPermissionStatus.CONTINUE_USING_ACCESS_COARSE_LOCATION_GRANT) {
                    AppLog.d("おおよその位置情報許可状態")
                    showInputGuidanceDialog()
                    return true
                } else {
                    // 正確な位置情報の権限をリクエストする
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                        LOCATION_ACCURACY_UPGRADE_REQUEST_CODE)
                    // Returning false sends onMapReady down the no-permission branch; the result
                    // of the request arrives later in onRequestPermissionsResult.
                    return false
                }
            }
            //どちらも許可されておらず、拒否済みでない場合
            else if (requestLocationAccessPermissionStatus != RequestLocationAccessPermissionStatus.Denied) {
                // Skipped once the status is Denied, so a refusal is not asked about again in this
                // instance.
                AppLog.d("位置情報許可が許可されていない状態であるため、許可をリクエストする")
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                    LOCATION_ACCESS_REQUEST_CODE)
            }
        }
        // Reached when a request was just made or the status is Denied.
        return false
    }

    /**
     * ネットワーク接続状態チェック
     *
     * @return true:接続成功 false:接続失敗
     */
    fun checkNetwork(): Boolean {
        // When offline, the OK button shows the input guidance dialog; the false result stops
        // onCreate from checking location providers.
        if (!NetworkUtil.isOnline()) {
            AlertDialog.Builder(this)
                .setMessage(R.string.rescue_location_english_5)
                .setPositiveButton(R.string.rescue_location_english_ok) { _: DialogInterface?, _: Int ->
                    showInputGuidanceDialog()
                }
                .setCancelable(false)
                .show()
            return false
        }
        return true
    }

    /**
     * 電話番号の入力内容を確認
     *
     * @return true:数字のみまたは未入力 false:それ以外
     */
    fun checkPhonenumberText(): Boolean {
        // Returns true for digit-only text or an empty field: "0312345678" and "" pass, "03-1234"
        // fails because the regex must match the whole text.
        val phoneNumberEdit = mBinding_rescue.editPhonenumber
        val phoneNumberText = phoneNumberEdit.text

        //数字のみの場合
        if (phoneNumberText.matches(Regex("[0-9]+"))) {
            return true
        }
        if (phoneNumberEdit.text.toString() == "") {
            return true
        }

        return false
    }

    /**
     * 位置情報を取得できるか
     *
     * @return true:取得できる false:できない
     */
    @Suppress("DEPRECATION")
    fun checkLocation(): Boolean {
        // 位置情報
        AppLog.d("ロケーションチェック")

        // 位置情報の利用の許可設定がONになっているか
        val mLocationManager =
            getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // True if either the GPS or the network provider is enabled; it only reports device
        // settings and does not test permission.
        if (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            AppLog.d("GPSあり")
            return true
        } else if (mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            AppLog.d("ネットワークあり")
            return true
        }
        AppLog.d("GPS、ネットワークなし")

        return false
    }

    /**
     * 位置保存
     *
     * @param myPoint カメラ位置情報
     */
    fun saveRescuePlace(myPoint: LatLng) {
        // realm.use closes the instance when the block ends, including when an exception is
        // thrown.
        val realm = Realm.getDefaultInstance()
        realm.use {
            val schoolData = realm.where(
                ClientPlaceDataModel::class.java
            ).findAll()
            realm.executeTransaction {
                // Removes the first stored place, if any, before adding the new one, so a single
                // earlier record is replaced; on an empty result nothing is deleted.
                schoolData.deleteFirstFromRealm()
                //位置情報保存
                realm.copyToRealm(ClientPlaceDataModel(
                        myPoint.latitude.toString(),
                        myPoint.longitude.toString(),
                        "",
                        "",
                        "")
                )
                AppLog.d("位置情報保存　：　$myPoint")
            }
        }
    }

    /**
     * 現在地ボタン
     *
     * @param isLocationPermissionGranted 位置情報アクセス許可状態
     */
    private fun onClickLocationButton(isLocationPermissionGranted: Boolean) {
        // With permission the camera goes to the last fix in myPoint; otherwise it goes to the
        // same fixed coordinate used when the map first loads.
        if (isLocationPermissionGranted) {
            //カメラ移動
            mMap.moveCamera(CameraUpdateFactory.newLatLng(myPoint))
            mMap.moveCamera(CameraUpdateFactory.zoomTo(zoomlevel))
        }
        //位置情報アクセスが許可されていない場合は既定の位置にカメラを移動する
        else {
            mMap.moveCamera(CameraUpdateFactory.newLatLng(LatLng(35.689481, 139.691686)))
            mMap.moveCamera(CameraUpdateFactory.zoomTo(zoomlevel))
        }
    }

    //region 位置情報許可関連の実装

    /**
     * 位置情報アクセス許可ポップアップが拒否選択された場合の処理
     */
    private fun showLocationPermissionDeniedDialog() {
        //アクセスが拒否された場合の処理
        AlertDialog.Builder(this)
            .setMessage(R.string.rescue_location_english_6)
            .setPositiveButton(R.string.dialog_button_ok) { _: DialogInterface?, _: Int -> }
            .setNegativeButton(R.string.rescue6_9) { _: DialogInterface?, _: Int ->
                val settingsIntent = Intent()
                // Opens this app's details page in system settings so the user can change the
                // location permission there.
                settingsIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                settingsIntent.data = Uri.parse("package:$packageName")
                settingsLauncher.launch(settingsIntent)
            }
            .setCancelable(false)
            .show()
    }

    /**
     * Registered as a property initialiser so it exists before the activity starts; on return from
     * settings, if neither location permission is held, the denial dialog is shown again.
     */
    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            showLocationPermissionDeniedDialog()
        }
    }

    /**
     * 入力案内ダイアログを表示する
     */
    private fun showInputGuidanceDialog() {
        // The OK action is empty, so closing the dialog only dismisses it.
        DialogUtil.showConfirmationDialog(this, getString(R.string.rescue_location_english_confirm_dialog_message), getString(R.string.dialog_button_ok)) {

        }
    }
    //endregion

    /**
     * キーボードを隠す
     *
     * @param editText 編集欄
     */
    private fun hideKeyboard(editText: EditText) {
        // Focus is cleared first, and HIDE_NOT_ALWAYS asks the input method to hide unless the
        // user opened it explicitly.
        editText.clearFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * The two request codes route permission results to the first-request and upgrade-request
     * branches of onRequestPermissionsResult.
     */
    companion object {
        /**
         * 位置情報のアクセス許可画面のリクエストコード
         */
        const val LOCATION_ACCESS_REQUEST_CODE = 1

        /**
         * 正確な位置情報へのアクセス許可画面のリクエストコード
         */
        const val LOCATION_ACCURACY_UPGRADE_REQUEST_CODE = 2
    }
}
