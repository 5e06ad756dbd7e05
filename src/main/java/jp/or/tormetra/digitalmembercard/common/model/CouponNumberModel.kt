/*
 * Holds the coupon number that Gson reads from the coupon_no field.
 */
package jp.or.tormetra.digitalmembercard.common.model

import com.google.gson.annotations.SerializedName

/**
 * クーポン番号発行
 */
class CouponNumberModel: BaseModel() {

    @SerializedName("coupon_no")
    var couponNo: String? = null
}
