/*
 * Mutable holder for a rescue location: an optional map point plus code and address strings that
 * default to empty rather than null.
 */
package jp.or.tormetra.rescue.common

import com.google.android.gms.maps.model.LatLng

class RescueLocation {
    var myPoint: LatLng? = null
    var prefectureCode: String = ""
    var controlCenterCode: String = ""
    var areaCode: String = ""
    var locationCode: String = ""
    var roadCode: String = ""
    var address: String = ""
    var parkingPlace: String = ""
}
