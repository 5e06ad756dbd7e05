/*
 * Hosts a WebView that loads the URL from the activity intent's "webview_url" extra, with
 * JavaScript enabled. A custom WebViewClient answers HTTP auth for the SSO host and closes the
 * activity when a finished page is not http or https. After each load it refreshes the header and
 * runs a script that forwards an SsnId field's value to the "HtmlViewer" interface. Navigations to
 * the personal-information page go to an external browser, and link parameters decoded by
 * BrowserActivate pick the next screen. The HtmlViewer interface is only registered for URLs under
 * the SSO domain. Its callbacks drive the progress bar, onComplete and onError.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.HttpAuthHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil

import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.MypageAPIErrorInterface
import jp.or.tormetra.digitalmembercard.common.activity.E10PasswordRegistrationActivity
import jp.or.tormetra.digitalmembercard.common.activity.E20PreRegisterConfirmationActivity
import jp.or.tormetra.digitalmembercard.common.model.LoginBaseModel
import jp.or.tormetra.digitalmembercard.common.model.MypageError
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.common.util.MyJavaScriptInterface
import jp.or.tormetra.digitalmembercard.common.view.initView
import jp.or.tormetra.digitalmembercard.databinding.FragmentWebviewBinding
import jp.or.tormetra.digitalmembercard.util.BrowserActivate
import jp.or.tormetra.util.DialogUtil

/**
 * WebView 画面
 */
