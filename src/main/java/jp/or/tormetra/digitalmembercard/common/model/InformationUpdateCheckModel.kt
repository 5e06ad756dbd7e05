/*
 * Pairs a nullable ID with a modified value that starts at 0.
 */
package jp.or.tormetra.digitalmembercard.common.model

/**
 * お知らせ更新チェックの1件(ID と更新日時)
 */
class InformationUpdateCheckModel : BaseModel() {
    var id: String? = null
    var modified: Long = 0
}
