/*
 * Shows the about screen for the member card app by inflating its layout after AppCommonActivity's
 * setup has run.
 */
package jp.or.tormetra.digitalmembercard.common.activity

import android.os.Bundle

import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.activity.AppCommonActivity

/**
 * JAF会員証アプリについて
 */
class E54AboutActivity : AppCommonActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_e54_about)
    }
}
