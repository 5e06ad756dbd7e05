package jp.or.tormetra.rescue.activity

/**
 * A second button callback that also calls nextPage on the activity.
 */
class SetButtonConfirmNextPage2(
    private val activity: CarDetailEditActivity
) : () -> Unit {

    override fun invoke() {
        activity.nextPage()
    }
}
