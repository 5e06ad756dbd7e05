/*
 * An in-app browser screen that loads the URL passed in the intent with JavaScript enabled, shows
 * a spinner while each page loads, then fades the page in. The inner WebViewClient drives the
 * flow: onPageStarted calls startLoading, and onPageFinished refreshes the title, URL text and
 * back/forward buttons before calling endLoading. Each link request is passed to BrowserActivate,
 * and the screen finishes when its paramViewName reads "close". attachBaseContext pins the font
 * scale to 1 before onCreate inflates the layout.
 */
package jp.or.tormetra.rescue.activity

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.databinding.ActivityPriceWebViewBinding
import jp.or.tormetra.digitalmembercard.util.BrowserActivate
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.UIUtil

class PriceWebViewActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_URL = "url"
    }

    /**
     * Both the enabled and disabled states map to LTGRAY, so the colour alone never tells the
     * states apart; setButtonEnabled changes the tint mode instead.
     */
    private val mTintList: ColorStateList =
        ColorStateList(arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled))
                , intArrayOf(Color.LTGRAY, Color.LTGRAY))

    private lateinit var mBinding : ActivityPriceWebViewBinding
    private lateinit var mFadeIn : Animation
    private var mUrl : String? = null

    // -------------------------------------------------------------------------------------------
    //! 画面生成
    // -------------------------------------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        //! 分析ログ
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_46.rawValue)
        // データバインディング
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_price_web_view)
        with (mBinding) {
            // 戻る
            with (backButton) {
                imageTintList = mTintList
                // Both history buttons start disabled and are only re-evaluated in onPageFinished,
                // once the web view can report its history.
                setButtonEnabled(this, false)
                setOnClickListener {

                    if (mBinding.webView.canGoBack())
                        mBinding.webView.goBack()

                }
            }
            // 進む
            with (foreButton) {
                imageTintList = mTintList
                setButtonEnabled(this, false)
                setOnClickListener {

                    if (mBinding.webView.canGoForward())
                        mBinding.webView.goForward()

                }
            }
            // 共有
            share.setOnClickListener {
                // Opens mUrl, the URL taken from the intent in onCreate, not webView.url, so after
                // in-page navigation the external app still gets the first page.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(mUrl))
                startActivity(intent)
            }
            // 閉じる
            closeButton.setOnClickListener {
                finish()
            }
        }
        // インテント
        val intent = intent
        // Without the extra, no client is set and nothing is loaded, so startLoading and
        // endLoading never run and the buttons stay disabled.
        if (intent.hasExtra(EXTRA_URL)) {
            mUrl = UIUtil.safe_string(intent.getStringExtra(EXTRA_URL))
            mBinding.webView.webViewClient = Client()
            mBinding.webView.settings.javaScriptEnabled = true
            mBinding.webView.loadUrl(mUrl!!)
        }
        // 消すフェードイン
        mFadeIn = AnimationUtils.loadAnimation(this, R.anim.loaded_fadein)
        mFadeIn.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationRepeat(p0: Animation?) {}

            // endLoading already hides the spinner at once; this callback also stops its frame
            // animation, which would otherwise keep running after the fade ends.
            override fun onAnimationEnd(p0: Animation?) {
                with (mBinding.spinner) {
                    (drawable as? AnimationDrawable)?.stop()
                    visibility = View.GONE
                }
            }

            override fun onAnimationStart(p0: Animation?) {}
        })
    }
    // -------------------------------------------------------------------------------------------
    //! ボタンの状態設定
    // -------------------------------------------------------------------------------------------
    private fun setButtonEnabled(target: ImageView, enabled: Boolean) {
        with (target) {
            // With SRC_IN the icon's shape is filled flat light gray, marking it disabled; with
            // DST_IN the icon keeps its own colours masked by the opaque tint's alpha, so it shows
            // unchanged.
            imageTintMode = if (enabled) PorterDuff.Mode.DST_IN else PorterDuff.Mode.SRC_IN
            isEnabled = enabled
        }
    }
    // -------------------------------------------------------------------------------------------
    //! 読み込み開始
    // -------------------------------------------------------------------------------------------
    private fun startLoading() {

        with (mBinding) {

            // Runs for every page start, including redirects, so the web view is hidden until the
            // matching onPageFinished calls endLoading.
            spinner.visibility = View.VISIBLE
            webView.visibility = View.GONE
            val animation = (spinner.drawable as? AnimationDrawable)
            animation?.start()
        }
    }
    // -------------------------------------------------------------------------------------------
    //! 読み込み終了
    // -------------------------------------------------------------------------------------------
    private fun endLoading() {

        with (mBinding) {

            //! Webビューのフェードイン
            webView.startAnimation(mFadeIn)
            webView.visibility = View.VISIBLE
            //! スピナーを非表示
            spinner.visibility = View.GONE
        }
    }
    // -------------------------------------------------------------------------------------------
    //! 表示文字拡大対応
    // -------------------------------------------------------------------------------------------
    override fun attachBaseContext(newBase: Context?) {

        super.attachBaseContext(newBase)

        val configuration = Configuration(newBase?.resources?.configuration)

        // フォントサイズは等倍のみサポートする
        configuration.fontScale = 1f

        // The override must be applied before resources are first used, which is why it is done
        // here rather than in onCreate.
        applyOverrideConfiguration(configuration)
    }
    // -------------------------------------------------------------------------------------------
    //! 画面遷移クライアント
    // -------------------------------------------------------------------------------------------
    private inner class Client : WebViewClient() {

        /**
         * Each page start hides the page and starts the spinner through startLoading.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {

            super.onPageStarted(view, url, favicon)

            startLoading()
        }

        override fun onPageFinished(view: WebView?, url: String?) {

            super.onPageFinished(view, url)

            with (mBinding) {

                // ページ読み込み後に決まったtitle, urlを表示する
                title.text = webView.title
                // Inside this callback a bare url would resolve to the url parameter, so this.url
                // is needed to reach the binding's URL text view.
                this.url.text = webView.url

                setButtonEnabled(backButton, webView.canGoBack())
                setButtonEnabled(foreButton, webView.canGoForward())

                endLoading()
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {

            var uri: Uri? = request?.url
            BrowserActivate.getLinkDataFromBrowser(uri)
            // paramViewName is read right after getLinkDataFromBrowser parses the request URI; any
            // other value lets the navigation continue.
            if (BrowserActivate.paramViewName == "close") {
                finish();
            }

            // The superclass result is returned even after finish(), so the web view still handles
            // the request the way the default client does.
            return super.shouldOverrideUrlLoading(view, request)
        }
    }
}
