/*
 * The application class sets up process-wide services at launch and keeps shared state in a
 * companion object that any code can reach. onCreate stores the context first, because the
 * companion getters, Constant.kt's top-level values and the notification setup all read it. It
 * then creates cache folders, resets two timestamps, configures Realm, the notification channel,
 * activity tracking, Fuel and Repro, in that order. MyActivityLifecycleCallbacks counts started
 * activities to set appStatus and to start or stop approachApiTask. That task reposts itself every
 * DURATION on the main-thread handler and shares the plain flags doneApiCall and calledRescue.
 */
package jp.or.tormetra.digitalmembercard

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.core.content.ContextCompat

import com.github.kittinunf.fuel.core.FuelManager
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker

import io.realm.Realm
import io.realm.RealmConfiguration
import io.repro.android.Repro

import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.ImageCacheUtil
import jp.or.tormetra.util.ReproEvent

open class Application : android.app.Application() {

    companion object {
        /**
         * This is assigned in onCreate. Because it is lateinit, reading it, or any getter here
         * that uses it, before then throws UninitializedPropertyAccessException.
         */
        lateinit var context: Context

        /**
         * The value is 1000 × 60 × 2 = 120000 ms, or two minutes, and it is the delay between runs
         * of approachApiTask.
         */
        const val DURATION: Long = (1000L * 60 * 2)
        /**
         * The handler is bound to the main looper, so approachApiTask always runs on the UI
         * thread.
         */
        val handler: Handler = Handler(Looper.getMainLooper())

        val packageName: String
            get() = context.applicationInfo.packageName

        val resources: Resources
            get() = context.resources

        fun getString(resId: Int): String {
            return context.getString(resId)
        }

        fun getInteger(resId:Int): Int {
            return resources.getInteger(resId)
        }

        fun getColor(resId:Int): Int {
            return ContextCompat.getColor(context, resId)
        }

        val osVersion: String
            get() {
                // For example, release "13" with SDK level 33 gives "Android13/33".
                return "Android${Build.VERSION.RELEASE}/${Build.VERSION.SDK_INT}"
            }

        val appVersion: String
            get() {
                // An empty string is returned when the package lookup fails or versionName is
                // null.
                var version = ""
                var pInfo: PackageInfo? = null
                try {
                    pInfo = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_META_DATA)
                } catch(e: PackageManager.NameNotFoundException) {
                    return version
                }
                version = pInfo.versionName ?: ""
                return version
            }

        /**
         * Each post starts its own self-reposting chain. restartTimerOfApproachApi stops before it
         * starts so that only one chain is pending.
         */
        fun startTimerOfApproachApi() {
            if (calledRescue) {
                handler.post(approachApiTask)
            }
        }

        /**
         * removeCallbacks drops every pending post of this Runnable. The call is gated on
         * calledRescue just like start.
         */
        fun stopTimerOfApproachApi() {
            if (calledRescue) {
                handler.removeCallbacks(approachApiTask)
            }
        }

        fun restartTimerOfApproachApi() {
            stopTimerOfApproachApi()
            startTimerOfApproachApi()
        }

        private var tracker: Tracker? = null
        private var analytics: GoogleAnalytics? = null
        /**
         * This is synchronized on the companion so the tracker is created at most once. If
         * newTracker yields null, the next call tries again.
         */
        @Synchronized
        fun getDefaultTracker(): Tracker? {
            if (tracker == null) {
                analytics = GoogleAnalytics.getInstance(context)
                tracker = analytics?.newTracker(R.xml.global_tracker)
            }
            return tracker
        }

        /**
         * The task reposts itself before it checks the flags, so after one post it keeps running
         * every DURATION until it is removed. When both flags are true, each run resets
         * doneApiCall to false.
         */
        private val approachApiTask: Runnable = object: Runnable {
            override fun run() {
                handler.postDelayed(this, DURATION)
                if (doneApiCall && calledRescue) {
                    doneApiCall = false
                }
            }
        }

