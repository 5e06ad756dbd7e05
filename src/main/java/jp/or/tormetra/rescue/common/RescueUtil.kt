/*
 * Stateless helpers for the road-service request flow: they format weight, number-plate and
 * reservation-time text, trim names, and read the first stored ClientDataModel, ClientDataCarModel
 * or TroubleModel record from the default Realm. They also list Japanese master data for pickers.
 * When MypageMemberModel.isLogin() is true, client and car data come from LoginUserData and
 * preferences instead of the stored input, while reservation values still come from Realm. Each
 * Realm access opens the default instance inside use, so the instance is closed before the
 * function returns. Records are returned as newly constructed models with their fields assigned,
 * not as the Realm result objects.
 */
package jp.or.tormetra.rescue.common

import android.content.Context
import io.realm.Realm
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberDataPlate
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.rescue.Model.CarColorModel
import jp.or.tormetra.rescue.Model.CarMakerModel
import jp.or.tormetra.rescue.Model.CarNameModel
import jp.or.tormetra.rescue.Model.CarNumberPlaceModel
import jp.or.tormetra.rescue.Model.ClientDataCarModel
import jp.or.tormetra.rescue.Model.ClientDataModel
import jp.or.tormetra.rescue.Model.TroubleModel

/**
 * ロードサービスユーティリティ
 */
