/*
 * Sends one vehicle's details to the car-registration web API and turns the JSON reply into a
 * CarRegistModel whose status tells success. doCarRegister checks the connection, builds form
 * pairs with getParameters from the member token, the member type name and the CarModel fields,
 * and posts them through CommonWebApiAccessor. It then parses the reply with fromJson and hands
 * the model to onCompletion or onError. The companion keeps the last posted request in mRequest
 * for cancelConnection; that field is shared by every call, so only the newest request can be
 * cancelled.
 */
package jp.or.tormetra.digitalmembercard.common.model

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.requests.tryCancel
import com.google.gson.Gson
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.common.CommonWebApiKeyCarRegister
import jp.or.tormetra.digitalmembercard.common.CommonWebApiType
import jp.or.tormetra.digitalmembercard.common.MypageAPIErrorInterface
import jp.or.tormetra.digitalmembercard.common.WebApiStatus
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor
import jp.or.tormetra.util.CrashlyticsUtil

/**
 * 車情報登録
 */
class CarRegistModel : BaseModel(), MypageAPIErrorInterface {

    //
    // データ構造
    //
    var status: String? = null
    /**
     * Car data sent back by the server; it is logged on success and reaches the caller inside the
     * model given to onCompletion.
     */
    var cardata: CarModel? = null

    /**
     * These error fields come from MypageAPIErrorInterface and are filled by Gson from the reply;
     * all of them stay null in the offline case.
     */
    override var errorCode: String? = null
    override var errorMessage: String? = null

    override var errorUrl: String? = null
    override var errorBrowser: String? = null
    override var errorText: String? = null

    //
    // 判定
    //
    /**
     * 成否を返す
     * @return true:OK
     */
    val isOk: Boolean get() = status == WebApiStatus.OK.rawValue

