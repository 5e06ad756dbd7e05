/*
 * Holds one car insurance record and can look it up in the car list saved in preferences. fromId
 * scans the saved cars for an entry whose car id and insurance id both match. It returns that
 * insurance, or a fresh model with every field null.
 */
package jp.or.tormetra.digitalmembercard.common.model

class InsuranceModel {
    var id:String? = null
    var company:String? = null
    var expiration:String? = null
    var policynumber:String? = null
    var tel:String? = null
    var staff:String? = null
    /**
     * Resets every field to null.
     */
    fun clear(){
        id = null
        company = null
        expiration = null
        policynumber = null
        tel = null
        staff = null
    }
    companion object {
        fun fromId(carId: String, id: String): InsuranceModel {
            // PrefenreceからMypageの自動車保険情報を読み込む
            val carInformationObj = CarInformationArrayModel.loadPreferences()

            // カーリスト
            val carInformationlistObj = carInformationObj?.cars ?: emptyList()

            // 自車保険リスト取得
            for(obj in carInformationlistObj) {
                // Because carId and id are non-null, entries with a null car or insurance never
                // match. That is also why the !! below cannot fail.
                if(obj.car?.id == carId && obj.insurance?.id ==id  ){
                    return obj.insurance!!
                }
            }
            return InsuranceModel()
        }
    }
}
