/*
 * Chooses which screen the app opens next at launch, either from saved preferences and member
 * state or from the custom URL held in BrowserActivate, and starts it. nextActWithoutLink picks a
 * screen when no link was followed, nextPageByCustomUrl branches on BrowserActivate.baseUri, and
 * both end in nextPage or nextIntent, which start the target activity and finish the caller. The
 * Fragment overloads forward to the host activity and do nothing when the fragment is detached.
 * Several link branches reset the BrowserActivate parameter they used after starting the screen,
 * so a later call does not act on the same link again.
 */
package jp.or.tormetra.digitalmembercard

import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import jp.or.tormetra.coupon.activity.C02CouponWebViewActivity
import jp.or.tormetra.digitalmembercard.activity.SimpleTopActivity
import jp.or.tormetra.digitalmembercard.common.MypageAPIErrorInterface
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.ScreenId
import jp.or.tormetra.digitalmembercard.common.activity.E07LoginActivity
import jp.or.tormetra.digitalmembercard.common.activity.E10PasswordRegistrationActivity
import jp.or.tormetra.digitalmembercard.common.activity.E2OfficialAppsTutorialActivity
import jp.or.tormetra.digitalmembercard.common.activity.E50TermsConfirmActivity
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil
import jp.or.tormetra.digitalmembercard.usecase.SsoLoginServiceListener
import jp.or.tormetra.digitalmembercard.usecase.SsoLoginUseCase
import jp.or.tormetra.digitalmembercard.util.BrowserActivate

interface SplashScreenHelper {
    val nextActWithoutLink: Class<*>?
        /**
         * リンクを踏まずに起動した時の次遷移画面
         */
        get() {
            // The order of the branches decides the result: skipping login and accepting the terms
            // goes straight to the top screen without checking tutorial or login state. With
            // skipping off, tutorial done, terms accepted and no login, the result is
            // getLoginActivityName(). When the terms are not accepted and the tutorial is not
            // done, every flag combination falls through to the tutorial screen.
            AppLog.d("リンクを踏まずに起動した時(初回起動など)getNextActWithoutLink:START")
            val isLicenseApproved = MypageMemberModel.isLicenseApproved
            val isUseWithoutLogin: Boolean
            // 使わずに始めるを利用するか(利用する時静的IDまたは動的IDを取得したか)
            isUseWithoutLogin = PreferencesSettingUtil.getBoolean(
                    PreferenceSettingKey.SETTING_USE_WITHOUT_LOGIN
            )
            // チュートリアル完了したか
            val isTutorialDone = PreferencesSettingUtil.getBoolean(
                    PreferenceSettingKey.SETTING_TUTORIAL_DONE
            )
            val nextActivity: Class<*>?
            nextActivity = if (isUseWithoutLogin && isLicenseApproved) {
                // 使わずに始める選択する、同意済み

                // トップ画面へ
                MypageMemberModel.getTopPageActivityName()
            } else if (isTutorialDone && isLicenseApproved) {
                // オフィシャルのチュートリアル完了、同意済み
                // ログイン認証済み
                if (MypageMemberModel.isLogin()) if (MypageMemberModel.isNotRegisteredProvisoryMember) {
                    // The inner if/else is complete, so the else below binds to the isLogin()
                    // check: a logged-in, unregistered provisional member goes to
                    // E10PasswordRegistrationActivity, any other logged-in member goes to the top
                    // screen, and a member who is not logged in goes to the login screen.
                    E10PasswordRegistrationActivity::class.java
                } else {
                    MypageMemberModel.getTopPageActivityName()
                } else {
                    MypageMemberModel.getLoginActivityName()
                }
            } else if (isTutorialDone && !isLicenseApproved) {
                // Tutorial done but terms not accepted, whatever the login or skip flags are.
                E50TermsConfirmActivity::class.java
            } else {
                // チュートリアル未完了
                E2OfficialAppsTutorialActivity::class.java
            }
            AppLog.d("リンクを踏まずに起動した時(初回起動など)getNextActWithoutLink:END")
            return nextActivity
        }

