/*
 * Sets the top layout and assigns context, and only then builds the header and drawer, which need
 * context for the adapter.
 */
package jp.or.tormetra.digitalmembercard.activity

import android.os.Bundle

import jp.or.tormetra.digitalmembercard.R

class TopActivity : AppCommonActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_top)
        context = this
        headerInitLayout()
    }
}
