/*
 * Confirmation screen for the phone number and linked car passed in as extras. The car travels as
 * JSON: it is parsed into the view model's observable model, serialized again for the edit screen,
 * and reparsed from that screen's result. onActivityResult refreshes the rows after either edit.
 * The setting buttons save the phone number and, for a logged-in member with a car, register the
 * car through the view model, whose listener callbacks end in E24 or an error dialog.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.ErrorCode
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.activity.E21RegisterPhoneNumberActivity
import jp.or.tormetra.digitalmembercard.common.activity.E24CompletePhoneAndCarActivity
import jp.or.tormetra.digitalmembercard.common.activity.E39CarInformationEditActivity
import jp.or.tormetra.digitalmembercard.common.model.CarModel
import jp.or.tormetra.digitalmembercard.common.model.CarRegistModel
import jp.or.tormetra.digitalmembercard.common.model.MypageError
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil
import jp.or.tormetra.digitalmembercard.common.view.setOnBackClickListener
import jp.or.tormetra.digitalmembercard.common.viewmodel.E23ConfirmPhoneAndCarVieModelListener
import jp.or.tormetra.digitalmembercard.common.viewmodel.E23ConfirmPhoneAndCarViewModel
import jp.or.tormetra.digitalmembercard.databinding.FragmentE23ConfirmPhoneAndCarBinding
import jp.or.tormetra.digitalmembercard.databinding.TemplateTableBinding
import jp.or.tormetra.digitalmembercard.databinding.TemplateTableUnderlineBinding
import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.util.DialogUtil

/**
 * E23 電話番号・連携車確認画面
 * 入力した携帯電話番号と車両を確認し、保存(車両はWebAPIで登録)してE24へ進む
 */
class E23ConfirmPhoneAndCarFragment : Fragment(), E23ConfirmPhoneAndCarVieModelListener {

    /**
     * Assigned in onCreateView; every callback and click handler reads it.
     */
    private lateinit var mBinding: FragmentE23ConfirmPhoneAndCarBinding

