/*
 * Downloads the member's list of cars from the web API, stores the parsed result as JSON in
 * preferences, and then hands it to the caller. loadPreferences reads that stored JSON back
 * through the same parser, so the saved copy matches the last successful download. Request
 * tracking matches the single car fetch: setRequest cancels the stored request before replacing
 * it, and each callback clears it first. An SSO member type is sent as the MYPAGE type for this
 * call.
 */
package jp.or.tormetra.digitalmembercard.common.model

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.requests.tryCancel
import com.google.gson.Gson
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.MemberType
import jp.or.tormetra.digitalmembercard.common.CommonWebApiKeyInformation
import jp.or.tormetra.digitalmembercard.common.CommonWebApiType
import jp.or.tormetra.digitalmembercard.common.MypageAPIErrorInterface
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.WebApiStatus
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil
import jp.or.tormetra.util.CrashlyticsUtil

class CarInformationArrayModel:BaseModel(), MypageAPIErrorInterface {
    var status: String? = null
    /**
     * If the response has no cars key, this stays an empty list rather than null.
     */
    var cars: List<CarInformationModel> = listOf()

    fun isOk(): Boolean {
        return this.status == WebApiStatus.OK.rawValue
    }

    fun savePreferences() {
        // The whole model is serialized, including status and the error fields. A reloaded copy
        // therefore still passes isOk when it was saved after a successful call.
        val json = Gson().toJson(this)
        PreferencesSettingUtil.putString(PreferenceSettingKey.CAR_LIST_JSON, json)
    }

    override var errorCode: String? = null
    override var errorBrowser: String? = null
    override var errorUrl: String? = null
    override var errorText: String? = null
    override var errorMessage: String? = null


    companion object {
        private var mRequest: Request? = null

        // APIのセットアップ
        fun goGetUpdate(
            onCompletion: (CarInformationArrayModel) -> Unit,
            onError: (CarInformationArrayModel?) -> Unit,
        ) {
            // オフラインエラー
            if (!CommonWebApiAccessor.isOnline()) {
                finishConnection()
                // Offline reports an empty, non-OK model, while a transport failure below reports
                // null.
                onError(CarInformationArrayModel())
                return
            }
            val token = getToken()

            var type = MypageMemberModel.memberTypeName()
            // For example, a stored type of SSO is sent as MYPAGE, and any other type is sent
            // unchanged.
            if (type == MemberType.SSO.rawValue) type = MemberType.MYPAGE.rawValue

            // Unlike the single car request, only the type and token are sent, with no car id.
            val list = listOf(
                CommonWebApiKeyInformation.TYPE.rawValue to type,
                CommonWebApiKeyInformation.TOKEN.rawValue to token
            )

            val request =
                CommonWebApiAccessor.postRequest(
                    CommonWebApiType.GET_CAR_INFORMATION,
                    list,
                    onCompletion = { response ->
                        AppLog.d("json: $response")
                        finishConnection()

                        val model = fromJson(response) ?: CarInformationArrayModel()
                        AppLog.d("model.isOk():" + model.isOk())

                        if (model.isOk()) {
                            AppLog.d("model.cars.size:" + model.cars.size)
                            // The loop variable shadows the outer model and is used only for
                            // logging.
                            for (model in model.cars) {
                                AppLog.d("carInformationModel:" + model)
                            }
                            // Only an OK response is saved. A failed or unparsable one leaves the
                            // previously stored list untouched.
                            goGetUpdateCompletion( model, onCompletion )
                        } else {
                            onError(model)
                        }
                    },
                    onError = {
                        finishConnection()
                        onError(null)
                    })
            setRequest(request)
        }

        private fun goGetUpdateCompletion(
            model: CarInformationArrayModel,
            onCompletion: (CarInformationArrayModel) -> Unit
        ) {
            // Saving happens before the callback, so a caller that runs loadPreferences inside
            // onCompletion reads the new list.
            model.savePreferences()
            onCompletion(model)
        }

        /**
         * Web APIで使うリクエストを上書きする.
         * @param request リクエスト
         */
        private fun setRequest(request: Request?) {
            // Cancelling first means a second call to goGetUpdate drops the first call's pending
            // request.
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


        fun loadPreferences(): CarInformationArrayModel? {
            // This goes through the same fromJson, so unreadable stored JSON gives null, and the
            // failure is logged to Crashlytics.
            val json = PreferencesSettingUtil.getString(PreferenceSettingKey.CAR_LIST_JSON)
            return fromJson(json)
        }

        // JSONからモデルを生成して返す
        private fun fromJson(json: String?): CarInformationArrayModel? {
            val model = try {
                val gson = Gson()
                val model = gson.fromJson(json, CarInformationArrayModel::class.java)
                AppLog.d("！fromJson:\n$model")
                model
            } catch (e: Exception) {
                CrashlyticsUtil.errorLog("CarInformationArrayModel:::fromJson::json:" + json, e)
                null
            }
            return model
        }

    }
}
