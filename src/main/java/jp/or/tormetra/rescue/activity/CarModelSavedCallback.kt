/*
 * Saves the fetched CarModel to preferences, using a default CarModel when none arrives, then runs
 * onCompletion.
 */
package jp.or.tormetra.rescue.activity

import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.common.model.CarModel

class CarModelSavedCallback(
    private val onCompletion: () -> Unit
) : (CarModel?) -> Unit {

    override fun invoke(carModel: CarModel?) {
        val model = carModel ?: CarModel()
        AppLog.d("carModel:$model")
        CarModel.savePreference(model)

        onCompletion()
    }
}
