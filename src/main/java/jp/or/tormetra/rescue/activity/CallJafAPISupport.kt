/*
 * Gathers the data for a rescue order from Realm tables, the login state and intent extras, and
 * posts it to the fuzzyOrder API. fuzzyOrder reads the reservation flag and the stored place. It
 * resolves an address by geocoding, or falls back to a fixed failure address. It then calls
 * setRealmInfo to fill member, vehicle, trouble and prefecture fields, and callRescueAPISupport to
 * build the JP or English parameter list and post it. All values live in fields of this singleton
 * object and persist between orders, so any field a later call does not overwrite keeps its
 * earlier value.
 */
package jp.or.tormetra.rescue.activity

import android.content.Context
import android.content.Intent

import io.realm.Realm

import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.MemberType
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.CommonWebApiKeyGeocoding
import jp.or.tormetra.digitalmembercard.common.model.GeocodingModel
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.rescue.Model.CarMakerModel
import jp.or.tormetra.rescue.Model.CarNameModel
import jp.or.tormetra.rescue.Model.ClientDataCarModel
import jp.or.tormetra.rescue.Model.ClientDataModel
import jp.or.tormetra.rescue.Model.ClientPlaceDataModel
import jp.or.tormetra.rescue.Model.PrefectureModel
import jp.or.tormetra.rescue.Model.TroubleModel
import jp.or.tormetra.rescue.common.LoginUserData
import jp.or.tormetra.rescue.common.PreferenceRescueKey
import jp.or.tormetra.rescue.common.PreferencesRescueUtil
import jp.or.tormetra.rescue.common.RescueParameterSupport

//救援依頼APIを呼び出すためのサポートクラス

object CallJafAPISupport {

    // 都道府県code
    private var prefectureCode = "0"

    // 管制コード
    private var controlCenterCode = "0"

    // エリアコード
    private var areaCode = ""

    /**
     * Compared only against the string "true": it picks arrangementCode "3" or "5" and decides
     * whether reliefReservationDt is sent. fuzzyOrder sets it from the ClientDataModel rows.
     */
    private var isReserved = ""

    //requestParameter
    // お客様氏名（漢字）
    private var nameKanji = ""

    //お客様氏名（カナ）
    private var nameKana = ""

    //会員区分
    private var membershipCardFlg = "2"

    //会員証番号
    private var membershipNum = ""

    // 会員状態
    private var memberTypea = "2"

    //ＳＳＯフラグ
    private var membershipSsoFlg = "0"

    //電話番号
    private var phoneNumber = ""

    // 緊急対処依頼日時
    private var reliefReservationDt = ""

    //車タイプ
    private var carType = ""

    //車製造メーカー
    private var carMakerName = ""

    //車製造メーカーコード
    private var carMakerCode = ""

    //車種名
    private var carName = ""

    //車種名コード
    private var carNameCode = ""

    //バイク名
    private var bikeName = ""

    //車種コード
    private var vehicleCode = ""

    //車登録ナンバー
    private var licencePlatePlace = ""

    //分類番号
    private var licencePlateClassification = ""

    //平仮名
    private var licencePlateDistinction = ""

    //一連指定番号
    private var licencePlateNumber = ""

    //車ウェイト
    private var carWeight = ""

    //車色コード
    private var carColorCode = ""

    // レッカー希望
    private var towHopeFlg = "0"

    //トラブル
    //トラブル区分コード
    private var orderCode: Int? = null
    //トラブル内容コード
    private var orderContentCode: Int? = null

    //特記事項
    private var specialNotes = ""

    //事故画像データ
    private var image: ByteArray? = null

    //位置情報保存
    //住所
    private var address = ""
    /**
     * Copied from the stored place row and sent unchanged as the locationCode parameter; cleared
     * when no place row exists.
     */
    private var locationCode = ""
    /**
     * Copied from the stored place row and sent as the roadCode parameter; cleared when no place
     * row exists.
     */
    private var roadCode = ""

    //緯度
    private var latitude = ""

    //経度
    private var longitude = ""

    //都道府県
    private var prefecture = ""

