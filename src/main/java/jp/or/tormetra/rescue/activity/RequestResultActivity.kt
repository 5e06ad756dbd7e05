/*
 * Shows the result screen for a submitted rescue request: it works out an order number, loads the
 * matching ServiceRequestModel from the default Realm, and fills the place, client and vehicle
 * sections, a map marker and the action buttons from it. onCreate inflates the screen into the
 * shared back-template container, then calls initLayout, which asks for the map asynchronously;
 * onMapReady later reads the same record again to place the marker. The order number comes from
 * the "push_app_order_num" intent extra when present, otherwise from the "filerescue" preferences.
 * It is kept in orderNum so the badge checks in onResume and updateChatBadge use the same order.
 * The address line is filled from a geocoding callback rather than from stored data.
 */
package jp.or.tormetra.rescue.activity

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import io.realm.Realm
import java.text.SimpleDateFormat
import java.util.Locale
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.MemberType
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.CommonWebApiKeyGeocoding
import jp.or.tormetra.digitalmembercard.common.ErrorCode
import jp.or.tormetra.digitalmembercard.common.model.GeocodingModel
import jp.or.tormetra.digitalmembercard.common.model.MypageError
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.common.util.BadgeManager
import jp.or.tormetra.digitalmembercard.databinding.ActivityRescueRequestResultBinding
import jp.or.tormetra.rescue.Model.CarMakerModel
import jp.or.tormetra.rescue.Model.CarNameModel
import jp.or.tormetra.rescue.Model.ServiceRequestModel
import jp.or.tormetra.rescue.common.RescueRealmSupport
import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.ReproEvent
import jp.or.tormetra.util.ViewDesignUtil

/**
 * Implements OnMapReadyCallback so that getMapAsync(this) in initLayout calls back into
 * onMapReady; the three ShowToolBarButton flags below are passed to initToolBar in onCreate.
 */
class RequestResultActivity : RescueBaseActivity(), OnMapReadyCallback, ShowToolBarButton {
    /**
     * Only the back button is shown in the toolbar; the close and phone buttons stay hidden.
     */
    override val showBackButtonFlag = true
    override var showCloseButtonFlag = false
    override var showPhoneButtonFlag = false
    private lateinit var mBinding_rescue: ActivityRescueRequestResultBinding
    lateinit var gMap: GoogleMap
    /**
     * Non-null only when the screen is opened with the push extra; initLayout uses this to choose
     * between refreshing the request list and resetting badge flags.
     */
    private var pushedAppOrderNum: String? = null
    /**
     * Empty until initLayout assigns it; the badge lookups in onResume and updateChatBadge read
     * it, so they depend on initLayout having run first.
     */
    private var orderNum: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        context = this

        // The safe call yields null when there is no intent or the extra is absent, which selects
        // the preferences path later.
        pushedAppOrderNum = intent?.getStringExtra("push_app_order_num")

