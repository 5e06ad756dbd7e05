/*
 * Holds the QSNameValue list that Gson fills from the coupon response.
 */
package jp.or.tormetra.coupon.repository

class QSFields(val fields: List<QSNameValue>) {
}
