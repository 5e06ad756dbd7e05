/*
 * Gson maps one facility's JSON record onto nullable String fields, and read-only overrides of
 * CommonFields turn those raw strings into display values, dates and flags. Each field accepts
 * either its lowercase key or its uppercase alternate. Discount text comes from five numbered wb_*
 * groups: createDiscountString joins each group's parts, and formatGakuRitsu builds the
 * amount-and-unit piece. No state is cached, so each property is recomputed on every read, and
 * isSpecialBenefits also depends on the current time.
 */
package jp.or.tormetra.coupon.model

import com.google.gson.annotations.SerializedName
import java.util.Date
import jp.or.tormetra.digitalmembercard.extension.toDate

/**
 * 施設DTO
 */
class FacilityInfo : CommonFields() {
    /**
     * With value plus alternate, Gson reads whichever of the two keys the JSON holds and writes
     * only the lowercase one back out.
     */
    @SerializedName(value = "shop_no", alternate = ["SHOP_NO"])
    var shopNo: String? = null
    @SerializedName(value = "shisetu_id", alternate = ["SHISETU_ID"])
    var shisetuId: String? = null
    @SerializedName(value = "brand_id", alternate = ["BRAND_ID"])
    var brandId: String? = null
    /**
     * getOtherCouponNoList splits this raw string on demand, and nothing else in this class reads
     * it.
     */
    @SerializedName(value = "coupon_no", alternate = ["COUPON_NO"])
    var couponNo: String? = null // ["1","2","3",...]のような配列形式の文字列を生のまま保持する
    /**
     * isUseOnlyOnce compares this for exact equality with "1", so values like "01" or " 1" count
     * as repeatable.
     */
    @SerializedName(value = "coupon_limit_use", alternate = ["COUPON_LIMIT_USE"])
    var couponLimitUse: String? = null // 1：ワンタイムクーポン, それ以外：繰り返しクーポン
    @SerializedName(value = "genre", alternate = ["GENRE"])
    var genre: String? = null
    @SerializedName(value = "genre1", alternate = ["GENRE1"])
    var genre1: String? = null
    @SerializedName(value = "genre1_name", alternate = ["GENRE1_NAME"])
    var genre1Name: String? = null
    @SerializedName(value = "genre2", alternate = ["GENRE2"])
    var genre2: String? = null
    @SerializedName(value = "genre2_name", alternate = ["GENRE2_NAME"])
    var genre2Name: String? = null
    @SerializedName(value = "genre3", alternate = ["GENRE3"])
    var genre3: String? = null
    @SerializedName(value = "genre3_name", alternate = ["GENRE3_NAME"])
    var genre3Name: String? = null
    @SerializedName(value = "sub_genre1", alternate = ["SUB_GENRE1"])
    var subGenre1: String? = null
    @SerializedName(value = "sub_genre1_name", alternate = ["SUB_GENRE1_NAME"])
    var subGenre1Name: String? = null
    @SerializedName(value = "sub_genre2", alternate = ["SUB_GENRE2"])
    var subGenre2: String? = null
    @SerializedName(value = "sub_genre2_name", alternate = ["SUB_GENRE2_NAME"])
    var subGenre2Name: String? = null
    @SerializedName(value = "sub_genre3", alternate = ["SUB_GENRE3"])
    var subGenre3: String? = null
    @SerializedName(value = "sub_genre3_name", alternate = ["SUB_GENRE3_NAME"])
    var subGenre3Name: String? = null
    @SerializedName(value = "shisetu_su", alternate = ["SHISETU_SU"])
    var shisetuSu: String? = null
    @SerializedName(value = "kutikomi_ave", alternate = ["KUTIKOMI_AVE"])
    var kutikomiAve: String? = null
    @SerializedName(value = "todoufuken", alternate = ["TODOUFUKEN"])
    var todoufuken: String? = null
    @SerializedName(value = "todoufuken_name", alternate = ["TODOUFUKEN_NAME"])
    var todoufukenName: String? = null
    @SerializedName(value = "kyoutei", alternate = ["KYOUTEI"])
    var kyoutei: String? = null
    @SerializedName(value = "eria", alternate = ["ERIA"])
    var eria: String? = null
    @SerializedName(value = "gyosyu", alternate = ["GYOSYU"])
    var gyosyu: String? = null
    @SerializedName(value = "meisyo", alternate = ["MEISYO"])
    var meisyo: String? = null
    @SerializedName(value = "meisyo_yomi", alternate = ["MEISYO_YOMI"])
    var meisyoYomi: String? = null
    @SerializedName(value = "kainsyomei", alternate = ["KAINSYOMEI"])
    var kainsyomei: String? = null
    @SerializedName(value = "bari_memo", alternate = ["BARI_MEMO"])
    var bariMemo: String? = null
    @SerializedName(value = "post_cd", alternate = ["POST_CD"])
    var postCd: String? = null
    @SerializedName(value = "syozaiti", alternate = ["SYOZAITI"])
    var syozaiti: String? = null
    @SerializedName(value = "kaisetu", alternate = ["KAISETU"])
    var kaisetu: String? = null
    @SerializedName(value = "eigyojikan", alternate = ["EIGYOJIKAN"])
    var eigyojikan: String? = null
    @SerializedName(value = "hyouka", alternate = ["HYOUKA"])
    var hyouka: String? = null // 段階評価
    @SerializedName(value = "bikou", alternate = ["BIKOU"])
    var bikou: String? = null // 特記事項
    @SerializedName(value = "cyusyajo", alternate = ["CYUSYAJO"])
    var cyusyajo: String? = null
    @SerializedName(value = "shikucyo", alternate = ["SHIKUCYO"])
    var shikucyo: String? = null
    @SerializedName(value = "ryokin", alternate = ["RYOKIN"])
    var ryokin: String? = null
    @SerializedName(value = "sycs", alternate = ["SYCS"])
    var sycs: String? = null
    @SerializedName(value = "teikyubi", alternate = ["TEIKYUBI"])
    var teikyubi: String? = null
    @SerializedName(value = "keitai", alternate = ["KEITAI"])
    var keitai: String? = null
    @SerializedName(value = "tv_syokai", alternate = ["TV_SYOKAI"])
    var tvSyokai: String? = null
    @SerializedName(value = "kansendoro", alternate = ["KANSENDORO"])
    var kansendoro: String? = null
    @SerializedName(value = "kensaku_kwd", alternate = ["KENSAKU_KWD"])
    var kensakuKwd: String? = null // 検索キーワード
    @SerializedName(value = "tokubetu_umu", alternate = ["TOKUBETU_UMU"])
    var tokubetuUmu: String? = null
    @SerializedName(value = "tokubetuurl", alternate = ["TOKUBETUURL"])
    var tokubetuurl: String? = null
    @SerializedName(value = "brand_name", alternate = ["BRAND_NAME"])
    var brandName: String? = null
    @SerializedName(value = "lat", alternate = ["LAT"])
    var lat: String? = null // 緯度
    @SerializedName(value = "lon", alternate = ["LON"])
    var lon: String? = null // 経度
    /**
     * commonStartDate parses this with up to three patterns, and koukaisyuryo is parsed the same
     * way by commonEndDate.
     */
    @SerializedName(value = "koukaikaisi", alternate = ["KOUKAIKAISI"])
    var koukaikaisi: String? = null
    @SerializedName(value = "koukaisyuryo", alternate = ["KOUKAISYURYO"])
    var koukaisyuryo: String? = null
    @SerializedName(value = "yuukoukian_s", alternate = ["YUUKOUKIAN_S"])
    var yuukoukianS: String? = null
    @SerializedName(value = "yuukoukian_e", alternate = ["YUUKOUKIAN_E"])
    var yuukoukianE: String? = null
    @SerializedName(value = "wb_cyuui", alternate = ["WB_CYUUI"])
    var wbCyuui: String? = null
    /**
     * Each numbered quartet (naiyo, hanni, gakuritu, taniku) is one discount, passed together to
     * createDiscountString.
     */
    @SerializedName(value = "wb_naiyo1", alternate = ["WB_NAIYO1"])
    var wbNaiyo1: String? = null
    @SerializedName(value = "wb_hanni1", alternate = ["WB_HANNI1"])
    var wbHanni1: String? = null
    @SerializedName(value = "wb_gakuritu1", alternate = ["WB_GAKURITU1"])
    var wbGakuritu1: String? = null
    @SerializedName(value = "wb_taniku1", alternate = ["WB_TANIKU1"])
    var wbTaniku1: String? = null
    @SerializedName(value = "wb_naiyo2", alternate = ["WB_NAIYO2"])
    var wbNaiyo2: String? = null
    @SerializedName(value = "wb_hanni2", alternate = ["WB_HANNI2"])
    var wbHanni2: String? = null
    @SerializedName(value = "wb_gakuritu2", alternate = ["WB_GAKURITU2"])
    var wbGakuritu2: String? = null
    @SerializedName(value = "wb_taniku2", alternate = ["WB_TANIKU2"])
    var wbTaniku2: String? = null
    @SerializedName(value = "wb_naiyo3", alternate = ["WB_NAIYO3"])
    var wbNaiyo3: String? = null
    @SerializedName(value = "wb_hanni3", alternate = ["WB_HANNI3"])
    var wbHanni3: String? = null
    @SerializedName(value = "wb_gakuritu3", alternate = ["WB_GAKURITU3"])
    var wbGakuritu3: String? = null
    @SerializedName(value = "wb_taniku3", alternate = ["WB_TANIKU3"])
    var wbTaniku3: String? = null
    @SerializedName(value = "wb_naiyo4", alternate = ["WB_NAIYO4"])
    var wbNaiyo4: String? = null
    @SerializedName(value = "wb_hanni4", alternate = ["WB_HANNI4"])
    var wbHanni4: String? = null
    @SerializedName(value = "wb_gakuritu4", alternate = ["WB_GAKURITU4"])
    var wbGakuritu4: String? = null
    @SerializedName(value = "wb_taniku4", alternate = ["WB_TANIKU4"])
    var wbTaniku4: String? = null
    @SerializedName(value = "wb_naiyo5", alternate = ["WB_NAIYO5"])
    var wbNaiyo5: String? = null
    @SerializedName(value = "wb_hanni5", alternate = ["WB_HANNI5"])
    var wbHanni5: String? = null
    @SerializedName(value = "wb_gakuritu5", alternate = ["WB_GAKURITU5"])
    var wbGakuritu5: String? = null
    @SerializedName(value = "wb_taniku5", alternate = ["WB_TANIKU5"])
    var wbTaniku5: String? = null
    @SerializedName(value = "wb_kikanso", alternate = ["WB_KIKANSO"])
    var wbKikanso: String? = null
    @SerializedName(value = "wb_kikan", alternate = ["WB_KIKAN"])
    var wbKikan: String? = null
    @SerializedName(value = "wb_taisyo", alternate = ["WB_TAISYO"])
    var wbTaisyo: String? = null
    @SerializedName(value = "tv", alternate = ["TV"])
    var tv: String? = null
    @SerializedName(value = "tel", alternate = ["TEL"])
    var tel: String? = null
    @SerializedName(value = "osusume", alternate = ["OSUSUME"])
    var osusume: String? = null
    @SerializedName(value = "osusume_type", alternate = ["OSUSUME_TYPE"])
    var osusumeType: String? = null
    @SerializedName(value = "favo_flag", alternate = ["FAVO_FLAG"])
    var favoFlag: String? = null
    @SerializedName(value = "photo1", alternate = ["PHOTO1"])
    var photo1: String? = null
    @SerializedName(value = "photo1_cap", alternate = ["PHOTO1_CAP"])
    var photo1Cap: String? = null
    @SerializedName(value = "photo2", alternate = ["PHOTO2"])
    var photo2: String? = null
    @SerializedName(value = "photo2_cap", alternate = ["PHOTO2_CAP"])
    var photo2Cap: String? = null
    @SerializedName(value = "pc_url", alternate = ["PC_URL"])
    var pcUrl: String? = null
    @SerializedName(value = "url_schema_landing", alternate = ["URL_SCHEMA_LANDING"])
    var urlSchemaLanding: String? = null
    @SerializedName(value = "url_schema_direct", alternate = ["URL_SCHEMA_DIRECT"])
    var urlSchemaDirect: String? = null
    @SerializedName(value = "kyori", alternate = ["KYORI"])
    var kyori: String? = null
    @SerializedName(value = "shibu_cd", alternate = ["SHIBU_CD"])
    var shibuCd: String? = null
    /**
     * numberOfOtherDiscounts parses this as an integer.
     */
    @SerializedName(value = "waribikisu", alternate = ["WARIBIKISU"])
    var waribikisu: String? = null // 割引数
    @SerializedName(value = "jikann", alternate = ["JIKANN"])
    var jikann: String? = null
    @SerializedName(value = "kankojikan", alternate = ["KANKOJIKAN"])
    var kankojikan: String? = null
    @SerializedName(value = "kainsyoso", alternate = ["KAINSYOSO"])
    var kainsyoso: String? = null
    @SerializedName(value = "brand_image_id", alternate = ["BRAND_IMAGE_ID"])
    var brandImageId: String? = null // ブランド画像ID
    @SerializedName(value = "brand_image_url", alternate = ["BRAND_IMAGE_URL"])
    var brandImageUrl: String? = null // ブランド画像URL

