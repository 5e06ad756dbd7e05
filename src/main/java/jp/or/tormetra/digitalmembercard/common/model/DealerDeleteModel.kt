/*
 * Asks the web API to delete one dealer registered by the member and reports whether the server
 * accepted it. doDealerDelete checks the connection, builds the type, token and dealer ID
 * parameters, and posts them. It then parses the reply with fromJson and calls onCompletion with
 * no data on OK, or onError otherwise. onError receives an empty model when offline, the parsed
 * model on a server error, and null on a transport failure. The last request is kept in the shared
 * mRequest so that cancelConnection can cancel it.
 */
package jp.or.tormetra.digitalmembercard.common.model

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.requests.tryCancel
import com.google.gson.Gson
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.common.CommonWebApiKeyDealerDelete
import jp.or.tormetra.digitalmembercard.common.CommonWebApiKeyInformation
import jp.or.tormetra.digitalmembercard.common.CommonWebApiType
import jp.or.tormetra.digitalmembercard.common.MypageAPIErrorInterface
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.WebApiStatus
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil
import jp.or.tormetra.util.CrashlyticsUtil

class DealerDeleteModel: BaseModel(), MypageAPIErrorInterface {

    //
    // データ構造
    //
    var status: String? = null

    /**
     * These error fields are filled by Gson when the server refuses the deletion, and they stay
     * null on the offline path.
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

    companion object {

        // Fuel使用時のリクエスト（キャンセル用に保持）
        private var mRequest: Request? = null

        //
        // REST API
        //
        /**
         * リクエスト：　登録デーラの削除
         *
         * @param dealerId  登録デーラのID
         * @param onCompletion 完了GUIのラムダ式
         * @param onError エラーハンドリングのラムダ式
         */
        fun doDealerDelete(dealerId: String,
                        onCompletion: () -> Unit,
                        onError: (DealerDeleteModel?) -> Unit) {

            // The method returns before posting, so mRequest still points to whatever request was
            // made before.
            if (CommonWebApiAccessor.isOnline() == false) {
                onError(DealerDeleteModel()) // 「通信ができない」エラーを返す
                return
            }

            val parameters = getParameters(dealerId)

            mRequest = CommonWebApiAccessor.postRequest(
                    webApiType = CommonWebApiType.DEALER_DELETE,
                    parameters = parameters,
                    onCompletion = { json ->
                        val model = fromJson(json) ?: DealerDeleteModel()
                        if (model.isOk) {
                            // Success carries no payload, so the parsed model is dropped here.
                            onCompletion()
                        }
                        else {
                            // This is also reached when the reply cannot be parsed; in that case
                            // the model is empty and its status is null.
                            onError(model) // サーバからのエラー情報を返す
                        }
                    },
                    onError = {
                        onError(null) // 「通信エラー」
                    }
            )
        }

        /*
           登録デーラー削除の送信パラメータ
            type:種別
            token:トークン
            dealer_id:削除するデーラのID
         */
        private fun getParameters(dealerId: String): List<Pair<String, String?>> {

            //
            // トークン取得:token
            //
            val token = PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_TOKEN)
            // The token is read directly from preferences under SETTING_TOKEN, not through
            // MypageMemberModel.token(). The type and token keys come from
            // CommonWebApiKeyInformation, and only dealer_id comes from
            // CommonWebApiKeyDealerDelete.
            return mutableListOf(
                    CommonWebApiKeyInformation.TYPE.rawValue to MypageMemberModel.memberTypeName(),
                    CommonWebApiKeyInformation.TOKEN.rawValue to token,
                    CommonWebApiKeyDealerDelete.DEALER_ID.rawValue to dealerId,
            )
        }

        /**
         * json から dataModel　へ変換
         * @param json 受信データ
         * @return パーサーDealerDeleteModelが成功すればそのデータを返す。何らかのエラーで失敗すれば、Nullを返す。
         */
        internal fun fromJson(json: String): DealerDeleteModel? {

            var obj: DealerDeleteModel?

            try {
                obj = Gson().fromJson(json, DealerDeleteModel::class.java)
                AppLog.d("！fromJson:\n${obj}")
            }
            catch (e: Exception) {
                // Parse failures are logged to Crashlytics with the raw JSON and return null,
                // which doDealerDelete turns into an empty model.
                CrashlyticsUtil.errorLog("DealerDeleteModel:::fromJson::json:$json", e)
                obj = null
            }

            return obj
        }

        /**
         * 接続キャンセル
         */
        fun cancelConnection() {

            val url = mRequest?.url ?: ""
            AppLog.d("request cancel:" + url)

            // The request is cancelled and the reference cleared, so a later call finds nothing to
            // cancel.
            mRequest?.tryCancel()
            mRequest = null
        }
    }
}
