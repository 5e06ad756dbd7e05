/*
 * Fetches one coupon by number with a GET to the cache.php endpoint under the configured coupon
 * API URL. The body is parsed as QSFields through getResultAsync, and its fields are turned into a
 * CouponInfo for the caller.
 */
package jp.or.tormetra.coupon.repository

import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.Request
import jp.or.tormetra.coupon.model.CouponInfo
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.R

class QuickSolutionReository() : BaseRepository() {
    companion object {
        /**
         * 10 * 60 * 1000 ms is ten minutes, used for both the request timeout and the read
         * timeout.
         */
        private val timeout = 10 * 60 * 1000
        private val urlBase = Application.getString(R.string.coupon_api_url)
        private val urlCache = urlBase + "cache.php"

        fun getCoupon(couponNo: String, callback: (String?, CouponInfo?) -> Unit): Request {
            var params = listOf(
                "coupon_no" to couponNo
            )
            var request = Fuel.get(urlCache, params)
                    .timeout(timeout)
                    .timeoutRead(timeout)
            AppLog.d(String.format("getCoupon() request=%s", request.toString()))

            // A canceled, blank or field-less response reaches the caller as a null coupon, with
            // err still null.
            return getResultAsync(request, QSFields::class.java) { err, resp ->
                if (resp != null && resp.fields != null) {
                    val coupon = CouponInfo()
                    coupon.setDetailFields(resp.fields)
                    callback(err, coupon)
                } else {
                    if (err != null) AppLog.d(err)
                    callback(err, null)
                }
            }
        }
    }
}
