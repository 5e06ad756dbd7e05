/*
 * Robolectric tests that drive the member app through AppDriver against StubServer. They cover the
 * passcode lock, logout, daily re-authentication, forced update, the rent-a-car day logout, SSO
 * member pages, the about and help screens and the phone number change. Each test starts with
 * StubServer.reset() and most build on loggedIn(); passcodeOn() then walks the settings screens
 * and sets a code through pass(), which taps the keypad. Results are read back through
 * MypageMemberModel, PreferencesSettingUtil and StubServer.tokenOpen. nextDay() ages the stored
 * sign-in time so that the next screen runs the daily check, and rentACarNextDayAt() shifts the
 * JVM default time zone, which restoreZone() undoes after each test.
 */
package jp.or.tormetra.digitalmembercard

import android.content.Intent
import jp.or.tormetra.digitalmembercard.activity.E52RoadServiceContract
import jp.or.tormetra.digitalmembercard.activity.SimpleTopActivity
import jp.or.tormetra.digitalmembercard.activity.TopActivity
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.activity.E08SecondLoginActivity
import jp.or.tormetra.digitalmembercard.common.activity.E35SettingAndHelpActivity
import jp.or.tormetra.digitalmembercard.common.activity.E40PhoneNumberChangeActivity
import jp.or.tormetra.digitalmembercard.common.activity.E42PassCodeConfigActivity
import jp.or.tormetra.digitalmembercard.common.activity.E43PassCodeActivity
import jp.or.tormetra.digitalmembercard.common.activity.E45FAQActivity
import jp.or.tormetra.digitalmembercard.common.activity.E48SSOActivity
import jp.or.tormetra.digitalmembercard.common.activity.E49PrivacyPolicyActivity
import jp.or.tormetra.digitalmembercard.common.activity.E51JAFAppTermsofServiceActivity
import jp.or.tormetra.digitalmembercard.common.activity.E55LicenseActivity
import jp.or.tormetra.digitalmembercard.common.activity.E61AppUpdateActivity
import jp.or.tormetra.digitalmembercard.common.activity.E61ForcedUpdateActivity
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil
import jp.or.tormetra.rescue.common.LoginUserData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import java.util.TimeZone

