/*
 * Shows the privacy policy screen. It sends its analytics screen name once in onCreate, inflates
 * its layout through data binding in onCreateView, and wires only the header close action. That
 * action finishes the hosting activity, so closing the screen depends on the fragment being its
 * activity's only content.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.view.setOnCloseClickListener
import jp.or.tormetra.digitalmembercard.databinding.FragmentE49PrivacyPolicyBinding
import jp.or.tormetra.util.AnalyticsUtil

class E49PrivacyPolicyFragment : Fragment() {

    /**
     * FragmentE49PrivacyPolicyのデータバインド用変数
     */
    private lateinit var mBinding : FragmentE49PrivacyPolicyBinding

    /**
     * 生成処理
     * @param savedInstanceState 保存インスタンス
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The screen name is reported per fragment creation, not each time the view is rebuilt.
        super.onCreate(savedInstanceState)

        // スクリーン名
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_49.rawValue)
    }


    /**
     * 画面作成処理
     * @param inflater レイアウトインフレーター
     * @param container View グループ */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {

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

        // データバインドを取得
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_e49_privacy_policy, container, false)

    }

    /**
     * 画面を初期化
     */
    private fun initView() {

        // ヘッダーメニュー
        mBinding.header.setOnCloseClickListener { onClose() }

    }

    /**
     * 閉じる
     */
    private fun onClose() {

        // Finishing the activity removes this screen; the safe call does nothing if the fragment
        // is not attached.
        activity?.finish()
    }

}
