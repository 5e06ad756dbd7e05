/*
 * Registers insurance data and then refreshes the car list, keeping progress shown across both
 * requests. onComplete fires only after both succeed. A failure in either request stops progress
 * and passes the error model to onErrorDisp. The model field, filled by doLoadData, is not read
 * during registration.
 */
package jp.or.tormetra.digitalmembercard.common.viewmodel

import androidx.databinding.ObservableField
import jp.or.tormetra.digitalmembercard.common.model.CarInformationArrayModel
import jp.or.tormetra.digitalmembercard.common.model.InsuranceModel
import jp.or.tormetra.digitalmembercard.common.model.InsuranceRegistModel
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor

open class E392InsuranceRegisterViewModel() {

    var e392InsuranceRegisterViewModelListener: E392InsuranceRegisterViewModelListener? = null
    var model: ObservableField<InsuranceModel> = ObservableField()
    /* 更新した項目 */
    var updatedInsuranceId: String? = null

    fun doInsuranceRegister(data: List<Pair<String, String>>) {
        doInsuraceRegisterStart()

        // When offline, progress starts and stops with no error callback.
        if (!CommonWebApiAccessor.isOnline()) {
            doInsuranceRegisterEnd()
            return
        }

        InsuranceRegistModel.doInsuranceRegister(data,
            { model ->
                updatedInsuranceId = model.insurancedata?.id
                // Progress is not stopped here; updateCarList stops it on either outcome.
                updateCarList()
            },
            { errormodel ->
                doInsuranceRegisterEnd()
                e392InsuranceRegisterViewModelListener?.onErrorDisp(errormodel)
            })
    }

    /* クルマ一覧の更新 */
    private fun updateCarList() {
        // The fetched list is not used here; only success or failure matters.
        CarInformationArrayModel.goGetUpdate(
            { model ->
                doInsuranceRegisterEnd()
                e392InsuranceRegisterViewModelListener?.onComplete()
            },
            { errormodel ->
                doInsuranceRegisterEnd()
                e392InsuranceRegisterViewModelListener?.onErrorDisp(errormodel)
            })
    }

    fun doLoadData(carId: String, id: String) {
        model.set(InsuranceModel.fromId(carId, id))
    }

    /* 通信開始を通知する */
    private fun doInsuraceRegisterStart() {
        e392InsuranceRegisterViewModelListener?.onStartProgress()
    }

    /* 通信終了を通知する */
    private fun doInsuranceRegisterEnd() {
        e392InsuranceRegisterViewModelListener?.onStopProgress()
    }

}
