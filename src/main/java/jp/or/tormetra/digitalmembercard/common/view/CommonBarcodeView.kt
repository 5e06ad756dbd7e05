/*
 * Inflates a scan-frame layout into itself and starts a single decode on its barcode view as soon
 * as it is constructed. Decoder callbacks are relayed to an optional listener. The host must call
 * resume and pause from its own lifecycle so the camera runs only while the screen is active.
 */
package jp.or.tormetra.digitalmembercard.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.databinding.ViewCommonBarcodeBinding

/**
 * [CommonBarcodeView]
 * スキャン枠を囲むviewをxmlから作成
 *
 */
class CommonBarcodeView : ConstraintLayout, BarcodeCallback {
    /**
     * While this is null, scan results and result points are dropped.
     */
    var barcodeResultListener: BarcodeResultListener? = null

    constructor(context: Context) : super(context) {
        bind()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        bind()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        bind()
    }

    /** バーコードスキャンView */
    lateinit var binding: ViewCommonBarcodeBinding

    /**
     * Every constructor calls this, so binding is set before resume, pause or any callback can use
     * it.
     */
    private fun bind() {
        // binding 初期化
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_common_barcode,
            this,
            true
        )
        // バーコードスキャン開始
        binding.barcodeView.decodeSingle(this)
    }

    /**
     *
     * onResume
     */
    fun resume() {
        binding.barcodeView.resume()
    }

    /**
     * pause
     */
    fun pause() {
        binding.barcodeView.pause()
    }

    override fun barcodeResult(result: BarcodeResult?) {
        // The result is forwarded as received, including null.
        barcodeResultListener?.barcodeResult(result)
    }

    override fun possibleResultPoints(resultPoints: List<ResultPoint>?) {
        barcodeResultListener?.possibleResultPoints(resultPoints)
    }
}
