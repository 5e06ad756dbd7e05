/*
 * Turns the activity's important-information dialog call into a no-argument callback object.
 */
package jp.or.tormetra.digitalmembercard.activity

internal class DisplayImportantInfoAction(private val activity: AppCommonActivity) : Function0<Unit> {
    override fun invoke() {
        activity.displayImportantInformationDialog()
    }
}
