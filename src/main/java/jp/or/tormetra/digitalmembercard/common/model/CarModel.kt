/*
 * Represents one registered vehicle as parsed by Gson from API or preference JSON, with the JSON
 * key class mapped to classNumber. Computed properties turn raw codes and numbers into screen
 * labels: the type title, a formatted weight, plate strings, and a bike name looked up in the
 * local Realm car-name table. The companion saves and restores one model under a single preference
 * key. It also finds a saved car by id in the list that CarInformationArrayModel loads.
 */
package jp.or.tormetra.digitalmembercard.common.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import io.realm.Realm
import java.text.DecimalFormat
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil
import jp.or.tormetra.rescue.Model.CarNameModel

class CarModel {
    var id: String? = null

    /**
     * 車種識別コード 0: 4輪、1: 2輪
     */
    var cartype: String? = null

    var vehiclecode: String? = null

    var placecode: String? = null

    /** 登録番号:陸運局記号 */
    var place: String? = null

    /** 登録番号:分類番号 */
    @SerializedName("class")
    var classNumber: String? = null

    /** 登録番号:用途記号 */
    var division: String? = null

    /** 登録番号:一連指定番号 */
    var number: String? = null

    /** 代表色コード */
    var colorcode: String? = null

    /** 代表色(文字列) */
    var color: String? = null

    /** 重量(kg) */
    var weight: String? = null

    var prcd: String? = null

    /**
     * メーカー名
     */
    var maker: String? = null

    /**
     * 車種名
     */
    var name: String? = null

    /**
     * 2輪のときにつかう
     */
    var bikename: String? = null

    /** 車名コード */
    var namecode: String? = null

    var nameother: String? = null

    var makercode: String? = null

    var prefecture: String? = null

    var maximumload: String? = null


    // ##############################
    // クルマ関連・画面用の変換
    // ##############################
    val carType: String
        get() =
            if (cartype == CAR_TYPE_4WD_VALUE) {
                // Only the exact codes "0" and "1" map to titles; null or any other code yields an
                // empty string.
                CAR_TYPE_4WD_TITLE

            } else if (cartype == CAR_TYPE_2WD_VALUE) {
                CAR_TYPE_2WD_TITLE

            } else {
                ""
            }

    /**
     * 数字をラベル用に変換し直す
     */
    val carWeight: String
        get() {
            // The letters K and g are literal suffix characters, so a weight of "1500" formats as
            // "1,500Kg".
            val decimalFormat = DecimalFormat("#,###,###Kg")
            weight?.toIntOrNull()?.let {
                return decimalFormat.format(it)
            }
            // Null, blank, decimal (such as "1500.5") or out-of-Int-range weights fail toIntOrNull
            // and give an empty label.
            return ""
        }

    val numberPlateForFour: String
        get() {
            // Joins the four plate parts with spaces; a null part appears as the text null.
            return "$place $classNumber $division $number"
        }

    val numberPlateForTwo: String
        get() {
            return "$place $classNumber $division $number"
        }

    /**
     * 2輪の車名コード(namecode)を車名に変換して返す
     */
    val bikeName: String
        get() {
            // Realmに情報はそのままいれて、ここで変換
            AppLog.d("namecode:$namecode")

            // use closes the Realm instance after the query, and copyFromRealm detaches the
            // results so they stay readable after it is closed.
            val carNameList: List<CarNameModel> = Realm.getDefaultInstance().use { realm ->
                val list = realm.where(CarNameModel::class.java)
                    .equalTo("languageDivision",
                        Application.resources.getString(R.string.language_division))
                    .equalTo("twoWheelsFlg",
                        "1")
                    .findAll()
                realm.copyFromRealm(list)
            }

            // Returns the name of the first entry whose code matches namecode, or an empty string
            // if that name is null; with no match the result is an empty string.
            carNameList.filter { model -> model.carNameCode == namecode }.forEach {
                AppLog.d("carName:${it.carName}")
                return it.carName ?: ""
            }
            return ""
        }

    val makerName: String
        get() {
            // Uses full-width parentheses, so maker "A" and name "B" give "A（B）".
            return "$maker（$name）"
        }

    /**
     * 一行文字列表示
     */
    val carInformationFirstLine: String
        get() {
            // Any cartype other than "0", including null, is shown as a two-wheeler line built
            // from bikename, not from the looked-up bikeName.
            return if (cartype == CAR_TYPE_4WD_VALUE) {

                "$maker　$name　${this.color.toString()}"
            } else {
                "二輪　${this.bikename}"
            }
        }

    override fun toString(): String {
        return "CarModel::" +
                "#" +
                "id:$id" +
                "/" +
                "cartype:$cartype" +
                "/" +
                "maker:$maker" +
                "/" +
                "makercode:$makercode" +
                "/" +
                "name:$name" +
                "/" +
                "namecode:$namecode" +
                "/" +
                "nameother:$nameother" +
                "/" +
                "bikename:$bikename" +
                "/" +
                "vehiclecode:$vehiclecode" +
                "/" +
                "placecode:$placecode" +
                "/" +
                "place:$place" +
                "/" +
                "classNumber(${"class"}):$classNumber" +
                "/" +
                "division:$division" +
                "/" +
                "number:$number" +
                "/" +
                "colorcode:$colorcode" +
                "/" +
                "color:$color" +
                "/" +
                "weight:$weight" +
                "/" +
                "prcd:$prcd" +
                "/" +
                "prefecture:$prefecture" +
                "/" +
                "maximumload:$maximumload" +
                "/#"
    }

    companion object {

        /**
         * 車種：4輪と保存するときの値
         */
        const val CAR_TYPE_4WD_VALUE = "0"

        /**
         * 車種：4輪とラベルに表示するとき用
         */
        const val CAR_TYPE_4WD_TITLE = "四輪"

        /**
         * 車種：2輪と保存するときの値
         */
        const val CAR_TYPE_2WD_VALUE = "1"

        /**
         * 車種：2輪とラベルに表示するとき用
         */
        const val CAR_TYPE_2WD_TITLE = "二輪"

        /**
         * ID指定から保存済みのCarModelを取得、見つからなければ空のCarModel
         */
        fun fromId(id: String): CarModel {
            // A missing saved list, null entries or no id match all fall back to a new empty
            // CarModel rather than null.
            val carInfoListModel = CarInformationArrayModel.loadPreferences()
            return carInfoListModel?.cars?.filterNotNull()?.firstOrNull {
                it.car?.id == id
            }?.car ?: CarModel()
        }

        /**
         * 保存
         */
        fun savePreference(model: CarModel) {
            val jsonText = Gson().toJson(model)
            // Overwrites the single CAR_GET_JSON slot, so only the last saved model is kept;
            // loadPreference reads the same key.
            PreferencesSettingUtil.putString(PreferenceSettingKey.CAR_GET_JSON, jsonText)
        }

        /**
         * 取得
         */
        fun loadPreference(): CarModel {
            val jsonText = PreferencesSettingUtil.getString(PreferenceSettingKey.CAR_GET_JSON)
            // If Gson returns null, as it does for null or empty JSON, an empty CarModel is
            // returned instead.
            return Gson().fromJson(jsonText, CarModel::class.java) ?: CarModel()
        }
    }
}
