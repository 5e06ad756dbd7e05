/*
 * Realm-persisted car color entry. Every field defaults to empty, giving Realm the no-argument
 * constructor it requires.
 */
package jp.or.tormetra.rescue.Model

import io.realm.RealmObject

open class CarColorModel(carColorCode:String ="",languageDivision:String ="",carColorName:String="",sortNum:String="") : RealmObject() {

    // 車色コード
    public var carColorCode: String=carColorCode;
    // 言語区分
    public  var languageDivision:String=languageDivision;
    // 車色名称
    public  var carColorName:String=carColorName;
    // 表示順
    public  var sortNum:String=sortNum;
}
