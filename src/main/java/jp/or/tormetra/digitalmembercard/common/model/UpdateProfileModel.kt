/*
 * Sends a new password and mail address to the profile update API, together with the app and OS
 * versions, member type, token and an RSA-wrapped AES key, and parses the reply as a
 * LoginBaseModel. doUpdateProfile builds the parameters, posts them and keeps the request in
 * mRequest. OK replies run successTask and then onCompletion. Non-OK replies log their
 * errorMessage and reach onError with the model, and transport failures reach onError with null.
 */
package jp.or.tormetra.digitalmembercard.common.model

import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.common.CommonWebApiKeyUpdateProfile
import jp.or.tormetra.digitalmembercard.common.CommonWebApiType
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor
import jp.or.tormetra.util.AESUtil
import jp.or.tormetra.util.RSAUtil

class UpdateProfileModel : LoginBaseModel() {

    companion object {

        /**
         * The password and mail address go into the request exactly as the caller passes them; no
         * checks happen here.
         */
        fun doUpdateProfile(password: String, mailaddress: String, onCompletion: (LoginBaseModel) -> Unit, onError: (LoginBaseModel?) -> Unit) {
            val parameters: MutableList<Pair<String, String>> = getParameters(password, mailaddress)

            mRequest = CommonWebApiAccessor.postRequest(
                CommonWebApiType.UPDATE_PROFILE, parameters,
                onCompletion = { json: String ->
                    var model: LoginBaseModel = fromJson(json) ?: LoginBaseModel()
                    if (model.isOk) {
                        // successTask receives the parsed model before the caller's callback runs.
                        successTask(model)
                        onCompletion(model)
                    } else {
                        AppLog.e("errorMessage:" + (model.errorMessage ?: ""))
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
        private fun getParameters(password: String, mailaddress: String): MutableList<Pair<String, String>> {

            // Each call makes a fresh AES key and IV, so no two requests share one; a null
            // encryption result becomes an empty string.
            val key: String = RSAUtil.encryptByRsa(AESUtil.createAesKey(), AESUtil.createAesIV()) ?: ""
            val parameters = mutableListOf(
                Pair(CommonWebApiKeyUpdateProfile.VERSION.rawValue, Application.appVersion),
                Pair(CommonWebApiKeyUpdateProfile.OS.rawValue, Application.osVersion),
                Pair(CommonWebApiKeyUpdateProfile.TYPE.rawValue, MypageMemberModel.memberTypeName()),
                Pair(CommonWebApiKeyUpdateProfile.PASSWORD.rawValue, password),
                Pair(CommonWebApiKeyUpdateProfile.MAIL_ADDRESS.rawValue, mailaddress),
                Pair(CommonWebApiKeyUpdateProfile.TOKEN.rawValue, MypageMemberModel.token()),
                Pair(CommonWebApiKeyUpdateProfile.KEY.rawValue, key)
            )
            return parameters
        }

        /**
         * Cancellation is handed to LoginBaseModel.cancelConnection rather than acting on a
         * request held in this class.
         */
        fun cancelConnection() {
            LoginBaseModel.cancelConnection()
        }
    }
}
