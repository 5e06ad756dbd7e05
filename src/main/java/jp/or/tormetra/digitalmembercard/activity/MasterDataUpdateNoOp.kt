/*
 * Empty no-argument callback for callers that need no reaction to a master-data update.
 */
package jp.or.tormetra.digitalmembercard.activity

internal class MasterDataUpdateNoOp : Function0<Unit> {
    override fun invoke() {
        // No-op
    }
}
