/*
 * Empty no-argument callback used where no reaction to sale information is needed.
 */
package jp.or.tormetra.digitalmembercard.activity

internal class SaleInformationNoOp : Function0<Unit> {
    override fun invoke() {
        // No operation
    }
}
