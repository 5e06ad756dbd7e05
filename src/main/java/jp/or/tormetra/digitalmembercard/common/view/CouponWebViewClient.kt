/*
 * Routes link taps in the coupon WebView: URLs starting with the configured domain string are
 * POSTed again with postData in the same view, and all others open the external-browser dialog.
 * The url property appears only in the log line.
 */
package jp.or.tormetra.digitalmembercard.common.view

import android.app.Activity
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.util.DialogUtil

/**
 * お知らせ・メッセージ詳細のクーポン帳票(url へ postData をPOST済み)用WebViewClient
 */
class CouponWebViewClient(private val activity: Activity, private val postData: String, private val url: String) :
    WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val next = request.url.toString()
        AppLog.d("coupon:$url -> $next")
        // クーポンサイト内のリンクは会員情報(postData)付きでこのWebViewに表示、それ以外は外部ブラウザ確認
        if (next.startsWith(activity.getString(R.string.webview_smartcoco_domain))) {
            view.postUrl(next, postData.toByteArray())
        } else {
            DialogUtil.showExternalWebDialog(activity, next)
        }
        // Returns true in both branches, so the WebView never loads the link itself.
        return true
    }
}
