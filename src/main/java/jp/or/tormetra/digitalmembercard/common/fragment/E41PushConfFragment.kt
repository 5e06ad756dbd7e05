/*
 * Shows a screen whose button sends the user to the system settings page for this app. onCreate
 * reports the screen name to analytics. onCreateView inflates the layout without a view model. It
 * wires the header's back action to finish the host activity and the button to open the app
 * details settings for this package.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.view.setOnBackClickListener
import jp.or.tormetra.digitalmembercard.databinding.FragmentE41PushConfBinding
import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.util.AnalyticsUtil

class E41PushConfFragment : Fragment() {

    private lateinit var mBinding: FragmentE41PushConfBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_41.rawValue)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // DataBinding & ViewModel の生成
        setViewDataBinding(inflater, container)

        // viewの初期化
        initView()

        return mBinding.root
    }

    /**
     * DataBinding & ViewModel の生成
     */
    private fun setViewDataBinding(inflater: LayoutInflater, container: ViewGroup?) {
        // fragment_e41_push_conf.xmlを指定する
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_e41_push_conf, container, false)
    }

    /**
     * viewの初期化
     */
    private fun initView() {

        //header設定
        mBinding.header.setOnBackClickListener { onBack() }

        // A label for the button is stored in the view's tag, in the same form as the label passed
        // to configureButton on the phone-number screen.
        mBinding.goSettingButton.tag = "「通知の設定を開く」ボタン"
        mBinding.goSettingButton.setSafeClickListener { onGoToSetting() }

    }

    /**
     * 戻る処理
     */
    private fun onBack() {
        // Unlike the phone-number screen, back ends the whole host activity instead of calling
        // onBackPressed.
        activity?.finish()
    }

    private fun onGoToSetting() {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The "package:" URI names this app's own package, so settings opens this app's
            // details page.
            data = Uri.parse("package:${activity?.packageName}")
        }
        activity?.startActivity(intent)
    }


}
