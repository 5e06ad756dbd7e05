/*
 * Shows the QR code / vehicle inspection certificate reading screen by setting its layout in
 * onCreate, with other behavior left to AppCommonActivity.
 */
package jp.or.tormetra.digitalmembercard.common.activity

import android.os.Bundle

import jp.or.tormetra.digitalmembercard.activity.AppCommonActivity
import jp.or.tormetra.digitalmembercard.R

/**
 * ＱＲコード読取り / 車検証読取り画面
 */
class E221QrCodeReaderCertificateActivity : AppCommonActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_e221_qrcode_certificate)
    }
}
