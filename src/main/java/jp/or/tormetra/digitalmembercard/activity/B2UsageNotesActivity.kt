/*
 * Shows the usage-notes layout; all drawer and lifecycle behaviour comes from the shared base
 * activity.
 */
package jp.or.tormetra.digitalmembercard.activity

import android.os.Bundle

import jp.or.tormetra.digitalmembercard.R

/**
 * 使い方画面を表現する。
 */
class B2UsageNotesActivity : AppCommonActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_b2_usage_notes)
    }
}
