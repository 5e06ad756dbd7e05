package jp.or.tormetra.rescue.activity

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.widget.TextView
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.databinding.ActivityRescueClientDataInputBinding
import jp.or.tormetra.rescue.common.LoginUserData
import jp.or.tormetra.util.EditTextUtil
import jp.or.tormetra.util.UIUtil

class ClientDataInputActivity : RescueBaseActivity(), ShowToolBarButton {

    private lateinit var mBinding_rescue: ActivityRescueClientDataInputBinding
    /**
     * Holds the last non-empty text typed in the car-name-other field, or null before any.
     */
    var selectCarNameOther: String? = null



    /** 画面固定文言設定  */
    private fun setStaticTitles() {
        val heading1 = mBinding_rescue.heading1
        val heading2 = mBinding_rescue.heading2

        val inputMember = mBinding_rescue.inputMember
        val phonenumber = mBinding_rescue.phonenumber
        val carName = mBinding_rescue.carName
        val carBrand = mBinding_rescue.carBrand
        val carNameOther = mBinding_rescue.carNameOther

        val carColor = mBinding_rescue.carColor
        val carNumberplate = mBinding_rescue.carNumberplate
        val carWeight = mBinding_rescue.carWeight
        val bikeName = mBinding_rescue.bikeName
        val carBikeName = mBinding_rescue.carBikeName
        val bikeNumberplate = mBinding_rescue.bikeNumberplate

        heading1.heading1Text.setText(R.string.rescue2_3)
        heading2.heading1Text.setText(R.string.rescue2_21)

        //会員番号項目設定
        inputMember.inputText.setText(R.string.rescue0_1)


        //電話番号
        phonenumber.inputReqText.setText(R.string.rescue2_19)


        /** 車情報  */
        // 車種
        carBrand.spinnerReqText.setText(R.string.rescue0_7)
        carName.spinnerReqText.setText(R.string.rescue0_13)
        carNameOther.inputText.text = getString(R.string.e22_car_name_other)

        carColor.spinnerText.setText(R.string.rescue0_8)

        carNumberplate.numText.setText(R.string.rescue0_10)

        carWeight.inputText.setText(R.string.rescue0_11)


        /** バイク情報  */
        bikeName.spinnerReqText.text = getString(R.string.rescue0_17)

        carBikeName.inputText.setText(R.string.rescue2_44)
        // ナンバープレート
        bikeNumberplate.numText.setText(R.string.rescue0_10)
    }

    /** ラジオボタン「会員」設定  */
    private fun setRadio_member() {
        val radioButtonMemberFalse = mBinding_rescue.radioButtonMemberFalse
        val radioButtonMemberTrue = mBinding_rescue.radioButtonMemberTrue

        val inputMember = mBinding_rescue.inputMember

        // 法人会員は常に会員ボタンをオンにする
        if (MypageMemberModel.isCompanyMember()) {
            radioButtonMemberFalse.isEnabled = false
            radioButtonMemberTrue.isChecked = true
        }

        //非会員ボタンオンになったら会員番号の入力は不可になります、会員ボタンオンにしたら会員番号の入力可能です
        radioButtonMemberFalse.setOnCheckedChangeListener { _, checked ->
            if (!checked) return@setOnCheckedChangeListener

            // The error is cleared before the field is disabled, so a message is not left on a
            // field the user can no longer edit.
            clearMemberInputError()
            EditTextUtil.setEnabled(this@ClientDataInputActivity, inputMember.inputEditText, false)
        }

        //会員ボタンオンにしたら会員番号の入力可能です
        radioButtonMemberTrue.setOnCheckedChangeListener { _, checked ->
            if (!checked) return@setOnCheckedChangeListener

            EditTextUtil.setEnabled(this@ClientDataInputActivity, inputMember.inputEditText, true)
        }
    }

