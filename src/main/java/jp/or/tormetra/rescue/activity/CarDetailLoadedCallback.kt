/*
 * Handles a loaded car record. It copies the record's id and a localized wheel-type label into
 * carDetail and stores carDetail in LoginUserData. It then requests the matching CarModel, and
 * both the success and failure callbacks end in onCompletion.
 */
package jp.or.tormetra.rescue.activity

import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.model.CarGetModel
import jp.or.tormetra.rescue.common.LoginUserData

class CarDetailLoadedCallback(
    private val carDetail: MutableMap<String, String>,
    private val activity: CarDetailEditActivity,
    private val carDataId: Int,
    private val onCompletion: () -> Unit
) : (Map<String, Any?>) -> Unit {

    override fun invoke(it: Map<String, Any?>) {
        @Suppress("UNCHECKED_CAST")
        val responseCarData = it["cardata"] as Map<String, String>

        AppLog.d("responseCarData:$responseCarData")
        AppLog.d("id:${responseCarData["id"]}")
        AppLog.d("carType:${responseCarData["cartype"]}")

        // The id may be missing; it then falls back to carDataId below
        @Suppress("UNCHECKED_CAST")
        (carDetail as MutableMap<String, String?>)["id"] = responseCarData["id"]
        // Only the exact string "0" gives the four-wheel label; any other value, even a missing
        // cartype, gives two wheels.
        if (responseCarData["cartype"] == "0") {
            carDetail["carType"] = activity.getString(R.string.e22_four_wheels)
        } else {
            carDetail["carType"] = activity.getString(R.string.e22_two_wheels)
        }

        AppLog.d("carDetail:$carDetail")

        // The same fallback key is used here and for CarGetModel below, so the stored car data and
        // the model lookup refer to one id.
        LoginUserData.setCarData(carDetail["id"] ?: carDataId.toString(), carDetail)

        CarGetModel.fromId(
            (carDetail["id"] ?: carDataId.toString()),
            CarModelSavedCallback(onCompletion),
            CarModelFailedCallback(onCompletion)
        )
    }
}
