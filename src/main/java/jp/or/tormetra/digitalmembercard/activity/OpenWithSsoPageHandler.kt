/*
 * Builds a single sign-on URL from a session check result and opens it in the default browser
 * through WebViewUtil.
 */
package jp.or.tormetra.digitalmembercard.activity

import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.Browser
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.MypageOpenPageWithSSO
import jp.or.tormetra.digitalmembercard.common.model.SessionCheckModel
import jp.or.tormetra.util.WebViewUtil

internal class OpenWithSsoPageHandler(
    private val baseUrl: String,
    private val page: MypageOpenPageWithSSO,
    private val activity: AppCommonActivity
) : (SessionCheckModel) -> Unit {

    override fun invoke(model: SessionCheckModel) {
        // The session id comes from the model's snid, so a base B and an snid S give B?session=S.
        var url = baseUrl + "?session=" + model.snid
        
        // An empty page raw value adds no page parameter. Otherwise the parameter name comes from
        // a string resource, so B?session=S becomes B?session=S&name=value.
        if (page.rawValue != "") {
            url += "&" + activity.getString(R.string.mypage_with_sso_url_param_pageselect) + "=" + page.rawValue
        }
        
        WebViewUtil.showUrl(
            activity,
            url,
            Browser.DEFAULT
        )
        
        AppLog.d("url:" + baseUrl)
    }
}
