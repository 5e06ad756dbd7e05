package jp.or.tormetra.rescue.activity

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import java.util.regex.Pattern
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.databinding.ActivityRescueClientDataInputBinding
import jp.or.tormetra.util.ValidationUtil

class ClientDataInputActivity : RescueBaseActivity(), ShowToolBarButton {

    private lateinit var mBinding_rescue : ActivityRescueClientDataInputBinding

    /**　入力チェック */
    private fun checkValidation() : Boolean {
        // Every check runs without an early return, so each field's frame and alert are refreshed
        // on every call; any single failure leaves this false.
        var isValid : Boolean = true

        // The pattern allows only characters in U+30A0–U+30FF (the katakana block). Because it is
        // anchored and uses "*", find() accepts the whole text or nothing, and an empty string
        // matches, so the kana checks below also test for empty text.
        val pattern : Pattern = Pattern.compile("^[\\u30A0-\\u30FF]*$")
        if (mBinding_rescue.editTextFamilyName.text.toString() == "") {
            mBinding_rescue.editTextFamilyName.background = (this.getDrawable(R.drawable.shape_alert_radius_frame))
            isValid = false
        } else {
            mBinding_rescue.editTextFamilyName.background = (this.getDrawable(R.drawable.shape_gray_radius_frame))
        }
        if (mBinding_rescue.editTextGivenName.text.toString() == "") {
            mBinding_rescue.editTextGivenName.background = (this.getDrawable(R.drawable.shape_alert_radius_frame))
            isValid = false
        } else {
            mBinding_rescue.editTextGivenName.background = (this.getDrawable(R.drawable.shape_gray_radius_frame))
        }
        // The incorrect-name alert shows when either name field is empty. The length check below
        // may hide it again, so it must stay after this block.
        if (mBinding_rescue.editTextFamilyName.text.isNotEmpty() && mBinding_rescue.editTextGivenName.text.isNotEmpty()) {
            mBinding_rescue.textAlertIncorrectName.visibility = (View.GONE)
        } else {
            mBinding_rescue.textAlertIncorrectName.visibility = (View.VISIBLE)
        }

        // The limit applies to the two names together. For example, with a limit of 20, 12 + 9 =
        // 21 fails even though each part alone is short.
        if (mBinding_rescue.editTextFamilyName.text.length + mBinding_rescue.editTextGivenName.text.length <= resources.getInteger(R.integer.name_max_length)) {
            // 名前の文字数は制限値以上にならない
            mBinding_rescue.textAlertLimitName.visibility = (View.GONE)
        } else {
            mBinding_rescue.textAlertLimitName.visibility = (View.VISIBLE)
            // Over the limit, only the length alert shows and both fields get the alert frame.
            // This overrides the visibility set just above.
            mBinding_rescue.textAlertIncorrectName.visibility = (View.GONE)
            mBinding_rescue.editTextFamilyName.background = (this.getDrawable(R.drawable.shape_alert_radius_frame))
            mBinding_rescue.editTextGivenName.background = (this.getDrawable(R.drawable.shape_alert_radius_frame))
            isValid = false
        }

        // An empty field passes the pattern, so it is rejected here explicitly.
        if (mBinding_rescue.editTextFamilyNameKana.text.toString() == "" || !pattern.matcher(mBinding_rescue.editTextFamilyNameKana.text).find()) {
            mBinding_rescue.editTextFamilyNameKana.background = (this.getDrawable(R.drawable.shape_alert_radius_frame))
            isValid = false
        } else {
            mBinding_rescue.editTextFamilyNameKana.background = (this.getDrawable(R.drawable.shape_gray_radius_frame))
        }
        if (mBinding_rescue.editTextGivenNameKana.text.toString() == "" || !pattern.matcher(mBinding_rescue.editTextGivenNameKana.text).find()) {
            mBinding_rescue.editTextGivenNameKana.background = (this.getDrawable(R.drawable.shape_alert_radius_frame))
            isValid = false
        } else {
            mBinding_rescue.editTextGivenNameKana.background = (this.getDrawable(R.drawable.shape_gray_radius_frame))
        }
        // セイ・メイの入力チェック
        if (mBinding_rescue.editTextFamilyNameKana.text.isNotEmpty() && mBinding_rescue.editTextGivenNameKana.text.isNotEmpty() && pattern.matcher(mBinding_rescue.editTextFamilyNameKana.text).find() && pattern.matcher(mBinding_rescue.editTextGivenNameKana.text).find()) {
            mBinding_rescue.textAlertIncorrectKana.visibility = (View.GONE)
        } else {
            mBinding_rescue.textAlertIncorrectKana.visibility = (View.VISIBLE)
        }

        // セイ・メイの文字数制限チェック
        if (mBinding_rescue.editTextFamilyNameKana.text.length + mBinding_rescue.editTextGivenNameKana.text.length <= resources.getInteger(R.integer.name_max_length)) {
            // セイ・メイの文字数は制限値以上にならない
            mBinding_rescue.textAlertLimitKana.visibility = (View.GONE)
        } else {
            // Same ordering as the name fields: exceeding the combined limit replaces the
            // incorrect-kana alert.
            mBinding_rescue.textAlertLimitKana.visibility = (View.VISIBLE)
            // 文字数超過時は「ふりがなが正しくありません」を表示させない
            mBinding_rescue.textAlertIncorrectKana.visibility = (View.GONE)
            mBinding_rescue.editTextFamilyNameKana.background = (this.getDrawable(R.drawable.shape_alert_radius_frame))
            mBinding_rescue.editTextGivenNameKana.background = (this.getDrawable(R.drawable.shape_alert_radius_frame))
            isValid = false
        }

        // 連絡先電話番号の入力チェック
        if (mBinding_rescue.phonenumber.inputReqEditText.text.toString() == "") {
            // The same alert text covers both an empty number and a malformed one.
            mBinding_rescue.textAlertPhonenumber.visibility = (View.VISIBLE)
            mBinding_rescue.phonenumber.inputReqEditText.background = (this.getDrawable(R.drawable.shape_alert_radius_frame))
            isValid = false
        } else {
            // 入力チェック
            val regex = "^\\d{10,11}$".toRegex()
            // Accepts exactly 10 or 11 ASCII digits with nothing else. For example, "0312345678"
            // passes, but "03-1234-5678" and a 9-digit number fail.
            if (regex.matches(mBinding_rescue.phonenumber.inputReqEditText.text)) {
                mBinding_rescue.textAlertPhonenumber.visibility = (View.GONE)
                // 枠線をグレーへ戻す
                mBinding_rescue.phonenumber.inputReqEditText.background = (this.getDrawable(R.drawable.shape_gray_radius_frame))
            } else {
                mBinding_rescue.textAlertPhonenumber.visibility = (View.VISIBLE)
                mBinding_rescue.phonenumber.inputReqEditText.background = (this.getDrawable(R.drawable.shape_alert_radius_frame))
                isValid = false
            }
        }

        // For company or rental-car members, everything below is skipped, including the
        // membership, plate, car name and vehicle type checks.
        if (!MypageMemberModel.isCompanyMember() && !MypageMemberModel.isRentacarMember()) {
            // 企業・レンタカーはチェックしない

            if (mBinding_rescue.radioButtonMemberFalse.isChecked) {
                // JAF会員が「いいえ」にチェックされたら未確認のチェックボックスを外す
                mBinding_rescue.checkBoxMemberNumberUnknown.isChecked = false
            }

            if (mBinding_rescue.radioButtonMemberTrue.isChecked && mBinding_rescue.inputMember.inputEditText.text.toString() != "") {
                // JAF会員が「はい」にチェックされたら、かつ会員番号が入力されたら、未確認のチェックボックスを外す

                mBinding_rescue.checkBoxMemberNumberUnknown.isChecked = false
            }

            // RadioGroup reports -1 when neither button is selected.
            if (mBinding_rescue.radioGroupMember.checkedRadioButtonId == -1) {
                // [現在、JAF会員ですか？]にチェックがついていない場合
                mBinding_rescue.radioButtonMemberTrue.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorAlertBackground)))
                mBinding_rescue.radioButtonMemberFalse.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorAlertBackground)))
                mBinding_rescue.textAlertCheck.visibility = (View.VISIBLE)
                isValid = false
            } else {
                mBinding_rescue.radioButtonMemberTrue.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.lightGray)))
                mBinding_rescue.radioButtonMemberFalse.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.lightGray)))
                mBinding_rescue.textAlertCheck.visibility = (View.GONE)
            }

            // 会員情報の入力チェック
            if (!validateMemberInput()) {
                isValid = false
            }

            // ナンバープレート 分類番号のチェック
            if (ValidationUtil.validateLicencePlateClassification(mBinding_rescue.carNumberplate.numEditText1.text.toString())) {
                mBinding_rescue.carNumberplate.textAlertNumEditText1.visibility = (View.GONE)
                mBinding_rescue.carNumberplate.numEditText1.background = (this.getDrawable(R.drawable.shape_gray_radius_frame))
            } else {
                mBinding_rescue.carNumberplate.textAlertNumEditText1.visibility = (View.VISIBLE)
                mBinding_rescue.carNumberplate.numEditText1.background = (this.getDrawable(R.drawable.shape_alert_radius_frame))
                isValid = false
            }

            // ナンバープレート 識別番号のチェック
            if (ValidationUtil.validateLicencePlateDistinction(mBinding_rescue.carNumberplate.numEditText2.text.toString())) {
                mBinding_rescue.carNumberplate.textAlertNumEditText2.visibility = (View.GONE)
                mBinding_rescue.carNumberplate.numEditText2.background = (this.getDrawable(R.drawable.shape_gray_radius_frame))
            } else {
                mBinding_rescue.carNumberplate.textAlertNumEditText2.visibility = (View.VISIBLE)
                mBinding_rescue.carNumberplate.numEditText2.background = (this.getDrawable(R.drawable.shape_alert_radius_frame))
                isValid = false
            }

            // ナンバープレート 番号のチェック
            if (ValidationUtil.validateLicencePlateNumber(mBinding_rescue.carNumberplate.numEditText3.text.toString(),true)) {
                mBinding_rescue.carNumberplate.textAlertNumEditText3.visibility = (View.GONE)
                mBinding_rescue.carNumberplate.numEditText3.background = (this.getDrawable(R.drawable.shape_gray_radius_frame))
            } else {
                mBinding_rescue.carNumberplate.textAlertNumEditText3.visibility = (View.VISIBLE)
                mBinding_rescue.carNumberplate.numEditText3.background = (this.getDrawable(R.drawable.shape_alert_radius_frame))
                isValid = false
            }

            // 車名・自動二輪名の文字数制限チェック
            if (mBinding_rescue.carBikeName.inputEditText.text.length <= resources.getInteger(R.integer.car_bike_name_max_length)) {
                // 車名の文字数は制限値以上にならない
                mBinding_rescue.textAlertCarBikeName.visibility = (View.GONE)
                mBinding_rescue.carBikeName.inputEditText.background = (this.getDrawable(R.drawable.shape_gray_radius_frame))
            } else {
                mBinding_rescue.textAlertCarBikeName.visibility = (View.VISIBLE)
                mBinding_rescue.carBikeName.inputEditText.background = (this.getDrawable(R.drawable.shape_alert_radius_frame))
                isValid = false
            }

            // ナンバープレート 識別番号のチェック
            if (ValidationUtil.validateLicencePlateDistinction(mBinding_rescue.bikeNumberplate.numEditText2.text.toString())) {
                mBinding_rescue.bikeNumberplate.textAlertNumEditText2.visibility = (View.GONE)
                mBinding_rescue.bikeNumberplate.numEditText2.background = (this.getDrawable(R.drawable.shape_gray_radius_frame))
            } else {
                mBinding_rescue.bikeNumberplate.textAlertNumEditText2.visibility = (View.VISIBLE)
                mBinding_rescue.bikeNumberplate.numEditText2.background = (this.getDrawable(R.drawable.shape_alert_radius_frame))
                isValid = false
            }

            // ナンバープレート 番号のチェック
            if (ValidationUtil.validateLicencePlateNumber(mBinding_rescue.bikeNumberplate.numEditText3.text.toString(),false)) {
                mBinding_rescue.bikeNumberplate.textAlertNumEditText3.visibility = (View.GONE)
                mBinding_rescue.bikeNumberplate.numEditText3.background = (this.getDrawable(R.drawable.shape_gray_radius_frame))
            } else {
                mBinding_rescue.bikeNumberplate.textAlertNumEditText3.visibility = (View.VISIBLE)
                mBinding_rescue.bikeNumberplate.numEditText3.background = (this.getDrawable(R.drawable.shape_alert_radius_frame))
                isValid = false
            }

            // 車種チェック
            when (mBinding_rescue.radio1.radioGroupCarType.checkedRadioButtonId) {
                mBinding_rescue.radio1.radioButtonCarNormal.id -> {
                    if (mBinding_rescue.carBrand.spinneReqSpinnerr.selectedItem == null) {
                        // メーカーnull
                        mBinding_rescue.carBrand.spinneReqSpinnerr.background = (this.getDrawable(R.drawable.shape_alert_radius_frame))
                        mBinding_rescue.alertCarBrand.visibility = (View.VISIBLE)
                        isValid = false
                    } else {
                        mBinding_rescue.carBrand.spinneReqSpinnerr.background = (this.getDrawable(R.drawable.shape_gray_radius_frame))
                        // INVISIBLE rather than GONE, so the alert keeps its space in the layout.
                        mBinding_rescue.alertCarBrand.visibility = (View.INVISIBLE)
                    }
                    if (mBinding_rescue.carName.spinneReqSpinnerr.selectedItem == null) {
                        // 車名null
                        mBinding_rescue.carName.spinneReqSpinnerr.background = (this.getDrawable(R.drawable.shape_alert_radius_frame))
                        // The placeholder view gets the same frame as the car name spinner, so
                        // both show the error state together.
                        mBinding_rescue.carNamePlaceholder.carNameSpinnerPlaceholder.background = (this.getDrawable(R.drawable.shape_alert_radius_frame))
                        mBinding_rescue.alertCarName.visibility = (View.VISIBLE)
                        isValid = false
                    } else {
                        mBinding_rescue.carName.spinneReqSpinnerr.background = (this.getDrawable(R.drawable.shape_gray_radius_frame))
                        mBinding_rescue.carNamePlaceholder.carNameSpinnerPlaceholder.background = (this.getDrawable(R.drawable.shape_gray_radius_frame))
                        mBinding_rescue.alertCarName.visibility = (View.INVISIBLE)
                    }
                }
                mBinding_rescue.radio1.radioButtonCarBike.id -> {
                    if (mBinding_rescue.bikeName.spinneReqSpinnerr.selectedItem == null) {
                        // 自動二輪null
                        mBinding_rescue.bikeName.spinneReqSpinnerr.background = (this.getDrawable(R.drawable.shape_alert_radius_frame))
                        mBinding_rescue.alertBikeName.visibility = (View.VISIBLE)
                        isValid = false
                    } else {
                        mBinding_rescue.bikeName.spinneReqSpinnerr.background = (this.getDrawable(R.drawable.shape_gray_radius_frame))
                        mBinding_rescue.alertBikeName.visibility = (View.INVISIBLE)
                    }
                }
                else -> {
                    // 車種未選択
                    isValid = false
                }
            }
        }

        return isValid
    }

}
