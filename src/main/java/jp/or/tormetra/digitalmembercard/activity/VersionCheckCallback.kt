/*
 * Forwards each no-argument call to the function supplied at construction.
 */
package jp.or.tormetra.digitalmembercard.activity

internal class VersionCheckCallback(private val onAvailableVersion: () -> Unit) : () -> Unit {
    override fun invoke() {
        onAvailableVersion.invoke()
    }
}
