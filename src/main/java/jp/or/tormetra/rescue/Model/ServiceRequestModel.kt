/*
 * Holds one roadside service request as a Realm-persisted record: customer and membership details,
 * relief location, vehicle identification, reception status with its timestamps, up to five
 * category and item code pairs, record bookkeeping fields and display names. Every property is a
 * mutable var with a default, so instances can be created empty and filled in field by field,
 * either by app code or by Realm when it reads a stored row. The only behaviour is toString, which
 * flattens every property into one delimited line for logging or inspection.
 */
package jp.or.tormetra.rescue.Model

import io.realm.RealmObject

/**
 * The class is open and every constructor parameter has a default because Realm subclasses model
 * classes and needs a no-argument constructor, which Kotlin generates only when all parameters
 * have defaults. Removing a default or the open modifier breaks Realm's handling of this class.
 * Numeric codes and counts are Int with a default of 0, while everything else, including
 * timestamps, coordinates, flags and car weight, is a String with a default of "". A property left
 * at its default therefore looks the same as one set to 0 or "".
 */
open class ServiceRequestModel(
        var appOrderNum:String = "",
        var ac2ReceptionNum:Int = 0,
        var userId:String = "",
        var controlCenterCode:String = "",
        var areaCode:String = "",
        var nameKanji:String = "",
        var nameKana:String = "",
        var memberType:String = "",
        var membershipCardFlg:String = "",
        var membershipNum:String = "",
        var membershipSsoFlg:String = "",
        var telNum:String = "",
        var arrangementCode:String = "",
        var orderCode:Int = 0,
        var orderContentCode:Int = 0,
        var prefectureCode:Int = 0,
        var cityCode:Int = 0,
        var manualReliefLocationAddress:String = "",
        var reliefLocationSupplementInfo:String = "",
        var latitude:String = "",
        var longitude:String = "",
        var reliefLocationAddress:String = "",
        var manualInput:String = "",
        var carMakerCode:String = "",
        var vehicleCode:String = "",
        var carColorCode:String = "",
        var carNameCode:String = "",
        var licencePlatePlace:String = "",
        var licencePlateClassification:String = "",
        var licencePlateDistinction:String = "",
        var licencePlateNumber:String = "",
        var carWeight:String = "",
        var maximumLoad:Int = 0,

        var receptionStts:Int = 0,
        var ac2ReceptionDt:String = "",
        var operationDt:String = "",
        var arrivalScheduleDt:String = "",
        var arrivalDt:String = "",
        var completeDt:String = "",
        var reliefReservationDt:String = "",
        var reliefChangeDt:String = "",
        var reliefCancelDt:String = "",
        var cancelCode:Int = 0,
        var cancelReason:String = "",
        var languageDivision:String = "",
        var specialNotes:String = "",
        var memo:String = "",
        var driveCode:String = "",
        var urgentArrangementCode:String = "",
        var towHopeFlg:String = "",
        var locationCode:String = "",
        var roadCode:String = "",
        var categoryCode1:String = "",
        var itemCode1:String = "",
        var categoryCode2:String = "",
        var itemCode2:String = "",
        var categoryCode3:String = "",
        var itemCode3:String = "",
        var categoryCode4:String = "",
        var itemCode4:String = "",
        var categoryCode5:String = "",
        var itemCode5:String = "",

        var insDt:String = "",
        var updDt:String = "",
        var procPgNm:String = "",
        var delFlg:String = "",
        var deviceToken:String = "",

        var image:String = "",
        var orderName:String = "",
        var orderContentName:String = "",
        var parkingPlace:String = "",
        var carType:String = "",
        var carColorName:String = "",
        var carMakerName:String = "",
        var carName:String = "",
        var carNumberPlate:String = ""
): RealmObject(){
    // Builds the text by concatenating a fixed label and value for each property, in constructor
    // order. Int values are written with toString and String values are written as they are, with
    // no quoting or escaping. A property added to the constructor does not appear here until a
    // matching entry is added by hand. On an object managed by Realm, each property read goes
    // through Realm, so this call is subject to the same thread and open-Realm rules as any other
    // property read.
    override fun toString(): String {
        // The output starts with "ServiceRequestModel::#", separates entries with "/" and ends
        // with "/#". For example, a fresh instance begins
        // "ServiceRequestModel::#appOrderNum:/ac2ReceptionNum:0/userId:/..." and ends
        // "/carNumberPlate:/#". Empty strings leave nothing after the colon, while Int fields show
        // 0. Every field is written out in full, including telephone number, names, membership
        // number and device token.
        return "ServiceRequestModel::"+
                "#appOrderNum:"+appOrderNum+
                "/ac2ReceptionNum:"+ ac2ReceptionNum.toString()+
                "/userId:"+ userId+
                "/controlCenterCode:"+ controlCenterCode+
                "/areaCode:"+ areaCode+
                "/nameKanji:"+ nameKanji+
                "/nameKana:"+ nameKana+
                "/memberType:"+ memberType+
                "/membershipCardFlg:"+ membershipCardFlg+
                "/membershipNum:"+ membershipNum+
                "/membershipSsoFlg:"+ membershipSsoFlg+
                "/telNum:"+ telNum+
                "/arrangementCode:"+ arrangementCode+
                "/orderCode:"+ orderCode.toString()+
                "/orderContentCode:"+ orderContentCode.toString()+
                "/prefectureCode:"+ prefectureCode.toString()+
                "/cityCode:"+ cityCode.toString()+
                "/manualReliefLocationAddress:"+ manualReliefLocationAddress+
                "/reliefLocationSupplementInfo:"+ reliefLocationSupplementInfo+
                "/latitude:"+ latitude+
                "/longitude:"+ longitude+
                "/reliefLocationAddress:"+ reliefLocationAddress+
                "/manualInput:"+ manualInput+
                "/carMakerCode:"+ carMakerCode+
                "/vehicleCode:"+ vehicleCode+
                "/carColorCode:"+ carColorCode+
                "/carNameCode:"+ carNameCode+
                "/licencePlatePlace:"+ licencePlatePlace+
                "/licencePlateClassification:"+ licencePlateClassification+
                "/licencePlateDistinction:"+ licencePlateDistinction+
                "/licencePlateNumber:"+ licencePlateNumber+
                "/carWeight:"+ carWeight+
                "/maximumLoad:"+ maximumLoad.toString()+

                "/receptionStts:"+ receptionStts.toString()+
                "/ac2ReceptionDt:"+ ac2ReceptionDt+
                "/operationDt:"+ operationDt+
                "/arrivalScheduleDt:"+ arrivalScheduleDt+
                "/arrivalDt:"+ arrivalDt+
                "/completeDt:"+ completeDt+
                "/reliefReservationDt:"+ reliefReservationDt+
                "/reliefChangeDt:"+ reliefChangeDt+
                "/reliefCancelDt:"+ reliefCancelDt+
                "/cancelCode:"+ cancelCode.toString()+
                "/cancelReason:"+ cancelReason+
                "/languageDivision:"+ languageDivision+
                "/specialNotes:"+ specialNotes+
                "/memo:"+ memo+
                "/driveCode:"+ driveCode+
                "/urgentArrangementCode:"+ urgentArrangementCode+
                "/towHopeFlg:"+ towHopeFlg+
                "/locationCode:"+ locationCode+
                "/roadCode:"+ roadCode+
                "/categoryCode1:"+ categoryCode1+
                "/itemCode1:"+ itemCode1+
                "/categoryCode2:"+ categoryCode2+
                "/itemCode2:"+ itemCode2+
                "/categoryCode3:"+ categoryCode3+
                "/itemCode3:"+ itemCode3+
                "/categoryCode4:"+ categoryCode4+
                "/itemCode4:"+ itemCode4+
                "/categoryCode5:"+ categoryCode5+
                "/itemCode5:"+ itemCode5+

                "/insDt:"+ insDt+
                "/updDt:"+ updDt+
                "/procPgNm:"+ procPgNm+
                "/delFlg:"+ delFlg+
                "/deviceToken:"+deviceToken+
                "/image:"+ image+
                "/orderName:"+ orderName+
                "/orderContentName:"+ orderContentName+
                "/parkingPlace:"+ parkingPlace+
                "/carType:"+ carType+
                "/carColorName:"+carColorName+
                "/carMakerName:"+ carMakerName+
                "/carName:"+ carName+
                "/carNumberPlate:"+ carNumberPlate+

                "/#"
    }
}
