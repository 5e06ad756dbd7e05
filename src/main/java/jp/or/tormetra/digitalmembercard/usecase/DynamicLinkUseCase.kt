/*
 * Turns an incoming dynamic link into an SSO login. execute reads the Seamless query value and
 * exchanges it through FirebaseCheckModel for a session string, which SsoLoginUseCase then uses to
 * log in. Progress and failures go to the two listeners passed in.
 */
package jp.or.tormetra.digitalmembercard.usecase

import android.net.Uri

import jp.or.tormetra.digitalmembercard.common.model.FirebaseCheckModel
import jp.or.tormetra.digitalmembercard.common.util.URIUtil

class DynamicLinkUseCase(private val listener: DynamicLinkUseCaseListener, private val ssoLoginListener: SsoLoginServiceListener) {

    companion object {
        var deepLinkURL: Uri? = null
    }

    fun execute(deepLinkURL: Uri) {
        val seamless = URIUtil.getQueryParameterNotConvertPlus(deepLinkURL.query, "Seamless")
        if ((seamless != null) && (seamless.isNotEmpty())) {
            loginBySeamless(seamless)
        }
        else {
            listener.onDynamicLinkNotFoundSeamlessValue()
        }
        // This clears the shared pending link as soon as the fetch starts, not when it finishes,
        // and does so whether or not a Seamless value was found.
        DynamicLinkUseCase.deepLinkURL = null
    }

    private fun loginBySeamless(seamless: String) {
        this.fetchSessionId(seamless) { ssoSession ->
            SsoLoginUseCase(this.ssoLoginListener).execute(ssoSession)
        }
    }

    private fun fetchSessionId(seamless: String, onCompletion: (String) -> Unit) {
        listener.onDynamicLinkStartFetchSessionId()
        FirebaseCheckModel.doCheckFirebase(seamless, { respond ->
            listener.onDynamicLinkEndFetchSessionId()
            onCompletion(respond)
        }, { model ->
            listener.onDynamicLinkEndFetchSessionId()
            listener.onDynamicLinkFailedToGetSessionId(model)
        })
    }
}
