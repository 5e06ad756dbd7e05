/*
 * Asks the order-control endpoint whether operations are currently allowed, and reports one of
 * three outcomes through callbacks. doOrderControl sends a GET with no parameters and headers
 * built by RescueRealmSupport. The URL is joined from two string resources.
 */
package jp.or.tormetra.digitalmembercard.common.model

import android.content.Context

import com.github.kittinunf.fuel.core.FuelError

import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.rescue.activity.RescueAPISupport
import jp.or.tormetra.rescue.common.RescueRealmSupport

class OrderControlModel : BaseModel() {
    companion object {
        fun doOrderControl(context: Context,
                           onOperationAvailable: () -> Unit,
                           onOperationNotAvailable: (Map<String, Any?>, Boolean) -> Unit,
                           onNetworkError: (FuelError, Boolean) -> Unit){
            val headers = RescueRealmSupport(context).createHeader()
            val rescueAPISupport =RescueAPISupport()
            // Only an operationFlg whose string form is exactly "0" counts as available. Any other
            // value goes to onOperationNotAvailable with the full response and false, including a
            // missing key, which toString renders as "null". Failures pass the error and
            // maintenance flag straight through.
            rescueAPISupport.getRequest(
                    apiURL = context.getString(R.string.apiUrl) + context.getString(R.string.orderControl),
                    param = null,
                    header = headers,
                    onCompletion =  {
                        when (it["operationFlg"].toString()) {
                            "0" -> {
                                onOperationAvailable()
                            }
                            else -> {
                                //システムエラーではない
                                onOperationNotAvailable(it, false)
                            }
                        }
                    },
                    onError =  {error,isAppMaintenance->
                        AppLog.d("依頼制御確認に失敗" + error)
                        onNetworkError(error,isAppMaintenance)
                    }
            )
        }
    }
}
