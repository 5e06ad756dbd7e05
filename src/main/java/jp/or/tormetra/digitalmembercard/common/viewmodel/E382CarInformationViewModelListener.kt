/*
 * Callbacks the car information view model uses for progress, delete completion and delete errors.
 */
package jp.or.tormetra.digitalmembercard.common.viewmodel

import jp.or.tormetra.digitalmembercard.common.model.CarDeleteModel

interface E382CarInformationViewModelListener {

    fun onComplete()

    fun onError(errorMessage: CarDeleteModel?)

    fun onStartProgress()

    fun onStopProgress()
}
