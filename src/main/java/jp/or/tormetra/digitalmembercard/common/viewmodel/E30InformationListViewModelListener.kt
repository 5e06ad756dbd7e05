/*
 * Callbacks the notice list view model uses to report fetch errors and to start or stop loading
 * indicators.
 */
package jp.or.tormetra.digitalmembercard.common.viewmodel

import jp.or.tormetra.digitalmembercard.common.MypageAPIErrorInterface

interface E30InformationListViewModelListener {

    fun onErrorDisp(apiErrorInterface: MypageAPIErrorInterface?, isHold: Boolean)

    fun onStartBlockView()

    fun onStartProgress()

    fun onStopBlockView()

    fun onStopProgress()
}
