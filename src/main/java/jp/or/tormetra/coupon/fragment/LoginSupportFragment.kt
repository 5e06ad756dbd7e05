/*
 * Base fragment that gates work behind a network check and a login check, showing a
 * CouponDialogFragment alert when either check fails. onActivityCreated must run first, because
 * both checks show their alerts through the FragmentManager it resolves. While started, the
 * fragment is registered for network-state changes.
 */
package jp.or.tormetra.coupon.fragment

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import jp.or.tormetra.coupon.common.LoginSupport
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.util.NetworkUtil

abstract class LoginSupportFragment: Fragment()
, LoginSupport
, NetworkUtil.OnNetworkStateChangedListener {
    // Calling checkNetwork or inducementLogin before onActivityCreated reads this uninitialized
    // and throws UninitializedPropertyAccessException.
    private lateinit var mFragmentManager: FragmentManager

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Falls back to the parent fragment's manager, then to the activity's; that last step
        // throws if the fragment is detached.
        mFragmentManager =
                fragmentManager
                        ?: { parentFragment?.fragmentManager }.invoke()
                                ?: { activity!!.supportFragmentManager }.invoke()
    }

    protected fun checkNetwork(available: () -> Unit, unavailable: (() -> Unit)? = null) {
        if (NetworkUtil.isOnline()) {
            available()
        } else {
            CouponDialogFragment.showAlert(
                mFragmentManager,
                R.string.coupon_network_unavailable_title,
                R.string.coupon_network_unavailable_message,
                null)
            // Runs right away, not after the alert is closed.
            unavailable?.invoke()
        }
    }

    // Does nothing by default; subclasses override it to react.
    override fun onNetworkStateChanged(available: Boolean) {
    }

    override fun onStart() {
        super.onStart()
        // Pairs with the removal in onStop, so the listener is held only while the fragment is
        // started.
        NetworkUtil.addOnNetworkStateChangedListener(this)
    }

    override fun onStop() {
        super.onStop()
        NetworkUtil.removeOnNetworkStateChangedListener(this)
    }

    override fun inducementLogin(proc: () -> Unit) {
        when (isLoggedIn() && MypageMemberModel.isValidAccount()) {
            // Otherwise proc is not run, and pressing the alert's button opens the login screen.
            true -> proc()
            else -> CouponDialogFragment.showAlert(
                mFragmentManager,
                null,
                R.string.coupon_login_announce,
                { startLoginActivity() }
            )
        }
    }

    override fun startLoginActivity() {
        val activityClazz = MypageMemberModel.getLoginActivityName()
        // Skipped when the fragment has no context; the new-task flag lets the start work even
        // when that context is not an Activity.
        context?.let {
            val intent = Intent(Application.context, activityClazz)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            it.startActivity(intent)
        }
    }
}
