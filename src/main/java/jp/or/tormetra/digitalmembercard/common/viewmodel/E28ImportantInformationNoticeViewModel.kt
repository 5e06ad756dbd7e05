/*
 * Reuses the shared information list view model but fixes its filter to important notices, so only
 * that category is listed.
 */
package jp.or.tormetra.digitalmembercard.common.viewmodel

import jp.or.tormetra.digitalmembercard.common.InformationFilterType

/**
 * 重要なお知らせ一覧表示Activity用ViewModelクラス
 */
open class E28ImportantInformationNoticeViewModel : InformationListViewModel() {
    override val filterType: InformationFilterType
        get() = InformationFilterType.IMPORTANT
}

private val TAG = "E28ImportantInformationNoticeViewModel"
