/*
 * Lets the user set the rescue location on a map and choose where the vehicle stands. The map
 * opens on a fixed starting point. updateLocation then asks the fused location provider for one
 * fix, moves the camera there and starts a geocoding request for the prefecture. Each of the three
 * choice buttons saves the map centre with a location code and a road code through savePlace. Two
 * of the choices then run the busy-notice check before moving on, while the highway choice opens
 * its call screen directly. myPoint and mMap are shared by the location callback, onMapReady and
 * savePlace.
 */
package jp.or.tormetra.rescue.activity

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.core.app.ActivityCompat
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
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.MemberType
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.CommonWebApiKeyGeocoding
import jp.or.tormetra.digitalmembercard.common.model.GeocodingModel
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.databinding.ActivityRescueClientPlaceConfirmBinding
import jp.or.tormetra.rescue.Model.ClientPlaceDataModel
import jp.or.tormetra.rescue.Model.PrefectureModel
import jp.or.tormetra.rescue.common.RescueRealmSupport
import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.ReproEvent

/**
 * D-6 救援場所の確認
 * 地図の中心(ピン)の位置を救援場所として保存し、駐車場所(自宅・駐車場/一般道/高速道路)を選んで次へ進む
 */
class ClientPlaceConfirmActivity : RescueBaseActivity(), ShowToolBarButton, OnMapReadyCallback {

    override val showBackButtonFlag = true
    override var showCloseButtonFlag = false
    override var showPhoneButtonFlag = true

    private lateinit var mBinding_rescue: ActivityRescueClientPlaceConfirmBinding
    private var mMap: GoogleMap? = null
    /**
     * Zoom level 17 is applied once, when the map becomes ready. After that, the zoom buttons
     * change it.
     */
    private val zoomlevel = 17.0f
    private var locationClient: FusedLocationProviderClient? = null
    /**
     * Kept so that a pending request can be removed, both when updateLocation starts a new one and
     * in onDestroy.
     */
    private var locationCallback: LocationCallback? = null

    // 現在地(取得できるまでは都庁)
    private var myPoint = LatLng(35.689481, 139.691686)

