/*
 * Extends the car list view model with an observable CarInformationModel that holds one row's
 * data.
 */
package jp.or.tormetra.digitalmembercard.common.viewmodel

import androidx.databinding.ObservableField
import jp.or.tormetra.digitalmembercard.common.model.CarInformationModel

open class E38CarInformationRowViewModel: E38CarInformationListViewModel() {

    var model: ObservableField<CarInformationModel> = ObservableField()
}
