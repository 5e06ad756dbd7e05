/*
 * Empty no-argument callback for when no reaction to a network state change is needed.
 */
package jp.or.tormetra.digitalmembercard.activity

internal class NetworkStateChangedNoOp : Function0<Unit> {
    override fun invoke() {
        // No-op
    }
}
