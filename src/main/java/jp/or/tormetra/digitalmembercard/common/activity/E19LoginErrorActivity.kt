/*
 * Login error screen whose onCreate only inflates its layout; any other behaviour comes from
 * AppCommonActivity.
 */
package jp.or.tormetra.digitalmembercard.common.activity

import android.os.Bundle
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.activity.AppCommonActivity

/**
 * E19 ログインエラー画面
 */
class E19LoginErrorActivity : AppCommonActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_e19_login_error)
    }
}
