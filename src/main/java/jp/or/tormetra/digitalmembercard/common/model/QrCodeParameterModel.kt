/*
 * Turns QR scan data into this model. The data is a JSON array whose first element holds the JSON
 * for name and code.
 */
package jp.or.tormetra.digitalmembercard.common.model

import com.google.gson.Gson

import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.util.CrashlyticsUtil

import org.json.JSONArray
import org.json.JSONException

/**
 * QRコードパラメータモデルクラス.
 * パラメータを取得する
 */
class QrCodeParameterModel : BaseModel() {
    /** QRコードのパラメータ "name"  */
    var name: String? = null
    /** QRコードのパラメータ "code"  */
    var code: String? = null

    companion object {

        /**
         * QRコード読み込みデータ処理.
         */
        fun fromParam(param: String): QrCodeParameterModel {
            var json = ""
            // On a JSONException the error is logged locally and to Crashlytics, then json keeps
            // its initial value and is still handed to fromJson.
            try {
                val jsonArray = JSONArray(param)
                json = jsonArray.getString(0)
            } catch (e: JSONException) {
                AppLog.e("QrCodeParameterModel:::fromParam::param:$param",e)
                val message = "QrCodeParameterModel:::fromParam::param:$param"
                CrashlyticsUtil.errorlog(message,e.toString())
            }
            return fromJson(json)
        }

        /**
         * fromJson.
         */
        private fun fromJson(json: String): QrCodeParameterModel {
            // Gson fills name and code from JSON keys of the same name and ignores any other keys.
            return Gson().fromJson(json, QrCodeParameterModel::class.java)
        }

    }
}
