/*
 * Sets R.layout.activity_e42_pass_code_config as the content view in onCreate and otherwise relies
 * on AppCommonActivity.
 */
package jp.or.tormetra.digitalmembercard.common.activity

import android.os.Bundle
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.activity.AppCommonActivity

class E42PassCodeConfigActivity : AppCommonActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_e42_pass_code_config)
    }

}
