/*
 * Sends the E_16 screen name to analytics on creation, inflates its layout and wires one submit
 * button that opens E08SecondLoginActivity. The binding is assigned in onCreateView before the
 * listener is attached, and the fragment keeps no other state.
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
import jp.or.tormetra.digitalmembercard.databinding.FragmentE16PasswordResetCompleteBinding
import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.util.AnalyticsUtil

class E16PasswordResetCompleteFragment : Fragment() {
    private lateinit var binding: FragmentE16PasswordResetCompleteBinding

    /**
     * onCreate
     * @param savedInstanceState Bundle?
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_16.rawValue)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_e16_password_reset_complete,
            container,
            false
        )
        binding.buttonSubmit.setSafeClickListener { onClickSubmitButton() }
        return binding.root
    }

    private fun onClickSubmitButton() {
        // No flags or extras are added, and the current activity is not finished here.
        startActivity(Intent(activity, E08SecondLoginActivity::class.java))
    }

}