    /** 確認中の携帯電話番号 */
    private var phoneNumber: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_e23_confirm_phone_and_car, container, false)
        // A new view model is created for each view and registered with this fragment before the
        // car is loaded into it.
        mBinding.viewModel = E23ConfirmPhoneAndCarViewModel()
        mBinding.viewModel?.setE23ConfirmPhoneAndCarVieModelListener(this)

        // 前画面(E21/E22/E39)から電話番号と車両(JSON)を受け取る
        phoneNumber = activity?.intent?.getStringExtra("phone_number") ?: ""
        // A missing car extra sets the model to null, which hides the car rows.
        setCar(activity?.intent?.getStringExtra("car_data"))

        // initView fixes the login-dependent visibility first, then showData fills and shows the
        // rows.
        initView()
        showData()
        return mBinding.root
    }

    private fun initView() {
        mBinding.header.setOnBackClickListener {
            @Suppress("DEPRECATION")
            activity?.onBackPressed()
        }

        // 電話番号の変更(E21で入力して結果を受け取る)
        mBinding.e23PhoneBtn.button.setSafeClickListener {
            val intent = Intent(activity, E21RegisterPhoneNumberActivity::class.java)
            // return_e23 and the current number go to E21; its reply is read in onActivityResult
            // under the phone request code.
            intent.putExtra("return_e23", true)
            intent.putExtra("phone_number", phoneNumber)
            @Suppress("DEPRECATION")
            startActivityForResult(intent, REQUEST_CODE_PHONE_NUMBER_EDIT)
        }

        // 車両の変更・登録(E39で入力して結果を受け取る)
        mBinding.e23CarBtn.button.setSafeClickListener {
            val intent = Intent(activity, E39CarInformationEditActivity::class.java)
            intent.putExtra("return_e23", true)
            // The current car is serialized back to JSON so E39 starts from it; with no car, no
            // extra is sent.
            mBinding.viewModel?.model?.get()?.let { intent.putExtra("car_data", Gson().toJson(it)) }
            @Suppress("DEPRECATION")
            startActivityForResult(intent, REQUEST_CODE_CAR_DATA_EDIT)
        }

        mBinding.e23SettingBtn.tag = "「設定する」ボタン"
        mBinding.e23SettingBtn.setSafeClickListener { onClickSetting() }
        mBinding.e23NotLoginSettingBtn.tag = "「設定する」ボタン"
        mBinding.e23NotLoginSettingBtn.setSafeClickListener { onClickSetting() }

        // 車両登録はログイン会員のみ(WebAPI)、未ログイン時は電話番号のみ
        val isLogin = MypageMemberModel.isLogin()
        // When logged in, the car section, the car button and the first setting button are shown.
        // Otherwise only the other setting button appears, and it saves the phone number alone.
        mBinding.e23SettingBtn.visibility = if (isLogin) View.VISIBLE else View.GONE
        mBinding.e23NotLoginSettingBtn.visibility = if (isLogin) View.GONE else View.VISIBLE
        mBinding.e23Section2.visibility = if (isLogin) View.VISIBLE else View.GONE
        mBinding.e23CarBtn.root.visibility = if (isLogin) View.VISIBLE else View.GONE
    }

    private fun setCar(json: String?) {
        // Gson throws JsonSyntaxException on malformed JSON, so a bad extra fails here.
        mBinding.viewModel?.model?.set(json?.let { Gson().fromJson(it, CarModel::class.java) })
    }

    /**
     * 電話番号・車両の表示(車両なしの場合は車両欄を非表示、四輪と二輪で表示項目を切替)
     */
    private fun showData() {
        // The phone row is always shown, even with an empty number.
        setRow(mBinding.e23Phone, R.string.e21_number, phoneNumber)

        val car = mBinding.viewModel?.model?.get()
        // Car rows need both a car and a login; for example, a car present while logged out hides
        // layoutInfo and every car row.
        val hasCar = car != null && MypageMemberModel.isLogin()
        mBinding.layoutInfo.visibility = if (hasCar) View.VISIBLE else View.GONE
        // A null car makes isTwo false, since null never equals the TWO rawValue.
        val isTwo = car?.cartype == E39CarInformationEditFragment.CarType.TWO.rawValue
        setRow(mBinding.e23Type, R.string.rescue0_4, car?.carType, hasCar)
        // 四輪
        val isFour = hasCar && !isTwo
        setRow(mBinding.e23Maker, R.string.rescue0_7, car?.makerName, isFour)
        // The free-text name row appears only for four-wheel cars whose name equals the spinner's
        // other label.
        setRow(mBinding.e23NameOther, R.string.rescue0_22, car?.nameother, isFour && car?.name == getString(R.string.spinner_other))
        setRow(mBinding.e23Plate, R.string.rescue0_10, car?.numberPlateForFour, isFour)
        setRow(mBinding.e23Color, R.string.rescue0_8, car?.color, isFour)
        setRow(mBinding.e23Weight, R.string.rescue0_11, car?.carWeight, isFour)
        mBinding.e23Section3.visibility = if (isFour) View.VISIBLE else View.GONE
        // 二輪
        setRow(mBinding.e23BikeName, R.string.rescue0_17, car?.name, hasCar && isTwo)
        setRow(mBinding.e23CarBikeName, R.string.rescue2_44, car?.bikename, hasCar && isTwo)
        setRow(mBinding.e23BikeNumber, R.string.rescue0_10, car?.numberPlateForTwo, hasCar && isTwo)
    }

    /**
     * Both overloads do the same thing for the two row binding types: set the label, the value and
     * the visibility.
     */
    private fun setRow(row: TemplateTableBinding, label: Int, value: String?, visible: Boolean = true) {
        row.textLabel.text = getString(label)
        row.text.text = value
        row.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setRow(row: TemplateTableUnderlineBinding, label: Int, value: String?, visible: Boolean = true) {
        row.textLabel.text = getString(label)
        row.text.text = value
        row.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled edits or results without data leave the shown values unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            // A result lacking the extra resets the number to empty.
            REQUEST_CODE_PHONE_NUMBER_EDIT -> phoneNumber = data.getStringExtra("phone_number") ?: ""
            REQUEST_CODE_CAR_DATA_EDIT -> setCar(data.getStringExtra("car_data"))
        }
        // The refresh covers both fields, whichever request returned.
        showData()
    }

    /**
     * 設定する: 電話番号を保存し、車両があれば登録してからE24へ
     */
    private fun onClickSetting() {
        // The phone number is stored before registration, so it is kept even if car registration
        // fails.
        PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_PHONE_NUMBER, phoneNumber)
        val car = mBinding.viewModel?.model?.get()
        if (car != null && MypageMemberModel.isLogin()) {
            // Registration results come back through onComplete or onError.
            mBinding.viewModel?.doCarRegister(car)
        } else {
            onComplete()
        }
    }

    override fun onComplete() {
        onStopProgress()
        // This screen is not finished, so back from E24 returns here.
        startActivity(Intent(activity, E24CompletePhoneAndCarActivity::class.java))
    }

    override fun onError(errorMessage: CarRegistModel?) {
        val activity = activity ?: return
        when {
            // A null model means no response and shows the network dialog. ER000801 gets its own
            // dialog with the message text, and other codes go to the generic error dialog.
            errorMessage == null -> DialogUtil.showCommonNetworkErrorDialog(activity)
            errorMessage.errorCode == ErrorCode.ER000801.rawValue ->
                MypageError.showER000801ErrorDialog(activity, errorMessage.errorMessage.toString())
            else -> MypageError.showErrorDialog(activity, errorMessage)
        }
    }

    override fun onStartProgress() {
        mBinding.progress.startProgress()
    }

    override fun onStopProgress() {
        mBinding.progress.stopProgress()
    }
}
