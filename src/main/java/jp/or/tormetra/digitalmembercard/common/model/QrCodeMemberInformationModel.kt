/*
 * Reads member details from a JSON array whose first element is a JSON string, and decodes that
 * string with Gson into number, type and applnumber.
 */
package jp.or.tormetra.digitalmembercard.common.model

import com.google.gson.Gson

import org.json.JSONArray

/**
 * QRコード会員情報モデルクラス.
 */
class QrCodeMemberInformationModel : BaseModel(){

    /** マイページ会員番号 */
    var number: String? = null

    /** マイページ会員のタイプ */
    var type: String? = null

    /** 仮申込の申し込み番号 */
    var applnumber: String? = null


    companion object {

        /**
         * fromData.
         */
        fun fromData(data: String): QrCodeMemberInformationModel {

            // Malformed input and an empty array throw from JSONArray or getString, and those
            // errors are not caught here.
            val jsonArray = JSONArray(data)
            val json = jsonArray.getString(0)
            return fromJson(json)
        }
        /**
         * fromJson.
         */
        private fun fromJson(json: String): QrCodeMemberInformationModel {
            return Gson().fromJson(json, QrCodeMemberInformationModel::class.java)
        }

    }
}
