/*
 * Shows the card-face description: it sends its screen name to analytics on creation, binds the
 * layout, and wires the header's back button to finish this screen. The back button finishes
 * directly instead of going through onBackPressed, so the universal-link restart in the base class
 * does not apply to it.
 */
package jp.or.tormetra.digitalmembercard.activity

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.view.setOnBackClickListener
import jp.or.tormetra.digitalmembercard.databinding.ActivityB3CardFaceDescriptionBinding
import jp.or.tormetra.util.AnalyticsUtil

/**
 * カードの説明画面
 */
class B3CardFaceDescriptionActivity : AppCommonActivity() {

    private lateinit var mBinding: ActivityB3CardFaceDescriptionBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.B_3.rawValue)
        bind()
        initView()
    }

    private fun bind() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_b3_card_face_description)
    }

    private fun initView() {
        mBinding.header.setOnBackClickListener { onBack() }
    }

    private fun onBack() {
        this.finish()
    }
}
