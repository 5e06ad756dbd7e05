/*
 * Backs one message list cell with an observable message model. Its row type comes from the model
 * and falls back to MARKED while no model is set.
 */
package jp.or.tormetra.digitalmembercard.common.viewmodel

import androidx.databinding.ObservableField
import jp.or.tormetra.digitalmembercard.common.MessageRowType
import jp.or.tormetra.digitalmembercard.common.model.MessageModel

/**
 * お問い合わせメッセージ一覧セル用ViewModelクラス
 */
class E33MessageRowViewModel {

    /**
     * お問い合わせメッセージモデル
     */
    var model = ObservableField<MessageModel>()

    /**
     * セルの表示種別を取得
     *
     * @return セルの表示種別
     */
    val rowType: MessageRowType
        get() {
            return model.get()?.getRowType() ?: MessageRowType.MARKED
        }
}
