/*
 * Shows the screen that confirms car and phone-number pre-registration is complete. onCreate
 * reports one of two screen names depending on login state. onCreateView inflates the binding,
 * then initView wires the header and the next button. initView also hides the header's back image,
 * so the only visible way on is the next button. That button restarts the app at SimpleTopActivity
 * in a fresh task.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.activity.SimpleTopActivity
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.common.view.setOnBackClickListener
import jp.or.tormetra.digitalmembercard.databinding.FragmentE24CompletePhoneAndCarBinding
import jp.or.tormetra.util.AnalyticsUtil

/**
 * 車検証・携帯電話番号事前登録完了画面
 */
class E24CompletePhoneAndCarFragment : Fragment() {

    /**
     * Assigned in setViewDataBinding, which onCreateView calls before initView reads it.
     */
    private lateinit var mBinding: FragmentE24CompletePhoneAndCarBinding

    /**
     * 初期化メソッド
     *
     * ログイン状態に応じたスクリーン名を送信する
     *
     * @param savedInstanceState Bundle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A logged-in member is reported as E_24; anyone else is reported as E_24_2, so the same
        // screen can be told apart in analytics.
        if (MypageMemberModel.isLogin()) {
            AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_24.rawValue)
        } else {
            AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_24_2.rawValue)
        }
    }

    /**
     * 画面表示時に実行されます。フラグメントを表示するのに適したビューを扱う
     *
     * @param inflater LayoutInflater
     * @param container ViewGroup
     * @param savedInstanceState Bundle
     * @return View
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        // databindingの設定
        setViewDataBinding(inflater, container)

        //Viewの設定
        initView()

        return mBinding.root

    }

    /**
     * setViewDataBindingメソッド
     *
     * databindingの設定を行う
     *
     * @param inflater LayoutInflater
     * @param container ViewGroup
     */
    private fun setViewDataBinding(inflater: LayoutInflater, container: ViewGroup?) {
        /**
         * inflate : レイアウトファイルのルートViewをインスタンス化する
         */
        mBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater,
                R.layout.fragment_e24_complete_phone_and_car,
                container,
                false) as FragmentE24CompletePhoneAndCarBinding

    }

    /**
     * ビューの初期化メソッド
     *
     * ボタンのタップ時処理とヘッダーの表示を設定する
     */
    private fun initView() {

        //ヘッダーレイアウトの設定（戻るボタン）
        mBinding.header.setOnBackClickListener { onBack() }

        //「次へ」ボタン
        mBinding.e24Button.tag = "「次へ」ボタン"
        // Tapping the button clears the task and opens SimpleTopActivity.
        mBinding.e24Button.setSafeClickListener { onNext() }

        //ヘッダーの戻るボタンを非表示
        mBinding.header.binding.imageBack.visibility = View.GONE
    }

    /**
     * 戻るメソッド
     *
     * アクティビティを終了する
     */
    private fun onBack() {
        // Ends the whole host activity rather than going back one screen.
        activity?.finish()
    }

    /**
     * 次へメソッド
     *
     * トップ画面に戻る
     */
    private fun onNext() {
        val intent = Intent(context, SimpleTopActivity::class.java)
        // CLEAR_TASK takes effect only together with NEW_TASK. Used together, they empty the
        // current task so SimpleTopActivity becomes its root and back cannot return to the
        // registration screens.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
}
