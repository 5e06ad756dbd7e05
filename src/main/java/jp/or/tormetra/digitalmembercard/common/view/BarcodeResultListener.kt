/*
 * Receives a scanner's decoded result and its candidate result points; CommonBarcodeView forwards
 * both to this.
 */
package jp.or.tormetra.digitalmembercard.common.view

import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeResult

/**
 * [BarcodeResultListener]
 * バーコードスキャン処理でガイドとか読み取り結果を受け取りたい時に使用
 *
 */
interface BarcodeResultListener {
    fun barcodeResult(result: BarcodeResult?)
    fun possibleResultPoints(resultPoints: List<ResultPoint>?)
}
