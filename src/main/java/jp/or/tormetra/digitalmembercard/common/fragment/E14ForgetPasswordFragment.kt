/*
 * Offers two ways to recover a password, each opening its own activity, plus a header back button
 * that finishes the host activity. Unlike the screens next to it, this one sends no analytics
 * screen name. The binding is inflated first, and initView then sets a tag and a safe click
 * listener on each button.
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
import jp.or.tormetra.digitalmembercard.common.activity.E16ReregisterPasswordActivity
import jp.or.tormetra.digitalmembercard.common.activity.E17PasswordRetransmissionActivity
import jp.or.tormetra.digitalmembercard.common.view.setOnBackClickListener
import jp.or.tormetra.digitalmembercard.databinding.FragmentE14ForgetPasswordBinding
import jp.or.tormetra.setSafeClickListener

class E14ForgetPasswordFragment : Fragment() {
    private lateinit var mBinding: FragmentE14ForgetPasswordBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setViewDataBinding(inflater, container)
        initView()
        return mBinding.root
    }

    private fun setViewDataBinding(inflater: LayoutInflater, container: ViewGroup?) {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_e14_forget_password,
            container, false
        )
    }

    private fun initView() {
        mBinding.header.setOnBackClickListener { onBack() }
        // The forgetPassword button opens password retransmission (E17), and the
        // passwordRetransmission button opens re-registration (E16). Go by the handlers here, not
        // by the view ids.
        mBinding.forgetPassword.tag = "「メールアドレス登録済みの方」ボタン"
        mBinding.forgetPassword.setSafeClickListener { onClickPasswordRetransmissionButton() }
        mBinding.passwordRetransmission.tag = "「メールアドレス、未登録または覚えていない方」ボタン"
        mBinding.passwordRetransmission.setSafeClickListener { onClickReregisterPasswordButton() }
    }

    private fun onBack() {
        activity?.finish()
    }

    /**
     * パスワード再送信へ遷移
     */
    private fun onClickPasswordRetransmissionButton() {
        // The intent carries no extras, and the current activity is not finished.
        startActivity(Intent(activity, E17PasswordRetransmissionActivity::class.java))
    }

    /**
     * パスワード再登録へ遷移
     */
    private fun onClickReregisterPasswordButton() {
        startActivity(Intent(activity, E16ReregisterPasswordActivity::class.java))
    }
}