    /**
     * Entry point for placing an order. A non-null arrangementCode is sent as is and replaces the
     * code derived from isReserved. With no stored place, the order is posted at once. Otherwise
     * each ClientPlaceDataModel row starts one geocoding request, and each of its callbacks fills
     * the fields and posts an order.
     */
    fun fuzzyOrder(intent: Intent, arrangementCode: String? = null) {

        // The Realm instance is closed when this block ends. The geocoding callbacks therefore use
        // plain strings copied from the row, not the managed row itself.
        Realm.getDefaultInstance().use { realm ->
            val realResult = realm.where(ClientDataModel::class.java).findAll()
            // Each row overwrites isReserved, so the last row wins. An empty table leaves the
            // value from the previous call.
            realResult.forEach { realtime ->
                isReserved = realtime.isReserved
                AppLog.d("保存結果取得" + isReserved)
            }

            //位置情報を問い合わせて、依頼情報を登録する
                //位置情報がない時は、住所取得失敗で依頼を登録する
                if (realm.where(ClientPlaceDataModel::class.java).count() == 0L) {
                    // These fallback values keep the order going without a location. Latitude,
                    // longitude and the place codes are cleared, so no earlier place is sent with this order.
                    latitude = ""
                    longitude = ""
                    locationCode = ""
                    roadCode = ""
                    address = "住所取得失敗"
                    prefecture = "不明"
                    // setRealmInfo must run before the post because setRequestParameter reads the
                    // fields it fills. Prefecture "不明" is looked up in PrefectureModel; if no row
                    // matches, the codes keep their earlier values, initially "0", "0" and "".
                    setRealmInfo()
                    callRescueAPISupport(intent, arrangementCode)
                    // Fires once the post call has been made. Response handling happens separately
                    // in callRescueAPISupport's callbacks.
                    geoCodingModelListener?.onComplete()
                } else {
                    val realResult = realm.where(ClientPlaceDataModel::class.java).findAll()
                    realResult.forEach { realtime ->
                        latitude = realtime.latitude
                        longitude = realtime.longitude
                        locationCode = realtime.locationCode
                        roadCode = realtime.roadCode
                        // Row values are copied into locals because the loop overwrites the shared
                        // fields for every row. Each callback restores its own row's coordinates
                        // and codes before building the order.
                        val rowLatitude = realtime.latitude
                        val rowLongitude = realtime.longitude
                        val rowLocationCode = realtime.locationCode
                        val rowRoadCode = realtime.roadCode

                        // An empty token means no signed-in member, so the token resource reserved
                        // for unregistered users is sent instead.
                        var token = MypageMemberModel.token()
                        if (MypageMemberModel.token()== "") {
                            token = Application.getString(R.string.tokenForUnregisteredUser)
                        }

                        // A member type that parses to MemberType.NONE is sent to the geocoding
                        // API as the NONMEMBER raw value.
                        var type = MypageMemberModel.memberTypeName()
                        if (MemberType.fromString(MypageMemberModel.memberTypeName())  == MemberType.NONE) {
                            type = MemberType.NONMEMBER.rawValue
                        }

                        // Geocoding request body: token, member type and the row's latitude and
                        // longitude as strings.
                        val params = mutableListOf<Pair<String, String>>(
                                Pair(CommonWebApiKeyGeocoding.TOKEN.rawValue, token),
                                Pair(CommonWebApiKeyGeocoding.TYPE.rawValue, type),
                                Pair(CommonWebApiKeyGeocoding.LAT.rawValue, realtime.latitude),
                                Pair(CommonWebApiKeyGeocoding.LNG.rawValue, realtime.longitude)
                        )

                        // Takes a success lambda and a failure lambda; both finish the order, so a
                        // request is posted whether or not an address is found.
                        GeocodingModel.getGeocoding(
                                params, {
                           //住所取得に成功したら、そのまま依頼処理を進行する
                            address = it.address
                            prefecture = it.prefecture
                            // Treats both an empty address and the literal text "null" as missing.
                            // For example, an address of "null" is replaced by "住所取得失敗".
                            if (address == "null" || address == "") {
                                address = "住所取得失敗"
                            }
                            if (prefecture == "null" || prefecture == "") {
                                prefecture = "不明"
                            }

                            // Puts this row's values back, since the loop may have set the fields
                            // from a later row before this callback runs.
                            latitude = rowLatitude
                            longitude = rowLongitude
                            locationCode = rowLocationCode
                            roadCode = rowRoadCode
                            setRealmInfo()
                            callRescueAPISupport(intent, arrangementCode)
                            geoCodingModelListener?.onComplete()
                        }, {
                            //住所取得に失敗した場合は、住所取得失敗で登録
                            latitude = rowLatitude
                            longitude = rowLongitude
                            locationCode = rowLocationCode
                            roadCode = rowRoadCode
                            address = "住所取得失敗"
                            prefecture = "不明"
                            setRealmInfo()
                            callRescueAPISupport(intent, arrangementCode)
                            // The listener receives the failure model passed to the error lambda,
                            // after the order post with the fallback address has been made.
                            geoCodingModelListener?.onError(it)
                        })
                    }
                }
        }
    }

