package jp.or.tormetra.digitalmembercard.common.viewmodel

import jp.or.tormetra.digitalmembercard.common.model.CarInformationModel

/**
 * 最新の車情報リスナー
 */
interface CarInformationViewModelListener {

    /**
     * 次画面に遷移
     */
    fun doShowNextPage(carInformationModel: CarInformationModel)
}
