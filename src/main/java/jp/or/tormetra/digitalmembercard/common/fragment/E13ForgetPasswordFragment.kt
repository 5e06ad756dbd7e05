/*
 * Sends the E_13 screen name to analytics on creation and shows two links whose actions come from
 * LoginScreenHelper. One link is for changing or forgetting the password, and the other is for
 * users who have not yet registered a login ID and password. The header back button finishes the
 * host activity. The binding is inflated first, and initView then wires the listeners onto it.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import jp.or.tormetra.digitalmembercard.LoginScreenHelper
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.view.setOnBackClickListener
import jp.or.tormetra.digitalmembercard.databinding.FragmentE13ForgetPasswordBinding
import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.util.AnalyticsUtil

class E13ForgetPasswordFragment : Fragment(), LoginScreenHelper {
    private lateinit var mBinding: FragmentE13ForgetPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_13.rawValue)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setViewDataBinding(inflater, container)
        initView()
        return mBinding.root
    }

    private fun setViewDataBinding(inflater: LayoutInflater, container: ViewGroup?) {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_e13_forget_password,
            container, false
        )
    }

    private fun initView() {
        mBinding.header.setOnBackClickListener { onBack() }
        // Each link gets a fixed label string as its tag before its click listener is set.
        mBinding.changePasswordLink.tag = "「パスワードを変更・忘れた方」ボタン"
        // activity?.let skips the click while the fragment is detached, and the helper methods
        // receive the host activity.
        mBinding.changePasswordLink.setSafeClickListener { activity?.let { onClickForgetPasswordButton(it) } }
        mBinding.unregisteredLink.tag = "「JAFログインIDとパスワードのご登録がお済みでない方」ボタン"
        mBinding.unregisteredLink.setSafeClickListener { activity?.let { onClickUnregisteredButton(it) } }
    }

    private fun onBack() {
        activity?.finish()
    }
}
