/*
 * Wraps a plain completion callback and runs onCompletion each time it is invoked.
 */
package jp.or.tormetra.digitalmembercard.activity

/**
 * バージョンチェック完了時のコールバック
 */
internal class DoVersionCheckCompletion(private val onCompletion: () -> Unit) : () -> Unit {
    override fun invoke() {
        onCompletion.invoke()
    }
}
