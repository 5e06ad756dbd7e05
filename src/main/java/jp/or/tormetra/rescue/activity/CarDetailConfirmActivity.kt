/*
 * Shows the stored client vehicle, read through RescueUtil.getClientCar, as either a car or a bike
 * depending on RescueUtil.isCarType4, and offers edit and delete buttons. initLayout is the
 * rebuild routine. It reloads clientCar, then fills labels, values, buttons and row visibility in
 * that order. It runs again whenever the edit screen returns with request code 999. The edit
 * button records the vehicle id under PreferenceRescueKey.SELECT_CAR_ID before opening
 * CarDetailEditActivity. Deletion reads that same key, asks for confirmation, checks connectivity,
 * then calls CarDeleteModel.doCarDelete and finishes the screen on completion.
 */
package jp.or.tormetra.rescue.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import io.realm.Realm
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.ErrorCode
import jp.or.tormetra.digitalmembercard.common.MypageAPIErrorInterface
import jp.or.tormetra.digitalmembercard.common.model.CarDeleteModel
import jp.or.tormetra.digitalmembercard.common.model.CarModel
import jp.or.tormetra.digitalmembercard.common.model.MypageError
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor
import jp.or.tormetra.digitalmembercard.databinding.ActivityRescueCarDetailConfirmBinding
import jp.or.tormetra.rescue.Model.ClientDataCarModel
import jp.or.tormetra.rescue.common.PreferenceRescueKey
import jp.or.tormetra.rescue.common.PreferencesRescueUtil
import jp.or.tormetra.rescue.common.RescueUtil
import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.util.AnalyticsUtil

/**
 * Holds the same value as the literal request code 999 passed by setButton_editCar and checked in
 * onActivityResult.
 */
const val CAREDIT_RESULT_CODE = 999

class CarDetailConfirmActivity : RescueBaseActivity(),ShowToolBarButton {

