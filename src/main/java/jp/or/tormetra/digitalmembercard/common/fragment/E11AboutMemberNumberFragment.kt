/*
 * Shows a screen about the member number, logs its screen name when created, and finishes the host
 * activity when the header's close control is tapped.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.view.setOnCloseClickListener
import jp.or.tormetra.digitalmembercard.databinding.FragmentE11AboutMemberNumberBinding
import jp.or.tormetra.util.AnalyticsUtil

class E11AboutMemberNumberFragment : Fragment() {

    /**
     * Assigned in onCreateView before initView reads it.
     */
    private lateinit var mBinding: FragmentE11AboutMemberNumberBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_11.rawValue)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setViewDataBinding(inflater, container)
        initView()
        return mBinding.root
    }

    private fun setViewDataBinding(inflater: LayoutInflater, container: ViewGroup?) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_e11_about_member_number, container, false)
    }

    private fun initView() {
        // The close handler is attached once per view creation.
        mBinding.header.setOnCloseClickListener {
            onClose()
        }
    }

    private fun onClose() {
        // If the fragment is no longer attached to an activity, nothing happens.
        activity?.finish()
    }
}
