/*
 * Declares two distinct integer constants, 1 and 2, shared across this package.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

const val REQUEST_CODE_PHONE_NUMBER_EDIT: Int = 1

const val REQUEST_CODE_CAR_DATA_EDIT: Int = 2
