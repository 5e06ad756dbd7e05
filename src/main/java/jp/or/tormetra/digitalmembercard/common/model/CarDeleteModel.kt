/*
 * Sends a car deletion request to the web API and, when the reply's status is OK, removes that car
 * from the locally held login user data before calling back. Gson parses the response into an
 * instance carrying the status and the error fields. A parse failure falls back to an empty
 * instance whose null status is not OK. The companion keeps only the most recent request so that
 * cancelConnection can cancel it.
 */
package jp.or.tormetra.digitalmembercard.common.model

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.requests.tryCancel
import com.google.gson.Gson
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.common.CommonWebApiKeyCarDelete
import jp.or.tormetra.digitalmembercard.common.CommonWebApiKeyInformation
import jp.or.tormetra.digitalmembercard.common.CommonWebApiType
import jp.or.tormetra.digitalmembercard.common.MypageAPIErrorInterface
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.WebApiStatus
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil
import jp.or.tormetra.rescue.common.LoginUserData
import jp.or.tormetra.util.CrashlyticsUtil

class CarDeleteModel: BaseModel(), MypageAPIErrorInterface {
    var status: String? = null

    fun isOk(): Boolean {
        // A null status, as in the empty fallback instance, gives false.
        return this.status == WebApiStatus.OK.rawValue
    }

    override var errorCode: String? = null
    override var errorBrowser: String? = null
    override var errorUrl: String? = null
    override var errorText: String? = null
    override var errorMessage: String? = null


    companion object {
        private var mRequest: Request? = null

        // APIのセットアップ
        fun doCarDelete(carId: String,
                        onCompletion: () -> Unit,
                        onError: (CarDeleteModel?) -> Unit) {
            // オフラインエラー
            if (!CommonWebApiAccessor.isOnline()) {
                // Offline gives a fresh instance with every field null, so callers can tell it
                // apart from the null passed on a transport failure.
                onError(CarDeleteModel())
                return
            }

            val params = getParameters(carId)
            // In the response callback an unparsable body becomes an empty model that is not OK
            // and so reaches onError. The local car data is deleted only on OK, and before
            // onCompletion, so the caller already sees the updated data.
            val request = CommonWebApiAccessor.postRequest(
                CommonWebApiType.CAR_DELETE,
                params,
                onCompletion = { response ->
                    val model = fromJson(response) ?: CarDeleteModel()
                    if (model.isOk()) {
                        // 車両データを削除
                        LoginUserData.delteCarData(carId)
                        AppLog.d("LoginUserData.delteCarData::carId:" + carId)
                        onCompletion()
                    } else {
                        // The model passed here carries the server's errorCode, errorText and
                        // related fields from the parsed JSON.
                        onError(model)
                    }
                },
                onError = {
                    onError(null)
                }
            )
            // A later call replaces this reference, so cancelConnection only reaches the latest
            // request.
            mRequest = request
        }

        // 送信するパラメータ設定
        private fun getParameters(carId: String): List<Pair<String, String>> {
            val token = PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_TOKEN)
            // The request sends the member type, the saved session token and the car id.
            var list = mutableListOf(
                CommonWebApiKeyInformation.TYPE.rawValue to MypageMemberModel.memberTypeName(),
                CommonWebApiKeyInformation.TOKEN.rawValue to token,
                CommonWebApiKeyCarDelete.CAR_ID.rawValue to carId)
            return list
        }

        // JSONからモデルを生成して返す
        private fun fromJson(json: String?): CarDeleteModel? {
            // Gson returns null for null input, and any exception is logged and turned into null,
            // so callers substitute an empty model.
            val model = try {
                val gson = Gson()
                val model = gson.fromJson(json, CarDeleteModel::class.java)
                AppLog.d("！fromJson:\n$model")
                model
            } catch (e: Exception) {
                CrashlyticsUtil.errorLog("CarDeleteModel:::fromJson::json:" + json, e)
                null
            }
            return model
        }

        // 接続をキャンセル
        fun cancelConnection() {
            AppLog.d("request cancel:" + (mRequest?.url ?: ""))
            // The safe call skips the cancel when nothing is pending, and clearing the field
            // afterwards makes a repeated call harmless.
            mRequest?.tryCancel()
            mRequest = null
        }
    }
}
