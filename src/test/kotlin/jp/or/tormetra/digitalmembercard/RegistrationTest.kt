/*
 * Follows a provisory member under Robolectric from the first login through password registration
 * (E10), then phone (E21) and car (E22, E39, E23, E24). toPasswordRegistration brings each test to
 * E10 using the temporary password. From E20 the member either continues to personal settings or
 * chooses later. The first test registers a car from certificate QR codes and finds it in the car
 * list. The second checks that each bad entry keeps the member on its screen until mended, and the
 * third checks that skipping stores no phone number. Every test resets StubServer.
 */
package jp.or.tormetra.digitalmembercard

import android.Manifest
import android.view.View
import jp.or.tormetra.digitalmembercard.activity.SimpleTopActivity
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.activity.E10PasswordRegistrationActivity
import jp.or.tormetra.digitalmembercard.common.activity.E20PreRegisterConfirmationActivity
import jp.or.tormetra.digitalmembercard.common.activity.E21RegisterPhoneNumberActivity
import jp.or.tormetra.digitalmembercard.common.activity.E221QrCodeReaderCertificateActivity
import jp.or.tormetra.digitalmembercard.common.activity.E22PreRegistationCarActivity
import jp.or.tormetra.digitalmembercard.common.activity.E23ConfirmPhoneAndCarActivity
import jp.or.tormetra.digitalmembercard.common.activity.E24CompletePhoneAndCarActivity
import jp.or.tormetra.digitalmembercard.common.activity.E38CarInformationSettingActivity
import jp.or.tormetra.digitalmembercard.common.activity.E39CarInformationEditActivity
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** A provisory member finishes registration (password, phone, car) after the first login. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {

    /**
     * JUnit needs a public rule member, and the Kotlin field is private, so the annotation goes on
     * the getter.
     */
    @get:Rule
    val deviceSpinners = DeviceSpinners()

    @Test
    fun provisoryMemberRegistersPasswordPhoneAndCarByCertificateQr() {
        StubServer.reset()
        val app = toPasswordRegistration()
        // Matching passwords move on to E20.
        app.type(R.id.edit_password, "honban88").type(R.id.edit_password_reinput, "honban88").click(R.id.bottom_button)
        assertScreen(app, E20PreRegisterConfirmationActivity::class.java)
        // Personal settings leads first to the phone number screen.
        app.click(R.id.button_personal_settings)
        app.type(R.id.edit_phone_number, "09087654321").click(R.id.bottom_button)
        assertScreen(app, E22PreRegistationCarActivity::class.java)
        // 車検証のQRコードで登録 → 普通自動車: the five codes of the certificate, one after another.
        // (The device grants storage reading together with writing: one permission group.)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // The QR button opens a popup, where the normal car entry is chosen.
        app.click(R.id.e22_qr_button).clickPopup(R.id.normal_car_btn)
        assertScreen(app, E221QrCodeReaderCertificateActivity::class.java)
        // the registration number runs over both halves of the second code: 22 bytes (Shift_JIS) + 2
        app.scan("3/DBA-ABC1/2020/1/1/1", "a/b/c/d/e/f/g", "a/b/c/d/e/f/g/20",
            "2/品川 300 あ" + " ".repeat(9) + "12", "34/ABC1-234567/x/y/z")
        // E39 filled from carinspection.php; the member picks maker, name and colour from the masters
        assertScreen(app, E39CarInformationEditActivity::class.java)
        // The plate's class number 300 is taken from the fourth code.
        assertEquals("300", app.field(R.id.e39_number_plate_four, R.id.num_editText1).text.toString())
        // The serial number 1234 is joined from the "12" ending the fourth code and the "34"
        // starting the fifth.
        assertEquals("1234", app.field(R.id.e39_number_plate_four, R.id.num_editText3).text.toString())
        // Each field is a compound view, so the spinner is found by two ids. Maker and name use
        // spinne_req_spinnerr, and colour uses spinne_spinnerr.
        app.pick(R.id.e39_maker, R.id.spinne_req_spinnerr, "メーカーA")
            .pick(R.id.e39_name_four, R.id.spinne_req_spinnerr, "ミニバンA")
            .pick(R.id.e39_color, R.id.spinne_spinnerr, "シルバー")
        // The weight 1650 is shown as "1,650Kg" on E23, with a grouping separator and unit added.
        app.field(R.id.e39_car_weight, R.id.input_editText).setText("1650")
        app.click(R.id.bottom_button)
        assertScreen(app, E23ConfirmPhoneAndCarActivity::class.java)
        // The confirm screen joins maker and name with full-width parentheses and the plate parts
        // with spaces.
        assertTrue(app.screen(), app.texts().containsAll(listOf("09087654321", "メーカーA（ミニバンA）", "品川 300 あ 1234", "シルバー", "1,650Kg")))
        app.click(R.id.e23_setting_btn)
        assertScreen(app, E24CompletePhoneAndCarActivity::class.java)
        app.click(R.id.e24_button)
        assertScreen(app, SimpleTopActivity::class.java)
        // The phone number is saved to the preferences once registration completes.
        assertEquals("09087654321", PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_PHONE_NUMBER))
        // the car is the member's now: the car settings list (carlist.php) shows it
        app.click(R.id.help).click(R.id.e35_setting_car)
        assertScreen(app, E38CarInformationSettingActivity::class.java)
        // The car list joins maker, name and colour with full-width spaces.
        assertTrue(app.screen(), app.texts().containsAll(listOf("メーカーA　ミニバンA　シルバー", "品川 300 あ 1234")))
    }

    /** The checks on the way: passwords that differ, a phone number that is not one, a plate number too long. */
    @Test
    fun mistakesAreShownAndNothingIsSentUntilMended() {
        StubServer.reset()
        val app = toPasswordRegistration()
        // Differing passwords keep the member on E10 with the mismatch text.
        app.type(R.id.edit_password, "honban88").type(R.id.edit_password_reinput, "honban89").click(R.id.bottom_button)
        assertScreen(app, E10PasswordRegistrationActivity::class.java)
        assertTrue(app.screen(), app.texts().contains("パスワードが一致しません"))
        // Only the second field is retyped; the first keeps honban88.
        app.type(R.id.edit_password_reinput, "honban88").click(R.id.bottom_button)
        app.click(R.id.button_personal_settings)
        // "0312" is refused: the screen stays on E21 with the error text.
        app.type(R.id.edit_phone_number, "0312").click(R.id.bottom_button)
        assertScreen(app, E21RegisterPhoneNumberActivity::class.java)
        assertTrue(app.screen(), app.texts().contains("電話番号を正しく入力してください"))
        app.type(R.id.edit_phone_number, "0312345678").click(R.id.bottom_button)
        // 手動で登録: a car's plate number takes at most four digits
        app.click(R.id.e22_manual_button)
        app.pick(R.id.e39_maker, R.id.spinne_req_spinnerr, "メーカーB")
            .pick(R.id.e39_name_four, R.id.spinne_req_spinnerr, "ハッチバックB")
            .pick(R.id.e39_number_plate_four, R.id.place_of_issue_spinner, "横浜")
        app.field(R.id.e39_number_plate_four, R.id.num_editText1).setText("500")
        app.field(R.id.e39_number_plate_four, R.id.num_editText2).setText("さ")
        // Five digits, one more than the plate number takes.
        app.field(R.id.e39_number_plate_four, R.id.num_editText3).setText("12345")
        app.click(R.id.bottom_button)
        assertScreen(app, E39CarInformationEditActivity::class.java)
        // The error view sits inside the plate compound view and must become visible while E39
        // stays open.
        assertEquals(View.VISIBLE, app.find<View>(R.id.e39_number_plate_four).findViewById<View>(R.id.licence_plate_number_error).visibility)
        // Four digits are accepted, and the member moves on to E23.
        app.field(R.id.e39_number_plate_four, R.id.num_editText3).setText("5678")
        app.click(R.id.bottom_button)
        assertScreen(app, E23ConfirmPhoneAndCarActivity::class.java)
        assertTrue(app.screen(), app.texts().containsAll(listOf("0312345678", "メーカーB（ハッチバックB）", "横浜 500 さ 5678")))
    }

    /** 「あとで登録」 on E20 leads to the top screen; nothing of phone or car is asked. */
    @Test
    fun laterGoesToTheTop() {
        StubServer.reset()
        val app = toPasswordRegistration()
        app.type(R.id.edit_password, "honban88").type(R.id.edit_password_reinput, "honban88").click(R.id.bottom_button)
        app.click(R.id.button_later)
        assertScreen(app, SimpleTopActivity::class.java)
        // Skipping stores no phone number.
        assertEquals("", PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_PHONE_NUMBER))
    }

    /** Fresh start: tutorial → terms → E07 member number → E09 password → E10 (provisory, no own password yet). */
    private fun toPasswordRegistration(): AppDriver {
        val app = AppDriver().launch()
        app.click(R.id.button_skip).click(R.id.button_next)
        app.click(R.id.check_agree).click(R.id.button_start)
        // This member number with the temporary password is a provisory account in the stub, which
        // is what leads to E10.
        app.type(R.id.edit_member_number, "202612010001").click(R.id.button_next)
        app.type(R.id.edit_password, "kari1234").click(R.id.button_use_start)
        assertScreen(app, E10PasswordRegistrationActivity::class.java)
        return app
    }

    /**
     * Exact class match of the current activity, with the screen description as the failure
     * message.
     */
    private fun assertScreen(app: AppDriver, screen: Class<*>) = assertEquals(app.screen(), screen, app.current.javaClass)
}
