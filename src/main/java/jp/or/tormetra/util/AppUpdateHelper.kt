/*
 * Queries a release-status URL and then runs one of two caller-supplied callbacks.
 * fetchReleaseStatus downloads the response on the IO dispatcher and parses the JSON with Gson.
 * checkAndHandleNewAppRelease then passes a dialog message to onNewAppAvailable or calls
 * continueNormalFlow. Network errors, parse errors and exceptions while reading the data all end
 * in continueNormalFlow.
 */
package jp.or.tormetra.util

import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.result.Result
import com.google.gson.Gson
import jp.or.tormetra.digitalmembercard.AppLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppUpdateHelper {
    companion object {
        /**
         * バージョンチェックAPIをもとに
         * 1. アップデートが必要、もしくは2. アップデートが望ましい場合は各処理を行う
         * いずれでもない場合は通常処理を行う
         */
        suspend fun checkAndHandleNewAppRelease(
            checkUrl: String,
            onNewAppAvailable: (String) -> Unit,
            continueNormalFlow: () -> Unit
        ) {
            val newAppReleaseData = fetchReleaseStatus(checkUrl)
            if (newAppReleaseData == null) {
                continueNormalFlow()
            } else {
                try {
                    // Builds the message text followed by its code in brackets, so message Update
                    // with code 10 gives Update[10].
                    val message = "${newAppReleaseData.dialog.message}[${newAppReleaseData.dialog.code}]"
                    // Both callbacks below run inside this try, so an exception thrown from either
                    // one is caught and then followed by a call to continueNormalFlow.
                    if (newAppReleaseData.hasNewAppReleased()) {
                        onNewAppAvailable(message)
                    } else {
                        continueNormalFlow()
                    }
                } catch (error: Exception) {
                    AppLog.d("checkAndHandleNewAppRelease Throw Exception: ${error.message}")
                    continueNormalFlow()
                }
            }
        }

        /**
         * バージョンチェックAPIをコールし、レスポンスをデータクラスに変換して返す
         * エラー時はnullを返す
         *
         * @param url
         * @return NewAppReleaseCheckData instance
         */
        private suspend fun fetchReleaseStatus(url: String): NewAppReleaseCheckData? = withContext(Dispatchers.IO) {
            // responseString blocks until the request finishes, which is why it runs under
            // Dispatchers.IO. The third element of the returned triple is the Result.
            return@withContext try {
                Fuel.get(url)
                    .responseString().third.run {
                        when (this) {
                            is Result.Success -> {
                                // Gson fills the class by reflection, so JSON fields that are
                                // absent can leave properties null. The caller reads those
                                // properties inside its try.
                                Gson().fromJson(value, NewAppReleaseCheckData::class.java)
                            }
                            is Result.Failure -> {
                                AppLog.d("fetchReleaseStatus Network Error: ${error.response.data}")
                                null
                            }
                        }
                    }
            } catch (e : Exception) {
                AppLog.d("fetchReleaseStatus Throw Exception: ${e.message}")
                null
            }
        }
    }
}
