/*
 * Walks the road-service request screens against the stub server, checking what they show and the
 * order the server receives. Each test resets the stub server and, where the place matters, sets a
 * GPS fix before the place screen reads it. RescueFlow carries the shared steps (login, phone and
 * car, reaching the trouble choice). pick and press drive the spinner and button templates that
 * the screens include. field reads the received order back from JSON, turning an absent key into
 * an empty string, so a missing field fails as a mismatch.
 */
package jp.or.tormetra.rescue

import android.widget.EditText
import android.widget.RadioButton
import io.realm.Realm
import jp.or.tormetra.digitalmembercard.AppDriver
import jp.or.tormetra.digitalmembercard.MemberTop
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.activity.SimpleTopActivity
import jp.or.tormetra.rescue.Model.ServiceRequestModel
import jp.or.tormetra.rescue.RescueFlow.assertOn
import jp.or.tormetra.rescue.RescueFlow.press
import jp.or.tormetra.rescue.RescueFlow.str
import jp.or.tormetra.rescue.activity.ClientDataConfirmActivity
import jp.or.tormetra.rescue.activity.ClientDataInputActivity
import jp.or.tormetra.rescue.activity.ClientPlaceConfirmActivity
import jp.or.tormetra.rescue.activity.HighwayCallActivity
import jp.or.tormetra.rescue.activity.LoadServiceRequestActivity
import jp.or.tormetra.rescue.activity.RequestCompleteActivity
import jp.or.tormetra.rescue.activity.RequestConfirmActivity
import jp.or.tormetra.rescue.activity.RoadServiceRequestActivity
import jp.or.tormetra.rescue.activity.TroubleOtherInputActivity
import jp.or.tormetra.rescue.activity.TroubleSelectActivity
import jp.or.tormetra.rescue.common.PreferenceRescueKey
import jp.or.tormetra.rescue.common.PreferencesRescueUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** Request road rescue, from the top screen to the sent request. */
@RunWith(RobolectricTestRunner::class)
class RescueRequestTest {

    /**
     * An absent key gives "", so the expected value is never compared with null.
     */
    private fun field(o: com.google.gson.JsonObject, key: String) = o.get(key)?.asString ?: ""

    /** Chooses item [position] in the spinner of an included spinner template. */
    private fun pick(app: AppDriver, include: Int, position: Int) {
        // The spinner sits inside an included template under id spinne_req_spinnerr; settle lets
        // the selection's effects reach the screen before the next step.
        app.find<android.view.View>(include).findViewById<android.widget.Spinner>(R.id.spinne_req_spinnerr).setSelection(position)
        app.settle()
    }

    @Test
    fun memberSendsRoadServiceRequestFromTop() {
        StubServer.reset()
        val app = AppDriver().launch()
        // Set before the road-service screens open, so the place screen reads this fix.
        RescueFlow.standAt(RescueFlow.TOKYO_LAT, RescueFlow.TOKYO_LNG)
        RescueFlow.memberToRoadService(app)
        assertOn(RoadServiceRequestActivity::class.java, app)
        // The greeting is the member's name joined to the rescue1_6 string.
        assertTrue(app.screen(), app.texts().contains("山田太郎" + str(R.string.rescue1_6)))

        // D-3: the requester from the member data, the registered cars from the car list
        app.click(R.id.button_check)
        assertOn(ClientDataConfirmActivity::class.java, app)
        // The requester comes from the member data, and both registered cars are listed.
        assertTrue(app.screen(), app.texts().containsAll(listOf("山田 太郎", "メーカーA セダンA 白", "二輪 通勤用")))
        RescueFlow.phoneAndCar(app, "09012345678", 0)

        // the place under the map's pin, on an ordinary road; then out of fuel, regular
        assertOn(ClientPlaceConfirmActivity::class.java, app)
        // The ordinary-road choice, shown as 一般道 on the confirmation.
        app.click(R.id.button_button_three2)
        assertOn(TroubleSelectActivity::class.java, app)
        // Out of fuel, then regular, shown together as 燃料切れ レギュラー.
        app.click(R.id.button_engine_select4)
        press(app, R.id.button_re)

        assertOn(RequestConfirmActivity::class.java, app)
        assertTrue(app.screen(), app.texts().containsAll(listOf("東京都千代田区丸の内1丁目", "東京都", "一般道",
            "燃料切れ レギュラー", "1234 5678 9012", "090-1234-5678", "メーカーA", "品川 300 あ 1234")))
        press(app, R.id.button_send_request)

        assertOn(RequestCompleteActivity::class.java, app)
        val order = StubServer.orders().single()
        // Coordinates go as strings: the fix 35.681236 is sent as "35.681236".
        assertEquals("35.681236", field(order, "latitude"))
        assertEquals("東京都千代田区丸の内1丁目", field(order, "reliefLocationAddress"))
        assertEquals("09012345678", field(order, "telNum"))
        assertEquals("123456789012", field(order, "membershipNum"))
        // The first car's maker goes as code "101"; the guest test's maker goes as "102".
        assertEquals("101", field(order, "carMakerCode"))
        assertEquals("1234", field(order, "licencePlateNumber"))
        assertEquals("5", field(order, "arrangementCode"))
        // the app keeps the request under the number the server gave
        val number = field(order, "appOrderNum")
        // The app keeps the server's number in its preferences, and Realm holds the request under
        // the same number.
        assertEquals(number, PreferencesRescueUtil.getString(PreferenceRescueKey.APPORDERNUMBER))
        Realm.getDefaultInstance().use { realm ->
            val kept = realm.where(ServiceRequestModel::class.java).equalTo("appOrderNum", number).findFirst()!!
            assertEquals("燃料切れ", kept.orderName)
        }
    }

