/*
 * Sends a dealer registration (staff code) to the server as a POST request and turns the JSON
 * reply into a DealerRegistModel. doDealerRegister first checks that the device is online. It then
 * builds the form parameters with getParameters, posts them and parses the reply with fromJson. A
 * reply whose status equals the OK value goes to onCompletion, and any other reply goes to onError
 * with the parsed model. The companion keeps the in-flight request in one shared slot so that
 * cancelConnection can abort it later.
 */
package jp.or.tormetra.digitalmembercard.common.model

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.requests.tryCancel
import com.google.gson.Gson

import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.common.CommonWebApiKeyDealerRegister
import jp.or.tormetra.digitalmembercard.common.CommonWebApiType
import jp.or.tormetra.digitalmembercard.common.MypageAPIErrorInterface
import jp.or.tormetra.digitalmembercard.common.WebApiStatus
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor
import jp.or.tormetra.util.CrashlyticsUtil

/**
 * スタッフコード送信API
 */
class DealerRegistModel: BaseModel(), MypageAPIErrorInterface {

    /**
     * Set by Gson from the reply's status field. It stays null when the field is missing or
     * parsing failed, which makes isOk false.
     */
    var status: String? = null

    override var errorBrowser: String? = null
    override var errorCode: String? = null
    override var errorMessage: String? = null
    override var errorText: String? = null
    override var errorUrl: String? = null

    var dealerdata: DealerModel? = null

    /**
     * True only when status exactly matches the OK raw value. The empty fallback model always
     * yields false, so it is routed to onError.
     */
    val isOk: Boolean
        get() = (status == WebApiStatus.OK.rawValue)

    companion object {

        // This slot is shared by every caller. A second doDealerRegister overwrites it, so
        // cancelConnection can only abort the most recent request.
        private var mRequest: Request? = null

        fun doDealerRegister(data: DealerModel, onCompletion: (DealerRegistModel) -> Unit, onError: (DealerRegistModel?) -> Unit) {
            // When offline, onError receives a non-null empty model, while a transport failure
            // passes null. Callers can tell the two cases apart by that null.
            if (!CommonWebApiAccessor.isOnline()) {
                onError(DealerRegistModel())
                return
            }
            val parameters: List<Pair<String, String?>> = getParameters(data)

            mRequest = CommonWebApiAccessor.postRequest(
                webApiType = CommonWebApiType.DEALER_REGIST,
                parameters = parameters,
                onCompletion = { json ->
                    val model: DealerRegistModel = fromJson(json) ?: DealerRegistModel()
                    when {
                        model.isOk -> {
                            onCompletion(model)
                            AppLog.d("json: $model")
                        }
                        else -> {
                            val errorMessage: String = model.errorMessage ?: ""
                            AppLog.e("errorMessage: $errorMessage")
                            onError(model)
                        }
                    }
                },
                onError = { errorMessage ->
                    onError(null)
                    AppLog.e("errorMessage: $errorMessage")
                }
            )
        }

        @Suppress("UNCHECKED_CAST")
        private fun getParameters(data: DealerModel): List<Pair<String, String?>> {
            val token = MypageMemberModel.token()
            val memberType: String = MypageMemberModel.memberTypeName()
            val parameters = mutableListOf<Pair<String, String?>>(
                CommonWebApiKeyDealerRegister.TOKEN.rawValue to token,
                CommonWebApiKeyDealerRegister.TYPE.rawValue to memberType,
                CommonWebApiKeyDealerRegister.CAR_ID.rawValue to data.carid,
                CommonWebApiKeyDealerRegister.ID.rawValue to data.id,
                CommonWebApiKeyDealerRegister.CLASS.rawValue to data.dealerClass,
                CommonWebApiKeyDealerRegister.MAKER.rawValue to data.maker,
                CommonWebApiKeyDealerRegister.PRCD.rawValue to data.prcd,
                CommonWebApiKeyDealerRegister.PREFECTURE.rawValue to data.prefecture,
                CommonWebApiKeyDealerRegister.CITY.rawValue to data.city,
                CommonWebApiKeyDealerRegister.SHOP.rawValue to data.shop,
                CommonWebApiKeyDealerRegister.TEL.rawValue to data.tel,
                CommonWebApiKeyDealerRegister.STAFF.rawValue to data.staff
            )
            return parameters
        }

        // Gson fills fields whose JSON names match the properties. Any parse exception is logged
        // together with the raw JSON and turned into null, so callers never see the exception.
        internal fun fromJson(json: String): DealerRegistModel? {
            return try {
                val gson = Gson()
                val model:jp.or.tormetra.digitalmembercard.common.model.DealerRegistModel? = gson.fromJson(json, DealerRegistModel::class.java)
                AppLog.d("！fromJson:\n$model")
                model
            } catch (e: Exception) {
                CrashlyticsUtil.errorLog("DealerRegistModel:::fromJson::json:$json", e)
                null
            }
        }

        // ====================================================================================
        // 通信中止
        // ====================================================================================
        fun cancelConnection() {
            // Falls back to an empty string when no request is stored, so the log line still
            // prints.
            val url: Any = mRequest?.url ?: ""
            AppLog.d("request cancel:$url")
            mRequest?.tryCancel()
            // Clearing the slot makes a repeated cancel only log an empty URL and do nothing else.
            mRequest = null
        }
    }
}