    /**
     * Builds a new one-element list on every read.
     */
    override val ignoreDetailFieldNameList: List<String> get() {
        return listOf("label")
    }

    /**
     * A whitespace-only meisyo counts as blank, so it falls back to the base class's getLabel().
     */
    override val displayName: String? get() {
        if (!meisyo.isNullOrBlank()){
            return meisyo
        }

        return getLabel()
    }

    /**
     * Uses only group 1 and, unlike getDisplayDiscounts, does not require wbNaiyo1 to be
     * non-blank, so all-null inputs give an empty string.
     */
    override val displaySummary: String get() {
        return createDiscountString(wbNaiyo1, wbHanni1, wbGakuritu1, wbTaniku1)
    }

    /**
     * Prefers photo1 and falls back to the inherited imageUrl when photo1 is null or blank.
     */
    override val cardImageUrl: String? get() {
        if (!photo1.isNullOrBlank()){
            return photo1
        }

        return imageUrl
    }

    override val commonGenre: String? get() {
        return genre1
    }

    /**
     * Tries the slash pattern first, then dash with time, then dash date only, and the first
     * non-null result wins. A null koukaikaisi gives null without any parsing.
     */
    override val commonStartDate: Date? get() {
        return koukaikaisi?.toDate("yyyy/MM/dd HH:mm")
                ?:koukaikaisi?.toDate(DATETIME_FORMAT_YMDHM)
                ?:koukaikaisi?.toDate(DATETIME_FORMAT_YMD)
    }

