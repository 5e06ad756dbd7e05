/*
 * Posts an update check carrying the app and OS versions, member type, member number, token,
 * advertising id and an RSA-wrapped AES key, and reads the reply as a LoginBaseModel.
 * doCheckUpdate gets these values from getParameters and sends them with CommonWebApiAccessor,
 * storing the request in mRequest. On an OK reply, successTask runs before onCompletion. A non-OK
 * reply goes to onError with the model, and a transport failure goes to onError with null.
 */
package jp.or.tormetra.digitalmembercard.common.model

import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.common.CommonWebApiKeyUpdate
import jp.or.tormetra.digitalmembercard.common.CommonWebApiType
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor
import jp.or.tormetra.util.AESUtil
import jp.or.tormetra.util.RSAUtil

class UpdateCheckModel : LoginBaseModel() {

    companion object {

        fun doCheckUpdate(onCompletion: (LoginBaseModel) -> Unit, onError: (LoginBaseModel?) -> Unit) {
            val parameters: MutableList<Pair<String, String>> = getParameters()
            AppLog.d(parameters)

            // If the JSON does not parse, a default LoginBaseModel is used, and its isOk decides
            // which callback runs.
            mRequest = CommonWebApiAccessor.postRequest(
                CommonWebApiType.CHECK_UPDATE, parameters,
                onCompletion = { json: String ->
                    var model: LoginBaseModel = fromJson(json) ?: LoginBaseModel()
                    if (model.isOk) {
                        successTask(model)
                        onCompletion(model)
                    } else {
                        // Unlike the profile update, no message is logged before the model is
                        // handed back.
                        onError(model)
                    }
                },
                onError = { errorMessage: String ->
                    AppLog.e("errorMessage:" + errorMessage)
                    onError(null)
                }
            )
        }

        //パラメータ取得
        private fun getParameters(): MutableList<Pair<String, String>> {

            // All member values are read from MypageMemberModel at the moment the request is
            // built.
            val type: String = MypageMemberModel.memberTypeName()
            val number: String = MypageMemberModel.getMemberData().number
            val token = MypageMemberModel.token()
            val advertising = MypageMemberModel.getAdvertisingID()
            // A new AES key and IV are created on every call and sent RSA-encrypted. A null result
            // from encryptByRsa is sent as an empty string, so the pair always has a value.
            val key: String = RSAUtil.encryptByRsa(AESUtil.createAesKey(), AESUtil.createAesIV()) ?: ""

            val parameters = mutableListOf(
                Pair(CommonWebApiKeyUpdate.VERSION.rawValue, Application.appVersion),
                Pair(CommonWebApiKeyUpdate.OS.rawValue, Application.osVersion),
                Pair(CommonWebApiKeyUpdate.TYPE.rawValue, type),
                Pair(CommonWebApiKeyUpdate.NUMBER.rawValue, number),
                Pair(CommonWebApiKeyUpdate.TOKEN.rawValue, token),
                Pair(CommonWebApiKeyUpdate.ADVERTISING.rawValue, advertising),
                Pair(CommonWebApiKeyUpdate.KEY.rawValue, key)
            )
            return parameters
        }
    }
}
