package jp.or.tormetra.rescue.activity

import io.realm.Realm
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.databinding.ActivityRescueClientDataInputBinding
import jp.or.tormetra.rescue.Model.ClientDataCarModel
import jp.or.tormetra.rescue.Model.ClientDataModel
import jp.or.tormetra.rescue.common.LoginUserData

/**
 * Screen that reads the rescue requester's details and vehicle details from the form. For
 * logged-in users it saves them to LoginUserData, otherwise to Realm.
 */
class ClientDataInputActivity : RescueBaseActivity(), ShowToolBarButton {

    //各画面のビューバインディングクラス
    private lateinit var mBinding_rescue: ActivityRescueClientDataInputBinding

    // 入力フォームの値を読み取り、依頼者情報と車両情報を組み立てて
    // Realm または LoginUserData に保存する
    private fun setClientData() {
        //車種選択ラジオボタン
        val radio1 = mBinding_rescue.radio1
        //会員番号入力
        val inputMember = mBinding_rescue.inputMember

        //画面上の各項目名-----------------
        //姓（漢字）
        val editFamilyName = mBinding_rescue.editTextFamilyName
        //名（漢字）
        val editGivenName = mBinding_rescue.editTextGivenName
        //姓（カナ）
        val editFamilyNameKana = mBinding_rescue.editTextFamilyNameKana
        //名（カナ）
        val editGivenNameKana = mBinding_rescue.editTextGivenNameKana
        //電話番号(必須)
        val phonenumber = mBinding_rescue.phonenumber
        //車名(必須)
        val carName  = mBinding_rescue.carName
        //メーカー名(必須)
        val carBrand = mBinding_rescue.carBrand
        //その他車名
        val carNameOther = mBinding_rescue.carNameOther
        //色
        val carColor = mBinding_rescue.carColor
        //ナンバープレート
        val carNumberplate = mBinding_rescue.carNumberplate
        //車両重量
        val carWeight = mBinding_rescue.carWeight
        //バイク名(必須)
        val bikeName = mBinding_rescue.bikeName
        //自転車/その他車名
        val carBikeName = mBinding_rescue.carBikeName
        //ナンバープレート（バイク用）
        val bikeNumberplate = mBinding_rescue.bikeNumberplate
        //非会員ラジオボタン
        val radioButtonMemberFalse = mBinding_rescue.radioButtonMemberFalse
        //会員ラジオボタン
        val radioButtonMemberTrue = mBinding_rescue.radioButtonMemberTrue
        //---------------------

        //入会状況受け皿
        var contract:String = ""
        // If neither membership radio button is checked, contract stays an empty string rather
        // than "1" or "2".
        if (radioButtonMemberTrue.isChecked) {
            //ラジオボタン（会員）にチェックを入れた場合
            contract = "1"
        } else if (radioButtonMemberFalse.isChecked) {
            //ラジオボタン（非会員）をチェックした場合
           contract = "2"
        }
        AppLog.d("入会：" + contract)
        //会員番号
        val memberNumber = inputMember.inputEditText.text.toString()
        AppLog.d("会員番号：" + memberNumber)
        //会員カード所持フラグ
        var cardHasFlag:String
        // Any non-empty member number, even whitespace only, sets the card flag to "1". Only an
        // empty field gives "2".
        if(inputMember.inputEditText.text.toString() != ""){
            //フラグ（会員カード所持：あり）
            AppLog.d("会員証所持フラグ1")
            cardHasFlag = "1"
        }else{
            AppLog.d("会員証所持フラグ2")
            cardHasFlag = "2"
        }
        //姓（漢字）
        val familyName = editFamilyName.text.toString()
        //名（漢字）
        val givenName = editGivenName.text.toString()
        //姓＋名（漢字）
        val nameForCorporationMember = familyName + "  " + givenName
        //姓（カナ）
        val familyKanaName = editFamilyNameKana.text.toString()
        //名（カナ）
        val givenKanaName = editGivenNameKana.text.toString()
        //姓＋名（カナ）
        val nameKanaForCorporationMember = familyKanaName + "  " + givenKanaName
        //電話番号
        val phoneNumberForCorporationMember = phonenumber.inputReqEditText.text.toString()
        // The full names above join family and given name with two spaces, so "山田" and "太郎" give
        // "山田  太郎". Two empty fields still give a two-space string, never an empty one.
        AppLog.d("姓：" + familyName)
        AppLog.d("名：" + givenName)
        AppLog.d("姓(カナ)：" + familyKanaName)
        AppLog.d("名(カナ)：" + givenKanaName)
        AppLog.d("電話番号：" + phoneNumberForCorporationMember)
        //車種
        var carKindForCorporationMember:String
        //車種作成
        if (radio1.radioButtonCarNormal.isChecked) {
            //車
            carKindForCorporationMember = getString(R.string.rescue0_5)
        } else {
            //バイク・その他
            carKindForCorporationMember = getString(R.string.rescue0_6)
        }
        // carKind is always one of the two resource strings, so every later check that compares
        // against rescue0_5 or rescue0_6 takes exactly one branch. This holds only while the two
        // strings resolve to different text.
        AppLog.d("種別：" + carKindForCorporationMember)
        //言語区分
        var langFlag: String = getString(R.string.language_division)
        //車種コード
        var carNameCodeForCorporationMember:String = ""
        //車両コード
        var vehicleCodeForCorporationMember:String = ""
        //ナンバープレート名
        var carNumberPlateForCorporationMember:String = ""
        //バイク名コード
        var bikeNameCodeForCorporationMember:String = ""
        //メーカー名
        var carMakerNameForCorporationMember:String = ""
        //メーカーコード
        var carMakerCodeForCorporationMember:String = ""
        //車名
        var carNameForCorporationMember = ""
        //バイク名
        var bikeNameForCorporationMember = ""
        //自転車/バイク／その他車名
        var carBikeNameForCorporationMember = ""

        //車名
        var em = "" //その他車名
        var cr = "" //車体色名
        var cc = "" //車体色コード
        var wt = "" //車両重量

        //ナンバープレート
        var sp = "" //地名
        var cl = "" //分類
        var df = "" //識別
        var nu = "" //一連指定番号

        //その他車名
        em = carNameOther.inputEditText.text.toString()
        // The other car name is read for every vehicle kind but is stored only when the kind is
        // car. The bike path stores an empty value instead.
        AppLog.d("otherCarName：" + em)

        //車名
        if (carName.spinneReqSpinnerr.selectedItem != null){
            // selectedItem is null when the spinner has no selection or no items, and the name
            // then stays empty. Car and bike names are both read whatever kind is selected; only
            // the matching one is stored.
            carNameForCorporationMember = carName.spinneReqSpinnerr.selectedItem.toString()
        }
        AppLog.d("carName："+ carNameForCorporationMember)

        //バイク名
        if (bikeName.spinneReqSpinnerr.selectedItem != null){
            bikeNameForCorporationMember = bikeName.spinneReqSpinnerr.selectedItem.toString()
        }
        AppLog.d("bikeName："+ bikeNameForCorporationMember)

        //法人会員・レンタカー会員以外
        if(!MypageMemberModel.isCompanyMember() && !MypageMemberModel.isRentacarMember()){
            // use closes the default Realm instance when the block ends, including when it throws.
            Realm.getDefaultInstance().use{ realm ->
                realm.executeTransaction { realm ->
                    //車種選択が車の場合
                    if (carKindForCorporationMember == getString(R.string.rescue0_5)) {

                        /**** ナンバープレート ****/

                        //ナンバープレート地名取得
                        if(MypageMemberModel.isCompanyMember()){
                            sp = carNumberplate.numSpinner.selectedItem?.toString() ?: ""
                            AppLog.d("ナンバープレート1：" + sp)
                        }

                        //ナンバープレート分類取得
                        cl = carNumberplate.numEditText1.text.toString()
                        // The plate string joins the four parts with single spaces even when a
                        // part is empty. With sp empty, cl "500", df "あ" and nu "1234", it becomes
                        // " 500 あ 1234" with a leading space.
                        AppLog.d("ナンバープレート2：" + cl)

                        //ナンバープレート識別取得
                        df = carNumberplate.numEditText2.text.toString()
                        AppLog.d("ナンバープレート3：" + df)

                        //ナンバープレート一連指定番号取得
                        nu = carNumberplate.numEditText3.text.toString()
                        AppLog.d("ナンバープレート4：" + nu)

                        //ナンバープレート名反映
                        carNumberPlateForCorporationMember =  sp + " " + cl + " " + df + " " + nu


                    } else if (carKindForCorporationMember == getString(R.string.rescue0_6)){
                        //車種選択がバイク・その他の場合

                        //ナンバープレート地名取得
                        if(MypageMemberModel.isCompanyMember()){
                            sp = bikeNumberplate.numSpinner.selectedItem?.toString() ?: ""
                            AppLog.d("ナンバープレート1：" + sp)
                        }

                        //ナンバープレート分類取得
                        cl = bikeNumberplate.numEditText1.text.toString()
                        AppLog.d("ナンバープレート2：" + cl)

                        //ナンバープレート識別取得
                        df = bikeNumberplate.numEditText2.text.toString()
                        AppLog.d("ナンバープレート3：" + df)

                        //ナンバープレート一連指定番号取得
                        nu = bikeNumberplate.numEditText3.text.toString()
                        AppLog.d("ナンバープレート4：" + nu)

                        //ナンバープレート名反映
                        carNumberPlateForCorporationMember =  sp + " " + cl + " " + df + " " + nu

                        //自転車/バイク／その他車名取得
                        carBikeNameForCorporationMember = carBikeName.inputEditText.text.toString()
                        AppLog.d("carBikeName：" + carBikeNameForCorporationMember)
                    }
                }
            }
        //法人会員・レンタカー会員で車の場合
        }else if(carKindForCorporationMember == getString(R.string.rescue0_5)){

            //ナンバープレート地名取得
            if(MypageMemberModel.isCompanyMember()){
                // sp is read only for company members, so for rental car members it stays empty.
                // Their plate parts are blanked before saving anyway.
                sp = carNumberplate.numSpinner.selectedItem?.toString() ?: ""
                AppLog.d("ナンバープレート1：" + sp)
            }

            //ナンバープレート分類取得
            cl  = carNumberplate.numEditText1.text.toString()
            AppLog.d("ナンバープレート2：" + cl)


            //ナンバープレート識別取得
            df  = carNumberplate.numEditText2.text.toString()
            AppLog.d("ナンバープレート3：" + df)

            //ナンバープレート一連指定番号取得
            nu = carNumberplate.numEditText3.text.toString()
            AppLog.d("ナンバープレート4：" + nu)

            //ナンバープレート名反映
            carNumberPlateForCorporationMember =  sp + " " + cl + " " + df + " " + nu


        //法人会員・レンタカー会員でバイク・その他の場合
        }else if(carKindForCorporationMember == getString(R.string.rescue0_6)){

            //ナンバープレート地名取得
            if(MypageMemberModel.isCompanyMember()){
                sp = bikeNumberplate.numSpinner.selectedItem?.toString() ?: ""
                AppLog.d("ナンバープレート1：" + sp)
            }

            //ナンバープレート分類取得
            cl = bikeNumberplate.numEditText1.text.toString()
            AppLog.d("ナンバープレート2：" + cl)

            //ナンバープレート識別取得
            df = bikeNumberplate.numEditText2.text.toString()
            AppLog.d("ナンバープレート3：" + df)

            //ナンバープレート一連指定番号取得
            nu = bikeNumberplate.numEditText3.text.toString()
            AppLog.d("ナンバープレート4：" + nu)

            //ナンバープレート名反映
            carNumberPlateForCorporationMember =  sp + " " + cl + " " + df + " " + nu


            //自転車/バイク／その他車名取得
            carBikeNameForCorporationMember = carBikeName.inputEditText.text.toString()
            AppLog.d("carBikeName：" + carBikeNameForCorporationMember)
        }

        //ログイン済かの判定
        if(checkLogin()){
            // Logged-in users keep vehicle data in LoginUserData under key "1" rather than in
            // Realm. LinkedHashMap keeps insertion order, so the log below lists entries in the
            // order they are put.
            val carDetail = LinkedHashMap<String, String>()
            //共通項目
            carDetail.put("id", 1.toString())
            carDetail.put("carType", carKindForCorporationMember)
            // The car and bike branches put the same set of keys, blanking the other kind's
            // fields. This way the map always holds every key and no value from the other kind is
            // carried over.
            if(carKindForCorporationMember == getString(R.string.rescue0_5)){ // 車
                //カーの時は入力された値を保存
                carDetail.put("carMakerName", carMakerNameForCorporationMember)
                carDetail.put("carMakerCode", carMakerCodeForCorporationMember)
                carDetail.put("carName", carNameForCorporationMember)
                carDetail.put("carNameCode", carNameCodeForCorporationMember)
                carDetail.put("otherCarName", em)

                carDetail.put("bikeName", "")
                carDetail.put("bikeNameCode", "")
                carDetail.put("carBikeName", "")
                carDetail.put("carColorName", cr)
                carDetail.put("carColorCode", cc)
                carDetail.put("carWeight", wt)
            }
            else if(carKindForCorporationMember == getString(R.string.rescue0_6)){ // バイク
                //バイクの時は車用の項目に空の値を保存
                carDetail.put("carMakerName", "")
                carDetail.put("carMakerCode", "")
                carDetail.put("carName", "")
                carDetail.put("carNameCode", "")
                carDetail.put("otherCarName", "")

                carDetail.put("bikeName", bikeNameForCorporationMember)
                carDetail.put("bikeNameCode", bikeNameCodeForCorporationMember)
                carDetail.put("carBikeName", carBikeNameForCorporationMember)
                carDetail.put("carColorName", "")
                carDetail.put("carColorCode", "")
                carDetail.put("carWeight", "")
            }
            carDetail.put("vehicleCode", vehicleCodeForCorporationMember)

            // Rental car members get empty plate parts, but the joined carNumberPlate below is
            // still saved from sp, cl, df and nu.
            if (MypageMemberModel.isRentacarMember()) {
                //レンタカー会員の場合は空の値を保存
                carDetail.put("licencePlatePlace", "")
                carDetail.put("licencePlateClassification", "")
                carDetail.put("licencePlateDistinction", "")
                carDetail.put("licencePlateNumber", "")
            }
            else {
                //それ以外は入力された値を保存
                carDetail.put("licencePlatePlace", sp)
                carDetail.put("licencePlateClassification", cl)
                carDetail.put("licencePlateDistinction", df)
                carDetail.put("licencePlateNumber", nu)
            }
            carDetail.put("carNumberPlate", carNumberPlateForCorporationMember)

            carDetail.put("nameForCorporationMember", nameForCorporationMember)
            carDetail.put("nameKanaForCorporationMember", nameKanaForCorporationMember)

            // LoginUserDataに車両登録情報をマップ保存
            LoginUserData.setCarData("1", carDetail)


            AppLog.d("LoginUserDataに車両登録情報をマップ保存::carDetail:" + carDetail)
            //ログイン済の場合LoginUserDataを更新
        } else {
            //未ログインの場合Realmを更新
            Realm.getDefaultInstance().use { realm ->
                //救援依頼者情報取得
                val clientDataModel = realm.where(
                    ClientDataModel::class.java
                ).findFirst()
                //車両登録情報取得
                val clientDataCarModel = realm.where(
                    ClientDataCarModel::class.java
                ).findFirst()
                // findFirst() returns null when no row exists. Every write below then goes through
                // ?. and is skipped, so this path only updates existing ClientDataModel and
                // ClientDataCarModel rows and never creates one.
                AppLog.d("救援依頼者情報：" + clientDataModel)
                AppLog.d("車両登録情報：" + clientDataCarModel)
                // Both objects were fetched from this same Realm instance, and Realm only allows
                // managed objects to be changed inside a write transaction on their own instance,
                // so the reads above must stay inside this use block.
                realm.executeTransaction { realm ->

                    //依頼者情報更新
                    clientDataModel?.contract = contract
                    clientDataModel?.memberNumber = memberNumber
                    clientDataModel?.cardHasFlag = cardHasFlag
                    clientDataModel?.nameForCorporationMember = nameForCorporationMember
                    clientDataModel?.nameKanaForCorporationMember = nameKanaForCorporationMember
                    clientDataModel?.phoneNumberForCorporationMember = phoneNumberForCorporationMember
                    //車両情報更新
                    clientDataCarModel?.carKindForCorporationMember = carKindForCorporationMember

                    //車カーの時は入力された値を保存
                    if(carKindForCorporationMember == getString(R.string.rescue0_5)){
                        clientDataCarModel?.carMakerNameForCorporationMember = carMakerNameForCorporationMember
                        clientDataCarModel?.carMakerCodeForCorporationMember = carMakerCodeForCorporationMember
                        clientDataCarModel?.carNameForCorporationMember = carNameForCorporationMember
                        clientDataCarModel?.carNameCodeForCorporationMember = carNameCodeForCorporationMember
                        clientDataCarModel?.otherCarName = em

                        clientDataCarModel?.bikeNameForCorporationMember = ""
                        clientDataCarModel?.bikeNameCodeForCorporationMember = ""
                        clientDataCarModel?.carBikeName = ""
                        clientDataCarModel?.carColorName = cr
                        clientDataCarModel?.carColorCode = cc
                        clientDataCarModel?.carWeight = wt
                    }
                    //バイクの時は車用の項目に空の値を保存
                    else if(carKindForCorporationMember == getString(R.string.rescue0_6)){
                        clientDataCarModel?.carMakerNameForCorporationMember = ""
                        clientDataCarModel?.carMakerCodeForCorporationMember = ""
                        clientDataCarModel?.carNameForCorporationMember = ""
                        clientDataCarModel?.carNameCodeForCorporationMember = ""
                        clientDataCarModel?.otherCarName = ""

                        clientDataCarModel?.bikeNameForCorporationMember = bikeNameForCorporationMember
                        clientDataCarModel?.bikeNameCodeForCorporationMember = bikeNameCodeForCorporationMember
                        clientDataCarModel?.carBikeName = carBikeNameForCorporationMember
                        clientDataCarModel?.carColorName =  ""
                        clientDataCarModel?.carColorCode = ""
                        clientDataCarModel?.carWeight = ""
                    }
                    clientDataCarModel?.vehicleCodeForCorporationMember = vehicleCodeForCorporationMember
                    //レンタカー会員の場合は空の値を保存
                    if (MypageMemberModel.isRentacarMember()) {
                        // Same rule as the logged-in path: rental car members keep empty plate
                        // parts.
                        clientDataCarModel?.licencePlatePlace = ""
                        clientDataCarModel?.licencePlateClassification = ""
                        clientDataCarModel?.licencePlateDistinction = ""
                        clientDataCarModel?.licencePlateNumber = ""
                    }
                    //それ以外は入力された値を保存
                    else {
                        clientDataCarModel?.licencePlatePlace = sp
                        clientDataCarModel?.licencePlateClassification = cl
                        clientDataCarModel?.licencePlateDistinction = df
                        clientDataCarModel?.licencePlateNumber = nu
                    }
                    // The joined plate is saved for every member type, including rental car
                    // members whose separate plate fields were blanked above.
                    clientDataCarModel?.carNumberPlateForCorporationMember = carNumberPlateForCorporationMember
                }
            }
        }
        AppLog.d("setClientData: 確認ボタン")
    }
}
