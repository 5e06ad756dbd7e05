/*
 * Contract for showing and hiding a loading indicator.
 */
package jp.or.tormetra.coupon.common

interface SupportLoading {
    fun startLoading()

    fun endLoading()
}
