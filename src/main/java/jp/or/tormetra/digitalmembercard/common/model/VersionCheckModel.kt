/*
 * Posts the app version to the CHECK_VERSION web API and passes the parsed LoginBaseModel to the
 * caller. The pending request is stored in LoginBaseModel.mRequest, a field other code can also
 * reach. If parsing returns null, an empty LoginBaseModel is passed instead. Any request error is
 * logged and reported as onNetworkError(null).
 */
package jp.or.tormetra.digitalmembercard.common.model

import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.common.CommonWebApiKeyUpdate
import jp.or.tormetra.digitalmembercard.common.CommonWebApiType
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor

class VersionCheckModel {
    companion object {
        fun doVersionCheck(onCompletion: (model: LoginBaseModel) -> Unit,
                           onNetworkError: (model: LoginBaseModel?) -> Unit) {
            val parameters = getParameters()
            AppLog.d(parameters)
            LoginBaseModel.mRequest = CommonWebApiAccessor.postRequest(
                    CommonWebApiType.CHECK_VERSION,
                    parameters,
                    onCompletion = { json ->
                        val model = LoginBaseModel.fromJson(json!!) ?: LoginBaseModel()
                        onCompletion(model)
                    },
                    onError = { errorMessage ->
                        AppLog.e("errorMessage:$errorMessage")
                        onNetworkError(null)
                    })
        }

        private fun getParameters(): MutableList<Pair<String, String>> {
            val parameters = mutableListOf<Pair<String, String>>()

            // The request carries a single parameter: Application.appVersion under the VERSION
            // key.
            parameters.add(Pair(CommonWebApiKeyUpdate.VERSION.rawValue, Application.appVersion))

            return parameters
        }
    }
}
