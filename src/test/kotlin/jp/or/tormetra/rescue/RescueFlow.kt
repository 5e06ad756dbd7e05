package jp.or.tormetra.rescue

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.ListView
import jp.or.tormetra.digitalmembercard.AppDriver
import jp.or.tormetra.digitalmembercard.MemberTop
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.rescue.activity.ClientPlaceConfirmActivity
import jp.or.tormetra.rescue.activity.RequestCompleteActivity
import jp.or.tormetra.rescue.activity.RequestConfirmActivity
import jp.or.tormetra.rescue.activity.TroubleSelectActivity
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The road-service request as a member makes it on a fresh install: log in, close the notice on the
 * top screen, road service, requester and car, place, trouble, confirmation, send.
 */
object RescueFlow {
    /** 東京都千代田区丸の内1丁目 in the stand-in's places. */
    const val TOKYO_LAT = 35.681236
    const val TOKYO_LNG = 139.767125

    fun str(id: Int): String = RuntimeEnvironment.getApplication().getString(id)

    fun assertOn(cls: Class<*>, app: AppDriver) = assertEquals(app.screen(), cls, app.current.javaClass)

    /** The position fix the phone's location provider hands on. */
    fun standAt(lat: Double, lng: Double) {
        val lm = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; time = System.currentTimeMillis()
        })
    }

    /** Clicks the button of an included button template (the view R.id.button inside [include]). */
    fun press(app: AppDriver, include: Int): AppDriver {
        app.find<View>(include).findViewById<View>(R.id.button).performClick()
        return app.settle()
    }

    /** Launch, log in as the seed member and open road service from the top screen (D-1). */
    fun memberToRoadService(app: AppDriver = AppDriver().launch()): AppDriver {
        MemberTop.logIn(app)
        if (app.dialog != null) app.tapText(str(R.string.e28_button_title))   // the top screen's important notice
        return app.click(R.id.loadService)
    }

    /** D-3: the contact phone through its edit screen, the car in list row [row], decide. */
    fun phoneAndCar(app: AppDriver, phone: String = "09012345678", row: Int = 0): AppDriver {
        press(app, R.id.button_edit_phone)
        app.type(R.id.phonenumber, phone).tapText(str(R.string.rescue0_98)).back()
        app.find<ListView>(R.id.list_car).getChildAt(row).findViewById<View>(R.id.radioButton).performClick()
        return press(app.settle(), R.id.button_confirm)
    }

    /** From launch to the trouble choice: member, Tokyo, an ordinary road. */
    fun toTroubleSelect(app: AppDriver = AppDriver().launch()): AppDriver {
        standAt(TOKYO_LAT, TOKYO_LNG)
        phoneAndCar(memberToRoadService(app).click(R.id.button_check))
        assertOn(ClientPlaceConfirmActivity::class.java, app)
        app.click(R.id.button_button_three2)
        assertOn(TroubleSelectActivity::class.java, app)
        return app
    }

    /** From launch to the request sent: out of fuel (regular); returns the order number the server gave. */
    fun sendFuelRequest(app: AppDriver = AppDriver().launch()): String {
        toTroubleSelect(app).click(R.id.button_engine_select4)
        press(app, R.id.button_re)
        assertOn(RequestConfirmActivity::class.java, app)
        press(app, R.id.button_send_request)
        assertOn(RequestCompleteActivity::class.java, app)
        return jp.or.tormetra.rescue.common.PreferencesRescueUtil.getString(jp.or.tormetra.rescue.common.PreferenceRescueKey.APPORDERNUMBER)
    }
}
