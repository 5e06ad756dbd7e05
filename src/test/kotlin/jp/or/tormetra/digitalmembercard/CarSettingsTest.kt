/*
 * Drives the car settings end to end as a member would, through AppDriver against the stub server:
 * each test resets the server, logs in with toCarSettings and then works the E38 list, the tabbed
 * E382 screen, the E39 and E392 forms and the certificate scanner. After each step it checks the
 * screen's class and the texts it shows. The pages of E382's pager share view ids, so the private
 * extensions look up views and texts inside one fragment's view rather than the whole window. The
 * DeviceSpinners rule makes the forms' spinners report choices as they would on a device.
 */
package jp.or.tormetra.digitalmembercard

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import jp.or.tormetra.digitalmembercard.common.activity.E221QrCodeReaderCertificateActivity
import jp.or.tormetra.digitalmembercard.common.activity.E382CarInformationActivity
import jp.or.tormetra.digitalmembercard.common.activity.E38CarInformationSettingActivity
import jp.or.tormetra.digitalmembercard.common.activity.E392InsuranceRegisterActivity
import jp.or.tormetra.digitalmembercard.common.activity.E39CarInformationEditActivity
import jp.or.tormetra.digitalmembercard.common.fragment.E382CarInformationFragment
import jp.or.tormetra.digitalmembercard.common.fragment.E383CarInsuranceFragment
import jp.or.tormetra.digitalmembercard.common.fragment.E384DealerInformationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** A member manages cars, insurance and dealers from the settings (E35 → E38). */
@RunWith(RobolectricTestRunner::class)
class CarSettingsTest {

    /**
     * The get: target puts the annotation on the public getter; JUnit would reject it on the
     * private backing field Kotlin would otherwise choose.
     */
    @get:Rule
    val deviceSpinners = DeviceSpinners()

    @Test
    fun memberEditsCarAndInsuranceAndAddsACarByCertificateQr() {
        // Each test starts from the server's initial data, so the cars edited or deleted by one
        // test are back for the next.
        StubServer.reset()
        val app = toCarSettings()
        // The list holds the two cars plus the two registration rows, which stay last.
        assertTrue(app.screen(), app.texts().containsAll(listOf("メーカーA　セダンA　白", "品川 300 あ 1234", "二輪　通勤用",
            "車両を登録する", "車検証のQRコードで登録する")))
        // the car (carget.php), then its edit screen filled from it: another colour and weight
        app.clickItem(R.id.list_car_information, "メーカーA　セダンA　白")
        assertScreen(app, E382CarInformationActivity::class.java)
        // The weight is shown grouped with a unit: 1200 shows as "1,200Kg", and the 1350 typed
        // below as "1,350Kg".
        assertTrue(app.screen(), app.pageTexts(E382CarInformationFragment::class.java).containsAll(listOf("メーカーA（セダンA）", "品川 300 あ 1234", "1,200Kg")))
        app.clickOnPage(E382CarInformationFragment::class.java, R.id.e38_button_edit)
        assertScreen(app, E39CarInformationEditActivity::class.java)
        app.pick(R.id.e39_color, R.id.spinne_spinnerr, "黒")
        // Setting the text needs no settle of its own; the click on the next line settles.
        app.field(R.id.e39_car_weight, R.id.input_editText).setText("1350")
        app.click(R.id.bottom_button)
        assertScreen(app, E38CarInformationSettingActivity::class.java)
        assertTrue(app.screen(), app.texts().contains("メーカーA　セダンA　黒"))
        // its insurance: another company, policy number and phone (insuranceregist.php)
        app.clickItem(R.id.list_car_information, "メーカーA　セダンA　黒")
        assertTrue(app.screen(), app.pageTexts(E382CarInformationFragment::class.java).contains("1,350Kg"))
        app.tab(1)
        assertTrue(app.screen(), app.pageTexts(E383CarInsuranceFragment::class.java).containsAll(listOf("サンプル損害保険", "P-0001234")))
        app.clickOnPage(E383CarInsuranceFragment::class.java, R.id.e38_button_edit)
        assertScreen(app, E392InsuranceRegisterActivity::class.java)
        app.pick(R.id.e392_company, R.id.spinne_req_spinnerr, "東京海上日動")
        app.field(R.id.e392_policy, R.id.input_editText).setText("TK-5550001")
        app.field(R.id.e392_tel, R.id.input_editText).setText("0120555000")
        // E392 finishes with a result, so returnResult hands it to E382 and resumes it there. The
        // date and the name checked below were not typed on the form.
        app.click(R.id.e392_register_button).returnResult()
        assertScreen(app, E382CarInformationActivity::class.java)
        assertTrue(app.screen(), app.pageTexts(E383CarInsuranceFragment::class.java)
            .containsAll(listOf("東京海上日動", "20270331", "TK-5550001", "0120555000", "佐藤")))
        // its dealer
        app.tab(2)
        assertTrue(app.screen(), app.pageTexts(E384DealerInformationFragment::class.java).containsAll(listOf("東京駅前店", "鈴木")))
        // a new car from the certificate's codes, through the QR row of the list (E221 → E39 → carregist.php)
        app.back()
        assertScreen(app, E38CarInformationSettingActivity::class.java)
        // Granted beforehand, so the scanner screen finds the permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // The QR row opens a choice popup rather than a screen; normal_car_btn is the choice
        // taken.
        app.clickItem(R.id.list_car_information, "車検証のQRコードで登録する").clickPopup(R.id.normal_car_btn)
        assertScreen(app, E221QrCodeReaderCertificateActivity::class.java)
        // Each text is fed to the scanner's callback in turn, with a settle after each. The plate
        // text that pads one code ends in "56" and the next code opens with "78"; the list is
        // expected to show them together as 横浜 500 さ 5678.
        app.scan("3/DBA-XYZ2/2021/1/1/1", "a/b/c/d/e/f/g", "a/b/c/d/e/f/g/21",
            "2/横浜 500 さ" + " ".repeat(9) + "56", "78/XYZ2-765432/x/y/z")
        assertScreen(app, E39CarInformationEditActivity::class.java)
        // Each pick settles before the next, so the maker is chosen before the name spinner is
        // set.
        app.pick(R.id.e39_maker, R.id.spinne_req_spinnerr, "メーカーB")
            .pick(R.id.e39_name_four, R.id.spinne_req_spinnerr, "ハッチバックB")
            .pick(R.id.e39_color, R.id.spinne_spinnerr, "赤")
        app.click(R.id.bottom_button)
        assertScreen(app, E38CarInformationSettingActivity::class.java)
        assertTrue(app.screen(), app.texts().containsAll(listOf("メーカーA　セダンA　黒", "メーカーB　ハッチバックB　赤", "横浜 500 さ 5678")))
    }

