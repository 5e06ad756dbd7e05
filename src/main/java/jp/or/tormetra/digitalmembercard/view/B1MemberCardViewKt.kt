/*
 * Lets layouts bind a B1MemberCardModel through a "value" attribute, while a null model leaves the
 * card unchanged.
 */
@file:JvmName("B1MemberCardViewKt")

package jp.or.tormetra.digitalmembercard.view

import androidx.databinding.BindingAdapter

import jp.or.tormetra.digitalmembercard.model.B1MemberCardModel

@BindingAdapter("value")
fun B1MemberCardView.setValue(value: B1MemberCardModel?) {
    value?.let { setStatus(value.memberType, value.memberCardStatus, value.memberBrand, value.membersType) }
}
