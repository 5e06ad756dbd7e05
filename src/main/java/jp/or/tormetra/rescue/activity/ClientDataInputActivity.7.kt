package jp.or.tormetra.rescue.activity

import io.realm.Realm
import io.realm.RealmResults
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.databinding.TemplateInputBinding
import jp.or.tormetra.digitalmembercard.databinding.TemplateInputCarWeightBinding
import jp.or.tormetra.digitalmembercard.databinding.TemplateInputNumberplateBinding
import jp.or.tormetra.digitalmembercard.databinding.TemplateSpinnerBinding
import jp.or.tormetra.digitalmembercard.databinding.TemplateSpinnerRequiredBinding
import jp.or.tormetra.rescue.Model.CarColorModel
import jp.or.tormetra.rescue.Model.CarMakerModel
import jp.or.tormetra.rescue.Model.CarNameModel
import jp.or.tormetra.rescue.Model.ClientDataCarModel
import jp.or.tormetra.rescue.Model.ClientDataModel
import kotlin.jvm.internal.Ref

// Helpers run inside a Realm transaction that save the entered client and vehicle data.
class ClientDataInputActivity : RescueBaseActivity(), ShowToolBarButton {

    /**
     * Reads the vehicle widgets into the Ref holders that saveClientData later stores, and writes
     * the looked-up codes straight onto the first ClientDataCarModel. Because car0 is managed,
     * those writes go through at once, so this must run inside a write transaction. carName and
     * bikeName are not read from any widget here, so the caller must fill them first.
     */
    private fun saveCarData(
        selectCarType: String,
        activity: ClientDataInputActivity,
        carMakerName: Ref.ObjectRef<String>,
        carBrandBinding: TemplateSpinnerRequiredBinding,
        selectLanguageDivision: String,
        carName: Ref.ObjectRef<String>,
        carColor: Ref.ObjectRef<String>,
        carColorBinding: TemplateSpinnerBinding,
        licencePlatePlace: Ref.ObjectRef<String>,
        carNumberplateBinding: TemplateInputNumberplateBinding,
        licencePlateClassification: Ref.ObjectRef<String>,
        licencePlateDistinction: Ref.ObjectRef<String>,
        licencePlateNumber: Ref.ObjectRef<String>,
        carNumberPlate: Ref.ObjectRef<String>,
        carWeight: Ref.ObjectRef<String?>,
        carWeightBinding: TemplateInputCarWeightBinding,
        bikeName: Ref.ObjectRef<String>,
        carBikeName: Ref.ObjectRef<String>,
        carBikeNameBinding: TemplateInputBinding,
        bikeNumberplateBinding: TemplateInputNumberplateBinding,
        carMakerCode: Ref.ObjectRef<String>,
        carNameCode: Ref.ObjectRef<String?>,
        vehicleCode: Ref.ObjectRef<String?>,
        carColorCode: Ref.ObjectRef<String?>,
        bikeNameCode: Ref.ObjectRef<String>,
        realm: Realm,
        transactionRealm: Realm
    ) {
        // Realm 車両情報取得
        val car0: ClientDataCarModel? = realm.where(ClientDataCarModel::class.java).findFirst()

        // The type is matched against the displayed resource text. If it matches neither the
        // four-wheel nor the two-wheel string, no Ref is touched and car0 is not changed.
        if (selectCarType == activity.getString(R.string.rescue0_5)) {
            // "四輪" が選択された時
            carMakerName.element = carBrandBinding.spinneReqSpinnerr.getSelectedItem().toString()
            AppLog.d("車両メーカー：carMakerName：" + carMakerName.element)

            // Realm 車メーカー検索
            val carMakerModel: RealmResults<CarMakerModel> = realm.where(
                CarMakerModel::class.java
            ).equalTo("carMakerName", carMakerName.element)
                .equalTo("languageDivision", selectLanguageDivision)
                .findAll()

            // Every matching maker row overwrites the code, so the last match wins. If nothing
            // matches, carMakerCode keeps the value it came in with and car0 is left as it was.
            for (carMakerModel1 in carMakerModel) {
                if (car0 != null) {
                    car0.carMakerCode = carMakerModel1.carMakerCode
                    // copyToRealm は不要（car0 は Realm 管理オブジェクト）
                }
                // 新しく取得した carMakerCode を上書き
                carMakerCode.element = carMakerModel1.carMakerCode
                AppLog.d("車両メーカーコード：carMakerCode：" + carMakerModel1.carMakerCode)
            }

            // Realm 車名検索
            val carNameModel: RealmResults<CarNameModel> = realm.where(
                CarNameModel::class.java
            ).equalTo("carName", carName.element)
                .equalTo("languageDivision", selectLanguageDivision)
                .findAll()

            // Name code and vehicle code both come from the same row, so with several matches they
            // always stay paired from the last one. With no match, both Refs and car0 keep their
            // earlier values.
            for (carNameModel1 in carNameModel) {
                if (car0 != null) {
                    car0.carNameCode = carNameModel1.carNameCode
                    // copyToRealm は不要（car0 は Realm 管理オブジェクト）
                }
                // 新しく取得した carNameCode を上書き
                carNameCode.element = carNameModel1.carNameCode
                AppLog.d("車両名称コード：carNameCode：" + carNameModel1.carNameCode)

                if (car0 != null) {
                    car0.vehicleCode = carNameModel1.vehicleCode
                    // copyToRealm は不要（car0 は Realm 管理オブジェクト）
                }
                // 新しく取得した vehicleCode を上書き
                vehicleCode.element = carNameModel1.vehicleCode
                AppLog.d("車種コード：vehicleCode：" + carNameModel1.vehicleCode)
            }

            // 色の名前
            carColor.element = if ((carColorBinding.spinneSpinnerr.getSelectedItem() == null)
            ) "" else carColorBinding.spinneSpinnerr.getSelectedItem().toString()
            // Realm 車色検索
            val carColorModelRealmResults: RealmResults<CarColorModel> = realm.where(
                CarColorModel::class.java
            ).equalTo("carColorName", carColor.element)
                .equalTo("languageDivision", selectLanguageDivision)
                .findAll()

            // The colour code goes only into the Ref, never onto car0 here. With no colour
            // selected, the search uses "" as the name and the code stays unchanged unless a row
            // has that name.
            for (carColorModel1 in carColorModelRealmResults) {
                // 新しく取得した carColorCode を上書き
                carColorCode.element = carColorModel1.carColorCode
                AppLog.d("色コード：" + carColorModel1.carColorCode)
            }
            AppLog.d("カラー：" + carColor.element)

            // 自動車のナンバープレート（地名）
            licencePlatePlace.element =
                if ((carNumberplateBinding.numSpinner.getSelectedItem() != null)) carNumberplateBinding.numSpinner.getSelectedItem()
                    .toString() else ""
            AppLog.d("ナンバープレート1：" + licencePlatePlace.element)

            // 自動車登録番号（分類番号）
            licencePlateClassification.element =
                carNumberplateBinding.numEditText1.text.toString()
            AppLog.d("ナンバープレート2：" + licencePlateClassification.element)

            // 自動車登録番号（識別番号）
            licencePlateDistinction.element = carNumberplateBinding.numEditText2.text.toString()
            AppLog.d("ナンバープレート3：" + licencePlateDistinction.element)

            // 自動車登録番号（一連指定番号）
            licencePlateNumber.element = carNumberplateBinding.numEditText3.text.toString()
            AppLog.d("ナンバープレート4：" + licencePlateNumber.element)

            // ナンバープレート
            carNumberPlate.element = (licencePlatePlace.element + " " +
                    licencePlateClassification.element + " " + licencePlateDistinction.element +
                    " " + licencePlateNumber.element)
            // The plate is always the four parts joined by single spaces. Place "P",
            // classification "300", distinction "あ" and number "12-34" give "P 300 あ 12-34". With
            // all parts empty the result is three spaces, not "".
            AppLog.d("carNumberPlate：" + carNumberPlate.element)
            // Weight is set only on the four-wheel path. For bikes the Ref keeps its incoming
            // value, and saveClientData stores "" instead.
            carWeight.element = carWeightBinding.inputEditText.text.toString()
            AppLog.d("車重量：" + carWeight.element)
        } else if (selectCarType == activity.getString(R.string.rescue0_6)) {
            // "二輪" が選択された時
            // Realm 車名検索
            val carNameModel: RealmResults<CarNameModel> = realm.where(
                CarNameModel::class.java
            ).equalTo("carName", bikeName.element)
                .equalTo("languageDivision", selectLanguageDivision)
                .findAll()

            // The bike's maker code comes from the matched name row, not from a maker search. Only
            // the Ref gets it here; car0.carMakerCode changes later, in saveClientData.
            for (carNameModel1 in carNameModel) {
                if (car0 != null) {
                    car0.bikeNameCode = carNameModel1.carNameCode
                    // copyToRealm は不要（car0 は Realm 管理オブジェクト）
                }
                // 新しく取得した bikeNameCode を上書き
                bikeNameCode.element = carNameModel1.carNameCode
                AppLog.d("車両区分コード：bikeNameCode：" + carNameModel1.carNameCode)

                if (car0 != null) {
                    car0.vehicleCode = carNameModel1.vehicleCode
                    // copyToRealm は不要（car0 は Realm 管理オブジェクト）
                }
                // 新しく取得した vehicleCode を上書き
                vehicleCode.element = carNameModel1.vehicleCode
                AppLog.d("車種コード：vehicleCode：" + carNameModel1.vehicleCode)

                // 新しく取得した carMakerCode を上書き
                carMakerCode.element = carNameModel1.carMakerCode
            }
            // 車両名：手入力
            carBikeName.element = carBikeNameBinding.inputEditText.text.toString()
            AppLog.d("carBikeName：" + carBikeName.element)

            // 二輪のナンバープレート（地名）
            licencePlatePlace.element =
                if ((bikeNumberplateBinding.numSpinner.getSelectedItem() != null)) bikeNumberplateBinding.numSpinner.getSelectedItem()
                    .toString() else ""
            AppLog.d("ナンバープレート1：" + licencePlatePlace.element)

            // 二輪登録番号（分類番号）
            licencePlateClassification.element =
                bikeNumberplateBinding.numEditText1.text.toString()
            AppLog.d("ナンバープレート2：" + licencePlateClassification.element)

            // 二輪登録番号（識別番号）
            licencePlateDistinction.element =
                bikeNumberplateBinding.numEditText2.text.toString()
            AppLog.d("ナンバープレート3：" + licencePlateDistinction.element)

            // 二輪登録番号（一連指定番号）
            licencePlateNumber.element = bikeNumberplateBinding.numEditText3.text.toString()
            AppLog.d("ナンバープレート4：" + licencePlateNumber.element)

            // ナンバープレート
            carNumberPlate.element = (licencePlatePlace.element + " " +
                    licencePlateClassification.element + " " + licencePlateDistinction.element +
                    " " + licencePlateNumber.element)
            AppLog.d("carNumberPlate：" + carNumberPlate.element)
        }
    }

