/*
 * Holds stateless helpers used across screens. They cover name and password input checks, screen
 * size lookups, turning URLs and phone numbers in text into links, and opening a URL or URI. A URL
 * can open in an external browser, Custom Tabs, the in-app WebView or another app. When no
 * Activity is given, the openers start the intent from the application context with
 * FLAG_ACTIVITY_NEW_TASK, which Android requires when the starting context is not an activity.
 */
package jp.or.tormetra.util

import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import androidx.browser.customtabs.CustomTabsIntent
import java.util.regex.Pattern
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.BUNDLE_KEY_WEBVIEW_URL
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.activity.SimpleTopActivity
import jp.or.tormetra.digitalmembercard.common.InputtingStateType
import jp.or.tormetra.digitalmembercard.common.activity.WebViewActivity
import jp.or.tormetra.digitalmembercard.common.view.CommonEditText
import jp.or.tormetra.digitalmembercard.common.view.longClickable
import jp.or.tormetra.digitalmembercard.common.view.setCanCopy
import jp.or.tormetra.digitalmembercard.common.viewmodel.E16ReregisterPasswordViewModelInputErrorType

class UIUtil {
    companion object {

        /** パスワード一致チェック結果 */
        typealias ReRegisterPasswordViewModelInputErrorType = E16ReregisterPasswordViewModelInputErrorType

        /** 名前の表記を整える (前後・途中の空白を除く) */
        fun getRightNameFormat(name: String): String {
            return name.replace("[\\s　]+".toRegex(), "")
        }

        /** null を空文字にする */
        fun safe_string(str: String?): String {
            return str ?: ""
        }

        /** コピー・ペーストの可否を設定する */
        fun setCopyPasteFeatures(editText: CommonEditText, isEnabled: Boolean) {
            editText.longClickable(isEnabled)
            editText.setCanCopy(isEnabled)
        }

        /** パスワードの入力チェック */
        fun verifyInputPassword(password: String, isRequired: Boolean = true): InputtingStateType {
            // An empty optional field is reported as INPUTTING, which is neither an error nor
            // SUCCESS.
            if (password.isEmpty()) {
                return if (isRequired) InputtingStateType.REQUIRED_ERROR else InputtingStateType.INPUTTING
            }
            // The length check runs before the pattern check, and both failures return the same
            // FORMAT_ERROR, so callers cannot tell them apart.
            if (password.length > Application.getInteger(R.integer.password_max_length)) {
                return InputtingStateType.FORMAT_ERROR
            }
            val pattern = Pattern.compile(Application.getString(R.string.input_format_e09_password))
            // find() only needs the pattern to occur somewhere in the password. The whole string
            // has to match only if the resource pattern is itself anchored.
            if (!pattern.matcher(password).find()) {
                return InputtingStateType.FORMAT_ERROR
            }
            return InputtingStateType.SUCCESS
        }

        /** パスワードとパスワード再入力の一致チェック */
        fun verifyCorrelationCheck(
            password: String?, passwordReinput: String?
        ): ReRegisterPasswordViewModelInputErrorType {
            // The comparison uses structural ==, so two nulls count as a match and return NONE.
            return if (password == passwordReinput) ReRegisterPasswordViewModelInputErrorType.NONE
            else ReRegisterPasswordViewModelInputErrorType.PASSWORD_MISMATCH
        }

        /** 端末の画面サイズ (システムバーを含む) */
        fun getDeviceSize(activity: Activity): Point {
            val size = Point()
            activity.windowManager.defaultDisplay.getRealSize(size)
            return size
        }

        /** アプリの表示領域サイズ */
        fun getAppAreaSize(activity: Activity): Point {
            val size = Point()
            activity.windowManager.defaultDisplay.getSize(size)
            return size
        }

        /** 外部ブラウザで開くか確認してから開く */
        fun confirmOpenUrl(activity: Activity, url: String?) {
            if (url.isNullOrEmpty()) return
            DialogUtil.showExternalWebDialog(activity, url)
        }

        /** 遷移先がシンプルTOPか */
        fun isMoveToSimpleTop(cls: Class<*>): Boolean {
            return cls == SimpleTopActivity::class.java
        }

        /** テキスト内の URL と電話番号をリンク (URLSpan) にする */
        fun convertToSpannableStrBuilder(str: String?): SpannableStringBuilder {
            val builder = SpannableStringBuilder(str ?: "")
            // Linkify.addLinks with a mask first clears any existing URLSpans. That is why the web
            // pass runs first, and the pattern pass below adds phone links without removing the
            // web links.
            Linkify.addLinks(builder, Linkify.WEB_URLS)
            // The pattern has no anchors, so it links 10 or 11 digits starting with 0 even inside
            // a longer number: in "012345678901" it links the first 11 digits. With a null scheme,
            // each link's URL is just the matched digits.
            Linkify.addLinks(builder, Pattern.compile("0[0-9]{9,10}"), null)
            return builder
        }

        /** URLSpan をクリックイベントに置き換える */
        fun setupLinkClickEvent(builder: SpannableStringBuilder, span: URLSpan, clickableSpan: ClickableSpan) {
            // The position and flags are read before removeSpan, because a span that has been
            // removed reports -1 for its start and end.
            val start = builder.getSpanStart(span)
            val end = builder.getSpanEnd(span)
            val flags = builder.getSpanFlags(span)
            builder.removeSpan(span)
            builder.setSpan(clickableSpan, start, end, flags)
        }

        /** Web の URL か */
        fun isLink(url: String): Boolean {
            return url.startsWith("http://") || url.startsWith("https://")
        }

        /** 外部ブラウザで開く */
        fun showExternalBrowser(activity: Activity?, url: String) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            if (activity != null) activity.startActivity(intent) else showIntent(intent)
        }

        /** Custom Tabs で開く */
        fun showCustomTabs(url: String) {
            val customTabsIntent = CustomTabsIntent.Builder().build()
            // Custom Tabs always launch from the application context, so the new-task flag is
            // needed.
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            customTabsIntent.launchUrl(Application.context, Uri.parse(url))
        }

        /** アプリ内 WebView で開く */
        fun showWebView(activity: Activity?, url: String) {
            val intent = Intent(activity ?: Application.context, WebViewActivity::class.java)
            intent.putExtra(BUNDLE_KEY_WEBVIEW_URL, url)
            if (activity != null) activity.startActivity(intent) else showIntent(intent)
        }

        /** URL スキームで他アプリを開く */
        fun showUrlScheme(url: String) {
            showUri(Uri.parse(url))
        }

        /** URI を開く */
        fun showUri(uri: Uri) {
            showIntent(Intent(Intent.ACTION_VIEW, uri))
        }

        private fun showIntent(intent: Intent) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            Application.context.startActivity(intent)
        }
    }
}
