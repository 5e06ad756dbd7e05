/*
 * Holds a nullable ID and a modified value starting at 0.
 */
package jp.or.tormetra.digitalmembercard.common.model

/**
 * メッセージ更新チェックの1件(ID と更新日時)
 */
class MessageUpdateCheckModel : BaseModel() {
    var id: String? = null
    var modified: Long = 0
}
