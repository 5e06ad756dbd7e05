package jp.or.tormetra.rescue

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.ListView
import jp.or.tormetra.digitalmembercard.AppDriver
import jp.or.tormetra.digitalmembercard.MemberTop
import jp.or.tormetra.digitalmembercard.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.PlaceGeocoder
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlaceGeocoder::class])
class CallJafTest {
    private fun standAt(lat: Double, lng: Double) {
        val lm = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; time = System.currentTimeMillis()
        })
    }

    private fun AppDriver.press(id: Int): AppDriver {
        find<View>(id).findViewById<View>(R.id.button).performClick()
        return settle()
    }

    @Test
    fun probe() {
        StubServer.reset()
        standAt(35.170915, 136.881537)
        val app = AppDriver().launch()
        MemberTop.logIn(app)
        app.click(R.id.loadService)
        println("P2 " + app.screen())
        app.click(R.id.button_check)
        println("P3 " + app.screen())
        val list = app.find<ListView>(R.id.list_car)
        list.getChildAt(0).findViewById<View>(R.id.radioButton).performClick()
        app.settle()
        app.press(R.id.button_confirm)
        println("P4 " + app.screen())
        app.click(R.id.imageButton_phone)
        println("P5 " + app.screen())
        app.click(R.id.button_call)
        println("P6 " + app.screen())
        if (app.dialog != null) app.pressDialog()
        println("OUT " + app.outside)
        println("ORDERS " + StubServer.orders())
        app.back()
        println("P7 " + app.screen())
        app.click(R.id.button_button_three2)
        println("P8 " + app.screen())
        if (app.dialog != null) app.pressDialog()
        app.click(R.id.button_engine_select3)
        println("P9 " + app.screen())
        app.click(R.id.button_key_trouble1)
        println("P10 " + app.screen())
        app.press(R.id.button_key_trouble)
        println("P11 " + app.screen())
        if (app.dialog != null) app.pressDialog()
        println("OUT " + app.outside)
        println("ORDERS " + StubServer.orders())
    }
}