    /**
     * Uses the same pattern order as commonStartDate, applied to koukaisyuryo.
     */
    override val commonEndDate: Date? get() {
        return koukaisyuryo?.toDate("yyyy/MM/dd HH:mm")
                ?:koukaisyuryo?.toDate(DATETIME_FORMAT_YMDHM)
                ?:koukaisyuryo?.toDate(DATETIME_FORMAT_YMD)
    }

    /**
     * Subtracts one from the parsed count, so "3" gives 2 and "1" gives 0. Null, non-numeric, zero
     * or negative values also give 0.
     */
    override val numberOfOtherDiscounts: Int get() {
        val discountCount = waribikisu?.toIntOrNull()
        if (discountCount != null && discountCount > 0){
            return discountCount - 1
        }

        return 0
    }

    /**
     * Returns a constant here, whatever koukaisyuryo holds; the end date is read only by
     * isSpecialBenefits.
     */
    override val isExpired: Boolean get() {
         return false
    }

    /**
     * Both dates must parse, or the result is false. The comparisons are strict, so a start or end
     * exactly equal to now fails. Date() is taken once, so both checks use the same instant, and
     * the result can change between reads.
     */
    override val isSpecialBenefits: Boolean get() {
        val startDate = commonStartDate ?: return false
        val endDate = commonEndDate ?: return false
        val current = Date()

        return startDate.before(current) && endDate.after(current) && tokubetuUmu == "1"
    }

