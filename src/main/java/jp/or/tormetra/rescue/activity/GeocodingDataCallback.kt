/*
 * Receives a geocoding result and writes its address and prefecture into the shared Ref holders,
 * replacing an empty value or the literal text "null" with fixed placeholder text. It logs both,
 * then passes them with the other Ref values to the confirm activity so it can build its layout.
 * Because the Refs are written back, the caller also sees the normalized values.
 */
package jp.or.tormetra.rescue.activity

import com.google.android.gms.maps.model.LatLng

import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.common.model.GeocodingModel

import kotlin.jvm.internal.Ref

internal class GeocodingDataCallback(
    private val address: Ref.ObjectRef<String>,
    private val prefecture: Ref.ObjectRef<String>,
    private val activity: RequestConfirmActivity,
    private val parkingPlace: Ref.ObjectRef<String>,
    private val locationCode: Ref.ObjectRef<String>,
    private val roadCode: Ref.ObjectRef<String>,
    private val currentLocation: Ref.ObjectRef<LatLng>
) : Function1<GeocodingModel.GeocodingData, Unit> {
    override fun invoke(data: GeocodingModel.GeocodingData) {
        address.element = data.address
        prefecture.element = data.prefecture

        // Both an empty string and the four-letter text "null" count as missing; any other text,
        // even blank spaces, is kept as is.
        if (address.element == "null" || address.element == "") {
            address.element = "住所取得失敗"
        }
        if (prefecture.element == "null" || prefecture.element == "") {
            prefecture.element = "不明"
        }

        AppLog.d("住所 " + address.element)
        AppLog.d("都道府県 " + prefecture.element)

        // The other four Ref values are read only at this moment, so whatever the caller stored
        // before invoke runs is what reaches the layout.
        activity.setPrefectureInfoAndInitLayout(
            address.element,
            parkingPlace.element,
            locationCode.element,
            roadCode.element,
            currentLocation.element,
            prefecture.element
        )
    }
}
