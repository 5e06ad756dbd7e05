/*
 * Shows the message list: onCreate stores the activity in the inherited context field, then
 * inflates ActivityE33MessageListBinding and sets its root as the content view.
 */
package jp.or.tormetra.digitalmembercard.common.activity

import android.os.Bundle
import jp.or.tormetra.digitalmembercard.activity.AppCommonActivity
import jp.or.tormetra.digitalmembercard.databinding.ActivityE33MessageListBinding
import jp.or.tormetra.digitalmembercard.databinding.FragmentE33MessageListBinding

class E33MessageListActivity : AppCommonActivity() {

    private lateinit var mBinding: ActivityE33MessageListBinding
    private lateinit var mBinding_fragment_E33: FragmentE33MessageListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        initBinding()
    }

    /**
     * Called once from onCreate, and the screen has no content view until it returns.
     */
    private fun initBinding() {
        mBinding = ActivityE33MessageListBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding_fragment_E33 = FragmentE33MessageListBinding.inflate(layoutInflater)
    }

}
