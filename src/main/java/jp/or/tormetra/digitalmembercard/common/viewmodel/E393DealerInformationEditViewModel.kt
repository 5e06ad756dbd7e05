/*
 * Registers a dealer through DealerRegistModel and, on success, refreshes the car list through
 * CarInformationArrayModel, so onComplete comes only after both calls succeed. The listener gets
 * onStartProgress first and onStopProgress before every result callback. model holds the dealer
 * being edited, set by doLoadData.
 */
package jp.or.tormetra.digitalmembercard.common.viewmodel

import androidx.databinding.ObservableField

import jp.or.tormetra.digitalmembercard.common.model.CarInformationArrayModel
import jp.or.tormetra.digitalmembercard.common.model.DealerModel
import jp.or.tormetra.digitalmembercard.common.model.DealerRegistModel
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor

class E393DealerInformationEditViewModel {
    var e393DealerInformationEditViewModelListener: E393DealerInformationEditViewModelListener? = null

    var model = ObservableField<DealerModel>()
    /**
     * Id from the registration response, null until a registration succeeds or when the response
     * has no dealer data; it is set before the car list refresh, so it is in place when onComplete
     * fires.
     */
    var updatedDealerId : String? = null

    fun doDealerRegister(data: DealerModel) {
        doRegisterStart()

        // When offline, only onStopProgress is sent; neither onComplete nor onError is called.
        if (!CommonWebApiAccessor.isOnline()) {
            doRegisterEnd()
            return
        }

        DealerRegistModel.doDealerRegister(data, onCompletion = { model ->
            run {
                updatedDealerId = model.dealerdata?.id

                updateCarList()
            }
        }, onError = { errorModel ->
            run {
                doRegisterEnd()
            }

            e393DealerInformationEditViewModelListener?.onError(errorModel)
        })
    }

    private fun updateCarList() {
        CarInformationArrayModel.goGetUpdate(onCompletion = { model ->
            doRegisterEnd()
            e393DealerInformationEditViewModelListener?.onComplete()
        }, onError = { errorModel ->
            doRegisterEnd()

            e393DealerInformationEditViewModelListener?.onError(errorModel)
        })
    }

    fun doLoadData(carId: String, id: String) {
        model.set(DealerModel.fromId(carId, id))
    }

    private fun doRegisterStart() {
        e393DealerInformationEditViewModelListener?.onStartProgress()
    }

    private fun doRegisterEnd() {
        e393DealerInformationEditViewModelListener?.onStopProgress()
    }
}
