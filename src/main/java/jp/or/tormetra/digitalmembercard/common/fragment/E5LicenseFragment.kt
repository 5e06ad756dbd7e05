/*
 * Inflates the same about layout as E54AboutFragment but sends no analytics event. Tapping the
 * licence row shows a short toast instead of opening a license screen. The version label is filled
 * the same way, from the e54_version format and Application.appVersion, and back finishes the
 * hosting activity.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.view.setOnBackClickListener
import jp.or.tormetra.digitalmembercard.databinding.FragmentE54AboutBinding

class E5LicenseFragment : Fragment() {

    /**
     * Typed as FragmentE54AboutBinding because it inflates fragment_e54_about, so it shares that
     * layout's view IDs.
     */
    private lateinit var mBinding: FragmentE54AboutBinding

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
        // Only shows a toast; no navigation happens on this tap.
        mBinding.e54Licence.setOnClickListener {
            Toast.makeText(
                activity,
                "【E-55】ライセンス情報へ遷移",
                Toast.LENGTH_SHORT
            ).show()
        }
        mBinding.e54Version.text = getString(R.string.e54_version, Application.appVersion)
    }

    private fun onBack() {
        activity?.finish()
    }

}
