/*
 * Holds the values shown on the member card. Every property is mutable and nullable with a null
 * default, so an instance can start empty and be filled one field at a time.
 */
package jp.or.tormetra.digitalmembercard.model

import jp.or.tormetra.digitalmembercard.MemberBrand
import jp.or.tormetra.digitalmembercard.MemberCardStatus
import jp.or.tormetra.digitalmembercard.MemberType
import jp.or.tormetra.digitalmembercard.MembersType
import jp.or.tormetra.digitalmembercard.common.WebApiReloadTimeIntervalType
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor

class B1MemberCardModel (
        var memberType: MemberType? = null,
        // 会員ステータス
        var memberCardStatus: MemberCardStatus? = null,
        // 会員ブランド
        var memberBrand: MemberBrand? = null,
        // 複数オフィス・属性
        var membersType: MembersType? = null,
        // 会員番号(weapi)
        var memberNumber: String? = null,
        // 会員名(JP)
        var memberNameJp: String? = null,
        // 会員名(EN)
        var memberNameEn: String? = null,
        // 有効期限(年月)
        var goodThru: String? = null,
        // 入会年(西暦)
        var admission: String? = null,
        // 入会年 ラベル
        var admissionLabel: String? = null,
        var admissionLabelEn: String? = null,
        // メンバーNO ラベル
        var memberNumberLabel: String? = null,
        // 会員番号(住所コード)
        var rawMemberNumber: String? = null) {

    /**
     * Has no backing field. Each read calls CommonWebApiAccessor with MEMBER_CARD, so two reads
     * can give different results.
     */
    val isPossibleReloadTimeInterval: Boolean
        get() = CommonWebApiAccessor.isPossibleReloadTimeInterval(WebApiReloadTimeIntervalType.MEMBER_CARD)

}
