/*
 * No-argument callback that does nothing when invoked.
 */
package jp.or.tormetra.digitalmembercard.activity

internal object DispMessageArrayNoop : () -> Unit {
    override fun invoke() {
        // 何もしない
    }
}
