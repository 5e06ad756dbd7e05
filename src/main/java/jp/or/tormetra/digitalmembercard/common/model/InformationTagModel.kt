/*
 * Holds one tag's name and color, both null until assigned.
 */
package jp.or.tormetra.digitalmembercard.common.model

/**
 * お知らせ・メッセージのタグ(colorは#なしの16進カラー)
 */
class InformationTagModel : BaseModel() {
    var name: String? = null
    var color: String? = null
}
