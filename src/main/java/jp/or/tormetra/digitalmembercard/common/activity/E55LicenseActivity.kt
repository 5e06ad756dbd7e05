/*
 * Shows the open-source license screen. onCreate lets AppCommonActivity set up first, then
 * inflates the license layout, with no further logic.
 */
package jp.or.tormetra.digitalmembercard.common.activity

import android.os.Bundle

import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.activity.AppCommonActivity

/**
 * オープンソースライセンス
 */
class E55LicenseActivity : AppCommonActivity() {

    /**
     * 画面表示
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_e55_license)
    }
}
