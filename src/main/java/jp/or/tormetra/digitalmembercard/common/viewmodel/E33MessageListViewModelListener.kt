/*
 * Callbacks the message list view model uses to report fetch errors and to start or stop loading
 * indicators.
 */
package jp.or.tormetra.digitalmembercard.common.viewmodel

import jp.or.tormetra.digitalmembercard.common.MypageAPIErrorInterface

interface E33MessageListViewModelListener {

    fun onErrorDisp(errorMessage: MypageAPIErrorInterface?)

    fun onStartBlockView()

    fun onStartProgress()

    fun onStopBlockView()

    fun onStopProgress()
}
