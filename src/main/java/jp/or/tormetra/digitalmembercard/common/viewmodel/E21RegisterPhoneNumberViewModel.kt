/*
 * Checks the phone number in phoneNumber: empty input gives REQUIRED_ERROR, and the first failing
 * format check gives FORMAT_ERROR.
 */
package jp.or.tormetra.digitalmembercard.common.viewmodel

import android.util.Patterns
import androidx.databinding.ObservableField
import java.util.regex.Pattern
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.InputtingStateType

/**
 * 電話番号登録 ViewModel
 */
class E21RegisterPhoneNumberViewModel {

    /** 電話番号  */
    var phoneNumber = ObservableField<String>()

    /** 入力チェック：電話番号 */
    fun verifyInputPhoneNumber(): InputtingStateType {
        val phone = phoneNumber.get() ?: ""

        // 電話番号入力チェック [未入力チェック]
        if (phone.isEmpty()) {
            return InputtingStateType.REQUIRED_ERROR
        }

        // 入力フォーマットチェック
        if (!Pattern.compile("^(0{1}\\d{9,10})$").matcher(phone).find()) {
            return InputtingStateType.FORMAT_ERROR
        }

        // 入力フォーマットチェック
        val num = Application.getInteger(R.integer.phone_number_min_length)
        // A configured minimum length applied after the regex, so it can only reject strings the
        // regex accepted.
        if (phone.length < num) {
            return InputtingStateType.FORMAT_ERROR
        }

        // 入力フォーマットチェック
        if (!Patterns.PHONE.matcher(phone).find()) {
            return InputtingStateType.FORMAT_ERROR
        }

        return InputtingStateType.SUCCESS
    }
}
