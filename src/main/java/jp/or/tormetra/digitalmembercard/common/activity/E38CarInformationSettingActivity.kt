/*
 * Sets R.layout.activity_e38_car_infomation_setting as the content view in onCreate and adds no
 * behavior beyond AppCommonActivity.
 */
package jp.or.tormetra.digitalmembercard.common.activity

import android.os.Bundle
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.activity.AppCommonActivity

class E38CarInformationSettingActivity : AppCommonActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_e38_car_infomation_setting)
    }

}
