/*
 * Provides a shared base for the rescue screens. It covers navigation that tags each launch with
 * the sending class name, a full-screen loading overlay, toolbar button wiring, login and
 * stored-data lookups, and a vehicle registration call to the web API. The toolbar phone button
 * wraps a pre-navigation check in the overlay helpers and opens the given page only through its
 * success callback. The overlay is built fresh by startLoadingAnimation and kept in two fields
 * that stopLoadingAnimation reads, so a stop acts on the most recently started overlay.
 * saveClientCar turns a form-style map into POST parameters and rewrites the map's carType in
 * place before sending.
 */
package jp.or.tormetra.rescue.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import io.realm.Realm

import com.github.kittinunf.fuel.core.FuelError

import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.activity.AppCommonActivity
import jp.or.tormetra.digitalmembercard.common.ErrorCode
import jp.or.tormetra.digitalmembercard.common.WebApiStatus
import jp.or.tormetra.digitalmembercard.common.model.MypageError
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.databinding.ToolbarBackBinding
import jp.or.tormetra.rescue.Model.CarDealerModel
import jp.or.tormetra.rescue.Model.ClientDataCarModel
import jp.or.tormetra.rescue.Model.ServiceRequestModel
import jp.or.tormetra.rescue.common.LoginUserData
import jp.or.tormetra.rescue.common.PreferenceRescueKey
import jp.or.tormetra.rescue.common.PreferencesRescueUtil
import jp.or.tormetra.util.DialogUtil
import jp.or.tormetra.util.PreNavigationHandler

import kotlin.text.Charsets

open class RescueBaseActivity: AppCommonActivity() {

    /**
     * Spinner view of the current overlay; it is replaced each time a start is not skipped.
     */
    private var loadingAnim: ImageView? = null
    /**
     * Full-screen container of the overlay; its visibility is how startLoadingAnimation detects an
     * overlay already showing.
     */
    private var layoutLoading: RelativeLayout? = null

    /**
     * Starts the target activity with the caller's bundle, or a new one when null, after putting
     * ACTIVITY_NAME set to this activity's simple class name, so any existing ACTIVITY_NAME entry
     * in a passed bundle is overwritten. The intent's flags are replaced only when flags is given.
     */
    fun changePage(context: Context, className: Class<*>, bundle: Bundle? = null,
                   flags: Int? = null) {
        val newBundle = bundle ?: Bundle()
        newBundle.putString("ACTIVITY_NAME", this::class.java.simpleName)
        val intent = Intent(context, className)
        intent.putExtras(newBundle)
        if (flags != null) {
            intent.flags = flags
        }
        startActivity(intent)
    }

    fun startLoadingAnimation(mainContents: ViewGroup) {
        // Returns early while an overlay is visible, so repeated taps do not stack a second one; a
        // null container or one set GONE by stopLoadingAnimation lets a new overlay be built.
        if (layoutLoading?.visibility == View.VISIBLE) return
        loadingAnim = ImageView(context)
        loadingAnim?.background = getDrawable(R.drawable.spinner)
        loadingAnim?.contentDescription = getString(R.string.content_description)
        loadingAnim?.visibility = View.VISIBLE
        // WRAP_CONTENT plus CENTER_IN_PARENT keeps the spinner at its drawable size in the middle
        // of the container.
        val lp = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        lp.addRule(RelativeLayout.CENTER_IN_PARENT)
        loadingAnim?.layoutParams = lp
        layoutLoading = RelativeLayout(context)
        // MATCH_PARENT makes the container cover all of mainContents; this CENTER_IN_PARENT rule
        // only has an effect when mainContents is itself a RelativeLayout.
        val lpparent = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        lpparent.addRule(RelativeLayout.CENTER_IN_PARENT)
        layoutLoading?.layoutParams = lpparent
        layoutLoading?.addView(loadingAnim)
        // Being clickable, the container consumes touches, so views underneath cannot be tapped
        // while it is shown.
        layoutLoading?.isClickable = true
        mainContents.addView(layoutLoading)
        (loadingAnim?.background as? AnimationDrawable)?.start()
    }

