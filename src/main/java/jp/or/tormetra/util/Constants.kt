/*
 * Holds fixed codes as string constants, so callers must compare them as strings, for example "13"
 * and not 13.
 */
package jp.or.tormetra.util

class Constants {
    companion object {
        const val PREFCODE_TOKYO: String = "13"
        const val AREACODE_KANTO: String = "3"
        const val CARNAME_CODE_OTHERS: String = "992"
        const val CONTROL_CENTERCODE_TOKYO: String = "3"
        const val DEFAULT_MASTER_DATA_VERSION: String = "3"
        const val MAKER_CODE_OTHERS: String = "90"
        const val VEHICLE_CODE_OTHERS: String = "11"
    }
}
