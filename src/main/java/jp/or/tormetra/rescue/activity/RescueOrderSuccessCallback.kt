/*
 * Runs after a rescue order succeeds. It stops the loading animation over the main contents, then
 * opens the reservation completion screen if the activity reports a reservation, and otherwise the
 * request completion screen.
 */
package jp.or.tormetra.rescue.activity

internal class RescueOrderSuccessCallback(private val activity: RequestConfirmActivity) :
    Function0<Unit> {
    override fun invoke() {
        val mainContents = activity.mBinding_templateBack.mainContents
        activity.stopLoadingAnimation(mainContents)

        if (activity.isReserved()) {
            activity.changePage(activity, ReservationCompleteActivity::class.java)

        } else {
            activity.changePage(activity, RequestCompleteActivity::class.java)
        }
    }
}