    @Test
    fun guestEntersRequesterAndCarAndMustFillTheRequiredFields() {
        StubServer.reset()
        RescueFlow.standAt(RescueFlow.TOKYO_LAT, RescueFlow.TOKYO_LNG)
        val app = AppDriver().launch().click(R.id.button_skip).click(R.id.button_next)
        // The guest path: first-run screens, then neither logging in nor registering.
        app.click(R.id.check_agree).click(R.id.button_start).click(R.id.button_not_use_login).click(R.id.button_later)
        // The top screen's notice appears only sometimes, so it is closed only when a dialog is
        // up.
        if (app.dialog != null) app.tapText(str(R.string.e28_button_title))
        app.click(R.id.loadService)
        // With no member data the greeting starts with rescue1_7 in place of a name.
        assertTrue(app.screen(), app.texts().contains(str(R.string.rescue1_7) + str(R.string.rescue1_6)))
        app.click(R.id.button_check)
        assertOn(ClientDataInputActivity::class.java, app)

        // D-2 with nothing filled in stays, with its alerts
        app.tapText(str(R.string.rescue0_99))
        assertOn(ClientDataInputActivity::class.java, app)
        assertTrue(app.find<android.view.View>(R.id.text_alert).isShown)

        app.find<EditText>(R.id.editText_family_name).setText("鈴木")
        app.find<EditText>(R.id.editText_given_name).setText("一郎")
        app.find<EditText>(R.id.editText_family_name_kana).setText("スズキ")
        app.find<EditText>(R.id.editText_given_name_kana).setText("イチロウ")
        app.type(R.id.phonenumber, "08011112222")
        // Not a member: the order carries memberType "2" and membershipSsoFlg "0".
        app.find<RadioButton>(R.id.radioButton_memberFalse).performClick()
        // Brand index 1 and model index 0 give メーカーB and ハッチバックB.
        pick(app, R.id.car_brand, 1)
        pick(app, R.id.car_name, 0)
        // The colour spinner uses the id spinne_spinnerr, so pick cannot reach it; index 1 is sent
        // as carColorCode "02".
        app.find<android.view.View>(R.id.car_color).findViewById<android.widget.Spinner>(R.id.spinne_spinnerr).setSelection(1)
        app.settle()
        app.tapText(str(R.string.rescue0_99))
        assertOn(ClientDataConfirmActivity::class.java, app)
        assertTrue(app.screen(), app.texts().containsAll(listOf("鈴木  一郎", "スズキ  イチロウ", "080-1111-2222", "メーカーB", "ハッチバックB")))
        press(app, R.id.button_confirm)
        assertOn(ClientPlaceConfirmActivity::class.java, app)
        // The first place option, shown as 自宅・駐車場 on the confirmation.
        app.click(R.id.button_button_three1)
        app.click(R.id.button_engine_select4)
        // High-octane this time, shown as 燃料切れ ハイオク.
        press(app, R.id.button_hi)
        assertOn(RequestConfirmActivity::class.java, app)
        assertTrue(app.screen(), app.texts().containsAll(listOf("鈴木  一郎", "080-1111-2222", "メーカーB", "ハッチバックB",
            str(R.string.rescue_request_confirm_11), "自宅・駐車場", "燃料切れ ハイオク")))
        press(app, R.id.button_send_request)
        assertOn(RequestCompleteActivity::class.java, app)
        val order = StubServer.orders().single()
        assertEquals("08011112222", field(order, "telNum"))
        assertEquals("鈴木  一郎", field(order, "nameKanji"))
        assertEquals("2", field(order, "memberType"))
        assertEquals("0", field(order, "membershipSsoFlg"))
        assertEquals("102", field(order, "carMakerCode"))
        assertEquals("02", field(order, "carColorCode"))
    }

