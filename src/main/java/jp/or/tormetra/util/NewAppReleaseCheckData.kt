/*
 * Pairs release info with a dialog and tells whether checkFlg marks a new release.
 */
package jp.or.tormetra.util

data class NewAppReleaseCheckData(
    val releaseInfo: ReleaseInfo,
    val dialog: Dialog
) {
    enum class NewAppReleaseFlag(val rawValue: Int) {
        NOT_RELEASED(0),
        RELEASED(1),
    }

    fun hasNewAppReleased(): Boolean {
        return releaseInfo.checkFlg == NewAppReleaseFlag.RELEASED.rawValue
    }
}
