/*
 * Holds the membership number and corporation flag bound from the screen, checks the number's
 * format and runs the server check. doCheckNumber reports start to the listener, then either stops
 * at once when offline or hands the number to NumberCheckModel, whose success and failure
 * callbacks notify the listener and then report stop. As the edit text's input listener it only
 * separates empty from non-empty input. With no listener set, every notification is dropped.
 */
package jp.or.tormetra.digitalmembercard.common.viewmodel

import android.app.Activity

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import java.util.regex.Pattern

import jp.or.tormetra.digitalmembercard.common.CommonWebApiType
import jp.or.tormetra.digitalmembercard.common.InputtingStateType
import jp.or.tormetra.digitalmembercard.common.model.NumberCheckModel
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor
import jp.or.tormetra.digitalmembercard.common.view.CommonEditText

/**
 * 会員番号入力用のビューモデル
 */
class NumberCheckViewModel : CommonEditText.OnInputtingListener {
    /**
     * 会員番号チェック結果通知
     */
    var numberCheckViewModelListener: NumberCheckViewModelListener? = null

    /**
     * 入力された会員番号
     */
    var memberNumber: ObservableField<String> = ObservableField()

    /**
     * 法人区分
     */
    var isCorporation: ObservableBoolean = ObservableBoolean()

    /**
     * 会員番号をチェック
     *
     */
    fun doCheckNumber(activity: Activity) {
        // 会員番号を取得する
        val number: String? = memberNumber.get()
        // 会員番号が存在しない場合は何もしない
        if (number == null) {
            // Returning before doCheckNumberStart means a null number causes no listener calls at
            // all; an empty string is not null and goes on to the check.
            return
        }
        // 処理開始
        doCheckNumberStart()

        // オフラインの場合は処理を終了する
        if (!CommonWebApiAccessor.isOnline()) {
            // プログレス終了を通知する
            doCheckNumberEnd()
            // Offline, the listener sees only start then stop, with no onErrorDisp call.
            return
        }

        // 会員番号をチェックする
        NumberCheckModel.doCheckNumber(
            activity,
            number,
            { model ->
                // 次ページに遷移する
                numberCheckViewModelListener?.onNextScreen(number, model)
                // プログレス終了を通知する
                doCheckNumberEnd()
            },
            { model ->
                // エラーをリスナーに通知する
                numberCheckViewModelListener?.onErrorDisp(model)
                // プログレス終了を通知する
                doCheckNumberEnd()
            }
        )
    }

    /**
     * 接続キャンセル
     */
    fun cancelConnection() {
        NumberCheckModel.cancelConnection()
    }

    /**
     * 処理開始
     */
    private fun doCheckNumberStart() {
        numberCheckViewModelListener?.onStartProgress()
    }

    /**
     * 処理終了
     */
    private fun doCheckNumberEnd() {
        numberCheckViewModelListener?.onStopProgress()
    }

    /**
     * 入力チェック用の処理
     */
    override fun getInputtingStateType(
        editText: CommonEditText,
        value: String,
    ): InputtingStateType {
        // 未入力時は特殊対応
        if (value.isEmpty()) {
            // 入力中の名称を描画する
            return InputtingStateType.INPUTTING
        }
        // Format is not checked here, so any non-empty text such as "x" counts as SUCCESS; format
        // checks are in verifyInputNumber and checkInProcessInputNumber.
        return InputtingStateType.SUCCESS
    }

    /**
     * 会員番号入力文字列正当性チェック
     *
     * @return 入力文字列正当性チェック結果 true:正しい false:正しくない
     */
    fun verifyInputNumber(): Boolean {
        // 会員番号の入力文字列が設定されていないときは終了
        val inputNumber: String = memberNumber.get() ?: return false

        // 正当性チェックを行う
        val pat = Pattern.compile(MEMBER_NUMBER_INPUT_FORMAT_REGEX)
        // Matches 0 to 256 characters from the printable ASCII range excluding space, so
        // "12A123456" and even "" pass, while "12 34" fails.
        val matchResult = pat.toRegex().matches(inputNumber)
        return matchResult
    }

    /**
     * 会員番号が処理対象の形式かどうかをチェックする
     */
    fun checkInProcessInputNumber(): Boolean {
        val inputNumber: Any? = memberNumber.get()

        // A null number is interpolated as the text "null", which matches none of the three
        // patterns, so the result is false. "123456789" passes here, and "1234567890" fails for
        // being ten digits.
        var matchResult = "^\\d{1,9}$".toRegex().matches("$inputNumber")
        if (matchResult) {
            // 1〜9桁の数字
            return true
        }
        // "12A123456" passes; "12C123456" or "1A1234567" fail.
        matchResult = "^\\d{2}[AB]\\d{6}$".toRegex().matches("$inputNumber")
        if (matchResult) {
            // 数字2桁＋AまたはB＋数字6桁
            // （例：「12A123456」 , 「34B777777」など）
            return true
        }
        // "ab-12-xyz" and "ab-12-wxyz" pass; "ab-12-xy" fails because the last group needs three
        // or four characters.
        matchResult = "^[0-9a-zA-Z]{2}-[0-9a-zA-Z]{2}-[0-9a-zA-Z]{3,4}$".toRegex().matches("$inputNumber")
        if (matchResult) {
            // 英数字2桁-英数字2桁-英数字3〜4桁
            return true
        }
        return false
    }

    /**
     * Returns Web API Type
     */
    val webApiType: CommonWebApiType
        get() = if (isCorporation.get()) {
            // The corporation flag alone decides which API type is used.
            CommonWebApiType.CHECK_LOGIN
        } else {
            CommonWebApiType.CHECK_NUMBER
        }

    companion object {
        const val MEMBER_NUMBER_INPUT_FORMAT_REGEX = "^[\\x21-\\x7E]{0,256}$"
    }
}
