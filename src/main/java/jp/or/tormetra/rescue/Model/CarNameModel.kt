/*
 * Stores one car name record in Realm as eight string fields, carrying a carMakerCode alongside
 * its own carNameCode. Realm creates instances through the empty primary constructor, while the
 * secondary constructor assigns all eight fields from its arguments in declaration order.
 */
package jp.or.tormetra.rescue.Model

import io.realm.RealmObject

/**
 *
 * 車種名車種アクセスクラス
 *
 */
open class CarNameModel() : RealmObject() {
    var carMakerCode: String = ""
    var carNameCode: String = ""
    var languageDivision: String = ""
    var carName: String = ""
    var carNameIndex: String = ""
    var vehicleCode: String = ""
    var twoWheelsFlg: String = ""
    /**
     * Held as text, so comparing two sortNum values orders them character by character: "10" comes
     * before "9".
     */
    var sortNum: String = ""

    constructor(
      carMakerCode: String,
        carNameCode: String,
        languageDivision: String,
        carName: String,
        carNameIndex: String,
        vehicleCode: String,
        twoWheelsFlg: String,
        sortNum: String
    ) : this(){
        this.carMakerCode = carMakerCode
        this.carNameCode = carNameCode
        this.languageDivision = languageDivision
        this.carName = carName
        this.carNameIndex = carNameIndex
        this.vehicleCode = vehicleCode
        this.twoWheelsFlg = twoWheelsFlg
        this.sortNum = sortNum
    }

    /**
     * Emits every field, the flag and sort key included, separated by "/" and wrapped in "#" and
     * "/#" markers.
     */
    override fun toString():String{
        var str = "CarNameModel::"

        str += "#"
        str += "carMakerCode:" + this.carMakerCode
        str += "/carNameCode:" + this.carNameCode
        str += "/languageDivision:" + this.languageDivision
        str += "/carName:" + this.carName
        str += "/carNameIndex:" + this.carNameIndex
        str += "/vehicleCode:" + this.vehicleCode
        str += "/twoWheelsFlg:" + this.twoWheelsFlg
        str += "/sortNum:" + this.sortNum
        str += "/#"

        return  str
    }
}
