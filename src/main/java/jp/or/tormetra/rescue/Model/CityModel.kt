/*
 * Stores one city record in Realm as strings for prefecture code, city code, language division,
 * name and sort key; unlike the other models here, it has no toString override.
 */
package jp.or.tormetra.rescue.Model

import io.realm.RealmObject

/**
 *
 * 市区町村コードアクセスクラス
 *
 */
open class CityModel() : RealmObject(){
    var prefectureCode: String = ""
    var cityCode: String = ""
    var languageDivision: String = ""
    var cityName: String = ""
    var sortNum: String = ""

    constructor(
        prefectureCode: String,
        cityCode: String,
        languageDivision: String,
        cityName: String,
        sortNum: String
    ) : this(){
        this.prefectureCode = prefectureCode
        this.cityCode = cityCode
        this.languageDivision = languageDivision
        this.cityName = cityName
        this.sortNum = sortNum
    }
}
