/*
 * Callbacks for vehicle registration: success, failure with a CarRegistModel or null, and progress
 * start and stop.
 */
package jp.or.tormetra.digitalmembercard.common.viewmodel

import jp.or.tormetra.digitalmembercard.common.model.CarRegistModel

interface E23ConfirmPhoneAndCarVieModelListener {
    fun onComplete()
    fun onError(errorMessage: CarRegistModel?)

    fun onStartProgress()
    fun onStopProgress()
}
