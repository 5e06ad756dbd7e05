/*
 * Logs in from a scanned QR code by posting its name and code, the device UUID and an
 * RSA-encrypted AES key to the QR check API. The reply is parsed into a LoginBaseModel. On success
 * an Adjust login event may be tracked, and successTask runs before onCompletion. On failure the
 * stored member preferences are deleted after onError. Cancellation goes through
 * LoginBaseModel.cancelConnection.
 */
package jp.or.tormetra.digitalmembercard.common.model

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.CommonWebApiKeyQrCode
import jp.or.tormetra.digitalmembercard.common.CommonWebApiType
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor
import jp.or.tormetra.util.AESUtil
import jp.or.tormetra.util.RSAUtil

class QrCodeCheckModel : LoginBaseModel() {
    companion object{
        fun doCheckQrCode(
                qrCodeScanResultModel: QrCodeScanResultModel,
                onCompletion: (LoginBaseModel) -> Unit,
                onError: (LoginBaseModel?) -> Unit) {
            val parameters = getParameters(qrCodeScanResultModel)
            // A reply that fromJson cannot turn into a model becomes an empty LoginBaseModel, so a
            // received reply never reaches the callbacks as null; only a network error passes
            // null.
            mRequest = CommonWebApiAccessor.postRequest (
                    webApiType = CommonWebApiType.CHECK_QRCODE,
                    parameters = parameters,
                    onCompletion = { toukenkeyResult ->
                        val loginBaseModel = fromJson(toukenkeyResult) ?: LoginBaseModel()
                        if(loginBaseModel.isOk){
                            // Only the mypage and provisory types record the Adjust login event;
                            // other types still continue to successTask and onCompletion.
                            if(loginBaseModel.type == "mypage" || loginBaseModel.type == "provisory") {
                                Adjust.trackEvent(AdjustEvent(Application.context.getString(R.string.adjust_event_token_login)))
                            }
                            // successTask is called before onCompletion, so the caller is notified
                            // only after that step.
                            successTask(loginBaseModel)
                            onCompletion(loginBaseModel)
                        }else {
                            val errorMessage = loginBaseModel.errorMessage ?: ""
                            AppLog.e("errorMessage:$errorMessage")
                            onError(loginBaseModel)
                            MypageMemberModel.deletePreferences()
                        }
                    },
                    onError = { errorMessage : String ->
                        AppLog.e("errorMessage:$errorMessage")
                        onError(null)
                    })
        }

        /**
         * QRコードログインパラメータ取得.
         */
        private fun getParameters(qrCodeScanResultModel :QrCodeScanResultModel): List<Pair<String, String?>> {
            val uuid = MypageMemberModel.getUUID()
            // A fresh AES key and IV are generated and RSA-encrypted. A null result becomes an
            // empty string, so the KEY parameter is always sent.
            var explicitAESKey = RSAUtil.encryptByRsa(AESUtil.createAesKey(),AESUtil.createAesIV())
            if(explicitAESKey==null){ explicitAESKey="" }
            return mutableListOf(
                    CommonWebApiKeyQrCode.VERSION.rawValue to Application.appVersion,
                    CommonWebApiKeyQrCode.OS.rawValue to  Application.osVersion,
                    CommonWebApiKeyQrCode.QRNAME.rawValue to  qrCodeScanResultModel.name,
                    CommonWebApiKeyQrCode.QRCODE.rawValue to  qrCodeScanResultModel.code,
                    CommonWebApiKeyQrCode.UUID.rawValue to  uuid,
                    CommonWebApiKeyQrCode.KEY.rawValue to  explicitAESKey
            )
        }

        /**
         * Cancel a Fuel request in progress.
         */
        fun cancelConnection() {
            LoginBaseModel.cancelConnection()
        }

    }
}
