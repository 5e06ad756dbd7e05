/*
 * After an update-info API error dialog, it shows the activity's important-information dialog.
 */
package jp.or.tormetra.digitalmembercard.activity

internal class ShowImportantInfoAfterErrorAction(private val activity: AppCommonActivity) : Function0<Unit> {
    override fun invoke() {
        activity.displayImportantInformationDialog()
    }
}
