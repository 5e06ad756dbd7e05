/*
 * Builds the member-card display model from stored member data and publishes it through an
 * ObservableField for data binding. setMemberData runs from init and can be called again to
 * rebuild the card. It reads MypageMemberModel and logs each field. It converts the type and brand
 * codes to enums and formats the number and dates with ViewDesignUtil. The member type picks the
 * date and captions: MYPAGE uses the registered date and admission titles, and every other type
 * uses the issue date and issue-date or application-number titles.
 */
package jp.or.tormetra.digitalmembercard.viewmodel

import androidx.databinding.ObservableField
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.MemberBrand
import jp.or.tormetra.digitalmembercard.MemberCardStatus
import jp.or.tormetra.digitalmembercard.MemberType
import jp.or.tormetra.digitalmembercard.MembersType
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.model.B1MemberCardModel
import jp.or.tormetra.util.ViewDesignUtil

class MemberCardViewModel {
    var model: ObservableField<B1MemberCardModel> = ObservableField()
    var currentTime: ObservableField<String> = ObservableField()

    init {
        setMemberData()
    }

    fun setMemberData() {
        val memberdata = MypageMemberModel.getMemberData()
        val memberType: MemberType = MemberType.fromString(MypageMemberModel.memberTypeName())
        // Stays null when the type code is not numeric, and MembersType.fromInt then receives
        // null.
        var memberType2: Int? = null
        try {
            memberType2 = memberdata.type.toInt()

        } catch (e: NumberFormatException) {
        }
        AppLog.d("会員種別(mypage/provisory/sso/none ):" + memberType)
        AppLog.d("会員証が有効期限切れなどかどうか:" + MemberCardStatus.fromString(MypageMemberModel.membercardStatus()))
        AppLog.d("正会員時の年式:" + memberdata.brand)
        AppLog.d("会員種別（99:非会員,0:個人,1:家族 3:法人 4:レンタカー）::$memberType2:"
                + MembersType.fromInt(memberType2)
        )
        AppLog.d("memberdata.number:" + memberdata.number)
        AppLog.d("memberdata.applnumber:" + memberdata.applnumber)
        AppLog.d("memberdata.name:" + memberdata.name)
        AppLog.d("memberdata.romaji:" + memberdata.romaji)
        AppLog.d("memberdata.expiredate:" + memberdata.expiredate)
        AppLog.d("memberdata.registereddate:" + memberdata.registereddate)
        AppLog.d("memberdata.issuedate:" + memberdata.issuedate)

        // brand is converted with toInt() outside any try, so a non-numeric brand throws
        // NumberFormatException here. The fourth caption pairs a Japanese member-number title with
        // an English application-number title, depending on type. The number is passed twice: once
        // split with spaces for display, and once raw as the last argument.
        val memberCardModel = B1MemberCardModel(memberType, MemberCardStatus.fromString(MypageMemberModel.membercardStatus()),
                MemberBrand.fromInt(memberdata.brand.toInt()), MembersType.fromInt(memberType2), ViewDesignUtil.splitSpaceMemberShipNum(memberdata.number),
                memberdata.name, memberdata.romaji, ViewDesignUtil.splitHyphenDate(memberdata.expiredate),
                if (memberType === MemberType.MYPAGE)
                    ViewDesignUtil.splitHyphenDate(memberdata.registereddate)
                else
                    ViewDesignUtil.splitHyphenDate(memberdata.issuedate),

                if(memberType === MemberType.MYPAGE)
                    Application.context.getString(R.string.b1_admission_title_jp)
                else
                    Application.context.getString(R.string.b1_issue_date_title_jp),

                if(memberType === MemberType.MYPAGE)
                    Application.context.getString(R.string.b1_admission_title_en)
                else
                    Application.context.getString(R.string.b1_issue_date_title_en),

                if(memberType === MemberType.MYPAGE)
                    Application.context.getString(R.string.b1_member_number_title_jp)
                else
                    Application.context.getString(R.string.b1_application_number_title_en),

                memberdata.number)

        // set() notifies bound observers, so the views refresh after each call.
        this.model.set(memberCardModel)
    }
}
