package jp.or.tormetra.rescue.activity

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import io.realm.Realm
import jp.or.tormetra.digitalmembercard.MembersType
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.CarType
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.common.view.ButtonTextSize
import jp.or.tormetra.digitalmembercard.common.view.CommonButtonColorType
import jp.or.tormetra.digitalmembercard.databinding.ActivityRescueClientDataInputBinding
import jp.or.tormetra.rescue.Model.CarColorModel
import jp.or.tormetra.rescue.Model.CarMakerModel
import jp.or.tormetra.rescue.Model.CarNameModel
import jp.or.tormetra.rescue.Model.CarNumberPlaceModel
import jp.or.tormetra.rescue.common.LoginUserData

class ClientDataInputActivity : RescueBaseActivity(), ShowToolBarButton {

    private lateinit var mBinding_rescue: ActivityRescueClientDataInputBinding

    private fun setButton_confirm() {
        val phoneNumber = mBinding_rescue.phonenumber
        val scrollView = mBinding_rescue.scrollView
        val textAlert = mBinding_rescue.textAlert
        val button = mBinding_rescue.bottomButtonLayout
        button.configureButton(
            getString(R.string.rescue0_99),
            CommonButtonColorType.BLUE,
            "\u300c確認」ボタン",
            null, ButtonTextSize.LARGE
        ) {
            // Client data is saved and the phone number stored only after validation passes,
            // before moving to the confirm page.
            val validation = checkValidation()
            if (validation){
                setClientData()
                textAlert.visibility = View.GONE
                LoginUserData.setPhoneNumber(phoneNumber.inputReqEditText.text.toString())
                changePage(this, ClientDataConfirmActivity::class.java)
            }
            else {
                textAlert.visibility = View.VISIBLE
                // On failure the alert is shown and the form scrolls back to the top.
                scrollView.fullScroll(ScrollView.FOCUS_UP)
            }
        }
    }

    private fun setEditText_NumberPlate(){
        val carNumberPlate = mBinding_rescue.carNumberplate
        val bikeNumberPlate = mBinding_rescue.bikeNumberplate
        // 登録ナンバー hint 設定
        carNumberPlate.numEditText1.setHint(R.string.rescue2_30)
        carNumberPlate.numEditText2.setHint(R.string.rescue2_31)
        carNumberPlate.numEditText3.setHint(R.string.rescue2_32)
        bikeNumberPlate.numEditText2.setHint(R.string.rescue2_31)
        bikeNumberPlate.numEditText3.setHint(R.string.rescue2_32)
        // The bike plate has no first field, so only fields 2 and 3 get hints and field 1 is
        // hidden.
        bikeNumberPlate.numEditText1.visibility = View.GONE
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The keyboard helper sees every touch first; the super call must stay so child views
        // still get the event.
        getKeyboardHelper().onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    private fun setupPhoneNumberAttentionText() {
        val markAttention = mBinding_rescue.textView13
        val textSpannableAttention = SpannableStringBuilder()
        textSpannableAttention.append(getString(R.string.rescue2_20_1))

        // start is taken before the append, so the span covers only the new segment. For example,
        // a 10-char part 1 and a 6-char part 2 give a bold range of 10..16.
        var start = textSpannableAttention.length
        textSpannableAttention.append(getString(R.string.rescue2_20_2))
        // EXCLUSIVE_EXCLUSIVE keeps text appended later at either edge from turning bold.
        textSpannableAttention.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            textSpannableAttention.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textSpannableAttention.append(getString(R.string.rescue2_20_3))

        start = textSpannableAttention.length
        textSpannableAttention.append(getString(R.string.rescue2_20_4))

        textSpannableAttention.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            textSpannableAttention.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textSpannableAttention.append(getString(R.string.rescue2_20_5))
         markAttention.setText(textSpannableAttention)
    }

    private fun setTitleForMember(){
        val mReg1 = mBinding_rescue.textView6
        val mReg2 = mBinding_rescue.textView11
        val mTitle = mBinding_rescue.JAFtitle

        // memberType() is a string, so it is compared with rawValue's string form. Both branches
        // set the same title; only rental members also get the two relabelled texts.
        if(MypageMemberModel.memberType() == MembersType.RENTACAR.rawValue.toString()){
            mTitle.setText(R.string.rescue3_18)
            mReg1.setText(R.string.rescue0_20)
            mReg2.setText(R.string.rescue0_21)
        }else{
            mTitle.setText(R.string.rescue3_18)
        }
    }

    private fun disableView(view: View, text: String? = null) {
        // Views of any other type are left untouched.
        if (view is Spinner || view is EditText || view is LinearLayout) {
            view.isEnabled = false
            view.isFocusable = false
            view.isClickable = false

            view.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(view.context, R.color.darkGray))

            if (view is EditText) {
                // A null or blank text keeps whatever the EditText already shows.
                if (!text.isNullOrBlank()) {
                    view.setText(text, TextView.BufferType.NORMAL)
                }
            }
        }
    }

