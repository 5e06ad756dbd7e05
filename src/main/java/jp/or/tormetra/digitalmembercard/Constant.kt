/*
 * Collects the app's shared constants: link host prefixes, URL fragments, query-parameter keys and
 * values, bundle keys, file and folder names, and the default map position.
 */
package jp.or.tormetra.digitalmembercard

// AppLink利用時、必須ホスト
val CUSTOM_URL_COUPON_HOST = Application.getString(R.string.app_link_host)
/**
 * These host values read Application.context when first accessed, so they must not be touched
 * before Application.onCreate. With host h, this gives "h/couponlist" without a trailing slash,
 * while the others below end in "/".
 */
val CUSTOM_URL_QR_COUPON_HOST = Application.getString(R.string.app_link_host) + "/couponlist"
val CUSTOM_URL_TOP_HOST = Application.getString(R.string.app_link_host) + "/top/"
val CUSTOM_URL_SPECIFIC_SCREEN_HOST = Application.getString(R.string.app_link_host) + "/screen/"
val CUSTOM_URL_TAG_COUPON_LIST_HOST = Application.getString(R.string.app_link_host) + "/tagcouponlist/"
val CUSTOM_URL_BOOKMARK_HOST = Application.getString(R.string.app_link_host) + "/bookmark/"
val CUSTOM_URL_COUPON_TOP_HOST = Application.getString(R.string.app_link_host) + "/coupontop/"

const val CUSTOM_URL_BASE_LOGIN = "ssologin/login"
const val CUSTOM_URL_BASE_INPUT = "browser/input"

const val EXTENSION_HTML = ".html"

// BROWSER画面 引渡し情報
const val OTHER_APP_PARAM_SEAMLESS_ID = "Seamless"

// 文字列定義
const val STRING_ARRAY_SEPARATOR_NEW_LINE = "\n"
/**
 * These separators are used when joining or splitting string arrays.
 */
const val STRING_ARRAY_SEPARATOR_COMMA = ","
const val STRING_DEFAULT_VALUE = ""

// ブラウザ連携で使用するパラメータキー
const val BROWSER_ACTIVATE_PARAM_ID = "key1"
const val BROWSER_ACTIVATE_PARAM_PASS = "key2"
const val BROWSER_ACTIVATE_PARAM_SALE_CODE = "tcod"
const val BROWSER_ACTIVATE_PARAM_SALE_NAME = "tnam"
/**
 * The same "SsnId" text also appears in URL_NEED_TO_SET_SSNID, followed by "=".
 */
const val BROWSER_ACTIVATE_PARAM_SSO_SESSION = "SsnId"
const val BROWSER_ACTIVATE_PARAM_ROUTE_CODE = "rcod"
const val BROWSER_ACTIVATE_PARAM_VIEW = "view"
/**
 * These are the accepted values for the "view" parameter.
 */
const val BROWSER_ACTIVATE_VIEW_CLOSE = "close"
const val BROWSER_ACTIVATE_VIEW_LOGIN = "login"
const val BROWSER_ACTIVATE_VIEW_PROVISORY_LOGIN = "provisorylogin"
const val BROWSER_ACTIVATE_VIEW_NUMBER = "number"
const val BROWSER_ACTIVATE_VIEW_TOP = "top"
const val BROWSER_ACTIVATE_VIEW_MEMBERSHIP_CARD = "membershipcard"

// URLにSsnIdが含まれるかチェックするために使用
const val URL_NEED_TO_SET_SSNID = "SsnId="

// マップ初期位置
const val GOOGLE_MAP_INITIAL_LATITUDE = 35.689481
/**
 * Together with the latitude above, this gives the fixed starting centre of the map in decimal
 * degrees.
 */
const val GOOGLE_MAP_INITIAL_LONGITUDE = 139.691686

//カメラで撮影した画像の保存ディレクトリ名
const val CAMERA_CAPTURED_IMAGE_EXTERNAL_DIRECTORY_NAME = "rescueCamera"
//カメラで撮影した画像の一時保存フォルダ名
const val CAMERA_CAPTURED_IMAGE_TEMP_DIRECTORY_NAME = "temp"
//カメラで撮影した画像の一時保存ファイル名(アップロードには使わない)
const val CAMERA_CAPTURED_IMAGE_TEMP_FILE_NAME = "captured_image.jpg"
//カメラ画像アップロード時の拡張子判定用に使用する。DBに登録される拡張子はpngなので注意
const val IMAGE_FILE_EXTENSION_PHP = "png"

// ParamCheckView 能力フラグ
const val BUNDLE_KEY_AUTH_CODE = "auth_code"

//画像の保存に使うフォルダ
const val PATH_IMAGE_CACHE = "imageCache"
const val PATH_IMAGE_CACHE_INFORMATION = "information"

// バンドルキー
const val BUNDLE_KEY_LOGIN_ID = "login_id"
/**
 * Each value is the literal key written into a Bundle, so the sender and receiver must use the
 * same constant. Keys also must not repeat the same text.
 */
const val BUNDLE_KEY_PASSCODE_MODE = "passcode_mode"
const val BUNDLE_KEY_PASSCODE_INPUT = "passcode_input"
const val BUNDLE_KEY_INSURANCE_ID = "insurance_id"
const val BUNDLE_KEY_MEMBER_NUMBER = "member_number"
const val BUNDLE_KEY_PHONE_NUMBER_INPUT_DATA = "phone_number"
const val BUNDLE_KEY_CAR_INPUT_DATA = "car_data"
const val BUNDLE_KEY_DEALER_ID = "dealer_id"
const val BUNDLE_KEY_CAR_ID = "car_id"
const val BUNDLE_KEY_MEMBER_TYPE = "member_type"
const val BUNDLE_KEY_RETURN_E23 = "return_e23"
const val BUNDLE_KEY_RETURN_E38 = "return_e38"
const val BUNDLE_KEY_ERROR_MSG_DYNAMIC_LINK = "errormsgdynamiclink"
const val BUNDLE_KEY_ERROR_URL_DYNAMIC_LINK = "errorurldynamiclink"
const val BUNDLE_KEY_ERROR_BROWSER_DYNAMIC_LINK = "errorbrowserdynamiclink"
const val BUNDLE_KEY_INFORMATION_ID = "information_id"
const val BUNDLE_SHOULD_SHOW_UNAVAILABLE_TRANSITION_B1_SCREEN_DIALOG = "bundle_should_show_unavailable_transition_b1_screen_dialog"

const val BUNDLE_KEY_PUSH_ID = "push_id"
const val BUNDLE_KEY_PUSH_URL = "push_url"
const val BUNDLE_KEY_PUSH_APP_ORDER_NUM = "push_app_order_num"


const val BUNDLE_KEY_WEBVIEW_URL = "webview_url"
/**
 * The key text differs from the constant's name, so callers must use the constant rather than
 * guessing the string.
 */
const val BUNDLE_KEY_FROM_E8 = "logine7"

/**
 * This bundle key carries the one-time value between screens.
 */
const val BUNDLE_KEY_ONE_TIME = "one_time"

// 初期表示するトータル画面(B1)指定
const val BUNDLE_KEY_NEXT_IS_MEMBERSHIP = "bundle_key_next_is_memebership"
