/*
 * Receives the prefecture name and code pair from geocoding, ends the activity's progress display
 * and stores the pair on the activity.
 */
package jp.or.tormetra.rescue.activity

import jp.or.tormetra.digitalmembercard.AppLog

import kotlin.Pair

/**
 * callHereボタン押下時にコールするGeocodingのコールバック
 * @property activity 結果を設定するActivity
 */
internal class CallHereGeocodingHandler(
    /**
     * 結果を設定するActivity
     */
    private val activity: ClientPlaceConfirmActivity
) : (Pair<String, String>) -> Unit {
    override fun invoke(prefectureData: Pair<String, String>) {
        activity.stopProgress()
        AppLog.d("Geocoding結果 都道府県名: " + prefectureData.first + ", 都道府県コード: " + prefectureData.second)
        // Replaces any previously stored pair.
        activity.currentPrefectureData = prefectureData
    }
}
