/*
 * Screen whose onCreate only inflates its layout; its header comment calls it the member number
 * and join date entry screen.
 */
package jp.or.tormetra.digitalmembercard.common.activity

import android.os.Bundle
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.activity.AppCommonActivity

/**
 * E20 会員番号・入会日入力画面
 */
class E20PreRegisterConfirmationActivity : AppCommonActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_e20_pre_register_confirmation)
    }
}
