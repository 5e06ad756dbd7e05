package jp.or.tormetra.digitalmembercard

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import org.junit.rules.ExternalResource

// The car screens' forms (E39, E392) and the certificate scanner (E221), used as a user and the camera would.

/** Spinners tell their listener of a choice after layout, and never of "none" (-1), as on a device. */
class DeviceSpinners : ExternalResource() {
    override fun before() { System.setProperty("robolectric.useRealSpinnerSelection", "true") }
    override fun after() { System.clearProperty("robolectric.useRealSpinnerSelection") }
}

/** An input of a form row (the rows are includes sharing inner ids). */
fun AppDriver.field(row: Int, id: Int): EditText = find<View>(row).findViewById(id)

/** Chooses the entry showing [text] in the spinner of a form row. */
fun AppDriver.pick(row: Int, id: Int, text: String): AppDriver {
    val spinner = find<View>(row).findViewById<Spinner>(id)
    spinner.setSelection((0 until spinner.adapter.count).first { spinner.adapter.getItem(it).toString() == text })
    return settle()
}

/** The camera's part: each decoded text goes to the callback the screen registered with the scanner. */
fun AppDriver.scan(vararg texts: String): AppDriver {
    val field = BarcodeView::class.java.getDeclaredField("callback").apply { isAccessible = true }
    for (text in texts) {
        val callback = field.get(find<DecoratedBarcodeView>(R.id.qr_view).barcodeView) as BarcodeCallback
        callback.barcodeResult(BarcodeResult(Result(text, null, null, BarcodeFormat.QR_CODE), null))
        settle()
    }
    return this
}
