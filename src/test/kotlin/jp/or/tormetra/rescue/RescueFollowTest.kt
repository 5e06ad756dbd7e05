/*
 * Follows a sent road-service request after it is sent: each test resets the stub server and sends
 * a fuel request through RescueFlow. It then moves the order on with StubServer.advanceOrder and
 * lets time pass so the app's periodic checks see the new state. The chat helpers call the stub's
 * chat endpoint over HTTP as the call centre would. That lets a test plant a message before the
 * chat screen opens, and read back what the app posted. Cancelling is checked on both sides: the
 * cancel code the server records, and the local Realm copy that has to go.
 */
package jp.or.tormetra.rescue

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.dordarex.spikachatmodule.ChatActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.realm.Realm
import jp.or.tormetra.digitalmembercard.AppDriver
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.activity.SimpleTopActivity
import jp.or.tormetra.digitalmembercard.common.view.BottomButtonLayout
import jp.or.tormetra.rescue.Model.ServiceRequestModel
import jp.or.tormetra.rescue.RescueFlow.assertOn
import jp.or.tormetra.rescue.RescueFlow.press
import jp.or.tormetra.rescue.RescueFlow.str
import jp.or.tormetra.rescue.activity.RequestCancelCompleteActivity
import jp.or.tormetra.rescue.activity.RequestHistoryActivity
import jp.or.tormetra.rescue.activity.RequestResultActivity
import jp.or.tormetra.rescue.activity.RescueCarPositionActivity
import jp.or.tormetra.rescue.activity.RoadServiceRequestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Follow, contact or cancel a sent request. */
@RunWith(RobolectricTestRunner::class)
class RescueFollowTest {

    /** Time passes on the phone (the app's timers run), then the app settles. */
    private fun passTime(app: AppDriver, seconds: Long): AppDriver {
        // Idling the main looper runs every delayed task falling due within the given seconds; the
        // tests pass 120 so at least one status check falls inside each call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        // settle lets the driver finish the screens and dialogs those tasks started.
        return app.settle()
    }

    private fun text(app: AppDriver, id: Int) = app.find<TextView>(id).text.toString()

