/*
 * Fetches vehicle inspection details from the web API and parses the reply with Gson into this
 * model, whose status field decides success. getCarInpection posts the params, then passes the raw
 * inspection JSON to onCompletion when the status is OK, or passes the parsed model with its error
 * fields to onError. Transport failures reach onError with null. The most recent request is kept
 * in the companion's shared request field.
 */
package jp.or.tormetra.digitalmembercard.common.model

import com.github.kittinunf.fuel.core.Request
import com.google.gson.Gson
import com.google.gson.JsonObject
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.common.CommonWebApiType
import jp.or.tormetra.digitalmembercard.common.MypageAPIErrorInterface
import jp.or.tormetra.digitalmembercard.common.WebApiStatus
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor
import jp.or.tormetra.util.CrashlyticsUtil

// クルマ・車検詳細の取得
class CarInspectionModel : MypageAPIErrorInterface {
    var status: String? = null

    var carinspection: JsonObject? = null

    override var errorBrowser: String? = null

    override var errorCode: String? = null

    override var errorMessage: String? = null

    override var errorText: String? = null

    override var errorUrl: String? = null

    val isOk: Boolean
        get() = status == WebApiStatus.OK.rawValue

    companion object {

        /**
         * Every getCarInpection call overwrites this, so it only refers to the most recent
         * request.
         */
        var request: Request? = null

        /**
         * jsonからCarInspectionModelに変換
         * @param json String
         * @return CarInspectionModel?
         */
        internal fun fromJson(json: String): CarInspectionModel? {
            try {
                val model = Gson().fromJson(json, CarInspectionModel::class.java)
                AppLog.d("！fromJson:\n$model")
                return model

            } catch (e: Exception) {
                // Parse failures are logged with the raw JSON and return null instead of throwing.
                CrashlyticsUtil.errorLog("CarInspectionModel:::fromJson::json:$json", e)
                return null
            }
        }

        /**
         * クルマ・車検詳細の取得
         * @param params List<Pair<String, String>>
         * @param onCompletion 成功時に車検詳細のJSON文字列を受け取る
         * @param onError 失敗時に呼ばれる（通信エラー時はnull）
         */
        fun getCarInpection(
            params: List<Pair<String, String>>,
            onCompletion: (json: String) -> Unit,
            onError: (model: CarInspectionModel?) -> Unit
        ) {
            request = CommonWebApiAccessor.postRequest(CommonWebApiType.CAR_INSPECTION,
                params,
                null,
                { json: String ->
                    AppLog.d("json: $json")
                    // An unparsable reply becomes an empty model whose null status fails isOk, so
                    // it is reported through onError.
                    val model = fromJson(json) ?: CarInspectionModel()
                    if (model.isOk) {
                        // Passes the inspection object back as a JSON string rather than as a
                        // parsed model.
                        onCompletion(model.carinspection.toString())

                    } else {
                        onError(model)
                        AppLog.d("errorMessage: $json")
                    }
                }, {
                onError(null)
            })
        }
    }
}
