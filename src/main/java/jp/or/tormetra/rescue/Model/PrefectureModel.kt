/*
 * Describes one prefecture row in Realm, with its language division, sort order, control centre,
 * area, call-centre number and notification distance. All values are Strings defaulting to empty,
 * including numeric-looking ones such as sortNum and notificationDistance.
 */
package jp.or.tormetra.rescue.Model

import io.realm.RealmObject

/**
 * Each field has a default so Realm can instantiate the open class without arguments.
 */
open class PrefectureModel(

    open var prefectureCode: String = "",

    open var languageDivision : String = "",

    open var prefectureName: String = "",

    open var sortNum: String = "",

    open var controlCenterCode: String = "",

    open var controlCenterName: String = "",

    open var areaCode: String = "",

    open var areaName: String = "",

    open var callCenterNumber: String = "",

    open var notificationDistance: String = ""

) : RealmObject() {

    /**
     * Joins the values under the CommonFields label into #name:value/…/# form, starting from
     * languageDivision.
     */
    override fun toString(): String {
        return "CommonFields::" +
                "#languageDivision:" + languageDivision +
                "/prefectureName:" + prefectureName +
                "/sortNum:" + sortNum +
                "/controlCenterCode:" + controlCenterCode +
                "/controlCenterName:" + controlCenterName +
                "/areaCode:" + areaCode +
                "/areaName:" + areaName +
                "/callCenterNumber:" + callCenterNumber +
                "/notificationDistance:" + notificationDistance +
                "/#"
    }
}
