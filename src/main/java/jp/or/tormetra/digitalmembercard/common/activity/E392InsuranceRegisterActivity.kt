/*
 * Sets R.layout.activity_e392_insurance_register as the content view in onCreate; all other
 * behavior comes from AppCommonActivity.
 */
package jp.or.tormetra.digitalmembercard.common.activity

import android.os.Bundle
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.activity.AppCommonActivity

class E392InsuranceRegisterActivity : AppCommonActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_e392_insurance_register)
    }

}
