/*
 * Shows a QR code reader view and hands the scanned text back to the activity that started it. The
 * reader view's barcodeResultListener is this fragment, so each non-null scan is packed into an
 * Intent with SCAN_RESULT and SCAN_RESULT_FORMAT extras and posted to E12QrCodeReaderHandler with
 * a 1500 ms delay. The fragment is also registered as that handler's QrCodeScanListener, and its
 * resultQrCodeScan sets RESULT_OK with the intent and finishes the host activity. The close button
 * finishes the activity without setting a result.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeResult

import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.view.BarcodeResultListener
import jp.or.tormetra.digitalmembercard.common.view.setOnCloseClickListener
import jp.or.tormetra.digitalmembercard.databinding.FragmentE12QrCodeReaderBinding
import jp.or.tormetra.util.AnalyticsUtil

class E12QrCodeReaderFragment : Fragment(), BarcodeResultListener, E12QrCodeReaderHandler.QrCodeScanListener {
    private lateinit var mBinding: FragmentE12QrCodeReaderBinding
    /**
     * One handler per fragment instance. initView registers this fragment as its listener, and
     * sendReplyMessage posts to it.
     */
    private val mE12QrCodeReaderHandler = E12QrCodeReaderHandler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_12.rawValue)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setViewDataBinding(inflater, container)
        initView()
        return mBinding.root
    }

    private fun setViewDataBinding(inflater: LayoutInflater, container: ViewGroup?) {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_e12_qr_code_reader,
            container, false
        )
        // Set right after inflation so that scan callbacks from the reader view reach
        // barcodeResult below.
        mBinding.qrCodeReaderView.barcodeResultListener = this
    }

    private fun initView() {
        mBinding.qrCodeReaderView.setOnCloseClickListener { onClose() }
        mE12QrCodeReaderHandler.setQrCodeScanListener(this)
    }

    private fun onClose() {
        activity?.finish()
    }

    override fun onResume() {
        super.onResume()
        // The reader is resumed and paused together with the fragment, so scanning only runs while
        // the screen is in the foreground.
        mBinding.qrCodeReaderView.resume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.qrCodeReaderView.pause()
    }

    override fun barcodeResult(result: BarcodeResult?) {
        // A null result is dropped and nothing is posted to the handler.
        result ?: return
        sendReplyMessage(getIntentBarcodeResult(result))
    }

    /**
     * Candidate points found during scanning are ignored.
     */
    override fun possibleResultPoints(resultPoints: List<ResultPoint>?) {
    }

    override fun resultQrCodeScan(intent: Intent) {
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    private fun getIntentBarcodeResult(rawResult: BarcodeResult): Intent {
        var intent = Intent()
        intent.putExtra("SCAN_RESULT", rawResult.text)
        intent.putExtra("SCAN_RESULT_FORMAT", rawResult.barcodeFormat.toString())
        return intent
    }

    private fun sendReplyMessage(intent: Intent) {
        // Message.obtain sets the handler as the target, what to 1 and obj to the intent. The
        // message is delivered 1500 ms after the scan.
        val message = Message.obtain(mE12QrCodeReaderHandler, 1, intent)
        mE12QrCodeReaderHandler.sendMessageDelayed(message, 1500L)
    }
}
