/*
 * Shows an about screen with the app version and a link to the license list. The analytics event
 * is sent in onCreate, and the view is built in onCreateView. The header back button and the
 * finish call close the whole hosting activity. Tapping the licence row starts E55LicenseActivity
 * as a separate activity.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.activity.E55LicenseActivity
import jp.or.tormetra.digitalmembercard.common.view.setOnBackClickListener
import jp.or.tormetra.digitalmembercard.databinding.FragmentE54AboutBinding
import jp.or.tormetra.util.AnalyticsUtil

class E54AboutFragment : Fragment() {

    private lateinit var mBinding: FragmentE54AboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent in onCreate, so it fires once per fragment instance, not each time the view is
        // recreated.
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_54.rawValue)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setViewDataBinding(inflater, container)
        initView()
        return mBinding.root
    }

    private fun setViewDataBinding(inflater: LayoutInflater, container: ViewGroup?) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_e54_about, container, false)
    }

    private fun initView() {
        mBinding.header.setOnBackClickListener { onBack() }
        mBinding.e54Licence.setOnClickListener {
            // Starts a new activity instead of replacing this fragment, so pressing back on the
            // license screen returns here.
            val intent = Intent(activity, E55LicenseActivity::class.java)
            startActivity(intent)
        }
        // Application.appVersion is the format argument of the e54_version string resource, so the
        // label's wording lives in resources.
        mBinding.e54Version.text = getString(R.string.e54_version, Application.appVersion)
    }

    private fun onBack() {
        activity?.finish()
    }

}
