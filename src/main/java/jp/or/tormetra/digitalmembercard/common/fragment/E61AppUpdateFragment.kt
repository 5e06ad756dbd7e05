/*
 * Shows an app-update prompt. onCreate reads a message and a reason code from the host activity's
 * intent. onCreateView inflates the layout, wires its update button and, when a message was
 * supplied, opens an AlertDialog. Both the button and the dialog's OK button send the user to this
 * app's store page through PlayStoreHelper. The dialog reference is kept so that a new dialog
 * replaces the old one and onDestroyView can close it.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.databinding.FragmentE61AppUpdateBinding
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.AppUpdateReason
import jp.or.tormetra.util.PlayStoreHelper

/**
 *
 * E61.バージョンアップダイアログ 画面
 *
 */
class E61AppUpdateFragment : androidx.fragment.app.Fragment() {
    /**
     * Set in onAttach only when the context is an Activity; otherwise it stays null.
     */
    private var mActivity: Activity? = null
    private lateinit var mBinding: FragmentE61AppUpdateBinding
    /**
     * An empty message means no dialog is shown, so only the on-screen update button remains.
     */
    private var appUpdateDialogMessage = ""
    /**
     * Holds FORCE_UPDATE_REQUIRED until onCreate reads the intent.
     */
    private var appUpdateReason = AppUpdateReason.FORCE_UPDATE_REQUIRED
    /**
     * Kept so that a second show replaces the earlier dialog and onDestroyView can dismiss it.
     */
    private var appUpdateDialog: AlertDialog? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            mActivity = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_61.rawValue)

        // A missing activity, intent or extra all fall back to an empty string, which suppresses
        // the dialog.
        appUpdateDialogMessage =
            activity?.intent?.getStringExtra(BUNDLE_KEY_APP_UPDATE_MESSAGE) ?: ""
        activity?.intent?.let {
            // An absent extra yields 0, which is passed to AppUpdateReason.fromRawValue like any
            // other value.
            val reason = it.getIntExtra(BUNDLE_KEY_APP_UPDATE_REASON, 0)
            appUpdateReason = AppUpdateReason.fromRawValue(reason)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setViewDataBinding(inflater, container)
        // Runs on every onCreateView, so a recreated view shows the dialog again.
        showAppUpdateDialog()
        return mBinding.root
    }

    override fun onDestroyView() {
        // Dismissing the dialog here keeps its window from outliving the fragment's view.
        appUpdateDialog?.dismiss()
        appUpdateDialog = null
        super.onDestroyView()
    }

    /**
     * Data Binding
     */
    private fun setViewDataBinding(inflater: LayoutInflater, container: ViewGroup?) {
        //バインド
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_e61_app_update,
            container, false
        )
        mBinding.appUpdate.setOnClickListener {
            openGooglePlayStore()
        }
    }

    private fun showAppUpdateDialog() {
        if (appUpdateDialogMessage.isNotEmpty()) {
            val dialogBuilder = AlertDialog.Builder(requireContext()).apply {
                setMessage(appUpdateDialogMessage)
                // OK opens the store page; the dialog then closes as positive buttons do by
                // default.
                setPositiveButton(R.string.dialog_button_ok) { dialog, which ->
                    openGooglePlayStore()
                }
            }
            // Any earlier dialog is dismissed first so that two prompts are never stacked.
            appUpdateDialog?.dismiss()
            appUpdateDialog = dialogBuilder.show()
        }
    }

    private fun openGooglePlayStore() {
        // Google Playストア
        val packageName = Application.packageName
        // Does nothing while the fragment has no activity, because PlayStoreHelper is given the
        // Activity.
        activity?.let {
            PlayStoreHelper.openAppDetail(it, packageName)
        }
    }

    companion object {
        const val BUNDLE_KEY_APP_UPDATE_MESSAGE = "BUNDLE_KEY_APP_UPDATE_MESSAGE"
        /**
         * The key text differs from the constant's name, so senders must use this constant rather
         * than a literal.
         */
        const val BUNDLE_KEY_APP_UPDATE_REASON = "BUNDLE_KEY_APP_UPDATE_TYPE"
    }
}