    /** Deleting insurance, dealer and cars, down to the last car: the list then offers only registering. */
    @Test
    fun deletingDownToTheLastCar() {
        StubServer.reset()
        val app = toCarSettings()
        app.clickItem(R.id.list_car_information, "メーカーA　セダンA　白")
        // pressDialog presses the positive button of the confirmation dialog, which carries out
        // the delete.
        app.tab(1).clickOnPage(E383CarInsuranceFragment::class.java, R.id.e38_button_delete).pressDialog()
        // each delete goes back to the car tab; the deleted part is gone when its tab is shown again
        assertEquals(0, app.find<androidx.viewpager.widget.ViewPager>(R.id.pager).currentItem)
        assertFalse(app.screen(), app.tab(1).pageTexts(E383CarInsuranceFragment::class.java).contains("サンプル損害保険"))
        app.tab(2).clickOnPage(E384DealerInformationFragment::class.java, R.id.e38_button_delete).pressDialog()
        assertEquals(0, app.find<androidx.viewpager.widget.ViewPager>(R.id.pager).currentItem)
        assertFalse(app.screen(), app.tab(2).pageTexts(E384DealerInformationFragment::class.java).contains("東京駅前店"))
        // Deleting the car itself leaves E382; back then returns to the refreshed E38 list.
        app.tab(0).clickOnPage(E382CarInformationFragment::class.java, R.id.e38_button_delete_car_information).pressDialog()
        app.back()
        assertScreen(app, E38CarInformationSettingActivity::class.java)
        assertFalse(app.screen(), app.texts().contains("メーカーA　セダンA　白"))
        // the last car
        app.clickItem(R.id.list_car_information, "二輪　通勤用")
        app.clickOnPage(E382CarInformationFragment::class.java, R.id.e38_button_delete_car_information).pressDialog()
        app.back()
        // The car rows are gone, so only two rows remain. Row 0 is read through text_car_name and
        // row 1 through text_car_name_qr, because the two rows use different views. A car row
        // still left would make three rows and fail the comparison.
        assertEquals(app.screen(), listOf("車両を登録する", "車検証のQRコードで登録する"),
            app.find<android.widget.ListView>(R.id.list_car_information).let { l -> (0 until l.childCount).map { (l.getChildAt(it).findViewById<TextView>(
                if (it == 0) R.id.text_car_name else R.id.text_car_name_qr)).text.toString() } })
    }

