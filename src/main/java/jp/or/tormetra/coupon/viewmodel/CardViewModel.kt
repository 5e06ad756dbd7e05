/*
 * Builds the observable display values for one card from either a coupon or a facility, each set
 * once at construction. The two types fill discountName and discountSummary from different fields.
 * Recommended coupons and special-benefit facilities leave both unset.
 */
package jp.or.tormetra.coupon.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import jp.or.tormetra.coupon.model.CommonFields
import jp.or.tormetra.coupon.model.CouponInfo
import jp.or.tormetra.coupon.model.FacilityInfo

class CardViewModel(val data: CommonFields) {

    val distance: ObservableField<String> = ObservableField()
    val name: ObservableField<String> = ObservableField()
    val discountName: ObservableField<CharSequence> = ObservableField()
    val discountSummary: ObservableField<CharSequence> = ObservableField()
    val isCoupon: ObservableBoolean = ObservableBoolean()
    val isSummary: ObservableBoolean = ObservableBoolean()
    val isExpired: ObservableBoolean = ObservableBoolean()

    init {
        name.set(data.cassetteShopName)
        distance.set(data.displayDistance)
        // Any other CommonFields type leaves isCoupon false and both discount values null.
        if (data is CouponInfo) {
            isCoupon.set(true)
            if (!data.isRecommended()) {
                // A blank label gives null instead of converted text.
                discountName.set(if (data.getLabel().isNullOrBlank()) null else CommonFields.convertToDisplay(data.getLabel()))
                discountSummary.set(if (data.couponSummary.isNullOrBlank()) null else CommonFields.convertToDisplay(data.couponSummary))
            }
        } else if (data is FacilityInfo) {
            isCoupon.set(false)
            if (!data.isSpecialBenefits) {
                discountName.set(if (data.wbNaiyo1.isNullOrBlank()) null else CommonFields.convertToDisplay(data.wbNaiyo1))
                // Each part falls back to an empty string, so if both are null the summary is
                // empty and discountSummary stays null.
                val summary = (data.wbHanni1 ?: "") + (FacilityInfo.formatGakuRitsu(data.wbGakuritu1, data.wbTaniku1) ?: "")
                discountSummary.set(if (!summary.isNotBlank()) null else CommonFields.convertToDisplay(summary))
            }
        }
        // True only when brandSummaryCount is positive; zero or a negative count gives false.
        isSummary.set(data.brandSummaryCount > 0)
        isExpired.set(data.isExpired)
    }
}
