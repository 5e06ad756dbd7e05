/*
 * Provides the shared base screen that the app's activities extend: header buttons, the drawer
 * menu and its badges, resume-time checks, rescue-vehicle approach polling and image picking. On a
 * return from background it runs a version check, then the once-a-day update check or automatic
 * logout, then the passcode check; other resumes run only the daily check. Every resume starts a
 * one-second task that, after a rescue request, fetches orders, syncs their status into Realm and
 * tests the vehicle's distance. Subclasses must set context and a layout with the expected ids
 * before headerInitLayout, and may override the open hooks near the end.
 */
package jp.or.tormetra.digitalmembercard.activity

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.dordarex.spikachatmodule.utils.ImageUtil
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import io.realm.Realm

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.coupon.activity.C02CouponWebViewActivity
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.Browser
import jp.or.tormetra.digitalmembercard.MembersType
import jp.or.tormetra.digitalmembercard.PassCodeHelper
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.SplashScreenActivity
import jp.or.tormetra.digitalmembercard.adapter.DrawerListAdapter
import jp.or.tormetra.digitalmembercard.common.ErrorCode
import jp.or.tormetra.digitalmembercard.common.MypageAPIErrorInterface
import jp.or.tormetra.digitalmembercard.common.MypageAPIInterface
import jp.or.tormetra.digitalmembercard.common.MypageOpenPageWithSSO
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.RescueStatus
import jp.or.tormetra.digitalmembercard.common.WebApiStatus
import jp.or.tormetra.digitalmembercard.common.activity.E07LoginActivity
import jp.or.tormetra.digitalmembercard.common.activity.E08SecondLoginActivity
import jp.or.tormetra.digitalmembercard.common.activity.E30InformationListActivity
import jp.or.tormetra.digitalmembercard.common.activity.E33MessageListActivity
import jp.or.tormetra.digitalmembercard.common.activity.E35SettingAndHelpActivity
import jp.or.tormetra.digitalmembercard.common.activity.E38CarInformationSettingActivity
import jp.or.tormetra.digitalmembercard.common.activity.E40PhoneNumberChangeActivity
import jp.or.tormetra.digitalmembercard.common.activity.E41PushConfActivity
import jp.or.tormetra.digitalmembercard.common.activity.E42PassCodeConfigActivity
import jp.or.tormetra.digitalmembercard.common.activity.E45FAQActivity
import jp.or.tormetra.digitalmembercard.common.activity.E48SSOActivity
import jp.or.tormetra.digitalmembercard.common.activity.E49PrivacyPolicyActivity
import jp.or.tormetra.digitalmembercard.common.activity.E51JAFAppTermsofServiceActivity
import jp.or.tormetra.digitalmembercard.common.activity.E54AboutActivity
import jp.or.tormetra.digitalmembercard.common.activity.E61AppUpdateActivity
import jp.or.tormetra.rescue.activity.LocationEnglishActivity
import jp.or.tormetra.digitalmembercard.common.fragment.E28ImportantInformationNoticeFragment
import jp.or.tormetra.digitalmembercard.common.model.CarInformationArrayModel
import jp.or.tormetra.digitalmembercard.common.model.InformationArrayModel
import jp.or.tormetra.digitalmembercard.common.model.InformationModel
import jp.or.tormetra.digitalmembercard.common.model.LoginBaseModel
import jp.or.tormetra.digitalmembercard.common.model.LogoutCheckModel
import jp.or.tormetra.digitalmembercard.common.model.MessageArrayModel
import jp.or.tormetra.digitalmembercard.common.model.MypageError
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.common.model.MypageMessage
import jp.or.tormetra.digitalmembercard.common.model.MypageMessageArray
import jp.or.tormetra.digitalmembercard.common.model.SessionCheckModel
import jp.or.tormetra.digitalmembercard.common.model.UpdateCheckModel
import jp.or.tormetra.digitalmembercard.common.model.VersionCheckModel
import jp.or.tormetra.digitalmembercard.common.util.BadgeManager
import jp.or.tormetra.digitalmembercard.common.util.PreferenceBadgeKey
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil
import jp.or.tormetra.digitalmembercard.databinding.ActivityTemplateBackBinding
import jp.or.tormetra.digitalmembercard.entity.MenuContents
import jp.or.tormetra.rescue.Model.ClientPlaceDataModel
import jp.or.tormetra.rescue.Model.ServiceRequestModel
import jp.or.tormetra.rescue.activity.RequestHistoryActivity
import jp.or.tormetra.rescue.activity.RequestResultActivity
import jp.or.tormetra.rescue.activity.RescueAPISupport
import jp.or.tormetra.rescue.activity.RescueCarPositionActivity
import jp.or.tormetra.rescue.common.ApplicationSelectorUtil
import jp.or.tormetra.rescue.common.PreferenceRescueKey
import jp.or.tormetra.rescue.common.PreferencesRescueUtil
import jp.or.tormetra.rescue.common.RescueDialogUtil
import jp.or.tormetra.rescue.common.RescueRealmSupport
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.AppUpdateReason
import jp.or.tormetra.util.CrashlyticsUtil
import jp.or.tormetra.util.DateUtil
import jp.or.tormetra.util.DialogUtil
import jp.or.tormetra.util.HardwareUtil
import jp.or.tormetra.util.ImagePickerIntentHelper
import jp.or.tormetra.util.NetworkUtil
import jp.or.tormetra.util.PreNavigationHandler
import jp.or.tormetra.util.ReproUserProfile
import jp.or.tormetra.util.WebViewUtil

/**
 * Drawer display state for a collapsed menu; the three states take the values 0, 1 and 2.
 */
const val MENU_COLLAPSE = 0
/**
 * メニューを上位で表示する状態。
 */
const val MENU_TOPITEM = 1
/**
 * メニューを下位で表示する状態。
 */
const val MENU_SUBITEM = 2

/**
 * Subclasses get the drawer, header buttons, lifecycle checks and image picking by extending this
 * class. The open functions near the end are hooks they override to react to order-list fetches,
 * vehicle info, badges and picked images. The class also listens for network changes between
 * onStart and onStop, so that a reconnect triggers a version check.
 */
