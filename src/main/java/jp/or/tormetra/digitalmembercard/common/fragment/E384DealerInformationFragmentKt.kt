/*
 * Defines the request code that the dealer fragment uses for its edit-screen result.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

private const val TAG = "E384DealerInformationFragment"
const val DEALER_ID_UPDATED_REQUEST_CODE = 1
