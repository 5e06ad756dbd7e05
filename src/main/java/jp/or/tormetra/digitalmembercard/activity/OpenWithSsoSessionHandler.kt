/*
 * Opens the SSO page with a session value read from stored preferences. The incoming model is not
 * read and may be null.
 */
package jp.or.tormetra.digitalmembercard.activity

import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.Browser
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.model.SessionCheckModel
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil
import jp.or.tormetra.util.WebViewUtil

internal class OpenWithSsoSessionHandler(private val baseUrl: String, private val activity: AppCommonActivity) : Function1<SessionCheckModel?, Unit> {
    override fun invoke(sessionCheckModel: SessionCheckModel?) {
        // The concatenation gives baseUrl?session= followed by the stored SSO session setting. No
        // page parameter is added here, unlike in OpenWithSsoPageHandler.
        val url = (baseUrl
                + "?session="
                + PreferencesSettingUtil.getString(
            PreferenceSettingKey.SETTING_SSO_SESSION
        ))
        WebViewUtil.showUrl(
            activity,
            url,
            Browser.DEFAULT
        )
        AppLog.d((("url:") + baseUrl))
    }
}
