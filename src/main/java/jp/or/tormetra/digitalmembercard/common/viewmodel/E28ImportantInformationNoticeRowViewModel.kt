/*
 * A list-row ViewModel built on InformationListViewModel that adds an observable InformationModel
 * for its row.
 */
package jp.or.tormetra.digitalmembercard.common.viewmodel

import androidx.databinding.ObservableField
import jp.or.tormetra.digitalmembercard.common.model.InformationModel

private val TAG = "E28ImportantInformationNoticeRowViewModel"

open class E28ImportantInformationNoticeRowViewModel : InformationListViewModel() {
    var model = ObservableField<InformationModel?>()
}