    override val commonBrandId: String? get() {
        return brandId
    }

    /**
     * Exact match only: null or any other string means repeatable.
     */
    override val isUseOnlyOnce: Boolean get() {
        return couponLimitUse == "1"
    }

    /**
     * Always uses getLabel(), even when meisyo is set, unlike displayName.
     */
    override val cassetteShopName: String? get() {
        return getLabel()
    }

    /**
     * Strips brackets and double quotes, splits on commas and drops empty pieces, so ["1","2"]
     * gives [1, 2] and "[]" gives an empty list. Spaces are not trimmed: "[1, 2]" gives "1" and "
     * 2". A null couponNo gives an empty list.
     */
    fun getOtherCouponNoList(): List<String> {
        couponNo?.let {
           return  it.replace("[", "")
                .replace("]", "")
                .replace("\"", "")
                .split(",")
                .filter { couponNo -> couponNo.isNotEmpty() }
        }

        return emptyList()
    }

    /**
     * Adds up to five entries in group order 1 to 5 and skips any group whose naiyo is null or
     * blank. A new list is built on each call.
     */
    fun getDisplayDiscounts(): List<String> {
        val discounts: MutableList<String> = mutableListOf()

        if (!wbNaiyo1.isNullOrBlank()){
            discounts.add(createDiscountString(wbNaiyo1, wbHanni1, wbGakuritu1, wbTaniku1))
        }

        if (!wbNaiyo2.isNullOrBlank()){
            discounts.add(createDiscountString(wbNaiyo2, wbHanni2, wbGakuritu2, wbTaniku2))
        }

        if (!wbNaiyo3.isNullOrBlank()){
            discounts.add(createDiscountString(wbNaiyo3, wbHanni3, wbGakuritu3, wbTaniku3))
        }

        if (!wbNaiyo4.isNullOrBlank()){
            discounts.add(createDiscountString(wbNaiyo4, wbHanni4, wbGakuritu4, wbTaniku4))
        }

        if (!wbNaiyo5.isNullOrBlank()){
            discounts.add(createDiscountString(wbNaiyo5, wbHanni5, wbGakuritu5, wbTaniku5))
        }

        return discounts
    }

