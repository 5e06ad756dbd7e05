/*
 * Failure callback for the CarModel fetch: it logs the failure, ignores the model it was passed,
 * and still runs onCompletion.
 */
package jp.or.tormetra.rescue.activity

import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.common.model.CarModel

class CarModelFailedCallback (
    private val onCompletion: () -> Unit
) : (CarModel?) -> Unit {
    override fun invoke(carModel: CarModel?) {
        AppLog.d("Failed to get car data.")

        onCompletion()
    }
}
