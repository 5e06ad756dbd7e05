/*
 * Robolectric tests of phoning the call centre from the road-service flow: the toolbar phone
 * button, the locked-in-car screen with its 119 option, the case without location permission, an
 * expired login and the call-centre list. PlaceGeocoder is installed as a shadow, and the
 * RescueFlow helpers set the device position, log in and fill in the phone and car steps.
 * toTroubleSelect() reaches the trouble screen and toCallJaf() goes on to the call screen. Dialled
 * numbers are read from the ACTION_DIAL intents the app sent out, and the order it registered is
 * read from StubServer.orders() and checked field by field.
 */
package jp.or.tormetra.rescue

import android.content.Context
import android.content.Intent
import jp.or.tormetra.digitalmembercard.AppDriver
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.rescue.RescueFlow.assertOn
import jp.or.tormetra.rescue.RescueFlow.press
import jp.or.tormetra.rescue.RescueFlow.str
import jp.or.tormetra.rescue.activity.CallCenterListActivity
import jp.or.tormetra.rescue.activity.CallJafActivity
import jp.or.tormetra.rescue.activity.ClientPlaceConfirmActivity
import jp.or.tormetra.rescue.activity.KeyTrouble2Activity
import jp.or.tormetra.rescue.activity.RequestConfirmActivity
import jp.or.tormetra.rescue.activity.TroubleSelectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.PlaceGeocoder
import stubserver.StubServer

