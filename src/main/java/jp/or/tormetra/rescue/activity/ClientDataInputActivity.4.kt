package jp.or.tormetra.rescue.activity

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.CarType
import jp.or.tormetra.digitalmembercard.common.model.MypageMemberModel
import jp.or.tormetra.digitalmembercard.databinding.ActivityRescueClientDataInputBinding
import jp.or.tormetra.util.EditTextUtil

class ClientDataInputActivity : RescueBaseActivity(), ShowToolBarButton {

    private lateinit var mBinding_rescue: ActivityRescueClientDataInputBinding

    // 車番のスピナー処理
    fun spinnerSave(spinner: Spinner, items: ArrayList<String>){
        val adapter = ArrayAdapter(this, R.layout.custom_spinner, items)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.adapter = adapter

        // Preselection applies only to the two number-plate spinners and only for company members.
        // The item equal to the stored plate place is selected. If nothing matches, or the place
        // is null (compared as ""), the adapter's default first item stays. With duplicate items
        // the last match wins, since the loop does not break.
        if((spinner == mBinding_rescue.carNumberplate.numSpinner || spinner == mBinding_rescue.bikeNumberplate.numSpinner) &&
            MypageMemberModel.isCompanyMember
            ){
            val companyName = MypageMemberModel.plate?.place ?: ""
            for ((i,v) in items.withIndex()){
                if(companyName == v){
                    spinner.setSelection(i)
                }
            }
        }

        //選択時（位置）
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    //車種で表示切替
    private fun selectCarType(flag: CarType) {
        val carName = mBinding_rescue.carName
        val carNamePlaceholder = mBinding_rescue.carNamePlaceholder
        val carBrand = mBinding_rescue.carBrand
        val carNameOther = mBinding_rescue.carNameOther
        val carColor = mBinding_rescue.carColor
        val carNumberplate = mBinding_rescue.carNumberplate
        val carWeight = mBinding_rescue.carWeight
        val bikeName = mBinding_rescue.bikeName
        val bikeNameOther = mBinding_rescue.carBikeName
        val bikeNumberplate = mBinding_rescue.bikeNumberplate

        val alertBikeName = mBinding_rescue.alertBikeName
        val alertCarBrand = mBinding_rescue.alertCarBrand
        val alertCarName = mBinding_rescue.alertCarName

        when(flag){
            CarType.FOUR_WHEELS -> {
                carBrand.root.visibility = View.VISIBLE
                // Alerts are made INVISIBLE, not GONE, so they keep their layout space while
                // hidden.
                alertCarBrand.visibility = View.INVISIBLE
                carName.root.visibility = View.GONE
                carNamePlaceholder.root.visibility = View.VISIBLE
                carNameOther.root.visibility = View.VISIBLE
                alertCarName.visibility = View.INVISIBLE
                carColor.root.visibility = View.VISIBLE
                carNumberplate.root.visibility = View.VISIBLE
                carWeight.root.visibility = View.VISIBLE
                bikeName.root.visibility = View.GONE
                alertBikeName.visibility = View.GONE
                bikeNameOther.root.visibility = View.GONE
                bikeNumberplate.root.visibility = View.GONE

                // Each shown spinner is set back to the gray frame, replacing whatever background
                // it had before.
                carBrand.spinneReqSpinnerr.background = getDrawable(R.drawable.shape_gray_radius_frame)

                // The car-name spinner is hidden behind the placeholder, and dropping its adapter
                // discards its old items and selection.
                carName.spinneReqSpinnerr.adapter = null
                carName.spinneReqSpinnerr.background = getDrawable(R.drawable.shape_gray_radius_frame)

                carNamePlaceholder.carNameSpinnerPlaceholder.background = getDrawable(R.drawable.shape_gray_radius_frame)

                carColor.spinneSpinnerr.background = getDrawable(R.drawable.shape_gray_radius_frame)

                carNumberplate.numSpinner.background = getDrawable(R.drawable.shape_gray_radius_frame)
                // Switching type clears the entered plate and weight so earlier input does not
                // carry over. Each branch resets only the fields it shows.
                carNumberplate.numEditText1.text.clear()
                carNumberplate.numEditText2.text.clear()
                carNumberplate.numEditText3.text.clear()

                carWeight.inputEditText.text.clear()

                val editText = carNameOther.inputEditText
                // The free-text car name is shown but starts disabled.
                EditTextUtil.setEnabled(this, editText,  false)

            }
            else -> {
                carName.root.visibility = View.GONE
                carNamePlaceholder.root.visibility = View.GONE
                carNameOther.root.visibility = View.GONE
                alertCarName.visibility = View.GONE
                carBrand.root.visibility = View.GONE
                alertCarBrand.visibility = View.GONE
                carColor.root.visibility = View.GONE
                carNumberplate.root.visibility = View.GONE
                carWeight.root.visibility = View.GONE
                bikeName.root.visibility = View.VISIBLE
                alertBikeName.visibility = View.INVISIBLE
                bikeNameOther.root.visibility = View.VISIBLE
                bikeNumberplate.root.visibility = View.VISIBLE

                bikeName.spinneReqSpinnerr.background = getDrawable(R.drawable.shape_gray_radius_frame)

                bikeNameOther.inputEditText.text.clear()

                bikeNumberplate.numSpinner.background = getDrawable(R.drawable.shape_gray_radius_frame)
                bikeNumberplate.numEditText1.text.clear()
                bikeNumberplate.numEditText2.text.clear()
                bikeNumberplate.numEditText3.text.clear()

            }
        }
    }
}
