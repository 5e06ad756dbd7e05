/*
 * Stores one number plate place name record in Realm with a code, language division, name and sort
 * key, all strings. The secondary constructor sets all four fields, and toString lists them.
 */
package jp.or.tormetra.rescue.Model

import io.realm.RealmObject

/**
 *
 * ナンバープレート地名アクセスクラス
 *
 */
open class CarNumberPlaceModel() : RealmObject() {

    var carNumberPlaceCode: String = ""
    var languageDivision: String = ""
    var carNumberPlaceName: String = ""
    var sortNum: String = ""

    constructor(
        carNumberPlaceCode: String,
        languageDivision: String,
        carNumberPlaceName: String,
        sortNum: String
    ) : this(){
        this.carNumberPlaceCode = carNumberPlaceCode
        this.languageDivision = languageDivision
        this.carNumberPlaceName = carNumberPlaceName
        this.sortNum = sortNum
    }

    /**
     * Fields appear in declaration order, each prefixed by its name and split by "/", so code 13
     * with sort 1 shows "carNumberPlaceCode:13/" first and "sortNum:1/#" last.
     */
    override fun toString():String{
        var str = "CarNumberPlaceModel::"

        str += "#"
        str += "carNumberPlaceCode:" + this.carNumberPlaceCode
        str += "/languageDivision:" + this.languageDivision
        str += "/carNumberPlaceName:" + this.carNumberPlaceName
        str += "/sortNum:" + this.sortNum
        str += "/#"

        return  str
    }
}
