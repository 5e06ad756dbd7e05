/*
 * Backs one notice list cell. It holds the notice model in an observable field and derives from it
 * the row type and the visibility of the eye-catch image and the New badge.
 */
package jp.or.tormetra.digitalmembercard.common.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import jp.or.tormetra.digitalmembercard.common.InformationRowType
import jp.or.tormetra.digitalmembercard.common.model.InformationModel

/**
 * お知らせ一覧セル用ViewModelクラス
 */
class E30InformationRowViewModel {

    /**
     * お知らせモデル
     */
    var model = ObservableField<InformationModel>()

    /**
     * アイキャッチ画像の表示
     *
     * @return 表示状態
     */
    val isEyeCatchImageVisible: Int
        get() {
            // The image is shown only when the notice has one and the row is not IMPORTANT.
            // Otherwise it is INVISIBLE, which keeps its layout space.
            return if (model.get()?.hasImage == true &&
                rowType != InformationRowType.IMPORTANT) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }

    /**
     * Newの表示
     *
     * @return 表示状態
     */
    val isNew: Int
        get() {
            return if (model.get()?.isNew == true) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }

    /**
     * セルの表示種別を取得
     *
     * @return セルの表示種別
     */
    val rowType: InformationRowType
        get() {
            return model.get()?.rowType ?: InformationRowType.MARKED
        }
}

private val TAG = "E30InformationRowViewModel"
