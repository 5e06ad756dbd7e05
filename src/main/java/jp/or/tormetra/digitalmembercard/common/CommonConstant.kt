/*
 * Holds app-wide values: request and result codes, a bundle key, a display duration, calendar
 * bounds and an offline message.
 */
package jp.or.tormetra.digitalmembercard.common

// QRコード読み込み
const val REQUEST_CODE_QR_CODE_READ = 1

// パーミッションリクエストコード
const val PERMISSION_REQUEST_CODE_CAMERA = 2
/**
 * Differs from the camera code so the two permission results can be told apart.
 */
const val PERMISSION_REQUEST_CODE_READ_PHONE_STATE = 3

// QRコード情報リストサイズ
const val QR_CODE_ITEM_LIST_SIZE = 2

const val BUNDLE_KEY_QR_CODE_SCAN_RESULT = "SCAN_RESULT"

// Intentの結果コード
const val RESULT_CODE_QR_SCAN = 1

/**
 * Intentの結果デフォルト表示時間(ms)
 */
const val DEFAULT_INTENT_RESULT_DURATION_MS = 1500L

// 利用規約バージョン
const val TOS_VERSION = "20250303"

// カレンダー最大月日
const val COMMON_EDIT_CALENDAR_MAX_DAY = 31
/**
 * Months count from zero, so 11 is the twelfth month, while days count from 1 up to 31.
 */
const val COMMON_EDIT_CALENDAR_MAX_MONTH = 11

// カレンダー最小年
const val COMMON_EDIT_CALENDAR_MIN_YEAR = 1926
const val COMMON_EDIT_CALENDAR_MIN_MONTH = 0
const val COMMON_EDIT_CALENDAR_MIN_DAY = 1

// カレンダーデフォルト年
const val COMMON_EDIT_CALENDAR_DEFAULT_YEAR = 1980
const val COMMON_EDIT_CALENDAR_DEFAULT_MONTH = 0
const val COMMON_EDIT_CALENDAR_DEFAULT_DAY = 1

// オフラインエラーメッセージ
const val OFFLINE_ERROR_MSG = "インターネット接続がオフラインのようです。"
