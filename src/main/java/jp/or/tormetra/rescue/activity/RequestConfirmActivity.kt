/*
 * Shows the rescue request summary and sends it. On each resume, fetchPlace reads the single saved
 * place from Realm and geocodes it. setPrefectureInfoAndInitLayout then stores the address,
 * prefecture, parking place, codes and coordinates in fields, and initLayout fills the rows and
 * wires the buttons. Sending builds a ServiceRequestModel from those fields and from RescueUtil
 * data, then posts it to the order API. On success the request is stored in Realm with its order
 * number, the approach timer restarts, any trouble photo is uploaded, and the request list is
 * refreshed.
 */
package jp.or.tormetra.rescue.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.gms.maps.model.LatLng
import io.realm.Realm
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.MemberType
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.CommonWebApiKeyGeocoding
import jp.or.tormetra.digitalmembercard.common.ErrorCode
import jp.or.tormetra.digitalmembercard.common.model.GeocodingModel
import jp.or.tormetra.digitalmembercard.common.model.MypageError
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.databinding.ActivityRescueRequestConfirmBinding
import jp.or.tormetra.rescue.Model.ClientPlaceDataModel
import jp.or.tormetra.rescue.Model.PrefectureModel
import jp.or.tormetra.rescue.Model.ServiceRequestModel
import jp.or.tormetra.rescue.common.PreferenceRescueKey
import jp.or.tormetra.rescue.common.PreferencesRescueUtil
import jp.or.tormetra.rescue.common.RescueParameterSupport
import jp.or.tormetra.rescue.common.RescueRealmSupport
import jp.or.tormetra.rescue.common.RescueUtil
import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.ReproEvent
import jp.or.tormetra.util.ViewDesignUtil
import kotlin.jvm.internal.Ref

/**
 * D-28 依頼内容の確認
 * トラブル・場所・依頼者・車両の入力内容を表示し、救援依頼(依頼登録・写真送信)を行う
 */
class RequestConfirmActivity : RescueBaseActivity(), ShowToolBarButton {

    override val showBackButtonFlag = true
    override var showCloseButtonFlag = false
    override var showPhoneButtonFlag = true

    private lateinit var mBinding_rescue: ActivityRescueRequestConfirmBinding

