/*
 * Callback that only marks the shared API call as finished.
 */
package jp.or.tormetra.digitalmembercard.activity

import jp.or.tormetra.digitalmembercard.Application

internal object CheckApproachDone : () -> Unit {
    override fun invoke() {
        Application.doneApiCall = true
    }
}