class RescueUtil {
    companion object {
        /**
         * Length cap shared by collectUserName and collectUserNameKana, counted as String.length
         * (UTF-16 units).
         */
        private const val MAX_LENGTH_NAME = 25

        /**
         * Exact, case-sensitive match against the current locale's R.string.rescue0_5 text, so a
         * carType saved under another locale or with extra spaces counts as false; getClientCar
         * uses this to choose between its car-field and bike-field branches.
         */
        fun isCarType4(context: Context,str: String): Boolean {
            if (str == context.getString(R.string.rescue0_5)) {
                return true
            }
            return false
        }

        /**
         * 重量の表示取得
         *
         * @param carWeight 車重量
         */
        fun getWeightDisplay(carWeight: String): String {

            // An unset weight shows nothing rather than " Kg"; for example "1500" gives "1500 Kg".
            if (carWeight.isEmpty()) {
                return ""
            } else {
                return carWeight + " Kg"
            }

        }

        /**
         * 車番の表示取得
         *
         * @param isCarType4 : カードタイプ4
         * @param clientCar : 車情報
         */
        fun getNumberplateDisplay(isCarType4: Boolean, clientCar: ClientDataCarModel): String {

            // ナンバー登録地域/分類番号/ナンバー種別/車番
            return if (isCarType4) {
                // Four space-separated parts including the classification, for example place "A",
                // classification "300", distinction "B", number "1234" gives "A 300 B 1234".
                String.format("%s %s %s %s",
                    clientCar.licencePlatePlace,
                    clientCar.licencePlateClassification,
                    clientCar.licencePlateDistinction,
                    clientCar.licencePlateNumber)
            } else {
                // Classification is left out, so the same example gives "A B 1234"; empty fields
                // still keep their separating spaces.
                String.format("%s %s %s",
                    clientCar.licencePlatePlace,
                    clientCar.licencePlateDistinction,
                    clientCar.licencePlateNumber)
            }
        }


        /**
         * 車番の表示取得
         *
         * @param isCarType4 : カードタイプ4
         * @param plateData : ナンバー情報
         */
        fun getNumberplateDisplayForCompanyMember(isCarType4: Boolean, plateData: MypageMemberDataPlate?): String {

            // A null plateData or null fields become "", so missing data yields only spaces, for
            // example "  " for the three-part form and "   " for the four-part form.
            val number = plateData?.number ?: ""
            val place = plateData?.place ?: ""
            val division = plateData?.division ?: ""
            // ナンバー登録地域/分類番号/ナンバー種別/車番
            return if (isCarType4) {
                // Backticks are needed because class is a Kotlin keyword.
                var class2 = plateData?.`class` ?: ""
                String.format("%s %s %s %s",
                        place,
                        class2,
                        division,
                        number)
            } else {
                String.format("%s %s %s",
                        place,
                        division,
                        number)
            }
        }

        /**
         * 救済実施日時の表示取得
         *  yyyy-MM-dd HH:mm
         *    ↓
         *  MM月dd日 HH:00～(HH+1):00
         *
         * @param context : コンテキスト
         * @param reserveTime : 予約時間
         */
        fun getRescueTimeDisplay(context: Context, reserveTime: String): String {

            // Placeholder only; it is overwritten at the month step before any use.
            var rescueTime = ""

            // yyyy-MM-dd hh:mm を日付、時間にわけ
            // "月"と"日"を付け加える
            val timeArray = reserveTime.split(" ")

            // 月を抽出
            val mouth = timeArray[0].substring(timeArray[0].indexOf("-") +1, timeArray[0].length)
            // The remaining '-' between month and day becomes the month resource text, and the day
            // resource is appended next, giving MM(month)dd(day).
            rescueTime = mouth.replace("-", context.getString(R.string.month))

            // 最後に”日”を付け加える
            rescueTime = rescueTime + context.getString(R.string.day)

            // 時間を抽出
            val hour = timeArray[1]
                .split(":")[0]

            var hourWord = ""
            // An empty hour part (time starting with ':') skips the range, leaving a trailing
            // space in the result; a non-numeric hour makes toInt throw NumberFormatException.
            if (hour != "") {
                hourWord = hour + ":00\uff5e" + (hour.toInt().plus(1)) + ":00"
            }

            // Date and hour range are joined with one space.
            return "$rescueTime $hourWord"
        }

        /**
         * ロードサービスユーザーデータを収集する(氏名)
         *
         * @return 名前
         */
        fun collectUserName(name: String): String {

            // 最大数を超える文字列は切り捨て
            var nameResp = name
            // Longer names keep only their first 25 characters; shorter ones are returned
            // unchanged.
            if (nameResp.length > MAX_LENGTH_NAME) {
                nameResp = nameResp.take(MAX_LENGTH_NAME)
            }
            return nameResp
        }

        /**
         * ロードサービスユーザーデータを収集する(氏名フリガナ)
         *
         * @return 名前フリガナ
         */
        fun collectUserNameKana(nameKana: String): String {

            // 最大数を超える文字列は切り捨て
            var nameKanaResp = nameKana
            // Same truncation rule as collectUserName, applied to the kana name.
            if (nameKana.length > MAX_LENGTH_NAME) {
                nameKanaResp = nameKana.take(MAX_LENGTH_NAME)
            }
            return nameKanaResp
        }

        /**
         * 予約時間の取得
         */
        fun getReserveTime(): String {

            // Only the first ClientDataModel record is read; a missing record or a null field both
            // give "". The return inside use leaves the function and still closes the instance.
            Realm.getDefaultInstance().use { realm ->
                val result = realm.where(ClientDataModel::class.java).findFirst()
                return result?.reliefReservationDt ?: ""
            }
        }

        /**
         * 予約選択時間の確認
         */
        fun isReserved(): Boolean {

            Realm.getDefaultInstance().use { realm ->
                val result = realm.where(ClientDataModel::class.java).findFirst()
                // The flag is stored as text, so only exactly "true" counts; no record, null,
                // "false" or "TRUE" all give false.
                val isReserved = result?.isReserved ?: ""
                AppLog.d("保存結果取得$isReserved")
                return isReserved == "true"
            }
        }

        /**
         * 入力された依頼人のデータを取得
         */
        fun getClientData(): ClientDataModel {

            // When not logged in and no record is stored, this new model is returned with its
            // default field values.
            var data = ClientDataModel()

            // For logged-in members, identity fields come from LoginUserData and member type and
            // card flag are fixed at "1", but reservation date and flag are still read from Realm,
            // each through its own instance.
            if (MypageMemberModel.isLogin()) {
                // 入力をしなくても会員は確定で"1"会員
                data.memberType = "1"

                // 会員はカード有りで"1"
                data.membershipCardFlg = "1"
                // 会員番号は入力にない
                data.inputMember = LoginUserData.getMemberNumber()

                data.name = LoginUserData.name
                data.nameKana = LoginUserData.nameKana
                data.phoneNumber = LoginUserData.phoneNumber

                data.reliefReservationDt = getReserveTime()

                // Converted back to "true"/"false" text to match the stored string format that
                // isReserved compares against.
                data.isReserved = isReserved().toString()
            } else {
                // Fields are assigned one by one into the new model, so the caller never holds the
                // Realm-managed result after the instance closes.
                Realm.getDefaultInstance().use { realm ->
                    val result = realm.where(ClientDataModel::class.java).findFirst()

                    if (result != null) {
                        data.memberType = result.memberType
                        data.membershipCardFlg = result.membershipCardFlg
                        data.inputMember = result.inputMember
                        data.name = result.name
                        data.nameKana = result.nameKana
                        data.phoneNumber = result.phoneNumber

                        data.reliefReservationDt = result.reliefReservationDt
                        data.isReserved = result.isReserved
                    }
                }
            }

            return data
        }

        /**
         * 入力された車のデータを取得
         */
        fun getClientCar(context: Context): ClientDataCarModel {

            // Starts from a new ClientDataCarModel; values are filled from member data or the
            // stored record, then the shared defaults at the end apply to both paths.
            var data = ClientDataCarModel()

            if (MypageMemberModel.isLogin()) {
                // The selected car id from preferences keys into LoginUserData.carData; a missing
                // id or entry leaves carData null, so every field read from it below becomes "".
                val select_id = PreferencesRescueUtil.getString(PreferenceRescueKey.SELECT_CAR_ID)
                val carData: Map<String, String>? = LoginUserData.carData[select_id]
                // carType must be set before the branch because isCarType4 decides which fields
                // are read.
                data.carType = carData?.get("carType") ?: ""
                if (isCarType4(context, data.carType)) {
                    data.carMakerName = carData?.get("carMakerName") ?: ""
                    data.carMakerCode = carData?.get("carMakerCode") ?: ""
                    data.carName = carData?.get("carName") ?: ""
                    data.carNameCode = carData?.get("carNameCode") ?: ""
                    data.carWeight = carData?.get("carWeight") ?: ""
                    data.carColorName = carData?.get("carColorName") ?: ""
                    data.carColorCode = carData?.get("carColorCode") ?: ""
                    data.carDescription = carData?.get("carDescription") ?: ""
                } else {
                    // In the non-type-4 branch, maker name, weight and colour code are blanked,
                    // and carName takes the bike name so displays that use carName show it.
                    data.carMakerName = ""
                    data.carMakerCode = carData?.get("carMakerCode") ?: ""
                    data.bikeName = carData?.get("bikeName") ?: ""
                    data.bikeNameCode = carData?.get("bikeNameCode") ?: ""
                    data.carBikeName = carData?.get("carBikeName") ?: ""
                    data.carDescription = carData?.get("carDescription") ?: ""
                    data.carName = carData?.get("bikeName") ?: ""
                    data.carWeight = ""
                    data.carColorCode = ""
                }
                // vehicleCode may stay "" here; the default block after the branches turns it into
                // "11".
                data.vehicleCode = carData?.get("vehicleCode") ?: ""
                data.otherCarName = carData?.get("otherCarName") ?: ""
                data.otherCarName = carData?.get("otherCarName") ?: ""
                data.licencePlatePlace = carData?.get("licencePlatePlace") ?: ""
                data.licencePlateClassification = carData?.get("licencePlateClassification") ?: ""
                data.licencePlateDistinction = carData?.get("licencePlateDistinction") ?: ""
                data.licencePlateNumber = carData?.get("licencePlateNumber") ?: ""

                // 法人・レンタカー会員は固定でその他にする
                if (MypageMemberModel.isCompanyMember() || MypageMemberModel.isRentacarMember()) {
                    data.carMakerCode = "90" // その他
                    data.carNameCode = "992" // その他
                    data.bikeNameCode = "992" // その他
                }
            } else {
                // Non-member path: reads the first stored car record; with none, data keeps its
                // defaults except for the fallbacks below.
                Realm.getDefaultInstance().use { realm ->
                    val result = realm.where(ClientDataCarModel::class.java).findFirst()

                    if (result != null) {
                        data.carType = result.carType
                        if (isCarType4(context, data.carType)) {
                            data.carMakerName = result.carMakerName
                            data.carMakerCode = result.carMakerCode
                            data.carName = result.carName
                            data.carNameCode = result.carNameCode
                            // vehicleCode comes from the first CarNameModel whose carName matches;
                            // when none matches, toString on null gives the text "null", which the
                            // default check below catches.
                            val resultNmae = realm.where(CarNameModel::class.java)
                                .equalTo("carName", data.carName)
                                .findFirst()
                            data.vehicleCode = resultNmae?.vehicleCode.toString()
                            data.carWeight = result.carWeight
                            data.carColorName = result.carColorName
                            data.carColorCode = result.carColorCode
                            data.carDescription = result.carDescription
                        } else {
                            data.carMakerName = ""
                            data.carMakerCode = result.carMakerCode
                            data.bikeName = result.bikeName
                            data.bikeNameCode = result.bikeNameCode
                            data.carBikeName = result.carBikeName

                            data.carName = result.bikeName
                            // The bike branch uses the same CarNameModel table, but matches on
                            // bikeName.
                            val resultNmae = realm.where(CarNameModel::class.java)
                                .equalTo("carName", data.bikeName)
                                .findFirst()
                            data.vehicleCode = resultNmae?.vehicleCode.toString()
                            data.carWeight = ""
                            data.carColorCode = ""
                            data.carDescription = result.carDescription

                        }
                        data.otherCarName = result.otherCarName
                        data.licencePlatePlace = result.licencePlatePlace
                        data.licencePlateClassification = result.licencePlateClassification
                        data.licencePlateDistinction = result.licencePlateDistinction
                        data.licencePlateNumber = result.licencePlateNumber
                    }
                }
            }

            // 車種デフォルトの11自家用(4輪)を入れる
            if (data.vehicleCode == "" || data.vehicleCode == "null") {
                data.vehicleCode = "11"
            }
            // maker code デフォルトの90(その他)を入れる
            if (data.carMakerCode == "" || data.carMakerCode == "null") {
                data.carMakerCode = "90"
            }

            // 車種がタイプ4以外の場合はカード車種区分をブランクに
            if (isCarType4(context, data.carType) == false) {
                data.licencePlateClassification = ""
            }

            return data
        }

        /**
         * トラブル情報を取得
         */
        fun getTrouble(): TroubleModel {

            // As with the other getters, a missing record yields a new TroubleModel with default
            // values; the image bytes are included when present.
            val data = TroubleModel()
            Realm.getDefaultInstance().use { realm ->
                val result = realm.where(TroubleModel::class.java).findFirst()

                if (result != null) {
                    data.orderCode = result.orderCode
                    data.orderContentCode = result.orderContentCode
                    data.towHopeFlg = result.towHopeFlg
                    data.orderName = result.orderName
                    data.orderContentName = result.orderContentName
                    data.specialNotes = result.specialNotes
                    data.tireNum = result.tireNum
                    data.loadNotes = result.loadNotes
                    data.loadItem1 = result.loadItem1
                    data.loadItem2 = result.loadItem2
                    data.loadItem3 = result.loadItem3
                    data.image = result.image
                }
            }

            return data
        }

        /**
         * トラブルの画像情報を取得
         */
        fun getTroubleImage(): ByteArray? {

            Realm.getDefaultInstance().use { realm ->
                val result = realm.where(TroubleModel::class.java).findFirst()
                // Null when there is no TroubleModel record or it has no image.
                return result?.image
            }
        }

        /**
         * 選択画像情報を保存
         */
        fun saveTroubleImage(selectedImage: ByteArray, onCompleteSaveImage: () -> Unit) {

            // executeTransaction runs the block synchronously and commits before returning. If no
            // TroubleModel record exists, nothing is written but onCompleteSaveImage is still
            // called, after the instance is closed.
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    val result = realm.where(TroubleModel::class.java).findFirst()
                    if (result != null) {
                        result.image = selectedImage
                    }
                }
            }
            onCompleteSaveImage()
        }

        /**
         * 選択画像情報を削除
         */
        fun deleteTroubleImage(onCompleteDeleteImage: () -> Unit) {
            // Same pattern as saveTroubleImage: clears the image only if a record exists, and the
            // callback runs either way.
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    val result = realm.where(TroubleModel::class.java).findFirst()
                    if (result != null) {
                        result.image = null
                    }
                }
            }
            onCompleteDeleteImage()
        }

        /**
         * 車メーカー一覧の取得
         */
        fun getCarMakers(): Pair<ArrayList<String>, Map<String, String>> {
            // The list holds only Japanese maker names, in query order, while the map is built
            // from every language so a name in any language resolves to its code; if two records
            // share a name, the one put last wins.
            val carMakerMaps = ArrayList<String>()
            val carMakerCodeMaps = mutableMapOf<String, String>()
            Realm.getDefaultInstance().use { realm ->
                val result = realm.where(CarMakerModel::class.java).findAll()
                val jaResult = realm.where(CarMakerModel::class.java)
                    .equalTo("languageDivision", "ja")
                    .findAll()
                jaResult.forEach { carMakerModel ->
                    carMakerMaps.add(carMakerModel.carMakerName)
                }
                result.forEach { carMakerModel ->
                    carMakerCodeMaps.put(carMakerModel.carMakerName, carMakerModel.carMakerCode)
                }
            }
            return Pair(carMakerMaps, carMakerCodeMaps)
        }

        /**
         * 車名の取得
         */
        fun getCarNames(makerCode: String): ArrayList<String> {
            val results = ArrayList<String>()
            // Only Japanese, non-two-wheel (twoWheelsFlg "0") names for the given maker; an
            // unknown maker code gives an empty list.
            Realm.getDefaultInstance().use { realm ->
                val result = realm.where(CarNameModel::class.java)
                    .equalTo("languageDivision", "ja")
                    .equalTo("carMakerCode", makerCode)
                    .equalTo("twoWheelsFlg", "0")
                    .findAll()
                result.forEach { carNameModel ->
                    results.add(carNameModel.carName)
                }
            }
            return results
        }

        /**
         * 色の取得
         */
        fun getCarColors() : ArrayList<String> {
            val results = ArrayList<String>()
            // Returns Japanese colour names in query order; an empty table gives an empty list.
            Realm.getDefaultInstance().use { realm ->
                val result = realm.where(CarColorModel::class.java)
                    .equalTo("languageDivision", "ja")
                    .findAll()
                result.forEach { carColor ->
                    results.add(carColor.carColorName)
                }
            }
            return results
        }

        /**
         * ナンバープレイトの取得
         */
        fun getNumerplatePlaces() : ArrayList<String> {
            val results = ArrayList<String>()
            // Returns Japanese number-plate place names in query order.
            Realm.getDefaultInstance().use { realm ->
                val result = realm.where(CarNumberPlaceModel::class.java)
                    .equalTo("languageDivision", "ja")
                    .findAll()
                result.forEach { numberPlace ->
                    results.add(numberPlace.carNumberPlaceName)
                }

            }
            return results
        }

        /**
         * 二輪車の一覧の取得
         */
        fun getBikeKubun() : ArrayList<String> {
            val results = ArrayList<String>()
            // Returns two-wheel entries (twoWheelsFlg "1") from the same CarNameModel table that
            // getCarNames filters with "0"; unlike getCarNames, the list is not limited to one
            // maker.
            Realm.getDefaultInstance().use { realm ->
                val result = realm.where(CarNameModel::class.java)
                    .equalTo("languageDivision", "ja")
                    .equalTo("twoWheelsFlg", "1")
                    .findAll()
                result.forEach { numberPlace ->
                    results.add(numberPlace.carName)
                }

            }
            return results
        }
    }
}
