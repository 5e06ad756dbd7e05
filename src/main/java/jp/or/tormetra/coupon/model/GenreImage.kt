/*
 * Maps one-letter genre codes to a drawable resource and a Japanese display label; valueOfCode
 * resolves a code from data to its entry.
 */
package jp.or.tormetra.coupon.model

import jp.or.tormetra.digitalmembercard.R

enum class GenreImage(val code: String, val imageId: Int, val imageName: String) {
    HOTEL("A", R.drawable.common_img_71, "宿泊"),
    THEME_PARK("B", R.drawable.common_img_70, "遊園地・ﾃｰﾏﾊﾟｰｸ"),
    ATTRACTIONS("C", R.drawable.common_img_72, "観光名所・動物園など"),
    MUSEUM("D", R.drawable.common_img_75, "美術館・博物館"),
    HOT_SPRING("E", R.drawable.common_img_78, "温泉・入浴施設"),
    OUT_DOOR("F", R.drawable.common_img_81, "アウトドア"),
    AMUSEMENT("G", R.drawable.common_img_84, "アミューズメント"),
    GOURMET("H", R.drawable.common_img_21, "グルメ"),
    SHOPPING("J", R.drawable.common_img_73, "ショッピング"),
    LIVING("K", R.drawable.common_img_76, "暮らし"),
    GAS("L", R.drawable.common_img_79, "ガソリンスタンド"),
    ROAD_STATION("M", R.drawable.common_img_82, "道の駅"),
    TRAVEL("N", R.drawable.common_img_74, "旅行"),
    CULTURE("P", R.drawable.common_img_77, "カルチャー"),
    SERVICE_AREA("Q", R.drawable.common_img_85, "SA・PA"),
    OTHER("Y", R.drawable.common_img_80, "その他");

    companion object {
        fun valueOfCode(code: String?): GenreImage {
            return if (code != null) {
                // A linear scan over all entries with exact, case-sensitive matching; a null code,
                // or one matching no entry, falls back to OTHER instead of throwing as valueOf
                // would.
                values().firstOrNull { it.code == code } ?: OTHER
            } else OTHER
        }
    }
}
