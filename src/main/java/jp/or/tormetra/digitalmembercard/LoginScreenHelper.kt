/*
 * Default click handlers that a FragmentActivity login screen can inherit: one opens the
 * forgotten-password screen, the other shows member registration in an in-app web view.
 */
package jp.or.tormetra.digitalmembercard

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import jp.or.tormetra.digitalmembercard.common.activity.E14ForgetPasswordActivity
import jp.or.tormetra.util.WebViewUtil

interface LoginScreenHelper {

    // パスワードを忘れた場合ボタンのクリック
    fun onClickForgetPasswordButton(activity: FragmentActivity) {
        activity.startActivity(Intent(activity, E14ForgetPasswordActivity::class.java))
    }

    // 未登録会員ボタンのクリック
    fun onClickUnregisteredButton(activity: FragmentActivity) {
        // The host comes from the ssoDomain string resource; the query fixes the service ID and
        // action and leaves qUrl empty.
        val url = "https://${activity.getString(R.string.ssoDomain)}/regist?qServiceId=MYP02&qUrl=&qAction=index_view"
        WebViewUtil.showUrl(activity, url, Browser.WEBVIEW)
    }
}