/** Job: settings, security and account (E35 → E40 / E42 → E43 / logout / daily re-login / SSO pages / E54 → E55 / E45). */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Captured when the class is instantiated, and JUnit makes one instance per test, so
     * restoreZone puts back the zone that was in force before rentACarNextDayAt changed it;
     * without this, later tests would run in the shifted zone.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    /**
     * Logs in from a fresh launch and taps 閉じる to dismiss the dialog that follows the login,
     * returning the same driver for chaining.
     */
    private fun loggedIn(): AppDriver = MemberTop.logIn(AppDriver().launch()).tapText("閉じる")

    /**
     * Each character picks its button by index: '3' - '0' is 3, so "1234" taps pass_btn1 to
     * pass_btn4 in order; only digits are valid, since any other character indexes outside keys
     * and throws.
     */
    private fun pass(app: AppDriver, code: String) {
        val keys = intArrayOf(R.id.pass_btn0, R.id.pass_btn1, R.id.pass_btn2, R.id.pass_btn3, R.id.pass_btn4,
            R.id.pass_btn5, R.id.pass_btn6, R.id.pass_btn7, R.id.pass_btn8, R.id.pass_btn9)
        code.forEach { app.click(keys[it - '0']) }
    }

    /** Settings → passcode settings → turn on with [code] (entered twice) → back on E42. */
    private fun passcodeOn(app: AppDriver, code: String): AppDriver {
        // Help, then passcode settings, then the on/off button; the first pass() below enters the
        // new code and the second confirms it.
        app.click(R.id.help).click(R.id.e35_setting_passcode).click(R.id.passCodeSetting)
        pass(app, code)
        pass(app, code)
        // Leaves the entry screen, so the caller is back on E42, as the first test asserts.
        return app.back()
    }

    /** A day has passed since the member last signed in (the stored sign-in time is a day old). */
    private fun nextDay() = PreferencesSettingUtil.putLong(PreferenceSettingKey.SETTING_AUTH_UNIXTIME,
        System.currentTimeMillis() - 86_400_000L)

    @Test
    fun passcodeLockThenLogoutBackToLogin() {
        StubServer.reset()
        // The code is now on, so the E42 screen should offer to turn it off.
        val app = passcodeOn(loggedIn(), "1234")
        assertEquals(E42PassCodeConfigActivity::class.java, app.current.javaClass)
        assertTrue(app.screen(), "パスコードをオフにする" in app.texts())

        app.leaveAndReturn()   // back in the app: the lock asks for the passcode
        assertEquals(app.screen(), E43PassCodeActivity::class.java, app.current.javaClass)
        pass(app, "1234")
        // A correct code finishes E43 rather than opening another screen, so the driver is back on
        // what was beneath it; two back presses then reach E35.
        assertTrue(app.current.isFinishing)
        app.back().back()

        assertEquals(E35SettingAndHelpActivity::class.java, app.current.javaClass)
        assertTrue(app.screen(), "山田 太郎 様" in app.texts())
        // Read before logout so that the server-side closing of this token can be checked
        // afterwards.
        val token = MypageMemberModel.token()
        app.click(R.id.e35_logout).pressDialog()
        assertFalse(MypageMemberModel.isLogin())
        // Logout has to do two things: clear the local login state and close the token on the stub
        // server.
        assertFalse(StubServer.tokenOpen(token))
        app.tapText("ログインする")
        assertEquals(app.screen(), E08SecondLoginActivity::class.java, app.current.javaClass)
    }

    @Test
    fun passcodeAsksAtTheNextStart() {
        StubServer.reset()
        passcodeOn(loggedIn(), "1234")
        val again = AppDriver().launch()   // the app started again from the launcher
        // With the passcode on, a fresh launch shows the lock before any other screen.
        assertEquals(again.screen(), E43PassCodeActivity::class.java, again.current.javaClass)
        pass(again, "1234")
        again.returnResult()   // unlocked (21): the start goes on to the top screen
        assertEquals(again.screen(), SimpleTopActivity::class.java, again.current.javaClass)
    }

    @Test
    fun passcodeMismatchChangeAndTurnOff() {
        StubServer.reset()
        val app = loggedIn().click(R.id.help).click(R.id.e35_setting_passcode).click(R.id.passCodeSetting)
        pass(app, "1234")
        pass(app, "4321")
        // The two entries differ, so setup is rejected and the mode preference below stays false.
        assertTrue(app.screen(), "パスコードが一致しません" in app.texts())
        assertFalse(PreferencesSettingUtil.getBoolean(PreferenceSettingKey.SETTING_PASSCODE_MODE))
        // After a mismatch the entry screen is still open, so these two calls set the code and
        // confirm it.
        pass(app, "1234")
        pass(app, "1234")
        app.back().click(R.id.passCodeChange)
        pass(app, "9999")   // not the current one
        // A wrong current code counts one error, and the message reports the running count toward
        // the logout limit of five.
        assertTrue(app.screen(), "現在 1 回エラー。\n５回エラーするとログアウトします。" in app.texts())
        // The correct current code moves on to the new code, which is entered twice and replaces
        // the stored SETTING_PASSCODE string.
        pass(app, "1234")
        assertTrue(app.screen(), "新しいパスコードを入力してください" in app.texts())
        pass(app, "5678")
        pass(app, "5678")
        assertEquals("5678", PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_PASSCODE))
        app.back().click(R.id.passCodeSetting)   // now "turn off"
        // Turning the code off asks for the current code, which is now 5678 rather than 1234.
        pass(app, "5678")
        app.back()
        assertTrue(app.screen(), "パスコードをオンにする" in app.texts())
        assertFalse(PreferencesSettingUtil.getBoolean(PreferenceSettingKey.SETTING_PASSCODE_MODE))
    }

    @Test
    fun fiveWrongPasscodesLogTheMemberOut() {
        StubServer.reset()
        // leaveAndReturn right after setting the code brings up the lock screen, where the wrong
        // codes are entered.
        val app = passcodeOn(loggedIn(), "1234").leaveAndReturn()
        val token = MypageMemberModel.token()
        // Four failures leave the member logged in, and the message shows the count 4.
        repeat(4) { pass(app, "0000") }
        assertTrue(app.screen(), "現在 4 回エラー。\n５回エラーするとログアウトします。" in app.texts())
        assertTrue(MypageMemberModel.isLogin())
        // The fifth failure logs the member out and also closes the token on the server.
        pass(app, "0000")
        assertTrue(app.screen(), "パスコードの入力に規定回数失敗したため、ログアウトしました。" in app.texts())
        assertFalse(StubServer.tokenOpen(token))
        app.pressDialog()
        assertEquals(SimpleTopActivity::class.java, app.current.javaClass)
        assertFalse(MypageMemberModel.isLogin())
    }

    @Test
    fun logoutFromTheDrawer() {
        StubServer.reset()
        // The drawer footer's logout asks for confirmation first; pressDialog below answers it.
        val app = loggedIn().click(R.id.headerMenu).click(R.id.footer_button_logout)
        assertTrue(app.screen(), "ログアウトしますか？" in app.texts())
        app.pressDialog()
        assertEquals(SimpleTopActivity::class.java, app.current.javaClass)
        assertFalse(MypageMemberModel.isLogin())
        app.click(R.id.member)   // the card now asks for a login
        assertTrue(app.screen(), "この機能はログイン後にご利用いただけます。" in app.texts())
    }

    @Test
    fun dailyReauthenticationRefreshesTheMember() {
        StubServer.reset()
        val app = loggedIn()
        StubServer.updateMember("123456789012", "expiredate", "20301231")   // renewed at the office
        // The stored sign-in time is now a day old, so the next screen opened runs the daily
        // check.
        nextDay()
        app.click(R.id.help)   // the first screen of the day re-authenticates (updatecheck.php)
        // The check reloads the member from the server, which picks up the expiry date changed
        // above.
        assertEquals("20301231", MypageMemberModel.getMemberData().expiredate)
        // The sign-in time is reset to the present: it is now less than 600,000 ms (10 minutes)
        // old, whereas nextDay had set it 86,400,000 ms (24 hours) back.
        assertTrue(System.currentTimeMillis() - PreferencesSettingUtil.getLong(PreferenceSettingKey.SETTING_AUTH_UNIXTIME) < 600_000)
    }

    @Test
    fun dailyReauthenticationForcesTheUpdate() {
        StubServer.reset()
        val app = loggedIn()
        StubServer.forceUpdate = true   // this app version is no longer served (ER001901)
        nextDay()
        app.click(R.id.help)
        // The daily check meets the force-update condition, so E61AppUpdateActivity replaces the
        // help screen.
        assertEquals(app.screen(), E61AppUpdateActivity::class.java, app.current.javaClass)
        app.click(R.id.app_update)
        // outside records the intents that leave the app; the last one should be a view intent
        // whose data ends with the app's package id.
        val store = app.outside.last()
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString, store.dataString!!.endsWith("id=jp.or.tormetra.digitalmembercard"))
    }

    /** Rent-a-car members are logged out on their first screen after 07:00 (local time) of a new day. */
    private fun rentACarNextDayAt(hour: Int): String {
        // The current UTC hour is the base for choosing an offset whose local hour equals hour.
        val utcHour = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).hour
        // Example: hour 12 at 03 UTC gives (12-3+35)%24-11 = 9, so UTC+9 and local 12; hour 5 at
        // 03 UTC gives 37%24-11 = 2, so UTC+2 and local 5. Adding 35 keeps the operand of %
        // non-negative, because hour - utcHour is at least -23, and the offset always falls in
        // -11..+12.
        TimeZone.setDefault(TimeZone.getTimeZone(java.time.ZoneOffset.ofHours(((hour - utcHour + 35) % 24) - 11)))
        val app = AppDriver().launch()
        // A fresh launch walks the first-run screens: skip, next, agree and start.
        app.click(R.id.button_skip).click(R.id.button_next).click(R.id.check_agree).click(R.id.button_start)
        // Ticks the corporation box before the member number 400000000001 is typed and sent.
        app.find<android.view.View>(R.id.check_corporation).performClick()
        app.type(R.id.edit_member_number, "400000000001").click(R.id.button_next).pressDialog()
        app.click(R.id.button_later).tapText("閉じる")
        // Read before the daily check so that callers can test whether this token was closed.
        val token = MypageMemberModel.token()
        nextDay()
        // The first screen opened after nextDay runs the daily check in the shifted zone.
        app.click(R.id.help)
        return token
    }

    @Test
    fun rentACarMemberLoggedOutAfterSeven() {
        StubServer.reset()
        // 12:00 local time is past 07:00, so the day-old sign-in ends in a logout and the token is
        // closed.
        val token = rentACarNextDayAt(12)
        assertFalse(MypageMemberModel.isLogin())
        assertFalse(StubServer.tokenOpen(token))
    }

    @Test
    fun rentACarMemberStaysBeforeSeven() {
        StubServer.reset()
        // 05:00 local time is before 07:00, so the member stays logged in and the token stays
        // open.
        val token = rentACarNextDayAt(5)
        assertTrue(MypageMemberModel.isLogin() && StubServer.tokenOpen(token))
        // re-authenticated instead (updatecheck.php): the sign-in time is now
        assertTrue(System.currentTimeMillis() - PreferencesSettingUtil.getLong(PreferenceSettingKey.SETTING_AUTH_UNIXTIME) < 600_000)
    }

    @Test
    fun memberPagesOpenWithSsoOrInTheBrowser() {
        StubServer.reset()
        // The member-settings row opens E48 inside the app.
        val app = loggedIn().click(R.id.help).click(R.id.e35_setting_member)
        assertEquals(E48SSOActivity::class.java, app.current.javaClass)
        val session = MypageMemberModel.sessionId()
        // The URL carries the current session id and pageselect=change.
        assertEquals("https://mypage.member-card.example/sso?session=$session&pageselect=change",
            app.current.intent.getStringExtra("webview_url"))
        app.back()

        StubServer.reset()   // the server no longer knows the SSO session: the page opens in the browser
        app.click(R.id.e35_setting_continue)
        assertEquals(E35SettingAndHelpActivity::class.java, app.current.javaClass)
        // The browser URL keeps the session but drops pageselect, and the driver stays on E35.
        assertEquals("https://mypage.member-card.example/sso?session=$session", app.outside.last().dataString)
    }

    @Test
    fun aboutLicencesTermsFaqAndPhoneNumber() {
        StubServer.reset()
        val app = loggedIn().click(R.id.help).click(R.id.e35_other_app)
        // e35_other_app opens the about screen, which shows the version name.
        assertTrue(app.screen(), "バージョン 1.0.0" in app.texts())
        app.click(R.id.e54_licence)
        assertEquals(E55LicenseActivity::class.java, app.current.javaClass)
        assertTrue(app.screen(), "オープンソースライセンス" in app.texts() && "Gson" in app.texts())
        // Two back presses return from E55 through the about screen to E35.
        app.back().back().click(R.id.e35_other_term)
        assertEquals(E51JAFAppTermsofServiceActivity::class.java, app.current.javaClass)
        app.back().click(R.id.e35_other_privacy)
        assertEquals(E49PrivacyPolicyActivity::class.java, app.current.javaClass)

        // The FAQ phone button asks first; after the dialog, the dial intent carries the number
        // from the e45_normal_tel string.
        app.back().click(R.id.e35_help_faq).click(R.id.e45_normal_tel_btn).pressDialog()
        assertEquals(E45FAQActivity::class.java, app.current.javaClass)
        assertEquals("tel:" + app.current.getString(R.string.e45_normal_tel), app.outside.last().dataString)

        // A four-digit number is refused inline, with no dialog and an error text, and E40 stays
        // open.
        app.back().click(R.id.e35_setting_tel).type(R.id.edit_phone_number, "0901").click(R.id.bottom_button)
        assertEquals(E40PhoneNumberChangeActivity::class.java, app.current.javaClass)
        assertTrue(app.screen(), app.dialog == null && "電話番号を正しく入力してください" in app.texts())
        // A valid eleven-digit number passes after its dialog, ends on SimpleTopActivity and
        // updates LoginUserData.phoneNumber.
        app.type(R.id.edit_phone_number, "09099998888").click(R.id.bottom_button).pressDialog()
        assertEquals(SimpleTopActivity::class.java, app.current.javaClass)
        assertEquals("09099998888", LoginUserData.phoneNumber)
    }

    @Test
    fun screensNothingOpensStillOpenWhenStarted() {
        StubServer.reset()
        val app = loggedIn()
        // Each screen is started directly by intent rather than reached by navigation, and
        // settle() lets the start finish before the check that it is on top.
        for (screen in listOf(E52RoadServiceContract::class.java, TopActivity::class.java, E61ForcedUpdateActivity::class.java)) {
            app.current.startActivity(Intent(app.current, screen))
            app.settle()
            assertEquals(screen, app.current.javaClass)
        }
        // The last screen started is E61ForcedUpdateActivity, whose app_update button opens the
        // same store view as E61AppUpdateActivity.
        app.click(R.id.app_update)
        assertTrue(app.outside.last().dataString!!.endsWith("id=jp.or.tormetra.digitalmembercard"))
    }
}