    /**
     * Builds the auth headers and parameter list, then posts the order. The only result kept is
     * the returned appOrderNum.
     */
    private fun callRescueAPISupport(intent: Intent, arrangementCode: String?) {
        // Sends two headers: the stored access token under its preference key name, and the stored
        // USERID under the key taken from the rsToken string resource.
        val headers = hashMapOf(
                PreferenceRescueKey.ACCESSTOKEN.rawValue to PreferencesRescueUtil.getString(PreferenceRescueKey.ACCESSTOKEN),
                Application.context.getString(R.string.rsToken) to PreferencesRescueUtil.getString(PreferenceRescueKey.USERID)
        )
        val params: ArrayList<Pair<String, Any?>> = arrayListOf()

        // Only the exact extra value "LocationEnglishActivity" selects the short English parameter
        // set. A missing extra or any other value uses the full JP set. The English path ignores
        // arrangementCode.
        val beforeActivity = intent.getStringExtra("ACTIVITY_NAME")
        AppLog.d("beforeActivity::"+beforeActivity)
        if (beforeActivity == "LocationEnglishActivity") {
            setRequestParameterForEnglish(params, intent)
        }
        else { //JPのとき
            setRequestParameter(params, arrangementCode)
        }
        AppLog.d("パラメータ確認" + params)

        // The endpoint is the apiUrl resource followed by the fuzzyOrder resource.
        RescueAPISupport().postRequest(
                Application.context.getString(R.string.apiUrl) + Application.context.getString(R.string.fuzzyOrder),
                params,
                headers,
                { result ->
                    // 依頼登録レスポンス
                    AppLog.d("依頼登録:" + result)
                    AppLog.d("appOrderNum:" + result["appOrderNum"])
                    // The order number is saved via toString under the rescue_reference_order key
                    // in the private "filerescue" preferences; apply writes it in the background.
                    val sharedPref = Application.context.getSharedPreferences("filerescue", Context.MODE_PRIVATE)
                    val editor = sharedPref.edit()
                    editor.putString(Application.context.getString(R.string.rescue_reference_order), result["appOrderNum"].toString())
                    editor.apply()
                    // 依頼APIの処理を完了する
                    AppLog.d("API処理完了")

                },
                { error, _ ->
                    AppLog.d("依頼登録失敗" + error)
                })
    }

