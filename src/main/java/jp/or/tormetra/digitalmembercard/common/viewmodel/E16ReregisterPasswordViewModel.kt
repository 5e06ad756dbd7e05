/*
 * Holds the password re-registration form as observable fields, checks each field while the user
 * types, and sends the reset request. The CommonEditText callbacks pick a check by view id and
 * pass isRequired=false, so an empty field reports INPUTTING rather than an error. The public
 * verify methods use isRequired=true for the final check. Name fields are rewritten in place with
 * UIUtil.getRightNameFormat before they are checked. doResetPassword reads every field, converts
 * the birthday, and wraps the request in start and stop progress callbacks before handing the
 * resulting model to onNextScreen or onError.
 */
package jp.or.tormetra.digitalmembercard.common.viewmodel

import android.util.Patterns
import androidx.databinding.ObservableField
import com.github.kittinunf.fuel.core.requests.tryCancel
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.CommonWebApiKeyResetPassword
import jp.or.tormetra.digitalmembercard.common.InputtingStateType
import jp.or.tormetra.digitalmembercard.common.model.ResetPasswordModel
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor
import jp.or.tormetra.digitalmembercard.common.view.CommonEditText
import jp.or.tormetra.digitalmembercard.common.view.CommonEditText2Items
import jp.or.tormetra.util.UIUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Pattern

