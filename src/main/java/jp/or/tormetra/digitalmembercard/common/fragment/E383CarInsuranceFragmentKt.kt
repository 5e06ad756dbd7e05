/*
 * Holds the request code that E383CarInsuranceFragment uses to start its edit screen.
 */
@file:JvmName("E383CarInsuranceFragmentKt")

package jp.or.tormetra.digitalmembercard.common.fragment

private const val TAG: String = "E383CarInsuranceFragment"
//自動車保険情報IDリクエストコード
const val INSURANCE_ID_UPDATED_REQUEST_CODE = 1
