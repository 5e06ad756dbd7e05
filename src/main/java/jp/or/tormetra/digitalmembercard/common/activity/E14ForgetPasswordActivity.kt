/*
 * Forgotten-password screen that, unlike its neighbours, extends AppCompatActivity directly and
 * pins the font scale so text ignores the user's font size setting.
 */
package jp.or.tormetra.digitalmembercard.common.activity

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import jp.or.tormetra.digitalmembercard.R

/**
 * E14 パスワードを忘れた方画面
 */
class E14ForgetPasswordActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_e14_forget_password)
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        //フォントサイズが変更されてもデバイス標準で表示する
        val configuration = Configuration(newBase?.getResources()?.getConfiguration())
        configuration.fontScale = 1.0f
        // An override configuration must be applied before resources are first used, which is why
        // this runs in attachBaseContext rather than in onCreate.
        applyOverrideConfiguration(configuration)
    }
}