class WebViewFragment : androidx.fragment.app.Fragment() {
    /**
     * Assigned in onCreateView; initView, called from onViewCreated, relies on it already
     * existing.
     */
    private lateinit var mBinding: FragmentWebviewBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // view設定
        setViewDataBinding(inflater, container)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // View初期化
        initView()
    }

    /**
     * バインド
     */
    private fun setViewDataBinding(inflater: LayoutInflater, container: ViewGroup?) {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_webview,
            container, false
        )
    }

    /**
     * View 初期化
     */
    private fun initView() {
        // 表示するURL
        var url = activity?.intent?.getStringExtra("webview_url") ?: ""
        mBinding.webview.apply {
            // Needed for the javascript: URL injected in onPageFinished and for page script
            // calling HtmlViewer.
            settings.javaScriptEnabled = true
            webChromeClient = WebChromeClient()
            webViewClient = object : WebViewClient() {
                override fun onReceivedHttpAuthRequest(
                    view: WebView?,
                    handler: HttpAuthHandler?,
                    host: String?,
                    realm: String?
                ) {
                    // The host comparison ignores case; any other host goes to the base handler,
                    // which cancels the auth request by default.
                    if (host != null && host.equals(ssoHost(), ignoreCase = true)) {
                        handler?.proceed("HTTP_AUTH_USER", "HTTP_AUTH_PASSWORD")
                    } else {
                        super.onReceivedHttpAuthRequest(view, handler, host, realm)
                    }
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    // Checks the first four characters, so both http and https pass. A null URL,
                    // or any other scheme such as about:blank, finishes the activity instead.
                    if (url?.substring(0, 4) != "http") {
                        activity?.finish()
                        return
                    }
                    super.onPageFinished(view, url)
                    // The header receives the activity and the WebView again after every finished
                    // load.
                    mBinding.header.initView(activity, view)

                    // SsnIdの取得
                    mBinding.webview.loadUrl("javascript:if(document.getElementsByName('SsnId').length>0){window.HtmlViewer.showHTML(document.getElementsByName('SsnId')[0].value);}")
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    val uri = request?.url
                    // Both host and path must match the resource strings. A match opens the
                    // external browser and returns true, so the WebView itself does not load the
                    // page.
                    if (uri != null && uri.host == getString(R.string.url_host_personal_information)
                        && uri.path == getString(R.string.url_path_personal_information)
                    ) {
                        openUrlWithBrowser(uri)
                        return true
                    }

                    // Parses the URI into shared state on BrowserActivate; paramViewName is read
                    // from it immediately afterwards.
                    BrowserActivate.getLinkDataFromBrowser(uri)
                    // "login", "number" and "provisorylogin" all go to the login activity, and
                    // "close" finishes. A null or other name changes nothing.
                    BrowserActivate.paramViewName?.let { viewName ->
                        when (viewName) {
                            "login" -> nextPage(MypageMemberModel.getLoginActivityName())
                            "close" -> activity?.finish()
                            "number" -> nextPage(MypageMemberModel.getLoginActivityName())
                            "provisorylogin" -> nextPage(MypageMemberModel.getLoginActivityName())
                        }
                    }

                    // Except for the personal-information match, the base result is returned even
                    // after nextPage or finish has run.
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }
        }

        // Pages outside the SSO domain never get the HtmlViewer interface.
        if (url.startsWith(getString(R.string.webview_sso_domain))) {
            // JavaScript interface callbacks arrive off the UI thread, so progress and error
            // handling are posted with runOnUiThread. onComplete is called directly on the calling
            // thread.
            var javascriptInterface = MyJavaScriptInterface({
                activity?.runOnUiThread { onStartProgress() }
            }, { loginBaseModel ->
                activity?.runOnUiThread { onStopProgress() }
                onComplete(loginBaseModel)
            }, { baseModel ->
                activity?.runOnUiThread {
                    onStopProgress()
                    onError(baseModel)
                }
            })

            // Registered before loadUrl so that the very first page can already call it.
            mBinding.webview.addJavascriptInterface(javascriptInterface, "HtmlViewer")
        }
        mBinding.webview.loadUrl(url)
    }

    /**
     * 後続画面へ遷移
     * @param model 取得データ
     */
    fun onComplete(model: LoginBaseModel) {
        // アクティビティの指定
        var activity: Class<*>? = when {
            // Only when both flags are true does the flow go to E20. For example, password true
            // with mailaddress false goes to E10.
            model.password && model.mailaddress -> E20PreRegisterConfirmationActivity::class.java
            else -> E10PasswordRegistrationActivity::class.java
        }

        var intent = Intent(this.activity, activity)
        startActivity(intent)
        // Finishing removes the WebView screen, so Back does not return to it.
        this.activity?.finish()
    }

    /**
     * エラーダイアログ表示
     * @param loginBaseModel model
     */
    fun onError(loginBaseModel: LoginBaseModel?) {
        activity?.let {
            // A null model shows the generic network error. Otherwise the model is cast to
            // MypageAPIErrorInterface for the API error dialog.
            if (loginBaseModel == null) DialogUtil.showCommonNetworkErrorDialog(it)
            else MypageError.showErrorDialog(it, loginBaseModel as MypageAPIErrorInterface)
        }
    }

    /**
     * プログレスバーを表示
     */
    fun onStartProgress() {
        mBinding.progress.startProgress();
    }

    /**
     * プログレスバーを止める
     */
    fun onStopProgress() {
        mBinding.progress.stopProgress();
    }

    /**
     * 後続画面へ遷移
     * @param act activity
     * @param error error message
     * @param isCard 会員証遷移フラグ
     */
    private fun nextPage(act: Class<*>? = null, error: String? = null, isCard: Boolean = false) {
        // With no target class, the screen simply closes.
        if (act == null) {
            activity?.finish()
        } else {
            var intent = Intent(context, act)
            // The error text is only attached when it is non-null and non-empty.
            if (!error.isNullOrEmpty()) intent.putExtra("errormsgdynamiclink", error)

            if (isCard) {
                intent.putExtra("bundle_key_next_is_memebership", true)
            }
            // CLEAR_TOP removes activities above an existing instance of the target in its task
            // before delivering the intent.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            activity?.startActivity(intent)
            activity?.finish()
        }
    }

    // HTTP認証の送信先ホスト
    private fun ssoHost(): String? {
        // Returns null when the SSO domain string has no host part, and then no auth host will
        // match.
        return Uri.parse(getString(R.string.webview_sso_domain)).host
    }

    // 個人情報保護規定を外部ブラウザで開く
    private fun openUrlWithBrowser(uri: Uri) {
        // ACTION_VIEW hands the URI to another app, outside this WebView.
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }
}
