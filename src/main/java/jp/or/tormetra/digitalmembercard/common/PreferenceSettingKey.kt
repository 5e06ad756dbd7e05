/*
 * Key strings for the values the app keeps in SharedPreferences, grouped by area: information,
 * messages, member and login settings, tutorial, passcode, car data, terms, permissions and launch
 * flags. Where a rawValue serves as a storage key, changing its string makes any data saved under
 * the old string unreadable. The constant names can be changed freely, because only the strings
 * reach storage.
 */
package jp.or.tormetra.digitalmembercard.common

enum class PreferenceSettingKey(val rawValue: String) {
    // 認証時間
    AUTH_LAST_UPDATE_TIME("reloadunixtime"), //会員証最終更新時間
    // お知らせ部分のSharedPreference
    OSHIRASE_LAST_UPDATE_TIME("oshirasetime"), // お知らせ最終更新時間
    OSHIRASE_JSON("oshirasejson"), // お知らせjsonデータ
    OSHIRASE_MARKED("oshirasemarked"), // お知らせしおり
    // お知らせしおり更新チェック
    OSHIRASE_UPDATE_CHECK_JSON("oshiraseupdatejson"), // お知らせしおり更新チェックjsonデータ

    // メッセージ部分のSharedPreference
    MESSAGE_JSON("messagejson"), // メッセージjsonデータ
    MESSAGE_MARKED("messagemarked"), // すべてのメッセージのしおり
    MESSAGE_UPDATE_CHECK_JSON("messageupdatejson"), // すべてのメッセージしおりの更新チェックjsonデータ

    // 設定部分のSharedPreference
    SETTING_FIRST_LOGINED("firstlogined"), // 最初のログインのチェック
    SETTING_SELECT_ARRIVALTOP("simpletop"), // 救援トップ画面で簡易トップ画面を使うかどうか
    SETTING_USE_WITHOUT_LOGIN("usewithoutlogin"), // ログインせずに性格診断を選んだかどうか
    SETTING_PHONE_CLICKED("phoneclicked"), // 性格診断の電話をクリックしたかどうか
    SETTING_ADVERTISING_ID("advertising"), // 広告ID
    SETTING_MEMBER_INFO_JSON("jsondata"), // 正会員情報、車情報 jsonデータ
    SETTING_TOKEN("token"), // プッシュID
    SETTING_AES_KEY("aeskey"), // AES暗号化キー
    SETTING_AES_IV("aesiv"), // AES暗号化ベクトル
    SETTING_PRE_AUTH_STATUS("authstatus"), // 認証状態などの情報を登録される
    SETTING_MEMBERSHIP_EXPIRED("membershipcard"), // 更新している正会員の更新状態
    SETTING_AUTH_UNIXTIME("authunixtime"), // 認証継続時間
    /**
     * SETTING_MEMBER_TYPE and SETTING_TOKEN use the short strings "type" and "token", which also
     * appear as request keys in CommonWebApiKeyUpdate. The two enums are separate types that share
     * only this text.
     */
    SETTING_MEMBER_TYPE("type"), // 正会員種類
    SETTING_KAIIN_TYPE("kaiintype"), // 会員種別
    SETTING_MEMBER_PASSWORD("honpassword"), // 正会員のパスワード
    SETTING_MEMBER_MAILADDR("mailmagazineaddress"), // 正会員メルアドレス
    SETTING_ISGO_UPDATEPROFILE("gotoupdateprofile"), // プロフィール更新ページに行くかどうか
    SETTING_MESSAGE_ARRAY("messagearray"), // 更新されているお知らせデータの数
    SETTING_MESSAGE_ARRAY_KEY("messagearraykey"), // 更新されたメッセージのキー
    /**
     * SETTING_ROUTE_CODE, SETTING_SALES_CODE and SETTING_SALES_NAME share their strings with
     * SETTING_WEBLINK_RCOD, SETTING_WEBLINK_TCOD and SETTING_WEBLINK_TNAM below. Each pair
     * therefore names one and the same stored entry, so a value written through either name is
     * read back through the other.
     */
    SETTING_ROUTE_CODE("weblinkrcod"), // 会員証矢印リンク用ルートコード
    SETTING_SALES_CODE("weblinktcod"), // 会員証矢印リンク用T-コード
    SETTING_SALES_NAME("weblinktnum"), // 会員証矢印リンク用T-名称

    // tutorial
    SETTING_TUTORIAL_DONE("tutorialdone"),

    // PassCode
    SETTING_PASSCODE_IS_REQESTED("passcodeisreqested"),
    SETTING_PASSCODE_RETRY_COUNT("passcoderetrycount"),
    SETTING_PASSCODE("passcode"),
    SETTING_PASSCODE_MODE("passcodemode"),

    // 車まわり
    // 車リストjsonデータ
    CAR_LIST_JSON("carinformationjson"),
    // 車詳細jsonデータ
    CAR_GET_JSON("getcarinformationjson"),
    // 車検紐付けリンク用
    SETTING_WEBLINK_ID("weblinkid"), // 車套リンク用ユーザーID
    SETTING_WEBLINK_PASS("weblinkpass"), // 車套リンク用パスワード
    SETTING_WEBLINK_VIEW("weblinkview"), // 車套リンク用電話番号（加密後）

    //SSO kz用リンク用
    SETTING_WEBLINK_RCOD("weblinkrcod"), // 車套リンク用ルートコード
    SETTING_WEBLINK_TCOD("weblinktcod"), // 車套リンク用担当Tコード
    SETTING_WEBLINK_TNAM("weblinktnum"), // 車套リンク用担当T名

    SETTING_AGREE_TERMS("eulaagree"), // 利用規約同意済み
    SETTING_PHONE_NUMBER("phonenumber"), // 電話番号のSPF

    SETTING_AUTO_FILL_MEMBER_NUMBER("autofillmembernumber"), // 会員番号自動補完のため

    SETTING_FIRST_SUCCESSFULLY_LOGINED("firstsuccessfullylogin"), // 最初やは認証成功したかどうかを判断する

    SETTING_UUID("uuid"), // UUID

    SETTING_SSO_SESSION("ssosessionid"), //SSOセッションID

    SETTING_TOS_VERSION("tos_version"), // 利用規約同意済みのバージョン

    // 五行ルールの更新状況
    SETTING_DIALOG_TIME_INFORMATION("dialogtimeinformation"), // お知らせ

    SETTING_DIALOG_TIME_MESSAGE("dialogtimemessage"), // メッセージ

    // 位置情報使用許可のダイアログ
    // スプラッシュ画面を開いた後、character(SharedPrefRepository.YES)または
    // character(SharedPrefRepository.NO)
    SETTING_SPLASH_FIRST_TIME_CHECK_LOCATION_PERMISSION("splashfirsttimechecklocationpermission"),
    SETTING_SPLASH_FIRST_TIME_CHECK_POST_NOTIFICATION_PERMISSION("settingsplashfirsttimecheckpostnotificationpermission"),

    /**
     * SETTING_MEMBER_NUMBER and SETTING_PROVISORY_NUMBER have distinct strings, so the two numbers
     * are stored apart.
     */
    SETTING_MEMBER_NUMBER("settingmembernumber"),
    SETTING_PROVISORY_NUMBER("settingprovisorynumber"),

    // アプリ起動時の初回ログインをロギングするため
    LOG_INITIAL_APPLICATION_LAUNCH("loginitialapplicationlaunch"),
    // 配車されたユーザー(フラグ)
    RS_DISPATCHED_USERS("rsdispatchedusers"),
    // SSOログインされたか
    IS_SSO_LOGIN("is_sso_login")
}
