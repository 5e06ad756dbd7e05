/*
 * Shows the phone number and linked car completion screen by setting its layout in onCreate, with
 * other behavior left to AppCommonActivity.
 */
package jp.or.tormetra.digitalmembercard.common.activity

import android.os.Bundle

import jp.or.tormetra.digitalmembercard.activity.AppCommonActivity
import jp.or.tormetra.digitalmembercard.R

/**
 * 電話番号連携車作成完了画面
 */
class E24CompletePhoneAndCarActivity : AppCommonActivity()
{

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_e24_complete_phone_and_car)
    }
}
