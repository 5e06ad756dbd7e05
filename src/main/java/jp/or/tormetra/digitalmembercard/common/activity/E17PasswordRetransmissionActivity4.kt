/*
 * Last password resend screen that shows its layout and blocks the back key.
 */
package jp.or.tormetra.digitalmembercard.common.activity

import android.os.Bundle
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.activity.AppCommonActivity

/**
 * E17 パスワード再送４
 */
class E17PasswordRetransmissionActivity4 : AppCommonActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_e17_password_retransmission4)
    }
    //android の端末バックボタン押下時処理
    override fun onBackPressed() {
        // Without super, pressing back only logs and the screen stays.
        AppLog.d("backキー無効")
    }
}
