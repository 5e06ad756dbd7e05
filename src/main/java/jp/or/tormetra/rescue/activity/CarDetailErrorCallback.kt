/*
 * Error callback that stores the unchanged carDetail map in LoginUserData under carDataId as a
 * string, then runs onError.
 */
package jp.or.tormetra.rescue.activity

import jp.or.tormetra.rescue.common.LoginUserData

class CarDetailErrorCallback(
    private val carDataId: Int,
    private val carDetail: MutableMap<String, String>,
    private val onError: () -> Unit
) : () -> Unit {

    override fun invoke() {
        LoginUserData.setCarData(carDataId.toString(), carDetail)
        onError()
    }
}
