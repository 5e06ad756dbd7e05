/*
 * Shows the FAQ screen with links and phone buttons. The header back action closes the hosting
 * activity. Three rows read a URL from string resources and hand it to WebViewUtil. Two of them
 * use the default browser, and the my-page row uses the SSO variant. Each of the two phone buttons
 * first asks for confirmation in a yes/no dialog. Only on "yes" does it open the dialer with a
 * tel: URI built from a string resource.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import jp.or.tormetra.digitalmembercard.Browser
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.view.setOnBackClickListener
import jp.or.tormetra.digitalmembercard.databinding.FragmentE45FaqBinding
import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.WebViewUtil

class E45FAQFragment : Fragment() {

    /**
     * FragmentE45FAQのデータバインド用変数
     */
    private lateinit var mBinding: FragmentE45FaqBinding

    /**
     * 生成処理
     * @param savedInstanceState 保存インスタンス
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // スクリーン名
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_45.rawValue)
    }

    /**
     * 画面作成処理
     * @param inflater レイアウトインフレーター
     * @param container View グループ
     * @param savedInstanceState 保存のインスタンス
     * @return View
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // データバインド生成
        setViewDataBinding(inflater, container)

        // 画面を初期化
        initView()

        // View を返却
        return mBinding.root

    }

    /**
     * データバインド生成
     * @param inflater レイアウトインフレーター
     * @param container View グループ
     */
    private fun setViewDataBinding(inflater: LayoutInflater, container: ViewGroup?) {

        // データバインド生成
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_e45_faq, container, false)

    }

    /**
     * 画面を初期化
     */
    private fun initView() {

        // ヘッダーメニュー
        mBinding.header.setOnBackClickListener { onBack() }

        // 「＜利用の手続きはどうしたらいいのか？＞」 を押下
        mBinding.e45Precedure.setOnClickListener {

            // ブラウザに移動
            val url = getString(R.string.e45_precedure_url)
            // The nullable activity is passed through as is, together with the Browser.DEFAULT
            // choice.
            WebViewUtil.showUrl(activity, url, Browser.DEFAULT)
        }

        // 「＜MyＪＡＦ (マイページ)＞」 を押下
        mBinding.e45MyPage.setOnClickListener {

            // ブラウザに移動
            val url = getString(R.string.e45_my_page_url)
            // This row differs from the other two by going through showUrlWithSSO instead of
            // showUrl.
            WebViewUtil.showUrlWithSSO(activity, url)
        }

        // 「アプリに関するお問い合わせ＞」 を押下
        mBinding.e45AppQuestion.setOnClickListener {

            // ブラウザに移動
            val url = getString(R.string.e45_app_question_url)
            WebViewUtil.showUrl(activity, url, Browser.DEFAULT)
        }

        // 通常窓口の「電話」ボタン を押下
        mBinding.e45NormalTelBtn.tag = "「000-0000-0000」ボタン"
        mBinding.e45NormalTelBtn.setSafeClickListener {
            // A confirmation dialog stands between the tap and the dialer, so a single tap never
            // leaves the app.
            AlertDialog.Builder(activity)
                .setMessage(getString(R.string.e45_call_normal))
                .setPositiveButton(getString(R.string.dialog_button_yes)) { _, _ ->
                    val tel = getString(R.string.e45_normal_tel)
                    // 電話に移動
                    val uri = Uri.parse("tel:$tel")
                    // ACTION_DIAL only opens the dialer with the number filled in and does not
                    // place the call, so no call permission is needed.
                    startActivity(Intent(Intent.ACTION_DIAL, uri))
                }
                .setNegativeButton(getString(R.string.dialog_button_no)) { _, _ -> }
                    .show()
        }

        // プラン窓口の「電話」ボタン を押下
        mBinding.e45PlanTelBtn.tag = "「000-0000-0001」ボタン"
        // Follows the same confirm-then-dial flow as the normal button, but takes its message and
        // number from the plan string resources.
        mBinding.e45PlanTelBtn.setSafeClickListener {
            AlertDialog.Builder(activity)
                .setMessage(getString(R.string.e45_call_plan))
                .setPositiveButton(getString(R.string.dialog_button_yes)) { _, _ ->
                    val tel = getString(R.string.e45_plan_tel)
                    // 電話に移動
                    val uri = Uri.parse("tel:$tel")
                    // The number comes from e45_plan_tel, not from the button's tag text.
                    startActivity(Intent(Intent.ACTION_DIAL, uri))
                }
                .setNegativeButton(getString(R.string.dialog_button_no)) { _, _ -> }
                    .show()
        }
    }

    /**
     * 戻る
     */
    private fun onBack() {

        // Closes the hosting activity; the safe call skips this if the fragment is detached.
        activity?.finish()
    }
}
