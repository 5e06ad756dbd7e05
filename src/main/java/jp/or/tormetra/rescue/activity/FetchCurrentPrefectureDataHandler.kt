/*
 * Turns geocoding output into a pair of prefecture name and code, with the code looked up by the
 * activity from the name, and hands the pair to the supplied callback.
 */
package jp.or.tormetra.rescue.activity

import jp.or.tormetra.digitalmembercard.common.model.GeocodingModel

import kotlin.Pair

/**
 * 都道府県情報取得後の処理をまとめたクラス
 * @property onCurrentPrefectureDataFetched Geocoding取得時の処理を行う
 * @property activity 都道府県コードの取得に使うActivity
 */
internal class FetchCurrentPrefectureDataHandler (
    /**
     * Geocoding取得時の処理を行う
     */
    private val onCurrentPrefectureDataFetched: (Pair<String, String>) -> Unit,

    /**
     * 都道府県コードの取得に使うActivity
     */
    private val activity: ClientPlaceConfirmActivity
) : (GeocodingModel.GeocodingData) -> Unit {

    override fun invoke(geocodingData: GeocodingModel.GeocodingData) {
        // 現在地からの都道府県を設定
        // 都道府県情報が空又は"null"文字列の場合は空文字にする
        val prefecture = geocodingData.prefecture.takeUnless { it == "null" || it.isEmpty() } ?: ""

        // Example: a prefecture of "null" becomes "", so the pair is ("", getPrefectureCode("")).
        val prefectureData = Pair(prefecture, activity.getPrefectureCode(prefecture))

        onCurrentPrefectureDataFetched(prefectureData)
    }
}
