/*
 * Drives the English help flow with Robolectric, from an English button to the map screen, then
 * the call screen, then a dial intent. Each test resets the stub server and simulates a GPS fix,
 * then picks an entry point: the login screen's button, or the logged-in menu footer. It checks
 * the dialled number and the one order the stub server received. The helpers share the test's
 * single driver, and sendAndCall assumes the map screen's opening dialog was already dismissed.
 * Geocoding during the flow goes through the PlaceGeocoder shadow named in @Config.
 */
package jp.or.tormetra.rescue

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import jp.or.tormetra.digitalmembercard.AppDriver
import jp.or.tormetra.digitalmembercard.MemberTop
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.activity.E08SecondLoginActivity
import jp.or.tormetra.rescue.activity.CallJafEnglishActivity
import jp.or.tormetra.rescue.activity.LocationEnglishActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.PlaceGeocoder
import stubserver.StubServer

/** Ask for help in English (E07 English button / drawer footer → D-41 place on the map → D-42 Call JAF). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlaceGeocoder::class])
class EnglishHelpTest {
    /**
     * Expected texts come from the app's own resources, so the assertions follow the strings
     * rather than literal copies.
     */
    private fun str(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /**
     * app.screen() is the failure message, so a wrong screen is reported together with what was on
     * it.
     */
    private fun assertOn(cls: Class<*>, app: AppDriver) = assertEquals(app.screen(), cls, app.current.javaClass)

    /** The device's position fix (GPS). */
    private fun standAt(lat: Double, lng: Double) {
        // The shadow LocationManager hands this Location on as the current GPS fix; each call
        // replaces the previous one, so it must run before the screen that reads the position
        // opens.
        val lm = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; time = System.currentTimeMillis()
        })
    }

    /**
     * Walks the first-run screens (skip, next, agree, start) to the login screen; with granting
     * false the driver denies permissions, which is how the map is made to start at its default
     * place.
     */
    private fun toLogin(granting: Boolean = true): AppDriver =
        AppDriver().apply { grantPermissions = granting }.launch().click(R.id.button_skip).click(R.id.button_next).click(R.id.check_agree).click(R.id.button_start)

    /**
     * The cast throws unless the map screen is the current activity, so call it only after the map
     * screen's assertOn.
     */
    private fun map(app: AppDriver) = (app.current as LocationEnglishActivity).mMap

    /** D-41: drag the map (if a place is given), type the phone number, Enter; D-42: Call JAF, answer yes. */
    private fun sendAndCall(app: AppDriver, place: LatLng?, phone: String): AppDriver {
        // Precondition: the caller has already answered the dialog the map screen shows on
        // opening.
        assertOn(LocationEnglishActivity::class.java, app)
        place?.let { map(app).moveCamera(CameraUpdateFactory.newLatLng(it)) }
        app.type(R.id.edit_phonenumber, phone).click(R.id.button_enter)
        assertOn(CallJafEnglishActivity::class.java, app)
        app.click(R.id.button_call)
        // The call button only asks first; pressDialog answers yes, and that produces the dial
        // intent and the order.
        assertTrue(app.screen(), app.texts().contains(str(R.string.rescue_call_jaf_5)))
        return app.pressDialog()
    }

    /**
     * Takes the last recorded ACTION_DIAL intent; last throws if nothing was dialled.
     */
    private fun dialled(app: AppDriver) = app.outside.last { it.action == Intent.ACTION_DIAL }.data.toString()

    private fun storedOrderNumber() = RuntimeEnvironment.getApplication().getSharedPreferences("filerescue", Context.MODE_PRIVATE)
        .getString(str(R.string.rescue_reference_order), null)

    @Test
    fun visitorSendsThePlaceAndCallsJafFromTheLoginScreen() {
        StubServer.reset()
        standAt(35.170915, 136.881537)
        // Reached without logging in, so the order is a visitor's and carries no membership
        // number.
        val app = toLogin().click(R.id.button_english)
        assertOn(LocationEnglishActivity::class.java, app)
        assertTrue(app.texts().contains(str(R.string.rescue_location_english_confirm_dialog_message)))
        app.pressDialog()
        // the map opens on the device's position; the user drags it onto the car
        assertEquals(35.170915, map(app).cameraPosition.target.latitude, 1e-6)
        sendAndCall(app, LatLng(35.1725, 136.883), "09012345678")
        // The 11 typed digits are shown grouped 3-4-4: "09012345678" becomes "090-1234-5678".
        assertTrue(app.texts().contains("090-1234-5678"))
        assertFalse(app.find<android.view.View>(R.id.text_membership_number).isShown)

        // the Nagoya place is in the Chubu control centre's area
        assertEquals("tel:" + str(R.string.rescue_callcenter_26), dialled(app))
        // single() fails on zero or several orders, which is why every test starts with
        // StubServer.reset().
        val order = StubServer.orders().single()
        assertEquals("09012345678", order["telNum"].asString)
        assertEquals("35.1725", order["latitude"].asString)
        assertEquals("136.883", order["longitude"].asString)
        assertFalse(order.has("membershipNum"))
        assertFalse(order.has("nameKanji"))     // the English set: phone and place only
        assertEquals(order["appOrderNum"].asString, storedOrderNumber())
    }

    @Test
    fun memberCallsFromTheMenuWithTheirMembershipNumber() {
        StubServer.reset()
        standAt(34.702485, 135.495951)
        // Logs in, closes the top screen's notice by its text, then opens the English entry from
        // the header menu's footer.
        val app = MemberTop.logIn(AppDriver().launch()).clickText("閉じる").click(R.id.headerMenu).click(R.id.footer_button_english)
        app.pressDialog()
        sendAndCall(app, null, "08011112222")
        assertTrue(app.texts().contains("123456789012"))

        assertEquals("tel:" + str(R.string.rescue_callcenter_28), dialled(app))   // Osaka: the west Japan centre
        val order = StubServer.orders().single()
        assertEquals("123456789012", order["membershipNum"].asString)
        assertEquals("34.702485", order["latitude"].asString)
    }

    @Test
    fun aPlaceOutsideTheServiceAreaGoesToTheMainNumber() {
        StubServer.reset()
        // A fix outside the service area: the dialled number falls back to the main centre.
        standAt(21.306944, -157.858333)
        val app = toLogin().click(R.id.button_english)
        app.pressDialog()
        // An empty phone number still passes Enter, and the order then has no telNum key at all.
        sendAndCall(app, null, "")

        assertEquals("tel:" + str(R.string.rescue_callcenter_22), dialled(app))
        val order = StubServer.orders().single()
        assertEquals("21.306944", order["latitude"].asString)
        assertFalse(order.has("telNum"))
    }

    @Test
    fun withoutLocationPermissionThePlaceStartsAtTheDefaultAndOnlyDigitsPass() {
        StubServer.reset()
        standAt(35.170915, 136.881537)
        val app = toLogin(granting = false).click(R.id.button_english)
        assertOn(LocationEnglishActivity::class.java, app)
        // Without permission the map screen opens with this message in place of the usual
        // confirmation.
        assertTrue(app.screen(), app.texts().contains(str(R.string.rescue_location_english_6)))
        app.pressDialog()
        // the map stands at the default place, not at the device's position
        assertEquals(35.689481, map(app).cameraPosition.target.latitude, 1e-6)

        // a number with other characters than digits is not taken
        app.type(R.id.edit_phonenumber, "090-1111").click(R.id.button_enter)
        assertOn(LocationEnglishActivity::class.java, app)

        sendAndCall(app, null, "0311112222")
        assertEquals("tel:" + str(R.string.rescue_callcenter_22), dialled(app))
        // The default place, not the device fix, is what the order carries.
        assertEquals("35.689481", StubServer.orders().single()["latitude"].asString)
    }

    @Test
    fun whileTheDeskTakesNoOrdersTheMenuOpensTheHomePageAndTheLoginButtonSaysSo() {
        StubServer.reset()
        val app = MemberTop.logIn(AppDriver().launch()).clickText("閉じる")
        // Set after logging in, so only the English entry meets the maintenance state.
        StubServer.maintenance = true
        app.click(R.id.headerMenu).click(R.id.footer_button_english)
        // During maintenance the menu entry opens the home page URL with a view intent instead of
        // the map screen.
        assertEquals(str(R.string.JAF_HOME_URL), app.outside.last { it.action == Intent.ACTION_VIEW }.data.toString())

        // logged out, the second login screen's English button
        app.click(R.id.headerMenu).click(R.id.footer_button_logout).pressDialog()
        app.click(R.id.member).pressDialog()     // the member card asks to log in
        assertOn(E08SecondLoginActivity::class.java, app)
        app.click(R.id.button_english)
        assertOn(E08SecondLoginActivity::class.java, app)
        // The login screen's English button stays on the same screen and shows the order-control
        // alert.
        assertTrue(app.screen(), app.texts().contains(str(R.string.orderControllAlertString)))
        app.pressDialog()
        assertTrue(StubServer.orders().isEmpty())

        // Clearing the flag lets the same button reach the map screen on the next tap.
        StubServer.maintenance = false
        app.click(R.id.button_english)
        assertOn(LocationEnglishActivity::class.java, app)
    }
}
