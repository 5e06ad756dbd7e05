/*
 * Shows the service terms screen from a fixed layout. attachBaseContext pins the font scale to
 * 1.0, so text keeps the same size whatever the device font-size setting is.
 */
package jp.or.tormetra.digitalmembercard.common.activity

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import jp.or.tormetra.digitalmembercard.R

/**
 * E51 （JAFappサービス規約）
 */
class E51JAFAppTermsofServiceActivity : AppCompatActivity() {

    /**
     * 画面表示
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_e51_jaf_app_terms_of_service)
    }

    /**
     * フォントスケール設定
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        val configuration = Configuration(newBase?.resources?.configuration)
        configuration.fontScale = 1.0f
        // This must run here, before the activity's resources are first used, because Android
        // throws IllegalStateException if an override configuration is applied after that.
        applyOverrideConfiguration(configuration)
    }
}