    /**
     * Turns a blank teikyubi into null, so callers only need a null check.
     */
    fun getRegularHoliday(): String? {
        if (!this.teikyubi.isNullOrBlank()) {
            return this.teikyubi
        }

        return null
    }

    /**
     * Joins the non-null parts with single spaces in the order naiyo, hanni, amount. Empty strings
     * pass the null checks, so hanni = "" gives a doubled space. Example: naiyo "A", hanni null,
     * gakuritu "10", taniku "1" gives "A 10％引".
     */
    private fun createDiscountString(naiyo: String?, hanni: String?, gakuritu: String?, taniku: String?): String {
        val discounts: MutableList<String> = mutableListOf()
        val gakuritsu = formatGakuRitsu(gakuritu, taniku)

        if (naiyo != null) {
            discounts.add(naiyo)
        }

        if (hanni != null) {
            discounts.add(hanni)
        }

        if (gakuritsu != null) {
            discounts.add(gakuritsu)
        }

        return discounts.joinToString(" ")
    }

    companion object {
        /**
         * Fallback patterns, tried only after the slash-separated pattern.
         */
        private const val DATETIME_FORMAT_YMD = "yyyy-MM-dd"
        private const val DATETIME_FORMAT_YMDHM = "yyyy-MM-dd HH:mm"

        /**
         * Lives in the companion, so it can be called without an instance. Appends gakuritu, then
         * "％引" for taniku "1" or "円引" for "2", while any other code adds nothing. For example,
         * "500" and "2" give "500円引", and "500" with "9" gives "500". Returns null only when
         * nothing was appended, e.g. gakuritu null with taniku "9", or gakuritu "" with taniku
         * null.
         */
        fun formatGakuRitsu(gakuritu: String?, taniku: String?): String? {
            val gakuritsuBuilder = StringBuilder()

            if (gakuritu != null) {
                gakuritsuBuilder.append(gakuritu)
            }

            if (taniku != null) {
                val tanikuString = when {
                    taniku == "1" -> "％引"
                    taniku == "2" -> "円引"
                    else -> ""
                }

                gakuritsuBuilder.append(tanikuString)
            }

            return if (gakuritsuBuilder.isEmpty()) {
                null
            } else {
                gakuritsuBuilder.toString()
            }
        }
    }
}
