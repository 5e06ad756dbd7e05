package jp.or.tormetra.digitalmembercard.common

/**
 * 救援依頼の受付ステータス(APIのreceptionStts)
 */
enum class RescueStatus(val rawValue: String) {
    STATUS_1("1"), // 受付中
    STATUS_2("2"), // 受付中
    STATUS_3("3"), // 受付完了
    STATUS_4("4"), // 出動中
    STATUS_5("5")  // 到着
}
