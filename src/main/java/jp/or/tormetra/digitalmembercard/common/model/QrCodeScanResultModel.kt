/*
 * Turns a scanned QR result stored in a Bundle into a model holding a URL, a name and a code.
 * fromBundle reads the SCAN_RESULT entry, splits it into a URL and a parameter line with getItems,
 * then parses that line with getMemberInfo. Each step returns null early, so a model is only built
 * when all three strings are non-empty.
 */
package jp.or.tormetra.digitalmembercard.common.model

import android.os.Bundle

import jp.or.tormetra.digitalmembercard.extension.splitOfNewLine

class QrCodeScanResultModel(
    var url: String,
    var name: String,
    var code: String
) : BaseModel() {

    companion object {
        fun fromBundle(bundle: Bundle): QrCodeScanResultModel? {
            val scanResult = bundle.getScanResult() ?: return null
            if (scanResult.isEmpty()) {
                return null
            }
            val (url, params) = scanResult.getItems()
            if (url.isEmpty() || params.isEmpty()) {
                return null
            }
            // Null when the parameter line cannot be parsed or when the parsed model lacks a name
            // or code.
            val (name, code) = params.getMemberInfo() ?: return null
            if (name.isEmpty() || code.isEmpty()) {
                return null
            }

            return QrCodeScanResultModel(url, name, code)
        }

        private fun Bundle.getScanResult(): String? {
            return if (this.containsKey("SCAN_RESULT")) {
                this["SCAN_RESULT"]?.toString()
            } else {
                null
            }
        }

        // First line is the URL, second line holds the member parameters
        private fun String.getItems(): Pair<String, String> {
            val strs = this.splitOfNewLine()
            // A result with fewer than two lines yields two empty strings, which fromBundle then
            // rejects, and any lines after the second are ignored.
            val (url, params) = if (strs.size >= 2) {
                Pair(strs[0], strs[1])
            } else {
                Pair("", "")
            }
            return Pair(url, params)
        }

        private fun String.getMemberInfo(): Pair<String, String>? {
            val model = QrCodeParameterModel.fromParam(this)
            val name = model?.name ?: return null
            val code = model.code ?: return null
            return Pair(name, code)
        }
    }
}