    /** 会員番号に関する設定  */
    private fun setEditText_MemberNumber() {
        val inputMember = mBinding_rescue.inputMember
        // "会員番号"のため数字のみ入力可能とする
        inputMember!!.inputEditText.setHint(R.string.rescue2_8)
        inputMember.inputEditText.inputType = InputType.TYPE_CLASS_NUMBER
        inputMember.inputEditText.filters = arrayOf(InputFilter.LengthFilter(resources.getInteger
        (R.integer.member_number_max_e17)))

        // Checking only on focus loss keeps an error from appearing while the number is still
        // being typed.
        inputMember.inputEditText.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                // フォーカスが外れた時に入力チェック
                validateMemberInput()
            }
        }
    }

    /** 名前に関する設定  */
    private fun setEditText_UserName() {
        val editTextFamilyName = mBinding_rescue.editTextFamilyName
        val editTextGivenName = mBinding_rescue.editTextGivenName

        // The stored name is split on two spaces; e.g. "A  B" gives ["A", "B"]. With fewer than
        // two parts both fields stay empty, and parts after the second are ignored.
        var arr = LoginUserData.getName().split("  ")
        //姓
        if (arr.size > 1) {
            editTextFamilyName!!.setText(arr[0])
            editTextGivenName!!.setText(arr[1])
        }

        // Each name field is reformatted when it loses focus, so what stays on screen is the
        // corrected form.
        editTextFamilyName!!.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                editTextFamilyName.setText(UIUtil.getRightNameFormat(editTextFamilyName
                        .text
                        .toString()))// フォーカスが外れた時自動補正
            }
        }
        //名
        editTextGivenName!!.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                editTextGivenName.setText(UIUtil.getRightNameFormat(editTextGivenName
                        .text
                        .toString()))// フォーカスが外れた時自動補正
            }
        }
    }

    /** 名前カナに関する設定  */
    private fun setEditText_UserNameKana() {
        val editTextFamilyNameKana = mBinding_rescue.editTextFamilyNameKana
        val editTextGivenNameKana = mBinding_rescue.editTextGivenNameKana

        var arr = LoginUserData.getNameKana().split("  ")
        //姓
        if (arr.size > 1) {
            editTextFamilyNameKana!!.setText(arr[0])
            editTextGivenNameKana!!.setText(arr[1])
        }

        editTextFamilyNameKana!!.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                // フォーカスが外れた時自動補正
                editTextFamilyNameKana.setText(UIUtil.getRightNameFormat
                (editTextFamilyNameKana.text
                        .toString()))
            }
        }
        //名
        editTextGivenNameKana!!.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                // フォーカスが外れた時自動補正
                editTextGivenNameKana.setText(UIUtil.getRightNameFormat(editTextGivenNameKana
                        .text
                        .toString()))
            }
        }
    }

    /** 電話番号に関する設定  */
    private fun setEditText_PhoneNumber() {
        val phonenumber = mBinding_rescue.phonenumber

        phonenumber.inputReqEditText.setHint(R.string.sample3)
        phonenumber.inputReqEditText.inputType = InputType.TYPE_CLASS_PHONE
        phonenumber.inputReqEditText.filters = arrayOf(InputFilter.LengthFilter(resources.getInteger
        (R.integer.phone_number_max_length)))
        // Only the ten digits are accepted, so hyphens and other symbols from the phone keyboard
        // are rejected.
        phonenumber.inputReqEditText.keyListener = DigitsKeyListener.getInstance("0123456789")
        // This runs after the length filter is set, so a longer stored number is cut to the
        // maximum length.
        phonenumber.inputReqEditText.setText(LoginUserData.getPhoneNumber(), TextView.BufferType
        .EDITABLE)
    }

    /** 車種不明選択時 テキスト入力設定  */
    private fun setEditText_CarNameOther() {
        //車種不明
        val carNameOther = mBinding_rescue.carNameOther
        // The field starts disabled and takes no input until it is enabled again.
        EditTextUtil.setEnabled(this, carNameOther!!.inputEditText, false)
        carNameOther.inputEditText.filters = arrayOf(InputFilter.LengthFilter(resources.getInteger
        (R.integer.car_description_max_length)))
        carNameOther.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int)
            {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // An empty field never overwrites the value, so after the user clears the text
                // selectCarNameOther keeps the last non-empty entry.
                if (editable.toString() != "") {
                    selectCarNameOther = editable?.toString()
                }
            }
        })
    }
}