    /**
     * Fills the shared fields from local data in a fixed order: prefecture codes, trouble,
     * requester and vehicle (from login data or saved client rows), and last the vehicle codes,
     * which depend on carType and the names set just before.
     */
    private fun setRealmInfo() {

        Realm.getDefaultInstance().use { realm ->
            if (prefecture != "") {
                //都道府県(漢字)より都道府県コード、管制コード、エリアコードを取得
                Realm.getDefaultInstance().use { realm ->

                    val realResult = realm.where(PrefectureModel::class.java).equalTo("prefectureName", prefecture).findAll()

                    // Every row whose prefectureName matches overwrites the three codes, so the
                    // last match wins. No match leaves the previous codes.
                    realResult.forEach { realtime ->
                        AppLog.d("PrefectureModel:" + realtime)
                        AppLog.d("コード確認" + realtime.prefectureCode + ":" + realtime.controlCenterCode + ":" + realtime.areaCode)
                        prefectureCode = realtime.prefectureCode
                        controlCenterCode = realtime.controlCenterCode
                        areaCode = realtime.areaCode

                    }

                }
            }

            // Only the first TroubleModel row is used. With none, the trouble fields keep their
            // previous values.
            val realResult = realm.where(TroubleModel::class.java).findFirst()

            if (realResult != null) {
                AppLog.d("TroubleModel:" + realResult)
                //トラブル区分コード
                orderCode = realResult.orderCode
                //トラブル内容コード
                orderContentCode = realResult.orderContentCode
                //レッカー希望
                towHopeFlg = realResult.towHopeFlg
                //特記事項
                specialNotes = realResult.specialNotes
                //事故画像データ
                image = realResult.image
            }

            // Signed-in members get cardholder flag "1", SSO flag "1" and member state "1". Name,
            // number and phone come from LoginUserData, not the client form rows.
            if (MypageMemberModel.isLogin()) {
                nameKanji = LoginUserData.name
                nameKana = LoginUserData.nameKana

                //会員証設定
                membershipCardFlg = "1"

                //会員証番号
                membershipNum = LoginUserData.getMemberNumber()

                membershipSsoFlg = "1"

                // 会員状態
                memberTypea = "1"
                //電話番号取得
                phoneNumber = LoginUserData.phoneNumber

                // The reservation date is read from the client row even when signed in, since
                // LoginUserData does not supply it here.
                val result = realm.where(ClientDataModel::class.java).findFirst()
                if (result != null) {
                    //依頼日時保存
                    reliefReservationDt = result.reliefReservationDt
                }

                //車情報
                //保存されたIDから車情報を抜き出す
                AppLog.d("SELECT_CAR_ID:" + PreferencesRescueUtil.getString(PreferenceRescueKey.SELECT_CAR_ID))
                // Looks up the selected car by the id stored under SELECT_CAR_ID. An unknown id
                // gives null and the car fields keep prior values. A key missing from the map
                // becomes the text "null" through toString, e.g. bikeName "null" for a car entry.
                val carItem = LoginUserData.carData.get(PreferencesRescueUtil.getString(PreferenceRescueKey.SELECT_CAR_ID)) as MutableMap<String, Any>?
                if (carItem != null) {
                    AppLog.d("MutableMap:" + carItem)
                    //車種
                    carType = carItem["carType"].toString()

                    //車の場合の情報
                    //車製造メーカー名
                    carMakerName = carItem["carMakerName"].toString()

                    //車種名
                    carName = carItem["carName"].toString()

                    //バイクの場合の情報
                    //バイク名
                    bikeName = carItem["bikeName"].toString()
                    //車登録ナンバー
                    licencePlatePlace = carItem["licencePlatePlace"].toString()

                    //分類番号
                    licencePlateClassification = carItem["licencePlateClassification"].toString()

                    //平仮名
                    licencePlateDistinction = carItem["licencePlateDistinction"].toString()

                    //一連指定番号
                    licencePlateNumber = carItem["licencePlateNumber"].toString()

                    //車ウェイト
                    carWeight = carItem["carWeight"].toString()

                    //車色コード
                    carColorCode = carItem["carColorCode"].toString()
                }

            } else {
                //会員証設定
                membershipSsoFlg = "0"

                //依頼者情報
                val result = realm.where(ClientDataModel::class.java).findFirst()
                // Guest requester: name, card flag, membership number, member state, phone and
                // reservation date all come from the first saved ClientDataModel row.
                if (result != null) {
                    AppLog.d("ClientDataModel:" + result)
                    //お客様氏名（漢字）
                    nameKanji = result.name
                    //お客様氏名（カナ）
                    nameKana = result.nameKana
                    //会員区分
                    membershipCardFlg = result.membershipCardFlg
                    //会員証番号
                    membershipNum = result.inputMember
                    // 会員状態
                    memberTypea = result.memberType
                    //電話番号
                    phoneNumber = result.phoneNumber
                    //依頼日時保存
                    reliefReservationDt = result.reliefReservationDt

                }
                // Only the first saved ClientDataCarModel row is used. With none, the car fields
                // keep prior values.
                val resultCar = realm.where(ClientDataCarModel::class.java).findFirst()
                if (resultCar != null) {
                    AppLog.d("ClientDataCarModel:" + resultCar)
                    //車種
                    carType = resultCar.carType

                    //車の場合の情報
                    //車製造メーカー名
                    carMakerName = resultCar.carMakerName

                    //車種名
                    carName = resultCar.carName

                    //バイクの場合の情報
                    //バイク名
                    bikeName = resultCar.bikeName

                    //車登録ナンバー
                    licencePlatePlace = resultCar.licencePlatePlace

                    //分類番号
                    licencePlateClassification = resultCar.licencePlateClassification

                    //平仮名
                    licencePlateDistinction = resultCar.licencePlateDistinction

                    //一連指定番号
                    licencePlateNumber = resultCar.licencePlateNumber

                    //車ウェイト
                    carWeight = resultCar.carWeight

                    //車色コード
                    carColorCode = resultCar.carColorCode

                }
            }

            // carType is matched against resource strings: rescue0_5 uses maker and car names,
            // rescue0_6 looks everything up by bikeName. Any other type leaves the three codes
            // unchanged. No matching row sets the code to the text "null", because toString is
            // called on the null result.
            if (carType == Application.context.getString(R.string.rescue0_5)) {
                //車製造メーカーコード
                val resultCarMaker = realm.where(CarMakerModel::class.java).equalTo("carMakerName", carMakerName).findFirst()
                carMakerCode = resultCarMaker?.carMakerCode.toString()
                AppLog.d("carMakerCode:" + carMakerCode)

                //車種名コード
                val resultCarName = realm.where(CarNameModel::class.java).equalTo("carName", carName).findFirst()
                carNameCode = resultCarName?.carNameCode.toString()
                AppLog.d("carNameCode:" + carNameCode)

                //車コード
                val resultCarCode = realm.where(CarNameModel::class.java).equalTo("carName", carName).findFirst()
                vehicleCode = resultCarCode?.vehicleCode.toString()
                AppLog.d("vehicleCode:" + vehicleCode)


            } else if (carType == Application.context.getString(R.string.rescue0_6)) {

                //車製造メーカーコード
                val resultCarMaker = realm.where(CarNameModel::class.java).equalTo("carName", bikeName).findFirst()
                carMakerCode = resultCarMaker?.carMakerCode.toString()
                AppLog.d("carMakerCode:" + carMakerCode)

                //車種名コード
                val resultCarName = realm.where(CarNameModel::class.java).equalTo("carName", bikeName).findFirst()
                carNameCode = resultCarName?.carNameCode.toString()
                AppLog.d("carNameCode:" + carNameCode)

                //車コード
                val resultCarCode = realm.where(CarNameModel::class.java).equalTo("carName", bikeName).findFirst()
                vehicleCode = resultCarCode?.vehicleCode.toString()
                AppLog.d("vehicleCode:" + vehicleCode)
            }

        }

    }

