/*
 * Declares a string constant that is visible only within this file.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

private const val TAG = "E24CompletePhoneAndCarFragment"
