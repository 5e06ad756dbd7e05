/*
 * Checks password recovery under Robolectric along two paths. The first mails a code and then runs
 * through the four E17 screens. The second re-registers the member's details on E16 when no mail
 * address is held. Further tests cover input errors, leaving the screen mid-request and the help
 * link on E13. Each test resets StubServer. toForgetPassword brings a fresh app to the E14 choice,
 * and logInOnE08 ends each successful path by logging in with the new password and checking the
 * loaded member data.
 */
package jp.or.tormetra.digitalmembercard

import android.widget.DatePicker
import com.github.kittinunf.fuel.core.FuelManager
import jp.or.tormetra.digitalmembercard.common.activity.E07LoginActivity
import jp.or.tormetra.digitalmembercard.common.activity.E08SecondLoginActivity
import jp.or.tormetra.digitalmembercard.common.activity.E09PasswordInputActivity
import jp.or.tormetra.digitalmembercard.common.activity.E13ForgetPasswordActivity
import jp.or.tormetra.digitalmembercard.common.activity.E14ForgetPasswordActivity
import jp.or.tormetra.digitalmembercard.common.activity.E16PasswordResetCompleteActivity
import jp.or.tormetra.digitalmembercard.common.activity.E16ReregisterPasswordActivity
import jp.or.tormetra.digitalmembercard.common.activity.E17PasswordRetransmissionActivity
import jp.or.tormetra.digitalmembercard.common.activity.E17PasswordRetransmissionActivity2
import jp.or.tormetra.digitalmembercard.common.activity.E17PasswordRetransmissionActivity3
import jp.or.tormetra.digitalmembercard.common.activity.E17PasswordRetransmissionActivity4
import jp.or.tormetra.digitalmembercard.common.activity.E20PreRegisterConfirmationActivity
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors

/** Recover or reset the password. */
@RunWith(RobolectricTestRunner::class)
class PasswordResetTest {

    /**
     * Exact class match of the current activity, with the screen description as the failure
     * message.
     */
    private fun assertOn(app: AppDriver, screen: Class<*>) = assertEquals(app.screen(), screen, app.current.javaClass)

    /** Fresh start: tutorial → terms → E07 → "forgot password" → E14. */
    private fun toForgetPassword(): AppDriver {
        val app = AppDriver().launch()
        app.click(R.id.button_skip).click(R.id.button_next)
        app.click(R.id.check_agree).click(R.id.button_start)
        assertOn(app, E07LoginActivity::class.java)
        app.click(R.id.button_forget_password)
        assertOn(app, E14ForgetPasswordActivity::class.java)
        return app
    }

    /** E08 (later login) → E09 with the new password → logged in. */
    private fun logInOnE08(app: AppDriver, number: String, password: String) {
        // Expects the caller to have reached E08 already; both reset paths land there after their
        // completion button.
        assertOn(app, E08SecondLoginActivity::class.java)
        app.type(R.id.edit_member_number, number).click(R.id.button_login)
        assertOn(app, E09PasswordInputActivity::class.java)
        app.type(R.id.edit_password, password).click(R.id.button_use_start)
        assertOn(app, E20PreRegisterConfirmationActivity::class.java)
        // Passing through E20 alone would not prove much; the member number held by
        // MypageMemberModel shows that the login really loaded this member.
        assertEquals(number, MypageMemberModel.getMemberData().number)
    }

    @Test
    fun resetByMailedCodeThenLogInWithTheNewPassword() {
        StubServer.reset()
        val app = toForgetPassword()
        app.click(R.id.forget_password)   // mail address registered
        assertOn(app, E17PasswordRetransmissionActivity::class.java)
        app.type(R.id.edit_member_number, "123456789012").click(R.id.bottom_button)
        assertOn(app, E17PasswordRetransmissionActivity2::class.java)
        // The stub records the mails it sends; the last one belongs to this request. Its recipient
        // is checked, and its code field is typed into E17-2.
        val mail = StubServer.mails().last()
        assertEquals("taro@member-card.example", mail.get("to").asString)
        app.type(R.id.edit_certification_code, mail.get("code").asString).click(R.id.bottom_button)
        assertOn(app, E17PasswordRetransmissionActivity3::class.java)
        // Both password fields must match for E17-3 to move on to E17-4.
        app.type(R.id.edit_password, "newpass55").type(R.id.edit_password_reinput, "newpass55").click(R.id.bottom_button)
        assertOn(app, E17PasswordRetransmissionActivity4::class.java)
        app.click(R.id.button_submit)
        logInOnE08(app, "123456789012", "newpass55")
    }

