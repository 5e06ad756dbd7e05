/*
 * Sets up the information list screen through view binding. The activity layout is inflated and
 * made the content view, and a second binding for the information list fragment layout is inflated
 * from the same inflater. context is set to this activity before either binding is created.
 */
package jp.or.tormetra.digitalmembercard.common.activity

import android.os.Bundle

import jp.or.tormetra.digitalmembercard.activity.AppCommonActivity
import jp.or.tormetra.digitalmembercard.databinding.ActivityE30InformationListBinding
import jp.or.tormetra.digitalmembercard.databinding.FragmentE30InformationListBinding

/**
 * E30_お知らせ一覧画面
 */
class E30InformationListActivity : AppCommonActivity() {
    private lateinit var mBinding: ActivityE30InformationListBinding
    private lateinit var mBinding_fragment_E30: FragmentE30InformationListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        initBinding()
    }

    private fun initBinding() {
        // apply shows the root as content within the same expression, so mBinding is assigned only
        // after the layout is set.
        mBinding = ActivityE30InformationListBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }

        // Inflated with no parent view, so this call adds none of its views to the screen.
        mBinding_fragment_E30 = FragmentE30InformationListBinding.inflate(layoutInflater)
    }
}