class E16ReregisterPasswordViewModel: CommonEditText.OnInputtingListener,
                                       CommonEditText2Items.OnInputtingListener{

    /**
     * Receives the progress, navigation and error callbacks; while it is null, every callback call
     * is skipped because of the safe calls.
     */
    var e16ReregisterPasswordViewModelListener : E16ReregisterPasswordViewModelListener ?= null

    /**
     * Form values bound to the screen; each can be null until the view sets it.
     */
    var memberNumber = ObservableField<String>()
    var nameFirst = ObservableField<String>()
    var nameSecond = ObservableField<String>()
    var nameKanaFirst = ObservableField<String>()
    var nameKanaSecond = ObservableField<String>()
    var birthday = ObservableField<String>()
    var phoneNumber = ObservableField<String>()
    var password = ObservableField<String>()
    var passwordReinput = ObservableField<String>()

    /**
     * パスワード再登録処理
     */
    fun doResetPassword() {

        // 会員番号
        val memberNumber = this.memberNumber.get() ?: return

        // 名前
        val nameFirst = this.nameFirst.get() ?: return
        // A null field makes the method return silently before progress starts, so the listener
        // gets no callback at all.
        val nameSecond = this.nameSecond.get() ?: return

        // 名前カナ
        val nameKanaFirst = this.nameKanaFirst.get() ?: return
        val nameKanaSecond = this.nameKanaSecond.get() ?: return

        // 再登録生年月日
        val retrievalBirthday = convertymd(this.birthday.get()) ?: return

        // 電話番号
        val phoneNumber = this.phoneNumber.get() ?: return

        // パスワード
        val password = this.password.get() ?: return

        // 　プログレス
        doResetPasswordStart()

        // オフラインチェック
        if(!CommonWebApiAccessor.isOnline()) {

            // When offline, progress is stopped right after it started and the method returns with
            // no request sent and no onError call.
            doResetPasswordEnd()
            return
        }

        // Request parameters are keyed by the CommonWebApiKeyResetPassword raw values; the
        // birthday goes in its converted yyyy/MM/dd form, and passwordReinput is not sent.
        val params = mutableListOf(

                Pair(CommonWebApiKeyResetPassword.NUMBER.rawValue, memberNumber),
                Pair(CommonWebApiKeyResetPassword.NAME1.rawValue, nameFirst),
                Pair(CommonWebApiKeyResetPassword.NAME2.rawValue, nameSecond),
                Pair(CommonWebApiKeyResetPassword.KANA1.rawValue, nameKanaFirst),
                Pair(CommonWebApiKeyResetPassword.KANA2.rawValue, nameKanaSecond),
                Pair(CommonWebApiKeyResetPassword.BIRTHDAY.rawValue, retrievalBirthday),
                Pair(CommonWebApiKeyResetPassword.TEL.rawValue, phoneNumber),
                Pair(CommonWebApiKeyResetPassword.PASSWORD.rawValue, password)
        )

        // パスワード再設定処理開始
        ResetPasswordModel.doCheckResetPassword(
                params,
                { resetPasswordModel ->
                    // プログレス
                    doResetPasswordEnd()
                    // 次画面
                    e16ReregisterPasswordViewModelListener?.onNextScreen(resetPasswordModel)
                },
                { resetPasswordModel ->
                    // プログレス
                    doResetPasswordEnd()
                    // エラー処理
                    e16ReregisterPasswordViewModelListener?.onError(resetPasswordModel)
                })
    }

    /**
     * 日付を変換
     */
    private fun convertymd(datestr: String?): String?{
        // Parses text like "yyyy年M月d日", where month and day may have one digit, and reformats it
        // zero-padded, so month 3 and day 5 come out as 03 and 05.
        val inputFormat = SimpleDateFormat("yyyy年M月d日")
        // A null or unparsable string throws, and the exception is turned into a null return,
        // which makes doResetPassword stop before any request.
        val date: Date? = try { inputFormat.parse(datestr) } catch (e: Exception) { return null }
        val outputFormat = SimpleDateFormat("yyyy/MM/dd")
        val outputText: String = outputFormat.format(date)
        return outputText
    }

    /**
     * cancel the process of webapi.
     */
    fun cancelConnection() {

        // Cancels the request that ResetPasswordModel keeps in mRequest; does nothing when no
        // request is stored.
        ResetPasswordModel.mRequest?.tryCancel()
    }

    /**
     * プログレス開始
     */
    private fun doResetPasswordStart() {

        e16ReregisterPasswordViewModelListener?.onStartProgress()
    }

    /**
     * プログレス終了
     */
    private fun doResetPasswordEnd() {

        e16ReregisterPasswordViewModelListener?.onStopProgress()
    }

    // OnInputtingListener

    /**
     * Get the changing state of EditText.
     * @param editText : calling object.
     * @param value : changed value.
     * @return : the state of inputting.
     */
    override fun getInputtingStateType(editText: CommonEditText, value: String): InputtingStateType {

        // Dispatches on the view id with isRequired=false so that a cleared field is not flagged
        // while typing; birthday and any unlisted id report INPUTTING.
        return when(editText.id) {

            R.id.edit_member_number -> verifyInputMemberNumber(false)
            R.id.edit_phone_number -> verifyInputPhoneNumber(false)
            R.id.edit_password -> verifyInputPassword(false)
            R.id.edit_password_reinput -> verifyInputPasswordReinput(false)
            else -> InputtingStateType.INPUTTING
        }
    }

    /**
     * 会員番号の入力チェック
     */
    fun verifyInputMemberNumber(isRequired : Boolean = true) : InputtingStateType {

        // Member Number
        val memberNumber = this.memberNumber.get() ?: ""

        // 未入力
        if(isRequired && memberNumber.isEmpty()) {

            return InputtingStateType.REQUIRED_ERROR
        } else if(!isRequired && memberNumber.isEmpty()) {

            return InputtingStateType.INPUTTING
        }

        // 最小桁数に達していない場合
        val minLength = Application.getInteger(R.integer.member_number_min_length)
        // Checks run in order: empty, shorter than the min-length resource, longer than the
        // max-length resource, then pattern; the first failure decides the result.
        if(memberNumber.length < minLength) {

            return InputtingStateType.FORMAT_ERROR
        }

        // 最大桁数を超えた場合
        val maxLength = Application.getInteger(R.integer.member_number_max_length)
        if(memberNumber.length > maxLength) {

            return InputtingStateType.FORMAT_ERROR
        }

        // 形式に一致しない場合、エラー。
        val format = Application.getString(R.string.input_format_member_number)
        // The pattern comes from a string resource and is compiled on each call; matches() needs
        // the whole number to fit, unlike the find() used for phone and kana.
        val pattern = Pattern.compile(format)
        val matcher = pattern.matcher(memberNumber)
        if(!matcher.matches()) {

            return InputtingStateType.FORMAT_ERROR
        }

        return InputtingStateType.SUCCESS
    }

    /**
     * 生年月日の入力チェック
     */
    fun verifyInputBirthday(isRequired : Boolean = true) : InputtingStateType {

        // Birthday
        val birthday = this.birthday.get() ?: ""

        // 未入力
        if(isRequired && birthday.isEmpty()) {

            return InputtingStateType.REQUIRED_ERROR
        } else if(!isRequired && birthday.isEmpty()) {

            return InputtingStateType.INPUTTING
        }

        // Only emptiness is checked here; any non-empty birthday text counts as SUCCESS.
        return InputtingStateType.SUCCESS
    }

    /**
     * 電話番号の入力チェック
     */
    fun verifyInputPhoneNumber(isRequired : Boolean = true) : InputtingStateType {

        // Phone Number
        val phoneNumber = this.phoneNumber.get() ?: ""

        // 未入力
        if(isRequired && phoneNumber.isEmpty()) {

            return InputtingStateType.REQUIRED_ERROR
        } else if(!isRequired && phoneNumber.isEmpty()) {

            return InputtingStateType.INPUTTING
        }

        // 最小桁数に達していない場合、エラー。
        val minLength = Application.getInteger(R.integer.phone_number_min_length)
        if(phoneNumber.length < minLength) {

            return InputtingStateType.FORMAT_ERROR
        }

        // 電話番号の形式になってない場合、エラー。
        val pattern = Patterns.PHONE
        val matcher = pattern.matcher(phoneNumber)
        // find() succeeds when any part of the text matches Patterns.PHONE, so the whole string
        // does not have to match.
        if(!matcher.find()) {

            return InputtingStateType.FORMAT_ERROR
        }

        return InputtingStateType.SUCCESS
    }

    /**
     * パスワードの入力チェック
     */
    fun verifyInputPassword(isRequired : Boolean = true) : InputtingStateType {

        val password = this.password.get() ?: ""
        // The emptiness rule and the format rule both come from UIUtil.verifyInputPassword, with
        // isRequired passed through.
        return UIUtil.verifyInputPassword(password, isRequired)
    }

    /**
     * パスワード再入力時の入力チェック
     */
    fun verifyInputPasswordReinput(isRequired : Boolean = true) : InputtingStateType {

        val passwordReinput = this.passwordReinput.get() ?: ""
        // Gets the same single-field check as the password; whether the two entries are equal is
        // decided only by isPasswordMatching.
        return UIUtil.verifyInputPassword(passwordReinput, isRequired)
    }

    /**
     * Verify the input value of TextFirst of the CommonEditText2items
     * @param editText : calling object.
     * @param value : input string.
     * @return : the state of inputting.
     */
    override fun getValueFirstInputtingStateType(editText: CommonEditText2Items, value: String): InputtingStateType {

        return when(editText.id) {

            R.id.edit_name -> {
                // 名前の表記を整える
                this.nameFirst.set(UIUtil.getRightNameFormat(value))
                // The formatted name is written back into nameFirst before the check, so the bound
                // field shows the formatted text and the check sees it.
                verifyInputName(this.nameFirst.get() ?: "", false)
            }
            // Kana input is checked as typed, without the name formatting.
            R.id.edit_name_kana -> verifyInputNameKana(value, false)
            else -> InputtingStateType.INPUTTING
        }
    }

    /**
     * Verify the input value of TextSecond of the CommonEditText2items
     * @param editText : calling object.
     * @param value : input string.
     * @return : the state of inputting.
     */
    override fun getValueSecondInputtingStateType(editText: CommonEditText2Items, value: String): InputtingStateType {

        return when(editText.id) {

            R.id.edit_name -> {
                // 名前の表記を整える
                this.nameSecond.set(UIUtil.getRightNameFormat(value))
                // Same as the first name: nameSecond is reformatted, then the stored value is
                // checked.
                verifyInputName(this.nameSecond.get() ?: "", false)
            }
            R.id.edit_name_kana -> verifyInputNameKana(value, false)
            else -> InputtingStateType.INPUTTING
        }
    }

    /**
     * 名前(1)の入力チェック
     */
    fun verifyInputNameFirst() : InputtingStateType {

        // 名前の表記を整える
        this.nameFirst.set(UIUtil.getRightNameFormat(this.nameFirst.get() ?: ""))
        // Final check for the first name: it reformats the stored value, then applies the required
        // (isRequired=true) rule.
        return verifyInputName(this.nameFirst.get() ?: "")
    }

    /**
     * 名前(2)の入力チェック
     */
    fun verifyInputNameSecond() : InputtingStateType {

        // 名前の表記を整える
        this.nameSecond.set(UIUtil.getRightNameFormat(this.nameSecond.get() ?: ""))
        return verifyInputName(this.nameSecond.get() ?: "")
    }

    /**
     * 名前の入力チェック
     */
    private fun verifyInputName(value : String, isRequired : Boolean = true) : InputtingStateType {

        // 未入力
        if(isRequired && value.isEmpty()) {

            return InputtingStateType.REQUIRED_ERROR
        } else if(!isRequired && value.isEmpty()) {

            return InputtingStateType.INPUTTING
        }

        // Names are only checked for emptiness; any non-empty value counts as SUCCESS.
        return InputtingStateType.SUCCESS
    }

    /**
     * 名前フリガナ(1)の入力チェック
     */
    fun verifyInputNameKanaFirst() : InputtingStateType {

        return verifyInputNameKana(this.nameKanaFirst.get() ?: "")
    }

    /**
     * 名前フリガナ(2)の入力チェック
     */
    fun verifyInputNameKanaSecond() : InputtingStateType {

        return verifyInputNameKana(this.nameKanaSecond.get() ?: "")
    }

    /**
     * 名前フリガナの入力チェック
     */
    private fun verifyInputNameKana(value : String, isRequired : Boolean = true) : InputtingStateType {

        // 未入力
        if(isRequired && value.isEmpty()) {

            // Kana errors use REQUIRED_ERROR_KANA both for a missing value and for a format
            // mismatch, so callers cannot tell the two apart.
            return InputtingStateType.REQUIRED_ERROR_KANA
        } else if(!isRequired && value.isEmpty()) {

            return InputtingStateType.INPUTTING
        }

        // フリガナの形式に一致しない場合、エラー。
        val format = Application.getString(R.string.input_format_name_kana)
        val pattern = Pattern.compile(format)
        val matcher = pattern.matcher(value)
        // find() succeeds if any substring matches the resource pattern.
        if(!matcher.find()) {

            return InputtingStateType.REQUIRED_ERROR_KANA
        }

        return InputtingStateType.SUCCESS
    }

    /**
     *　パスワードとパスワード再入力時に一致するかどうか
     */
    fun isPasswordMatching() : UIUtil.Companion.ReRegisterPasswordViewModelInputErrorType {

        // Both values are passed to UIUtil.verifyCorrelationCheck as they are, even when null, and
        // its error type is returned unchanged.
        return UIUtil.verifyCorrelationCheck(this.password.get(), this.passwordReinput.get())
    }
}