    @Test
    fun orderControlClosedOrMaintenanceShowsTheNoticeInsteadOfTheRequest() {
        StubServer.reset()
        val app = AppDriver().launch()
        MemberTop.logIn(app)
        if (app.dialog != null) app.tapText(str(R.string.e28_button_title))
        // The first pass closes orders with maintenance off, and the second does the reverse.
        // Either one alone keeps road service on the top screen with the alert.
        for (closed in listOf(true, false)) {
            StubServer.orderClosed = closed
            StubServer.maintenance = !closed
            app.click(R.id.loadService)
            assertOn(SimpleTopActivity::class.java, app)
            assertTrue(app.screen(), app.texts().contains(str(R.string.orderControllAlertString)))
            app.pressDialog()
        }
        // open again: the next tap reaches D-1
        StubServer.maintenance = false
        app.click(R.id.loadService)
        assertOn(RoadServiceRequestActivity::class.java, app)
    }

    @Test
    fun placeOnHighwayOrInBusyArea() {
        StubServer.reset()
        val app = AppDriver().launch()
        RescueFlow.standAt(43.062096, 141.354376)     // 札幌: the stand-in has a busy notice for 北海道 (01)
        RescueFlow.phoneAndCar(RescueFlow.memberToRoadService(app).click(R.id.button_check))
        assertOn(ClientPlaceConfirmActivity::class.java, app)
        // From this fix the first place option first shows the area's busy notice; answering it
        // goes on to the trouble choice.
        app.click(R.id.button_button_three1)
        assertTrue(app.screen(), app.texts().any { it.startsWith("北海道地区では大雪") })
        app.pressDialog()
        assertOn(TroubleSelectActivity::class.java, app)

        // back on the place screen, the highway leads to the highway notice first
        app.back()
        assertOn(ClientPlaceConfirmActivity::class.java, app)
        // The highway option opens the highway notice screen, and continuing from it reaches the
        // trouble choice.
        app.click(R.id.button_button_three3)
        assertOn(HighwayCallActivity::class.java, app)
        press(app, R.id.button_continue)
        assertOn(TroubleSelectActivity::class.java, app)
    }

    @Test
    fun otherTroubleNeedsItsDescriptionWhichGoesWithTheOrder() {
        StubServer.reset()
        // The stub server is reset before the launch that toTroubleSelect makes.
        val app = RescueFlow.toTroubleSelect()
        app.click(R.id.button_engine_select6)
        press(app, R.id.choice8)        // その他のトラブル（上記以外）
        assertOn(TroubleOtherInputActivity::class.java, app)
        // the description is required for "other": left empty, the screen stays with its alert
        app.tapText(str(R.string.rescue0_16))
        assertOn(TroubleOtherInputActivity::class.java, app)
        assertTrue(app.find<android.view.View>(R.id.text_alert_required).isShown)
        app.type(R.id.accident_input, "ハンドルが重い")
        app.tapText(str(R.string.rescue0_16))
        assertOn(RequestConfirmActivity::class.java, app)
        assertTrue(app.screen(), app.texts().contains("その他 その他のトラブル"))
        press(app, R.id.button_send_request)
        val order = StubServer.orders().single()
        // The other-trouble order goes as orderCode "99", with the typed description in
        // specialNotes.
        assertEquals("99", field(order, "orderCode"))
        assertEquals("ハンドルが重い", field(order, "specialNotes"))
    }

