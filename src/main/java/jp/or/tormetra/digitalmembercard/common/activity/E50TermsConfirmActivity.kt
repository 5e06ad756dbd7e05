/*
 * Shows the terms confirmation screen. AppCommonActivity's setup runs first, then onCreate
 * inflates the E50 layout; the class also implements SplashScreenHelper.
 */
package jp.or.tormetra.digitalmembercard.common.activity

import android.os.Bundle

import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.SplashScreenHelper
import jp.or.tormetra.digitalmembercard.activity.AppCommonActivity

/**
 * E50 （利用規約確認画面）
 */
class E50TermsConfirmActivity : AppCommonActivity(), SplashScreenHelper {

    /**
     * 画面表示
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_e50_terms_confirm)
    }
}
