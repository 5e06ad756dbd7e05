/*
 * Shows the passcode settings screen, whose two buttons reflect two stored preference flags. The
 * layout is inflated and its listeners are attached once per view in onCreateView, and the label
 * and enabled state are refreshed in every onResume. Each tap launches E43PassCodeActivity with an
 * integer "passcode_mode" extra. The value of that extra is picked from the stored passcode flag
 * at the moment of the tap. Because the screen refreshes on resume, coming back from that activity
 * shows any change it made.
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
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.activity.E43PassCodeActivity
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil
import jp.or.tormetra.digitalmembercard.common.view.setOnBackClickListener
import jp.or.tormetra.digitalmembercard.databinding.FragmentE42PassCodeConfigBinding
import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.util.AnalyticsUtil

/**
 * Holds no state of its own apart from the binding; the passcode state is read from preferences
 * each time it is needed.
 */
class E42PassCodeConfigFragment : Fragment() {

    /**
     * FragmentE42PassCodeConfigのデータバインド用変数
     */
    private lateinit var mBinding: FragmentE42PassCodeConfigBinding

    /**
     * 生成処理
     * @param savedInstanceState 保存インスタンス
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The screen name is sent once per fragment creation, so rebuilding the view or resuming
        // the screen does not send it again.
        super.onCreate(savedInstanceState)

        // スクリーン名
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_42.rawValue)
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

        // データバインドを取得
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_e42_pass_code_config, container, false)
    }

    /**
     * 画面を初期化
     */
    private fun initView() {

        // パスコードを変更するボタン を押下
        mBinding.passCodeChange.tag = "「パスコードを変更する」ボタン"
        // Only calls the handler; whether the button is enabled is decided later in setupMenu.
        mBinding.passCodeChange.setSafeClickListener {

            onClickPassCodeChange()
        }

        // パスコードをオンにするボタン を押下
        mBinding.passCodeSetting.tag = "「パスコードをオンにする」ボタン"
        mBinding.passCodeSetting.setSafeClickListener {

            onClickPassCodeSetting()
        }

        // ヘッダーメニュー
        mBinding.header.setOnBackClickListener {

            // 戻るボタン を押下
            onBack()
        }
    }

    /**
     * 再開処理
     */
    override fun onResume() {
        // Re-reading the preferences here, rather than once in onCreateView, keeps the buttons
        // current after returning from the passcode activity.
        super.onResume()

        // メニューリストを設定
        setupMenu()
    }

    /**
     * メニューリストを設定
     */
    private fun setupMenu() {

       // ログインなしで使う がオンの場合
        if (PreferencesSettingUtil.getBoolean(PreferenceSettingKey.SETTING_USE_WITHOUT_LOGIN)) {

            // パスコードをオンにする/オフにするボタンを無効化
            mBinding.passCodeSetting.isEnabled = false

            // パスコードを変更するボタンを無効化
            mBinding.passCodeChange.isEnabled = false

        } else {

            // With no-login off and this flag true, the setting button reads "turn off" and the
            // change button is enabled. With the flag false, it reads "turn on" and the change
            // button is disabled.
            val isPassCodeRegistered = PreferencesSettingUtil.getBoolean(
                PreferenceSettingKey.SETTING_PASSCODE_MODE)
            if (isPassCodeRegistered) {

                // 既にパスコードが登録されている場合 → 「パスコードをオフにする」「パスコードを変更する」両方有効
                mBinding.passCodeSetting.text = "パスコードをオフにする"
                mBinding.passCodeChange.isEnabled = true

            } else if (!isPassCodeRegistered){

                // 未登録の場合 → 「パスコードをオンにする」のみ有効
                mBinding.passCodeSetting.text = "パスコードをオンにする"
                mBinding.passCodeChange.isEnabled = false
            }
        }
    }

    /**
     * 戻る
     */
    private fun onBack() {

        // The safe call does nothing if the fragment is no longer attached to an activity.
        activity?.finish()
    }

    /**
     * パスコードをオンにする/オフにするボタン を押下
     */
    private fun onClickPassCodeSetting() {

        activity?.run {

            // The flag is read again at tap time instead of reusing setupMenu's result, so the
            // mode matches the currently stored state.
            val isPassCodeRegistered = PreferencesSettingUtil.getBoolean(
                PreferenceSettingKey.SETTING_PASSCODE_MODE)

            // パスコードが設定されている場合
            if (isPassCodeRegistered) {
                // パスコード解除画面へ
                val intent = Intent(this, E43PassCodeActivity::class.java)
                // When a passcode is stored, mode 2 is sent.
                intent.putExtra("passcode_mode", 2)
                startActivity(intent)

            } else if(!isPassCodeRegistered){
                // パスコード登録画面へ
                val intent = Intent(this, E43PassCodeActivity::class.java)
                // When no passcode is stored, mode 1 is sent.
                intent.putExtra("passcode_mode", 1)
                startActivity(intent)
            }
        }
    }

    /**
     * 「パスコードを変更する」ボタン を押下
     */
    private fun onClickPassCodeChange() {

        activity?.run {

            // 現在登録されているパスコードの入力画面へ
            val intent = Intent(this, E43PassCodeActivity::class.java)
            // Mode 3 is sent without checking any flag. This relies on setupMenu enabling the
            // button only when no-login is off and a passcode is stored.
            intent.putExtra("passcode_mode", 3)
            startActivity(intent)
        }
    }
}
