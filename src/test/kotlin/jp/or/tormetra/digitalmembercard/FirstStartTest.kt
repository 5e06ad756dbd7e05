/*
 * Drives the app under Robolectric from launch to the first login screen and checks which screen
 * each start lands on, given StubServer flags and what earlier starts stored. Each test resets
 * StubServer and launches a new AppDriver through start() whenever the app is started again. Each
 * screen is checked through assertOn, so a failure reports app.screen(). Agreement, saved terms
 * version and login survive between launches within one test, so later starts depend on what
 * earlier ones left behind.
 */
package jp.or.tormetra.digitalmembercard

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import jp.or.tormetra.digitalmembercard.activity.SimpleTopActivity
import jp.or.tormetra.digitalmembercard.common.activity.E07LoginActivity
import jp.or.tormetra.digitalmembercard.common.activity.E08SecondLoginActivity
import jp.or.tormetra.digitalmembercard.common.activity.E10PasswordRegistrationActivity
import jp.or.tormetra.digitalmembercard.common.activity.E20PreRegisterConfirmationActivity
import jp.or.tormetra.digitalmembercard.common.activity.E2OfficialAppsTutorialActivity
import jp.or.tormetra.digitalmembercard.common.activity.E49PrivacyPolicyActivity
import jp.or.tormetra.digitalmembercard.common.activity.E50TermsConfirmActivity
import jp.or.tormetra.digitalmembercard.common.activity.E51JAFAppTermsofServiceActivity
import jp.or.tormetra.digitalmembercard.common.activity.E61AppUpdateActivity
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.util.TOSVersionManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/** The start and the first start (splash, permissions, tutorial, terms → login screen). */
@RunWith(RobolectricTestRunner::class)
class FirstStartTest {
    /**
     * Resolves through the Robolectric application, so expectations follow the app's own string
     * resources rather than copied text.
     */
    private fun str(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /**
     * Compares the exact runtime class, so a subclass of the expected activity fails too;
     * app.screen() is the failure message that describes where the app actually is.
     */
    private fun assertOn(cls: Class<*>, app: AppDriver) = assertEquals(app.screen(), cls, app.current.javaClass)

    /**
     * Each call builds a new AppDriver, so several calls in one test model the app being started
     * again.
     */
    private fun start() = AppDriver().launch()

    /** Agrees to the terms on E50. */
    private fun agree(app: AppDriver) = app.click(R.id.check_agree).click(R.id.button_start)

    /**
     * Runs after every test, passed or failed, so flags such as newAppReleased or forceUpdate set
     * by one test cannot reach the next.
     */
    @After
    fun switchesOff() = StubServer.reset()

    @Test
    fun freshStartRunsTutorialAndTermsToLogin() {
        // Also reset at the start, so this test does not depend on the order in which tests run.
        StubServer.reset()
        val app = start()
        assertOn(E2OfficialAppsTutorialActivity::class.java, app)
        assertTrue(app.texts().containsAll(listOf(str(R.string.menu2), str(R.string.e02_tutorial_text), str(R.string.e02_button_next_page))))
        // The splash asked for the notification and location permissions (granted here).
        for (p in listOf(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Checked on the activity current after the splash; each permission must read
            // PERMISSION_GRANTED.
            assertEquals(p, PackageManager.PERMISSION_GRANTED, app.current.checkSelfPermission(p))
        }
        // Four taps go through the middle pages, so the texts checked next belong to the last
        // tutorial page.
        repeat(4) { app.click(R.id.button_next) }
        assertTrue(app.texts().contains(str(R.string.e06_tutorial_text)))
        assertTrue(app.texts().contains(str(R.string.e02_button_next_screen)))
        // On the last page the same button leaves the tutorial for the terms screen.
        app.click(R.id.button_next)

        assertOn(E50TermsConfirmActivity::class.java, app)
        // Until the agree box is ticked, the start button cannot be clicked, which is why agree()
        // ticks check_agree first.
        assertFalse(app.find<View>(R.id.button_start).isClickable)
        app.click(R.id.link_e49_privacy)
        assertOn(E49PrivacyPolicyActivity::class.java, app)
        assertTrue(app.texts().contains(str(R.string.e49_section1)))
        app.back()
        app.click(R.id.link_e51_terms)
        assertOn(E51JAFAppTermsofServiceActivity::class.java, app)
        // Only checks that the terms screen shows more than two texts, not what they say.
        assertTrue(app.texts().size > 2)
        app.back()
        assertOn(E50TermsConfirmActivity::class.java, app)
        agree(app)

        assertOn(E07LoginActivity::class.java, app)
        assertTrue(app.texts().contains(str(R.string.e07_not_use_login)))
        // Reaching E07 this way must also leave the agreement recorded in MypageMemberModel.
        assertTrue(MypageMemberModel.isLicenseApproved)
    }

    @Test
    fun newAppReleaseAndForcedUpdateStopTheStart() {
        StubServer.reset()
        // With this flag the start stops on E61 instead of the tutorial.
        StubServer.newAppReleased = true
        val app = start()
        assertOn(E61AppUpdateActivity::class.java, app)
        // Only the bracketed code at the end is matched, so the message wording around it may
        // change.
        assertTrue(app.screen(), app.texts().any { it.endsWith("[NA001]") })
        app.pressDialog()
        // app.outside collects intents sent out of the app; after the dialog button, one of them
        // must carry the app's package name in its data.
        assertTrue(app.outside.any { it.data?.toString().orEmpty().contains(RuntimeEnvironment.getApplication().packageName) })

        StubServer.newAppReleased = false
        // Turning forceUpdate on by itself also stops the start on E61, but with the new-version
        // message, matched by its start.
        StubServer.forceUpdate = true
        val again = start()
        assertOn(E61AppUpdateActivity::class.java, again)
        assertTrue(again.screen(), again.texts().any { it.startsWith("新しいバージョンのアプリが公開されています") })

        StubServer.forceUpdate = false
        // With both flags off the same install reaches the tutorial, so neither stopped start
        // recorded anything that would skip it.
        assertOn(E2OfficialAppsTutorialActivity::class.java, start())
    }

    @Test
    fun termsAgreedToAnEarlierVersionAreAskedAgain() {
        StubServer.reset()
        // Skip jumps to the tutorial's last page, so a single next reaches the terms.
        val app = start().click(R.id.button_skip).click(R.id.button_next)
        assertOn(E50TermsConfirmActivity::class.java, app)
        // Closed before agreeing: the next start skips the tutorial and asks for the terms again.
        val second = start()
        assertOn(E50TermsConfirmActivity::class.java, second)
        agree(second)
        assertOn(E07LoginActivity::class.java, second)

        // A user who agreed to the terms of an earlier version (before 20250303).
        TOSVersionManager.save("20250302")
        val third = start()
        assertOn(E50TermsConfirmActivity::class.java, third)
        assertTrue(third.texts().contains(str(R.string.e50_reagree_message)))
        // The neutral button closes the re-agree dialog so the box and start button can be used.
        third.pressDialog(android.content.DialogInterface.BUTTON_NEUTRAL)
        agree(third)
        assertOn(E07LoginActivity::class.java, third)
        // A further start goes straight to E07, so the re-agreement stored the current version.
        assertOn(E07LoginActivity::class.java, start())
    }

    /** Logs in on the first login screen with member number and password. */
    private fun logIn(app: AppDriver, number: String, password: String) {
        // Two screens: the number on E07 leads to E09, where the password is entered.
        app.type(R.id.edit_member_number, number).click(R.id.button_next)
        app.type(R.id.edit_password, password).click(R.id.button_use_start)
    }

    @Test
    fun laterStartsOfAMemberFollowTheLoginState() {
        StubServer.reset()
        val app = start().click(R.id.button_skip).click(R.id.button_next)
        agree(app)
        // Not logged in yet: the first login screen again.
        val second = start()
        assertOn(E07LoginActivity::class.java, second)
        // This number and password form a full member in the stub, so the login ends on E20.
        logIn(second, "123456789012", "pass1234")
        assertOn(E20PreRegisterConfirmationActivity::class.java, second)
        // "Later" passes over the E20 step to the top screen and leaves the member logged in for
        // the next start.
        second.click(R.id.button_later)
        assertOn(SimpleTopActivity::class.java, second)
        // Logged in: the top page.
        val third = start()
        assertOn(SimpleTopActivity::class.java, third)

        // Logged out after a first login: the top page (use without login), and the login prompt leads to E08.
        third.click(R.id.help).click(R.id.e35_logout).pressDialog()
        val fourth = start()
        assertOn(SimpleTopActivity::class.java, fourth)
        // After a logout the member button asks for a login, and confirming leads to E08, not the
        // first login screen E07.
        fourth.click(R.id.member).pressDialog()
        assertOn(E08SecondLoginActivity::class.java, fourth)
    }

    @Test
    fun laterStartsOfAProvisoryMemberGoToPasswordRegistration() {
        StubServer.reset()
        val app = start().click(R.id.button_skip).click(R.id.button_next)
        agree(app)
        // This pair is a provisory member in the stub: login ends on E10, and the next start
        // returns there too.
        logIn(app, "202612010001", "kari1234")
        assertOn(E10PasswordRegistrationActivity::class.java, app)
        assertOn(E10PasswordRegistrationActivity::class.java, start())
    }
}
