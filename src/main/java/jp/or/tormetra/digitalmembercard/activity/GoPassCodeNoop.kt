/*
 * No-argument callback that performs no action when invoked.
 */
package jp.or.tormetra.digitalmembercard.activity

internal object GoPassCodeNoop : () -> Unit {
    override fun invoke() {
        // 何もしない
    }
}
