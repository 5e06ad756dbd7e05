/*
 * Chooses a call-center phone number for a location. Construction checks permissions and
 * providers, then requests high-accuracy fused location updates on the main looper. The first
 * non-null fix is stored in myPoint and updates stop; a lifecycle observer also removes them when
 * the activity is destroyed. isSetLocation turns true either when a fix arrives or when no fix can
 * be obtained, so callers can poll it before reading the current point. A point resolves to a
 * number by reverse-geocoding it to a prefecture (adminArea), mapping that name through
 * PrefectureModel rows in Realm to a control-center area name, and matching that name against
 * string resources.
 */
package jp.or.tormetra.rescue.common

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import io.realm.Realm
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.rescue.Model.ClientPlaceDataModel
import jp.or.tormetra.rescue.Model.PrefectureModel
import java.io.IOException
import kotlin.io.use

/**
 * コールセンター電話番号を取得するマネージャー
 */
class CallNumberManager(activity: AppCompatActivity) {
    //位置情報取得クライアント
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    //現在地
    private var myPoint: LatLng = LatLng(0.0, 0.0)
    //Context取得
    val context = Application.context
    /**
     * Kept for the LOCATION_SERVICE lookup in checkLocation and for tying update removal to this
     * activity's lifecycle.
     */
    private val mActivity = activity
    //ロケーション設定フラグ
    var isSetLocation = false
        /**
         * Only this class sets it; true means either a fix has been stored or none will come, so
         * it does not by itself mean myPoint is real.
         */
        private set

    init {
        // Location work starts in the constructor, so creating a manager immediately begins
        // checking and requesting updates.
        init()
    }

    /**
     * 初期化
     */
    private fun init() {
        // 位置情報を取得
        fusedLocationClient = FusedLocationProviderClient(Application.context)
        initLocation()
    }


