/*
 * Adapts a no-argument callback to the two-argument failure signature, ignoring the error and the
 * flag.
 */
package jp.or.tormetra.digitalmembercard.activity

import com.github.kittinunf.fuel.core.FuelError

private class Within3kmOnFalse(private val onFalse: () -> Unit) : (FuelError, Boolean) -> Unit {
    override fun invoke(error: FuelError, flag: Boolean) {
        onFalse()
    }
}
