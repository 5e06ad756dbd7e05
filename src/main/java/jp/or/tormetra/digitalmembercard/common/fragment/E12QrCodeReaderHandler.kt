/*
 * Handler bound to the main looper, so messages posted from any thread reach the listener on the
 * UI thread. Messages whose obj isn't an Intent, or that arrive before a listener is set, are
 * dropped.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * QRコード読取結果(Message.obj の Intent)をメインスレッドでリスナーへ渡す
 */
class E12QrCodeReaderHandler : Handler(Looper.getMainLooper()) {
    interface QrCodeScanListener {
        fun resultQrCodeScan(intent: Intent)
    }

    private var listener: QrCodeScanListener? = null

    fun setQrCodeScanListener(l: QrCodeScanListener) {
        listener = l
    }

    override fun handleMessage(msg: Message) {
        (msg.obj as? Intent)?.let { listener?.resultQrCodeScan(it) }
    }
}
