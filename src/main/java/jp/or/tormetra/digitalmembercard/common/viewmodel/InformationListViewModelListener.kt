package jp.or.tormetra.digitalmembercard.common.viewmodel

import jp.or.tormetra.digitalmembercard.common.model.InformationModel

/**
 * Callbacks for InformationListViewModel; it calls doShowNextPage with the tapped item.
 */
interface InformationListViewModelListener {
    fun onUpdateInformationList()
    fun doShowNextPage(informationModel: InformationModel)
}
