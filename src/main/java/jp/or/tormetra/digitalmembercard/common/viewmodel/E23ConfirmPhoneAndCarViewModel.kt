/*
 * Sends a vehicle registration through CarRegistModel and reports the result to a listener set
 * through the setter. Progress starts first. When offline, progress stops and onError gets null.
 * Otherwise the server error arrives through onError after stop-progress.
 */
package jp.or.tormetra.digitalmembercard.common.viewmodel

import androidx.databinding.ObservableField
import jp.or.tormetra.digitalmembercard.common.model.CarModel
import jp.or.tormetra.digitalmembercard.common.model.CarRegistModel
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor

/**
 * 入力確認(会員メニュー) ViewModel
 *
 */
class E23ConfirmPhoneAndCarViewModel {
    /**
     * doCarRegister takes its data from its argument, not from this field.
     */
    var model = ObservableField<CarModel?>()

    /** WebAPI 車両登録 */
    private var e23ConfirmPhoneAndCarVieModelListener: E23ConfirmPhoneAndCarVieModelListener? = null

    /** WebAPI 車両登録の処理 */
    fun doCarRegister(data: CarModel) {
        doCarRegisterStart()
        if (!CommonWebApiAccessor.isOnline()) {
            doCarRegisterEnd()
            // Null here means no connection, as opposed to the server error object passed on
            // failure.
            getE23ConfirmPhoneAndCarVieModelListener()?.onError(null)
            return
        }

        CarRegistModel.doCarRegister(data, {
            // On success only onComplete is sent; onStopProgress is not called on this path.
            doCarRegisterComplete()
        }, { message ->
            doCarRegisterEnd()
            getE23ConfirmPhoneAndCarVieModelListener()?.onError(message)
        })

    }

    private fun doCarRegisterComplete() {
        getE23ConfirmPhoneAndCarVieModelListener()?.onComplete()
    }

    private fun doCarRegisterStart() {
        getE23ConfirmPhoneAndCarVieModelListener()?.onStartProgress()
    }

    private fun doCarRegisterEnd() {
        getE23ConfirmPhoneAndCarVieModelListener()?.onStopProgress()
    }


    /** WebAPI 車両登録 */
    fun getE23ConfirmPhoneAndCarVieModelListener(): E23ConfirmPhoneAndCarVieModelListener? {
        return e23ConfirmPhoneAndCarVieModelListener
    }

    /** WebAPI 車両登録 */
    fun setE23ConfirmPhoneAndCarVieModelListener(l: E23ConfirmPhoneAndCarVieModelListener?) {
        e23ConfirmPhoneAndCarVieModelListener = l
    }
}