    /**
     * True once a stored place row has set both coordinates. An order placed with no stored place
     * clears them again.
     */
    fun isPostedLocation(): Boolean {
        return latitude.isNotEmpty() && longitude.isNotEmpty()
    }

    /**
     * Appends the JP request fields to reqParam in a fixed order. A null list adds nothing. Values
     * come from the fields set by fuzzyOrder and setRealmInfo, so both must have run first.
     */
    private fun setRequestParameter(reqParam: ArrayList<Pair<String, Any?>>?, arrangementCode: String?) {

        reqParam?.add(Pair("userId", PreferencesRescueUtil.getString(PreferenceRescueKey.USERID)))
        reqParam?.add(Pair("controlCenterCode", controlCenterCode))
        reqParam?.add(Pair("areaCode", areaCode))
        reqParam?.add(Pair("nameKanji", nameKanji))        //nameKanji
        reqParam?.add(Pair("nameKana", nameKana))          //nameKana
        reqParam?.add(Pair("memberType", memberTypea))
        reqParam?.add(Pair("membershipCardFlg", membershipCardFlg))        //memberCardArray
        reqParam?.add(Pair("membershipNum", membershipNum))                //membershipNum
        reqParam?.add(Pair("membershipSsoFlg", membershipSsoFlg))          //membershipSsoFlg
        reqParam?.add(Pair("telNum", phoneNumber))
        //arrangementCode
        if (arrangementCode != null) {
            reqParam?.add(Pair("arrangementCode", arrangementCode))
        } else {
            if (isReserved == "true") {
                reqParam?.add(Pair("arrangementCode", "3"))
            } else {
                reqParam?.add(Pair("arrangementCode", "5"))
            }
        }

        // The reservation date is sent only for reserved orders, after arrangementCode.
        if (isReserved == "true") {

            reqParam?.add(Pair("reliefReservationDt", reliefReservationDt))  //reliefReservationDt

        } //orderCode
        // orderCode and orderContentCode are nullable Ints. When no TroubleModel row was ever
        // read, the pair carries null.
        reqParam?.add(Pair("orderCode", orderCode))
        //orderContentCode
        reqParam?.add(Pair("orderContentCode", orderContentCode))

        //都道府県コード(prefectureCode)
        reqParam?.add(Pair("prefectureCode", prefectureCode))

        //緯度
        reqParam?.add(Pair("latitude", latitude))

        //経度
        reqParam?.add(Pair("longitude", longitude))

        //位置情報住所(reliefLocationAddress)
        reqParam?.add(Pair("reliefLocationAddress", address))

        reqParam?.add(Pair("carMakerCode", carMakerCode))                //carMakerCode
        reqParam?.add(Pair("carNameCode", carNameCode))                  //carNameCode
        reqParam?.add(Pair("vehicleCode", vehicleCode))                    //vehicleCode
        reqParam?.add(Pair("licencePlatePlace", licencePlatePlace))      //licencePlatePlace
        reqParam?.add(Pair("licencePlateClassification", licencePlateClassification))        //licencePlateClassification
        reqParam?.add(Pair("licencePlateDistinction", licencePlateDistinction))        //licencePlateDistinction
        reqParam?.add(Pair("licencePlateNumber", licencePlateNumber))              //licencePlateNumber
        reqParam?.add(Pair("carColorCode", carColorCode))                //carColorCode
        reqParam?.add(Pair("carWeight", carWeight))
        // The sent text comes from RescueParameterSupport.createSpecialNotesText. The specialNotes
        // field filled from TroubleModel is not used for this parameter.
        reqParam?.add(Pair("specialNotes", RescueParameterSupport(Application.context).createSpecialNotesText()))                     //specialNotes
        reqParam?.add(Pair("towHopeFlg", towHopeFlg))                //towHopeFlg
        reqParam?.add(Pair("locationCode", locationCode))                //locationCode
        reqParam?.add(Pair("roadCode", roadCode))
        // Identifies the device with the UUID from MypageMemberModel.
        reqParam?.add(Pair("deviceToken", MypageMemberModel.getUUID()))

    }

