/*
 * Shows the phone number and linked car confirmation screen by setting its layout in onCreate,
 * with other behavior left to AppCommonActivity.
 */
package jp.or.tormetra.digitalmembercard.common.activity

import android.os.Bundle

import jp.or.tormetra.digitalmembercard.activity.AppCommonActivity
import jp.or.tormetra.digitalmembercard.R

/**
 * 電話番号・連携車確認画面
 */
class E23ConfirmPhoneAndCarActivity : AppCommonActivity()
{

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_e23_confirm_phone_and_car)
    }
}
