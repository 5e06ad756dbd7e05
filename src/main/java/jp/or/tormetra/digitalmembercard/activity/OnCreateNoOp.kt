/*
 * Empty no-argument callback that does nothing when it is passed as an on-create hook.
 */
package jp.or.tormetra.digitalmembercard.activity

internal class OnCreateNoOp : Function0<Unit> {
    override fun invoke() {
        // No-op
    }
}