    /**
     * 次遷移画面
     *
     * @param act 遷移先の画面
     */
    fun FragmentActivity.nextPage(act: Class<*>? = null, error: MypageAPIErrorInterface? = null, isCard :Boolean = false) {
        AppLog.d("nextPage:START")
        // A null act means there is no next screen, so the calling activity only finishes and
        // nothing new is started.
        AppLog.d("act:" + act)
        if (act == null) {
            finish()
        } else {
            val it = Intent(this, act)
            // Each error field is put in the Intent only when it is non-null and non-empty, so the
            // target must treat a missing extra as "no error".
            val errormsgdynamic = error?.errorMessage
            if (!errormsgdynamic.isNullOrEmpty()) {
                it.putExtra("errormsgdynamiclink", error?.errorMessage)
            }
            val errorurldynamic = error?.errorUrl
            if (!errorurldynamic.isNullOrEmpty()) {
                it.putExtra("errorurldynamiclink", error?.errorUrl)
            }
            val errorbrowserdynamic = error?.errorBrowser
            if (!errorbrowserdynamic.isNullOrEmpty()) {
                it.putExtra("errorbrowserdynamiclink", error?.errorBrowser)
            }
            // This flag is only ever set to true. When isCard is false it is left out, so the
            // reading side should default to false.
            if(isCard){
                it.putExtra("bundle_key_next_is_memebership",true)
            }

            // 画面遷移
            nextIntent(it)
        }
        AppLog.d("nextPage:END")
    }

    /**
     * 次遷移画面
     *
     * @param act 遷移先の画面
     */
    fun Fragment.nextPage(act: Class<*>? = null, error: MypageAPIErrorInterface? = null, isCard :Boolean = false) {
        // Forwards to the activity overload. If the fragment has no activity, nothing happens and
        // no error is raised.
        activity?.nextPage(act, error, isCard)
    }