    /**
     * The English set sends only phone, optional membership number and coordinates. The phone
     * comes from the "PhoneNumber" extra and is null when that extra is absent.
     */
    private fun setRequestParameterForEnglish(reqParam: ArrayList<Pair<String, Any?>>?, intent: Intent) {
        val phoneNumber = intent.getStringExtra("PhoneNumber")

        AppLog.d("telNum::"+phoneNumber)
        reqParam?.add(Pair("telNum", phoneNumber))
        // 会員ユーザーの場合は会員証番号を送る
        val membership = MypageMemberModel.isLogin()
        // The number is sent only for a signed-in user with a non-blank number. In that case
        // setRealmInfo has just filled membershipNum from LoginUserData.
        if (membership && !(membershipNum.isBlank())) {
            reqParam?.add(Pair("membershipNum", membershipNum))
        } //それ以外のときは会員証番号は "送らない"
        reqParam?.add(Pair("latitude", latitude))
        reqParam?.add(Pair("longitude", longitude))
    }


    /**
     * Callback contract for fuzzyOrder: onComplete after a post made with a resolved address or
     * with no stored place, onError with the failure model when geocoding fails.
     */
    interface GeoCodingModelListener {
        fun onComplete()
        fun onError(model: GeocodingModel?)
    }

    /**
     * Single listener slot; assigning replaces any earlier listener, and null means no
     * notifications are sent.
     */
    var geoCodingModelListener : GeoCodingModelListener? = null
}