    /**
     * Hides and detaches the container; the field still references it afterwards, and its GONE
     * visibility lets the next start proceed.
     */
    fun stopLoadingAnimation(mainContents: ViewGroup) {
        layoutLoading?.visibility = View.GONE
        mainContents.removeView(layoutLoading)
    }

    /**
     * Both toolbar back and close buttons route here, and finish is called after the default back
     * handling.
     */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * ツールバーの該当要素の表示・非表示、
     * 各ボタンイベントなど共通コンポーネントへの処理を一元化。
     *
     * @param showBackButtonFlag      backボタンの表示フラグ
     * @param showCloseButtonFlag     closeボタンの表示フラグ
     * @param showPhoneButtonFlag     電話ボタンの表示フラグ
     * @param phoneButtonPage         電話ボタン押下時の遷移ページ
     */
    fun initToolBar(mBinding: ToolbarBackBinding,
                    showBackButtonFlag: Boolean,
                    showCloseButtonFlag: Boolean,
                    showPhoneButtonFlag: Boolean,
                    phoneButtonPage: Class<*> = CallJafActivity::class.java
    ) {

        // ツールバーのアイテムを取得
        val backBtn = mBinding.imageButtonBack
        val closeBtn = mBinding.imageButtonClose
        val phoneBtn = mBinding.imageButtonPhone

        // バックボタンの表示/非表示
        if (showBackButtonFlag) {
            backBtn.visibility = View.VISIBLE
        } else {
            backBtn.visibility = View.GONE
        }
        // クローズボタンの表示/非表示
        if (showCloseButtonFlag) {
            closeBtn.visibility = View.VISIBLE
        } else {
            closeBtn.visibility = View.GONE
        }
        // 電話ボタンの表示/非表示
        if (showPhoneButtonFlag) {
            phoneBtn.visibility = View.VISIBLE
        } else {
            phoneBtn.visibility = View.GONE
        }

        // バックボタン/クローズボタン処理
        backBtn.setOnClickListener {
            onBackPressed()
        }
        closeBtn.setOnClickListener {
            onBackPressed()
        }

        // 電話ボタン処理
        phoneBtn.tag = "「電話」ボタン"
        // Shows the overlay on mainContents, then lets PreNavigationHandler choose which callback
        // runs; all three callbacks clear the overlay first, then navigate or show a dialog.
        phoneBtn.setSafeClickListener  {
            startLoadingAnimationOnMainContents()

            // 成功時は電話ボタンの遷移ページへ
            val successCallback = {
                stopLoadingAnimationOnMainContents()
                changePage(this, phoneButtonPage)
            }

            // Shows the maintenance dialog instead of navigating.
            val error500Callback = {
                stopLoadingAnimationOnMainContents()
                DialogUtil.showMaintenanceDialog(this)  // 显示维护
            }

            // エラーメッセージを確認ダイアログで表示
            val errorSessionCallback = { message: String ->
                stopLoadingAnimationOnMainContents()
                DialogUtil.showConfirmationDialog(this, message, getString(R.string.OK), null)
            }

            // 呼叫预导航
            PreNavigationHandler.validateLocationEnglishNavigation(this, successCallback, error500Callback, errorSessionCallback)
        }
    }

    /**
     * Reads the login state twice, once for the log line and once for the result.
     */
    fun checkLogin(): Boolean {
        AppLog.d("ログイン判定" + MypageMemberModel.isLogin())
        return MypageMemberModel.isLogin()
    }

