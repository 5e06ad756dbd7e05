/*
 * Declares a file-private log tag constant for message-array code.
 */
package jp.or.tormetra.digitalmembercard.common.model

private const val TAG = "MypageMessageArray"