        // initBinding must run before initLayout, because initLayout reads the lateinit
        // mBinding_rescue and would throw UninitializedPropertyAccessException if it were not yet
        // set.
        initBinding()
        // アナリティクス送信
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_38.rawValue)
        initLayout()

        // The toolbar is configured after the layout, and initLayout has already set its title
        // text.
        mBinding_templateBack.toolbarBack.let {
            initToolBar(
                it,
                showBackButtonFlag,
                showCloseButtonFlag,
                showPhoneButtonFlag
            )
        }
    }

    private fun initBinding() {
        // Sets the shared back-navigation template as the content view; the screen's own layout is
        // then inflated without a parent and appended into the template's mainContents container.
        setContentView(mBinding_templateBack.root)
        //本体
        mBinding_rescue = ActivityRescueRequestResultBinding.inflate(layoutInflater)
        mBinding_templateBack.mainContents.addView(mBinding_rescue.root)
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the chat badge state on every resume, using the orderNum that initLayout
        // assigned during onCreate.
        setChatBadgeVisibility(BadgeManager.isRescueChatBadgeVisible(orderNum))
        // 画面表示時発火イベント(Repro)送信
        AnalyticsUtil.track(ReproEvent.DisplayD38Screen)
    }

    /**
     * マップの準備完了時のイベント
     */
    override fun onMapReady(googleMap: GoogleMap) {
        gMap = googleMap
        // Removes any markers already on the map so that only the single request marker added
        // below remains.
        gMap.clear()

        val mapFragment: SupportMapFragment = supportFragmentManager.findFragmentById(R.id.gmap) as SupportMapFragment

        // The marker and camera are set only when the map fragment has a view.
        mapFragment.view?.let {
            // Works out the order number the same way initLayout does (push extra first, then the
            // stored preference) instead of reading the orderNum field.
            val orderNum = this.pushedAppOrderNum ?: run {
                getSharedPreferences("filerescue", MODE_PRIVATE)
                    .getString(getString(R.string.rescue_reference_order), "")!!
            }
            // use closes the Realm after the block. The query loads every request and filters in
            // memory, and first() throws NoSuchElementException if no request has this
            // appOrderNum.
            Realm.getDefaultInstance().use { realm ->
                val serviceRequest = realm.where(ServiceRequestModel::class.java)
                    .findAll()
                    .filter{it.appOrderNum== orderNum}
                    .first()
                // マーカーとカメラ中心を依頼地点から少しずらす
                val actualCenterLatLng = LatLng(serviceRequest.latitude.toDouble(), serviceRequest.longitude.toDouble())
                // The camera centre is moved 0.00005 degrees north and the marker 0.000045 degrees
                // south; for example, a request at latitude 35.0 centres the view on 35.00005 and
                // puts the marker at 34.999955.
                val latLng2nd = LatLng(actualCenterLatLng.latitude + 0.00005, actualCenterLatLng.longitude)
                val latLng3rd = LatLng(actualCenterLatLng.latitude - 0.000045, actualCenterLatLng.longitude)

                //マップ中央に地点のマーカーをセットする
                val address = MarkerOptions()
                address.icon(BitmapDescriptorFactory.fromResource(R.drawable.common_img_47))
                // The marker uses the shifted position latLng3rd, not the stored request
                // coordinates.
                address.position(latLng3rd)
                gMap.addMarker(address)

                //マップをセットした位置に移動
                gMap.moveCamera(CameraUpdateFactory.zoomTo(19.0f))
                gMap.moveCamera(CameraUpdateFactory.newLatLng(latLng2nd))
            }
        }
    }


    /**
     * Fills every section from the stored request and wires the buttons; it runs only after
     * initBinding because it reads mBinding_rescue throughout.
     */
    fun initLayout() {
        //ToolBar タイトルセット
        mBinding_templateBack.toolbarBack.toolbarBackText.text =
            getString(R.string.rescue_request_result_8)

        // Local aliases for the included row and heading bindings; each row exposes textLabel and
        // text views.
        val textPlace1 = mBinding_rescue.textPlace1
        val textPlace2 = mBinding_rescue.textPlace2
        val textPlace3 = mBinding_rescue.textPlace3
        val textPlace4 = mBinding_rescue.textPlace4
        val headingPlace = mBinding_rescue.headingPlace

        val headingClient = mBinding_rescue.headingClient
        val textClient1 = mBinding_rescue.textClient1
        val textClient2 = mBinding_rescue.textClient2
        val textClient3 = mBinding_rescue.textClient3
        val textClient4 = mBinding_rescue.textClient4
        val textClient5 = mBinding_rescue.textClient5

        val headingCar = mBinding_rescue.headingCar
        val textCar1Shubetu = mBinding_rescue.textCar1Shubetu
        val textCar2Maker = mBinding_rescue.textCar2Maker
        val textCar3Color = mBinding_rescue.textCar3Color
        val textBikeKubun = mBinding_rescue.textBikeKubun
        val textCar5Numplate = mBinding_rescue.textCar5Numplate
        val textCar6Weight = mBinding_rescue.textCar6Weight

        val buttonChat = mBinding_rescue.buttonChat
        val buttonCall = mBinding_rescue.buttonCall
        val buttonPosition = mBinding_rescue.buttonPosition
        val buttonCancel = mBinding_rescue.buttonCancel
        val buttonMemberCard = mBinding_rescue.buttonMemberCard

        // ロケーション
        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.gmap) as SupportMapFragment
        // The map callback arrives later, so onMapReady runs after this method and loads the
        // request again on its own.
        mapFragment.getMapAsync(this)

        // For a push launch the request list is refreshed with empty callbacks, so nothing on this
        // screen reacts to its completion or failure.
        if (pushedAppOrderNum != null) {
            // 申込一覧を更新
            RescueRealmSupport(this).updateRequestList(
                onCompletion = {
                },
                onError = { _, _ ->
                }
            )
            // The property is a var, so Kotlin cannot smart-cast it; the non-null check above is
            // why the !! holds here.
            this.orderNum = this.pushedAppOrderNum!!
        } else {
            // Without the push extra, the order comes from the "filerescue" preferences, and
            // getString returns "" when the key is missing.
            this.orderNum = getSharedPreferences(
                "filerescue",
                MODE_PRIVATE
            ).getString(getString(R.string.rescue_reference_order), "")!!
            // バッジのステータス更新
            BadgeManager.setRescueBadgeCondition(
                appOrderNum = this.orderNum,
                isReceptionOn = false,
                isApproachOn = false
            )
        }


        // Captured by the status button's listener below; it holds the receptionStts read during
        // this layout pass, not any later value.
        var receptionStatus = 0
        // All reads of serviceRequest happen inside this block because the Realm is closed when
        // use returns; first() throws if nothing matches orderNum.
        Realm.getDefaultInstance().use { realm ->
            val serviceRequest = realm.where(ServiceRequestModel::class.java)
                .findAll()
                .filter{it.appOrderNum==orderNum}
                .first()
            AppLog.d("serviceRequest:" + serviceRequest)

            // 現在地
            var geoStatus = ""
            // Builds the geocoding parameters in order token, type, lat, lng; an empty member
            // token is replaced by the unregistered-user token resource.
            val currentAddressLabelArray = mutableListOf(
                CommonWebApiKeyGeocoding.TOKEN.rawValue to if(MypageMemberModel.token() != "") MypageMemberModel.token() else getString(R.string.tokenForUnregisteredUser),
                CommonWebApiKeyGeocoding.TYPE.rawValue to when(MemberType.fromString(MypageMemberModel.memberTypeName())) {
                    // A member type that resolves to MemberType.NONE is sent as NONMEMBER's raw
                    // value; any other type is sent as its original name string.
                    MemberType.NONE -> MemberType.NONMEMBER.rawValue
                    else -> MypageMemberModel.memberTypeName()
                },
                CommonWebApiKeyGeocoding.LAT.rawValue to serviceRequest.latitude.toString(),
                CommonWebApiKeyGeocoding.LNG.rawValue to serviceRequest.longitude.toString()
            )
            // Index 0 is the token pair because of the list order above.
            AppLog.d("GeoToken:" + currentAddressLabelArray[0].second)
            AppLog.d("GeoType:" + MemberType.fromString(MypageMemberModel.memberTypeName()))
            // Both callbacks write the result into textPlace1, so the address appears whenever
            // geocoding answers.
            GeocodingModel.getGeocoding(
                params = currentAddressLabelArray,
                onCompletion = { result ->
                    geoStatus = if(result.address != "null" && result.address != "") result.address else "住所取得失敗"
                    textPlace1.text.text = geoStatus
                },
                onError = { result ->
                    if(result?.errorCode == ErrorCode.ER000801.rawValue) {
                        // For ER000801 a dialog is shown instead, and geoStatus is left unchanged,
                        // so the place text is set to whatever geoStatus already holds.
                        MypageError.showER000801ErrorDialog(this, result?.errorMessage.toString())
                    } else {
                        geoStatus = "住所取得失敗"
                    }
                    textPlace1.text.text = geoStatus
                }
            )

            //連絡先
            headingPlace.heading1Text.text = getString(R.string.rescue_request_result_7)
            textPlace1.textLabel.text = getString(R.string.rescue_request_confirm_18)
            textPlace2.textLabel.text = getString(R.string.rescue_request_confirm_17)
            textPlace2.text.text = serviceRequest.orderContentName
            textPlace3.textLabel.text = getString(R.string.rescue_request_result_2) //到着予定時刻
            //"yyyy-MM-dd HH:mm:ss"の形式になっているか要確認
            if (serviceRequest.arrivalScheduleDt.isNotEmpty()) {
                val dt =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.JAPAN)
                        .parse(serviceRequest.arrivalScheduleDt)
                val sdf = SimpleDateFormat("HH:mm", Locale.JAPAN)
                val arrivalTime = sdf.format(dt!!)
                textPlace3.text.text = arrivalTime
            } else {
                // An empty arrival time shows a fixed resource string in place of a time.
                textPlace3.text.text = getString(R.string.rescue_request_result_3)
            }
            textPlace4.textLabel.text = getString(R.string.rescue_request_result_4)
            // Codes 1 and 2 share one label, and 3, 4 and 5 each have their own; any other value,
            // including 0, leaves the row text as the layout defined it.
            when (serviceRequest.receptionStts) {
                1,2 -> textPlace4.text.text =
                    getString(R.string.rescue_reception_status_1)
                3 -> textPlace4.text.text =
                    getString(R.string.rescue_request_result_5)
                4 -> textPlace4.text.text =
                    getString(R.string.rescue_reception_status_3)
                5 -> textPlace4.text.text =
                    getString(R.string.rescue_reception_status_4)
            }
            // Stored so that the status button can decide without reopening the Realm.
            receptionStatus = serviceRequest.receptionStts

            // クライアント
            headingClient.heading1Text.text = getString(R.string.rescue2_3)
            textClient1.textLabel.text = getString(R.string.rescue0_1)
            // The membership number is reformatted with spacing by the helper, not shown raw.
            textClient1.text.text = ViewDesignUtil.splitSpaceMemberShipNum(
                serviceRequest.membershipNum
            )
            textClient2.textLabel.text = getString(R.string.rescue0_2)
            textClient2.text.text = serviceRequest.nameKanji
            textClient3.textLabel.text = getString(R.string.rescue0_3)
            textClient3.text.text =
                serviceRequest.nameKana
            textClient4.textLabel.text = getString(R.string.rescue_request_confirm_19)
            textClient4.text.text = getString(R.string.sample17)
            textClient5.textLabel.text = getString(R.string.rescue2_19)
            // The phone number also goes through a display formatter.
            textClient5.text.text = ViewDesignUtil.getFormattedPhoneNumberOther(
                serviceRequest.telNum
            )

            //車両 レンタカー会員の場合は非表示に
            if (MypageMemberModel.isRentacarMember()) {
                headingCar.root.visibility = View.GONE
                textCar1Shubetu.root.visibility = View.GONE
                textCar2Maker.root.visibility = View.GONE
                textCar3Color.root.visibility = View.GONE
                textBikeKubun.root.visibility = View.GONE
                textCar5Numplate.root.visibility = View.GONE
                textCar6Weight.root.visibility = View.GONE
            } else {
                //メーカー取得
                val carMakerName =
                    realm.where(CarMakerModel::class.java)
                        .equalTo("carMakerCode", serviceRequest.carMakerCode)
                        .equalTo("languageDivision", serviceRequest.languageDivision)
                        .findFirst()?.carMakerName

                AppLog.d("carMakerName:" + carMakerName)

                // 車種
                val carNameInfo = realm.where(CarNameModel::class.java)
                    .equalTo("carMakerCode", serviceRequest.carMakerCode)
                    .equalTo("carNameCode", serviceRequest.carNameCode)
                    .equalTo("languageDivision", serviceRequest.languageDivision)
                    .findFirst()
                val carName = carNameInfo?.carName
                AppLog.d("carName:$carName")

                // ナンバー
                headingCar.heading1Text.text = getString(R.string.rescue2_21)
                textCar1Shubetu.textLabel.text = getString(R.string.rescue0_4)
                textCar1Shubetu.text.text = serviceRequest.carType
                textCar5Numplate.textLabel.text = getString(R.string.rescue0_10)
                // The four plate parts are joined by single spaces, so an empty part leaves a
                // double space.
                textCar5Numplate.text.text = String.format(
                    "%s %s %s %s",
                    serviceRequest.licencePlatePlace, serviceRequest.licencePlateClassification,
                    serviceRequest.licencePlateDistinction, serviceRequest.licencePlateNumber
                )

                //法人会員でなければ”車名”を表示。種別ごとにデータ項目を区別する
                if (!MypageMemberModel.isCompanyMember()) {
                    textCar2Maker.root.visibility = View.VISIBLE
                    // carType is compared with two resource strings. If it matches neither, the
                    // colour, weight and bike rows keep their layout visibility, while the texts
                    // below are still set.
                    if (serviceRequest.carType == getString(R.string.rescue0_5)) {
                        // メーカー
                        textCar3Color.root.visibility = View.VISIBLE
                        textCar2Maker.textLabel.text = getString(R.string.rescue0_7)
                        // Joins the maker name and car name looked up above; a null value for
                        // either prints as "null".
                        textCar2Maker.text.text = String.format(
                            "%s %s",
                            carMakerName,
                            carName
                        )
                        // 車両関係
                        textCar6Weight.root.visibility = View.VISIBLE
                        textBikeKubun.root.visibility = View.GONE
                    } else if (serviceRequest.carType == getString(R.string.rescue0_6)) {
                        // メーカー
                        textCar3Color.root.visibility = View.GONE
                        textCar6Weight.root.visibility = View.GONE
                        textCar2Maker.root.visibility = View.GONE
                        // バイク区分
                        textBikeKubun.root.visibility = View.VISIBLE
                        textBikeKubun.textLabel.text = getString(R.string.rescue0_17)
                        // The bike class text comes from serviceRequest.carName, not from the
                        // CarNameModel lookup.
                        textBikeKubun.text.text = serviceRequest.carName
                    }

                    //色・排気量・車重共通
                    textCar3Color.textLabel.text = getString(R.string.rescue0_8)
                    textCar3Color.text.text = serviceRequest.carColorName
                    textCar6Weight.textLabel.text = getString(R.string.rescue0_11)
                    textCar6Weight.text.text = serviceRequest.carWeight
                } else {
                    //法人会員は車名、色、区分、重量は非表示
                    textCar2Maker.root.visibility = View.GONE
                    textCar3Color.root.visibility = View.GONE
                    textBikeKubun.root.visibility = View.GONE
                    textCar6Weight.root.visibility = View.GONE
                }
            }
        }

        //「チャットで連絡」ボタン
        buttonChat.tag = "「チャットで連絡」ボタン"
        buttonChat.setSafeClickListener {
            changePage(this, RescueChatActivity::class.java)
        }

        //「電話で連絡」ボタン
        buttonCall.tag = "「電話で連絡」ボタン"
        buttonCall.setSafeClickListener {
            changePage(this, CallCenterListActivity::class.java)
        }

        // Tags on the buttons hold fixed Japanese button descriptions.
        buttonPosition.tag = "「状況確認」ボタン"
        buttonPosition.setSafeClickListener {
            AppLog.d("受付ステータス" + receptionStatus)
            // Only status codes above 3 (4 or 5) open the car position screen, with the D_39
            // screen-name key set to true in the bundle; codes 0 to 3 show an information dialog.
            if (receptionStatus > 3) {
                val bundle = Bundle().apply {
                    putBoolean(AnalyticsUtil.ScreenName.D_39.rawValue, true)
                }
                changePage(this, RescueCarPositionActivity::class.java, bundle)
            } else {
                // The AndroidX AlertDialog is used here, while the cancel button uses the
                // framework android.app.AlertDialog imported above.
                androidx.appcompat.app.AlertDialog.Builder(this).setMessage(getString(R.string.rescue_request_result_6)).setPositiveButton("OK") { _, _ ->

                }.show()
            }
        }

        buttonCancel.setOnClickListener {
            val builder = AlertDialog.Builder(this).apply {
                setMessage(R.string.rescue_car_position_6)
                // Inside apply, this.context is the builder's context, which is this activity.
                setPositiveButton(R.string.rescue14_10) { _, _ ->
                    changePage(this.context, RequestCancelCompleteActivity::class.java)
                }
                // A null listener means the negative button only dismisses the dialog.
                setNegativeButton(R.string.rescue14_11, null)
            }
            builder.show()
        }

        buttonMemberCard.tag = "「会員証を表示する」ボタン"
        buttonMemberCard.setSafeClickListener {
            //「会員証を表示する」ボタン クリック共通処理
            super.onClickMemberCard()
        }
        // Both badges are set here once orderNum is known; afterwards only the chat badge is
        // refreshed, in onResume and updateChatBadge.
        setChatBadgeVisibility(BadgeManager.isRescueChatBadgeVisible(orderNum))
        setPositionBadgeVisibility(BadgeManager.isRescueApproachBadgeVisible(orderNum))
    }

    /**
     * チャットボタンのバッジ表示/非表示を設定します
     */
    private fun setChatBadgeVisibility(visibility: Boolean) {
        val buttonChatBadge = mBinding_rescue.buttonChatBadge
        // INVISIBLE rather than GONE keeps the badge's layout space, so the button does not shift
        // when the badge toggles.
        buttonChatBadge.visibility = when (visibility) {
            true -> View.VISIBLE
            false -> View.INVISIBLE
        }
    }

    /**
     * 状況確認ボタンのバッジ表示/非表示を設定します
     */
    private fun setPositionBadgeVisibility(visibility: Boolean) {
        val buttonPositionBadge = mBinding_rescue.buttonPositionBadge
        buttonPositionBadge.visibility = when (visibility) {
            true -> View.VISIBLE
            false -> View.INVISIBLE
        }
    }

    /**
     * Recomputes only the chat badge for the current orderNum; the position badge is set only in
     * initLayout.
     */
    override fun updateChatBadge() {
        AppLog.d("■RequestResultActivityでチャットのバッジを更新")
        setChatBadgeVisibility(BadgeManager.isRescueChatBadgeVisible(orderNum))
    }
}
