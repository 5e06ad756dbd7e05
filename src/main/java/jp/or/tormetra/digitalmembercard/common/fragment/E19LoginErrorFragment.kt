/*
 * Login-error screen that offers to continue without logging in. It sends an analytics screen view
 * on creation and inflates its layout. Its one button leads to the pre-registration confirmation
 * screen and closes the current activity.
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
import jp.or.tormetra.digitalmembercard.common.activity.E20PreRegisterConfirmationActivity
import jp.or.tormetra.digitalmembercard.databinding.FragmentE19LoginErrorBinding
import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.util.AnalyticsUtil

class E19LoginErrorFragment : Fragment() {

    private lateinit var mBinding: FragmentE19LoginErrorBinding

    /**
     * 画面ライフサイクル
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_19.rawValue)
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
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_e19_login_error,
            container,
            false
        )
    }

    /**
     * アプリ画面の初期化
     */
    private fun initView() {
        // A readable label for the button, stored as its view tag.
        mBinding.buttonNotUseLogin.tag = "「ログインせずに利用」ボタン"
        mBinding.buttonNotUseLogin.setSafeClickListener {
            onClickNotUseLoginButton()
        }
    }

    /**
     * ログインせずに利用ボタンをタップした際の処理
     */
    private fun onClickNotUseLoginButton() {
        // E-20.事前登録確認画面へ遷移
        val intent = Intent(activity, E20PreRegisterConfirmationActivity::class.java)
        startActivity(intent)
        // Finishing after starting the next screen removes this error screen from the back stack.
        // If the fragment is already detached, the activity is null and the screen is still
        // started, but nothing is finished.
        activity?.finish()
    }
}
