/*
 * Validates the number bound to phoneNumber and returns the first failing InputtingStateType, or
 * SUCCESS. A null value counts as empty and gives REQUIRED_ERROR.
 */
package jp.or.tormetra.digitalmembercard.common.viewmodel

import android.util.Patterns

import androidx.databinding.ObservableField

import java.util.regex.Pattern

import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.InputtingStateType

class E40PhoneNumberChangeViewModel {
    var phoneNumber = ObservableField<String>()


    /****************************/
    /**     Public Logic        */
    /****************************/
    fun verifyInputPhoneNumber(): InputtingStateType {
        val inputValue = phoneNumber.get() ?: ""
        if (inputValue.isEmpty()) {
            return InputtingStateType.REQUIRED_ERROR
        }
        // Requires a leading 0 followed by 9 or 10 more digits, so 10 or 11 digits in all:
        // 0312345678 passes and 312345678 fails.
        if (!Pattern.compile("^(0{1}\\d{9,10})$").matcher(inputValue).find()) {
            return InputtingStateType.FORMAT_ERROR
        }
        val phoneNumberMinLength = Application.getInteger(R.integer.phone_number_min_length)
        // The regex already limits the length to 10 or 11, so this check only rejects input when
        // the configured minimum is above 10.
        if (inputValue.length < phoneNumberMinLength) {
            return InputtingStateType.FORMAT_ERROR
        }
        if (!Patterns.PHONE.matcher(inputValue).find()) {
            return InputtingStateType.FORMAT_ERROR
        }
        return InputtingStateType.SUCCESS
    }
}