    /**
     * タスクトップ にする次遷移画面
     *
     */
    fun FragmentActivity.nextIntent(intent: Intent) {
        // NEW_TASK with CLEAR_TOP removes any activities above an existing instance of the target
        // in the task. finish() then closes the caller, so Back does not return to this screen.
        // setFlags replaces any flags the Intent already had.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    /**
     * タスクトップ にする次遷移画面
     *
     */
    fun Fragment.nextIntent(intent: Intent) {
        // Same as the activity version, and a no-op when the fragment is detached.
        activity?.nextIntent(intent)
    }

    /**
     * カスタムURLを元に次遷移画面
     */
    fun FragmentActivity.nextPageByCustomUrl(ssoLoginServiceListener: SsoLoginServiceListener?=null, isLaunchedFromHistory: Boolean = false) {
        AppLog.d("nextPageByCustomUrl:START")
        AppLog.d("BrowserActivate.baseUri:" + BrowserActivate.baseUri)
        // The terms check comes before every other rule. Until the terms are accepted, every link
        // goes to the terms screen and the rest of the method is skipped.
        if (!MypageMemberModel.isLicenseApproved) {
            nextPage(E50TermsConfirmActivity::class.java)
            return
        }
        // A launch from history ignores whatever link data is still in BrowserActivate and always
        // opens SimpleTopActivity.
        if (isLaunchedFromHistory) {
            nextIntent(Intent(this, SimpleTopActivity::class.java))
            return
        }
        if ("browser/input" == BrowserActivate.baseUri) {
            // "top" opens the top screen whether or not the member is logged in.
            if (BrowserActivate.paramViewName == "top") {
                nextPage(MypageMemberModel.getTopPageActivityName())
            } else {
                if (MypageMemberModel.isLogin()) {
                    if (BrowserActivate.paramViewName == "membershipcard") {
                        // パスワード・メールアドレス設定済みか（パスワード・メールアドレス設定から戻ってきたか）
                        val settingMemberPassword = PreferencesSettingUtil.getBoolean(
                                PreferenceSettingKey.SETTING_MEMBER_PASSWORD
                        )
                        val settingMemberMailaddr = PreferencesSettingUtil.getBoolean(
                                PreferenceSettingKey.SETTING_MEMBER_MAILADDR
                        )
                        // The card screen opens only when both the password flag and the mail
                        // address flag are set. If either is missing, the member is sent to
                        // password registration instead.
                        if (settingMemberPassword && settingMemberMailaddr) {
                            nextPage(MypageMemberModel.getTopPageActivityName(),isCard = true)
                        } else {
                            nextPage(E10PasswordRegistrationActivity::class.java)
                        }
                    } else {
                        // For other view names, a member whose task holds no earlier screen (or
                        // only the splash screen) gets the top screen. Otherwise nextPage() with
                        // no argument just finishes, which uncovers the screen below.
                        handleActionBasedOnActivityStackState(
                            onActivityStackEmptyAction = {
                                nextPage(MypageMemberModel.getTopPageActivityName())
                            },
                            onActivityStackExistsAction = {
                                nextPage()
                            }
                        )
                    }
                } else if (!MypageMemberModel.isLogin()) {
                    // For a member who is not logged in, the three login-type names share one
                    // resolver, "membershipcard" falls back to the no-link rules, and any other
                    // name only finishes this activity.
                    when (BrowserActivate.paramViewName) {
                        "login" -> nextPage(BrowserActivate.getLoginByCustomUrl())
                        "number" -> nextPage(BrowserActivate.getLoginByCustomUrl())
                        "provisorylogin" -> nextPage(BrowserActivate.getLoginByCustomUrl())
                        "membershipcard" -> nextPage(nextActWithoutLink)
                        else -> nextPage()
                    }
                }
            }
        } else if ("ssologin/login" == BrowserActivate.baseUri) {
            if (!MypageMemberModel.isLicenseApproved) {
                nextPage(nextActWithoutLink)
            } else if (MypageMemberModel.isLicenseApproved) {
                val qssoSession = BrowserActivate.paramSsoSession
                if (qssoSession != null) {
                    // This call does not move to another screen itself; the listener passed in
                    // goes to SsoLoginUseCase. When no session parameter was given, the no-link
                    // rules choose the screen instead.
                    SsoLoginUseCase(ssoLoginServiceListener).execute(qssoSession)
                } else {
                    nextPage(nextActWithoutLink)
                }
            }
        } else if (CUSTOM_URL_TOP_HOST == BrowserActivate.baseUri) {
            if (!MypageMemberModel.isLicenseApproved) {
                nextPage(nextActWithoutLink)
            } else if (MypageMemberModel.isLicenseApproved) {
                val it = Intent(this, SimpleTopActivity::class.java)
                nextIntent(it)
                // The flag is cleared only after the top screen has been started.
                BrowserActivate.isOpenTopLink = false
                AppLog.d("isOpenTopLink:FALSE::" + BrowserActivate.isOpenTopLink)
            }
        } else if (CUSTOM_URL_COUPON_HOST == BrowserActivate.baseUri) {
            if (!MypageMemberModel.isLicenseApproved) {
                nextPage(nextActWithoutLink)
            } else if (MypageMemberModel.isLicenseApproved) {
                var couponNo = BrowserActivate.paramCouponNo
                // A missing coupon number becomes an empty string. With an empty number, no screen
                // is started and this activity is not finished, so the user stays where they are.
                if (couponNo == null) couponNo = ""
                AppLog.d("couponNo:$couponNo")
                if (couponNo.isNotEmpty()) {
                    val it = Intent(this, C02CouponWebViewActivity::class.java)
                    it.putExtra("fromWhere", "アプリリンク")
                    it.putExtra("クーポン番号", couponNo)
                    nextIntent(it)
                    // The number is cleared only in the branch that started the coupon screen.
                    BrowserActivate.paramCouponNo = null
                    AppLog.d("couponNo:NULL::$couponNo")
                }
            }
        } else if (CUSTOM_URL_QR_COUPON_HOST == BrowserActivate.baseUri) {
            //QRクーポンアプリリンク
            if (!MypageMemberModel.isLicenseApproved) {
                nextPage(nextActWithoutLink)
            } else if (MypageMemberModel.isLicenseApproved) {
                // Unlike the single-coupon case, a missing area or brand ID becomes "" and the
                // coupon screen still opens.
                var area = BrowserActivate.paramArea
                if (area == null) area = ""
                AppLog.d("area:$area")
                var brandId = BrowserActivate.paramBrandId
                if (brandId == null) brandId = ""
                AppLog.d("brandId:$brandId")
                val it = Intent(this, C02CouponWebViewActivity::class.java)
                it.putExtra("fromWhere", "QRアプリリンク")
                it.putExtra("エリア", area)
                it.putExtra("ブランドID", brandId)
                nextIntent(it)
                BrowserActivate.paramArea = null
                BrowserActivate.paramBrandId = null
            }
        } else if (CUSTOM_URL_TAG_COUPON_LIST_HOST == BrowserActivate.baseUri) {
            if (!MypageMemberModel.isLicenseApproved) {
                nextPage(nextActWithoutLink)
            } else if (MypageMemberModel.isLicenseApproved) {
                // A missing tag ID becomes "" and the coupon screen still opens. paramTagId is
                // reset afterwards.
                var tagId = BrowserActivate.paramTagId
                if (tagId == null) tagId = ""
                AppLog.d("paramTagId:" + BrowserActivate.paramTagId)
                val it = Intent(this, C02CouponWebViewActivity::class.java)
                it.putExtra("fromWhere", "検索タグアプリリンク")
                it.putExtra("検索タグID", tagId)
                nextIntent(it)
                BrowserActivate.paramTagId = null
            }
        } else if (CUSTOM_URL_BOOKMARK_HOST == BrowserActivate.baseUri) {
            //クリップ・お気に入り
            if (!MypageMemberModel.isLicenseApproved) {
                nextPage(nextActWithoutLink)
            } else if (MypageMemberModel.isLicenseApproved) {
                // This branch passes only the origin marker and no link parameters.
                val it = Intent(this, C02CouponWebViewActivity::class.java)
                it.putExtra("fromWhere", "クリップ・お気に入り")
                nextIntent(it)
                // クーポンユニバーサルリンクフラグ初期化
                BrowserActivate.FROM_COUPON_UNIVERSAL_LINK = false
            }
        } else if (CUSTOM_URL_COUPON_TOP_HOST == BrowserActivate.baseUri) {
            //優待TOP
            if (!MypageMemberModel.isLicenseApproved) {
                nextPage(nextActWithoutLink)
            } else if (MypageMemberModel.isLicenseApproved) {
                // As with the bookmark link, only the origin marker is sent.
                val it = Intent(this, C02CouponWebViewActivity::class.java)
                it.putExtra("fromWhere", "優待TOP")
                nextIntent(it)
                // クーポンユニバーサルリンクフラグ初期化
                BrowserActivate.FROM_COUPON_UNIVERSAL_LINK = false
            }
        } else if (CUSTOM_URL_SPECIFIC_SCREEN_HOST == BrowserActivate.baseUri) {
            // アプリ内の特定画面に遷移する専用の形式
            val sid = BrowserActivate.paramScreenId ?: ""
            AppLog.d("screenId: $sid")

            val intent = Intent(this, BrowserActivate.getNextScreenFromAppLink(sid))

            // SplashScreenActivityを経由してきたか
            intent.putExtra("IS_LAUNCHED_FROM_UNIVERSAL_LINK", true)

            // 遷移先ごとの追加パラメーター
            when (sid) {
                // Both web-view cases build the URL from the ssoDomain string resource. Only the
                // path and query differ between them.
                ScreenId.E_15.rawValue -> {
                    intent.putExtra(
                            "webview_url",
                            "https://" + getString(R.string.ssoDomain) + "/regist?qServiceId=MYP02&qUrl=&qAction=index_view"
                    )
                }

                ScreenId.E_18.rawValue -> {
                    intent.putExtra(
                            "webview_url",
                            "https://" + getString(R.string.ssoDomain) + "/frlogin?qServiceId=MYP02"
                    )
                }

                ScreenId.E_22_2.rawValue -> {
                    intent.putExtra("from_e22_flg", true)
                }

                ScreenId.D_31.rawValue -> {
                    intent.putExtra(
                            "ACTIVITY_NAME",
                            "RequestConfirmActivity"
                    )
                }

                ScreenId.D_22.rawValue -> {
                    intent.putExtra(
                            "CAR_TYPE",
                            getString(R.string.rescue0_6)
                    )
                }

                ScreenId.D_32.rawValue -> {
                    intent.putExtra("FROM_APP_LINK", true)
                }

                // putExtra with the same key replaces the earlier true, so this screen is the only
                // target that gets the launched-from-link flag as false.
                ScreenId.D_33.rawValue -> {
                    intent.putExtra("FROM_CHAT_UNIVERSAL_LINK", true)
                    intent.putExtra("IS_LAUNCHED_FROM_UNIVERSAL_LINK", false)
                }

                ScreenId.B_1.rawValue -> {
                    // Member types "0" and "1" keep the resolved target. For any other type, the
                    // same Intent is redirected to the top screen with a flag that asks it to show
                    // a dialog, and it keeps all extras set so far.
                    when (MypageMemberModel.memberType()) {
                        // 会員種別 0/1 は遷移先を変えない
                        "0", "1" -> {}
                        else -> {
                            // B1に遷移できない会員種別はトップ画面で案内する
                            intent.setClass(
                                    this@nextPageByCustomUrl,
                                    MypageMemberModel.getTopPageActivityName()
                            )
                            intent.putExtra("bundle_should_show_unavailable_transition_b1_screen_dialog", true)
                        }
                    }
                }
            }
            // The screen ID is cleared only after the Intent has been started, so that a later
            // call without a new link does not reopen the same screen.
            nextIntent(intent)
            // 遷移後にsidは削除
            BrowserActivate.paramScreenId = null
            AppLog.d("sid:NULL::" + BrowserActivate.paramScreenId)
        } else {
            // アプリの起動離脱処理
            nextPage(
                    if (MypageMemberModel.isLicenseApproved) {
                        // Fallback for an unknown host or a missing one. With the terms accepted,
                        // a saved non-empty token or the skip-login flag leads to the top screen,
                        // and anything else leads to E07LoginActivity. Without accepted terms, the
                        // tutorial flag decides between the tutorial screen and the terms screen.
                        if (PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_TOKEN).isNotEmpty()
                                || PreferencesSettingUtil.getBoolean(PreferenceSettingKey.SETTING_USE_WITHOUT_LOGIN)
                        ) {
                            MypageMemberModel.getTopPageActivityName()
                        } else E07LoginActivity::class.java
                    } else if (!PreferencesSettingUtil.getBoolean(PreferenceSettingKey.SETTING_TUTORIAL_DONE)) {
                        E2OfficialAppsTutorialActivity::class.java
                    } else {
                        E50TermsConfirmActivity::class.java
                    }
            )
        }
        AppLog.d("nextPageByCustomUrl:END")
    }

