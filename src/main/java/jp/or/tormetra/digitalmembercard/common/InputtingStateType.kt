/*
 * States of an input field, from typing through success to several kinds of validation error.
 */
package jp.or.tormetra.digitalmembercard.common

/**
 * 入力状態 種類
 */
enum class InputtingStateType {
    INPUTTING,
    SUCCESS,
    REQUIRED_ERROR, // 必須エラー
    REQUIRED_ERROR_KANA, // カナに記号やアルファベットなど入っていた場合のエラー
    REQUIRED_ERROR_NAME_LENGTH, // 名前の文字数制限エラー
    FORMAT_ERROR;  // フォーマットエラー

    /**
     * Only REQUIRED_ERROR and FORMAT_ERROR count as errors here; REQUIRED_ERROR_KANA and
     * REQUIRED_ERROR_NAME_LENGTH both return false.
     */
    fun isError(): Boolean {
        return this == REQUIRED_ERROR || this == FORMAT_ERROR
    }
}
