/*
 * Holds one client's membership and contact details as a Realm object. Every field is a String
 * that defaults to empty, so the all-default constructor gives Realm the no-argument constructor
 * it needs. Flags such as isReserved are kept as text, and the toString output exists for logging.
 */
package jp.or.tormetra.rescue.Model

import io.realm.RealmObject

/**
 * Fields from contract onward form a separate corporation-member set, with their own name, kana
 * and phone fields alongside the general ones.
 */
open class ClientDataModel(

    open var memberType: String = "",

    open var membershipCardFlg: String = "",

    open var inputMember: String = "",

    open var name: String = "",

    open var nameKana: String = "",

    open var phoneNumber: String = "",

    open var reliefReservationDt: String = "",

    open var isReserved: String = "",

    // 法人会員入力(ClientDataInputActivity.setClientData)
    open var contract: String = "",

    open var memberNumber: String = "",

    open var cardHasFlag: String = "",

    open var nameForCorporationMember: String = "",

    open var nameKanaForCorporationMember: String = "",

    open var phoneNumberForCorporationMember: String = ""

) : RealmObject() {

    /**
     * Builds one line that starts with the class name, pairs each field name with its value,
     * separates pairs with slashes and closes with /#. Empty fields still appear, for example as
     * /name:/.
     */
    override fun toString(): String {
        return "ClientDataModel::" +
                "#memberType:" + memberType +
                "/membershipCardFlg:" + membershipCardFlg +
                "/inputMember:" + inputMember +
                "/name:" + name +
                "/nameKana:" + nameKana +
                "/phoneNumber:" + phoneNumber +
                "/reliefReservationDt:" + reliefReservationDt +
                "/isReserved:" + isReserved +
                "/contract:" + contract +
                "/memberNumber:" + memberNumber +
                "/cardHasFlag:" + cardHasFlag +
                "/nameForCorporationMember:" + nameForCorporationMember +
                "/nameKanaForCorporationMember:" + nameKanaForCorporationMember +
                "/phoneNumberForCorporationMember:" + phoneNumberForCorporationMember +
                "/#"
    }
}