    @Test
    fun missingNumberMismatchedPasswordsAndWrongCodeAreRefused() {
        StubServer.reset()
        val app = toForgetPassword().click(R.id.forget_password)
        // With the number left empty, the error text is shown and the screen stays, so the next
        // line can type the number on the same screen.
        app.click(R.id.bottom_button)   // no member number
        assertTrue(app.screen(), app.texts().contains(app.current.getString(R.string.e17_error_member_number)))
        app.type(R.id.edit_member_number, "123456789012").click(R.id.bottom_button)
        // The wrong code is not refused on E17-2. The test goes on to E17-3, where the code is
        // only rejected once the passwords are sent.
        app.type(R.id.edit_certification_code, "wrong1").click(R.id.bottom_button)
        app.type(R.id.edit_password, "newpass55").type(R.id.edit_password_reinput, "newpass56").click(R.id.bottom_button)
        // The mismatch is caught before anything is sent: the mismatch text appears and the screen
        // stays on E17-3.
        assertTrue(app.screen(), app.texts().contains(app.current.getString(R.string.text_password_mismatch)))
        assertOn(app, E17PasswordRetransmissionActivity3::class.java)
        // Only the second field is retyped, because the first still holds newpass55; now the
        // server's refusal of the wrong code shows, still on E17-3.
        app.type(R.id.edit_password_reinput, "newpass55").click(R.id.bottom_button)
        assertTrue(app.screen(), app.texts().contains("認証コードが正しくないか、有効期限が切れています。"))
        assertOn(app, E17PasswordRetransmissionActivity3::class.java)
    }

    /** Fresh start → E14 → "no mail address" → E16 with the member's fields typed (the birthday left at the picker's default). */
    private fun toFilledReregistration(): AppDriver {
        // The option for members without a mail address leads to E16.
        val app = toForgetPassword().click(R.id.password_retransmission)
        assertOn(app, E16ReregisterPasswordActivity::class.java)
        app.type(R.id.edit_member_number, "123456780199")
            .type(R.id.edit_name, "山田", "花子").type(R.id.edit_name_kana, "ヤマダ", "ハナコ")
            .type(R.id.edit_phone_number, "09033334444")
            .type(R.id.edit_password, "mine2026").type(R.id.edit_password_reinput, "mine2026")
        return app
    }

    private fun pickBirthday(app: AppDriver) {
        app.click(R.id.button_date)
        // DatePicker months start at zero, so 9 means October; this is why the screen must show
        // 1982年10月15日.
        app.dialog!!.findViewById<DatePicker>(R.id.date_picker).updateDate(1982, 9, 15)
        // Confirms the picker dialog so the date is applied.
        app.pressDialog()
    }

    @Test
    fun reregisterWithoutMailThenLogIn() {
        StubServer.reset()
        val app = toFilledReregistration()
        // the birthday left at the picker's default is not the member's: the server refuses
        app.click(R.id.bottom_button)
        assertTrue(app.screen(), app.texts().contains("入力された内容が登録されている会員情報と一致しません。"))
        app.pressDialog()
        pickBirthday(app)
        assertTrue(app.screen(), app.texts().contains("1982年10月15日"))
        app.click(R.id.bottom_button)
        assertOn(app, E16PasswordResetCompleteActivity::class.java)
        app.click(R.id.button_submit)
        logInOnE08(app, "123456780199", "mine2026")
    }

    @Test
    fun leavingTheScreenWhileTheResetIsUnderWayCancelsIt() {
        StubServer.reset()
        val app = toFilledReregistration()
        pickBirthday(app)
        // the network holds the request until the user has left the screen
        val network = FuelManager.instance.executorService
        val gate = CountDownLatch(1)
        // A single-thread executor whose first task waits on the latch. Any request submitted
        // after it queues behind and cannot run until gate.countDown().
        FuelManager.instance.executorService = Executors.newSingleThreadExecutor().apply { submit { gate.await() } }
        try {
            // The click queues the reset request, and back() leaves E16 while that request is
            // still held.
            app.click(R.id.bottom_button).back()
        } finally {
            // Runs in finally, so the gate is released and the executor restored even if the click
            // or back throws.
            gate.countDown()
            FuelManager.instance.executorService = network
        }
        // Lets the released request and any screen changes finish before the screen is checked.
        app.settle()
        assertOn(app, E14ForgetPasswordActivity::class.java)
        // the reset was not sent: the old password still logs in
        app.current.startActivity(android.content.Intent(app.current, E08SecondLoginActivity::class.java))
        // The old password (kazoku99) still logging in shows that the reset never reached the
        // server.
        logInOnE08(app.settle(), "123456780199", "kazoku99")
    }

    @Test
    fun forgetPasswordHelpLeadsToTheChoice() {
        StubServer.reset()
        val app = AppDriver().launch()
        // E13 is started directly from the launched app, because the test only concerns its link
        // to E14.
        app.current.startActivity(android.content.Intent(app.current, E13ForgetPasswordActivity::class.java))
        app.settle()
        assertOn(app, E13ForgetPasswordActivity::class.java)
        app.click(R.id.change_password_link)
        assertOn(app, E14ForgetPasswordActivity::class.java)
    }
}