    /** 現在地の都道府県(名称, コード) */
    var currentPrefectureData: Pair<String, String> = Pair("", "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        // The shared back-button template becomes the content view first, and this screen's own
        // layout is then added into the template's mainContents.
        setContentView(mBinding_templateBack.root)
        mBinding_rescue = ActivityRescueClientPlaceConfirmBinding.inflate(layoutInflater)
        mBinding_templateBack.mainContents.addView(mBinding_rescue.root)
        mBinding_templateBack.toolbarBack.toolbarBackText.text = getString(R.string.rescue6_1)
        initToolBar(mBinding_templateBack.toolbarBack, showBackButtonFlag, showCloseButtonFlag, showPhoneButtonFlag)
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_6.rawValue)
        initLayout()
        // Asks for a location straight away. Without permission the map simply stays on the
        // starting point.
        updateLocation()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsUtil.track(ReproEvent.DisplayClientPlaceConfirmScreen)
    }

    override fun onDestroy() {
        // Removes a request that is still waiting for its first fix, so its callback cannot move
        // the camera or start geocoding after the screen is gone.
        locationCallback?.let { locationClient?.removeLocationUpdates(it) }
        locationCallback = null
        super.onDestroy()
    }

    private fun initLayout() {
        // The progress view starts hidden. It is shown while a geocoding or busy-notice request is
        // under way.
        stopProgress()
        (supportFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment)?.getMapAsync(this)

        // The location button repeats the one-fix request. The zoom buttons do nothing until
        // onMapReady has set mMap.
        mBinding_rescue.locationButton.setOnClickListener { updateLocation() }
        mBinding_rescue.zoomInButton.setOnClickListener { mMap?.animateCamera(CameraUpdateFactory.zoomIn()) }
        mBinding_rescue.zoomOutButton.setOnClickListener { mMap?.animateCamera(CameraUpdateFactory.zoomOut()) }

        val buttonThree = mBinding_rescue.buttonThree
        buttonThree.textButtonThree.text = getString(R.string.rescue6_2)
        // 自宅・駐車場
        buttonThree.buttonButtonThree1.tag = "「自宅・駐車場」ボタン"
        buttonThree.buttonButtonThree1.setSafeClickListener {
            // Home or parking is saved with location code "1" and an empty road code, since no
            // road applies.
            savePlace(getString(R.string.rescue6_3), LOCATION_CODE_PARKING, "")
            checkBusyAlert(HomeButtonNavigation(this))
        }
        // 一般道
        buttonThree.buttonButtonThree2.tag = "「一般道」ボタン"
        buttonThree.buttonButtonThree2.setSafeClickListener {
            savePlace(getString(R.string.rescue6_4), LOCATION_CODE_ROAD, ROAD_CODE_NORMAL)
            checkBusyAlert(NormalRoadButtonNavigation(this))
        }
        // 高速道路
        buttonThree.buttonButtonThree3.tag = "「高速道路」ボタン"
        // The highway choice saves the place and moves on without the busy-notice check that the
        // other two choices make.
        buttonThree.buttonButtonThree3.setSafeClickListener {
            savePlace(getString(R.string.highway), LOCATION_CODE_ROAD, ROAD_CODE_HIGHWAY)
            changePage(this, HighwayCallActivity::class.java)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // The built-in zoom and my-location controls are turned off because the screen has its own
        // buttons for both.
        googleMap.uiSettings.isZoomControlsEnabled = false
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        // If a fix arrived before the map was ready, myPoint already holds it, so the map still
        // opens on the current location.
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(myPoint))
        googleMap.moveCamera(CameraUpdateFactory.zoomTo(zoomlevel))
    }

    /**
     * 現在地を一度取得し、地図を移動して都道府県を調べる
     */
    private fun updateLocation() {
        // Either fine or coarse permission is enough. With neither, the request is skipped and
        // only a log line is written.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            AppLog.d("位置情報が許可されていません")
            return
        }
        val fusedLocationClient = locationClient ?: FusedLocationProviderClient(this).also { locationClient = it }
        // Removing the previous callback keeps repeated taps on the location button from leaving
        // several requests running.
        locationCallback?.let { fusedLocationClient.removeLocationUpdates(it) }
        val request = LocationRequest.create().apply {
            // The 10 s interval and 5 s fastest interval matter only until the first fix, because
            // the callback removes itself once it has a location.
            interval = 10000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        val callback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                // A result without a location is ignored, and the request stays active until one
                // arrives.
                val location = locationResult?.lastLocation ?: return
                fusedLocationClient.removeLocationUpdates(this)
                myPoint = LatLng(location.latitude, location.longitude)
                mMap?.moveCamera(CameraUpdateFactory.newLatLng(myPoint))
                fetchCurrentPrefectureData(myPoint)
            }
        }
        locationCallback = callback
        // Callbacks are delivered on the main looper, so the callback can move the camera and
        // start the geocoding request directly.
        fusedLocationClient.requestLocationUpdates(request, callback, Looper.getMainLooper())
    }

    /**
     * 現在地の都道府県をGeocodingで取得し currentPrefectureData に設定する
     */
    private fun fetchCurrentPrefectureData(point: LatLng) {
        startProgress()
        // An empty member token is replaced by the token for unregistered users, so users who are
        // not logged in can also look up their prefecture. The coordinates are sent as
        // Double.toString text.
        val params = listOf(
            CommonWebApiKeyGeocoding.TOKEN.rawValue to if (MypageMemberModel.token() != "") MypageMemberModel.token() else getString(R.string.tokenForUnregisteredUser),
            CommonWebApiKeyGeocoding.TYPE.rawValue to memberTypeForApi(),
            CommonWebApiKeyGeocoding.LAT.rawValue to point.latitude.toString(),
            CommonWebApiKeyGeocoding.LNG.rawValue to point.longitude.toString()
        )
        // The trailing lambda handles a failed lookup by logging and hiding the progress view. The
        // lambda itself does not touch currentPrefectureData.
        GeocodingModel.getGeocoding(params, FetchCurrentPrefectureDataHandler(CallHereGeocodingHandler(this), this)) {
            AppLog.d("Geocoding失敗")
            stopProgress()
        }
    }

    /**
     * 混雑のお知らせを取得し、お知らせがあれば表示してから next へ進む
     */
    private fun checkBusyAlert(next: () -> Unit) {
        startProgress()
        // prcd is the code half of currentPrefectureData, which starts as an empty pair. type
        // follows the same member-type rule as geocoding, but token is sent as stored, with no
        // fallback when it is empty.
        val params = listOf(
            "format" to "json",
            "type" to memberTypeForApi(),
            "token" to MypageMemberModel.token(),
            "prcd" to currentPrefectureData.second
        )
        // Both the response handler and the failure handler receive next, so the onward navigation
        // is carried by whichever handler the request ends in.
        RescueAPISupport().postRequest(
            getString(R.string.api_digitalmember) + getString(R.string.news),
            params,
            RescueRealmSupport(this).createMypageHeader(),
            BusyAlertResponseHandler(next, this),
            BusyAlertFailureHandler(next)
        )
    }

    /**
     * 地図の中心(地図が無い場合は現在地)を救援場所として保存する
     */
    private fun savePlace(parkingPlace: String, locationCode: String, roadCode: String) {
        // The camera target is the map centre under the pin. Before the map is ready, the last
        // known myPoint is used instead.
        val point = mMap?.cameraPosition?.target ?: myPoint
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // Deleting every saved place and inserting the new one in the same transaction
                // keeps at most one ClientPlaceDataModel row. RequestConfirmActivity reads that
                // row with findFirst. Coordinates are stored as text, so 35.689481 becomes
                // "35.689481".
                realm.delete(ClientPlaceDataModel::class.java)
                realm.copyToRealm(ClientPlaceDataModel(point.latitude.toString(), point.longitude.toString(), parkingPlace, locationCode, roadCode))
            }
        }
        AppLog.d("救援場所保存：$point $parkingPlace")
    }

    private fun memberTypeForApi(): String {
        // A member type that maps to NONE is sent as the non-member value. Any other stored name
        // is sent as it is.
        return if (MemberType.fromString(MypageMemberModel.memberTypeName()) == MemberType.NONE) MemberType.NONMEMBER.rawValue else MypageMemberModel.memberTypeName()
    }

    /**
     * 都道府県名から都道府県コードを取得する(見つからない場合は空文字)
     */
    fun getPrefectureCode(name: String): String {
        // Returns the code of the first prefecture whose name matches exactly, or an empty string
        // when none matches. Because use is inline, the return inside it still closes the Realm
        // instance.
        Realm.getDefaultInstance().use { realm ->
            return realm.where(PrefectureModel::class.java).equalTo("prefectureName", name).findFirst()?.prefectureCode ?: ""
        }
    }

    private fun startProgress() {
        mBinding_rescue.progress.visibility = View.VISIBLE
        // The view is made visible before its animation starts, and stopProgress stops the
        // animation before hiding the view.
        mBinding_rescue.progress.startProgress()
    }

    fun stopProgress() {
        mBinding_rescue.progress.stopProgress()
        mBinding_rescue.progress.visibility = View.GONE
    }

    /**
     * 依頼内容の確認画面から開かれた場合、場所を変更したことを返して閉じる
     */
    fun finishWithActivityResult() {
        // The result has to be set before finish so that it reaches the screen that opened this
        // one.
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        // 場所区分：1 自宅・駐車場、2 道路上
        const val LOCATION_CODE_PARKING = "1"
        const val LOCATION_CODE_ROAD = "2"
        // 道路区分：1 一般道、2 高速道路
        const val ROAD_CODE_NORMAL = "1"
        const val ROAD_CODE_HIGHWAY = "2"
    }
}
