/*
 * Fallback callback that, like the done case, only sets Application.doneApiCall to true.
 */
package jp.or.tormetra.digitalmembercard.activity

import jp.or.tormetra.digitalmembercard.Application

internal object CheckApproachFallback : () -> Unit {
    override fun invoke() {
        Application.doneApiCall = true
    }
}
