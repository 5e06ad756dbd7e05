/*
 * Activity whose only work is inflating the car edit layout; any input handling comes from what
 * that layout contains.
 */
package jp.or.tormetra.digitalmembercard.common.activity

import android.os.Bundle
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.activity.AppCommonActivity

/**
 * E-39 車両情報登録・編集画面(E39CarInformationEditFragment を表示)
 */
class E39CarInformationEditActivity : AppCommonActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_e39_car_information_edit)
    }
}
