/*
 * Handles a message-update API error by accepting and ignoring it, whether it is null or not.
 */
package jp.or.tormetra.digitalmembercard.activity

import jp.or.tormetra.digitalmembercard.common.MypageAPIErrorInterface

internal class MessageUpdateErrorNoOp : (MypageAPIErrorInterface?) -> Unit {
  override fun invoke(mypageAPIErrorInterface: MypageAPIErrorInterface?) {
    // No-op
  }
}