    // 救援場所(Geocoding結果)
    private var address = ""
    private var prefecture = ""
    private var parkingPlace = ""
    private var locationCode = ""
    private var roadCode = ""
    /**
     * These fields are written only by setPrefectureInfoAndInitLayout and read by initLayout and
     * createServiceRequest. currentLocation stays at 0,0 until a geocoding pass completes.
     */
    private var currentLocation = LatLng(0.0, 0.0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        setContentView(mBinding_templateBack.root)
        mBinding_rescue = ActivityRescueRequestConfirmBinding.inflate(layoutInflater)
        mBinding_templateBack.mainContents.addView(mBinding_rescue.root)
        mBinding_templateBack.toolbarBack.toolbarBackText.text = getString(R.string.rescue_request_confirm_1)
        initToolBar(mBinding_templateBack.toolbarBack, showBackButtonFlag, showCloseButtonFlag, showPhoneButtonFlag)
        // The layout is not built here. onResume builds it through fetchPlace, so the first
        // display waits for the geocoding reply.
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_28.rawValue)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsUtil.track(ReproEvent.DisplayD28Screen)
        // 場所・依頼者・車両の変更から戻った時も表示し直す
        fetchPlace()
    }

    /**
     * 保存された救援場所の住所・都道府県をGeocodingで取得してから画面を表示する
     */
    private fun fetchPlace() {
        // The managed row is copied into a plain ClientPlaceDataModel inside use, because a Realm
        // object cannot be read once its Realm is closed. When no row is saved, a
        // default-constructed model is used instead.
        val place = Realm.getDefaultInstance().use { realm ->
            realm.where(ClientPlaceDataModel::class.java).findFirst()
                ?.let { ClientPlaceDataModel(it.latitude, it.longitude, it.parkingPlace, it.locationCode, it.roadCode) }
        } ?: ClientPlaceDataModel()
        // The Ref boxes are mutable holders handed to GeocodingDataCallback, which can replace
        // their elements. The lambda below reads whatever they hold when it runs. Address and
        // prefecture start as the failure texts, and the other values start as the saved place's
        // values.
        val addressRef = Ref.ObjectRef<String>().apply { element = "住所取得失敗" }
        val prefectureRef = Ref.ObjectRef<String>().apply { element = "不明" }
        val parkingPlaceRef = Ref.ObjectRef<String>().apply { element = place.parkingPlace }
        val locationCodeRef = Ref.ObjectRef<String>().apply { element = place.locationCode }
        val roadCodeRef = Ref.ObjectRef<String>().apply { element = place.roadCode }
        val currentLocationRef = Ref.ObjectRef<LatLng>().apply {
            // The stored coordinates are text. "35.68" parses to 35.68, while text that does not
            // parse, such as "abc", becomes 0.0.
            element = LatLng(place.latitude.toDoubleOrNull() ?: 0.0, place.longitude.toDoubleOrNull() ?: 0.0)
        }
        // Uses the same token and member-type rules as the place screen. The coordinates are sent
        // as the stored text, not as the parsed values.
        val params = listOf(
            CommonWebApiKeyGeocoding.TOKEN.rawValue to if (MypageMemberModel.token() != "") MypageMemberModel.token() else getString(R.string.tokenForUnregisteredUser),
            CommonWebApiKeyGeocoding.TYPE.rawValue to if (MemberType.fromString(MypageMemberModel.memberTypeName()) == MemberType.NONE) MemberType.NONMEMBER.rawValue else MypageMemberModel.memberTypeName(),
            CommonWebApiKeyGeocoding.LAT.rawValue to place.latitude,
            CommonWebApiKeyGeocoding.LNG.rawValue to place.longitude
        )
        // The loading animation is stopped in setPrefectureInfoAndInitLayout, not in this method.
        startLoadingAnimation(mBinding_templateBack.mainContents)
        GeocodingModel.getGeocoding(
            params,
            GeocodingDataCallback(addressRef, prefectureRef, this, parkingPlaceRef, locationCodeRef, roadCodeRef, currentLocationRef)
        ) { model ->
            if (model?.errorCode == ErrorCode.ER000801.rawValue) {
                // The ER000801 dialog is shown, but the layout is still built next, so a request
                // can still be sent.
                MypageError.showER000801ErrorDialog(this, model.errorMessage.toString())
            }
            // 住所が取れない場合も「住所取得失敗」で依頼できる
            setPrefectureInfoAndInitLayout(addressRef.element, parkingPlaceRef.element, locationCodeRef.element,
                roadCodeRef.element, currentLocationRef.element, prefectureRef.element)
        }
    }

    /**
     * Copies one geocoding result into the fields and builds the screen. It has to run before
     * sending, because createServiceRequest reads address, prefecture, the codes and
     * currentLocation from these fields.
     */
    fun setPrefectureInfoAndInitLayout(
        address: String,
        parkingPlace: String,
        locationCode: String,
        roadCode: String,
        currentLocation: LatLng,
        prefecture: String
    ) {
        this.address = address
        this.parkingPlace = parkingPlace
        this.locationCode = locationCode
        this.roadCode = roadCode
        this.currentLocation = currentLocation
        this.prefecture = prefecture
        stopLoadingAnimation(mBinding_templateBack.mainContents)
        initLayout()
    }

    /** 予約依頼かどうか */
    fun isReserved(): Boolean {
        // The same answer decides the time row, the arrangement code and whether
        // reliefReservationDt is filled.
        return RescueUtil.isReserved()
    }

    private fun initLayout() {
        val binding = mBinding_rescue
        val trouble = RescueUtil.getTrouble()
        val client = RescueUtil.getClientData()
        val car = RescueUtil.getClientCar(this)
        // isCarType4 chooses between the car rows and the bike rows below. It also decides which
        // name and code createServiceRequest sends.
        val isCarType4 = RescueUtil.isCarType4(this, car.carType)

        // トラブル
        binding.headingTrouble.heading1Text.text = getString(R.string.rescue_request_confirm_2)
        binding.textTrouble.textLabel.text = getString(R.string.rescue_request_confirm_17)
        // Empty parts are dropped before joining. For example, orderName "A" with an empty
        // orderContentName shows "A" without a trailing space.
        binding.textTrouble.text.text = listOf(trouble.orderName, trouble.orderContentName).filter { it.isNotEmpty() }.joinToString(" ")

        // 日時
        binding.headingTime.heading1Text.text = getString(R.string.rescue_request_confirm_3)
        binding.textTime.textLabel.text = getString(R.string.rescue_request_confirm_4)
        // A reserved request shows the formatted reserve time. Otherwise the
        // rescue_request_confirm_5 string is shown.
        binding.textTime.text.text = if (isReserved()) {
            RescueUtil.getRescueTimeDisplay(this, RescueUtil.getReserveTime())
        } else {
            getString(R.string.rescue_request_confirm_5)
        }

        // 場所
        binding.headingPlace.heading1Text.text = getString(R.string.rescue_request_confirm_6)
        binding.textPlace1.textLabel.text = getString(R.string.rescue_request_confirm_7)
        binding.textPlace1.text.text = address
        binding.textPlace2.textLabel.text = getString(R.string.rescue_request_confirm_8)
        binding.textPlace2.text.text = prefecture
        binding.textPlace3.textLabel.text = getString(R.string.rescue_request_confirm_9)
        binding.textPlace3.text.text = parkingPlace

        // 依頼者
        binding.headingClient.heading1Text.text = getString(R.string.rescue2_3)
        binding.textClient1.textLabel.text = getString(R.string.rescue0_1)
        binding.textClient1.text.text = ViewDesignUtil.splitSpaceMemberShipNum(client.inputMember)
        binding.textClient2.textLabel.text = getString(R.string.rescue0_2)
        binding.textClient2.text.text = client.name
        binding.textClient3.textLabel.text = getString(R.string.rescue0_3)
        binding.textClient3.text.text = client.nameKana
        binding.textClient4.textLabel.text = getString(R.string.rescue_request_confirm_19)
        // Only the flag value "1" selects rescue_request_confirm_10. Any other value selects
        // rescue_request_confirm_11.
        binding.textClient4.text.text =
            getString(if (client.membershipCardFlg == "1") R.string.rescue_request_confirm_10 else R.string.rescue_request_confirm_11)
        binding.textClient5.textLabel.text = getString(R.string.rescue2_19)
        binding.textClient5.text.text = ViewDesignUtil.getFormattedPhoneNumberOther(client.phoneNumber)

        // 車両(レンタカー会員は表示しない)
        binding.headingCar.heading1Text.text = getString(R.string.rescue2_21)
        binding.textCar1Shubetu.textLabel.text = getString(R.string.rescue0_4)
        binding.textCar1Shubetu.text.text = car.carType
        binding.textCar2Maker.textLabel.text = getString(R.string.rescue0_7)
        binding.textCar2Maker.text.text = car.carMakerName
        binding.textCarName.textLabel.text = getString(R.string.rescue0_13)
        binding.textCarName.text.text = car.carName
        binding.textCarNameOther.textLabel.text = getString(R.string.e22_car_name_other)
        binding.textCarNameOther.text.text = car.otherCarName
        binding.textCar3Color.textLabel.text = getString(R.string.rescue0_8)
        binding.textCar3Color.text.text = car.carColorName
        binding.textCar5Numplate.textLabel.text = getString(R.string.rescue0_10)
        binding.textCar5Numplate.text.text = RescueUtil.getNumberplateDisplay(true, car)
        binding.textCar6Weight.textLabel.text = getString(R.string.rescue0_11)
        binding.textCar6Weight.text.text = RescueUtil.getWeightDisplay(car.carWeight)
        binding.textBikeKubun.textLabel.text = getString(R.string.rescue0_17)
        binding.textBikeKubun.text.text = car.bikeName
        binding.textBikeName.textLabel.text = getString(R.string.rescue2_44)
        binding.textBikeName.text.text = car.carBikeName
        binding.textBikeNumplate.textLabel.text = getString(R.string.rescue0_10)
        binding.textBikeNumplate.text.text = RescueUtil.getNumberplateDisplay(false, car)
        val carRows = listOf(binding.textCar2Maker.root, binding.textCarName.root, binding.textCarNameOther.root,
            binding.textCar3Color.root, binding.textCar5Numplate.root, binding.textCar6Weight.root)
        val bikeRows = listOf(binding.textBikeKubun.root, binding.textBikeName.root, binding.textBikeNumplate.root)
        // Car rows and bike rows exclude each other. A type-4 vehicle shows maker, name, other
        // name, colour, plate and weight, and any other type shows the bike class, name and plate.
        carRows.forEach { it.visibility = if (isCarType4) View.VISIBLE else View.GONE }
        bikeRows.forEach { it.visibility = if (isCarType4) View.GONE else View.VISIBLE }
        // For rental-car members the whole vehicle section, including its heading, type row and
        // edit button, is hidden. Because this runs after the lines above, it overrides the
        // visibility they set.
        if (MypageMemberModel.isRentacarMember()) {
            (carRows + bikeRows + listOf(binding.headingCar.root, binding.textCar1Shubetu.root, binding.buttonCar.root))
                .forEach { it.visibility = View.GONE }
        }

        // 変更ボタン
        binding.buttonPlace.button.text = getString(R.string.rescue3_button_edit)
        binding.buttonPlace.button.setSafeClickListener {
            changePage(this, ClientPlaceConfirmActivity::class.java)
        }
        binding.buttonPhonenumber.button.text = getString(R.string.rescue3_button_edit)
        binding.buttonPhonenumber.button.setSafeClickListener {
            changePage(this, PhonenumberInputActivity::class.java)
        }
        binding.buttonCar.button.text = getString(R.string.rescue3_button_edit)
        binding.buttonCar.button.setSafeClickListener {
            // checkLogin is evaluated when the button is tapped. Logged-in users edit the vehicle
            // on ClientDataConfirmActivity, and other users edit it on CarDetailEditActivity.
            changePage(this, if (checkLogin()) ClientDataConfirmActivity::class.java else CarDetailEditActivity::class.java)
        }

        // 料金について
        binding.buttonCharge.button.text = getString(R.string.rescue_request_confirm_12)
        binding.buttonCharge.button.setSafeClickListener {
            startActivity(Intent(this, PriceWebViewActivity::class.java)
                .putExtra(PriceWebViewActivity.EXTRA_URL, getString(R.string.price_url)))
        }

        // 依頼する
        binding.buttonSendRequest.button.text = getString(R.string.rescue_request_confirm_13)
        binding.buttonSendRequest.button.tag = "「依頼する」ボタン"
        binding.buttonSendRequest.button.setSafeClickListener {
            // Each tap builds a new request from the current fields and the stored RescueUtil
            // data.
            sendRequest()
        }
    }

    /**
     * 依頼内容を組み立てる(送信と依頼一覧への保存に使う)
     */
    private fun createServiceRequest(): ServiceRequestModel {
        // Trouble, requester and car are read again here instead of being reused from initLayout,
        // so the request reflects what is stored at the moment of sending.
        val trouble = RescueUtil.getTrouble()
        val client = RescueUtil.getClientData()
        val car = RescueUtil.getClientCar(this)
        // 都道府県名から都道府県コード・管制コード・エリアコードを取得
        val prefectureCodes = Realm.getDefaultInstance().use { realm ->
            realm.where(PrefectureModel::class.java).equalTo("prefectureName", prefecture).findFirst()
                ?.let { Triple(it.prefectureCode, it.controlCenterCode, it.areaCode) }
        }
        // When no PrefectureModel row matches the geocoded name, controlCenterCode falls back to
        // "0", areaCode to empty and prefectureCode to 0. toIntOrNull turns "01" into 1 and
        // non-numeric text into 0. arrangementCode is "3" for a reserved request and "5"
        // otherwise. membershipSsoFlg follows checkLogin, and specialNotes is built from the
        // SUPPLEMENTARY_INFO extra, which may be absent.
        return ServiceRequestModel(
            userId = PreferencesRescueUtil.getString(PreferenceRescueKey.USERID),
            controlCenterCode = prefectureCodes?.second ?: "0",
            areaCode = prefectureCodes?.third ?: "",
            nameKanji = RescueUtil.collectUserName(client.name),
            nameKana = RescueUtil.collectUserNameKana(client.nameKana),
            memberType = client.memberType,
            membershipCardFlg = client.membershipCardFlg,
            membershipNum = client.inputMember,
            membershipSsoFlg = if (checkLogin()) "1" else "0",
            telNum = client.phoneNumber,
            arrangementCode = if (isReserved()) "3" else "5",
            orderCode = trouble.orderCode ?: 0,
            orderContentCode = trouble.orderContentCode ?: 0,
            prefectureCode = prefectureCodes?.first?.toIntOrNull() ?: 0,
            latitude = currentLocation.latitude.toString(),
            longitude = currentLocation.longitude.toString(),
            reliefLocationAddress = address,
            carMakerCode = car.carMakerCode,
            vehicleCode = car.vehicleCode,
            carColorCode = car.carColorCode,
            carNameCode = if (RescueUtil.isCarType4(this, car.carType)) car.carNameCode else car.bikeNameCode,
            licencePlatePlace = car.licencePlatePlace,
            licencePlateClassification = car.licencePlateClassification,
            licencePlateDistinction = car.licencePlateDistinction,
            licencePlateNumber = car.licencePlateNumber,
            carWeight = car.carWeight,
            reliefReservationDt = if (isReserved()) client.reliefReservationDt else "",
            languageDivision = getString(R.string.language_division),
            specialNotes = RescueParameterSupport(this).createSpecialNotesText(intent.getStringExtra("SUPPLEMENTARY_INFO")),
            towHopeFlg = trouble.towHopeFlg,
            locationCode = locationCode,
            roadCode = roadCode,
            deviceToken = MypageMemberModel.getUUID(),
            orderName = trouble.orderName,
            orderContentName = trouble.orderContentName,
            parkingPlace = parkingPlace,
            carType = car.carType,
            carColorName = car.carColorName,
            carMakerName = car.carMakerName,
            carName = if (RescueUtil.isCarType4(this, car.carType)) car.carName else car.bikeName,
            carNumberPlate = RescueUtil.getNumberplateDisplay(RescueUtil.isCarType4(this, car.carType), car)
        )
    }

    /**
     * 依頼登録APIに送信し、成功したら依頼を保存して写真を送り、依頼一覧を更新して完了画面へ進む
     */
    private fun sendRequest() {
        val request = createServiceRequest()
        // Only part of the model is posted. orderName, orderContentName, parkingPlace, carType,
        // carColorName, carMakerName, carName and carNumberPlate are not sent and exist only in
        // the copy saved on success.
        val params = listOf<Pair<String, Any?>>(
            "userId" to request.userId, "controlCenterCode" to request.controlCenterCode, "areaCode" to request.areaCode,
            "nameKanji" to request.nameKanji, "nameKana" to request.nameKana, "memberType" to request.memberType,
            "membershipCardFlg" to request.membershipCardFlg, "membershipNum" to request.membershipNum,
            "membershipSsoFlg" to request.membershipSsoFlg, "telNum" to request.telNum,
            "arrangementCode" to request.arrangementCode, "reliefReservationDt" to request.reliefReservationDt,
            "orderCode" to request.orderCode, "orderContentCode" to request.orderContentCode,
            "prefectureCode" to request.prefectureCode, "latitude" to request.latitude, "longitude" to request.longitude,
            "reliefLocationAddress" to request.reliefLocationAddress, "carMakerCode" to request.carMakerCode,
            "carNameCode" to request.carNameCode, "vehicleCode" to request.vehicleCode,
            "licencePlatePlace" to request.licencePlatePlace, "licencePlateClassification" to request.licencePlateClassification,
            "licencePlateDistinction" to request.licencePlateDistinction, "licencePlateNumber" to request.licencePlateNumber,
            "carColorCode" to request.carColorCode, "carWeight" to request.carWeight, "specialNotes" to request.specialNotes,
            "towHopeFlg" to request.towHopeFlg, "locationCode" to request.locationCode, "roadCode" to request.roadCode,
            "languageDivision" to request.languageDivision, "deviceToken" to request.deviceToken
        )
        // One header is built here and reused for both the order post and the photo upload.
        val header = RescueRealmSupport(this).createHeader()
        val mainContents = mBinding_templateBack.mainContents
        startLoadingAnimation(mainContents)
        RescueAPISupport().postRequest(getString(R.string.apiUrl) + getString(R.string.order), params, header, { result ->
            val appOrderNum = result["appOrderNum"]?.toString() ?: ""
            AppLog.d("依頼登録:$appOrderNum")
            request.appOrderNum = appOrderNum
            // receptionStts is accepted as any Number, so 2.0 becomes 2. A missing or non-numeric
            // value defaults to 1.
            request.receptionStts = (result["receptionStts"] as? Number)?.toInt() ?: 1
            // Without insDt from the server, the device's current time is formatted as yyyy-MM-dd
            // HH:mm:ss with the JAPAN locale.
            request.insDt = result["insDt"]?.toString()
                ?: SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.JAPAN).format(Date())
            // The request is stored only after the server has accepted it, and copyToRealm adds a
            // new row for each successful send.
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { realm.copyToRealm(request) }
            }
            PreferencesRescueUtil.putString(PreferenceRescueKey.APPORDERNUMBER, appOrderNum)
            // 依頼登録(API 0125011)済み: 救援車両の接近確認を始める
            Application.calledRescue = true
            Application.restartTimerOfApproachApi()

            val image = RescueUtil.getTroubleImage()
            // Without a photo, the request list is refreshed immediately. Every path in this
            // branch ends in the same updateRequestList call with the same callbacks.
            if (image == null) {
                RescueRealmSupport(this).updateRequestList(RescueOrderSuccessCallback(this), RescueOrderFailureCallback(this))
            } else {
                // 写真を添付した場合は依頼番号と一緒に送る(失敗しても依頼は完了している)
                val file = File(cacheDir, "trouble_image.jpg").apply { writeBytes(image) }
                // The photo bytes are written to a fixed cache file, replacing any earlier one,
                // and uploaded under the new order number. The upload's success and failure
                // lambdas both refresh the request list.
                RescueAPISupport().uploadRequest(getString(R.string.apiUrl) + getString(R.string.orderImage),
                    listOf("appOrderNum" to appOrderNum), header, file, {
                        RescueRealmSupport(this).updateRequestList(RescueOrderSuccessCallback(this), RescueOrderFailureCallback(this))
                    }, { _, _ ->
                        RescueRealmSupport(this).updateRequestList(RescueOrderSuccessCallback(this), RescueOrderFailureCallback(this))
                    })
            }
        }, { error, _ ->
            AppLog.d("依頼登録失敗$error")
            // On failure nothing is saved and the approach timer is left alone. The loading
            // animation stops and a network error dialog appears, and the send button stays wired
            // for another try.
            stopLoadingAnimation(mainContents)
            showNetworkErrorDialog()
        })
    }
}