    /**
     * カスタムURLを元に次遷移画面
     */
    fun Fragment.nextPageByCustomUrl(ssoLoginServiceListener: SsoLoginServiceListener?=null) {
        // This overload always passes false for isLaunchedFromHistory, so the history shortcut
        // cannot be reached from a fragment.
        activity?.nextPageByCustomUrl(ssoLoginServiceListener, false)
    }

    /**
     * アクティビティの履歴をクリアし、指定されたアクティビティを新しいタスクとして開始する
     *
     * このメソッドは、指定されたアクティビティを新しいタスクとして開始します。
     * また、既存のアクティビティスタックをクリアして、ユーザーがアプリを再起動したかのような動作を実現します。
     *
     * @param intent 開始するアクティビティへのインテント。
     */
    fun FragmentActivity.startActivityWithClearTask(intent: Intent) {
        // Unlike nextIntent, CLEAR_TASK removes every activity in the target task before the new
        // one starts, not only those above an existing instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * アクティビティスタックの状態に基づいてアクションを行う
     *
     * このメソッドは、最後のアクティビティが無いかSplashScreenActivityであるかを判断し、それに応じてアクションを実行します。
     *
     * @param onActivityStackEmptyAction 最後のアクティビティが無いかSplashScreenActivityである場合に実行されるアクション。
     * @param onActivityStackExistsAction スタックにアクティビティが存在する場合に実行されるアクション。
     */
    fun FragmentActivity.handleActionBasedOnActivityStackState(
        onActivityStackEmptyAction: () -> Unit = {},
        onActivityStackExistsAction: () -> Unit = {}
    ) {
        // An empty lastActivityName, or "SplashScreenActivity", counts as no earlier screen. Both
        // callbacks default to doing nothing, so a caller can pass only the case it needs.
        if (
            Application.lastActivityName.isEmpty() ||
            Application.lastActivityName == "SplashScreenActivity"
        ) {
            onActivityStackEmptyAction()
        } else {
            onActivityStackExistsAction()
        }
    }
}
