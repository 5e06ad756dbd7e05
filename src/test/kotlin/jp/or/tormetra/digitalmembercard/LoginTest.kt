/*
 * Tests the login screens from a fresh install. A number entered on E07 leads to the password on
 * E09. Each kind of number ends elsewhere: a full member on E20, a provisory one on E10, paper or
 * short numbers on E19, and a corporate one on E20 after a notice. The QR route through E12 and
 * the wiping of an expired login are covered too. toLogin walks the tutorial and terms and asserts
 * E07 before each test goes on. Stored results are read back through MypageMemberModel, and each
 * test relies on StubServer.reset() restoring the stub's fixed members.
 */
package jp.or.tormetra.digitalmembercard

import android.content.DialogInterface
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import jp.or.tormetra.digitalmembercard.common.activity.E07LoginActivity
import jp.or.tormetra.digitalmembercard.common.activity.E09PasswordInputActivity
import jp.or.tormetra.digitalmembercard.common.activity.E10PasswordRegistrationActivity
import jp.or.tormetra.digitalmembercard.common.activity.E11AboutMemberNumberActivity
import jp.or.tormetra.digitalmembercard.common.activity.E12QrCodeReaderActivity
import jp.or.tormetra.digitalmembercard.common.activity.E19LoginErrorActivity
import jp.or.tormetra.digitalmembercard.common.activity.E20PreRegisterConfirmationActivity
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** Log in with member number and password, from a fresh start. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /** Fresh start: tutorial (skip to its last page, next) → terms (agree, start) → E07. */
    private fun toLogin(): AppDriver {
        val app = AppDriver().launch()
        app.click(R.id.button_skip).click(R.id.button_next)
        app.click(R.id.check_agree).click(R.id.button_start)
        // Failing here with app.screen() as message shows the walk to E07 broke, not the login
        // under test.
        assertEquals(app.screen(), E07LoginActivity::class.java, app.current.javaClass)
        return app
    }

    @Test
    fun memberLogsInWithNumberAndPassword() {
        StubServer.reset()
        val app = toLogin()
        // A known 12-digit number moves on to the password screen E09.
        app.type(R.id.edit_member_number, "123456789012").click(R.id.button_next)
        assertEquals(app.screen(), E09PasswordInputActivity::class.java, app.current.javaClass)
        app.type(R.id.edit_password, "pass1234").click(R.id.button_use_start)
        // First full login: password and mail registered → E20; member data decrypted and stored.
        assertEquals(app.screen(), E20PreRegisterConfirmationActivity::class.java, app.current.javaClass)
        val member = MypageMemberModel.getMemberData()
        // The stored member data read back must match the stub's record for this number.
        assertEquals("123456789012", member.number)
        assertEquals("山田 太郎", member.name)
        assertTrue(MypageMemberModel.isLogin())
    }

    @Test
    fun wrongNumberOrPasswordIsRefused() {
        StubServer.reset()
        val app = toLogin()
        // an empty and an unknown number: the server's message dialog, still on E07
        for (number in listOf("", "999999999999")) {
            app.type(R.id.edit_member_number, number).click(R.id.button_next)
            assertTrue(app.screen(), app.texts().contains("入力された番号の会員情報が見つかりません。番号をお確かめください。"))
            // Closing the dialog leaves the app on E07, so the next round types into the same
            // field.
            app.pressDialog()
            assertEquals(E07LoginActivity::class.java, app.current.javaClass)
        }
        // an empty password is refused on the screen; a wrong one by the server; nothing stored
        app.type(R.id.edit_member_number, "123456789012").click(R.id.button_next)
        // Nothing was typed, so the password is empty and the screen shows its form validation
        // error.
        app.click(R.id.button_use_start)
        assertTrue(app.screen(), app.texts().contains(app.current.getString(R.string.form_validation_error)))
        // Same screen: the wrong password gets the server's refusal and the app stays on E09.
        app.type(R.id.edit_password, "wrong999").click(R.id.button_use_start)
        assertTrue(app.screen(), app.texts().contains("会員番号またはパスワードが正しくありません。"))
        assertEquals(E09PasswordInputActivity::class.java, app.current.javaClass)
        // Failed attempts must not leave a login behind.
        assertTrue(!MypageMemberModel.isLogin())
    }

    @Test
    fun paperAndShortNumbersGoToLoginErrorAndHelpExplains() {
        StubServer.reset()
        val app = toLogin()
        app.click(R.id.button_help)
        assertEquals(app.screen(), E11AboutMemberNumberActivity::class.java, app.current.javaClass)
        app.back()
        // a paper member (not registered on the web) and a number in the old 1-9 digit form
        app.type(R.id.edit_member_number, "111122223333").click(R.id.button_next)
        assertEquals(app.screen(), E19LoginErrorActivity::class.java, app.current.javaClass)
        // Going back returns to E07 for the second number.
        app.back()
        // Five digits, one of the short numbers that also end on E19.
        app.type(R.id.edit_member_number, "12345").click(R.id.button_next)
        assertEquals(app.screen(), E19LoginErrorActivity::class.java, app.current.javaClass)
        assertTrue(!MypageMemberModel.isLogin())
    }

    @Test
    fun provisoryMemberWithoutMailGoesToRegistration() {
        StubServer.reset()
        val app = toLogin()
        app.type(R.id.edit_member_number, "202612010001").click(R.id.button_next)
        app.type(R.id.edit_password, "kari1234").click(R.id.button_use_start)
        assertEquals(app.screen(), E10PasswordRegistrationActivity::class.java, app.current.javaClass)
        // For a provisory member the entered number is stored in applnumber rather than number.
        assertEquals("provisory", MypageMemberModel.memberTypeName())
        assertEquals("202612010001", MypageMemberModel.getMemberData().applnumber)
    }

    @Test
    fun corporateLoginNeedsNoPassword() {
        StubServer.reset()
        val app = toLogin()
        // Ticking the corporate box changes the path: next shows a notice instead of asking for a
        // password.
        app.find<android.widget.CheckBox>(R.id.check_corporation).performClick()
        app.type(R.id.edit_member_number, "300000000001").click(R.id.button_next)
        app.pressDialog()   // the notice for corporate members
        assertEquals(app.screen(), E20PreRegisterConfirmationActivity::class.java, app.current.javaClass)
        // getPlate() may return null, hence the safe call, and the check then fails.
        assertEquals("練馬", MypageMemberModel.getPlate()?.place)
    }

    @Test
    fun qrCodeOnTheMemberDocumentLogsIn() {
        StubServer.reset()
        val app = toLogin()
        app.click(R.id.image_drawable_right)   // the QR icon of the number field; the camera is allowed
        assertEquals(app.screen(), E12QrCodeReaderActivity::class.java, app.current.javaClass)
        // the camera decodes the member document's code and hands it to the scanner's callback
        val scanner = app.find<BarcodeView>(R.id.barcode_view)
        // Reflection reads BarcodeView's private callback field, the listener the scanner calls on
        // a decode, so a result can be fed without a camera; a rename of that field in the library
        // breaks this line.
        val callback = BarcodeView::class.java.getDeclaredField("callback").apply { isAccessible = true }.get(scanner) as BarcodeCallback
        // One URL line, then a JSON array whose code value is the member number with a QR prefix;
        // the check at the end expects the stored number 123456789012, that is the code without
        // that prefix.
        val code = "https://www.member-card.example/card\n[{\"name\":\"TARO YAMADA\",\"code\":\"QR123456789012\"}]"
        // The Result has no raw bytes or points and the BarcodeResult no source image; only the
        // text and the QR_CODE format are given.
        callback.barcodeResult(BarcodeResult(Result(code, null, null, BarcodeFormat.QR_CODE), null))
        // Waits until E12 is finishing, then returnResult delivers its result to E07, which
        // carries out the login.
        app.settleUntil { it.current.isFinishing }.returnResult()
        assertEquals(app.screen(), E20PreRegisterConfirmationActivity::class.java, app.current.javaClass)
        assertEquals("123456789012", MypageMemberModel.getMemberData().number)
    }

    @Test
    fun expiredLoginIsWipedAndLeadsBackToFirstLogin() {
        StubServer.reset()
        val app = toLogin()
        app.type(R.id.edit_member_number, "123456789012").click(R.id.button_next)
        app.type(R.id.edit_password, "pass1234").click(R.id.button_use_start)
        assertTrue(MypageMemberModel.isLogin())
        // After the reset the stub no longer knows the session the app holds.
        StubServer.reset()   // the server no longer knows this login
        // the next day the app re-authenticates when a screen opens (the last check was yesterday)
        PreferencesSettingUtil.putLong(PreferenceSettingKey.SETTING_AUTH_UNIXTIME, System.currentTimeMillis() - 86_400_000L)
        val next = AppDriver().launch()
        assertTrue(next.screen(), next.texts().contains("ログイン情報の有効期限が切れました。再度ログインしてください。"))
        // The login is already wiped while the expiry dialog is showing.
        assertTrue(!MypageMemberModel.isLogin())
        // The neutral button closes the dialog and leads to E07.
        next.pressDialog(DialogInterface.BUTTON_NEUTRAL)
        assertEquals(next.screen(), E07LoginActivity::class.java, next.current.javaClass)
    }
}