    /**
     * Updates the managed client and vehicle records in place, or creates them when absent. Both
     * the setters and copyToRealm need an open write transaction.
     */
    private fun saveClientData(
        model: ClientDataModel?,
        memberType: Ref.ObjectRef<String>,
        inputMember: String,
        membershipCardFlg: String,
        name: String,
        nameKana: String,
        phoneNumber: String,
        realm: Realm,
        carModel: ClientDataCarModel?,
        selectCarType: String,
        activity: ClientDataInputActivity,
        carMakerName: Ref.ObjectRef<String>,
        carMakerCode: Ref.ObjectRef<String>,
        carName: Ref.ObjectRef<String>,
        carNameCode: Ref.ObjectRef<String?>,
        otherCarName: String,
        carColor: Ref.ObjectRef<String>,
        carColorCode: Ref.ObjectRef<String?>,
        carWeight: Ref.ObjectRef<String?>,
        bikeName: Ref.ObjectRef<String>,
        bikeNameCode: Ref.ObjectRef<String>,
        carBikeName: Ref.ObjectRef<String>,
        vehicleCode: Ref.ObjectRef<String?>,
        licencePlatePlace: Ref.ObjectRef<String>,
        licencePlateClassification: Ref.ObjectRef<String>,
        licencePlateDistinction: Ref.ObjectRef<String>,
        licencePlateNumber: Ref.ObjectRef<String>,
        carNumberPlate: Ref.ObjectRef<String>,
        transactionRealm: Realm
    ) {
        // An existing client record is edited in place. A new one gets "" for its last two
        // constructor fields.
        if (model != null) {
            // 救援依頼者情報あり
            model.memberType = memberType.element
            model.inputMember = inputMember
            model.membershipCardFlg = membershipCardFlg
            model.name = name
            model.nameKana = nameKana
            model.phoneNumber = phoneNumber
            AppLog.d("「救援依頼者情報」更新：" + model)
        } else {
            // 未登録なので作成
            val clientData = ClientDataModel(
                memberType.element, membershipCardFlg,
                inputMember,
                name, nameKana,
                phoneNumber,
                "", ""
            )
            // copyToRealm stores a managed copy, so later changes to clientData itself are not
            // saved.
            realm.copyToRealm(clientData)
            AppLog.d("「救援依頼者情報」登録：" + clientData)
        }

        // 車両登録情報あり
        if (carModel != null) {
            carModel.carType = selectCarType
            // Fields of the other vehicle type are blanked. Switching between car and bike
            // therefore leaves no stale names, codes or weight behind. For bikes the maker name
            // holds bikeName.
            if (selectCarType == activity.getString(R.string.rescue0_5)) {
                // "四輪" が選択された時
                carModel.carMakerName = carMakerName.element
                carModel.carMakerCode = carMakerCode.element
                carModel.carName = carName.element
                carModel.carNameCode = carNameCode.element
                carModel.otherCarName = otherCarName // その他車両名
                carModel.bikeName = ""
                carModel.bikeNameCode = ""
                carModel.carBikeName = ""
                carModel.carColorName = carColor.element
                carModel.carColorCode = carColorCode.element
                carModel.carWeight = carWeight.element
            } else if (selectCarType == activity.getString(R.string.rescue0_6)) {
                // "二輪" が選択された時
                carModel.carMakerName = bikeName.element
                carModel.carMakerCode = carMakerCode.element
                carModel.carName = ""
                carModel.carNameCode = ""
                carModel.otherCarName = ""
                carModel.bikeName = bikeName.element
                carModel.bikeNameCode = bikeNameCode.element
                carModel.carBikeName = carBikeName.element
                carModel.carColorName = ""
                carModel.carColorCode = ""
                carModel.carWeight = ""
            }
            // These shared fields are written for any type. With an unrecognised type, only
            // carType and these fields change.
            carModel.vehicleCode = vehicleCode.element
            carModel.licencePlatePlace = licencePlatePlace.element
            carModel.licencePlateClassification = licencePlateClassification.element
            carModel.licencePlateDistinction = licencePlateDistinction.element
            carModel.licencePlateNumber = licencePlateNumber.element
            carModel.carNumberPlate = carNumberPlate.element
            AppLog.d("「車両登録情報」更新：" + carModel)
        } else {
            // A new vehicle record is always created with carDataId 1.
            AppLog.d("車両登録：:carDataId:1")

            // With a type that is neither string, no vehicle record is created.
            if (selectCarType == activity.getString(R.string.rescue0_5)) {
                // "四輪" が選択された時
                val carData = ClientDataCarModel(
                    1, selectCarType, carMakerName.element, carMakerCode.element,
                    carName.element, carNameCode.element,
                    vehicleCode.element,
                    otherCarName,
                    "", "", "",
                    licencePlatePlace.element,
                    licencePlateClassification.element,
                    licencePlateDistinction.element,
                    licencePlateNumber.element, carNumberPlate.element, null,
                    carColor.element, carColorCode.element, carWeight.element
                )
                realm.copyToRealm(carData)
                AppLog.d("四輪：「車両登録情報」登録：" + carData)
            } else if (selectCarType == activity.getString(R.string.rescue0_6)) {
                // "二輪" が選択された時
                val carData = ClientDataCarModel(
                    1, selectCarType, "",
                    carMakerCode.element, "", "",
                    vehicleCode.element,
                    "",
                    bikeName.element, bikeNameCode.element,
                    carBikeName.element,
                    licencePlatePlace.element,
                    licencePlateClassification.element,
                    licencePlateDistinction.element,
                    licencePlateNumber.element, carNumberPlate.element, null, "", "",
                    "", "", "", "", ""
                )
                realm.copyToRealm(carData)
                AppLog.d("二輪：「車両登録情報」登録：" + carData)
            }
        }
    }
}