    /** What the forms check before sending: maker and name chosen, plate number digits, insurance phone length. */
    @Test
    fun formsRefuseIncompleteOrMalformedInput() {
        StubServer.reset()
        val app = toCarSettings()
        // a new car with nothing chosen
        app.clickItem(R.id.list_car_information, "車両を登録する")
        assertScreen(app, E39CarInformationEditActivity::class.java)
        // With neither maker nor name chosen, the click stays on E39 and shows both alerts.
        app.click(R.id.bottom_button)
        assertScreen(app, E39CarInformationEditActivity::class.java)
        assertEquals(View.VISIBLE, app.find<View>(R.id.alert_e39_maker).visibility)
        assertEquals(View.VISIBLE, app.find<View>(R.id.alert_e39_name_four).visibility)
        app.back()
        // the car's plate number with a letter in it
        app.clickItem(R.id.list_car_information, "メーカーA　セダンA　白")
        app.clickOnPage(E382CarInformationFragment::class.java, R.id.e38_button_edit)
        // num_editText3 of the four-digit plate row gets a letter, which trips that row's own
        // error view.
        app.field(R.id.e39_number_plate_four, R.id.num_editText3).setText("12A4")
        app.click(R.id.bottom_button)
        assertScreen(app, E39CarInformationEditActivity::class.java)
        assertEquals(View.VISIBLE, app.find<View>(R.id.e39_number_plate_four).findViewById<View>(R.id.licence_plate_number_error).visibility)
        // Back lands on E382, so the next line can switch its tab.
        app.back()
        // the insurance phone number with nine digits
        app.tab(1).clickOnPage(E383CarInsuranceFragment::class.java, R.id.e38_button_edit)
        app.field(R.id.e392_tel, R.id.input_editText).setText("012055500")
        app.click(R.id.e392_register_button)
        assertScreen(app, E392InsuranceRegisterActivity::class.java)
        assertEquals(View.VISIBLE, app.find<View>(R.id.e392_tel).findViewById<View>(R.id.text_error_message).visibility)
        // nothing was sent: the list from the server still shows the car as it was
        app.back().back()
        assertScreen(app, E38CarInformationSettingActivity::class.java)
        app.clickItem(R.id.list_car_information, "メーカーA　セダンA　白").tab(1)
        // The phone number is still the server's original, so neither refused form sent anything.
        assertTrue(app.screen(), app.pageTexts(E383CarInsuranceFragment::class.java).contains("0120000111"))
    }

    /** Fresh start, login as the member with two cars, top → 設定・ヘルプ (E35) → 車両情報の設定 (master data, E38). */
    private fun toCarSettings(): AppDriver {
        val app = MemberTop.logIn(AppDriver().launch())
        app.click(R.id.help).click(R.id.e35_setting_car)
        assertScreen(app, E38CarInformationSettingActivity::class.java)
        return app
    }

    /**
     * The failure message is screen(), so a wrong screen reports its class and texts.
     */
    private fun assertScreen(app: AppDriver, screen: Class<*>) = assertEquals(app.screen(), screen, app.current.javaClass)

    /** The tab the user taps on E382 (0 car, 1 insurance, 2 dealer). */
    private fun AppDriver.tab(index: Int): AppDriver {
        // Selecting the tab moves the pager; settle lets the page and any load run.
        find<TabLayout>(R.id.tab).getTabAt(index)!!.select()
        return settle()
    }

    /**
     * first throws when no fragment of that class is attached, and requireView throws when its
     * view is not created yet.
     */
    private fun AppDriver.page(page: Class<out Fragment>): View =
        (current as FragmentActivity).supportFragmentManager.fragments.first { page.isInstance(it) }.requireView()

    /** Clicks a view of one page of E382's pager (the pages share ids). */
    private fun AppDriver.clickOnPage(page: Class<out Fragment>, id: Int): AppDriver {
        // check fails when the view has no click listener, because performClick then returns
        // false.
        check(page(page).findViewById<View>(id).performClick())
        return settle()
    }

    private fun AppDriver.pageTexts(page: Class<out Fragment>): List<String> {
        // isShown does not tell pages that are off screen from the one showing, so the walk starts
        // at the page's own view instead of the window.
        fun texts(v: View): List<String> = when (v) {
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            is TextView -> if (v.isShown && v.text.isNotBlank()) listOf(v.text.toString()) else listOf()
            else -> listOf()
        }
        return texts(page(page))
    }
}
