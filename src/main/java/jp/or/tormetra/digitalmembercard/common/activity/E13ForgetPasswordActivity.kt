/*
 * Forgotten-password screen whose onCreate only inflates its layout.
 */
package jp.or.tormetra.digitalmembercard.common.activity

import android.os.Bundle
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.activity.AppCommonActivity

/***********************************************************************
 * Tag
 **********************************************************************/
private val TAG: String = "E13ForgetPasswordActivity"
/***********************************************************************
 * E13 パスワードを忘れた方画面
 ***********************************************************************/
class E13ForgetPasswordActivity : AppCommonActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_e13_forget_password)

    }
}
