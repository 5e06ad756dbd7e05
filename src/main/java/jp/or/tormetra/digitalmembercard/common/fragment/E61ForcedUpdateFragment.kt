/*
 * Shows a forced-update screen that sends the user to this app's Play Store listing. In onCreate
 * the fragment reads the version error message from the host activity's intent; onCreateView then
 * inflates the binding and, if that message is not empty, shows it in an alert dialog. onCreate
 * runs before onCreateView, so the message is already set when the dialog is built. The update
 * button and the dialog's OK button both call openMyAppInGooglePlayStore. That method tries a
 * market: link first and falls back to the Play Store web address.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.databinding.FragmentE61ForcedUpdateBinding
import jp.or.tormetra.util.AnalyticsUtil

class E61ForcedUpdateFragment: Fragment() {

    companion object {
        /**
         * The activity and this fragment use this same key, and the fragment reads it from its
         * host activity's intent.
         */
        const val BUNDLE_KEY_VERSION_ERROR_MESSAGE = "BUNDLE_KEY_VERSION_ERROR_MESSAGE"
    }

    private lateinit var mBinding: FragmentE61ForcedUpdateBinding

    private var mActivity: Activity? = null
    /**
     * An empty value means there is no dialog; only the update button remains.
     */
    private var forcedUpdateDialogMessage: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            mActivity = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_61.rawValue)

        val intent = activity?.intent
        // A missing extra or a missing host activity both give an empty string here.
        forcedUpdateDialogMessage = intent?.getStringExtra(BUNDLE_KEY_VERSION_ERROR_MESSAGE) ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setViewDataBinding(inflater, container)
        // The dialog is built every time the view is created, so it appears again after a view is
        // recreated.
        showForcedUpdateDialog()

        return mBinding.root
    }

    private fun setViewDataBinding(inflater: LayoutInflater, container: ViewGroup?) {
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_e61_forced_update, container, false)

        mBinding.appUpdate.setOnClickListener{
            openMyAppInGooglePlayStore()
        }
    }

    // 強制アップデート
    private fun showForcedUpdateDialog() {
        // With a message such as "Please update", the dialog shows that text and an OK button.
        if (forcedUpdateDialogMessage.isNotEmpty()) {
            val builder = AlertDialog.Builder(requireContext())
            builder.setMessage(forcedUpdateDialogMessage)
            // OK dismisses the dialog and opens the store page.
            builder.setPositiveButton(R.string.dialog_button_ok
            ) { _, _ ->
                openMyAppInGooglePlayStore() // プレイストアのアプリ画面を表示
            }
            builder.show()
        }
    }

    private fun openMyAppInGooglePlayStore() {
        val appPackageName = Application.packageName
        // The market: scheme needs an installed store app; with none, startActivity throws
        // ActivityNotFoundException.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName"
                    )
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            // The same listing is opened through its https address, which a browser can handle.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName"
                    )
                )
            )
        }
    }
}
