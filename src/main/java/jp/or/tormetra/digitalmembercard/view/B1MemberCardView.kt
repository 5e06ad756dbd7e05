/*
 * Draws a member card made of two image layers, with text whose content depends on card type and
 * status. setStatus is the entry point. It derives a MemberCardType from member type and brand,
 * then picks the base and overlay images and starts the base image's animation. Last, it fills
 * either the regular-member text group or the temporary-member group from MypageMemberModel's
 * member data. Every constructor inflates the layout first, so the binding exists before any other
 * method runs. startAnimation and stopAnimation do nothing unless the base drawable is an
 * AnimationDrawable.
 */
package jp.or.tormetra.digitalmembercard.view

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import jp.or.tormetra.digitalmembercard.MemberBrand
import jp.or.tormetra.digitalmembercard.MemberCardStatus
import jp.or.tormetra.digitalmembercard.MemberCardType
import jp.or.tormetra.digitalmembercard.MemberType
import jp.or.tormetra.digitalmembercard.MembersType
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.databinding.ViewB1MemberCardBinding
import jp.or.tormetra.digitalmembercard.extension.cleanup
import jp.or.tormetra.util.ViewDesignUtil

class B1MemberCardView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        bind()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        bind()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        bind()
    }

    /**
     * Assigned by bind from every constructor, so it is initialised before any public method can
     * be called.
     */
    private lateinit var mBinding: ViewB1MemberCardBinding

    private fun bind() {
        // With attachToRoot set to true, the layout's views become children of this
        // ConstraintLayout, and the binding keeps references to them.
        mBinding = DataBindingUtil
            .inflate(
                LayoutInflater.from(context),
                R.layout.view_b1_member_card,
                this,
                true
            )
    }

    /**
     * The as? cast yields null for a drawable that is not an AnimationDrawable, so the call does
     * nothing in that case.
     */
    fun startAnimation() {
        (mBinding.imageMemberCardBaseLayer.drawable as? AnimationDrawable)?.start()
    }

    fun stopAnimation() {
        (mBinding.imageMemberCardBaseLayer.drawable as? AnimationDrawable)?.stop()
    }

    fun cleanup() {
        mBinding.imageMemberCardBaseLayer.cleanup()
        mBinding.imageMemberCardTopLayer.cleanup()
    }

    fun setStatus(
        memberType: MemberType?,
        memberCardStatus: MemberCardStatus?,
        memberBrand: MemberBrand?,
        membersType: MembersType?
    ) {
        // The card type comes from member type and brand only, while status decides only which
        // images are shown.
        val memberCardType = MemberCardType.get(memberType, memberBrand)
        setImage(memberCardType, memberCardStatus)

        // The text comes from MypageMemberModel rather than from the arguments, so it reflects
        // whatever that model holds when this is called.
        val data = MypageMemberModel.getMemberData()
        // INVISIBLE reaches the else branch, which leaves both text groups with their earlier
        // visibility and text. setImage has hidden the base layer, but a CANCELED or EXPIRED
        // overlay still shows.
        when (memberCardType) {
            MemberCardType.YEARS_10_LESS_THAN,
            MemberCardType.YEARS_10_OVER,
            MemberCardType.YEARS_20_OVER,
            MemberCardType.YEARS_30_OVER,
            MemberCardType.YEARS_40_OVER -> {
                setMemberCardVisibility(true)

                setMembersType(membersType)
                setMemberNumber(data.number)
                setMemberName1(data.name)
                setMemberName2(data.romaji)
                setExpirationDate(data.expiredate)
                setMemberSince(data.registereddate)
            }
            MemberCardType.TEMPORARY_MEMBER -> {
                setMemberCardVisibility(false)

                setIssueDate(data.issuedate)
                // The temporary card shows the same data.number field, labelled as the application
                // number.
                setApplicationNumber(data.number)
                setTemporaryMemberName1(data.name)
                setTemporaryMemberName2(data.romaji)
            }
            else -> {}
        }
    }

    /**
     * Each layer is either shown with its resource, or hidden and cleaned up when no resource
     * applies. The animation starts afterwards, so it runs on the drawable just set.
     */
    private fun setImage(memberCardType: MemberCardType, memberCardStatus: MemberCardStatus?) {
        getBaseLayerDrawable(memberCardType, memberCardStatus)?.let { drawableInt ->
            mBinding.imageMemberCardBaseLayer.visibility = View.VISIBLE
            mBinding.imageMemberCardBaseLayer.setImageResource(drawableInt)
        } ?: run {
            mBinding.imageMemberCardBaseLayer.visibility = View.GONE
            mBinding.imageMemberCardBaseLayer.cleanup()
        }

        getTopLayerDrawable(memberCardStatus)?.let { drawableInt ->
            mBinding.imageMemberCardTopLayer.visibility = View.VISIBLE
            mBinding.imageMemberCardTopLayer.setImageResource(drawableInt)
        } ?: run {
            mBinding.imageMemberCardTopLayer.visibility = View.GONE
            mBinding.imageMemberCardTopLayer.cleanup()
        }

        startAnimation()
    }

    private fun getBaseLayerDrawable(
        memberCardType: MemberCardType,
        memberCardStatus: MemberCardStatus?
    ): Int? {
        // Only VALID counts as valid, so null, CANCELED, EXPIRED and any other status pick the
        // alternate artwork. For example, YEARS_20_OVER with EXPIRED gives membercard_001.
        return when (memberCardStatus) {
            MemberCardStatus.VALID -> true
            else -> false
        }.let { isMemberCardStatusValid ->
            when (memberCardType) {
                // This when has no else and is used as a value, so adding a MemberCardType
                // constant requires adding a branch here.
                MemberCardType.YEARS_10_LESS_THAN,
                MemberCardType.YEARS_10_OVER,
                MemberCardType.YEARS_20_OVER,
                MemberCardType.YEARS_30_OVER,
                MemberCardType.YEARS_40_OVER -> if (isMemberCardStatusValid) R.drawable.membercard else R.drawable.membercard_001
                MemberCardType.TEMPORARY_MEMBER -> if (isMemberCardStatusValid) R.drawable.kari_membercard else R.drawable.kari_membercard_a001
                // INVISIBLE returns null, which makes setImage hide the base layer.
                MemberCardType.INVISIBLE -> null
            }
        }
    }

    private fun getTopLayerDrawable(
        memberCardStatus: MemberCardStatus?
    ): Int? {
        // Only CANCELED and EXPIRED get an overlay, while VALID, null and any other status hide
        // the top layer.
        return when (memberCardStatus) {
            MemberCardStatus.VALID -> null
            MemberCardStatus.CANCELED -> R.drawable.jaf_memb_canceled
            MemberCardStatus.EXPIRED -> R.drawable.jaf_memb_expired
            else -> null
        }
    }

    private fun setMembersType(membersType: MembersType?) {
        // Anything other than FAMILY, including null, is shown as individual.
        val i = if (membersType == MembersType.FAMILY) {
            R.string.b1_member_card_member_type_family
        } else {
            R.string.b1_member_card_member_type_individual
        }
        mBinding.textMembersType.text = mBinding.textMembersType.context.getString(i)
    }

    private fun setMemberNumber(memberNumber: String?) {
        // A null number reaches the formatter as the string "null", because toString on a null
        // String? returns that; the date setters below behave the same way.
        mBinding.textMemberNumber.text = ViewDesignUtil.splitSpaceMemberShipNum(memberNumber.toString())
    }

    private fun setMemberName1(memberName1: String?) {
        // A null name is passed straight to the TextView, which shows it as empty.
        mBinding.textMemberName1.text = memberName1
    }

    private fun setMemberName2(memberName2: String?) {
        mBinding.textMemberName2.text = memberName2
    }

    private fun setExpirationDate(expirationDate: String?) {
        mBinding.textExpirationDate.text = ViewDesignUtil.splitHyphenDate(expirationDate.toString())
    }

    private fun setMemberSince(memberSince: String?) {
        mBinding.textMemberSince.text = ViewDesignUtil.splitHyphenDate(memberSince.toString())
    }

    private fun setApplicationNumber(applicationNumber: String?) {
        mBinding.textApplicationNumber.text = ViewDesignUtil.splitSpaceMemberShipNum(applicationNumber.toString())
    }

    private fun setIssueDate(issueDate: String?) {
        mBinding.textIssueDate.text = ViewDesignUtil.splitHyphenDate(issueDate.toString())
    }

    private fun setTemporaryMemberName1(temporaryMemberName1: String?) {
        mBinding.textTemporaryMemberName1.text = temporaryMemberName1
    }

    private fun setTemporaryMemberName2(temporaryMemberName2: String?) {
        mBinding.textTemporaryMemberName2.text = temporaryMemberName2
    }

    /**
     * The two groups always have opposite visibility: true shows the regular-member group and
     * false shows the temporary one.
     */
    private fun setMemberCardVisibility(isMypageMemberCard: Boolean) {
        mBinding.groupMypageMember.visibility = if (isMypageMemberCard) View.VISIBLE else View.GONE
        mBinding.groupTemporaryMember.visibility = if (isMypageMemberCard) View.GONE else View.VISIBLE
    }
}
