package jp.or.tormetra.rescue.activity

import android.content.res.ColorStateList
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.databinding.ActivityRescueClientDataInputBinding
import jp.or.tormetra.util.EditTextUtil

class ClientDataInputActivity : RescueBaseActivity(), ShowToolBarButton {

    /** RescueActivityのデータバインディング */
    private lateinit var mBinding_rescue: ActivityRescueClientDataInputBinding

    public override var showCloseButtonFlag: Boolean = false
    override val showBackButtonFlag: Boolean = false
    override val showPhoneButtonFlag: Boolean = false

    /**
    // 正会員欄の入力チェックメソッド
    */
    private fun validateMemberInput(): Boolean {
        val memberInput = mBinding_rescue.inputMember
        val radioButtonMemberTrue: Boolean = mBinding_rescue.radioButtonMemberTrue.isChecked
        val radioButtonMemberFalse: Boolean = mBinding_rescue.radioButtonMemberFalse.isChecked
        val memberEditValue = mBinding_rescue.inputMember.inputEditText.text.toString()
        val memberCheckBox = mBinding_rescue.checkBoxMemberNumberUnknown

        //正会員がある場合の処理
        return if (radioButtonMemberTrue) {
            //会員番号が指定桁数ない時はエラー表示
            if (memberCheckBox.isChecked) {
                // The unknown-number box is checked first, so it passes whatever the field holds,
                // even empty text.
                clearMemberInputError()
                return true
            } else if (memberEditValue.length == 12) {
                clearMemberInputError()
                true
            } else {
                showMemberInputError()
                false
            }
        } else {
            // 無い場合はエラー解除して入力無効化
            if (radioButtonMemberFalse) {
                // Validation itself disables the field when "no" is chosen, and nothing here
                // enables it again. With neither button chosen, the check passes and leaves the
                // field alone.
                clearMemberInputError()
                EditTextUtil.setEnabled(this, memberInput.inputEditText, false)
            }
            //どちらも選択されていない場合はチェック済
            true
        }
    }

    /**
     * 正会員欄のエラー表示メソッド
     */
    private fun showMemberInputError() {
        val memberInput = mBinding_rescue.inputMember
        val memberCheckBox = mBinding_rescue.checkBoxMemberNumberUnknown
        val alertText = mBinding_rescue.textAlertInputMember
        memberInput.inputEditText.background = AppCompatResources.getDrawable(this, R.drawable.shape_alert_radius_frame)
        memberCheckBox.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorAlertBackground))
        alertText.visibility = View.VISIBLE
    }

    /**
     * 正会員欄のエラー解除メソッド
     */
    private fun clearMemberInputError() {
        val memberInput = mBinding_rescue.inputMember
        val memberCheckBox = mBinding_rescue.checkBoxMemberNumberUnknown
        val alertText = mBinding_rescue.textAlertInputMember
        // Undoes showMemberInputError, so keep the frame drawable, checkbox tint and alert
        // visibility in step with it.
        memberInput.inputEditText.background = AppCompatResources.getDrawable(this, R.drawable.shape_gray_radius_frame)
        memberCheckBox.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.lightGray))
        alertText.visibility = View.GONE
    }

}
