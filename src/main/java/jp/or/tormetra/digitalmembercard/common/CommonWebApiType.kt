package jp.or.tormetra.digitalmembercard.common

/**
 * rawValue is the server script name, not the constant name. For example, CHECK_LOGOUT sends
 * "unsubscribe.php", so editing a rawValue changes which endpoint is reached.
 */
enum class CommonWebApiType(val rawValue: String) {
    CHECK_LOGIN("logincheck.php"), //APIログインチェック
    CHECK_NUMBER("numbercheck.php"), //API番号チェック
    CHECK_UPDATE("updatecheck.php"), //API最新正会員情報チェック
    CHECK_QRCODE("qrcodecheck.php"), //APIQRコードチェック
    CHECK_SESSION("sessioncheck.php"), //APISSOセッションチェック
    CHECK_FIREBASE("firebasecheck.php"), //APIプッシュIDチェック
    UPDATE_PROFILE("updateprofile.php"), //APIユーザプロフィール更新
    GET_INFORMATION("information.php"), //APIお知らせ情報取得
    GET_MESSAGE("message.php"), //APIメッセージ情報取得
    GET_AUTH_CODE("authcodeget.php"), //API認証コードの発行・送信
    /**
     * The rawValue names differ by the "code" suffix. Pick by script name, not by the trailing
     * comment.
     */
    RESET_PASSWORD("resetpassword.php"), //APIユーザ認証
    RESET_PASSWORD_CODE("resetpasswordcode.php"), //APIパスワードリセット
    UPDATE_CHECK_INFORMATION("informationcheck.php"), //APIお知らせ情報チェック
    UPDATE_CHECK_MESSAGE("messagecheck.php"), //APIメッセージ情報チェック
    CHECK_LOGOUT("unsubscribe.php"), //APIログアウトチェック
    GET_CAR_INFORMATION("carlist.php"), // APIご登録自動車情報取得
    GET_CAR_DETAIL("carget.php"), // APIご登録自動車詳細情報取得
    CAR_DELETE("cardelete.php"), // APIご登録車両削除
    INSURANCE_DELETE("insurancedelete.php"), // API保険情報削除
    DEALER_DELETE("dealerdelete.php"), // API販売店情報削除
    INSURANCE_REGIST("insuranceregist.php"), // API保険情報登録
    CAR_REGIST("carregist.php"), // API車情報登録
    DEALER_REGIST("dealerregist.php"), // API販売店情報登録
    SEARCH_REGIST("searchhistoryregist.php"), // API 契約すべきか診断ログ登録
    SEARCH_GET("searchhistoryget.php"), //API検索履歴取得
    SEARCH_DELETE("searchhistorydelete.php"), //API検索履歴削除
    GEOCODING("geocoding.php"), // API ジオコーディング
    CAR_INSPECTION("carinspection.php"), // API 車検期限の取得
    CHECK_VERSION("versioncheck.php") // API バージョンチェック
}
