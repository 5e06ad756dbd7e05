/*
 * Shows a live map of a rescue request, with the requester's pin and the service car's pin, plus
 * status, arrival-time text and a contact menu. The location of the request comes from the stored
 * ServiceRequestModel in Realm in onMapReady. The car position, status and arrival time come from
 * the base class callbacks onReceiveOrderList and onCarInfoUpdate, which also write status and
 * arrival time back to that Realm row. onResume runs initLayout, which requests the map, so
 * onMapReady must have set mMap before setPin or any map button runs. LatLng(0.0, 0.0) in
 * rescuePoint and serviceCarPoint means the position is not known yet.
 */
package jp.or.tormetra.rescue.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.widget.TextViewCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.JsonObject
import io.realm.Realm
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.RescueStatus
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.common.util.BadgeManager
import jp.or.tormetra.digitalmembercard.databinding.ActivityRescueRescueCarPositionBinding
import jp.or.tormetra.digitalmembercard.databinding.ActivityTemplate1Binding
import jp.or.tormetra.rescue.Model.ServiceRequestModel
import jp.or.tormetra.rescue.common.PreferenceRescueKey
import jp.or.tormetra.rescue.common.PreferencesRescueUtil
import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.NetworkUtil
import jp.or.tormetra.util.ReproEvent

class RescueCarPositionActivity : RescueBaseActivity(), OnMapReadyCallback, ShowToolBarButton {
    companion object {
        /**
         * Auto-size bounds for textArrivalDelay, in sp. With a step of 1 the text can take the
         * sizes 8, 9, 10, 11 or 12 sp, whichever fits.
         */
        private const val ARRIVAL_DELAY_TEXT_MAX_SIZE = 12
        private const val ARRIVAL_DELAY_TEXT_MIN_SIZE = 8
        private const val ARRIVAL_DELAY_TEXT_SIZE_STEP_GRANULARITY = 1
    }
    /**
     * Assigned only in onMapReady. setPin, the zoom and car buttons and the location callback all
     * read it after that point.
     */
    lateinit var mMap: GoogleMap
    private lateinit var mBinding_template1: ActivityTemplate1Binding
    private lateinit var mBinding_rescue: ActivityRescueRescueCarPositionBinding
    /**
     * Read from the FROM_APP_LINK extra in onCreate.
     */
    private var mIsFromAppLink = false
    /**
     * Becomes true the first time onCarInfoUpdate finds the car near the request point, and is
     * never reset. After that, no more approach alerts are shown, and setPin reframes the camera
     * on every car update.
     */
    private var nearCarFlg = false
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Stays null until the first tap on the present-location button, so onDestroy only touches
     * fusedLocationClient once it has been created.
     */
    private var locationCallback: LocationCallback? = null
    private var pushedAppOrderNum: String? = null
    override val showCloseButtonFlag get() = false
    override val showPhoneButtonFlag get() = false
    override val showBackButtonFlag: Boolean get() = true

    override fun onFetchOrderList() {
    }

    override fun onFinishFetchOrderList() {
    }

    /**
     * The requester's position, loaded from Realm in onMapReady. (0.0, 0.0) means there is no
     * matching order yet, and onCarInfoUpdate then skips approach checks and pin drawing.
     */
    private var rescuePoint = LatLng(0.0, 0.0)
    /**
     * Lets setPin fit both pins into view once, on the first car update that has a known car
     * position.
     */
    private var isFirstLoadMap = true
    /**
     * 0 when the screen was opened from RequestCompleteActivity or from a push, otherwise 1. It
     * picks the layout template, the back and result-button behaviour, and the toolbar title.
     */
    private var headerMode = 1

    private var isAnnounceDialogShown = false

    /**
     * Updated from every non-null car update. Coordinates that are missing or not numeric become
     * 0.0, so an unparsable update counts as "position unknown".
     */
    var serviceCarPoint = LatLng(0.0, 0.0)

