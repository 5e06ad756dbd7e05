/*
 * Runs the app's launch sequence: it asks for notification permission (API 33 and up) and then
 * location permission, each at most once across launches. It then checks for a new app release,
 * resolves any pending Firebase Dynamic Link and posts splashTask after one second. splashTask
 * runs the version check and the passcode check, then hands off to decideDestinationFromIntent,
 * which picks the next screen. The handler, splashTask and splashTaskRemovedOnStop let onStop
 * cancel a pending run and onStart post it again. Results of a dynamic-link login come back
 * through the listener overrides, which lead to registration screens or error dialogs.
 */
package jp.or.tormetra.digitalmembercard

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.HandlerCompat

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.messaging.FirebaseMessaging

import jp.or.tormetra.digitalmembercard.activity.AppCommonActivity
import jp.or.tormetra.digitalmembercard.common.MypageAPIInterface
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.activity.E10PasswordRegistrationActivity
import jp.or.tormetra.digitalmembercard.common.activity.E20PreRegisterConfirmationActivity
import jp.or.tormetra.digitalmembercard.common.model.FirebaseCheckModel
import jp.or.tormetra.digitalmembercard.common.model.MypageError
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.common.model.MypageMessageArray
import jp.or.tormetra.digitalmembercard.common.model.VersionCheckModel
import jp.or.tormetra.digitalmembercard.common.util.CreateOnceData
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil
import jp.or.tormetra.digitalmembercard.usecase.DynamicLinkUseCase
import jp.or.tormetra.digitalmembercard.usecase.DynamicLinkUseCaseListener
import jp.or.tormetra.digitalmembercard.usecase.SsoLoginServiceListener
import jp.or.tormetra.digitalmembercard.util.BrowserActivate
import jp.or.tormetra.rescue.common.LoginUserData
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.AppUpdateHelper
import jp.or.tormetra.util.AppUpdateReason
import jp.or.tormetra.util.ReproUserProfile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/***
 * 起動時スプラッシュ画面
 */

