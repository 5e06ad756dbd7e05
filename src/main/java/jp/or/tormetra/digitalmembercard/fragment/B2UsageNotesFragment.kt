/*
 * Shows the usage-notes screen. It reports its screen name to analytics when created, inflates a
 * data-bound layout, and wires two link buttons and the header back control. onCreateView must
 * call bind before initView, because initView reads the lateinit mBinding. Clicks on either link
 * go to onNext, which maps the clicked view's id to an activity class and starts it. The back
 * control finishes the hosting activity.
 */
package jp.or.tormetra.digitalmembercard.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.activity.B3CardFaceDescriptionActivity
import jp.or.tormetra.digitalmembercard.activity.B4CardStateDescriptionActivity
import jp.or.tormetra.digitalmembercard.common.view.setOnBackClickListener
import jp.or.tormetra.digitalmembercard.databinding.FragmentB2UsageNotesBinding
import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.util.AnalyticsUtil

class B2UsageNotesFragment : Fragment(){

    /**
     * Assigned only in bind. Reading it before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: FragmentB2UsageNotesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.B_2.rawValue)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bind(inflater, container)

        initView()

        return mBinding.root
    }

    private fun bind(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_b2_usage_notes,
                container,
                false)

        return mBinding
    }

    private fun initView() {
        with(mBinding) {
            linkCardFaceDescription.tag = "「会員証面のご案内」ボタン"
            linkCardFaceDescription.setSafeClickListener { onNext(it) }

            linkCardStateDescription.tag = "「有効状態について」ボタン"
            linkCardStateDescription.setSafeClickListener { onNext(it) }

            header.setOnBackClickListener { onBack() }
        }

    }

    private fun onBack() {
        // If the fragment is detached, activity is null and the back press does nothing.
        activity?.finish()
    }

    private fun onNext(v: View) {
        // The when yields the activity class for a known link id. For any other id, the else
        // branch returns from onNext without starting anything.
        val c = when (v.id) {
            R.id.link_card_face_description -> B3CardFaceDescriptionActivity::class.java
            R.id.link_card_state_description -> B4CardStateDescriptionActivity::class.java
            else -> return
        }

        val i = Intent(context, c)
        startActivity(i)
    }
}
