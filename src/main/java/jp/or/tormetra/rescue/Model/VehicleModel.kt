package jp.or.tormetra.rescue.Model

import io.realm.RealmObject

/** 車種モデルクラス */
open class VehicleModel (
        /** 車種コード */
        open var vehicleCode: String = "",

        /** 言語区分 */
        open var languageDivision : String = "",

        /** 車種名称 */
        open var vehicleName: String = "",

        /** 並び順番号 */
        open var sortNum: String = "") : RealmObject()
