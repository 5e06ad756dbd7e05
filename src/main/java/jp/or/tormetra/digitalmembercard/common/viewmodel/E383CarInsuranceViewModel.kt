/*
 * Drives deleting one car insurance entry. doLoadData puts the entry into the observable model,
 * then doInsuranceDelete sends its id and reports progress, completion or error to the listener.
 * Each notification is skipped while the listener is null.
 */
package jp.or.tormetra.digitalmembercard.common.viewmodel

import androidx.databinding.ObservableField
import jp.or.tormetra.digitalmembercard.common.model.InsuranceDeleteModel
import jp.or.tormetra.digitalmembercard.common.model.InsuranceModel
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor

class E383CarInsuranceViewModel {

    var e383CarInsuranceViewModelListener: E383CarInsuranceViewModelListener? = null

    var model: ObservableField<InsuranceModel> = ObservableField()

    fun doLoadData(carId: String, id: String) {
        model.set(InsuranceModel.fromId(carId, id))
    }

    fun doInsuranceDelete() {
        // With no loaded model or no id, this returns before any progress is shown.
        val model = this.model.get() ?: return
        val id = model.id ?: return

        doInsuranceDeleteStart()

        // When offline, progress is started and stopped with no error callback.
        if (!CommonWebApiAccessor.isOnline()) {
            doInsuranceDeleteEnd()
            return
        }

        InsuranceDeleteModel.doInsuranceDelete(id,
            {
                doInsuranceDeleteEnd()
                doComplete()
                // onComplete runs before clear, so the listener can still read the entry.
                // notifyChange is needed because clearing changes the held object without calling
                // set().
                this.model.get()?.clear()
                this.model.notifyChange()
            },
            { error ->
                doInsuranceDeleteEnd()
                e383CarInsuranceViewModelListener?.onError(error)
            })
    }

    /* 通信開始を通知する */
    private fun doInsuranceDeleteStart() {
        e383CarInsuranceViewModelListener?.onStartProgress()
    }

    /* 通信終了を通知する */
    private fun doInsuranceDeleteEnd() {
        e383CarInsuranceViewModelListener?.onStopProgress()
    }

    /* 成功完了を通知する */
    private fun doComplete() {
        e383CarInsuranceViewModelListener?.onComplete()
    }
}
