package jp.or.tormetra.rescue.Model

import io.realm.RealmObject

//キャンセル理由model
open class CancelReasonModel(cancelReasonCode:String ="",languageDivision:String ="",cancelReasonName:String="",sortNum:String="") : RealmObject() {
    // キャンセル理由コード
    public var cancelReasonCode: String=cancelReasonCode;
    // 言語区分
    public  var languageDivision:String=languageDivision;
    // キャンセル理由名称
    public  var cancelReasonName:String=cancelReasonName;
    // 表示順
    public var sortNum: String=sortNum;
}
