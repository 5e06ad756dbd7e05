/*
 * Stores itself in the inherited context field, then sets
 * R.layout.activity_e393_dealer_information_edit as its content; nothing else is overridden.
 */
package jp.or.tormetra.digitalmembercard.common.activity

import android.os.Bundle
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.activity.AppCommonActivity

class E393DealerInformationEditActivity : AppCommonActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        setContentView(R.layout.activity_e393_dealer_information_edit)
    }

}
