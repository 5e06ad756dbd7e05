/*
 * Reacts to a message update from checkPerDay by writing one fixed debug log line. The model and
 * the changed flag are both unused.
 */
package jp.or.tormetra.digitalmembercard.activity

import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.common.model.MessageArrayModel

internal class MessageUpdateLogger : (MessageArrayModel?, Boolean) -> Unit {
  override fun invoke(messageArrayModel: MessageArrayModel?, changed: Boolean) {
    AppLog.d("checkPerDayでMessage更新されました")
  }
}