        // API PresenceCheckApi処理済みフラグ
        var doneApiCall: Boolean = true
        // API 0125011 処理済みフラグ
        var calledRescue: Boolean = false
        // サスペンド/レジューム状態 (TRUE:サスペンド, FALSE:レジューム))
        var isBackground:Boolean = false

        //アプリ起動状態（初回起動ダイアログの表示可否判別に使用）
        var isOpenApp = false
        //一日に一度のみチェックする際に使用するフラグ
        var needsCheckPerDay = false

        // タッチイベント制御用最後に取得した Activity 名
        var lastActivityName = ""
            /**
             * Only MyActivityLifecycleCallbacks writes this. It holds the simple name of the
             * activity that stopped most recently.
             */
            private set

        // タッチイベント制御用状態
        var appStatus = AppStatus.FOREGROUND

        // ハードウェアキーボード用状態
        var enabledHardwareKeyboard = true

        /**
         * These states are assigned by MyActivityLifecycleCallbacks from its count of started
         * activities.
         */
        enum class AppStatus {
            BACKGROUND,
            RETURN_TO_FOREGROUND,
            FOREGROUND
        }

    }

    /**
     * The context must be set before the other steps, because the helpers and string lookups used
     * below read Application.context.
     */
    override fun onCreate() {
        super.onCreate()

        // アプリ全体で使用したいクラスにContextを渡しておく
        context = this

        // 画像キャッシュ用フォルダ生成
        makeCacheDir()

        // アプリ起動時にPreferenceをクリアにする
        clearPreferences()

        // Realm初期化処理
        realmInit()

        // プッシュ通知初期化
        initPushNotificationChannel()
        //Activityのライフサイクルへの対応はcreate後すぐに登録する
        registerActivityLifecycleCallbacks(MyActivityLifecycleCallbacks())

        this.initFuel()

        //リピーロック
        reproInit()

    }

    private fun reproInit() {
        val host = getString(R.string.app_link_host);
        //リピーロックユニバーサルリンク設定
        Repro.addOpenUrlFilterRegEx("^https?://$host/coupon/.*")
        Repro.addOpenUrlFilterRegEx("^https?://$host/couponlist/.*")
        Repro.addOpenUrlFilterRegEx("^https?://$host/tagcouponlist/.*")
        Repro.addOpenUrlFilterRegEx("^https?://$host/top/.*")
        Repro.addOpenUrlFilterRegEx("^https?://$host/screen/.*")
        Repro.addOpenUrlFilterRegEx("^https?://$host/bookmark/.*")
        Repro.addOpenUrlFilterRegEx("^https?://$host/coupontop/.*")

        val application = this
        Repro.setOpenUrlCallback { url ->
            val intent = Intent(application, SplashScreenActivity::class.java)
            intent.data = url
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from an
            // Application context rather than an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            application.startActivity(intent)
        }

        //リピーロック初期化
        Repro.setup(this, context.getString(R.string.repro_sdk_token))
        //リピーロック：プッシュ通知設定
        Repro.enablePushNotification()

        //初回起動イベント
        if (!PreferencesSettingUtil.getBoolean(PreferenceSettingKey.LOG_INITIAL_APPLICATION_LAUNCH)) {
            // The flag is saved before the event is tracked, so InitialApplicationLaunch is sent
            // only once for a given preference store.
            PreferencesSettingUtil.putBoolean(PreferenceSettingKey.LOG_INITIAL_APPLICATION_LAUNCH, true)
            AnalyticsUtil.track(ReproEvent.InitialApplicationLaunch)
        }
    }

    /**
     * Channels exist only on API 26 and above, so older devices skip this step. An existing
     * channel with the same id is left as it is, and any exception is logged and swallowed.
     */
    private fun initPushNotificationChannel() {
        try {
            // Create the NotificationChannel
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channelDefaultId = context.getString(R.string.default_notification_channel_id)
                val notificationMgr = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                if (notificationMgr.getNotificationChannel(channelDefaultId) == null) {
                    val channelName = context.getString(R.string.default_notification_channel_name)
                    val importance = NotificationManager.IMPORTANCE_DEFAULT
                    val channel = NotificationChannel(channelDefaultId, channelName, importance)
                    notificationMgr.createNotificationChannel(channel)
                }
            }
        } catch (e: Exception) {
            // TAG is the package-level value declared in ApplicationKt.kt.
            Log.d(TAG, "init failed. error:${e.message}")
        }
    }

    private fun makeCacheDir() {
        ImageCacheUtil.makeImageCacheDirs()
    }

    private fun clearPreferences() {
        // Both last-update times go back to 0 on every process start.
        PreferencesSettingUtil.putLong(PreferenceSettingKey.AUTH_LAST_UPDATE_TIME, 0)
        PreferencesSettingUtil.putLong(PreferenceSettingKey.OSHIRASE_LAST_UPDATE_TIME, 0)
    }

    private fun realmInit() {
        // Realm.init must run before the configuration is built. deleteRealmIfMigrationNeeded
        // wipes local data on a schema change instead of migrating it.
        Realm.init(this)
        val config = RealmConfiguration.Builder()
            .deleteRealmIfMigrationNeeded()
            .allowWritesOnUiThread(true)
            .build()
        Realm.setDefaultConfiguration(config)
    }

    /**
     * This is public and can be called again to reapply the defaults. The 60000 ms timeout, one
     * minute, applies to both connect and read.
     */
    fun initFuel() {
        // FuelManager Default Config
        FuelManager.instance.basePath = getString(R.string.common_webapi_url)

        // Default Timeout
        val minuteTimeout = 60000
        FuelManager.instance.timeoutInMillisecond = minuteTimeout
        FuelManager.instance.timeoutReadInMillisecond = minuteTimeout
    }

    /**
     * runningCount is the number of activities between onStart and onStop.
     */
    class MyActivityLifecycleCallbacks : ActivityLifecycleCallbacks {

        // 開始中のActivity数
        private var runningCount = 0

        /**
         * Reaching 0 means no activity is visible, so the app counts as backgrounded and the
         * repeating task is removed.
         */
        override fun onActivityStopped(activity: Activity) {
            // activityが停止されたとき（他のActivityが開始された場合含）に実行される
            //
            // Stopして全て０であればバックグランドへ
            if (--runningCount == 0) {
                // 全てのActivityが停止時はバックグランド
                appStatus = AppStatus.BACKGROUND
                stopTimerOfApproachApi()
            }
            lastActivityName = activity.javaClass.simpleName ?: ""
        }

        /**
         * Going from 0 to 1 marks a launch or a return, and it starts the task. When activity A
         * opens B, B starts first, so the count reaches 2 and sets FOREGROUND. A then stops and
         * the count drops to 1, so the status is not reset to BACKGROUND.
         */
        override fun onActivityStarted(activity: Activity) {
            // activityが開始されたときに実行される
            //
            // Startして合計１の場合は、バックグラウンドから復帰
            // Startして合計１以上だと前面に居るので復帰
            if (++runningCount == 1) {
                // 全てのActivityが停止中から開始された状態の場合、新規起動かバックグランドからの復帰
                appStatus = AppStatus.RETURN_TO_FOREGROUND
                startTimerOfApproachApi()
            } else if (runningCount > 1) {
                appStatus = AppStatus.FOREGROUND
            }
        }

        /**
         * The remaining callbacks are required by the interface and do nothing.
         */
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // アクティビティーが作成されたときに実行される
        }

        override fun onActivityResumed(activity: Activity) {
            // アクティビティーがフォアグラウンドに来たときに実行される
        }

        override fun onActivityPaused(activity: Activity) {
            // アクティビティーが非アクティブになったとき(非フォアグランド)に実行される
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            // アクティビティーの状態を保持したいときに実行される
        }

        override fun onActivityDestroyed(activity: Activity) {
            // アクティビティーが破棄されたときに実行される
        }
    }
}