    override fun onBackPressed() {
        // In header mode 0 the screen was reached outside the normal back stack, so the top page
        // is started as a new cleared task before the default back handling runs.
        if (headerMode == 0) {
            changePage(this, MypageMemberModel.getTopPageActivityName(),null, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        // Must run before setContentDraw, because the chosen template depends on headerMode.
        headerMode = setHeaderMode()

        mIsFromAppLink = intent.getBooleanExtra("FROM_APP_LINK", false)

        setContentDraw()
        // A true boolean extra keyed by the D_39 screen name switches the reported screen name
        // from D_32 to D_39.
        if (intent.getBooleanExtra(AnalyticsUtil.ScreenName.D_39.rawValue, false)){
            AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_39.rawValue)
        } else {
            AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_32.rawValue)
        }

        // The loading animation stays visible until the map-loaded callback in onMapReady stops
        // it.
        startLoadingAnimation(mBinding_templateBack.mainContents)
        val orderNum = PreferencesRescueUtil.getString(PreferenceRescueKey.APPORDERNUMBER)
        // Clears the reception and approach badges for the current order when this screen opens.
        BadgeManager.setRescueBadgeCondition(orderNum, isReceptionOn = false, isApproachOn = false)
    }

    private fun setHeaderMode(): Int {
        pushedAppOrderNum = intent?.getStringExtra("push_app_order_num")
        // For example, ACTIVITY_NAME "RequestCompleteActivity" gives 0, and so does any non-null
        // push_app_order_num, even with a different ACTIVITY_NAME. Anything else gives 1.
        return if (intent.getStringExtra("ACTIVITY_NAME") == "RequestCompleteActivity" || pushedAppOrderNum != null) {
            0
        } else {
            1
        }
    }
    private fun setContentDraw() {

        // Both branches inflate the same rescue content into a container. Mode 1 uses the base
        // back-toolbar template, and mode 0 inflates ActivityTemplate1Binding and sets up its own
        // header.
        if (headerMode == 1) {
            setContentView(mBinding_templateBack.root)
            mBinding_rescue = ActivityRescueRescueCarPositionBinding.inflate(layoutInflater)
            mBinding_templateBack.mainContents.addView(mBinding_rescue.root)
            initToolBar(mBinding_templateBack.toolbarBack, showBackButtonFlag, showCloseButtonFlag, showPhoneButtonFlag)
        } else {
            mBinding_template1 = ActivityTemplate1Binding.inflate(layoutInflater)
            setContentView(mBinding_template1.root)
            mBinding_rescue = ActivityRescueRescueCarPositionBinding.inflate(layoutInflater)
            mBinding_template1.mainContents.addView(mBinding_rescue.root)
            headerInitLayout()
        }

        val textArrivalDelay = mBinding_rescue.textArrivalDelay
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            textArrivalDelay,
            ARRIVAL_DELAY_TEXT_MIN_SIZE,
            ARRIVAL_DELAY_TEXT_MAX_SIZE,
            ARRIVAL_DELAY_TEXT_SIZE_STEP_GRANULARITY,
            TypedValue.COMPLEX_UNIT_SP,
        )
    }

    override fun onResume() {
        super.onResume()
        // Skips the setup below while the activity is closing, for example after a page change
        // that finishes it.
        if (isFinishing) {
            return
        }
        // The approach polling is turned back on at each resume. onCarInfoUpdate turns it off
        // again once the car is near.
        Application.calledRescue = true
        Application.restartTimerOfApproachApi()
        // Runs on every resume. It re-registers all listeners and calls getMapAsync again, so
        // onMapReady repeats and menuFlag is read again from the menu's current visibility.
        initLayout()
        AnalyticsUtil.track(ReproEvent.DisplayD32Screen)
        // Shows the announcement again on each resume after the user has pressed OK. The flag only
        // blocks a second copy while one is still open.
        showRescueAnnounceDialog()
    }

    override fun onDestroy() {
        // Removes the last callback registered by movePresentLocation, in case no location result
        // has arrived to remove it.
        locationCallback?.let { fusedLocationClient.removeLocationUpdates(it) }
        super.onDestroy()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        val carButton: ImageButton = mBinding_rescue.serviceCarButton
        val presentLocationButton: ImageButton = mBinding_rescue.locationButton
        val zoomInButton: ImageButton = mBinding_rescue.zoomInButton
        val zoomOutButton: ImageButton = mBinding_rescue.zoomOutButton

        AppLog.d("地図を描画します")
        mMap = googleMap
        // Clearing is needed because onMapReady runs again on every resume, and old markers would
        // pile up otherwise.
        mMap.clear() //初期化
        // ズームボタン
        mMap.uiSettings.isMyLocationButtonEnabled = false
        mMap.uiSettings.isZoomControlsEnabled = false
        mMap.uiSettings.isRotateGesturesEnabled = true
        mMap.uiSettings.isScrollGesturesEnabled = true
        mMap.uiSettings.isZoomGesturesEnabled = true

        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        val mapView = mapFragment?.view
        // The map is hidden until it has fully loaded and the camera is placed, and then it is
        // shown at alpha 1.
        mapView?.alpha = 0f
        mapView?.let {
            val orderNum = PreferencesRescueUtil.getString(PreferenceRescueKey.APPORDERNUMBER)
            val realm = Realm.getDefaultInstance()
            realm.use { realm ->
                val serviceRequestInfoList = realm.where(ServiceRequestModel::class.java).findAll()
                // Looks for the stored request whose appOrderNum equals the saved order number. If
                // none matches, rescuePoint keeps its previous value, which starts as (0.0, 0.0).
                val targetActiveOrderList = serviceRequestInfoList.firstOrNull { model -> orderNum == model.appOrderNum }
                targetActiveOrderList?.let {
                    rescuePoint = LatLng(it.latitude.toDouble(), it.longitude.toDouble())
                }
            }
            // Built here but shown only from onCarInfoUpdate when the car first gets near. Before
            // the first map load it is unset, so the approach alert cannot appear yet.
            alertDialog = AlertDialog.Builder(this)
                .setMessage(R.string.rescue_car_position_alert)
                .setPositiveButton("閉じる") { _, _ ->
                }.create()

            //各ボタン実装
            carButton.setOnClickListener {
                // Does nothing until a car update with valid coordinates has arrived.
                if (serviceCarPoint != LatLng(0.0, 0.0)) {
                    mMap.moveCamera(CameraUpdateFactory.newLatLng(serviceCarPoint))
                }
            }
            presentLocationButton.setOnClickListener {
                movePresentLocation()
            }
            zoomInButton.setOnClickListener {
                mMap.animateCamera(CameraUpdateFactory.zoomIn())
            }
            zoomOutButton.setOnClickListener {
                mMap.animateCamera(CameraUpdateFactory.zoomOut())
            }
            //ピンをセット(依頼者位置用)
            val makerOptions = MarkerOptions()
            makerOptions.position(rescuePoint)
            makerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.common_img_47))
            makerOptions.anchor(0.5f, 0.78f)
            mMap.addMarker(makerOptions)
            // The final camera step wins. The view ends centred on rescuePoint at zoom 18, and the
            // bounds fit with padding 0 only affects the zoom that is logged. If serviceCarPoint
            // is still (0.0, 0.0), the bounds include that point too.
            mMap.setOnMapLoadedCallback {
                val bounds = LatLngBounds.Builder()
                bounds.include(serviceCarPoint)
                bounds.include(rescuePoint)
                val cu = CameraUpdateFactory.newLatLngBounds(bounds.build(), 0)
                mMap.moveCamera(cu)
                mMap.moveCamera(CameraUpdateFactory.newLatLng(rescuePoint))
                AppLog.d("縮尺率${mMap.cameraPosition.zoom}")
                mMap.moveCamera(CameraUpdateFactory.zoomTo(18f))
                // it is the map fragment's view from the enclosing let, and it is made visible
                // only after the camera moves above.
                it.alpha = 1f
                stopLoadingAnimation(mBinding_templateBack.mainContents)
            }
        }
        AppLog.d("地図描画終了")
    }

    fun initLayout() {
        mBinding_templateBack.toolbarBack.toolbarBackText.text= getString(R.string.rescue39_1)

        if (headerMode == 1) {
            mBinding_templateBack.toolbarBack.toolbarBackText.text = getString(R.string.rescue39_1)
        } else {
            mBinding_template1.toolbarLayout.JAFtitle.text = getString(R.string.rescue1_1)
            mBinding_template1.toolbarLayout.JAFtitle.visibility = View.VISIBLE
            mBinding_template1.toolbarLayout.JAFLogo.visibility = View.GONE
        }
        // The three-button menu is relabelled and its icons are reassigned on every resume,
        // because initLayout runs from onResume.
        val threeMenuText = mBinding_rescue.carPositionButtonThree.textButtonThree
        val threeMenuChat = mBinding_rescue.carPositionButtonThree.buttonButtonThree1
        val threeMenuCall = mBinding_rescue.carPositionButtonThree.buttonButtonThree2
        val threeMenuCancel = mBinding_rescue.carPositionButtonThree.buttonButtonThree3
        val buttonResult: Button = mBinding_rescue.buttonResult
        val mBinding_rescuecarpositionButtonThree = mBinding_rescue.carPositionButtonThree
        threeMenuText.text = getString(R.string.rescue_request_complete_7)
        threeMenuChat.setImageResource(R.drawable.common_img_48)
        threeMenuCall.setImageResource(R.drawable.common_img_49)
        threeMenuCancel.setImageResource(R.drawable.common_img_50)

        // The listener captures this local. It starts from the menu's current visibility, so a tap
        // on a shown menu passes false and hides it; each tap after that alternates.
        var menuFlag = mBinding_rescue.carPositionButtonThree.buttonArea.visibility != View.VISIBLE

        buttonResult.tag = "「内容確認」ボタン"
        buttonResult.setSafeClickListener {
            // In header mode 0 there is no result screen behind this one to return to, so it is
            // opened. In mode 1, finishing returns to the previous screen.
            if (headerMode == 0) {
                changePage(this@RescueCarPositionActivity, RequestResultActivity::class.java)

            } else {
                finish()
            }
        }

        mBinding_rescuecarpositionButtonThree.root.setOnClickListener {
            this.chengeMenu(menuFlag)
            menuFlag = !menuFlag
        }

        threeMenuChat.tag = "「チャットで連絡」ボタン"
        threeMenuChat.setSafeClickListener {
            this.changePage(this, RescueChatActivity::class.java)
        }
        threeMenuCall.tag = "「電話で連絡」ボタン"
        threeMenuCall.setSafeClickListener {
            this.changePage(this, CallCenterListActivity::class.java)
        }
        // Asks for confirmation before cancelling. Only the positive button moves to the
        // cancel-complete screen, and the negative button just closes the dialog.
        threeMenuCancel.setOnClickListener {
            val builder = android.app.AlertDialog.Builder(this)
            builder.setMessage(R.string.rescue_car_position_6)
            builder.setPositiveButton(R.string.rescue14_10) { _, _ ->
                this.changePage(builder.context, RequestCancelCompleteActivity::class.java)
            }
            builder.setNegativeButton(R.string.rescue14_11, null)
            builder.show()
        }

        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        // Leads to onMapReady, which redraws the map and the requester pin each time initLayout
        // runs.
        mapFragment?.getMapAsync(this)

        val orderNum = PreferencesRescueUtil.getString(PreferenceRescueKey.APPORDERNUMBER)
        // The badge state is read fresh here, and updateChatBadge refreshes it later without a
        // resume.
        setChatBadgeVisibility(BadgeManager.isRescueChatBadgeVisible(orderNum))
    }

    //オフライン時はエラーダイアログを表示してfalseを返す
    fun checkNetwork(): Boolean {
        if (!NetworkUtil.isOnline()) {
            val builder = android.app.AlertDialog.Builder(this)
            val context = this
            val networkErrorAlert = builder.setMessage(R.string.rescue6_5)
                .setPositiveButton(R.string.rescue40_1) { _, _ ->
                    this.changePage(context, CallJafActivity::class.java)
                    this.finish()
                }.setCancelable(false).create()
            networkErrorAlert.show()
            return false
        }
        return true
    }
    fun chengeMenu(menuFlag: Boolean) {
        // true shows the menu area, divider and all three buttons. false makes them GONE, so they
        // take no layout space while hidden.
        if (menuFlag) {
            mBinding_rescue.carPositionButtonThree.buttonArea.visibility = View.VISIBLE
            mBinding_rescue.carPositionButtonThree.marginLine.visibility = View.VISIBLE
            mBinding_rescue.carPositionButtonThree.buttonButtonThree1.visibility = View.VISIBLE
            mBinding_rescue.carPositionButtonThree.buttonButtonThree2.visibility = View.VISIBLE
            mBinding_rescue.carPositionButtonThree.buttonButtonThree3.visibility = View.VISIBLE
        } else {
            mBinding_rescue.carPositionButtonThree.buttonArea.visibility = View.GONE
            mBinding_rescue.carPositionButtonThree.marginLine.visibility = View.GONE
            mBinding_rescue.carPositionButtonThree.buttonButtonThree1.visibility = View.GONE
            mBinding_rescue.carPositionButtonThree.buttonButtonThree2.visibility = View.GONE
            mBinding_rescue.carPositionButtonThree.buttonButtonThree3.visibility = View.GONE
        }
    }

    private fun setChatBadgeVisibility(visibility: Boolean) {
        // INVISIBLE rather than GONE keeps the badge's space in the layout, so the chat button
        // does not shift when the badge toggles.
        mBinding_rescue.carPositionButtonThree.buttonButtonThree1Badge.visibility = if (visibility) View.VISIBLE else View.INVISIBLE
    }
    //ピンをセットする
    private fun setPin(rescuePoint: LatLng) {
        val makerOptions = MarkerOptions()
        // Removes every marker, including the one added in onMapReady, and then draws both pins
        // again from the current points.
        mMap.clear()
        makerOptions.position(rescuePoint)
        makerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.common_img_47))
        makerOptions.anchor(0.5f, 0.78f)
        mMap.addMarker(makerOptions)
        // The same MarkerOptions is reused for the car pin after the first addMarker. The car icon
        // is anchored at its bottom centre (0.5, 1), while the requester icon uses a vertical
        // anchor of 0.78.
        makerOptions.position(serviceCarPoint)
        makerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.d_32_img_01))
        makerOptions.anchor(0.5f, 1f)
        mMap.addMarker(makerOptions)

        // Frames both pins with 150 px padding on the first update that has a known car position.
        // After that it frames them only once nearCarFlg is set, and then on every update, so the
        // user's own panning is overridden while the car is near.
        if (serviceCarPoint != LatLng(0.0, 0.0) && (isFirstLoadMap || nearCarFlg)) {
            isFirstLoadMap = false
            val bounds = LatLngBounds.Builder()
            bounds.include(serviceCarPoint)
            bounds.include(rescuePoint)
            val padding = 150
            val cu = CameraUpdateFactory.newLatLngBounds(bounds.build(), padding)
            mMap.moveCamera(cu)
        }
    }


    override fun onReceiveOrderList(receivedData: List<JsonObject>) {

        val textStatusTo = mBinding_rescue.textStatus
        val position_text_2 = mBinding_rescue.text2
        val position_text_3 = mBinding_rescue.textArrived
        val orderNum = PreferencesRescueUtil.getString(PreferenceRescueKey.APPORDERNUMBER)

        //ステータス表示
        val targetActiveOrderList = receivedData.firstOrNull { data ->
            orderNum == data["appOrderNum"]?.toString()?.replace("\"", "")
        }
        targetActiveOrderList?.let {
            it["receptionStts"]?.apply {
                val status = toString().replace("\"", "")
                AppLog.d("号車位置画面、ステータスコード確認" + status)
                // Status 1 and 2 share the reception text. Status 5 also swaps text2 for the
                // arrived text, and statuses not listed leave the text unchanged but are still
                // saved below.
                when (status) {
                    RescueStatus.STATUS_1.rawValue, RescueStatus.STATUS_2.rawValue -> {
                        AppLog.d("受付中です")
                        textStatusTo.text = getString(R.string.rescue_reception_status_1)
                    }

                    RescueStatus.STATUS_3.rawValue -> {
                        textStatusTo.text = getString(R.string.rescue_reception_status_2)

                    }

                    RescueStatus.STATUS_4.rawValue -> {
                        textStatusTo.text = getString(R.string.rescue_reception_status_3)
                    }

                    RescueStatus.STATUS_5.rawValue -> {
                        textStatusTo.text = getString(R.string.rescue_reception_status_4)
                        position_text_2.visibility = View.GONE
                        position_text_3.visibility = View.VISIBLE
                    }
                }
                // 受付ステータスをDBに保存
                val realm = Realm.getDefaultInstance()
                // realm.use closes the instance after the transaction completes.
                realm.use {
                    realm.executeTransaction {
                        val prefs = getSharedPreferences("filerescue", Context.MODE_PRIVATE)
                        // The row to update is chosen by the order number in the "filerescue"
                        // preferences, not by the PreferencesRescueUtil value used above for
                        // matching. At least one stored row must match, because first() throws on
                        // an empty list.
                        val appOrderNum = prefs?.getString(getString(R.string.rescue_reference_order), "")
                        val condition = realm.where(ServiceRequestModel::class.java).findAll()
                        val rows = ArrayList<ServiceRequestModel>()
                        condition.forEach { model ->
                            val id = model.appOrderNum
                            id.let {
                                if (it == appOrderNum) {
                                    rows.add(model)
                                }
                            }
                        }
                        // The status string must be an integer, since toInt throws on any other
                        // text.
                        rows.first().receptionStts = status.toInt()
                    }
                }
            }
        }
    }

    override fun onCarInfoUpdate(receivedData: JsonObject?) : Boolean{
        val position_text_2 = mBinding_rescue.text2
        val position_text_3 = mBinding_rescue.text3
        val textArrivalDelay = mBinding_rescue.textArrivalDelay

        AppLog.d("号車情報取得")
        // With no car data the pins are redrawn at the current points. This still returns true,
        // like the path that has data.
        if (receivedData == null) {
            setPin(rescuePoint)
            return true
        } else {
            //マーカーセット
            val latitude = receivedData["latitude"]?.asString?.toDoubleOrNull() ?: 0.0
            val longitude = receivedData["longitude"]?.asString?.toDoubleOrNull() ?: 0.0
            serviceCarPoint = LatLng(latitude, longitude)
            //到着予定時間表示
            val arrivalScheduleDt = receivedData["arrivalScheduleDt"]?.takeUnless { it.isJsonNull }?.asString ?: ""

            if (arrivalScheduleDt.isNotEmpty()) {
                // 到着予定時刻設定
                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.JAPAN).parse(arrivalScheduleDt)
                val arrivalFormat = SimpleDateFormat("HH:mm", Locale.JAPAN).format(dateFormat)
                val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.JAPAN)
                val nowFormat = dateTimeFormat.format(Date())
                // Date and time are compared, as zero-padded "yyyy-MM-dd HH:mm" strings, so string
                // order matches clock order. Now "10:31" against arrival "10:30" on the same day
                // shows the delay text; the same minute does not.
                if (nowFormat.compareTo(dateTimeFormat.format(dateFormat)) > 0) {
                    position_text_2.visibility = View.GONE
                    position_text_3.visibility = View.GONE
                    textArrivalDelay.visibility = View.VISIBLE
                    textArrivalDelay.text = getString(R.string.rescue_car_position_5, arrivalFormat)
                } else {
                    position_text_2.visibility = View.VISIBLE
                    position_text_3.visibility = View.VISIBLE
                    textArrivalDelay.visibility = View.GONE
                    position_text_3.text = arrivalFormat
                }

                // Saves the raw arrival string, not the formatted one, to the row chosen by the
                // "filerescue" order number, which must exist for first() to succeed.
                val realm = Realm.getDefaultInstance()
                realm.use { realm ->
                    realm.executeTransaction {
                        val prefs: SharedPreferences = getSharedPreferences("filerescue", Context.MODE_PRIVATE)
                        val appOrderNum: String? = prefs?.getString(getString(R.string.rescue_reference_order), "")
                        val condition = realm.where(ServiceRequestModel::class.java).findAll()
                        val rows = ArrayList<ServiceRequestModel>()
                        condition.forEach { model ->
                            val id = model.appOrderNum
                            id.let {
                                if (it == appOrderNum) {
                                    rows.add(model)
                                }
                            }
                        }
                        rows.first().arrivalScheduleDt = arrivalScheduleDt
                    }
                }
            }

            // The approach check and pin drawing need a known request point. Without one, only
            // serviceCarPoint and the arrival text are updated.
            if (rescuePoint != LatLng(0.0, 0.0)) {
                // The result of hubenyMethod is only acted on the first time it is true, because
                // nearCarFlg stays true afterwards.
                if (!nearCarFlg && hubenyMethod(rescuePoint, serviceCarPoint)) {
                    //号車が依頼地点に接近
                    nearCarFlg = true
                    alertDialog?.show()
                    val orderNumber = PreferencesRescueUtil.getString(PreferenceRescueKey.APPORDERNUMBER)
                    BadgeManager.setRescueBadgeCondition(orderNumber, isApproachOn = true)
                    // Stops approach polling until the next onResume restarts it. nearCarFlg keeps
                    // the alert from repeating after that restart.
                    Application.calledRescue = false
                    Application.stopTimerOfApproachApi()
                }
                setPin(rescuePoint)
            }

            return true
        }
    }

    // 現在位置へ動かす
    private fun movePresentLocation() {
        // Either fine or coarse permission is enough to continue. With neither, the tap does
        // nothing and no permission is requested.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            // 位置情報の権限がない場合は何もしない
            return
        }
        // A new client and callback are made on each tap. Only the latest callback is kept for
        // onDestroy to remove.
        fusedLocationClient = FusedLocationProviderClient(this)
        val locationRequest = LocationRequest.create().apply {
            interval = 10000 // 10秒ごとに位置情報を更新
            fastestInterval = 5000 // 最短5秒間隔で位置情報を取得
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY // 高精度な位置情報を取得
        }
        val locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                val location = locationResult?.lastLocation ?: return
                // Moves only once. The callback removes itself after the first location, so the 10
                // s and 5 s intervals never repeat in practice.
                mMap.moveCamera(CameraUpdateFactory.newLatLng(LatLng(location.latitude, location.longitude)))
                fusedLocationClient.removeLocationUpdates(this)
            }
        }
        this.locationCallback = locationCallback
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
    }

    override fun updateChatBadge() {
        AppLog.d("■RescueCarPositionActivityでチャットのバッジを更新")
        val orderNum = PreferencesRescueUtil.getString(PreferenceRescueKey.APPORDERNUMBER)
        setChatBadgeVisibility(BadgeManager.isRescueChatBadgeVisible(orderNum))
    }

    private fun showRescueAnnounceDialog() {
        // Blocks a second dialog while one is open. The flag is cleared only by the OK button,
        // since the dialog cannot be cancelled.
        if (isAnnounceDialogShown) {
            return
        }
        isAnnounceDialogShown = true

        android.app.AlertDialog.Builder(this)
            .setMessage(getString(R.string.rescue_car_position_announce_dialog_message))
            .setCancelable(false)
            .setPositiveButton(R.string.dialog_button_ok) { dialog, _ ->
                isAnnounceDialogShown = false
                dialog.dismiss()
            }
            .show()
    }
}