/** Call JAF by phone with the location (toolbar phone button / D-18 → D-35, D-36 call centres). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlaceGeocoder::class])
class CallJafTest {
    private val nagoya = doubleArrayOf(35.170915, 136.881537)   // 愛知県: the Chubu control centre

    /** Launch, member, D-1, D-3 (phone, first car), D-6 at the device's position on an ordinary road: D-12. */
    private fun toTroubleSelect(at: DoubleArray, granting: Boolean = true): AppDriver {
        // The position is set before launch so that the location step reads it.
        RescueFlow.standAt(at[0], at[1])
        // grantPermissions must be set before launch; false makes the flow run without location
        // permission.
        val app = AppDriver().apply { grantPermissions = granting }.launch()
        RescueFlow.phoneAndCar(RescueFlow.memberToRoadService(app).click(R.id.button_check))
        assertOn(ClientPlaceConfirmActivity::class.java, app)
        app.click(R.id.button_button_three2)
        assertOn(TroubleSelectActivity::class.java, app)
        return app
    }

    /** D-12 out of fuel (regular) → D-31, its toolbar phone button → D-35. */
    private fun toCallJaf(app: AppDriver): AppDriver {
        app.click(R.id.button_engine_select4)
        press(app, R.id.button_re)
        assertOn(RequestConfirmActivity::class.java, app)
        app.click(R.id.imageButton_phone)
        assertOn(CallJafActivity::class.java, app)
        return app
    }

    /**
     * Resource integers are turned into strings because field() returns JSON values as strings.
     */
    private fun int(id: Int) = RuntimeEnvironment.getApplication().resources.getInteger(id).toString()

    /**
     * Keeps only the dial intents, as tel: URIs, in the order they were sent.
     */
    private fun dials(app: AppDriver) = app.outside.filter { it.action == Intent.ACTION_DIAL }.map { it.data.toString() }

    /**
     * Gson's get returns null for a missing key, so an absent field becomes "" and fails the
     * equality check instead of throwing.
     */
    private fun field(o: com.google.gson.JsonObject, key: String) = o.get(key)?.asString ?: ""

    @Test
    fun memberCallsJafFromTheToolbarAndTheOrderCarriesThePlace() {
        StubServer.reset()
        val app = toCallJaf(toTroubleSelect(nagoya))
        // The call button shows a confirmation; accepting it dials and registers the order.
        app.click(R.id.button_call)
        assertTrue(app.screen(), app.texts().contains(str(R.string.rescue_call_jaf_5)))
        app.pressDialog()

        assertEquals(listOf("tel:" + str(R.string.rescue_callcenter_26)), dials(app))
        // single() also fails unless exactly one order was registered.
        val order = StubServer.orders().single()
        assertEquals("35.170915", field(order, "latitude"))
        assertEquals("愛知県名古屋市千種区今池1丁目", field(order, "reliefLocationAddress"))
        assertEquals("23", field(order, "prefectureCode"))
        assertEquals("30", field(order, "controlCenterCode"))
        assertEquals("5", field(order, "arrangementCode"))
        assertEquals("123456789012", field(order, "membershipNum"))
        assertEquals("09012345678", field(order, "telNum"))
        // The app keeps the order number in its filerescue preferences under the
        // rescue_reference_order key, and it must match the order's appOrderNum.
        val kept = RuntimeEnvironment.getApplication().getSharedPreferences("filerescue", Context.MODE_PRIVATE)
            .getString(str(R.string.rescue_reference_order), null)
        assertEquals(field(order, "appOrderNum"), kept)
    }

    @Test
    fun someoneLockedInTheCarCallsJafWithThePlaceOr119() {
        StubServer.reset()
        val app = toTroubleSelect(nagoya).click(R.id.button_engine_select3).click(R.id.button_key_trouble1)
        assertOn(KeyTrouble2Activity::class.java, app)

        // Calling 119 dials it directly after its dialog and registers no order.
        app.click(R.id.button_119)
        assertTrue(app.screen(), app.texts().contains("119" + str(R.string.rescue_call_jaf_6)))
        app.pressDialog()
        assertEquals(listOf("tel:119"), dials(app))
        assertTrue(StubServer.orders().isEmpty())

        // The key-trouble call that follows dials the centre and registers one order, whose codes
        // come from the app's integer resources.
        press(app, R.id.button_key_trouble)
        app.pressDialog()
        assertEquals("tel:" + str(R.string.rescue_callcenter_26), dials(app).last())
        val order = StubServer.orders().single()
        assertEquals("4", field(order, "arrangementCode"))
        assertEquals(int(R.integer.order_code_2), field(order, "orderCode"))
        assertEquals(int(R.integer.order_content_code_1), field(order, "orderContentCode"))
        assertEquals("愛知県名古屋市千種区今池1丁目", field(order, "reliefLocationAddress"))
    }

    @Test
    fun withoutLocationPermissionThePlaceIsTheMapsDefaultAndTheMainNumberIsDialled() {
        StubServer.reset()
        // Without permission the order's place is the map's default position rather than nagoya.
        val app = toTroubleSelect(nagoya, granting = false).click(R.id.button_engine_select3).click(R.id.button_key_trouble1)
        press(app, R.id.button_key_trouble)
        app.pressDialog()

        // From that default position the main number rescue_callcenter_22 is dialled, and the
        // order's prefecture code is 13.
        assertEquals(listOf("tel:" + str(R.string.rescue_callcenter_22)), dials(app))
        val order = StubServer.orders().single()
        assertEquals("35.689481", field(order, "latitude"))
        assertEquals("13", field(order, "prefectureCode"))
    }

    @Test
    fun whenGeocodingRefusesTheExpiredLoginTheCallStopsAtItsMessage() {
        StubServer.reset()
        val app = toCallJaf(toTroubleSelect(nagoya))
        StubServer.reset()   // the server no longer knows this login
        app.click(R.id.button_call)

        // The call stops at the expired-login message, and no dial intent is sent.
        assertTrue(app.screen(), app.texts().contains("ログイン情報の有効期限が切れました。再度ログインしてください。"))
        assertTrue(dials(app).isEmpty())
    }

    @Test
    fun theCallCentreListDialsTheChosenCentre() {
        StubServer.reset()
        val app = AppDriver().launch()
        // RescueFlow.sendFuelRequest leaves the app on a screen whose button_button_three2 opens
        // the call-centre list.
        RescueFlow.sendFuelRequest(app)
        app.click(R.id.button_button_three2)
        assertOn(CallCenterListActivity::class.java, app)
        assertTrue(app.screen(), app.texts().containsAll(listOf(str(R.string.rescue_callcenter_11), str(R.string.rescue_callcenter_26))))
        // button3 chooses the rescue_callcenter_26 centre; its confirmation names that centre and
        // the dial carries its number.
        press(app, R.id.button3)
        assertTrue(app.screen(), app.texts().contains(str(R.string.rescue_callcenter_26) + str(R.string.rescue_call_jaf_6)))
        app.pressDialog()
        assertEquals(listOf("tel:" + str(R.string.rescue_callcenter_26)), dials(app))
    }
}
