package jp.or.tormetra.digitalmembercard.common.viewmodel

import jp.or.tormetra.digitalmembercard.common.MypageAPIErrorInterface

/**
 * Callbacks from E393DealerInformationEditViewModel; onStopProgress always comes before onComplete
 * or onError.
 */
interface E393DealerInformationEditViewModelListener {
    fun onComplete()
    fun onError(errorMessage: MypageAPIErrorInterface?)
    fun onStartProgress()
    fun onStopProgress()
}