    /**
     * 現在地取得
     */
    private fun initLocation() {
        //位置情報が取得できない端末
        if (!checkLocation()) {
            // Marked as done even with no location available, so waiting callers can proceed;
            // myPoint then stays at (0.0, 0.0).
            isSetLocation = true
            return
        }
        //GPS取得
        // 取得のパラメタを指定するようのリクエストオブジェクトを作成
        val request = LocationRequest.create()
        // 位置情報の更新間隔(ミリ秒)
        request.interval = 10000
        // 最短の位置情報の更新間隔(ミリ秒)
        request.fastestInterval = 5000
        // 精度の優先順位を指定 HIGH_ACCURACY(高精度)
        request.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

        // 位置情報が更新された時の処理
        val callback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                val result = locationResult?.lastLocation
                // A result without a last location is ignored and the request keeps running.
                if (result == null) return
                //緯度経度
                AppLog.d(result.toString())
                myPoint =
                    LatLng(result.getLatitude(), result.getLongitude())
                AppLog.d(myPoint.toString())
                // After this first fix updates are removed, so myPoint is not refreshed for the
                // rest of this manager's life.
                isSetLocation = true

                //取得できたら止める
                fusedLocationClient.removeLocationUpdates(this)
            }
        }
        // 位置情報を取得
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            AppLog.d("許可されていません")
            //位置情報の取得の許可がない場合にはreturn
            isSetLocation = true
            return
        }
        AppLog.d("許可されています")
        // The callback runs on the main looper, so myPoint and isSetLocation are written on the UI
        // thread.
        fusedLocationClient.requestLocationUpdates(request, callback, Looper.getMainLooper())
        // 画面破棄時に位置情報の更新を止める
        mActivity.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // This also stops updates when no fix ever arrived; the observer removes
                    // itself so it fires only once.
                    fusedLocationClient.removeLocationUpdates(callback)
                    source.lifecycle.removeObserver(this)
                }
            }
        })

    }

    /**
     * ロケーション取得チェック
     *
     * @return true取得できる、false・・・取得できない
     */@SuppressWarnings("deprecation")
    private fun checkLocation(): Boolean {

        AppLog.d("ロケーションチェック")
        // `and` evaluates both checks, and both permissions must be granted here, whereas the
        // check in initLocation passes when either one is granted.
        if ((ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED)
            and (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED)
        ) {
            AppLog.d("パーミッションあり")
            val locationManager = mActivity.getSystemService(AppCompatActivity.LOCATION_SERVICE) as LocationManager
            // GPS is tried first, but an enabled network provider counts as well; with neither
            // enabled, control falls through to the final return false.
            when {
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) -> {
                    AppLog.d("GPSあり")
                    return true
                }
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) -> {
                    AppLog.d("ネットワークあり")
                    return true
                }
                else -> AppLog.d("GPS、ネットワークなし")
            }

        } else {
            AppLog.d("パーミッションなし")
            return false
        }
        return false
    }

    /**
     * Realmに保存されている座標からコールセンター電話番号を取得
     *
     * @return コールセンター電話番号
     */
    fun getNumberFromRealm(): String{
        // Resolves through the coordinates stored in Realm rather than the live fix.
        return getCallCenterNumber(getPrefecture(getRealmMyPoint()))
    }

    /**
     * 現在地の座標からコールセンター電話番号を取得
     *
     * @return コールセンター電話番号
     */
    fun getNumberFromMyPoint(): String{
        // Uses myPoint as it stands, so before a fix arrives, or when location is unavailable, the
        // lookup runs on (0.0, 0.0).
        return getCallCenterNumber(getPrefecture(myPoint))
    }

    /**
     * 引数の座標からコールセンター電話番号を取得
     *
     * @return コールセンター電話番号
     */
    fun getNumberFromMyPoint(myPoint: LatLng): String{
        return getCallCenterNumber(getPrefecture(myPoint))
    }

    /**
     * Realmに保存されている座標の取得
     *
     * @return LatLng Realmに保存されている座標
     */
    private fun getRealmMyPoint(): LatLng{
        var latLng = LatLng(0.0, 0.0)

        Realm.getDefaultInstance().use { realm ->
            for (data in realm.where(ClientPlaceDataModel::class.java).findAll() ) {
                // Each row overwrites the last, so the final row in query order wins; with no rows
                // the result stays (0.0, 0.0).
                latLng = LatLng(data.latitude.toDouble(), data.longitude.toDouble())
            }
        }
        AppLog.d("Realmに保存されている座標：" + latLng)
        return latLng
    }

    /**
     * 引数の座標の住所を返す
     *
     * @return 指定座標の都道府県
     */
    @SuppressWarnings("deprecation")
    private fun getPrefecture(latLng: LatLng): String {
        AppLog.d("指定座標：" + latLng)

        val geocoder = Geocoder(context)
        var addresses: List<Address>? = null
        try {
            // Asks for at most one result; on IOException addresses stays null and the lookups
            // below yield null.
            addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        val address = addresses?.firstOrNull()?.getAddressLine(0)
        // 国名と郵便番号を除いた住所（結果は使用しない）
        address.toString().replace("日本、", "").replace("〒[0-9]{3}-[0-9]{4} ".toRegex(), "")

        // toString() on a null adminArea yields the text "null", which is then matched against
        // prefectureName like any other name.
        val prefecture = addresses?.firstOrNull()?.adminArea.toString()
        AppLog.d("指定座標の都道府県：" + prefecture)

        return prefecture
    }

    /**
     * Realmに保存されている都道府県からコールセンター電話番号を取得
     *
     * @return String コールセンター電話番号
     */
    private fun getCallCenterNumber(prefecture: String): String {
        // Both start empty: an unknown prefecture leaves the code empty, the second query then
        // searches areaCode "", and an empty name falls to the default number.
        var controlCenterCode = ""
        var controlCenterName = ""

        Realm.getDefaultInstance().use { realm ->
            //Realmに保存されている都道府県のコードより、都道府県の管制コードを取得
            for (data in realm.where(PrefectureModel::class.java).equalTo("prefectureName", prefecture).findAll() ) {
                AppLog.d(data.prefectureName + ":" + data.prefectureCode + " / " + data.areaName + ":" + data.areaCode + ":" + data.callCenterNumber + " / " + data.controlCenterName + ":" + data.controlCenterCode)
                controlCenterCode = data.controlCenterCode
            }

            //都道府県の管制コードからに都道府県の管制を取得
            for (data2 in realm.where(PrefectureModel::class.java).equalTo("areaCode", controlCenterCode).findAll()) {
                controlCenterName = data2.areaName
            }
        }

        // Three control-center names each have their own number; any other name, empty included,
        // gets rescue_callcenter_22. For example, if N equals rescue_callcenter_25, the result is
        // rescue_callcenter_26.
        return if (controlCenterName == getString(R.string.rescue_callcenter_23)){
            AppLog.d(getString(R.string.rescue_callcenter_23) + ":" + getString(R.string.rescue_callcenter_24) + "に発信")
            getString(R.string.rescue_callcenter_24)
        } else if (controlCenterName == getString(R.string.rescue_callcenter_25)){
            AppLog.d(getString(R.string.rescue_callcenter_25) + ":" + getString(R.string.rescue_callcenter_26) + "に発信")
            getString(R.string.rescue_callcenter_26)
        } else if (controlCenterName == getString(R.string.rescue_callcenter_27)){
            AppLog.d(getString(R.string.rescue_callcenter_27) + ":" + getString(R.string.rescue_callcenter_28) + "に発信")
            getString(R.string.rescue_callcenter_28)
        } else {
            AppLog.d(getString(R.string.rescue_callcenter_7) + ":" + getString(R.string.rescue_callcenter_22) + "に発信")
            getString(R.string.rescue_callcenter_22)
        }
    }

    /**
     * Throws if Application.context returned null.
     */
    private fun getString(id: Int): String {
        return context!!.getString(id)
    }
}
