/*
 * Holds the logged-in member's car data in process memory and answers questions about the owner.
 * The member number, name and kana come from MypageMemberModel.getMemberData(null). For company or
 * rent-a-car members, name and kana are replaced by values in the selected car map when those
 * values are present. The phone number is persisted through PreferencesSettingUtil, while car maps
 * live only in the companion's data map. setCarData both registers a car and makes it the selected
 * one.
 */
package jp.or.tormetra.rescue.common

import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil

/**
 * ログインユーザーデータ
 */
class LoginUserData {
    companion object {
        // 車データ（キー：id）
        val data: MutableMap<String, MutableMap<String, String>> = mutableMapOf()

        // キー：id。選択された車のデータを格納
        private var carDetail: MutableMap<String, String> = mutableMapOf(
                "id" to "1",
                "carType" to "四輪",
                "carMakerName" to "トヨタ",
                "carName" to "アイシス",
                "carNameCode" to "11",
                "carColorName" to "白",
                "carColorCode" to "51",
                "carDescription" to "車両の説明",
                "carWeight" to "1000"
        )

        /**
         * 会員番号を返す
         */
        fun getMemberNumber(): String {
            return MypageMemberModel.getMemberData(null).number
        }

        /**
         * 所有者氏名を返す
         */
        val name: String get() {
            var name = MypageMemberModel.getMemberData(null).name
            if (MypageMemberModel.isCompanyMember() || MypageMemberModel.isRentacarMember()) {
                // A missing key keeps the member's own name and only logs.
                carDetail["nameForCorporationMember"]?.let { nameForCorporationMember ->
                    name = nameForCorporationMember
                } ?: run {
                    AppLog.d("carDetail[nameForCorporationMember]に値がありません")
                }
            }
            return name
        }

        /**
         * 所有者氏名（フリガナ）を返す
         */
        val nameKana: String get() {
            var nameKana = MypageMemberModel.getMemberData(null).kana
            if (MypageMemberModel.isCompanyMember() || MypageMemberModel.isRentacarMember()) {
                carDetail["nameKanaForCorporationMember"]?.let { nameKanaForCorporationMember ->
                    nameKana = nameKanaForCorporationMember
                } ?: run {
                    AppLog.d("carDetail[nameKanaForCorporationMember]に値がありません")
                }
            }
            return nameKana
        }

        /**
         * 電話番号の登録・取得
         */
        fun setPhoneNumber(number: String) {
            PreferencesSettingUtil.putString(
                PreferenceSettingKey.SETTING_PHONE_NUMBER,
                number
            )
        }

        val phoneNumber: String get() {
            return PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_PHONE_NUMBER)
        }

        /**
         * 車データの登録・取得
         */
        fun setCarData(id: String, carData: MutableMap<String, String>) {
            AppLog.d("carDataId:" + id)
            AppLog.d("carData:" + carData)

            // Reusing an id replaces its entry; the selected car stays the last one set, even
            // after delteCarData removes it from data.
            carDetail = carData
            data.put(id, carDetail)

            AppLog.d("data:" + data)
        }

        /**
         * Returns the live map itself, so its inner maps can still be mutated by callers.
         */
        val carData: Map<String, MutableMap<String, String>> get() {
            AppLog.d("data:" + data)

            return data
        }

        /**
         * 車データの削除
         */
        fun delteCarData(carId: String) {
            AppLog.d("carId" + carId)

            data.remove(carId)
        }

        /**
         * 車データのクリア
         */
        fun clearCarData() {
            data.clear()
        }
    }
}
