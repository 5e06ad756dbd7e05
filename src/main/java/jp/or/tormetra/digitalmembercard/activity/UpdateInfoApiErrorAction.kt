/*
 * Shows the error dialog for the API error held in the pair's first element, then chains to the
 * important-information dialog. The pair's Boolean is never read.
 */
package jp.or.tormetra.digitalmembercard.activity

import jp.or.tormetra.digitalmembercard.common.MypageAPIErrorInterface
import jp.or.tormetra.digitalmembercard.common.model.MypageError

import kotlin.Pair

internal class UpdateInfoApiErrorAction(private val activity: AppCommonActivity, private val pair: Pair<MypageAPIErrorInterface?, Boolean>) : Function0<Unit> {
    override fun invoke() {
        MypageError.showErrorDialog(activity, pair.first, ShowImportantInfoAfterErrorAction(activity))
    }
}
