package jp.or.tormetra.rescue.activity

/**
 * Button callback that advances the CarDetailEditActivity to its next page.
 */
class SetButtonConfirmNextPage1(
    private val activity: CarDetailEditActivity
) : () -> Unit {

    override fun invoke() {
        activity.nextPage()
    }
}
