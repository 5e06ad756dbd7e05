/*
 * Holds one notice, loaded by ID, for the detail screen. It exposes what the screen binds to:
 * whether the detail button shows, opening the notice URL in a browser, and its coupon numbers.
 */
package jp.or.tormetra.digitalmembercard.common.viewmodel

import android.app.Activity
import android.view.View
import androidx.databinding.ObservableField
import jp.or.tormetra.digitalmembercard.Browser
import jp.or.tormetra.digitalmembercard.common.model.InformationModel
import jp.or.tormetra.util.WebViewUtil

/**
 * お知らせ詳細表示Activity用ViewModelクラス
 */
class E31InformationDetailViewModel {

    /**
     * お知らせモデル
     */
    var model = ObservableField<InformationModel>()

    /**
     * IDから情報読み込み
     *
     * @param informationId お知らせID
     */
    fun doLoadData(informationId: String) {
        model.set(InformationModel.fromId(informationId))
    }

    fun getDetailButtonVisible(): Int {
        // A missing model or null URL counts as empty, giving GONE so the button takes no space.
        return if (model.get()?.url.orEmpty().isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    @Suppress("DEPRECATION")
    fun doShowUrl(activity: Activity?) {
        model.get()?.url?.let {
            WebViewUtil.showUrl(activity, it, Browser.DEFAULT)
        }
    }

    /**
     * クーポン情報
     *
     * @return クーポンリスト
     */
    val couponNumbers: Array<String>
        get() {
            var numbers: Array<String> = arrayOf()
            // Coupons with a null number are skipped. With no model or no coupon list, an empty
            // array is returned.
            model.get()?.coupon?.forEach { coupon ->
                coupon.couponNo?.let { no ->
                    numbers += no
                }
            }
            return numbers
        }
}