class SplashScreenActivity : AppCommonActivity(),
    SsoLoginServiceListener,
    DynamicLinkUseCaseListener,
    SplashScreenHelper {
    /**
     * UI スコーププロパティ
     */
    private val uiScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    // Splash遷移時に取得したFirebaseDynamicLinksの深いリンク先URL保持用
    private var firebaseDynamicLinksDeepLinkURL: Uri? = null

    /**
     * バージョンチェックとパスコード確認後の画面遷移処理
     */
    val splashTask: Runnable = Runnable {
        // 処理開始ロギング
        AppLog.d("splashTask:START")

        // The success and failure paths both end in the same passcode check. On success it runs
        // only once onVersionCheck calls its trailing lambda, so routing waits on that call.
        VersionCheckModel.doVersionCheck({ loginBaseModel ->
            // バージョンチェックAPI　処理成功時
            onVersionCheck(loginBaseModel) {
                // checkPasscodeSetting gets two continuations: one starts the passcode screen
                // through passCodeResultLauncher, the other goes straight to routing.
                PassCodeHelper.checkPasscodeSetting(
                    this@SplashScreenActivity,
                    { intent -> passCodeResultLauncher.launch(intent) },
                    { decideDestinationFromIntent() }
                )
            }
        }, { // バージョンチェックAPI　処理失敗時
            PassCodeHelper.checkPasscodeSetting(
                this@SplashScreenActivity,
                { intent -> passCodeResultLauncher.launch(intent) },
                { decideDestinationFromIntent() }
            )
        })
    }

    /**
     * Registered in a property initializer so registration happens before the activity reaches
     * STARTED, which the Activity Result API requires.
     */
    val passCodeResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                // Result codes come from the passcode screen. An unlock goes straight to routing;
                // any code other than the two handled here does nothing, and the splash stays on
                // screen.
                PASSCODE_UNLOCKED -> {
                    decideDestinationFromIntent()
                }

                // A cancelled unlock reruns the whole splashTask after one second, repeating the
                // version check and the passcode prompt.
                PASSCODE_UNLOCK_CANCELLED -> {
                    handler.postDelayed(splashTask, 1000)
                }
            }
        }

    /**
     * ハンドラオブジェクト
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    // onStop で保留中の splashTask を取り除いたかどうか
    private var splashTaskRemovedOnStop = false

    /**
     * Reposts a splashTask that onStop removed while it was still pending, with a fresh one-second
     * delay. The flag is cleared first, so a later start does not post it twice.
     */
    override fun onStart() {
        super.onStart()
        if (splashTaskRemovedOnStop) {
            splashTaskRemovedOnStop = false
            handler.postDelayed(splashTask, 1000)
        }
    }

    /**
     * 初回起動時の処理
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLog.d("onCreate:START")
        Log.d("activityCreateLog", "SplashScreenActivity")
        setContentView(R.layout.activity_splash)

        // アナリティクス トラッキング
        AnalyticsUtil.sendWithCustomDimension(AnalyticsUtil.CustomDimensionIndex.CID.rawValue, AnalyticsUtil.clientId)
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_1.rawValue)
        // Starts the permission chain that ends in doInitialize. Nothing after it in onCreate
        // waits for that chain.
        checkPermissions()

        // Resets the SETTING_SELECT_ARRIVALTOP flag to false each time the activity is created.
        PreferencesSettingUtil.putBoolean(PreferenceSettingKey.SETTING_SELECT_ARRIVALTOP, false)

        AppLog.d("onCreate:END")
    }

    /**
     * FCM トークンを取得し Firebase Realtime Database に保存する
     */
    private fun initMessaging() {
        // Token fetch is asynchronous. On failure it only logs, and nothing is written.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("FIREBASE", "getInstanceId failed", task.exception)
                return@addOnCompleteListener
            }
            val token = task.result
            Log.i("FIREBASE", "[CALLBACK] Token received")
            val database = FirebaseDatabase.getInstance()
            // The token is stored at android_users/<CreateOnceData UUID>/fcm_token, overwriting
            // any earlier value for this install.
            val ref = database.getReference("android_users")
            // Write a message to the database
            ref.child(CreateOnceData.getUUID())
                .child("fcm_token")
                .setValue(token)
        }
    }

    override fun onStop() {
        super.onStop()
        // Drops a pending splashTask so it cannot navigate after the activity has stopped.
        // It is posted again in onStart.
        if (HandlerCompat.hasCallbacks(handler, splashTask)) {
            // The flag is set only when a run was really pending, so onStart does not repost a
            // task that has already run.
            splashTaskRemovedOnStop = true
        }
        handler.removeCallbacks(splashTask)
    }

    /**
     * 終了時処理
     * ・コルーチンスコープのキャンセル
      */
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope stops a doInitialize coroutine that is still running, including the
        // release check.
        uiScope.cancel()
    }

    /**
     * Checks the routing sources in priority order: a stored dynamic link, an adjust deep link, a
     * push payload, then browser data. The first match navigates and returns.
     */
    fun decideDestinationFromIntent() {
        // Set only by the dynamic-link success listener in doInitialize. It stays null when no
        // link was resolved.
        val dynamicLinkDeepLink = firebaseDynamicLinksDeepLinkURL
        if (dynamicLinkDeepLink != null) {
            nextPageByDynamicLink(dynamicLinkDeepLink)
            return
        }

        val intentDataCheck = intent.data
        // With no intent data the safe call yields null, which never equals the host string, so
        // routing falls through.
        if (intentDataCheck?.host == getString(R.string.adjust_deeplink_host)) {
            nextPageByDynamicLink(intentDataCheck)
            return
        }

        // Tests for the flag Android sets when the task is relaunched from the recents screen,
        // where the old intent and its extras are delivered again.
        val isLaunchedFromHistory = intent.flags.and(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0

        // プッシュ通知からの起動
        val reproData = intent.getStringExtra("REPRO_BUNDLE_KEY") ?: intent.getStringExtra("CCPUSH_BUNDLE_KEY")
        // REPRO_BUNDLE_KEY takes precedence over CCPUSH_BUNDLE_KEY. On a recents relaunch, a
        // member with an approved license goes to the top page instead of replaying the old push
        // target. A direct launch always opens the push target.
        if (reproData != null) {
            AppLog.d("repro bundle: $reproData")
            if (isLaunchedFromHistory) {
                if (!MypageMemberModel.isLicenseApproved) {
                    val targetIntent: Intent = FirebaseMessagingProxyService.getTargetIntent(reproData)
                    startActivityWithClearTask(targetIntent)
                } else {
                    nextIntent(Intent(this, MypageMemberModel.getTopPageActivityName()))
                }
            } else {
                val targetIntent: Intent = FirebaseMessagingProxyService.getTargetIntent(reproData)
                startActivityWithClearTask(targetIntent)
            }
            return
        }

        // ブラウザ起動
        AppLog.d("intent.data:${intent.data}")
        // Both BrowserActivate calls must run before isCustomURL, which reads what they stored.
        BrowserActivate.getLinkDataFromBrowser(intent.data)

        // パラメタチェック
        AppLog.d("intent:$intent")
        BrowserActivate.getSsnIdFromIntent(intent)

        // A custom URL uses its own routing and is told whether this is a recents relaunch.
        if (BrowserActivate.isCustomURL) {
            nextPageByCustomUrl(this, isLaunchedFromHistory)
        } else {
            // Without intent data the next screen is nextActWithoutLink. With data that is not a
            // custom URL, nextPage is called with its defaults.
            if (intent.data == null) {
                // 通常起動
                nextPage(nextActWithoutLink)
            } else {
                // 後続ページに遷移
                nextPage()
            }
        }
        // Logged only on the browser and normal-launch path; the three earlier branches return
        // before this line.
        AppLog.d("splashTask:END")
    }

    /**
     * If the license is not approved, the URL is parked in DynamicLinkUseCase.deepLinkURL and the
     * normal next screen opens. Otherwise DynamicLinkUseCase runs with this activity as both
     * context and listener, so its outcome arrives in the listener overrides below.
     */
    private fun nextPageByDynamicLink(deepLinkURL: Uri) {
        // ライセンス承認状態確認
        val user = MypageMemberModel.isLicenseApproved
        if (!user) {
            // 未承認
            // DynamicLinks のURIを保持しておく
            DynamicLinkUseCase.deepLinkURL = deepLinkURL
            // 画面遷移
            nextPage(nextActWithoutLink)
        } else {
            if (user) {
                // 承認済み状態で実行
                DynamicLinkUseCase(this, this).execute(deepLinkURL)
            }
        }
    }

    /**
     * Returns true only when the permission is already granted. In the other two branches it
     * returns false after either moving on to the location check itself or requesting the
     * permission, so checkPermissions does not run the location check a second time.
     */
    private fun checkPostNotificationPermission(): Boolean {
        var result = false
        if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // 通知表示許可状態
            AppLog.d("通知表示許可状態")
            result = true
        } else if (PreferencesSettingUtil.getBoolean(PreferenceSettingKey.SETTING_SPLASH_FIRST_TIME_CHECK_POST_NOTIFICATION_PERMISSION)) {
            // 確認済みのため位置情報の確認へ進む
            checkAndDoInitializeIfLocationPermissionGranted()
        } else {
            // 通知表示ブロック状態
            AppLog.d("通知表示ブロック状態")
            // 通知表示許可ダイアログ表示
            AppLog.d("通知表示許可ダイアログ表示")
            ActivityCompat.requestPermissions(
                this,
                arrayOf(android.Manifest.permission.POST_NOTIFICATIONS),
                POST_NOTIFICATION_PERMISSION_REQUEST_CODE
            )
            // Marked right after the request, so the dialog appears on one launch only.
            // onRequestPermissionsResult continues the chain.
            PreferencesSettingUtil.putBoolean(PreferenceSettingKey.SETTING_SPLASH_FIRST_TIME_CHECK_POST_NOTIFICATION_PERMISSION, true)
        }
        return result
    }

    private fun checkPermissions() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that the chain starts
        // at the location check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // API33以上
            if (checkPostNotificationPermission()) {
                checkAndDoInitializeIfLocationPermissionGranted()
            }
        } else {
            checkAndDoInitializeIfLocationPermissionGranted()
        }
    }

    private fun checkAndDoInitializeIfLocationPermissionGranted() {
        if (checkLocationPermission()) {
            doInitialize()
        }
    }

    /**
     * Requires both fine and coarse location. As with notifications, it returns true only when
     * both are granted. The other branches return false after either calling doInitialize or
     * requesting the permission, so each path reaches doInitialize only once.
     */
    private fun checkLocationPermission(): Boolean {
        var result = false
        val fine = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val coarse = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        // On Booleans, and is a non-short-circuit infix; both values are already computed anyway.
        if (fine and coarse) {
            // 位置情報許可状態
            AppLog.d("位置情報許可状態")
            result = true
        } else {
            if (PreferencesSettingUtil.getBoolean(PreferenceSettingKey.SETTING_SPLASH_FIRST_TIME_CHECK_LOCATION_PERMISSION)) {
                // 確認済みのため初期化を実行
                doInitialize()
            } else {
                // 位置情報不許可状態
                AppLog.d("位置情報不許可状態")
                // 位置情報許可ダイアログ表示
                AppLog.d("位置情報許可ダイアログ表示")
                ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION), LOCATION_PERMISSION_REQUEST_CODE)
                PreferencesSettingUtil.putBoolean(PreferenceSettingKey.SETTING_SPLASH_FIRST_TIME_CHECK_LOCATION_PERMISSION, true)
            }
        }
        return result
    }

    /**
     * Both results continue whether or not the user granted anything, so a denial never blocks
     * startup. Location leads to doInitialize, and notifications lead to the location check.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            LOCATION_PERMISSION_REQUEST_CODE -> doInitialize()
            POST_NOTIFICATION_PERMISSION_REQUEST_CODE -> checkAndDoInitializeIfLocationPermissionGranted()
        }
    }

    /**
     * If a new release is found, the update notice opens and splashTask is not posted here.
     * Otherwise the second lambda initializes CreateOnceData, resolves the dynamic link and sets
     * the Repro profile.
     */
    private fun doInitialize() {
        uiScope.launch {
            val url: String = getString(R.string.new_app_release_check_url)
            AppUpdateHelper.checkAndHandleNewAppRelease(
                url,
                { newReleaseUrl ->
                    gotoUpdateNoticeActivity(newReleaseUrl, AppUpdateReason.NEW_APP_RELEASED)
                },
                {
                    CreateOnceData.initialize()
                    // The listeners are activity-scoped, so Play services removes them when the
                    // activity stops. splashTask is posted from either listener, so routing waits
                    // until link resolution finishes.
                    val task = FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                    task.addOnSuccessListener(this@SplashScreenActivity) { pendingDynamicLinkData ->
                        // ユニバーサルリンク使用時
                        if (pendingDynamicLinkData != null) {
                            // The resolved link is kept for decideDestinationFromIntent, which
                            // gives it priority over every other source.
                            firebaseDynamicLinksDeepLinkURL = pendingDynamicLinkData.link
                        }
                        handler.postDelayed(splashTask, 1000)
                    }
                    task.addOnFailureListener(this@SplashScreenActivity) {
                        handler.postDelayed(splashTask, 1000)
                    }

                    //  repro プロファイル設定
                    AnalyticsUtil.set(ReproUserProfile.AppVer)
                    AnalyticsUtil.set(ReproUserProfile.OsType)

                    // Records whether notifications are enabled now, after the permission flow
                    // above has run.
                    val enabled = NotificationManagerCompat.from(this@SplashScreenActivity).areNotificationsEnabled()
                    AnalyticsUtil.set(ReproUserProfile.OsPush(enabled))

                    val user = MypageMemberModel.isLogin()
                    AnalyticsUtil.set(ReproUserProfile.LoginStatus(user))
                    AnalyticsUtil.set(ReproUserProfile.UserId(LoginUserData.getMemberNumber()))
                    AnalyticsUtil.set(ReproUserProfile.UserGroup(LoginUserData.getMemberNumber()))
                    // Set only for logged-in users: it tells whether the member number is listed
                    // in the RS_DISPATCHED_USERS string array.
                    if (user) {
                        AnalyticsUtil.set(ReproUserProfile.RSDispatchedByApp(PreferencesSettingUtil.hasStringInStringArray(PreferenceSettingKey.RS_DISPATCHED_USERS, LoginUserData.getMemberNumber())))
                    }

                    // Destructures three values and sends them as one profile entry.
                    val (userId, userGroup, loginWithUserID) = AnalyticsUtil.getValueForIsLoginWithUserIdUserProfile()
                    AnalyticsUtil.set(ReproUserProfile.LoginWithUserID(userId, userGroup, loginWithUserID))
                },
            )
        }
    }

    // ##########################################################################################################
    // ##
    // ##   SSO ログイン リスナ群 実装
    // ##
    // ##########################################################################################################

    override fun onDynamicLinkNotFoundSeamlessValue() {
        // No usable value came from the dynamic link, so the normal next screen opens.
        nextPage(nextActWithoutLink)
    }

    override fun onDynamicLinkFailedToGetSessionId(model: FirebaseCheckModel?) {
        // The model from the failed session lookup is passed on to the next screen.
        nextPage(nextActWithoutLink, model)
    }

    override fun onLoginSuccess() {
        // When both the member password and mail address flags are true, pre-register confirmation
        // opens. Otherwise password registration opens.
        if (PreferencesSettingUtil.getBoolean(PreferenceSettingKey.SETTING_MEMBER_PASSWORD) && PreferencesSettingUtil.getBoolean(PreferenceSettingKey.SETTING_MEMBER_MAILADDR)) {
            nextPage(this, E20PreRegisterConfirmationActivity::class.java)
        } else {
            // パスワード登録 画面
            nextPage(this, E10PasswordRegistrationActivity::class.java)
        }
    }

    override fun onLoginError(model: MypageAPIInterface?) {
        onSsoLoginError(model)
    }

    /**
     * A null model counts as a network failure. An OK model shows its messages and stays here, or
     * does nothing when there are none. A non-OK model shows the error dialog, then opens the top
     * page.
     */
    private fun onSsoLoginError(model: MypageAPIInterface?) {
        // 返却値なし
        if (model == null) {
            showNetworkErrorDialog()
            return
        }

        if (model.isOk) {
            if (!model.messagearray.isNullOrEmpty()) {
                MypageMessageArray.showDialog(this, model.messagearray) {
                    // 特段の対応なし
                }
            }
        } else {
            MypageError.showErrorDialog(this, model) {
                nextPage(this, MypageMemberModel.getTopPageActivityName())
            }
        }
    }

    private fun showNetworkErrorDialog() {
        AlertDialog.Builder(this).apply {
            setMessage(R.string.coupon_network_error)
            // Dismissing with OK leaves the splash for the member's top page.
            setPositiveButton("OK") { _, _ ->
                nextPage(this@SplashScreenActivity, MypageMemberModel.getTopPageActivityName())
            }
            show()
        }
    }

    /**
     * The passcode codes are compared with the launcher's result code. Request codes 1 and 2 tell
     * the two permission requests apart in onRequestPermissionsResult.
     */
    companion object {
        const val PASSCODE_UNLOCKED = 21
        const val PASSCODE_UNLOCK_CANCELLED = 22
        const val LOCATION_PERMISSION_REQUEST_CODE = 1
        const val POST_NOTIFICATION_PERMISSION_REQUEST_CODE = 2
    }
}
