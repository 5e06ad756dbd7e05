/*
 * Bridge object whose showHTML method is exposed to page JavaScript. It stores the received
 * session ID and passes it to LoginCheckModel.doCheckLogin as an SSO login, forwarding that call's
 * success or error result to the callbacks supplied at construction.
 */
package jp.or.tormetra.digitalmembercard.common.util

import android.webkit.JavascriptInterface
import jp.or.tormetra.digitalmembercard.MemberType
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.model.LoginBaseModel
import jp.or.tormetra.digitalmembercard.common.model.LoginCheckModel

class MyJavaScriptInterface(
    private val onStartProgress: () -> Unit,
    private val onCompletion: (LoginBaseModel) -> Unit,
    private val onError: (LoginBaseModel?) -> Unit,
) {
    @JavascriptInterface
    fun showHTML(ssosessionid: String?) {
        // A null ID returns before onStartProgress, so no progress is shown and nothing is stored.
        if (ssosessionid == null) {
            return
        }

        onStartProgress()

        // The ID is written before the login check starts, whatever the check's outcome.
        PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_SSO_SESSION, ssosessionid)
        LoginCheckModel.doCheckLogin(
            MemberType.SSO,
            "",
            "",
            ssosessionid,
            onCompletion = { model ->
                onCompletion.invoke(model)
            },
            onError = {
                    model -> onError.invoke(model)
            },
        )
    }
}
