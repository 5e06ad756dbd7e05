/*
 * Completion screen shown after a password reset. It records an analytics screen view, inflates
 * its layout and wires a single button that opens the second-login screen. It has no view model or
 * listener, so all behaviour sits in that one click handler.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.activity.E08SecondLoginActivity
import jp.or.tormetra.digitalmembercard.databinding.FragmentE17PasswordRetransmission4Binding
import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.util.AnalyticsUtil

class E17PasswordRetransmissionFragment4 : Fragment() {

    private lateinit var mBinding: FragmentE17PasswordRetransmission4Binding

    /**
     * 画面ライフサイクル
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_17.rawValue)
    }

    /**
     * Viewを生成
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setViewDataBinding(inflater, container)
        initView()
        return mBinding.root
    }

    /**
     * DataBinding初期化
     */
    private fun setViewDataBinding(inflater: LayoutInflater, container: ViewGroup?) {
        // Only the layout is inflated. Unlike the previous step, no view model is attached.
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_e17_password_retransmission4,
            container,
            false
        )
    }

    /**
     * アプリ画面の初期化
     */
    private fun initView() {
        // A readable label for the button, stored as its view tag.
        mBinding.buttonSubmit.tag = "「ログイン画面へ」ボタン"
        mBinding.buttonSubmit.setSafeClickListener {
            onClickSubmitButton()
        }
    }

    /**
     * 各ボタンのクリック処理実装
     */
    private fun onClickSubmitButton() {
        // This activity is not finished here, so pressing Back on the login screen returns to this
        // completion screen.
        val intent = Intent(activity, E08SecondLoginActivity::class.java)
        startActivity(intent)
    }
}
