/*
 * Stores one car maker record in Realm as four string fields; Realm creates instances through the
 * empty primary constructor, and the secondary constructor sets every field in one call.
 */
package jp.or.tormetra.rescue.Model

import io.realm.RealmObject

/**
 *
 * 車種メーカー車種アクセスクラス
 *
 */
open class CarMakerModel() : RealmObject() {

    var carMakerCode: String = ""
    var languageDivision: String = ""
    var carMakerName: String = ""
    var sortNum: String = ""

    constructor(
      carMakerCode: String,
      languageDivision: String,
        carMakerName: String,
        sortNum: String
    ) : this(){
        this.carMakerCode = carMakerCode
        this.languageDivision = languageDivision
        this.carMakerName = carMakerName
        this.sortNum = sortNum
    }

    /**
     * Joins the fields in declaration order, so code 01, division 1, name X and sort 2 give
     * "CarMakerModel::#carMakerCode:01/languageDivision:1/carMakerName:X/sortNum:2/#".
     */
    override fun toString():String{
        var str = "CarMakerModel::"

        str += "#"
        str += "carMakerCode:" + this.carMakerCode
        str += "/languageDivision:" + this.languageDivision
        str += "/carMakerName:" + this.carMakerName
        str += "/sortNum:" + this.sortNum
        str += "/#"

        return  str
    }
}
