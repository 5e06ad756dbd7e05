/*
 * Walks the app under Robolectric through the paths for using it without an account. One path
 * declines login on the first login screen, another declines it on the login error screen, and a
 * third logs in later from a prompt. Every test resets StubServer first and then steps through
 * screens with an AppDriver, checking the exact current activity class after each step. On the top
 * page, the member and message menus and the car setting must each stay on their screen and show
 * the no-login guide dialog.
 */
package jp.or.tormetra.digitalmembercard

import android.content.DialogInterface
import jp.or.tormetra.digitalmembercard.activity.B1MemberCardActivity
import jp.or.tormetra.digitalmembercard.activity.SimpleTopActivity
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.activity.E07LoginActivity
import jp.or.tormetra.digitalmembercard.common.activity.E19LoginErrorActivity
import jp.or.tormetra.digitalmembercard.common.activity.E20PreRegisterConfirmationActivity
import jp.or.tormetra.digitalmembercard.common.activity.E35SettingAndHelpActivity
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/** Use the app without logging in. */
@RunWith(RobolectricTestRunner::class)
class NoLoginTest {
    /**
     * Expected texts are read from the app's own string resources through the Robolectric
     * application, so the checks follow whatever the resources hold.
     */
    private fun str(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /**
     * Compares the exact class of the driver's current activity, so a subclass would fail;
     * app.screen() serves as the failure message.
     */
    private fun assertOn(cls: Class<*>, app: AppDriver) = assertEquals(app.screen(), cls, app.current.javaClass)

    /**
     * Each call launches a fresh AppDriver. A second call inside a test shows what a later start
     * of the app opens, given the settings the earlier steps saved.
     */
    private fun start() = AppDriver().launch()

    /** From the start through the tutorial and the terms to the first login screen. */
    private fun toLogin(): AppDriver {
        // Skips the tutorial and moves on to the terms screen.
        val app = start().click(R.id.button_skip).click(R.id.button_next)
        // The agreement box is ticked before start is pressed; the test expects this to lead to
        // E07.
        app.click(R.id.check_agree).click(R.id.button_start)
        assertOn(E07LoginActivity::class.java, app)
        return app
    }

    private fun assertNoLoginDialog(app: AppDriver) {
        // The dialog is detected by its text among the screen's texts, not by a view id.
        assertTrue(app.screen(), app.texts().contains(str(R.string.dialog_nologin_guide_text)))
    }

    @Test
    fun useWithoutLoginFromTheFirstStart() {
        // Restores the stub's initial data, so the test does not depend on what earlier tests did.
        StubServer.reset()
        val app = toLogin().click(R.id.button_not_use_login)
        assertOn(E20PreRegisterConfirmationActivity::class.java, app)
        assertTrue(app.texts().contains(str(R.string.e20_text_title)))
        app.click(R.id.button_later)
        assertOn(SimpleTopActivity::class.java, app)
        // This saved flag is the state the following start() relies on to open the top page
        // directly.
        assertTrue(PreferencesSettingUtil.getBoolean(PreferenceSettingKey.SETTING_USE_WITHOUT_LOGIN))

        // Later starts go straight to the top page.
        assertOn(SimpleTopActivity::class.java, start())
    }

    @Test
    fun memberOnlyMenusAskToLogInAndLoginLaterWorks() {
        StubServer.reset()
        val app = toLogin().click(R.id.button_not_use_login).click(R.id.button_later)
        // Each member-only menu must leave the user on the top page with the guide dialog. The
        // negative button dismisses it, so the next menu is clicked from the same screen.
        for (menu in listOf(R.id.member, R.id.message)) {
            app.click(menu)
            assertOn(SimpleTopActivity::class.java, app)
            assertNoLoginDialog(app)
            app.pressDialog(DialogInterface.BUTTON_NEGATIVE)
        }
        app.click(R.id.help)
        assertOn(E35SettingAndHelpActivity::class.java, app)
        app.click(R.id.e35_setting_car)
        assertOn(E35SettingAndHelpActivity::class.java, app)
        assertNoLoginDialog(app)
        // The button that pressDialog() presses by default is expected here to lead to the login
        // screen.
        app.pressDialog()

        // Logging in from the prompt: member number, then password.
        assertOn(E07LoginActivity::class.java, app)
        // Login from the prompt takes two steps: the member number, then the password on the
        // following screen.
        app.type(R.id.edit_member_number, "123456789012").click(R.id.button_next)
        app.type(R.id.edit_password, "pass1234").click(R.id.button_use_start)
        assertOn(E20PreRegisterConfirmationActivity::class.java, app)
        app.click(R.id.button_later)
        assertOn(SimpleTopActivity::class.java, app)
        // Once logged in, the same menu that showed the dialog opens the member card.
        app.click(R.id.member)
        assertOn(B1MemberCardActivity::class.java, app)
    }

    @Test
    fun loginErrorOffersUseWithoutLogin() {
        StubServer.reset()
        // A member without a login (paper card) is sent to E19.
        val app = toLogin().type(R.id.edit_member_number, "111122223333").click(R.id.button_next)
        assertOn(E19LoginErrorActivity::class.java, app)
        app.click(R.id.button_not_use_login)
        assertOn(E20PreRegisterConfirmationActivity::class.java, app)
        app.click(R.id.button_later)
        assertOn(SimpleTopActivity::class.java, app)
        // A new launch also goes straight to the top page after declining login from E19.
        assertOn(SimpleTopActivity::class.java, start())
    }
}
