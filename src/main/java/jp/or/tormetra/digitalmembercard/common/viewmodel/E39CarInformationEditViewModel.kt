/*
 * Registers a car through CarRegistModel, then refreshes the car list through
 * CarInformationArrayModel, and calls onComplete only when both succeed. Failures are told apart
 * by callback: registration errors go to onErrorCarRegist and refresh errors go to
 * onErrorCarInfoEditArray. Progress starts on entry and stops before each result callback.
 */
package jp.or.tormetra.digitalmembercard.common.viewmodel

import androidx.databinding.ObservableField

import jp.or.tormetra.digitalmembercard.common.model.CarInformationArrayModel
import jp.or.tormetra.digitalmembercard.common.model.CarModel
import jp.or.tormetra.digitalmembercard.common.model.CarRegistModel
import jp.or.tormetra.digitalmembercard.common.model.InformationArrayModel
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor

class E39CarInformationEditViewModel {
    var e39CarInformationEditViewModelListener: E39CarInformationEditViewModelListener? = null

    var model = ObservableField<CarModel>()

    fun doCarRegister(data: CarModel) {
        doCarRegisterStart()

        // Being offline is reported as a registration error that carries a newly built
        // CarRegistModel, after progress stops.
        if (!CommonWebApiAccessor.isOnline()) {
            doCarRegisterEnd()

            this.e39CarInformationEditViewModelListener?.onErrorCarRegist(CarRegistModel())
            return
        }

        // The returned model is not used on success; the flow moves on to the car list refresh,
        // which ends progress.
        CarRegistModel.doCarRegister(data, onCompletion = { model ->
            run {
                updateCarList()
            }
        }, onError = { errorModel ->
            run {
                doCarRegisterEnd()
            }

            this.e39CarInformationEditViewModelListener?.onErrorCarRegist(errorModel)
        })
    }

    private fun updateCarList() {
        CarInformationArrayModel.goGetUpdate(onCompletion = { model ->
            doCarRegisterEnd()
            this.e39CarInformationEditViewModelListener?.onComplete()
        }, onError = { errorModel ->
            doCarRegisterEnd()

            this.e39CarInformationEditViewModelListener?.onErrorCarInfoEditArray(errorModel)
        })
    }

    /**
     * Replaces the observed car with CarModel.fromId for carId, which notifies bound views.
     */
    fun doLoadData(carId: String) {
        model.set(CarModel.fromId(carId))
    }

    fun cancelConnection() {
        InformationArrayModel.cancelConnection()
    }

    private fun doCarRegisterStart() {
        this.e39CarInformationEditViewModelListener?.onStartProgress()
    }

    private fun doCarRegisterEnd() {
        this.e39CarInformationEditViewModelListener?.onStopProgress()
    }
}
