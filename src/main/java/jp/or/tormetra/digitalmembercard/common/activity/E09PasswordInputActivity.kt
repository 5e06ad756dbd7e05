/*
 * Password input screen whose back key returns to one of the two login screens, chosen by a
 * boolean intent extra.
 */
package jp.or.tormetra.digitalmembercard.common.activity

import android.os.Bundle
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.activity.AppCommonActivity

/**
 * E09 パスワード入力画面
 */
class E09PasswordInputActivity : AppCommonActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_e09_password_input)
    }

    override fun onBackPressed() {
        // Without the extra, the default false picks E07; only logine7 set to true picks E08.
        if (intent.getBooleanExtra("logine7", false)) {
            nextPage(this, E08SecondLoginActivity::class.java, true)
        } else {
            nextPage(this, E07LoginActivity::class.java, true)
        }
        finish()
    }
}
