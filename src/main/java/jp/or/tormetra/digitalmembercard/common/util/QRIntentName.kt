/*
 * Names for QR intents, each paired with a fixed rawValue string.
 */
package jp.or.tormetra.digitalmembercard.common.util

enum class QRIntentName(val rawValue:String){
    HAMBURGER_MENU("hamburgerMenu"),
    E22_VIEW("e22_VIew")
}
