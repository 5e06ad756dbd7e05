/*
 * Holds a dealer linked to a registered car, plus a lookup that finds such a dealer in the car
 * information saved in preferences.
 */
package jp.or.tormetra.digitalmembercard.common.model

import com.google.gson.annotations.SerializedName

/**
 * 登録された車情報に紐付くデーラ
 */
class DealerModel {

    var id: String? = null
    /**
     * The JSON key "class" is a Kotlin keyword, so the property gets another name and
     * SerializedName maps it.
     */
    @SerializedName("class")
    var dealerClass: String? = null
    var maker: String? = null
    var prcd: String? = null
    var prefecture: String? = null
    var city: String? = null
    var shop: String? = null
    var tel: String? = null
    var staff: String? = null

    var carid: String? = null

    /**
     * Resets every field except carid, which keeps its value.
     */
    fun clear() {
        id = null
        dealerClass = null
        maker = null
        prcd = null
        prefecture = null
        city = null
        shop = null
        tel = null
        staff = null
    }

    companion object {

        /**
         * 保存済みの車情報から、車IDとデーラIDが一致するデーラを返す。見つからなければ空のデーラを返す。
         */
        fun fromId(carId: String, id: String): DealerModel {

            // If nothing is saved, or no car with carId has a dealer with this id, a new empty
            // DealerModel is returned, never null.
            CarInformationArrayModel.loadPreferences()?.let { carInformation -> // nullable対応

                for (item in carInformation.cars ?: emptyList()) { // nullable対応

                    // A car with a matching ID but another dealer does not end the loop, so later
                    // entries with the same car ID are still checked.
                    if ( item.car?.id != carId ) {
                        continue
                    }

                    if ( item.dealer?.id == id ) {
                        // The test above can only pass when dealer is non-null, because id is
                        // non-null, so this !! cannot throw.
                        return item.dealer!!
                    }
                }

                return DealerModel()
            }

            return DealerModel()
        }
    }
}
