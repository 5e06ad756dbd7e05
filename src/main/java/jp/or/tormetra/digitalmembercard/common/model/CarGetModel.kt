/*
 * Fetches one car's details from the web API by id and hands the parsed car to the caller. The
 * companion tracks one active request. setRequest cancels whatever is stored before replacing it,
 * and finishConnection clears it. Both callbacks and the offline path clear the stored request
 * before reporting, so the field never outlives a finished exchange. An offline check passes a
 * blank car to onError, and a transport failure passes null.
 */
package jp.or.tormetra.digitalmembercard.common.model

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.requests.tryCancel
import com.google.gson.Gson
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.common.CommonWebApiKeyCarGet
import jp.or.tormetra.digitalmembercard.common.CommonWebApiType
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.WebApiStatus
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil
import jp.or.tormetra.util.CrashlyticsUtil

/**
 * One car data Web API receiver model
 */
class CarGetModel: BaseModel() {
    var status: String? = null
    /**
     * If the JSON lacks a cardata key, Gson leaves this default instance in place, so the
     * callbacks still get a non-null car.
     */
    var cardata: CarModel = CarModel()

    fun isOk(): Boolean {
        return this.status == WebApiStatus.OK.rawValue
    }

    companion object {
        private var mRequest: Request? = null

        fun fromId(
            id: String,
            onCompletion: (CarModel) -> Unit,
            onError: (CarModel?) -> Unit,
        ) {
            // オフラインエラー
            if (!CommonWebApiAccessor.isOnline()) {
                // Going offline also cancels any request still in flight from an earlier call.
                finishConnection()
                onError( CarModel() )
                return
            }

            // The token comes from preferences, and the member type is sent as it is, with no
            // remapping.
            val token = getToken()
            val list : List<Pair<String, String>> = listOf(
                CommonWebApiKeyCarGet.TYPE.rawValue to MypageMemberModel.memberTypeName(),
                CommonWebApiKeyCarGet.TOKEN.rawValue to token,
                CommonWebApiKeyCarGet.CARID.rawValue to id
            )
            // An unparsable response becomes an empty model whose null status fails isOk, so
            // onError receives its default blank car.
            val request =
                CommonWebApiAccessor.postRequest(
                    CommonWebApiType.GET_CAR_DETAIL,
                    list,
                    onCompletion = { response ->
                        AppLog.d("json: $response")
                        finishConnection()

                        val model = fromJson(response) ?: CarGetModel()
                        val carModel:CarModel = model.cardata
                        AppLog.d("model.isOk():" + model.isOk())

                        if (model.isOk()) {
                            AppLog.d("※carModel:" + carModel)
                            onCompletion( model.cardata )
                        } else {
                            // On a non-OK status the caller gets whatever cardata the server
                            // returned, not the status or an error text.
                            onError( model.cardata )
                        }
                    },
                    onError = {
                        finishConnection()
                        onError(null)
                    })

            // Storing the new request cancels the one issued by any earlier call, so only the
            // latest fetch stays alive.
            setRequest(request)
        }

        // JSONからモデルを生成して返す
        private fun fromJson(json: String?): CarGetModel? {
            val model = try {
                val gson = Gson()
                val model = gson.fromJson(json, CarGetModel::class.java)
                AppLog.d("！fromJson:\n$model")

                model
            } catch (e: Exception) {
                CrashlyticsUtil.errorLog("CarGetModel:::fromJson::json:" + json, e)
                null
            }
            return model
        }

        /**
         * Web APIで使うリクエストを上書きする.
         * @param request リクエスト
         */
        private fun setRequest(request: Request?) {
            // The previous request is cancelled before it is overwritten, which also makes
            // finishConnection cancel the current one.
            mRequest?.tryCancel()
            mRequest = request
        }

        /**
         * リクエストを終了してクリアする。
         */
        private fun finishConnection() = setRequest(null)

        private fun getToken(): String {
            return PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_TOKEN)
        }

    }
}
