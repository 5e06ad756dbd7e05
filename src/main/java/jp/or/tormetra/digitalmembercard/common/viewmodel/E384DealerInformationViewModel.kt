/*
 * Deletes one dealer entry. doLoadData fills the observable model, and doInsuranceDelete sends its
 * id to DealerDeleteModel and reports progress, completion or error to the listener.
 */
package jp.or.tormetra.digitalmembercard.common.viewmodel

import androidx.databinding.ObservableField
import jp.or.tormetra.digitalmembercard.common.model.DealerDeleteModel
import jp.or.tormetra.digitalmembercard.common.model.DealerModel

class E384DealerInformationViewModel {
    var e384DealerInformationViewModelListener: E384DealerInformationViewModelListener? = null

    var model: ObservableField<DealerModel> = ObservableField()

    /**
     * id comes first in this signature, but fromId receives carId first.
     */
    fun doLoadData(id: String, carId: String) {

        val model = DealerModel.fromId(carId, id)

        this.model.set(model)
    }

    fun doInsuranceDelete() {
        // With no model or no id, no request is sent and no progress is reported.
        val model = this.model.get() ?: return
        val id = model.id ?: return

        doDeleteStart()

        DealerDeleteModel.doDealerDelete(id,
            {
                doDeleteEnd()
                doComplete()
                // The listener hears onDeleteComplete before the model is cleared. notifyChange
                // then refreshes bindings, because clear changes the held object in place.
                this.model.get()?.clear()
                this.model.notifyChange()

            }
            ,{ model: DealerDeleteModel? ->
                doDeleteEnd()
                e384DealerInformationViewModelListener?.onErrorDisplay(model)
            })
    }


    /* 通信開始を通知する */
    private fun doDeleteStart() {
        e384DealerInformationViewModelListener?.onStartProgress()
    }

    /* 通信終了を通知する */
    private fun doDeleteEnd() {
        e384DealerInformationViewModelListener?.onStopProgress()
    }

    /* 成功完了を通知する */
    private fun doComplete() {
        e384DealerInformationViewModelListener?.onDeleteComplete()
    }
}