    /**
     * Request state lives here rather than on instances, because instances are only parse results.
     */
    companion object {

        // Fuel使用時のリクエスト（キャンセル用に保持）
        private var mRequest: Request? = null

        //
        // REST API
        //
        /**
         * リクエスト：　車情報登録
         *
         * @param data  車種データ
         * @param onCompletion 完了GUIのラムダ式
         * @param onError エラーハンドリングのラムダ式
         */
        fun doCarRegister(data: CarModel,
                          onCompletion: (CarRegistModel) -> Unit,
                          onError: (CarRegistModel?) -> Unit) {

            // The check runs before anything is read or posted, so no request is made and mRequest
            // keeps its old value. The caller gets an empty model here, but null on a transport
            // failure, which lets it tell "offline" apart from "communication error".
            if (CommonWebApiAccessor.isOnline() == false) {
                onError(CarRegistModel()) // 「通信ができない」エラーを返す
                return
            }

            // Parameters are built only once the device is online, so the token and member type
            // are read just when a request will really be sent.
            val parameters = getParameters(data)

            mRequest = CommonWebApiAccessor.postRequest(
                    webApiType = CommonWebApiType.CAR_REGIST,
                    parameters = parameters,
                    onCompletion = { json ->
                        AppLog.d("json: ${json}")
                        val model = fromJson(json) ?: CarRegistModel()
                        if (model.isOk) {
                            // This is reached only when status equals WebApiStatus.OK's raw value.
                            // An unparseable reply becomes an empty model with a null status, so
                            // it goes to the error branch instead.
                            AppLog.d("cardata: ${model.cardata}")
                            onCompletion(model)
                        }
                        else {
                            // errorMessage can be null when the reply has no message; the
                            // empty-string default is used only in the log line.
                            val err = model.errorMessage ?: ""
                            onError(model)
                            AppLog.d("errorMessage: ${err}")
                        }
                    },
                    onError = { error ->
                        onError(null) // 「通信エラー」
                        AppLog.d("errorMessage: ${error}")
                    }
            )
        }

        /**
         * 車情報登録の送信パラメータを作成する
         */
        private fun getParameters(data: CarModel): List<Pair<String, String?>> {

            AppLog.d("data(CarModel): $data")

            //
            // トークン取得:token
            //
            val token = MypageMemberModel.token()
            AppLog.d("token: $data")

            //
            // 会員種別名を取得:type
            //
            val type = MypageMemberModel.memberTypeName()
            AppLog.d("type: $type")

            // 四輪車（car_type "0"）の場合はバイク名を送らない
            val bikeName = if (data.cartype == "0") null else data.bikename

            // Each key is the raw value of a CommonWebApiKeyCarRegister entry. Values are passed
            // on as they are and may be null; for example, the bike name is null whenever cartype
            // is "0".
            return mutableListOf(

                CommonWebApiKeyCarRegister.TYPE.rawValue to type,
                CommonWebApiKeyCarRegister.TOKEN.rawValue to token,
                CommonWebApiKeyCarRegister.ID.rawValue to data.id,
                CommonWebApiKeyCarRegister.CAR_TYPE.rawValue to data.cartype,
                CommonWebApiKeyCarRegister.MAKER_CODE.rawValue to data.makercode,
                CommonWebApiKeyCarRegister.MAKER.rawValue to data.maker,
                CommonWebApiKeyCarRegister.NAME_CODE.rawValue to data.namecode,
                CommonWebApiKeyCarRegister.NAME.rawValue to data.name,
                CommonWebApiKeyCarRegister.NAME_OTHER.rawValue to data.nameother,
                CommonWebApiKeyCarRegister.VEHICLE_CODE.rawValue to data.vehiclecode,
                CommonWebApiKeyCarRegister.COLOR_CODE.rawValue to data.colorcode,
                CommonWebApiKeyCarRegister.COLOR.rawValue to data.color,
                CommonWebApiKeyCarRegister.PRCD.rawValue to data.prcd,
                CommonWebApiKeyCarRegister.PREFECTURE.rawValue to data.prefecture,
                CommonWebApiKeyCarRegister.BIKE_NAME.rawValue to bikeName,
                CommonWebApiKeyCarRegister.PLACE_CODE.rawValue to data.placecode,
                CommonWebApiKeyCarRegister.PLACE.rawValue to data.place,
                CommonWebApiKeyCarRegister.CLASS.rawValue to data.classNumber,
                CommonWebApiKeyCarRegister.DIVISION.rawValue to data.division,
                CommonWebApiKeyCarRegister.NUMBER.rawValue to data.number,
                CommonWebApiKeyCarRegister.WEIGHT.rawValue to data.weight,
                CommonWebApiKeyCarRegister.MAXIMUM_LOAD.rawValue to data.maximumload,
            )
        }

        /**
         * json から dataModel　へ変換
         * @param json 受信データ
         * @return パーサーCarRegistModelが成功すればそのデータを返す。何らかのエラーで失敗すれば、Nullを返す。
         */
        internal fun fromJson(json: String): CarRegistModel? {

            var obj: CarRegistModel?

            try {
                // A reply that is well-formed JSON but has no status field still parses into a
                // model with a null status, and isOk then reports false.
                obj = Gson().fromJson(json, CarRegistModel::class.java)
                AppLog.d("！fromJson:\n${obj}")
            }
            catch (e: Exception) {
                // Any exception thrown while parsing is logged to Crashlytics together with the
                // raw JSON and becomes null. The caller then replaces that null with an empty
                // model.
                CrashlyticsUtil.errorLog("CarRegistModel:::fromJson::json:$json", e)
                obj = null
            }

            return obj
        }

        /**
         * 接続キャンセル
         */
        fun cancelConnection() {

            // The URL is used only for the log; it is the empty string when no request is held.
            val url = mRequest?.url ?: ""
            AppLog.d("request cancel:" + url)

            // The held request is cancelled and then dropped, so calling this a second time only
            // logs.
            mRequest?.tryCancel()
            mRequest = null
        }
    }
}
