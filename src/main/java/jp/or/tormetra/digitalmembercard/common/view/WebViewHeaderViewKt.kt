/*
 * Connects the header's back, next, share and close buttons to a WebView and its activity, and
 * shows the page title as it is at call time. Share opens the current URL in an ACTION_VIEW
 * intent, and a null webView or activity makes the matching buttons do nothing.
 */
@file:JvmName("WebViewHeaderViewKt")

package jp.or.tormetra.digitalmembercard.common.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebView

fun WebViewHeaderView.initView(activity: Activity?, webView: WebView?) {
    binding.imageBack.setOnClickListener { _ ->
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
        }
    }

    binding.imageNext.setOnClickListener { _ ->
        if (webView != null && webView.canGoForward()) {
            webView.goForward()
        }
    }

    binding.textTitleHeader.text = webView?.title

    binding.imageShare.setOnClickListener {
        if (webView != null && activity != null) {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(webView.url))
            )
        }
    }

    binding.imageClose.setOnClickListener { activity?.finish() }
}
