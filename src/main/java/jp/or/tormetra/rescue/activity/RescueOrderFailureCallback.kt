/*
 * Runs when the rescue order request fails. It stops the loading animation and then goes to the
 * same completion screen that the success path uses, without reading the error or the flag.
 */
package jp.or.tormetra.rescue.activity

import com.github.kittinunf.fuel.core.FuelError

import jp.or.tormetra.digitalmembercard.AppLog

internal class RescueOrderFailureCallback(private val activity: RequestConfirmActivity) :
    Function2<FuelError, Boolean, Unit> {
    override fun invoke(error: FuelError, flag: Boolean) {
        AppLog.d("依頼一覧取得失敗")
        val mainContents = activity.mBinding_templateBack.mainContents
        activity.stopLoadingAnimation(mainContents)

        // isReserved picks the reservation or the request completion screen.
        if (activity.isReserved()) {
            activity.changePage(activity, ReservationCompleteActivity::class.java)

        } else {
            activity.changePage(activity, RequestCompleteActivity::class.java)
        }
    }
}
