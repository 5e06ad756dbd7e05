/*
 * Shows the card-state description layout; everything else is inherited from the shared base
 * activity.
 */
package jp.or.tormetra.digitalmembercard.activity

import android.os.Bundle

import jp.or.tormetra.digitalmembercard.R

/**
 * カードの状態説明
 */
class B4CardStateDescriptionActivity : AppCommonActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_b4_card_state_description)
    }
}