open class AppCommonActivity
    : AppCompatActivity(), NetworkUtil.OnNetworkStateChangedListener, ImagePickerIntentHelper {

    // Assigned by subclasses, never here. The image-pick callback, reloadMenu, headerInitLayout
    // and the loading overlays all read it, so a subclass that uses them must set it first;
    // otherwise Kotlin throws UninitializedPropertyAccessException.
    lateinit var context: Context

    // Inflated in onCreate through initBinding1 but not attached as the content view here; the
    // protected setter lets subclasses replace it.
    lateinit var mBinding_templateBack: ActivityTemplateBackBinding
        protected set

    // Registered in onCreate because AndroidX allows registerForActivityResult only before the
    // activity is started. Both chooser builders near the end launch through it.
    private lateinit var imagePickLauncher: ActivityResultLauncher<Intent>

    // 表示中のアラートダイアログ
    var alertDialog: AlertDialog? = null

    // フォアグランド状態
    private var isForeground: Boolean = false

    // Both flags come from intent extras in onCreate and only steer onBackPressed: when set, back
    // restarts the top screen instead of popping this one. The coupon flag matters only on the two
    // login screens.
    var isLaunchedFromUniversalLink = false
    private var isFromC02CouponWebViewActivity = false

    // ロードサービス画面への遷移処理中かどうか
    internal var isLoadServiceActivity = false

    // ドロワーメニュー用
    private var menuList: MutableList<MenuContents> = mutableListOf()

    // ドロワーメニューに表示するユーザの名前
    private var userName: String? = null

    // バッジ更新用のBroadcastReceiver
    private val menuBadgeBroadcastReceiver = object : BroadcastReceiver() {
        // Runs for each local broadcast with action BADGE_EVENT while the activity exists, because
        // registration happens in onCreate and removal in onDestroy. It refreshes the header badge
        // and the drawer badges from BadgeManager, then calls the subclass hooks:
        // SimpleTopActivity gets its top badge, and the request history, request result and
        // vehicle position screens get their chat badge.
        override fun onReceive(context: Context, intent: Intent) {
            AppLog.d("AppCommonActivity onReceive")
            setHeaderMenuBadgeVisibility(BadgeManager.isHeaderBadgeVisible())
            updateMenuBadge()
            if (this@AppCommonActivity is SimpleTopActivity) {
                updateSimpleTopBadge()
            }
            if (this@AppCommonActivity is RequestHistoryActivity || this@AppCommonActivity is RequestResultActivity || this@AppCommonActivity is RescueCarPositionActivity) {
                updateChatBadge()
            }
        }
    }

    // バージョンチェックを行わない画面
    private val versionCheckSkipActivityNames: List<String> =
        listOf(
            SplashScreenActivity::class.java.name,
            E61AppUpdateActivity::class.java.name
        )

    /**
     * ハンドラーとRunnable作成
     * ロードサービス要請後、1秒ごとに救援車両の接近状況を確認する
     */
    private val handler = Handler(Looper.getMainLooper())
    // Reposts itself before doing any work, so the chain keeps ticking every 1000 ms until onPause
    // or showApproachDialog removes it. A tick calls checkApproach only after a rescue has been
    // called and while doneApiCall is false. The flag is set before the request, so later ticks
    // skip the check until it is false again.
    private val approachApiTask = object : Runnable {
        override fun run() {
            // 次の実行を1秒後にスケジュール
            handler.postDelayed(this, 1000)
            if (Application.calledRescue && !Application.doneApiCall) {
                Application.doneApiCall = true
                checkApproach()
            }
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        AppLog.d("application memory warning!")
    }

    /**
     * アクティビティの生成
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The badge receiver is registered before anything else so that broadcasts sent while the
        // screen is being built are not lost. The two launch flags are then read for
        // onBackPressed.
        super.onCreate(savedInstanceState)
        AppLog.d("ActivityOnCreate:◆${this::class.java.simpleName}◆")
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(
                menuBadgeBroadcastReceiver,
                IntentFilter("BADGE_EVENT")
            )
        // Inflating the template binding here gives subclasses an instance before their own
        // onCreate code runs.
        initBinding1()
        isLaunchedFromUniversalLink =
            intent.getBooleanExtra("IS_LAUNCHED_FROM_UNIVERSAL_LINK", false)
        isFromC02CouponWebViewActivity =
            intent.getBooleanExtra("from_c02_coupon_web_view_activity", false)

        imagePickLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            when (result.resultCode) {
                // Only RESULT_OK is handled; a cancelled or failed pick does nothing. A result
                // that carries a data Uri is treated as a gallery pick, and one without it is
                // treated as a camera shot written to the fixed folder.
                RESULT_OK -> {

                    val cameraOrGalleryImage = result.data

                    // Gallery path: the Uri is resized and compressed, and a non-empty result goes
                    // to handlePickedImage with a no-op completion. Any exception, including one
                    // from the resize, is only logged, so the subclass simply receives nothing.
                    if (cameraOrGalleryImage?.data != null) { // gallery
                        try {
                            val chosen_image_uri = cameraOrGalleryImage.data!!
                            val resizedImage = ImageUtil.resizeAndCompressImageFromUri(
                                context,
                                chosen_image_uri,
                                false
                            )
                            if (resizedImage.isNotEmpty()) {
                                handlePickedImage(resizedImage) {
                                }
                            }
                            // When ApplicationSelectorUtil has recorded the camera app as the one
                            // the user chose, the returned Uri is deleted through the content
                            // resolver after its bytes have been read.
                            if (ApplicationSelectorUtil.appName == context.getString(R.string.camera_name)) {
                                contentResolver.delete(chosen_image_uri, null, null)
                            }
                        } catch (e: Exception) {
                            AppLog.d("カメラロールの画像取得に失敗したため、画像添付できません。 Exception: $e")
                        }
                    } else { // カメラで撮影した写真は所定のフォルダに保存されている

                        // Camera path: the photo is expected at the path from HardwareUtil. It is
                        // read with the second resize flag set, and DeleteFileAction(file) is
                        // handed over as the completion callback for the subclass to run after
                        // saving. A missing file or a read failure is only logged.
                        val file = File(HardwareUtil.getOrdinaryFolderPath(context))

                        if (file.exists()) {

                            try {
                                val resizedImageFromUri =
                                    ImageUtil.resizeAndCompressImageFromUri(
                                        context,
                                        Uri.fromFile(file),
                                        true
                                    )

                                if (resizedImageFromUri.isNotEmpty()) {
                                    handlePickedImage(resizedImageFromUri, DeleteFileAction(file))
                                }

                            } catch (e: Exception) {
                                AppLog.d("撮影した写真の取得に失敗したため、画像添付できません。 Exception: $e")
                            }

                        } else {
                            AppLog.d("撮影した写真ファイルが見つからなかったため、画像添付できません。")
                        }
                    }
                }
            }
        }
    }

    protected fun initBinding1(){
        mBinding_templateBack = ActivityTemplateBackBinding.inflate(layoutInflater)
    }

    /**
     * アクティビティの再開
     * フォアグランドへの復帰
     */
    override fun onResume() {
        // The status is switched to FOREGROUND before the version check, so a later resume does
        // not repeat it. Only a return from background triggers the check, and only outside the
        // skip list. Its continuation runs the daily check and then goPassCode, so a forced-update
        // result, which never calls the continuation, also skips the passcode prompt. Every resume
        // restarts approach polling and refreshes the header badge.
        super.onResume()
        isForeground = true
        updateMenuBadge()
        if (Application.appStatus == Application.Companion.AppStatus.RETURN_TO_FOREGROUND) {
            Application.appStatus = Application.Companion.AppStatus.FOREGROUND
            if (isNotCurrentActivityInVersionCheckSkipList()) {
                doVersionCheck {
                    performUpdateCheckIfNeeded()
                    goPassCode()
                }
            } else {
                performUpdateCheckIfNeeded()
            }
        } else {
            performUpdateCheckIfNeeded()
        }
        postCheckApproach()
        setHeaderMenuBadgeVisibility(BadgeManager.isHeaderBadgeVisible())
    }

    // The splash screen checks nothing; it only arms needsCheckPerDay and isOpenApp for later
    // screens. Every other screen goes through checkPerDay, which returns early on the remaining
    // skip-list screen.
    private fun performUpdateCheckIfNeeded() {
        if (this is SplashScreenActivity) {
            Application.needsCheckPerDay = true
            Application.isOpenApp = true
        } else {
            checkPerDay()
        }
    }

    /**
     * アプリの起動確認
     * 起動日付を確認して初回ならユーザーの再認証を実施する
     */
    private fun checkPerDay(){
        // Runs only outside the skip list and reads the last stamp from SETTING_AUTH_UNIXTIME.
        // Each branch that contacts the server overwrites that stamp with the current time before
        // the request starts, whatever its outcome.
        if (!needsPerDayCheck()) {
            return
        }

        // 前回更新時刻
        val lastUpdateTime = PreferencesSettingUtil.getLong(PreferenceSettingKey.SETTING_AUTH_UNIXTIME)
        // 現在時刻
        val dt = Date()
        // 現在時刻(Unix時間　ミリ秒)
        val dt2 = System.currentTimeMillis()

        //パース指定
        val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm")

        if(MypageMemberModel.isLogin()) {
            var isProcessed = false
            // Only member type "4" gets the 07:00 cutoff. isProcessed stops the same resume from
            // also running the daily update check after the automatic logout has started.
            if(MypageMemberModel.memberType() == "4") {
                // 当日7:00の時刻を取得
                val todaySevenHour = sdf.parse(SimpleDateFormat("yyyy/MM/dd 07:00").format(dt))
                // Example: a stamp from yesterday at 22:00 and a current time of 08:00 put the
                // stamp before 07:00 and now after it, so the automatic logout runs. A second
                // resume at 09:00 finds the stamp after 07:00 and skips this branch. At 06:30 now
                // is not after 07:00, so this branch is skipped as well.
                if (Date(lastUpdateTime).before(todaySevenHour) && dt.after(todaySevenHour)){
                    PreferencesSettingUtil.putLong(PreferenceSettingKey.SETTING_AUTH_UNIXTIME,dt2)
                    LogoutCheckModel.logout_automatically(
                        {
                            // メニューを書き換える
                            reloadMenu()
                            // 前回から日付が変わっていたら、アップデートする
                            updateInformation(dt2)
                        },
                        {
                            // For ER000801 the logout failure shows its own dialog and clears
                            // isOpenApp, so no important-information dialog follows. Any other
                            // error shows a plain dialog whose OK only closes it.
                            if (it?.errorCode == ErrorCode.ER000801.rawValue) {
                                MypageError.showER000801ErrorDialog(this, it?.errorMessage.toString())
                                Application.isOpenApp = false
                            } else {
                                MypageError.showErrorDialog(this, it as MypageAPIErrorInterface?) {
                                    // OKを押した場合、Alertが消えるだけ
                                }
                            }
                        }
                    )
                    isProcessed = true
                }
            }
            // Reached when the 07:00 branch did not run, either because the member type is not "4"
            // or because the cutoff was not crossed. On the first launch of the day the time is
            // stamped and the update check runs. On success it fetches messages, shows any stored
            // message array and refreshes information; on failure it rebuilds the menu before
            // routing the error.
            if(!isProcessed && DateUtil.isFirstLoginOfTheDay(lastUpdateTime)) {
                // 取得した時刻を保存
                PreferencesSettingUtil.putLong(PreferenceSettingKey.SETTING_AUTH_UNIXTIME,dt2)
                UpdateCheckModel.doCheckUpdate(
                    {
                        updateMessage()
                        dispMessageArray()
                        // 前回から日付が変わっていたら、アップデートする
                        updateInformation(dt2)
                    },
                    {
                        // 反応がなくてもメニューは書き換え
                        reloadMenu()
                        // 失敗時のダイアログの表示を行う
                        val msg = it?.errorMessage.toString()
                        // Error routing. ER000801 shows its own dialog and clears isOpenApp.
                        // ER001901 opens the forced update screen. Other errors refresh the
                        // messages and information and show a dialog.
                        onUpdateCheckError(it,
                            {
                                // ＥＲ０００８０１エラーが返ってきた場合
                                MypageError.showER000801ErrorDialog(this, msg)
                                Application.isOpenApp = false
                            },
                            {
                                // ＥＲ００１９０１エラーが返ってきた場合、アップデートお知らせ画面へ遷移する
                                gotoUpdateNoticeActivity(msg, AppUpdateReason.FORCE_UPDATE_REQUIRED)
                            },
                            CheckPerDayApiError(this, dt2, it)
                        )
                    }
                )
                // This runs right after the update check is started, not after it finishes.
                // Individual, family and provisory members refresh their car information, which
                // sets car-registered in the analytics profile. Company and rent-a-car members are
                // marked as car-registered.
                if(MypageMemberModel.memberType() == MembersType.INDIVIDUAL.rawValue.toString()
                    || MypageMemberModel.memberType() == MembersType.FAMILY.rawValue.toString()
                    || MypageMemberModel.memberType() == MembersType.PROVISORY.rawValue.toString() ) {
                    CarInformationArrayModel.goGetUpdate(
                        CheckPerDayCarRegistered,
                        {
                        }
                    )
                } else if(MypageMemberModel.memberType() == MembersType.COMPANY.rawValue.toString() ||
                    MypageMemberModel.memberType() == MembersType.RENTACAR.rawValue.toString() ){
                    AnalyticsUtil.set(ReproUserProfile.CarRegistered(true))
                } else {
                    // プロファイルに反映させるのは不要
                }
            } else {
                // 前回から日付が変わらない場合、日付更新のみ
                updateInformation(dt2)
            }
        } else {
            // 未ログイン状態の場合、日付更新のみ
            updateInformation(dt2)
        }
    }

    // Does work only on SimpleTopActivity, after the tutorial is done and an arrival-top choice is
    // stored. On any other screen the call has no effect, so the stamp written inside is skipped
    // too. On success it may show the important-information dialog; failures go through
    // InformationArrayModel.onErrorCallback.
    internal fun updateInformation(currenttime : Long) {
        if(PreferencesSettingUtil.getBoolean(PreferenceSettingKey.SETTING_TUTORIAL_DONE)
            && PreferencesSettingUtil.contains(PreferenceSettingKey.SETTING_SELECT_ARRIVALTOP)
            && this is SimpleTopActivity ) { // おしらせ  SIMPLE一番上の画面の場合
            PreferencesSettingUtil.putLong(PreferenceSettingKey.SETTING_AUTH_UNIXTIME,currenttime)
            InformationArrayModel.doGetUpdateOnes(
                {
                    AppLog.d("checkPerDayでお知らせ更新されました")

                    displayImportantInformationDialog()
                },
                {
                    // A hold restarts from the top screen. ER000801 shows its dialog. User-facing
                    // errors show a dialog, then the important information. The fourth callback
                    // rebuilds the drawer menu.
                    InformationArrayModel.onErrorCallback(
                        it.first, it.second,
                        {
                            // トップ画面から再起動する
                            clearStackAndRestartTopActivity()
                        },
                        UpdateInfoErrorHandler(this),
                        UpdateInfoApiErrorAction(this, it),
                        {
                            reloadMenu()
                        }
                    )
                }
            )
        }
    }

    // Fetches messages and ignores both outcomes; it only refreshes what MessageArrayModel stores.
    internal fun updateMessage() {
        MessageArrayModel.doGetUpdateOnes(
            { _, _ ->
            }, {
            }
        )
    }

    /*
     * おしらせ更新後の処理
     * 未読の重要なお知らせがあれば、ＩＭＰＯＲＴＡＮＴ＿ＩＮＦＯＲＭＡＴＩＯＮ＿ＮＯＴＩＣＥ＿ＦＲＡＧＭＥＮＴのダイアログを表示する
     */
    internal fun displayImportantInformationDialog() {
        // お知らせをStringとして読み込む
        var OSHIRASE = PreferencesSettingUtil.getString(PreferenceSettingKey.OSHIRASE_JSON)
        // お知らせがある場合（１件以上保存されていたら)
        if (OSHIRASE.isNotEmpty()) {
            // The dialog needs three things at once: an unmarked important entry in the stored
            // JSON, the activity in the foreground, and isOpenApp still set. isOpenApp is cleared
            // whenever stored JSON exists, whether or not the dialog was shown. The dialog
            // therefore appears at most once per app open, and a backgrounded screen loses its
            // chance. Empty stored JSON leaves the flag untouched.
            if (hasUnreadInformation(OSHIRASE, true)) {
                // 重要なお知らせで未読がある場合
                if (isForeground) {
                    if (Application.isOpenApp) {
                        // 重要なお知らせを表示
                        val dialog = E28ImportantInformationNoticeFragment()
                        dialog.show(supportFragmentManager, "tag")
                    }
                }
            }
            Application.isOpenApp = false
        }
    }

    // Returns on the first unmarked entry of the requested kind. With isImportantInformation true
    // only unmarked important entries count; with false only unmarked ordinary ones. An empty list
    // gives false. Gson parses the stored text, and nothing here catches a parse exception.
    private fun hasUnreadInformation(json: String, isImportantInformation: Boolean): Boolean {
        val gson = Gson()
        val model = gson.fromJson(json, InformationArrayModel::class.java)
        val informationList: List<InformationModel> = model.information
        for (info in informationList) {
            if (isImportantInformation) {
                if (!info.isMarked && info.isImportant) return true
            } else {
                if (!info.isMarked && !info.isImportant) return true
            }
        }
        return false
    }

    /*
     * ドロワーメニューの再作成
     */
    private fun reloadMenu() {
        // Rebuilds the list from scratch, so every expanded group collapses and badges come fresh
        // from BadgeManager. A screen without drawer_list still gets its menuList and userName
        // refreshed, and an open drawer is closed.
        val drawerList = findViewById<ListView>(R.id.drawer_list)
        getUserData()
        menuList = createMenuList()
        if (drawerList != null) {
            drawerList.adapter = DrawerListAdapter(
                context, menuList, userName, MypageMemberModel.isLogin()
            )
        }
        toggleDrawer(false)
    }

    /**
     * 画面の再読み込みを行う
     * (ログアウト時に呼び出される)
     */
    internal fun reloadActivity( intent: Intent ){
        // Restarts the same screen without animation: overridePendingTransition(0, 0) and
        // FLAG_ACTIVITY_NO_ANIMATION suppress the transitions. finish comes before startActivity
        // with the caller's intent, so extras added to that intent reach the new instance.
        overridePendingTransition(0, 0)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        finish()
        startActivity(intent)

    }
    /**
     * SimpleTopActivityに画面遷移する
     * (ログアウト時に呼び出される)
     */
    fun moveToSimpleTop( ){
        val intent =
            Intent(this, SimpleTopActivity::class.java)
        // CLEAR_TASK with NEW_TASK empties the whole task, so after logout no screen remains
        // behind the new top screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        finish()
        startActivity(intent)
    }

    // Runs the check with the application context and starts whatever intent PassCodeHelper hands
    // back from this activity; the cleanup callback does nothing.
    private fun goPassCode() {
        val checkPasscodeSettingCallbackActivity = { it: Intent ->
            startActivity(it)
        }
        val checkPasscodeSettingCallbackCleanup = {
        }
        PassCodeHelper.checkPasscodeSetting(
            Application.context,
            checkPasscodeSettingCallbackActivity,
            checkPasscodeSettingCallbackCleanup
        )
    }

    private fun openWithSSO(page: MypageOpenPageWithSSO) {
        val baseUrl = getString(R.string.mypage_with_sso_url)

        AppLog.d("baseUrl:" + baseUrl)
        // With a valid SSO session, the in-app SSO screen receives the base URL and the page name.
        // If the check fails, the base URL with the stored session opens in the browser without
        // the page name.
        SessionCheckModel.doCheckSSOSessionId(
            { // status OK
                val intent = Intent(this, E48SSOActivity::class.java)
                intent.putExtra("BUNDLE_KEY_SSO", baseUrl)
                intent.putExtra("BUNDLE_KEY_MYPAGE", page.name)
                startActivity(intent)
            },
            // セッション確認に失敗した場合はブラウザで開く
            OpenWithSsoSessionHandler(baseUrl, this)
        )
    }

    /**
     * アクティビティの中断
     */
    override fun onPause() {
        // The foreground flag is cleared first, so an information fetch that finishes in the
        // background will not show its dialog. The tracked alert is dismissed so that it does not
        // stay attached across the pause, and approach polling stops; onResume restarts it.
        super.onPause()
        isForeground = false

        alertDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        handler.removeCallbacks(approachApiTask)
    }

    // Runs the first tick at once instead of after a second. Each call queues a separate chain,
    // while removeCallbacks removes every pending post of the task.
    fun postCheckApproach() {
        // チェックを開始
        handler.post(approachApiTask)
    }

    // Only an order whose status equals RescueStatus.STATUS_4 leads to the distance test.
    // CheckApproachSuccess is the in-range action, and nothing happens when the vehicle is out of
    // range or no such order exists.
    private fun checkApproach() {
        AppLog.d("checkApproach")
        checkRescueStatus({
            within3km(CheckApproachSuccess(this), {
            })
        }, {
        })
    }

    /**
     * 自身の救援状態を取得する
     * @param onExist 救援中の状態が存在する時の処理
     * @param onNotExist 救援中の状態が存在しない時の処理
     */
    private fun checkRescueStatus(onExist: () -> Unit, onNotExist: () -> Unit) {
        // onFetchOrderList is called before the request and onFinishFetchOrderList on both
        // outcomes, so subclasses can bracket a loading state. The headers carry the stored access
        // token and user id under keys named by string resources.
        onFetchOrderList()
        val header = hashMapOf(
            this.getString(R.string.accessToken) to PreferencesRescueUtil.getString(
                PreferenceRescueKey.ACCESSTOKEN
            ),
            this.getString(R.string.rsToken) to PreferencesRescueUtil.getString(
                PreferenceRescueKey.USERID
            )
        )
        RescueAPISupport().getRequest("${this.getString(R.string.apiUrl)}${this.getString(R.string.order)}", null, header,
            {
                // orderInfoList is serialized back to JSON text and parsed again as a list of
                // JsonObject, which turns the response value into Gson objects that can be queried
                // by key.
                val gson = Gson()
                val tokenType = object : TypeToken<List<JsonObject>>() {}.type
                val apiResponse = gson.fromJson<List<JsonObject>>(gson.toJson(it["orderInfoList"]), tokenType)

                var flg = false
                if (apiResponse.isNotEmpty()) {
                    for(list in apiResponse) {
                        // A JSON string element prints with its quotes, so toString followed by
                        // removing quote characters gives the raw value; "\"12\"" becomes 12
                        // before it is compared with the stored order number.
                        val appOrderNum = list.get("appOrderNum").toString().replace("\"", "")
                        if (appOrderNum == PreferencesRescueUtil.getString(PreferenceRescueKey.APPORDERNUMBER)) {
                            val receptionStatus =
                                list.get("receptionStts").toString().replace("\"", "")
                            // Once any matching order has STATUS_4, flg stays true; other matching
                            // orders cannot clear it.
                            if (receptionStatus == RescueStatus.STATUS_4.rawValue) {
                                flg = true
                            }
                        }
                    }
                } else {
                    // 依頼が存在しない場合
                    BadgeManager.removeRescueBadge()
                }

                AppLog.d("::: 救援要請依頼もしくは予約を出していて、そのステータスが変更になるか？？　checkApproachの中")
                // 保存済みの依頼とAPIの依頼のステータスを比較して更新する
                Realm.getDefaultInstance().use { realm ->
                    val results = realm.where(ServiceRequestModel::class.java).findAll()
                    // Each stored request is matched by order number against the API list, and
                    // requests without a match stay unchanged. A status above 2 that is also
                    // higher than the stored one sets the rescue badge; the last argument is true
                    // when the order has no reliefReservationDt key, since Gson returns JsonNull
                    // rather than null for an explicit JSON null. Every matched request then gets
                    // the API status and insDt written. Example: stored 3 and API 5 sets the badge
                    // and stores 5; the next poll sees 5 against 5 and sets nothing.
                    results.forEach { model ->
                        val matchedOrder = apiResponse.firstOrNull { order ->
                            order.get("appOrderNum").toString().replace("\"", "") == model.appOrderNum
                        }
                            if (matchedOrder != null) {
                                val newStatus = matchedOrder.get("receptionStts").asInt // apiのステータスを入力
                                // realmの状態と比較
                                if (newStatus > 2) {
                                    if (newStatus > model.receptionStts) {
                                        val appOrderNum = matchedOrder.get("appOrderNum").toString().replace("\"", "") // APIの依頼番号を入力
                                        BadgeManager.setRescueBadgeCondition(
                                            appOrderNum,
                                            null,
                                            true,
                                            null,
                                            matchedOrder.get("reliefReservationDt") == null
                                        )
                                        AppLog.d("::: ステータスが変更になった、checkApproachの中 new: ${newStatus}, realm: ${model.receptionStts}")
                                    }
                                }
                                AppLog.d("::: ステータス更新なし　new: ${newStatus.toString()}, realm: ${model.receptionStts.toString()}")
                                // 処理回数が増える度にステータスを更新する
                                realm.executeTransaction {
                                    model.receptionStts = matchedOrder.get("receptionStts").asInt
                                    model.insDt = matchedOrder.get("insDt").toString().replace("\"", "")
                                }
                            }
                    }
                }

                // The hooks run after the Realm sync, so subclasses see the updated records. The
                // exist or not-exist outcome is decided last.
                onReceiveOrderList(apiResponse)

                onFinishFetchOrderList()
                if (flg) onExist() else onNotExist()
            },
            { _, _ ->
                onFinishFetchOrderList()
                onNotExist()
            }
        )
    }

    /**
     * 自身の依頼IDと現在のcarInfoを取得し、救援車両が指定範囲内に来たかどうかを検知する
     * @param onTrue 範囲内の時の処理
     * @param onFalse それ以外の場合の処理
     */
    private fun within3km(onTrue: () -> Unit, onFalse: () -> Unit) {
        // Requests car info for the stored order number and uses only the first entry. If
        // onCarInfoUpdate returns true, neither onTrue nor onFalse runs. Otherwise a missing or
        // non-numeric coordinate becomes 0.0, and the client place comes from Realm; when several
        // places are stored, the last one iterated wins. No stored place, or a place at exactly
        // (0, 0), counts as out of range.
        val header = hashMapOf(
            this.getString(R.string.accessToken) to PreferencesRescueUtil.getString(
                PreferenceRescueKey.ACCESSTOKEN
            ),
            this.getString(R.string.rsToken) to PreferencesRescueUtil.getString(
                PreferenceRescueKey.USERID
            )
        )
        val parameter = arrayListOf(
            Pair("appOrderNum", PreferencesRescueUtil.getString(PreferenceRescueKey.APPORDERNUMBER))
        )
        RescueAPISupport().getRequest(
            "${this.getString(R.string.apiUrl)}${this.getString(R.string.carInfo)}",
            parameter,
            header,
            {
                val gson = Gson()
                val tokenType = object : TypeToken<List<JsonObject>>() {}.type
                val carInfo = gson.fromJson<List<JsonObject>>(gson.toJson(it["carInfoList"]), tokenType)
                // 車両情報の更新を子クラスで処理した場合は終了
                if (!onCarInfoUpdate(carInfo.firstOrNull())) {
                    if (carInfo.isNotEmpty()) {
                        val car = carInfo.first()
                        val rescueCarLatitude = car.get("latitude")?.asString?.toDoubleOrNull() ?: 0.0
                        val rescueCarLongitude = car.get("longitude")?.asString?.toDoubleOrNull() ?: 0.0
                        val rescueCarPosition = LatLng(rescueCarLatitude, rescueCarLongitude)

                        var myPosition: LatLng? = null

                        Realm.getDefaultInstance().use { realm ->
                            realm.where(ClientPlaceDataModel::class.java).findAll().forEach { model ->
                                myPosition = LatLng(model.latitude.toDouble(), model.longitude.toDouble())
                            }
                        }

                        if (myPosition != LatLng(0.0, 0.0) && myPosition != null && hubenyMethod(myPosition!!, rescueCarPosition)) {
                            onTrue()
                        } else {
                            onFalse()
                        }
                    } else {
                        onFalse()
                    }
                }
            },
            { _, _ ->
                onFalse()
            }
        )
    }

    /**
     * 2点間の距離を算出する Hubenyの公式
     * @param a 1つ目の座標
     * @param b 2つ目の座標
     * @return 2点間の距離が期待値内かどうか
     */
    fun hubenyMethod(a: LatLng, b: LatLng) : Boolean {

        // Approximates the distance in metres by scaling the latitude and longitude differences
        // with the meridian radius m_x and the prime-vertical radius m_y at the mean latitude.
        // Example: two points 0.01 degrees of latitude apart with a mean latitude of 35 degrees
        // give m_x of about 6,356,400 m and m_dy of about 0.0001745 rad, so the distance is about
        // 1,109 m. The result is truncated to an Int and must be strictly below the
        // rescue_car_alert_range integer resource.
        val deg2rad = { p: Double -> p * Math.PI / 180f }

        // メートル単位
        val m_a = 6378137.0                         // 長半径
        val m_e2 = 0.00669438002301188              // 第一離心率の2乗
        val m_avg = deg2rad((a.latitude + b.latitude) / 2.0)  // 緯度の平均値
        val m_x = m_a * (1 - m_e2) / (1 - m_e2 * sin(m_avg) * sin(m_avg)).pow(3 / 2.0)
        val m_y = m_a / sqrt(1 - m_e2 * sin(m_avg) * sin(m_avg))
        val m_dy = deg2rad(a.latitude - b.latitude)
        val m_dx = deg2rad(a.longitude - b.longitude)
        val m_sy = m_dy * m_x
        val m_sx = m_dx * m_y * cos(m_avg)
        val destination = sqrt(m_sx * m_sx + m_sy * m_sy)

        return destination.toInt() < this.resources.getInteger(R.integer.rescue_car_alert_range)
    }

    // Stops both this screen's polling and the application-level timer before building the dialog,
    // so later ticks cannot raise a second one. The map button opens the rescue-vehicle position
    // screen; the other button only closes.
    internal fun showApproachDialog() {
        // タイマー停止（2度目の呼び出しを防ぐ）
        handler.removeCallbacks(approachApiTask)
        Application.stopTimerOfApproachApi()
        // 通知
        val builder = android.app.AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.rescue_car_position_alert)).setPositiveButton(getString(R.string.approach_rescue_car_show_map)) { _, _ ->
            // ロードサービス車位置画面へ遷移
            nextPage(this, RescueCarPositionActivity::class.java)
        }.setNegativeButton(getString(R.string.approach_rescue_car_close)) { _, _ -> }.show()
    }

    /**
     * アクティビティの終了
     */
    override fun onDestroy() {
        // Unregisters the badge receiver, pairing with the registration in onCreate.
        super.onDestroy()
        finalizeSelf()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(menuBadgeBroadcastReceiver)
    }

    /**
     * 押下されたキーを実行
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Without the hardware-keyboard flag, returning true for TAB consumes the event, so TAB
        // never moves focus. Every other key, and every key while the flag is set, goes through
        // normal dispatch.
        if (Application.enabledHardwareKeyboard) {
            // ハードウェアキーボード有効時は通常処理
            return super.dispatchKeyEvent(event)
        }

        // TABキーは無効にする
        if (event.keyCode == KeyEvent.KEYCODE_TAB) {
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    // Builds the whole drawer model on every call and then filters it. Type 0 rows are expandable
    // headers whose children are type 2 rows carrying that header's title as their group; type 1
    // rows stand alone. With group null only types 0 and 1 are returned, which is the collapsed
    // list; with a title only that header's children are returned, in the order added. Badge flags
    // are read from BadgeManager at build time, so each expansion shows the current badges.
    private fun createMenuList(group: String? = null): MutableList<MenuContents> {
        val menuList: MutableList<MenuContents> = mutableListOf()
        val arrayList: MutableList<MenuContents> = mutableListOf()

        // 会員種別
        var memberType = 0

        // memberType here is a local level: 1 for a mypage login with type "1", 2 for mypage types
        // "3" and "4" or a provisory login, and 0 otherwise, including when logged out.
        if (MypageMemberModel.isLogin()) {
            when (MypageMemberModel.memberTypeName()) {
                "mypage" -> {
                    when (MypageMemberModel.memberType()) {
                        "1" -> memberType = 1
                        "3" -> memberType = 2
                        "4" -> memberType = 2
                    }
                }

                "provisory" -> memberType = 2 // 仮登録会員
            }
        }

        // 	1. JAF 共通
        //  (1)ヘッダ部: ログイン/アカウント情報
        menuList.add(
            MenuContents(
                resources.getString(R.string.menu0), null, 1,
                resources.getString(R.string.menu0), false, false, false
            )
        )
        //  (2)JAFロゴをクリックするとHOME 最上位画面へ
        menuList.add(
            MenuContents(
                resources.getString(R.string.menu1),
                R.drawable.e_27_img_02,
                1,
                null,
                false,
                false,
                false
            )
        )
        //  (3)会員カード参照ボタン
        menuList.add(
            MenuContents(
                resources.getString(R.string.menu2),
                R.drawable.e_27_img_03,
                1,
                null,
                false,
                false,
                false
            )
        )
        //  (4)緊急ロードサービメニュー
        menuList.add(
            MenuContents(
                resources.getString(R.string.menu3),
                R.drawable.e_27_img_04,
                0,
                null,
                false,
                false,
                BadgeManager.isRescueBadgeVisible()
            )
        )
        menuList.add(
            MenuContents(
                resources.getString(R.string.menu3_1),
                null,
                2,
                resources.getString(R.string.menu3),
                false,
                true,
                false
            )
        )
        menuList.add(
            MenuContents(
                resources.getString(R.string.menu3_2),
                null,
                2,
                resources.getString(R.string.menu3),
                false,
                true,
                false
            )
        )
        menuList.add(
            MenuContents(
                resources.getString(R.string.menu3_3),
                null,
                2,
                resources.getString(R.string.menu3),
                false,
                false,
                BadgeManager.isRescueBadgeVisible()
            )
        )
        //  (5)クーポンボタン
        menuList.add(
            MenuContents(
                resources.getString(R.string.menu4),
                R.drawable.e_27_img_05,
                1,
                null,
                false,
                false,
                false
            )
        )
        // 	(7)JAF からのお知らせ、会員からのメッセージボタン
        menuList.add(
            MenuContents(
                resources.getString(R.string.menu6),
                R.drawable.e_27_img_07,
                1,
                null,
                false,
                false,
                BadgeManager.isBadgeVisible(PreferenceBadgeKey.INFO)
            )
        )
        menuList.add(
            MenuContents(
                resources.getString(R.string.menu7),
                R.drawable.e_27_img_08,
                1,
                null,
                false,
                false,
                BadgeManager.isBadgeVisible(PreferenceBadgeKey.MESSAGE)
            )
        )
        menuList.add(
            MenuContents(
                resources.getString(R.string.menu9),
                R.drawable.e_27_img_10,
                0,
                null,
                false,
                false,
                false
            )
        )
        // Level 2 hides menu9_1, menu9_2 and menu9_3, and level 1 hides only menu9_2; level 0
        // shows all three. menu9_4 is added for every level.
        if (memberType != 2) {
            menuList.add(
                MenuContents(
                    resources.getString(R.string.menu9_1),
                    null,
                    2,
                    resources.getString(R.string.menu9),
                    false,
                    true,
                    false
                )
            )
            if (memberType != 1) {
                menuList.add(
                    MenuContents(
                        resources.getString(R.string.menu9_2),
                        null,
                        2,
                        resources.getString(R.string.menu9),
                        false,
                        true,
                        false
                    )
                )
            }
            menuList.add(
                MenuContents(
                    resources.getString(R.string.menu9_3),
                    null,
                    2,
                    resources.getString(R.string.menu9),
                    false,
                    true,
                    false
                )
            )
        }

        menuList.add(
            MenuContents(
                resources.getString(R.string.menu9_4),
                null,
                2,
                resources.getString(R.string.menu9),
                false,
                true,
                false
            )
        )

        // ログインしていない時か、本会員・家族会員・仮会員の場合のみ
        // 車両情報設定画面へ遷移
        if (MypageMemberModel.isProvisoryMember() ||
            MypageMemberModel.isIndividualMember() ||
            MypageMemberModel.isFamilyMember() ||
            !MypageMemberModel.isLogin()
        ) {
            // menu9_5 appears for provisory, individual and family members and when logged out;
            // for the logged-out case onClickCarInformationSetting then shows the login dialog.
            menuList.add(
                MenuContents(
                    resources.getString(R.string.menu9_5),
                    null,
                    2,
                    resources.getString(R.string.menu9),
                    false,
                    false,
                    false
                )
            )
        }
        menuList.add(
            MenuContents(
                resources.getString(R.string.menu10),
                R.drawable.e_27_img_11,
                0,
                null,
                false,
                false,
                false
            )
        )
        menuList.add(
            MenuContents(
                resources.getString(R.string.menu10_2),
                null,
                2,
                resources.getString(R.string.menu10),
                false,
                true,
                false
            )
        )
        menuList.add(
            MenuContents(
                resources.getString(R.string.menu10_3),
                null,
                2,
                resources.getString(R.string.menu10),
                false,
                false,
                false
            )
        )
        menuList.add(
            MenuContents(
                resources.getString(R.string.menu11),
                R.drawable.e_27_img_12,
                0,
                null,
                false,
                false,
                false
            )
        )
        menuList.add(
            MenuContents(
                resources.getString(R.string.menu11_1),
                null,
                2,
                resources.getString(R.string.menu11),
                false,
                true,
                false
            )
        )
        menuList.add(
            MenuContents(
                resources.getString(R.string.menu11_2),
                null,
                2,
                resources.getString(R.string.menu11),
                false,
                true,
                false
            )
        )
        menuList.add(
            MenuContents(
                resources.getString(R.string.menu11_3),
                null,
                2,
                resources.getString(R.string.menu11),
                false,
                true,
                false
            )
        )
        menuList.add(
            MenuContents(
                resources.getString(R.string.menu11_4),
                null,
                2,
                resources.getString(R.string.menu11),
                false,
                true,
                false
            )
        )
        menuList.add(
            MenuContents(
                resources.getString(R.string.menu11_5),
                null,
                2,
                resources.getString(R.string.menu11),
                false,
                false,
                false
            )
        )
        menuList.add(
            MenuContents(
                resources.getString(R.string.menu12),
                R.drawable.e_27_img_13,
                0,
                null,
                false,
                false,
                false
            )
        )
        menuList.add(
            MenuContents(
                resources.getString(R.string.menu12_2),
                null,
                2,
                resources.getString(R.string.menu12),
                false,
                true,
                false
            )
        )
        menuList.add(
            MenuContents(
                resources.getString(R.string.menu12_8),
                null,
                2,
                resources.getString(R.string.menu12),
                false,
                true,
                false
            )
        )
        menuList.add(
            MenuContents(
                resources.getString(R.string.menu12_3),
                null,
                2,
                resources.getString(R.string.menu12),
                false,
                true,
                false
            )
        )
        menuList.add(
            MenuContents(
                resources.getString(R.string.menu12_6),
                null,
                2,
                resources.getString(R.string.menu12),
                false,
                true,
                false
            )
        )
        menuList.add(
            MenuContents(
                resources.getString(R.string.menu12_7),
                null,
                2,
                resources.getString(R.string.menu12),
                false,
                true,
                false
            )
        )
        menuList.add(
            MenuContents(
                resources.getString(R.string.menu12_9),
                null,
                2,
                resources.getString(R.string.menu12),
                false,
                true,
                false
            )
        )
        menuList.add(
            MenuContents(
                resources.getString(R.string.menu12_10),
                null,
                2,
                resources.getString(R.string.menu12),
                false,
                true,
                false
            )
        )
        menuList.add(
            MenuContents(
                resources.getString(R.string.menu12_11),
                null,
                2,
                resources.getString(R.string.menu12),
                false,
                true,
                false
            )
        )
        menuList.add(
            MenuContents(
                resources.getString(R.string.menu12_4),
                null,
                2,
                resources.getString(R.string.menu12),
                false,
                true,
                false
            )
        )
        menuList.add(
            MenuContents(
                resources.getString(R.string.menu12_12),
                null,
                2,
                resources.getString(R.string.menu12),
                false,
                true,
                false
            )
        )
        menuList.add(
            MenuContents(
                resources.getString(R.string.menu12_13),
                null,
                2,
                resources.getString(R.string.menu12),
                false,
                true,
                false
            )
        )
        menuList.add(
            MenuContents(
                resources.getString(R.string.menu12_14),
                null,
                2,
                resources.getString(R.string.menu12),
                false,
                false,
                false
            )
        )
        menuList.add(
            MenuContents(
                resources.getString(R.string.menu12_15),
                null,
                2,
                resources.getString(R.string.menu12),
                false,
                false,
                false
            )
        )
        // The footer must stay the final row, because drawerTransition maps taps on footer buttons
        // to menuList.size - 1. Expansion inserts children right after a header, and every header
        // precedes the footer, so the footer stays last.
        menuList.add(MenuContents(resources.getString(R.string.menu99), null, 1, null, false, false, false))

        if (group == null) {
            for (item in menuList) {
                if (item.type == 0 || item.type == 1) {
                    arrayList.add(item)
                }
            }
        } else {
            for (item in menuList) {
                if (item.group == group) {
                    arrayList.add(item)
                }
            }
        }

        return arrayList
    }

    /**
     * ヘッダーとメニューの作成
     * @param isInit メニューリストを再作成するか
     */
    fun headerInitLayout(isInit: Boolean = true) {

        // メニュー表示名を取得
        getUserData()

        // ヘッダーの各種ボタン、メニュー一覧を取得
        val headerLeftTop = findViewById<ImageButton>(R.id.headerLeftTop)
        val headerLogo = findViewById<ImageView>(R.id.JAFLogo)
        val headerMenu = findViewById<ImageButton>(R.id.headerMenu)
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        val drawerList = findViewById<ListView>(R.id.drawer_list)

        // The views are used without null checks, so the content view must already hold
        // headerLeftTop, JAFLogo, headerMenu, drawer_layout and drawer_list. Each header button
        // goes through setSafeClickListener.
        headerLeftTop.tag = "「ロードサービス」ボタン"
        headerLeftTop.setSafeClickListener {

            onClickLoadServiceRequest()
        }

        headerLogo.tag = "「JAFアイコン」ボタン"
        headerLogo.setSafeClickListener {

            onClickJafIcon()
        }

        drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerOpened(drawerView: View) {
            }

            override fun onDrawerClosed(drawerView: View) {
            }

            override fun onDrawerStateChanged(newState: Int) {
            }
        })

        // With isInit false the current menuList is kept, so expanded groups survive a header
        // rebuild; the adapter is still replaced.
        if (isInit) {
            // メニューリストを作成
            menuList = createMenuList()
        }

        // ドロワーメニュー
        drawerList.adapter = DrawerListAdapter( context, menuList, userName, MypageMemberModel.isLogin() )
        // Taps pass the row view as well as the position, so that buttons inside the footer row
        // can be told apart by their id.
        drawerList.setOnItemClickListener { _, view, position, _ ->
            drawerTransition(position, view)
        }
        drawerLayout.addDrawerListener(HeaderDrawerSelectionListener(drawerList))

        // ドロワーを開く・閉じるボタン
        headerMenu.tag = "「ハンバーガーメニュー」ボタン"
        // The menu button is the only way to open the drawer: the lock set below blocks swiping,
        // but openDrawer called from code still opens it, and a second tap closes it through
        // toggleDrawer.
        headerMenu.setSafeClickListener {
            toggleDrawer(true)
        }

        // スワイプメニューを無効にする
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    // A name X becomes "X様". Logged-out members and members without a name get an empty string,
    // not null, and that is what the drawer adapter receives.
    fun getUserData() {

        val name = if (MypageMemberModel.isLogin()) {
            MypageMemberModel.getMemberData(null).name
        } else {
            null
        }
        userName = if (name.isNullOrEmpty()){
            ""
        } else {
            "${name}様"
        }
    }

    /**
     * ドロワーメニューのボタン押下時処理
     * @param pos ボタン押下位置（リストのポジション）
     */
    @SuppressLint("ResourceType")
    private fun drawerTransition(pos: Int, clickedItem: View) {
        // Taps on any of the five footer buttons are mapped to the last row, the footer, whatever
        // position the list reported.
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        val drawerList = findViewById<ListView>(R.id.drawer_list)

        var corPosition = pos
        // フッター部分は処理を変更
        val footerIds = intArrayOf(
            R.id.footer_button_about,
            R.id.footer_button_kiyaku,
            R.id.footer_button_privacy,
            R.id.footer_button_english,
            R.id.footer_button_logout
        )
        if(footerIds.contains(clickedItem.id)){
            corPosition = menuList.size - 1
        }

        val item: MenuContents = menuList[corPosition]
        // Header rows toggle in place. Collapsing removes every row whose group equals the header
        // title; expanding inserts a fresh createMenuList(title) directly after it. Example: a
        // header at position 3 with four children inserts them at 4 to 7 and scrolls to 7, its
        // last child. The adapter refresh and the scroll are posted to the list, so they run after
        // the current click handling returns.
        if(item.type == 0){

            val addPosition: Int
            if(item.open){
                item.open = false
                val removeList = mutableListOf<MenuContents>()
                for (menu in menuList){
                    if(menu.group.equals(item.title)){
                        removeList.add(menu)
                    }
                }
                for (menu in removeList){
                    menuList.remove(menu)
                }
                addPosition = 0
            } else {
                item.open = true
                val addList = createMenuList(item.title)
                addPosition = addList.size
                menuList.addAll(corPosition + 1, addList)
            }
            drawerList.post {
                (drawerList.adapter as DrawerListAdapter).setMenuList(menuList)
                (drawerList.adapter as DrawerListAdapter).notifyDataSetChanged()
            }
            if(item.open) {
                drawerList.post {
                    drawerList.smoothScrollToPosition(corPosition + addPosition)
                }
            }
        }

        // Type 1 and 2 rows dispatch by comparing the title with resource strings, so a renamed
        // resource changes both the row built in createMenuList and the branch it reaches here.
        // The first matching branch wins. Three branches close the drawer explicitly before
        // acting.
        if(item.type == 1 || item.type == 2){

            // 会員状態の判定
            val offlineText =
                if (MypageMemberModel.isLogin()) {
                    "（ログイン中）"
                } else {
                    "（未ログイン中）"
                }

            // Every tap is logged with the login state appended, except rows titled with these two
            // literal strings.
            if(item.title != "ヘッダー" && item.title != "フッター") {
                CrashlyticsUtil.infoLog("「${item.title}${offlineText}」ボタン:menu")
            }

            when (item.title) {
                // ヘッダー
                resources.getString(R.string.menu0) -> {
                    onClickHeader()
                }

                resources.getString(R.string.menu1) -> {
                    onClickJafIcon()
                }

                resources.getString(R.string.menu2) -> {
                    onClickMemberCard()
                }

                // ２．ロードサービスメニュー
                resources.getString(R.string.menu3_1) -> {
                    drawerLayout.closeDrawer(Gravity.START)
                    onClickLoadServiceRequest()
                }

                resources.getString(R.string.menu3_2) -> {
                    onClickLoadServicePriceInformation()
                }

                resources.getString(R.string.menu3_3) -> {
                    onClickLoadServiceReservationStatus()
                }

                resources.getString(R.string.menu4) -> {
                    drawerLayout.closeDrawer(Gravity.START)
                    onClickSaleInformation()
                }

                // 	(7)JAF からのお知らせ、会員からのメッセージボタン
                resources.getString(R.string.menu6) -> {
                    onClickInformation()
                }
                resources.getString(R.string.menu7) -> {
                    onClickMessage()
                }

                resources.getString(R.string.menu8) -> {
                    onClickLoadServiceReservationStatus()
                }

                resources.getString(R.string.menu9_1) -> {
                    onClickMemberUpdate()
                }
                resources.getString(R.string.menu9_2) -> {
                    onClickContinuingProcedure()
                }
                resources.getString(R.string.menu9_3) -> {
                    onClickMemberPassword()
                }
                resources.getString(R.string.menu9_4) -> {
                    onClickMobileSetting()
                }
                resources.getString(R.string.menu9_5) -> {
                    drawerLayout.closeDrawer(Gravity.START)
                    onClickCarInformationSetting()
                }
                resources.getString(R.string.menu10_2) -> {
                    onClickPinSetting()
                }
                resources.getString(R.string.menu10_3) -> {
                    onClickPushSetting()
                }
                resources.getString(R.string.menu11_1) -> {
                    onClickHelpMember()
                }

                resources.getString(R.string.menu11_2) -> {
                    onClickQuestion()
                }
                resources.getString(R.string.menu11_3) -> { onClickLoadServicePriceInformation() }
                resources.getString(R.string.menu11_4) -> {
                    onClickSupport()
                }
                resources.getString(R.string.menu11_5) -> {
                    onClickJafContact()
                }
                resources.getString(R.string.menu12_2) -> {
                    onClickOfficialSite()
                }
                resources.getString(R.string.menu12_3) -> {
                    onClickJafMate()
                }
                resources.getString(R.string.e53_menu5) -> {
                    onClickDriveStamp()
                }
                resources.getString(R.string.menu12_4) -> {
                    onClickParking()
                }
                resources.getString(R.string.menu12_5) -> {
                    onClickOnlineShopping()
                }
                resources.getString(R.string.menu12_6) -> {
                    onClickNaviReservation()
                }
                resources.getString(R.string.menu12_7) -> {
                    onClickPresent()
                }
                resources.getString(R.string.menu12_8) -> {
                    onClickMypage()
                }
                resources.getString(R.string.menu12_9) -> {
                    onClickOnlineShopping()
                }
                resources.getString(R.string.menu12_10) -> {
                    onClickDriveInfo()
                }
                resources.getString(R.string.menu12_11) -> {
                    onClickDriveStamp()
                }
                resources.getString(R.string.menu12_12) -> {
                    onClickJmo()
                }
                resources.getString(R.string.menu12_13) -> {
                    onClickJafMotorsports()
                }
                resources.getString(R.string.menu12_14) -> {
                    onClickJafKurumaQA()
                }
                resources.getString(R.string.menu12_15) -> {
                    onClickJafContact()
                }
                resources.getString(R.string.menu99) -> {
                    onClickFooter(clickedItem)
                }
                else -> {
                    // エラーログのみ記載
                    AppLog.e("ハンバーガーメニューのクリックエラー：otherwise")
                }
            }
        }
    }

    /**
     * ドライブスタンプ
     */
    private fun onClickDriveStamp() {
        // The stored SSO session string is concatenated onto the drive-stamp URL resource with no
        // separator added.
        val url = getString(R.string.url_drive_stamp) +
                PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_SSO_SESSION)
        WebViewUtil.showUrl(this, url, Browser.DEFAULT)
    }

    /**
     * 画面の切り替え処理
     *
     * @param context コンテキスト
     * @param className 遷移先画面のクラス
     * @param canFinish 遷移後に現在の画面を終了するか
     */
    fun nextPage(
        context: Context,
        className: Class<*>,
        canFinish: Boolean = false,
    ) {
        // ドロワー閉じる
        toggleDrawer(false)

        // Closes the drawer if it is open before starting, so returning to this screen does not
        // show it open. The context argument only builds the intent; the activity is always
        // started from this one.
        val nextIntent = Intent(context, className)
        startActivity(nextIntent)
        if (canFinish) finish()
    }

    // The header row acts only for logged-out users, opening whichever login screen
    // MypageMemberModel names; for a logged-in member the tap does nothing.
    private fun onClickHeader() {
        if(!MypageMemberModel.isLogin()){
            CrashlyticsUtil.infoLog("「ログインする」ボタン:menu")
            val loginActivityClass = MypageMemberModel.getLoginActivityName()
            nextPage(this, loginActivityClass)
        }
    }

    private fun onClickFooter(clickItem: View) {
        // Dispatches by the clicked button id; an id outside these five does nothing.
        when (clickItem.id) {

            R.id.footer_button_about -> {
                CrashlyticsUtil.infoLog("「このアプリについて」ボタン:menu")
                onClickAbout()
            }
            R.id.footer_button_english -> {
                CrashlyticsUtil.infoLog("「電話で要請(Call JAF)」ボタン:menu")
                onClickEnglish()
            }
            R.id.footer_button_kiyaku -> {
                CrashlyticsUtil.infoLog("「JAFアプリ利用規約」ボタン:menu")
                onClickKiyaku()
            }
            R.id.footer_button_logout -> {
                CrashlyticsUtil.infoLog("「ログアウト」ボタン:menu")
                onClickLogout()
            }
            R.id.footer_button_privacy -> {
                CrashlyticsUtil.infoLog("「プライバシーポリシー」ボタン:menu")
                onClickPrivacy()
            }
        }
    }

    fun onClickAbout() {
        nextPage(this, E54AboutActivity::class.java)
    }

    fun onClickKiyaku() {
        nextPage(this, E51JAFAppTermsofServiceActivity::class.java)
    }

    fun onClickPrivacy() {
        nextPage(this, E49PrivacyPolicyActivity::class.java)
    }

    private fun onClickEnglish() {

        // Closes the drawer, covers mainContents with a clickable spinner layer that blocks
        // touches, and validates the location before moving on. The first callback opens the
        // location screen; the other two both fall back to the home URL in a browser. Each
        // callback removes the spinner first. On a screen without mainContents no spinner is
        // shown.
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawerLayout.closeDrawer(Gravity.START)

        // 緯度、経度のバリデーションチェックを行ってから遷移する
        val mainContents = findViewById<RelativeLayout>(R.id.mainContents)
        val layoutLoading = RelativeLayout(context)
        if (mainContents != null) {
            startLoadingAnimation(mainContents, layoutLoading)
        }
        PreNavigationHandler.validateLocationEnglishNavigation(context,
            {
                // アニメーションの停止
                if (mainContents != null) {
                    mainContents.removeView(layoutLoading)
                }
                nextPage(context, LocationEnglishActivity::class.java)
            },
            {
                // アニメーションの停止
                if (mainContents != null) {
                    mainContents.removeView(layoutLoading)
                }
                val url = context.resources.getString(R.string.JAF_HOME_URL)
                WebViewUtil.showUrl(this, url, Browser.DEFAULT)
            },
            {
                // アニメーションの停止
                if (mainContents != null) {
                    mainContents.removeView(layoutLoading)
                }
                val url = context.resources.getString(R.string.JAF_HOME_URL)
                WebViewUtil.showUrl(this, url, Browser.DEFAULT)
            }
        )
    }

    /**
     * ローディングアニメーションを開始する
     */
    private fun startLoadingAnimation(viewGroup: ViewGroup, layoutLoading: RelativeLayout) {
        // The spinner drawable is started only when it is an AnimationDrawable. The full-size
        // clickable parent swallows taps on the content underneath until the caller removes it.
        val imageView = ImageView(context)
        imageView.background = AppCompatResources.getDrawable(this, R.drawable.spinner)
        imageView.contentDescription = getString(R.string.content_description)
        imageView.visibility = View.VISIBLE
        val frameLayoutParams =
            RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        frameLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        imageView.layoutParams = frameLayoutParams

        layoutLoading.layoutParams = RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        layoutLoading.isClickable = true
        layoutLoading.addView(imageView)
        viewGroup.addView(layoutLoading)
        val imageAnim: Any? = imageView.background
        if (imageAnim is AnimationDrawable) {
            imageAnim.start()
        }
    }

    /**
     * ナビ依頼・状況等照会画面へ遷移
     */
    fun onClickRequestHistory() {
        nextPage(this, RequestHistoryActivity::class.java)
    }

    /**
     * ログアウト処理
     */
    fun onClickLogout() {

        // Builds a confirmation dialog with a red custom title. Yes dismisses it and tries the
        // manual logout; if that fails, the automatic logout is tried with the same success
        // handling, and LogoutErrorHandler takes its failure. Both success paths rebuild the menu
        // and then leave through performLogoutAndCleanup.
        val title = TextView(this)
        title.text = resources.getString(R.string.dialog_logout_title)
        title.setTextColor(Color.RED)
        title.setPadding(20, 40, 20, 20)
        title.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL

        val message = TextView(this)
        message.text = resources.getString(R.string.dialog_logout_text)
        message.setPadding(40, 20, 40, 20)

        val builder = AlertDialog.Builder(this)
            .setCustomTitle(title)
            .setView(message)
            .setCancelable(true)
            .setPositiveButton(R.string.dialog_button_yes) { dialog, _ ->

                dialog.dismiss()

                // ユーザーの手動によるログアウト
                LogoutCheckModel.logout_manually(
                    {
                        reloadMenu()
                        performLogoutAndCleanup()
                    },
                    {
                        // 自動ログアウト時の処理
                        LogoutCheckModel.logout_automatically(
                            {
                                reloadMenu()
                                performLogoutAndCleanup()
                            },
                            LogoutErrorHandler(this)
                        )
                    }
                )
            }

        builder.setNegativeButton(R.string.dialog_button_no) { dialog, _ -> dialog.dismiss() }

        // Any previously tracked dialog is dismissed before being replaced, so only one dialog is
        // tracked and onPause can dismiss it.
        alertDialog?.dismiss()
        alertDialog = builder.create()
        alertDialog?.show()
    }

    /**
     * 会員カードの表示
     * ・未ログインの場合はログインダイアログを表示
     * ・法人会員の場合は未対応表示
     */
    fun onClickMemberCard() {
        // Logged-out users get the login dialog. Member types "0" and "1" open the card screen,
        // "3" and "4" get the corporate notice, and any other type returns without feedback.
        if(showNoLoginDialog()) {
            when (MypageMemberModel.memberType()) {
                "0" -> { }
                "1" -> { }
                "3", "4" -> {
                    showCorporationMemberDialog()
                    return
                }
                else -> return
            }
            nextPage(this, B1MemberCardActivity::class.java)
        }
    }
    // Returns true when the member is logged in, so callers proceed. Otherwise it shows the login
    // prompt, whose Yes opens the login screen, and returns false.
    fun showNoLoginDialog(): Boolean {
        if(!MypageMemberModel.isLogin()) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle(R.string.dialog_notice_title)
            builder.setMessage(R.string.dialog_nologin_guide_text)
            builder.setCancelable(true)
            builder.setPositiveButton(R.string.dialog_button_yes) { dialog, _ ->

                dialog.dismiss()

                // ログイン画面へ遷移
                val loginActivityName = MypageMemberModel.getLoginActivityName()
                nextPage(this, loginActivityName)
            }

            builder.setNegativeButton(R.string.dialog_button_no) { dialog, _ -> dialog.dismiss() }
            alertDialog?.dismiss()
            alertDialog = builder.create()
            alertDialog?.show()

            return false
        }
        return true
    }

    fun showCorporationMemberDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.dialog_notice_title)
        builder.setMessage(R.string.e07_corporation_description)
        builder.setCancelable(true)
        builder.setPositiveButton(R.string.dialog_button_ok) { dialog, _ ->

            dialog.dismiss()
        }
        alertDialog?.dismiss()
        alertDialog = builder.create()
        alertDialog?.show()
    }

    // Stored JSON that is empty or malformed yields an empty list, and nothing is shown. A
    // non-empty list opens the dialog from MypageMessageArray with a no-op close callback.
    fun dispMessageArray(){
        // メッセージ配列を呼び出して表示
        val messageArrayJson = PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_MESSAGE_ARRAY)

        val messageArray: MutableList<MypageMessage> = if (messageArrayJson.isNotEmpty()) {
            try {
                val type = object : TypeToken<ArrayList<MypageMessage>>() {}.type
                Gson().fromJson(messageArrayJson, type)
            } catch (e: JsonSyntaxException) {
                // JSONが不正な場合
                mutableListOf()
            }
        } else {
            mutableListOf()
        }

        // メッセージがある場合は表示
        if(messageArray.isNotEmpty()){
            MypageMessageArray.showDialog(this, messageArray) {
            }
        }
    }

    /**
     * ロードサービス　依頼・状況等照会画面ボタン
     * 要請や予約があれば、確認ダイアログを表示する
     */
    fun onClickLoadServiceRequest() {
        val mainContents = findViewById<RelativeLayout>(R.id.mainContents)
        // isLoadServiceActivity blocks re-entry from repeated taps while the request list is
        // refreshed. The dialog branches and the failure path clear it right away; the launch path
        // leaves it set while the load service starts.
        if (isLoadServiceActivity) {
            return
        }
        // 遷移処理中に設定
        isLoadServiceActivity = true

        val rescueSupport = RescueRealmSupport(this)
        rescueSupport.updateRequestList(
            { // success

                // レルムの中のデータで「要請」「予約」の有無を判定する
                var isRequestExist = false
                var isReserveExist = false
                // Each stored request with an empty reliefReservationDt counts as an immediate
                // request and any other as a reservation; the transaction only reads.
                Realm.getDefaultInstance().use { realm ->
                    realm.executeTransaction {
                        val results = realm.where(ServiceRequestModel::class.java).findAll()
                        if (results.size > 0) {
                            results.forEach { serviceDB ->
                                if (serviceDB.reliefReservationDt.isEmpty()) {
                                    isRequestExist = true
                                } else {
                                    isReserveExist = true
                                }
                            }
                        }
                    }
                }

                val showHistoryDialog: Boolean
                val showRequestOnlyDialog: Boolean
                // For logged-in members who are not rent-a-car members, having both kinds shows
                // the history dialog with the rescue0_dont_request text, and a request alone shows
                // the request-only dialog. A reservation alone, or nothing at all, starts the
                // service. For everyone else, any request shows the history dialog, worded
                // rescue0_reserve_only unless a reservation also exists; otherwise the service
                // starts.
                if (MypageMemberModel.isLogin() && !MypageMemberModel.isRentacarMember()) {
                    showHistoryDialog = isRequestExist && isReserveExist
                    showRequestOnlyDialog = isRequestExist
                } else {
                    showHistoryDialog = isRequestExist
                    showRequestOnlyDialog = false
                }

                if (showHistoryDialog) {
                    isLoadServiceActivity = false
                    var messageText = getString(R.string.rescue0_reserve_only)
                    if (isReserveExist) {
                        messageText = getString(R.string.rescue0_dont_request)
                    }
                    val builder = AlertDialog.Builder(this).setMessage(messageText)
                    builder.setPositiveButton(R.string.dialog_button_yes) { _, _ ->
                        // 緊急要請・予約履歴の画面へ遷移する
                        nextPage(this, RequestHistoryActivity::class.java)
                    }.setNegativeButton(R.string.dialog_button_no) { _, _ -> }.show()
                } else if (showRequestOnlyDialog) {
                    isLoadServiceActivity = false
                    val alertDialog = AlertDialog.Builder(this).setMessage(R.string.rescue0_dont_request)
                    alertDialog.setPositiveButton(R.string.dialog_button_yes) { _, _ ->
                        // 緊急要請・予約履歴の画面へ遷移する
                        nextPage(this, RequestHistoryActivity::class.java)
                    }.setNegativeButton(R.string.dialog_button_no) { _, _ -> }.show()
                } else {
                    // mainContents is used here without a null check, so this branch needs a
                    // RelativeLayout with the id mainContents on the screen.
                    val imageView = ImageView(context)
                    val layoutLoading = RelativeLayout(context)

                    // On success the road service request screen opens; on failure the reason is
                    // shown, and the guard is released when that dialog is confirmed.
                    val animStop = ServiceRequestAnimStop(layoutLoading, mainContents, this, rescueSupport)

                    imageView.background = getDrawable(R.drawable.spinner)
                    imageView.contentDescription = getString(R.string.content_description)
                    imageView.visibility = View.VISIBLE
                    val frameLayoutParams =
                        RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                    frameLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                    imageView.layoutParams = frameLayoutParams

                    val dialogLayoutParams =
                        RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                    dialogLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                    layoutLoading.layoutParams = dialogLayoutParams

                    layoutLoading.addView(imageView)
                    layoutLoading.isClickable = true
                    mainContents.addView(layoutLoading)
                    val imageAnim: Any? = imageView.background
                    if (imageAnim is AnimationDrawable) {
                        imageAnim.start()
                    }

                    rescueSupport.startLoadService(animStop)
                }
            },
            { error, isTokenRequest -> // failure
                var rescueAction: String = getString(R.string.order)
                // The message depends on which call failed, token or order, together with the HTTP
                // status code. The guard is released before the dialog so the user can try again.
                if (isTokenRequest) {
                    rescueAction = getString(R.string.token)
                }
                val statusCode = error.response.statusCode.toString()
                isLoadServiceActivity = false
                val errorMessage = RescueDialogUtil.getRescueDialogMsg(
                    this,
                    rescueAction,
                    statusCode
                )
                RescueDialogUtil.showRescueErrDialog(this, errorMessage)
            }
        )
    }

    /**
     * ロードサービス料金案内ボタン
     */
    fun onClickLoadServicePriceInformation() {
        // Sends an external-link analytics event with the URL before opening it.
        val priceUrl: String = getString(R.string.price_url)
        AnalyticsUtil.sendWithEvent(AnalyticsUtil.CategoryName.EXTERNAL_LINK.rawValue, priceUrl, "")
        WebViewUtil.showUrl(
            this,
            priceUrl,
            Browser.DEFAULT
        )
    }

    /**
     * 緊急ロードサービ履歴ボタン
     */
    private fun onClickLoadServiceReservationStatus() {
        nextPage(this, RequestHistoryActivity::class.java)
    }
    /**
     * クーポン画面ボタン
     */
    fun onClickSaleInformation(){

        // When MypageMemberModel allows it, the coupon screen opens with fromWhere set to トップ.
        // Otherwise a validation message is shown, and closing it does nothing else.
        if (MypageMemberModel.isCouponWebViewScreenDisplayable()){
            val intent = Intent(this, C02CouponWebViewActivity::class.java)
            intent.putExtra("fromWhere", "トップ")
            startActivity(intent)
        } else {
            DialogUtil.showConfirmationDialog(this, getString(R.string.c02_validation_error), getString(R.string.c02_dialog_close)) {
                // ダイヤログを閉じる
            }
        }
    }

    /**
     * JMOボタン
     */
    fun onClickJmo() {
        val url: String = getString(R.string.jmo_url)
        WebViewUtil.showUrl(this, url, Browser.DEFAULT)
    }

    /**
     * JAFモータースポーツボタン
     */
    private fun onClickJafMotorsports() {
        val hasUtl = getString(R.string.jaf_motorsports_url)
        WebViewUtil.showUrl(this, hasUtl, Browser.DEFAULT)
    }

    /**
     * くるまのＱ＆Ａボタン
     */
    private fun onClickJafKurumaQA() {
        val hasUtl = getString(R.string.kuruma_qa_url)
        WebViewUtil.showUrl(this, hasUtl, Browser.DEFAULT)
    }

    /**
     * お知らせ画面ボタン
     */
    fun onClickInformation(){
        nextPage(this, E30InformationListActivity::class.java)
    }

    /**
     * メッセージ画面ボタン
     */
    fun onClickMessage(){
        if(showNoLoginDialog()) {
            nextPage(this, E33MessageListActivity::class.java)
        }
    }

    /**
     * 会員情報変更ボタン
     */
    fun onClickMemberUpdate() {
        if(showNoLoginDialog()) {
            // Both SSO entries require login first; the MypageOpenPageWithSSO value gives the page
            // name that is sent to the SSO screen.
            openWithSSO(MypageOpenPageWithSSO.CHANGE)
        }
    }

    /**
     * 更新手続きボタン
     */
    fun onClickContinuingProcedure() {
        if(showNoLoginDialog()) {
            openWithSSO(MypageOpenPageWithSSO.CONTINUE)
        }
    }
    /**
     * パスワード変更ボタン
     */
    fun onClickMemberPassword() {
        if(showNoLoginDialog()) {
            val baseUrl = getString(R.string.e35_password_url)
            // The query string carries an empty qUrl and appends the session id exactly as stored,
            // with no encoding.
            val getData = "?qServiceId=MYP02&qUrl=&qSsnId=" + MypageMemberModel.sessionId()
            val url = baseUrl + getData;
            WebViewUtil.showUrl(this, url, Browser.DEFAULT)
        }
    }
    /**
     * 車両情報設定ボタン
     * E38CarInformationSettingActivity　遷移処理
     */
    fun onClickCarInformationSetting( mainContents: ConstraintLayout? = null ) {
        // For a logged-in member the master data is refreshed behind a spinner first. The settings
        // screen opens when that finishes, whatever its result, because the callback in
        // updateMasterData ignores both of its arguments. The optional layout lets a caller place
        // the spinner over a ConstraintLayout instead of mainContents.
        val isLogin = MypageMemberModel.isLogin()
        if(isLogin){
            // マスタ情報の更新を行う
            updateMasterData( mainContents, { // success
                // 車両設定画面へ遷移
                nextPage(this, E38CarInformationSettingActivity::class.java)
            })
        } else if(!isLogin) {
            showNoLoginDialog()
        }
    }

    /**
     * 電話番号変更ボタン
     * E40PhoneNumberChangeActivity　遷移処理
     */
    fun onClickMobileSetting() {
        nextPage(this, E40PhoneNumberChangeActivity::class.java)
    }

    /**
     * ＰＩＮコード設定ボタン
     * E42PassCodeConfigActivity　遷移処理
     */
    fun onClickPinSetting() {
        // PIN settings require login; logged-out users get the login dialog instead.
        val isLogin = MypageMemberModel.isLogin()
        if(isLogin){
            // PIN設定画面へ遷移
            nextPage(this, E42PassCodeConfigActivity::class.java)
        } else if(!isLogin) {
            showNoLoginDialog()
        }
    }
    /**
     * ＰＵＳＨ設定ボタン
     * E41PushConfActivity　遷移処理
     */
    fun onClickPushSetting() {
        nextPage(this, E41PushConfActivity::class.java)
    }


    /**
     * 設定とヘルプボタン
     * E35SettingAndHelpActivity　遷移処理
     */
    fun onClickSettingAndHelp(){
        nextPage(this, E35SettingAndHelpActivity::class.java)
    }

    /**
     * 会員制度について
     */
    fun onClickHelpMember() {
        val hasUtl = getString(R.string.e35_about_jafmember_url)
        WebViewUtil.showUrl(this, hasUtl, Browser.DEFAULT)
    }

    /**
     * よくある質問
     */
    fun onClickQuestion() {

        nextPage(this, E45FAQActivity::class.java)
    }
    /**
     * サポート
     */
    fun onClickSupport() {
        val haSupport = getString(R.string.e35_support_url)
        WebViewUtil.showUrl(this, haSupport, Browser.DEFAULT)
    }

    /**
     * お問い合わせ
     */
    fun onClickJafContact() {
        val haSupport = getString(R.string.jaf_contact_url)
        WebViewUtil.showUrl(this, haSupport, Browser.DEFAULT)
    }

    /**
     * JAF公式サイト
     */
    private fun onClickOfficialSite() {
        val hasUrl = getString(R.string.URL_JAF01_OFFICIAL)
        WebViewUtil.showUrl(this, hasUrl, Browser.DEFAULT)
    }

    /**
     * JAFナビ
     */
    private fun onClickJafMate() {
        val hastUrl = getString(R.string.URL_JAF03_NAVI)
        // Unlike the other links, this one opens through WebViewUtil.showUrlWithSSO.
        WebViewUtil.showUrlWithSSO(this, hastUrl)
    }
    /**
     * 駐車場
     */
    private fun onClickParking() {
        val hastUrl = getString(R.string.URL_JAF09_SHOPPING)
        WebViewUtil.showUrl(this, hastUrl, Browser.DEFAULT)
    }
    /**
     * JAFイベント
     */
    fun onClickNaviReservation() {
        val hastUrl = getString(R.string.URL_JAF04_EVENT)
        WebViewUtil.showUrl(this, hastUrl, Browser.DEFAULT)
    }
    /**
     * プレゼント
     */
    private fun onClickPresent() {
        val hastUrl = getString(R.string.URL_JAF05_PRESENT)
        WebViewUtil.showUrl(this, hastUrl, Browser.DEFAULT)
    }

    /**
     * JAFオンラインショップ
     */
    private fun onClickOnlineShopping() {
        val hastUrl = getString(R.string.URL_JAF06_ONLINE_SHOPPING)
        WebViewUtil.showUrl(this, hastUrl, Browser.DEFAULT)
    }


    /**
     * ドライブのススメ
     */
    private fun onClickDriveInfo() {
        val hastUrl = getString(R.string.URL_JAF07_DRIVE)
        WebViewUtil.showUrl(this, hastUrl, Browser.DEFAULT)
    }


    /**
     * JAFマイページへ
     */
    fun onClickMypage() {
        // The URL with the session id appended is built first but used only on the non-SSO paths.
        // Logged-in individual and family members go through openWithSSO; other logged-in members
        // and logged-out users open this URL.
        val baseUrl: String = getString(R.string.URL_JAF02_MYPAGE)
        val getData = MypageMemberModel.sessionId()
        val url = baseUrl + getData;
        val isLogin = MypageMemberModel.isLogin()
        if(isLogin){
            if(MypageMemberModel.memberType() == MembersType.INDIVIDUAL.rawValue.toString() || MypageMemberModel.memberType() == MembersType.FAMILY.rawValue.toString()) {
                // 本人or家族会員の場合
                openWithSSO(MypageOpenPageWithSSO.MYPAGE)
            } else {
                // それ以外の会員の場合
                WebViewUtil.showUrl(this, url, Browser.DEFAULT)
            }
        } else if(!isLogin) {
            // 未ログインの場合
            WebViewUtil.showUrl(this, url, Browser.DEFAULT)
        }
    }
    /**
     * JAFアイコン押下時、トップ画面から再起動する
     */
    private fun onClickJafIcon() {
        clearStackAndRestartTopActivity()
    }

    /**
     * ドロワーメニューの開閉制御
     * @param doOpen 閉じている場合に開くかどうか
     */
    private fun toggleDrawer(doOpen: Boolean) {
        // Closes an open drawer on every call; doOpen only decides whether a closed drawer opens.
        // Screens without drawer_layout ignore the call, which is why nextPage and reloadMenu can
        // call it from any screen.
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawerLayout != null) {
            if (drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.closeDrawer(Gravity.START)
            } else if (doOpen) {
                drawerLayout.openDrawer(Gravity.START)
            }
        }
    }

    // ヘッダーメニューバッジの表示/非表示を設定
    private fun setHeaderMenuBadgeVisibility(isVisible: Boolean) {
        // INVISIBLE rather than GONE keeps the badge's space in the header layout. A screen
        // without the badge view is skipped.
        val headerBadge = findViewById<ImageView>(R.id.headerMenuBadge)
        headerBadge?.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    // ドロワーメニューバッジを更新
    private fun updateMenuBadge() {
        // Updates redMark by title on the rows already in menuList, expanded children included,
        // without rebuilding, so the expansion state is kept. The posted block casts the list's
        // adapter, so it expects the DrawerListAdapter that headerInitLayout or reloadMenu
        // installs. Screens without drawer_list skip the refresh.
        val drawerList = findViewById<ListView>(R.id.drawer_list)
        for (item in menuList) {
            when (item.title) {
                resources.getString(R.string.menu3) -> item.redMark = BadgeManager.isRescueBadgeVisible()
                resources.getString(R.string.menu3_3) -> item.redMark = BadgeManager.isRescueBadgeVisible()
                resources.getString(R.string.menu6) -> item.redMark = BadgeManager.isBadgeVisible(PreferenceBadgeKey.INFO)
                resources.getString(R.string.menu7) -> item.redMark = BadgeManager.isBadgeVisible(PreferenceBadgeKey.MESSAGE)
                resources.getString(R.string.menu8) -> item.redMark = BadgeManager.isRescueBadgeVisible()
            }
        }
        // 画面に反映させる
        drawerList?.post {
            (drawerList.adapter as DrawerListAdapter).setMenuList(menuList)
            (drawerList.adapter as DrawerListAdapter).notifyDataSetChanged()
        }
    }

    /**
     * バックキー押下時の処理
     */
    override fun onBackPressed() {
        // The top screen is restarted instead of going back when this screen came from a universal
        // link, or when a login screen was opened from the coupon screen. In every other case
        // normal back handling applies.
        CrashlyticsUtil.infoLog("ActivityName:${this::class.java.simpleName}のバックキー")

        if (this is E07LoginActivity || this is E08SecondLoginActivity) {
            if (isFromC02CouponWebViewActivity) { // C02→E7 || C02→E8 の場合
                clearStackAndRestartTopActivity()
            }
            else if (isLaunchedFromUniversalLink) {
                clearStackAndRestartTopActivity()
            } else {
                super.onBackPressed()
            }
        } else if (isLaunchedFromUniversalLink) {
            clearStackAndRestartTopActivity()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * アクティビティスタックをクリアし、Topページから再起する
     */
    fun clearStackAndRestartTopActivity(){
        // CLEAR_TASK with NEW_TASK removes every activity in the task, this one included, so no
        // finish call is needed.
        val intent = Intent(this, SimpleTopActivity::class.java)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NEW_TASK
        )
        startActivity(intent)
    }

    /**
     * 文字サイズ変更処理
     * @param newBase 更新対象
     */
    override fun attachBaseContext(newBase: Context?) {
        // Copies the incoming configuration with fontScale pinned to 1.0, so the system font-size
        // setting does not resize this app's text and layouts.
        super.attachBaseContext(newBase)
        val configuration = newBase?.resources?.configuration
        val overrideConfig = Configuration(configuration)
        overrideConfig.fontScale = 1.0f
        applyOverrideConfiguration(overrideConfig)
    }

    private fun finalizeSelf() {
    }

    /**
     * マスタデータの更新
     */
    private fun updateMasterData(mainConstraintLayoutContent: ConstraintLayout?,
                         onFinishMasterDataUpdate: () -> Unit = { /* Do nothing */ }) {

        // The caller's layout wins over mainContents. One of them must exist, because addView runs
        // without a null check. The spinner layer stays until startLoadService calls animStop,
        // which ignores its flag and message, removes the layer and then runs the continuation.
        val layoutGroup = mainConstraintLayoutContent ?: findViewById<ViewGroup>(R.id.mainContents)
        val imageView = ImageView(this)
        val frameLayout = RelativeLayout(this)
        imageView.background = getDrawable(R.drawable.spinner)
        imageView.contentDescription = getString(R.string.content_description)
        imageView.visibility = View.VISIBLE
        val frameLayoutParams =
            RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        frameLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        imageView.layoutParams = frameLayoutParams

        val dialogLayoutParams =
            RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        dialogLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        frameLayout.layoutParams = dialogLayoutParams

        frameLayout.addView(imageView)
        frameLayout.isClickable = true
        layoutGroup.addView(frameLayout)
        val imageAnim: Any? = imageView.background
        if (imageAnim is AnimationDrawable) {
            imageAnim.start()
        }

        val animStop : (Boolean, String) -> Unit = { _, _ ->

            // アニメーションの停止
            layoutGroup.removeView(frameLayout)
            onFinishMasterDataUpdate()
        }

        RescueRealmSupport(this).startLoadService(animStop)
    }

    /*
     * バージョンチェックを行う
     * @param onAvailableVersion 利用可能なバージョンだった場合に実行する処理
     */
    fun onVersionCheck(model: MypageAPIInterface?,
                       onAvailableVersion: () -> Unit = { /* Do nothing */ }) {
        // Only an NG status stops the flow: it opens the forced-update screen and never calls
        // onAvailableVersion. A null model, an OK model, HOLD and any other status all continue;
        // an OK model with messages continues only after the message dialog closes.
        if (model != null) {
            // VersionCheckがOKの場合、最新のバージョンが使用されているため、更新は不要
            if (model.isOk) {
                // メッセージを表示する
                val messageArray = model.messagearray
                // 表示するメッセージがなければ、そのまま次の処理へ
                if (messageArray == null || messageArray.isEmpty()) {
                    onAvailableVersion()
                } else {
                    MypageMessageArray.showDialog(this, model.messagearray) {
                        // ダイアログを閉じた後に次の処理へ
                        onAvailableVersion()
                    }
                }
            }
            // 最新ではないが、利用できるとされているバージョンが使用されているため、更新は不要
            else if (model.status == WebApiStatus.HOLD.rawValue) {
                onAvailableVersion()
            }
            // NGの場合、利用できないバージョンが使用されているため、アプリを更新する必要がある
            else if (model.status == WebApiStatus.NG.rawValue) {
                gotoUpdateNoticeActivity(model.errorMessage, AppUpdateReason.FORCE_UPDATE_REQUIRED)
            }
            // それ以外の場合は、更新不要とする。
            else {
                onAvailableVersion()
            }
        }
        // Modelのインスタンスが取得できなかった場合は、更新不要として先に進める
        else {
            onAvailableVersion()
        }
    }
    /**
     * バージョンチェック
     */
    private fun doVersionCheck(onCompletion: () -> Unit) {
        // An error from the check continues just like a usable version, so a network failure never
        // blocks the resume flow.
        VersionCheckModel.doVersionCheck(
            {
                // バージョンチェック完了後のコールバック
                onVersionCheck(it) {
                    onCompletion()
                }
            },
            {
                // バージョンチェックのエラー時はそのまま次の処理へ
                onCompletion()
            }
        )
    }

    // ネットワークが利用可能になったらバージョンチェックを行う
    override fun onNetworkStateChanged(isInternetConnectionAvailable: Boolean) {
        // The listener is registered only from onStart to onStop and only outside the skip list,
        // so this runs only for visible screens. The continuation is empty, so the visible effects
        // are a message dialog or the forced-update screen.
        if (isInternetConnectionAvailable) {
            doVersionCheck {
                // 何もしない
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (isNotCurrentActivityInVersionCheckSkipList()) {
            NetworkUtil.addOnNetworkStateChangedListener(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (isNotCurrentActivityInVersionCheckSkipList()) {
            NetworkUtil.removeOnNetworkStateChangedListener(this)
        }
    }

    // Compares the running component's class name with the skip list. Without a component name it
    // returns false, which also turns off the per-day check and the network listener.
    private fun isNotCurrentActivityInVersionCheckSkipList(): Boolean {
        val componentName = this.componentName
        componentName?.className?.let {
            return !versionCheckSkipActivityNames.contains(it)
        }
        return false
    }

    // The per-day check uses the same skip list as the version check.
    private fun needsPerDayCheck(): Boolean {
        return this.isNotCurrentActivityInVersionCheckSkipList()
    }

    /**
     * アップデートお知らせ画面を表示
     *
     * @param errorMessage エラーメッセージ
     * @param appUpdateReason アップデートの理由
     */
    fun gotoUpdateNoticeActivity(
        errorMessage: String?,
        appUpdateReason: AppUpdateReason
    ) {
        // The whole task is cleared, so back from the update screen cannot return into the app.
        // The reason's rawValue and the message travel as extras.
        val intent = Intent(this, E61AppUpdateActivity::class.java)
        intent.putExtra("BUNDLE_KEY_APP_UPDATE_TYPE", appUpdateReason.rawValue)
        intent.putExtra("BUNDLE_KEY_APP_UPDATE_MESSAGE", errorMessage)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    // NG status: ER000801 and ER001901 go to their callbacks. Any other NG code logs out
    // automatically, then shows the error dialog, rebuilds the menu and leaves the screen. HOLD
    // status: the two codes go to their callbacks and others show a dialog. Any other status shows
    // a dialog.
    fun onUpdateCheckError(
        updateCheckModel: LoginBaseModel?,
        onER000801ErrorCallback: () -> Unit,
        onER001901ErrorCallback: () -> Unit,
        onShowErrorDialogCallback: () -> Unit
    ) {
        // A null model has no status, so it lands in the last branch and shows the error dialog.
        val erErrorCode = updateCheckModel?.errorCode
        val erErrorStatus = updateCheckModel?.status

        if (erErrorStatus == WebApiStatus.NG.rawValue) {
            if (erErrorCode == ErrorCode.ER000801.rawValue) {
                onER000801ErrorCallback()
            } else if (erErrorCode == ErrorCode.ER001901.rawValue) {
                onER001901ErrorCallback()
            } else {
                // For other NG codes the error dialog is shown only after the automatic logout
                // succeeds. A logout failure goes to UpdateCheckErrorHandler together with the
                // ER000801 callback and the original model.
                LogoutCheckModel.logout_automatically (
                    {
                        MypageError.showErrorDialog(this, updateCheckModel as MypageAPIErrorInterface?, UpdateCheckErrorLogoutAction(this))
                    },
                    UpdateCheckErrorHandler(onER000801ErrorCallback, this, updateCheckModel)
                )
            }
        } else if(erErrorStatus == WebApiStatus.HOLD.rawValue) {
            if (erErrorCode == ErrorCode.ER000801.rawValue) {
                onER000801ErrorCallback()
            } else if (erErrorCode == ErrorCode.ER001901.rawValue) {
                onER001901ErrorCallback()
            } else {
                onShowErrorDialogCallback()
            }
        } else {
            onShowErrorDialogCallback()
        }
    }

    // Empty default. checkRescueStatus calls it before its request, calls onReceiveOrderList after
    // the Realm sync with the parsed orders, and calls onFinishFetchOrderList on both success and
    // failure.
    open fun onFetchOrderList() {}

    // Called by the badge receiver, and only on SimpleTopActivity.
    open fun updateSimpleTopBadge() {}

    open fun onReceiveOrderList(orderList: List<JsonObject>) {}

    // Called by the badge receiver, and only on the request history, request result and
    // rescue-vehicle position screens.
    open fun updateChatBadge() {}

    open fun onFinishFetchOrderList() {}

    /**
     * 車両情報取得時の処理
     * @return 子クラスで処理した場合はtrue
     */
    open fun onCarInfoUpdate(carInfo: JsonObject?): Boolean {
        // Returning true tells within3km that the subclass has consumed the car info, which skips
        // the distance test and both of its callbacks.
        return false
    }

    // 画像取得での分岐処理
    fun checkPermissionsForImageUpload() {
        // On photo-picker versions only camera permission is checked: if it is granted, the camera
        // chooser opens with the photo picker as an extra choice; if not, permissions are
        // requested. Older versions need both camera and storage permission to open the chooser;
        // otherwise permissions are requested.
        val (cameraPermissionGranted, storagePermissionGranted) =
            HardwareUtil.isCameraAndStoragePermissionsGranted(this, packageManager)
        if (shouldUsePhotoPickerSdkVersion()) {
            if (cameraPermissionGranted) {
                createImagePickIntentOverAndroid11(true)
            } else {
                grantPermissionsForOverAndroid11(this)
            }
        } else if (cameraPermissionGranted && storagePermissionGranted) {
            createImagePickIntentUnderAndroid11(true, true)
        } else {
            grantPermissionsForUnderAndroid11(this)
        }
    }

    // 画像取得後の処理。子クラスで上書きして使う
    open fun handlePickedImage(jpgArray: ByteArray, onCompleteImageSaving: () -> Unit) {
    }

    // フォトピッカーを使わない端末での分岐処理
    fun createImagePickIntentUnderAndroid11(cameraPermission: Boolean?, storagePermission: Boolean?) {
        // The broadcast PendingIntent becomes the chooser's IntentSender, so the system reports
        // the chosen component to ApplicationSelectorReceiver, and the image callback later
        // compares that choice with the camera name. From Android 12 a mutability flag is
        // mandatory, and the intent has to be mutable for the system to fill in the chosen
        // component.
        val intent = Intent(this, ApplicationSelectorUtil.ApplicationSelectorReceiver::class.java)
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        } else {
            PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        // With both permissions, the camera chooser opens with the gallery as an extra initial
        // choice. With camera or gallery alone, a chooser opens with just that intent. With
        // neither, a toast is shown and nothing launches. A null in either argument also ends in
        // the toast.
        if (cameraPermission == true && storagePermission == true) {
            val chooserIntent = Intent.createChooser(
                getCameraIntent("output", HardwareUtil.getOutputMediaFileUri(context)),
                "画像の選択",
                pendingIntent.intentSender
            )
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(getGalleryIntent()))
            imagePickLauncher.launch(chooserIntent)
        } else if (cameraPermission == true && storagePermission == false) {
            val cameraIntent = getCameraIntent("output", HardwareUtil.getOutputMediaFileUri(context))
            imagePickLauncher.launch(Intent.createChooser(cameraIntent, "画像の選択", pendingIntent.intentSender))
        } else if (cameraPermission == false && storagePermission == true) {
            val galleryIntent = getGalleryIntent()
            imagePickLauncher.launch(Intent.createChooser(galleryIntent, "画像の選択", pendingIntent.intentSender))
        } else {
            Toast.makeText(
                this,
                resources.getString(R.string.message_permission_required_to_attach_media_file_for_rescue_input),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    // フォトピッカーを使う端末での分岐処理
    fun createImagePickIntentOverAndroid11(cameraPermission: Boolean) {
        // Uses the same PendingIntent setup as the builder for devices without the photo picker.
        val intent = Intent(this, ApplicationSelectorUtil.ApplicationSelectorReceiver::class.java)
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        } else {
            PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        // With camera permission the chooser offers the camera, with the photo picker as an extra
        // choice; without it only the photo picker is offered.
        if (cameraPermission) {
            val chooserIntent = Intent.createChooser(
                getCameraIntent("output", HardwareUtil.getOutputMediaFileUri(context)),
                "画像の選択",
                pendingIntent.intentSender
            )
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(getPhotoPickerIntent()))
            imagePickLauncher.launch(chooserIntent)
        } else if (!cameraPermission) {
            val photoPickerIntent = getPhotoPickerIntent()
            imagePickLauncher.launch(Intent.createChooser(photoPickerIntent, "画像の選択", pendingIntent.intentSender))
        } else {
            Toast.makeText(
                this,
                resources.getString(R.string.message_permission_required_to_attach_media_file_for_rescue_input),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    // Null or empty input returns null without decoding. Bytes that BitmapFactory cannot decode
    // also give null, and any exception is logged and turned into null.
    fun getBitmapImageFromByteArray(byteArray: ByteArray?): Bitmap? {
        if (byteArray == null) {
            return null
        }
        if (byteArray.isEmpty()) {
            return null
        }
        return try {
            BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
        } catch (e: Exception) {
            AppLog.e("getBitmapImageFromByteArray: $e")
            null
        }
    }

    // ログアウト後にメニューを更新し、画面を切り替える
    internal fun performLogoutAndCleanup() {
        // The settings-and-help screen reloads itself with has_reloaded_after_logout set on its
        // own intent, which reloadActivity passes to the new instance. Every other screen clears
        // the task and opens the simple top screen.
        reloadMenu()
        if (this is E35SettingAndHelpActivity) {
            // 再読み込み済みであることを渡す
            (this as E35SettingAndHelpActivity).intent.putExtra("has_reloaded_after_logout", true)
            val activityIntent = (this as E35SettingAndHelpActivity).intent
            reloadActivity(activityIntent)
        } else {
            moveToSimpleTop()
        }
    }

    // Returns false once finish has been called or the activity is destroyed; callbacks can check
    // it before touching views.
    fun isActivityActive(): Boolean {
        return !isFinishing && !isDestroyed
    }

}
