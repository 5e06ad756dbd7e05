/*
 * Callbacks from E16ReregisterPasswordViewModel that report progress start and stop, a successful
 * reset with its model, and a failure whose model may be null.
 */
package jp.or.tormetra.digitalmembercard.common.viewmodel

import jp.or.tormetra.digitalmembercard.common.model.ResetPasswordModel

interface E16ReregisterPasswordViewModelListener {

    /**
     * Start the Progress.
     */
    fun onStartProgress()

    /**
     * Stop the Progress.
     */
    fun onStopProgress()

    /**
     * 次ページ移動処理
     */
    fun onNextScreen(model : ResetPasswordModel)

    /**
     * エラー処理
     */
    fun onError(model : ResetPasswordModel?)
}