    /**
     * Resolves a car's type from one of two stores: for a logged-in member, the in-memory
     * LoginUserData.carData map keyed by the id as a string; otherwise, the first
     * ClientDataCarModel row in Realm with that id. For example, carId 3 looks up key "3". An
     * unknown id, a missing carType entry or no matching row all give an empty string.
     */
    fun getCarType(carId: Int): String {
        var result = ""
        if (checkLogin()) {
            val carData = LoginUserData.carData
            AppLog.d("carData:" + carData)
            val carDetail = carData[carId.toString()]
            AppLog.d("carDetail:" + carDetail)
            result = carDetail?.get("carType") ?: ""
            AppLog.d("carType:" + result)
        }
        else {
            // use closes the Realm instance when the block ends, even if it throws.
            Realm.getDefaultInstance().use {   realm ->
                realm.where(ClientDataCarModel::class.java).equalTo("id", carId).findFirst()?.also { data ->
                    result = data.carType
                    AppLog.d("carType:" + result)
                }
            }
        }
        return result
    }

    /**
     * Returns true when at least one stored ServiceRequestModel has an empty reliefReservationDt,
     * and false when none does or the table is empty; the loop keeps going after a match.
     */
    fun alreadyRequested(): Boolean {
        var result = false
        Realm.getDefaultInstance().use {   realm ->
            realm.where(ServiceRequestModel::class.java).findAll().also {
                it.forEach {
                    if (it.reliefReservationDt == "") {
                        result = true
                    }
                }
            }
        }
        return result
    }

