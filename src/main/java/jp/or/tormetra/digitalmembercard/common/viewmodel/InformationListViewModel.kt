/*
 * Holds the information items shown in a list and hands a tapped item to the listener.
 * showInformation replaces the list with the items an InformationArrayModel keeps for filterType,
 * and subclasses change the filter by overriding it.
 */
package jp.or.tormetra.digitalmembercard.common.viewmodel

import android.view.View
import android.widget.AdapterView

import androidx.databinding.ObservableArrayList

import jp.or.tormetra.digitalmembercard.common.InformationFilterType
import jp.or.tormetra.digitalmembercard.common.model.InformationArrayModel
import jp.or.tormetra.digitalmembercard.common.model.InformationModel

open class InformationListViewModel {
    var informationListViewModelListener: InformationListViewModelListener? = null

    var informationList = ObservableArrayList<InformationModel>()
    /****************************/
    /**     Public Logic        */
    /****************************/
    fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // position must be a valid index into informationList, or get throws.
        val model = informationList.get(position)

        doShowNextPage(model)
    }

    private fun doShowNextPage(informationModel: InformationModel) {
        this.informationListViewModelListener?.doShowNextPage(informationModel)
    }

    open val filterType: InformationFilterType
        get() = InformationFilterType.ALL

    fun showInformation(model: InformationArrayModel?) {
        val filterType = this.filterType
        // A null model yields an empty list, so the shown list is cleared.
        val informationList = model?.filterInfomation(filterType) ?: emptyList()

        this.informationList.clear()
        this.informationList.addAll(informationList)
    }

    fun doLoadOldInformation() {
        // Shows the saved copy from loadPreferences; if that returns null, the list is cleared.
        showInformation(InformationArrayModel.loadPreferences())
    }
}
