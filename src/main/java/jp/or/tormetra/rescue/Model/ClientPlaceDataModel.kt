/*
 * Stores a client's position and road details as a Realm object, with every field held as an
 * empty-default String.
 */
package jp.or.tormetra.rescue.Model

import io.realm.RealmObject

open class ClientPlaceDataModel(

    open var latitude: String = "",

    open var longitude : String = "",

    open var parkingPlace: String = "",

    open var locationCode: String = "",

    open var roadCode: String = ""

) : RealmObject() {

    /**
     * Uses the same #field:value/…/# layout as ClientDataModel for log output.
     */
    override fun toString(): String {
        return "ClientPlaceDataModel::" +
                "#latitude:" + latitude +
                "/longitude:" + longitude +
                "/parkingPlace:" + parkingPlace +
                "/locationCode:" + locationCode +
                "/roadCode:" + roadCode +
                "/#"
    }
}
