/*
 * Stores the requester's registered vehicle as a Realm object. It holds type, maker, name and code
 * fields for cars and bikes, the four licence plate parts plus the combined carNumberPlate text,
 * colour and weight, vin, form, modelyear and expiration, and a separate set of fields filled from
 * corporation and rental-car member input. Every String field defaults to an empty string except
 * carDescription, which is nullable and defaults to null, and id defaults to 0.
 */
package jp.or.tormetra.rescue.Model

import io.realm.RealmObject

/**
 * 依頼者の車両登録情報(未ログイン時にRealmへ保存する)。
 * Realm builds proxy subclasses of this model, so the class and its properties stay open. Defaults
 * on every parameter give Realm its no-argument constructor. The parameter order is the order the
 * callers pass them in.
 */
open class ClientDataCarModel(

    open var id: Int = 0,

    open var carType: String = "",

    open var carMakerName: String = "",

    open var carMakerCode: String = "",

    open var carName: String = "",

    open var carNameCode: String = "",

    open var vehicleCode: String = "",

    open var otherCarName: String = "",

    open var bikeName: String = "",

    open var bikeNameCode: String = "",

    open var carBikeName: String = "",

    open var licencePlatePlace: String = "",

    open var licencePlateClassification: String = "",

    open var licencePlateDistinction: String = "",

    open var licencePlateNumber: String = "",

    open var carNumberPlate: String = "",

    open var carDescription: String? = null,

    open var carColorName: String = "",

    open var carColorCode: String = "",

    open var carWeight: String = "",

    // 車両APIの残りの項目(車台番号/型式/年式/車検満了日)
    open var vin: String = "",

    open var form: String = "",

    open var modelyear: String = "",

    open var expiration: String = "",

    // 法人・レンタカー会員入力(ClientDataInputActivity.setClientData)
    open var carKindForCorporationMember: String = "",

    open var carMakerNameForCorporationMember: String = "",

    open var carMakerCodeForCorporationMember: String = "",

    open var carNameForCorporationMember: String = "",

    open var carNameCodeForCorporationMember: String = "",

    open var bikeNameForCorporationMember: String = "",

    open var bikeNameCodeForCorporationMember: String = "",

    open var vehicleCodeForCorporationMember: String = "",

    open var carNumberPlateForCorporationMember: String = ""

) : RealmObject() {

    /**
     * Lists the car fields as name:value.
     */
    override fun toString(): String {
        // Only part of the record appears in this text. The licence plate parts, carDescription,
        // vin, form, modelyear, expiration and every ForCorporationMember field except
        // carKindForCorporationMember are left out. Values are appended as they are, so an empty
        // field shows nothing after its colon, as in "/carName:/carNameCode:".
        return "ClientDataCarModel::" +
                "#id:" + id +
                "/carType:" + carType +
                "/carMakerName:" + carMakerName +
                "/carMakerCode:" + carMakerCode +
                "/carName:" + carName +
                "/carNameCode:" + carNameCode +
                "/vehicleCode:" + vehicleCode +
                "/otherCarName:" + otherCarName +
                "/bikeName:" + bikeName +
                "/bikeNameCode:" + bikeNameCode +
                "/carBikeName:" + carBikeName +
                "/carNumberPlate:" + carNumberPlate +
                "/carColorName:" + carColorName +
                "/carColorCode:" + carColorCode +
                "/carWeight:" + carWeight +
                "/carKindForCorporationMember:" + carKindForCorporationMember +
                "/#"
    }
}