    @Test
    fun aPunctureConfirmedAgainAfterGoingBackIsSentAsItWasChosen() {
        StubServer.reset()
        val app = RescueFlow.toTroubleSelect()
        // A puncture: one tyre toggled, then the required radio group answered before confirming.
        app.click(R.id.button_engine_select2)
        app.click(R.id.toggle_tire1)
        press(app, R.id.button_next)
        app.find<android.view.View>(R.id.accident_radio_reqired).findViewById<RadioButton>(R.id.radioButton1).performClick()
        app.tapText(str(R.string.rescue0_16))
        assertOn(RequestConfirmActivity::class.java, app)
        // back to the tyre screen, and on to the confirmation again
        app.back()
        app.tapText(str(R.string.rescue0_16))
        assertOn(RequestConfirmActivity::class.java, app)
        press(app, R.id.button_send_request)
        val order = StubServer.orders().single()
        // a puncture alone asks for no towing; the tyre written by the first tap changes nothing
        assertEquals("0", field(order, "towHopeFlg"))
    }

    @Test
    fun olderRequestScreenOpensWhenStarted() {
        StubServer.reset()
        val app = AppDriver().launch()
        MemberTop.logIn(app)
        // Started straight after login, with the notice left up, to show this screen still opens
        // and greets the member.
        app.current.startActivity(android.content.Intent(app.current, LoadServiceRequestActivity::class.java))
        app.settle()
        assertOn(LoadServiceRequestActivity::class.java, app)
        assertTrue(app.screen(), app.texts().contains("山田太郎" + str(R.string.rescue1_6)))
        app.click(R.id.button_check)
        assertOn(ClientDataConfirmActivity::class.java, app)
    }

    @Test
    fun memberViewsARegisteredCarAndAddsOneOnTheRequesterScreen() {
        StubServer.reset()
        val app = RescueFlow.memberToRoadService().click(R.id.button_check)
        assertOn(ClientDataConfirmActivity::class.java, app)
        // a registered car's details
        app.find<android.widget.ListView>(R.id.list_car).getChildAt(0).findViewById<android.view.View>(R.id.button).performClick()
        app.settle()
        assertOn(jp.or.tormetra.rescue.activity.CarDetailConfirmActivity::class.java, app)
        assertTrue(app.screen(), app.texts().containsAll(listOf("メーカーA", "セダンA", "白")))
        app.back()
        // a new car, registered with the member's cars and listed for this request
        press(app, R.id.button_add)
        assertOn(jp.or.tormetra.rescue.activity.CarDetailEditActivity::class.java, app)
        pick(app, R.id.car_brand, 1)
        pick(app, R.id.car_name, 0)
        // The plate digits go into the third field of the number-plate template.
        app.find<android.view.View>(R.id.car_numberplate).findViewById<EditText>(R.id.num_editText3).setText("7788")
        // Saving returns to the list only after back, where the new car then shows.
        app.tapText(str(R.string.rescue0_97))
        app.back()
        assertOn(ClientDataConfirmActivity::class.java, app)
        // The row text ends with a space after the model name.
        assertTrue(app.screen(), app.texts().contains("メーカーB ハッチバックB "))
    }

    @Test
    fun photoOfTheTroubleGoesWithTheOrder() {
        StubServer.reset()
        val app = RescueFlow.toTroubleSelect()
        app.click(R.id.button_engine_select6)
        press(app, R.id.choice3)        // パワーウィンドウ関連
        assertOn(TroubleOtherInputActivity::class.java, app)
        press(app, R.id.button_photo)
        // The driver recorded the chooser intent; the picked picture is delivered as that intent's
        // result.
        val picker = app.outside.last { it.action == android.content.Intent.ACTION_CHOOSER }   // camera or gallery
        // the member picks a picture in the gallery
        val photo = java.io.File(app.current.cacheDir, "picked.png")
        photo.writeBytes(java.util.Base64.getDecoder().decode(PNG))
        // RESULT_OK with the file URI stands for a picture chosen in the gallery.
        org.robolectric.Shadows.shadowOf(app.current).receiveResult(picker, android.app.Activity.RESULT_OK,
            android.content.Intent().setData(android.net.Uri.fromFile(photo)))
        app.settle()
        // The delete button appears only once a picture is attached.
        assertTrue(app.find<android.view.View>(R.id.button_delete_photo).isShown)
        app.tapText(str(R.string.rescue0_16))
        assertTrue(app.screen(), app.texts().contains("その他 パワーウィンドウ関連"))
        press(app, R.id.button_send_request)
        assertOn(RequestCompleteActivity::class.java, app)
        // The server saw a non-empty image with the order.
        assertTrue(StubServer.orders().single().get("imageBytes").asInt > 0)
    }

    companion object {
        /** A 4x4 PNG, as a picture in the phone's gallery. */
        const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAEElEQVR4nGM4IScHRwzEcQCxYxBBO0tjggAAAABJRU5ErkJggg=="
    }
}
