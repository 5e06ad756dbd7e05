/*
 * Error path of the per-day check. It refreshes messages, then refreshes notices using the given
 * time, and only then shows the error dialog built from the model, which may be null.
 */
package jp.or.tormetra.digitalmembercard.activity

import jp.or.tormetra.digitalmembercard.common.model.LoginBaseModel
import jp.or.tormetra.digitalmembercard.common.model.MypageError

/**
 * メッセージとお知らせを更新して、エラーダイアログを表示する
 */
internal class CheckPerDayApiError(
    private val activity: AppCommonActivity,
    private val currentTime: Long,
    private val model: LoginBaseModel?
) : () -> Unit {
    override fun invoke() {
        activity.updateMessage()
        activity.updateInformation(currentTime)
        MypageError.showErrorDialog(activity, model)
    }
}
