/*
 * Empty no-argument callback for when a version check needs no reaction.
 */
package jp.or.tormetra.digitalmembercard.activity

internal class VersionCheckNoOp : () -> Unit {
    override fun invoke() {
        // empty no-op
    }
}
