/*
 * Shows the stored car information and deletes it through the server. doLoadData reads the model
 * from saved preferences. doCarDelete needs that model's id and wraps the delete request in
 * progress start and stop signals, then reports completion or the error to the listener.
 */
package jp.or.tormetra.digitalmembercard.common.viewmodel

import androidx.databinding.ObservableField
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.common.model.CarDeleteModel
import jp.or.tormetra.digitalmembercard.common.model.CarModel
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor

/**
 * お車情報表示Activity用ViewModelクラス
 */
class E382CarInformationViewModel {

    /**
     * 通信処理の結果を受け取るリスナーインタフェース
     */
    var e382CarInformationViewModelListener: E382CarInformationViewModelListener? = null

    /**
     * お車情報モデル
     */
    var model = ObservableField<CarModel>()

    /**
     * お車情報読み込み
     */
    fun doLoadData() {
        val carModel = CarModel.loadPreference()
        AppLog.d("model:$carModel")
        model.set(carModel)
    }

    /**
     * お車情報削除
     */
    fun doCarDelete() {
        // With no model or no id, this returns before any progress signal, so no stop signal is
        // owed.
        val carId = model.get()?.id ?: return
        doCarDeleteStart()
        // When offline, the progress is stopped and no error is reported.
        if (!CommonWebApiAccessor.isOnline()) {
            doCarDeleteEnd()
            return
        }
        CarDeleteModel.doCarDelete(carId, {
            // In both callbacks, progress is stopped before the result is reported.
            doCarDeleteEnd()
            doComplete()
        }, {
            doCarDeleteEnd()
            e382CarInformationViewModelListener?.onError(it)
        })
    }

    private fun doCarDeleteStart() {
        // プログレスバー表示開始を通知する
        e382CarInformationViewModelListener?.onStartProgress()
    }

    private fun doCarDeleteEnd() {
        // プログレスバー表示停止を通知する
        e382CarInformationViewModelListener?.onStopProgress()
    }

    private fun doComplete() {
        // お車情報削除完了を通知する
        e382CarInformationViewModelListener?.onComplete()
    }
}
