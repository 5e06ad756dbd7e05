/*
 * Lists the request key strings for the car inspection upload call, read through rawValue.
 */
package jp.or.tormetra.digitalmembercard.common

/**
 * 車検証アップロードAPIのKey.
 */
enum class CommonWebApiCarInspection(val rawValue: String) {
    TYPE("type"),
    TOKEN("token"),
    QR_TYPE2("qrtype2"),
    QR_TYPE3("qrtype3"),
    QR_TYPE6("qrtype6"),
}