    /**
     * Assigned only in initBinding, so every view method must run after it.
     */
    private lateinit var mBinding_rescue: ActivityRescueCarDetailConfirmBinding
    /**
     * Set by initData at the start of initLayout. isCarType4 and setCarInfo both read it, so
     * neither may run before initData.
     */
    private lateinit var clientCar: ClientDataCarModel
    override val showBackButtonFlag = true
    override var showCloseButtonFlag: Boolean = false
    override var showPhoneButtonFlag: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        // mBinding_rescue is assigned here, and initView's call to initLayout writes into its
        // rows, so this call must come first.
        initBinding()
        setHeader()
        initView()
        // Sends the screen name once per creation. A rebuild after editing does not send it again.
        measure_screen()
    }

    private fun initBinding() {
        setContentView(mBinding_templateBack.root)
        mBinding_rescue = ActivityRescueCarDetailConfirmBinding.inflate(layoutInflater)
        val frameLayout: RelativeLayout = mBinding_templateBack.mainContents
        frameLayout.addView(mBinding_rescue.root)
    }

    private fun initData() {
        // Re-read on every initLayout run, so returning from the edit screen shows the vehicle as
        // it is now stored.
        clientCar = RescueUtil.getClientCar(this@CarDetailConfirmActivity)
    }

    private fun setHeader() {
        val title = getString(R.string.rescue4_1)
        mBinding_templateBack.toolbarBack.toolbarBackText.text = title
    }

    private fun initView() {
        val toolbartoolbarBack = mBinding_templateBack.toolbarBack
        // The toolbar shows only the back button, because the close and phone flags are false.
        initToolBar(toolbartoolbarBack, showBackButtonFlag, showCloseButtonFlag, showPhoneButtonFlag)
        this.initLayout()
    }

    private fun measure_screen() {
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_4.rawValue)
    }

    /**
     * True shows the car rows and hides the bike rows in setVisibility; false does the reverse.
     */
    protected val isCarType4: Boolean
        get() = RescueUtil.isCarType4(this@CarDetailConfirmActivity, clientCar.carType)

    fun initLayout() {
        initData()
        setStaticTitles()
        setCarInfo(clientCar)
        this.setButtons()
        this.setVisibility()
    }

    /**
     * Sets only the row labels; setCarInfo fills the values. The car and bike plate rows share the
     * rescue0_10 label.
     */
    private fun setStaticTitles() {
        val include_bikeName = mBinding_rescue.carBikeName
        val include_carColor = mBinding_rescue.carColor
        val include_carBrand = mBinding_rescue.carBrand
        val include_cartype = mBinding_rescue.cartype
        val include_carWeight = mBinding_rescue.carWeight
        val include_carName = mBinding_rescue.carName
        val include_carNameOther = mBinding_rescue.carNameOther
        val include_carNumberplate = mBinding_rescue.carNumberplate
        val include_bike_name = mBinding_rescue.bikeName
        val include_bike_number = mBinding_rescue.bikeNumberplate

        // 自動車の情報を組み立てて表示する
        include_cartype.textLabel.text = getString(R.string.rescue0_4)
        include_carBrand.textLabel.text = getString(R.string.rescue0_7)
        include_carName.textLabel.text = getString(R.string.rescue0_13)
        include_carNameOther.textLabel.text = getString(R.string.rescue0_22)
        include_carColor.textLabel.text = getString(R.string.rescue0_8)
        include_carNumberplate.textLabel.text = getString(R.string.rescue0_10)
        include_carWeight.textLabel.text = getString(R.string.rescue0_11)
        // バイクの情報を表示する
        include_bike_name.textLabel.text = getString(R.string.rescue0_17)
        include_bikeName.textLabel.text = getString(R.string.rescue2_44)
        include_bike_number.textLabel.text = getString(R.string.rescue0_10)
    }

    /**
     * Logged-in users take the id from the saved CarModel preference, or -1 when it is absent.
     * Guests take the id of the first ClientDataCarModel in Realm, or 0 when there is no row. The
     * Realm instance is closed by use once the id is read.
     */
    private val carId: Int
        private get() {
            return if (checkLogin()) {
                CarModel.loadPreference().id?.toInt()
                    ?: -1
            } else {
                Realm.getDefaultInstance().use { realm ->
                    realm.where(ClientDataCarModel::class.java).findFirst()?.id
                        ?: 0
                }
            }
        }

    private fun setCarInfo(clientCar: ClientDataCarModel) {
        val include_bikeName = mBinding_rescue.carBikeName
        val include_carColor = mBinding_rescue.carColor
        val include_carBrand = mBinding_rescue.carBrand
        val include_cartype = mBinding_rescue.cartype
        val include_carWeight = mBinding_rescue.carWeight
        val include_carName = mBinding_rescue.carName
        val include_carNameOther = mBinding_rescue.carNameOther
        val include_carNumberplate = mBinding_rescue.carNumberplate
        val include_bike_name = mBinding_rescue.bikeName
        val include_bike_number = mBinding_rescue.bikeNumberplate

        // 自動車の情報を組み立てて表示する
        include_cartype.text.text = clientCar.carType
        include_carBrand.text.text = clientCar.carMakerName
        include_carName.text.text = clientCar.carName
        include_carNameOther.text.text = clientCar.otherCarName
        include_carColor.text.text = clientCar.carColorName
        // The raw weight is formatted by RescueUtil rather than shown as stored.
        include_carWeight.text.text = RescueUtil.getWeightDisplay(clientCar.carWeight)
        // The Boolean chooses the car plate format when true and the bike plate format when false,
        // both built from the same model.
        include_carNumberplate.text.text = RescueUtil.getNumberplateDisplay(true, clientCar)
        // バイクの情報を表示する
        include_bike_name.text.text = clientCar.bikeName
        include_bikeName.text.text = clientCar.carBikeName
        include_bike_number.text.text = RescueUtil.getNumberplateDisplay(false, clientCar)
    }

    private fun setButtons() {
        // Button setup runs on every initLayout, so the edit button's captured id is refreshed
        // after each return from editing.
        this.setButton_editCar()
        this.setButton_deleteCar()
    }

    private fun setButton_editCar() {
        val include_edit_car = mBinding_rescue.buttonEditClient
        // Read once when the button is set up, not at tap time. A later initLayout run reads it
        // again.
        val id = carId
        include_edit_car.button.text = getString(R.string.rescue4_2)
        include_edit_car.button.tag = "「車両情報を編集」ボタン"
        include_edit_car.button.setSafeClickListener {
            val intentCarDetailEdit =
                Intent(this@CarDetailConfirmActivity, CarDetailEditActivity::class.java)
            intentCarDetailEdit.putExtra("ACTIVITY_NAME", this::class.java.simpleName)
            intentCarDetailEdit.putExtra("NO_REQUEST",true)
            // Stores the id as a string under SELECT_CAR_ID. deleteCar later reads this same key
            // to pick the car to delete.
            PreferencesRescueUtil.putString(
                PreferenceRescueKey.SELECT_CAR_ID, id.toString()
            )
            // Request code 999 makes onActivityResult rebuild the whole layout when the edit
            // screen returns.
            startActivityForResult(intentCarDetailEdit, 999)
        }
    }

    private fun setButton_deleteCar() {
        val include_delete_car = mBinding_rescue.buttonDelete
        val progressView = mBinding_rescue.progress
        include_delete_car.button.text = getString(R.string.rescue4_3)
        val context = this
        include_delete_car.button.setOnClickListener {
            val builder = AlertDialog.Builder(context)
            builder.setMessage(R.string.rescue4_4)
            // The confirmation dialog is dismissed first, so the offline dialog or the progress
            // view replaces it.
            builder.setPositiveButton(R.string.dialog_button_yes) { dialog, which ->
                dialog.dismiss()

                // When offline, a network error dialog is shown and the Yes handler returns before
                // the progress view starts or any request is sent.
                if (!CommonWebApiAccessor.isOnline()) {
                    val alertDialogBuilderNoInternet =
                        AlertDialog.Builder(builder.context)
                    alertDialogBuilderNoInternet.setMessage(R.string.coupon_network_error)
                    alertDialogBuilderNoInternet.setPositiveButton("OK") { dialog, which ->
                        dialog.dismiss()
                    }.show()
                    return@setPositiveButton
                }
                // Started only after the connectivity check passes. Both callbacks below stop it
                // before finishing.
                progressView.startProgress()

                // On completion, and when the error callback is invoked, the progress view stops
                // and the activity finishes; neither path keeps the user on this screen.
                this.deleteCar(
                    onComplete = { // OnCompleteListener
                        progressView.stopProgress()
                        finish()
                    },
                    onError = { // OnErrorListener
                        progressView.stopProgress()
                        // エラー時も画面を閉じる
                        finish()
                    }
                )
            }
            // A null listener still dismisses the dialog, so choosing No closes it with no other
            // effect.
            builder.setNegativeButton(R.string.dialog_button_no, null)
            builder.show()
        }
    }

    private fun setVisibility() {
        val include_bikeName = mBinding_rescue.carBikeName
        val include_carColor = mBinding_rescue.carColor
        val include_carBrand = mBinding_rescue.carBrand
        val include_carWeight = mBinding_rescue.carWeight
        val include_carName = mBinding_rescue.carName
        val include_carNameOther = mBinding_rescue.carNameOther
        val include_carNumberplate = mBinding_rescue.carNumberplate
        val include_bike_name = mBinding_rescue.bikeName
        val include_bike_number = mBinding_rescue.bikeNumberplate

        // Each branch sets every row explicitly, so a rebuild after editing can switch between the
        // car layout and the bike layout.
        if (this.isCarType4) {
            include_carBrand.root.visibility = View.VISIBLE
            include_carName.root.visibility = View.VISIBLE
            // The free-text name row appears only when the displayed car name equals the
            // spinner_other string, so setCarInfo must fill carName first. If carName holds that
            // label, otherCarName is shown; any other name hides it.
            if (include_carName.text.text == getString(R.string.spinner_other)) {
                include_carNameOther.root.visibility = View.VISIBLE
            } else {
                include_carNameOther.root.visibility = View.GONE
            }
            include_carColor.root.visibility = View.VISIBLE
            include_carNumberplate.root.visibility = View.VISIBLE
            include_carWeight.root.visibility = View.VISIBLE
            include_bike_name.root.visibility = View.GONE
            include_bikeName.root.visibility = View.GONE
            include_bike_number.root.visibility = View.GONE
        } else {
            include_carBrand.root.visibility = View.GONE
            include_carName.root.visibility = View.GONE
            include_carNameOther.root.visibility = View.GONE
            include_carColor.root.visibility = View.GONE
            include_carNumberplate.root.visibility = View.GONE
            include_carWeight.root.visibility = View.GONE
            include_bike_name.root.visibility = View.VISIBLE
            include_bikeName.root.visibility = View.VISIBLE
            include_bike_number.root.visibility = View.VISIBLE
        }
    }

    private fun deleteCar(onComplete: () -> Unit, onError: () -> Unit) {
        // The id comes from preferences, not from clientCar or carId. On this screen that key is
        // written only by the edit button's handler.
        val carId = PreferencesRescueUtil.getString(PreferenceRescueKey.SELECT_CAR_ID)
        CarDeleteModel.doCarDelete(
            carId,
            onCompletion = {
                onComplete()
            },
            onError = {
                // ER000801のエラーは上書きする
                if(it?.errorCode == ErrorCode.ER000801.rawValue){
                    MypageError.showER000801ErrorDialog(this@CarDetailConfirmActivity, it.errorMessage.toString())
                }
                else{
                    // Any other error goes to showErrorDialog together with the caller's onError
                    // callback.
                    MypageError.showErrorDialog(this@CarDetailConfirmActivity, it as MypageAPIErrorInterface?, onError)
                }
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any return with request code 999 rebuilds the screen whatever resultCode is, so a
        // cancelled edit also reloads the data.
        if (requestCode == 999) {
            this.initLayout()
        }
    }
}