    // スピナー
    private fun setSpinner(){
        val input1 = mBinding_rescue.radio1
        val carName2 =  mBinding_rescue.carName
        val carName = mBinding_rescue.carNamePlaceholder
        val carCompany = mBinding_rescue.carBrand
        val carType = mBinding_rescue.carNameOther
        val carColor = mBinding_rescue.carColor
        val carReg = mBinding_rescue.carNumberplate

        val bikeName2 = mBinding_rescue.bikeName
        val carRegBike = mBinding_rescue.bikeNumberplate
        val lang = getString(R.string.language_division)

        //１：軽自動車、普通自動車(特種自動車を除く・小型特殊自動車)の場合
            //１．メーカー
            //２．メーカーにより車種リストが違う
        input1.radioButtonCarNormal.setOnClickListener {
            selectCarType(CarType.FOUR_WHEELS)

            // The Realm instance is closed when this block returns, so the item listener below
            // must not use realm; it captures only the plain name-to-code map and lang. Each click
            // re-queries and refills the spinners and replaces the listener.
            Realm.getDefaultInstance().use { realm ->
                fun carMaker() {
                    val nameList = arrayListOf<String>()
                    //メーカー取得
                    val model = realm.where(CarMakerModel::class.java).findAll()
                    // Only makers in the current language fill the spinner, while the code map
                    // below is built from every maker row in `model`.
                    val choice=realm.where(CarMakerModel::class.java).
                                equalTo("languageDivision",lang).findAll()
                    for(index  in choice){
                        nameList.add(index.carMakerName)
                    }
                    spinnerSave(carCompany.spinneReqSpinnerr,nameList)

                    // メーカー名 → メーカーコード
                    val makerCodeMap = model.toTypedArray().associateByTo(
                        LinkedHashMap(), { it.carMakerName }, { it.carMakerCode }
                    )

                    //メーカーの処理
                    carCompany.spinneReqSpinnerr.onItemSelectedListener = object :
                        AdapterView.OnItemSelectedListener {
                        // The selected name is looked up in a map keyed by maker name across all
                        // languages; if two rows share a name, the later row's code wins.
                        override fun onItemSelected(
                            parent: AdapterView<*>, view: View?, position: Int, id: Long
                        ) {
                            // メーカー選択中の値をもとに
                            //車種スピナーの処理
                            carCompanyDivision(
                                parent.selectedItem.toString(),
                                makerCodeMap, carName2, carName, carType, lang
                            )

                        }

                        // Nothing to reset when the selection clears, so this stays empty.
                        override fun onNothingSelected(parent: AdapterView<*>) {
                        }
                    }
                }
                carMaker()
                //色取得
                fun carColor(){
                    val nameList = arrayListOf<String>()
                    val modelColor=realm.where(CarColorModel::class.java).
                                equalTo("languageDivision",lang).findAll()
                    for(index  in modelColor){
                        nameList.add(index.carColorName)
                    }

                    spinnerSave(carColor.spinneSpinnerr,nameList)
                }
                carColor()

                //登録地名取得
                fun carReg() {
                    val nameList = arrayListOf<String>()
                    val modelReg=realm.where(CarNumberPlaceModel::class.java).
                                equalTo("languageDivision",lang).findAll()
                    for(index  in modelReg){
                        nameList.add(index.carNumberPlaceName)
                    }

                    spinnerSave(carReg.numSpinner,nameList)
                }
                carReg()
            }
        }

        //２：又は２輪の場合 車名
        input1.radioButtonCarBike.setOnClickListener {
            selectCarType(CarType.TWO_WHEELS)

            Realm.getDefaultInstance().use { realm ->
                fun setCarBike(){
                    val choiceBike = realm.where(CarNameModel::class.java).
                                equalTo("languageDivision",lang).
                                equalTo("twoWheelsFlg","1").
                                findAll()
                    val nameList = arrayListOf<String>()

                    for(index  in choiceBike){
                        nameList.add(index.carName)
                    }
                    spinnerSave(bikeName2.spinneReqSpinnerr,nameList)
                }
                setCarBike()

                //登録地名取得
                fun carReg() {
                    val nameList = arrayListOf<String>()
                    val modelReg=realm.where(CarNumberPlaceModel::class.java).
                    equalTo("languageDivision",lang).findAll()
                    for(index  in modelReg){
                        nameList.add(index.carNumberPlaceName)
                    }

                    spinnerSave(carRegBike.numSpinner,nameList)
                }
                carReg()
            }
        }
    }

}
