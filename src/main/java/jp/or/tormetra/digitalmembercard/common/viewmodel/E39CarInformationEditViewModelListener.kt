package jp.or.tormetra.digitalmembercard.common.viewmodel

import jp.or.tormetra.digitalmembercard.common.model.CarInformationArrayModel
import jp.or.tormetra.digitalmembercard.common.model.CarRegistModel

/**
 * Callbacks from E39CarInformationEditViewModel; the two error methods separate a failed
 * registration from a failed car list refresh after it.
 */
interface E39CarInformationEditViewModelListener {
    fun onComplete()
    fun onErrorCarRegist(model: CarRegistModel?)
    fun onErrorCarInfoEditArray(model: CarInformationArrayModel?)
    fun onStartProgress()
    fun onStopProgress()
}
