/*
 * Stores one trouble report as a Realm-persisted object. It holds the trouble and content codes
 * and names, notes, a tow-request flag stored as a string with default "0", optional vehicle image
 * bytes, a tire count, and three load item slots that default to -1. toString writes every field
 * into one line of text.
 */
package jp.or.tormetra.rescue.Model

import io.realm.RealmObject

/** トラブル内容モデルクラス */
open class TroubleModel(
        /** トラブルコード／イコールトラブルコード */
        open var orderCode: Int? = null,

        /** トラブル内容コード／イコールトラブルコード */
        open var orderContentCode: Int? = null,

        /** トラブル名称 */
        open var orderName: String = "",

        /** トラブル内容名称 */
        open var orderContentName: String = "",

        /** 特記事項 */
        open var specialNotes: String = "",

        /** 積載希望フラグ:1 */
        open var towHopeFlg: String = "0",

        /** 車両イメージ */
        open var image: ByteArray? = null,

        /** 備考 */
        open var memo: String = "",

        /** タイヤ本数（入力可能） */
        open var tireNum: Int = 0,

        /** 積載希望特記事項（テキスト） */
        open var loadNotes: String = "",

        /** 積載（アイテム１） */
        open var loadItem1: Int = -1,

        /** 積載（アイテム２） */
        open var loadItem2: Int = -1,

        /** 積載（アイテム３） */
        open var loadItem3: Int = -1) : RealmObject() {
    /**
     * Builds "TroubleModel::#" and then adds each field as "name:value/" before a closing "#".
     * With defaults the text begins
     * "TroubleModel::#orderCode:null/orderContentCode:null/orderName:/". Null codes print as
     * "null".
     */
    override fun toString(): String {
        val buffer: StringBuilder = StringBuilder()
        buffer.append("TroubleModel:")
        buffer.append(":")
        buffer.append("#")
        buffer.append("orderCode:" + this.orderCode)
        buffer.append("/")
        buffer.append("orderContentCode:" + this.orderContentCode)
        buffer.append("/")
        buffer.append("orderName:" + this.orderName)
        buffer.append("/")
        buffer.append("orderContentName:" + this.orderContentName)
        buffer.append("/")
        buffer.append("specialNotes:" + this.specialNotes)
        buffer.append("/")
        buffer.append("towHopeFlg:" + this.towHopeFlg)
        buffer.append("/")
        // The array's default toString is used, so this prints the type and identity hash rather
        // than the bytes, or "null" when no image is set.
        buffer.append("image:" + this.image)
        buffer.append("/")
        buffer.append("memo:" + this.memo)
            buffer.append("/")
        buffer.append("tireNum:" + this.tireNum)
        buffer.append("/")
        buffer.append("loadNotes:" + this.loadNotes)
        buffer.append("/")
        buffer.append("loadItem1:" + this.loadItem1)
        buffer.append("/")
        buffer.append("loadItem2:" + this.loadItem2)
        buffer.append("/")
        buffer.append("loadItem3:" + this.loadItem3)
        // The last field also gets a "/" separator, so the text ends with "/#".
        buffer.append("/")
        buffer.append("#")
        return buffer.toString()
    }
}
