/*
 * Shows a terms-of-service screen: it reports screen E_51 to analytics when created, then inflates
 * a data-binding layout and wires its close button. Closing finishes the whole hosting activity,
 * so this screen needs an activity of its own.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.databinding.FragmentE51JafAppTermsOfServiceBinding
import jp.or.tormetra.util.AnalyticsUtil

class E51JAFAppTermsofServiceFragment : Fragment() {

    /**
     * Lateinit and set in onCreateView before anything reads it, so reading it before the view
     * exists throws.
     */
    private lateinit var mBinding: FragmentE51JafAppTermsOfServiceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_51.rawValue)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be inflated before initView runs, because initView reads closeButton
        // from it.
        setViewDataBinding(inflater, container)
        initView()
        return mBinding.root
    }

    private fun setViewDataBinding(inflater: LayoutInflater, container: ViewGroup?) {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_e51_jaf_app_terms_of_service,
            container, false
        )
    }

    private fun initView() {
        // The listener fires only while the view is attached; onClose uses the safe call because
        // the fragment may already be detached.
        mBinding.closeButton.setOnClickListener { onClose() }
    }

    private fun onClose() {
        activity?.finish()
    }

}
