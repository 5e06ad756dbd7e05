/*
 * Shows the linked car registration screen by setting its layout in onCreate, with other behavior
 * left to AppCommonActivity.
 */
package jp.or.tormetra.digitalmembercard.common.activity

import android.os.Bundle

import jp.or.tormetra.digitalmembercard.activity.AppCommonActivity
import jp.or.tormetra.digitalmembercard.R

/**
 * 連携車登録画面
 */
class E22PreRegistationCarActivity : AppCommonActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_e22_pre_registation_car)
    }
}
