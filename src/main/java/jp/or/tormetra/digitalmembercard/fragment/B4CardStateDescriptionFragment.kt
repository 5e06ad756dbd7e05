/*
 * Shows the card-state description screen. It sends its screen name to analytics in onCreate, then
 * inflates its data-bound layout in onCreateView. The header back control is wired to finish the
 * hosting activity. bind must run before initView, because initView reads the lateinit mBinding
 * and would otherwise throw.
 */
package jp.or.tormetra.digitalmembercard.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.view.setOnBackClickListener
import jp.or.tormetra.digitalmembercard.databinding.FragmentB4CardStateDescriptionBinding
import jp.or.tormetra.util.AnalyticsUtil

class B4CardStateDescriptionFragment : Fragment(){

    /**
     * Set only in bind, once per onCreateView call.
     */
    private lateinit var mBinding: FragmentB4CardStateDescriptionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.B_4.rawValue)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bind(inflater, container)

        initView()

        return mBinding.root
    }

    private fun bind(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        mBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_b4_card_state_description,
                container,
                false)

        return mBinding
    }

    private fun initView() {
        with(mBinding) {
            // Back is handled by the header view rather than the system back key, and it only
            // closes the hosting activity.
            header.setOnBackClickListener { onBack() }
        }

    }

    private fun onBack() {
        // A null activity, as when the fragment is detached, makes this a no-op.
        activity?.finish()
    }
}