    /**
     * Sends a vehicle registration to the digital member API and reports through the two
     * callbacks. onCompletion receives the parsed response even when it carries an error status,
     * while onError gets no details. A null carData sends empty or null fields and takes the
     * non-rescue0_5 branch.
     */
    protected fun saveClientCar(carData: MutableMap<String, String>?, onCompletion: (Map<String, Any?>) -> Unit, onError: () -> Unit) {
        AppLog.d("車両情報更新 " + carData?.get("id"))

        AppLog.d("carData: " + carData)

        // Basic認証情報の作成
        val authString = "${getString(R.string.basic_user)}:${getString(R.string.basic_pass)}".toByteArray(Charsets.UTF_8)
        // NO_WRAP keeps the Base64 text on one line, since a line break would break the
        // Authorization header value.
        val basicAuthValue = Base64.encodeToString(authString, Base64.NO_WRAP)

        // ヘッダー情報の作成
        val headerInfo = hashMapOf(
                PreferenceRescueKey.ACCESSTOKEN.rawValue to PreferencesRescueUtil.getString(PreferenceRescueKey.ACCESSTOKEN),
                getString(R.string.rsToken) to PreferencesRescueUtil.getString(PreferenceRescueKey.USERID),
                "Authorization" to "Basic $basicAuthValue"
        )

        // The maker and name fields depend on the vehicle kind and are filled by the branch below.
        var makercode = ""
        var maker = ""
        var namecode = ""
        var name = ""
        var bikename = ""

        // A carType equal to the rescue0_5 string is rewritten to "0" and sends the car maker and
        // name codes from the map. Any other value, including a missing key, is rewritten to "1"
        // with fixed maker code 99 and the bike name fields. Either rewrite changes the caller's
        // map.
        if (carData?.get("carType") == getString(R.string.rescue0_5)) {
            carData?.set("carType", "0")
            makercode = carData?.get("carMakerCode") ?: ""
            AppLog.d("makercode: " + makercode)
            maker = carData?.get("carMakerName") ?: ""
            AppLog.d("maker: " + maker)
            namecode = carData?.get("carNameCode") ?: ""
            AppLog.d("namecode: " + namecode)
            name = carData?.get("carName") ?: ""
            AppLog.d("name: " + name)
        } else {
            carData?.set("carType","1")
            makercode = "99"
            maker = "その他"
            namecode = carData?.get("bikeNameCode") ?: ""
            AppLog.d("namecode(bikeNameCode): " + namecode)
            name = carData?.get("bikeName") ?: ""
            AppLog.d("name(bikeName): " + name)
            bikename = carData?.get("carBikeName") ?: ""
            AppLog.d("bikename: " + bikename)
        }

        // Maps the prefecture name to a code through the first CarDealerModel row with the same
        // prefecture; with no match or a null prefCode, prcd is sent empty.
        val prefecture = carData?.get("prefecture") ?: ""
        var prcd = ""
        Realm.getDefaultInstance().use {   realm ->
            realm.where(CarDealerModel::class.java)
                    .equalTo("prefecture", prefecture)
                    .findFirst().also { dealer ->
                        if (dealer != null) {
                            prcd = dealer.prefCode ?: ""
                        }
                    }
        }

        // POSTパラメーターの作成
        val parameterInfo = listOf(
                "debug" to "1",
                "format" to "json",
                "type" to MypageMemberModel.memberTypeName(),
                "token" to MypageMemberModel.token(),
                "id" to carData?.get("id"),
                "cartype" to carData?.get("carType"),
                "makercode" to makercode,
                "maker" to maker,
                "namecode" to namecode,
                "name" to name,
                "nameother" to carData?.get("otherCarName"),
                "bikename" to bikename,
                "vehiclecode" to carData?.get("vehicleCode"),
                "colorcode" to carData?.get("carColorCode"),
                "color" to carData?.get("carColorName"),
                "description" to carData?.get("carDescription"),
                "prcd" to prcd,
                "prefecture" to carData?.get("prefecture"),
                "numberplate" to "",
                "placecode" to carData?.get("placeCode"),
                "place" to carData?.get("licencePlatePlace"),
                "class" to carData?.get("licencePlateClassification"),
                "division" to carData?.get("licencePlateDistinction"),
                "number" to carData?.get("licencePlateNumber"),
                "weight" to carData?.get("carWeight"),
                "maximumload" to carData?.get("maximumload"),
                "vin" to carData?.get("vin"),
                "form" to carData?.get("form"),
                "modelyear" to carData?.get("modelyear"),
                "expiration" to carData?.get("expiration")
        )

        // サービスの作成
        val rescueApi = RescueAPISupport()

        // WebAPIの呼び出し
        val endpoint = "${getString(R.string.api_digitalmember)}${getString(R.string.carregist)}"
        // On success, an NG status with error code ER000801 shows its own dialog, and onCompletion
        // is still called afterwards, so callers must check the status themselves. The failure
        // callback ignores its Boolean argument.
        rescueApi.postRequest(
                endpoint,
                parameterInfo,
                headerInfo,
                { info: Map<String, Any?> ->
                    AppLog.d("登録成功:" + info)
                    // API:-统一错误处理
                    if (info["status"].toString() == WebApiStatus.NG.rawValue
                            && info["errorCode"].toString() == ErrorCode.ER000801.rawValue) {
                        MypageError.showER000801ErrorDialog(this, info["errorMessage"].toString())
                    }
                    onCompletion(info)

                },
                { error: FuelError, _: Boolean ->
                    AppLog.d("登録エラー:" + error)
                    onError()
                }
        )
    }


    /**
     * Shows the dialog only while isActivityActive reports true; otherwise nothing is shown. The
     * empty positive-button handler leaves the default dismissal on OK.
     */
    fun showNetworkErrorDialog() {
        if (this.isActivityActive()) {
            val builder = AlertDialog.Builder(this)
            builder.setMessage(R.string.coupon_network_error)
            builder.setPositiveButton("OK") { dialog, which ->

            }
            builder.show()
        }
    }

    /**
     * Looks up the mainContents view in the current layout; if the layout has none, no overlay is
     * shown.
     */
    private fun startLoadingAnimationOnMainContents() {
        findViewById<ViewGroup>(R.id.mainContents)?.let {
            startLoadingAnimation(it)
        }
    }

    /**
     * internal, so other classes in the module can clear the overlay; a layout without
     * mainContents makes this a no-op.
     */
    internal fun stopLoadingAnimationOnMainContents() {
        findViewById<ViewGroup>(R.id.mainContents)?.let {
            stopLoadingAnimation(it)
        }
    }

}