    /** The chat backend as the call centre uses it: GET the room, or POST a message to it. */
    private fun chat(room: String, post: JsonObject? = null): JsonObject {
        // A GET names the room in the query; a POST has no query and carries the room in its JSON
        // body. Callers use the order number as the room.
        val c = URL("http://127.0.0.1:18080/chat/messages" + if (post == null) "?roomID=$room" else "").openConnection() as HttpURLConnection
        if (post != null) {
            c.requestMethod = "POST"
            // doOutput must be set before outputStream is taken, or the connection will not accept
            // a body.
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(post.toString().toByteArray()) }
        }
        // Both verbs read the reply as one JSON object; an error status makes inputStream throw an
        // IOException, which fails the test.
        return c.inputStream.use { JsonParser.parseString(String(it.readBytes())).asJsonObject }
    }

    private fun callCentreSays(room: String, text: String) = chat(room, JsonObject().apply {
        addProperty("roomID", room); addProperty("userID", "callcentre"); addProperty("name", "JAF"); addProperty("text", text)
    })

    private fun chatMessage(app: AppDriver, text: String): AppDriver {
        // The chat input has no id here, so it is found by type; single() fails unless the window
        // holds exactly one EditText.
        val input = app.current.window.decorView.findViewsWithType<EditText>().single()
        input.setText(text)
        return app.tapText("送信")
    }

    /**
     * Depth-first search of the view tree. A view that matches cls is returned without searching
     * its children.
     */
    private fun <T : View> View.findViewsWithType(cls: Class<T>): List<T> = when {
        cls.isInstance(this) -> listOf(cls.cast(this))
        this is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).findViewsWithType(cls) }
        else -> emptyList()
    }

    private inline fun <reified T : View> View.findViewsWithType() = findViewsWithType(T::class.java)

    @Test
    fun memberFollowsTheCarTalksToTheCallCentreAndCancels() {
        StubServer.reset()
        val app = AppDriver().launch()
        // The order number is also the chat room used below.
        val number = RescueFlow.sendFuelRequest(app)

        // the call centre takes the order; the request screen's status follows on the next check
        StubServer.advanceOrder(number)
        StubServer.advanceOrder(number)
        passTime(app, 120)
        assertEquals("受付完了", text(app, R.id.text_request_complete2))

        // a car sets out: the request screen hands over to the car's position
        StubServer.advanceOrder(number)
        passTime(app, 120)
        assertOn(RescueCarPositionActivity::class.java, app)
        app.pressDialog()   // the notice on opening the map
        assertEquals(str(R.string.rescue_reception_status_3), text(app, R.id.text_status))
        val screen = app.current as RescueCarPositionActivity
        // The car's starting latitude, compared once the arrival dialog shows.
        val start = screen.serviceCarPoint.latitude
        // each check the car comes closer, until the screen tells it is about to arrive
        var checks = 0
        // Runs at most six 120-second passes (checks 0 to 5) and stops as soon as a dialog
        // appears; the assertion after it fails if none did.
        while (app.dialog == null && checks++ < 6) passTime(app, 120)
        assertTrue(app.screen(), app.texts().contains(str(R.string.rescue_car_position_alert)))
        // Between checks the stub moves the car so its latitude only falls, which is how closer is
        // measured here.
        assertTrue(screen.serviceCarPoint.latitude < start)
        app.pressDialog()

        // the details of the request
        app.click(R.id.button_result)
        assertOn(RequestResultActivity::class.java, app)
        assertTrue(app.screen(), app.texts().containsAll(listOf("東京都千代田区丸の内1丁目", "山田 太郎", "090-1234-5678")))

        // chat: the call centre's message is there, and the member's answer reaches it
        callCentreSays(number, "まもなく到着します")
        app.click(R.id.button_chat)
        assertOn(ChatActivity::class.java, app)
        assertTrue(app.screen(), app.texts().contains("JAF: まもなく到着します"))
        chatMessage(app, "白いセダンです")
        val messages = chat(number).getAsJsonArray("messages")
        // Index 0 is the planted message and index 1 the member's reply, so the reply must reach
        // the server after it.
        assertEquals("白いセダンです", messages[1].asJsonObject.get("text").asString)
        // After the member viewed the room, the planted message's seenBy list holds exactly one
        // reader.
        assertEquals(1, messages[0].asJsonObject.getAsJsonArray("seenBy").size())
        app.back()

        // cancel with a reason: the server drops the order, the app its copy, the history is empty
        assertOn(RequestResultActivity::class.java, app)
        // The cancel button asks first; answering yes opens the cancel screen.
        app.click(R.id.button_cancel).pressDialog()
        assertOn(RequestCancelCompleteActivity::class.java, app)
        app.find<View>(R.id.spinner_order_cancel_reason).findViewById<Spinner>(R.id.spinne_req_spinnerr).setSelection(1)
        app.settle().tapText(str(R.string.rescue_request_cancel_button))
        assertTrue(app.screen(), app.texts().contains(str(R.string.rescue40_3)))
        app.pressDialog()
        assertTrue(app.find<View>(R.id.cancel_after_text).isShown)
        val order = StubServer.orders().single()
        assertEquals("602", order.get("cancelCode").asString)
        // After cancelling, no ServiceRequestModel row is left in Realm.
        Realm.getDefaultInstance().use { assertEquals(0, it.where(ServiceRequestModel::class.java).count()) }
        press(app, R.id.button_history)
        assertOn(RequestHistoryActivity::class.java, app)
        assertEquals(str(R.string.rescue_request_history_3), text(app, R.id.text_no_service))
    }

    @Test
    fun approachDialogOnAnotherScreenOpensTheMap() {
        StubServer.reset()
        val app = AppDriver().launch()
        val number = RescueFlow.sendFuelRequest(app)
        // Leaves the request flow, so the approach dialog must come up on the top screen instead.
        press(app, R.id.button_top)
        assertOn(SimpleTopActivity::class.java, app)
        // Three advances, the same count that moved the request screen onto the car map in the
        // first test.
        repeat(3) { StubServer.advanceOrder(number) }
        var checks = 0
        // Up to eight 120-second passes here, against six on the map screen.
        while (app.dialog == null && checks++ < 8) passTime(app, 120)
        assertTrue(app.screen(), app.texts().contains(str(R.string.rescue_car_position_alert)))
        app.tapText(str(R.string.approach_rescue_car_show_map))
        assertOn(RescueCarPositionActivity::class.java, app)
    }

    @Test
    fun acceptedRequestRaisesTheBadgesAndTheHistoryOpensIt() {
        StubServer.reset()
        val app = AppDriver().launch()
        val number = RescueFlow.sendFuelRequest(app)
        press(app, R.id.button_top)
        // the call centre accepts while the member is on the top screen: the badges come up
        repeat(2) { StubServer.advanceOrder(number) }
        passTime(app, 120)
        assertTrue(app.find<View>(R.id.headerMenuBadge).isShown)
        // a second request is not started while one is open: the history instead
        app.click(R.id.loadService)
        assertOn(SimpleTopActivity::class.java, app)
        assertTrue(app.screen(), app.texts().contains(str(R.string.rescue0_dont_request)))
        app.pressDialog()
        assertOn(RequestHistoryActivity::class.java, app)
        assertTrue(app.screen(), app.texts().containsAll(listOf(str(R.string.rescue_request_history_1), "レギュラー", "東京都千代田区丸の内1丁目")))
        val row = app.find<android.widget.ListView>(R.id.list_history).getChildAt(0)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.image_unread).visibility)
        // Opens the history row found by its text.
        app.clickItem(R.id.list_history, "レギュラー")
        assertOn(RequestResultActivity::class.java, app)
        assertTrue(app.screen(), app.texts().contains(str(R.string.rescue_request_result_5)))
    }

    @Test
    fun cancelNeedsAReasonAndAnOtherReasonNeedsItsText() {
        StubServer.reset()
        val app = AppDriver().launch()
        val number = RescueFlow.sendFuelRequest(app)
        app.click(R.id.text_button_three)
        // The third option of this screen's choice asks first; answering yes opens the cancel
        // screen.
        app.click(R.id.button_button_three3).pressDialog()
        assertOn(RequestCancelCompleteActivity::class.java, app)
        // The enabled state is read through the BottomButtonLayout's binding, since that button
        // only greys out.
        val button = (app.find<View>(R.id.bottom_button_layout) as BottomButtonLayout).bottomButton.binding.button   // greyed out while not enabled
        assertFalse(button.isEnabled)                     // no reason chosen yet
        app.find<View>(R.id.spinner_order_cancel_reason).findViewById<Spinner>(R.id.spinne_req_spinnerr).setSelection(3)   // その他
        app.settle()
        // Choosing その他 alone keeps the button disabled until its text is filled in.
        assertFalse(button.isEnabled)                     // "other" wants its text
        // 31 characters, one over the 30 allowed: this is caught on the tap with an error message,
        // not by disabling the button.
        app.type(R.id.input_req_editText, "a".repeat(31))
        app.tapText(str(R.string.rescue_request_cancel_button))
        assertTrue(app.find<View>(R.id.text_error_message).isShown)   // over 30 characters
        // The refused cancel reached the server as nothing: the order still has no cancelCode.
        assertEquals(null, StubServer.orders().single().get("cancelCode"))
        app.type(R.id.input_req_editText, "場所を間違えた")
        assertTrue(button.isEnabled)
        app.tapText(str(R.string.rescue_request_cancel_button)).pressDialog()
        val order = StubServer.orders().single()
        assertEquals(number, order.get("appOrderNum").asString)
        // The その他 reason is recorded as cancelCode "699", with the typed text in cancelReason.
        assertEquals("699", order.get("cancelCode").asString)
        assertEquals("場所を間違えた", order.get("cancelReason").asString)
    }

    @Test
    fun emptyChatMessageIsNotSent() {
        StubServer.reset()
        val app = AppDriver().launch()
        val number = RescueFlow.sendFuelRequest(app)
        app.click(R.id.text_button_three)
        app.click(R.id.button_button_three1)
        assertOn(ChatActivity::class.java, app)
        // A message of spaces only is dropped, so the room stays empty.
        chatMessage(app, "  ")
        assertEquals(0, chat(number).getAsJsonArray("messages").size())
    }

    @Test
    fun olderRescueScreensOpenWhenStarted() {
        StubServer.reset()
        val app = AppDriver().launch()
        RescueFlow.sendFuelRequest(app)
        // Each screen with the text it must show; null means the test only checks that the screen
        // opens.
        val screens = listOf(
            jp.or.tormetra.rescue.activity.RescueCarHistoryActivity::class.java to str(R.string.rescue1_1),
            jp.or.tormetra.rescue.activity.ReservationCancelCompleteActivity::class.java to str(R.string.rescue_reservation_cancel_complete_3),
            jp.or.tormetra.rescue.activity.CarDetailEditSingleActivity::class.java to null,
            jp.or.tormetra.rescue.activity.PriceWebViewActivity::class.java to null)
        for ((cls, shown) in screens) {
            // Every intent carries the price URL extra, so one loop can start all four screens.
            app.current.startActivity(android.content.Intent(app.current, cls)
                .putExtra(jp.or.tormetra.rescue.activity.PriceWebViewActivity.EXTRA_URL, str(R.string.price_url)))
            app.settle()
            assertOn(cls, app)
            if (shown != null) assertTrue(app.screen(), app.texts().contains(shown))
            // Back returns to the same underlying screen before the next one is started.
            app.back()
        }
        // the old history screen still leads to the request's details
        app.current.startActivity(android.content.Intent(app.current, jp.or.tormetra.rescue.activity.RescueCarHistoryActivity::class.java))
        // The old history screen's result button must still open the request's details.
        app.settle().click(R.id.button_result)
        assertOn(RequestResultActivity::class.java, app)
        assertTrue(app.screen(), app.texts().contains("東京都千代田区丸の内1丁目"))
    }
}
