/*
 * Holds one coupon record that Gson fills from JSON whose keys may be lower snake case or upper
 * case, and adapts it to the display properties that CommonFields declares. Every field stays a
 * raw nullable string, and the overriding getters below derive typed or fallback values each time
 * they are read, so changing a field after parsing changes what they return. displayName returns
 * meisyo unless it is null or blank, and otherwise falls back to the inherited getLabel(). Date
 * getters try several text patterns in turn, and isExpired first checks the stop date before
 * deferring to the base class.
 */
package jp.or.tormetra.coupon.model

import com.google.gson.annotations.SerializedName
import java.util.Date
import jp.or.tormetra.digitalmembercard.extension.toDate

/**
 * CommonFields is called through a no-arg constructor and every property here has an initializer,
 * so the class has a no-arg constructor; Gson runs it, and the initial values below stay in place
 * for keys absent from the JSON.
 */
class CouponInfo : CommonFields() {

    /**
     * Flags stay raw strings; isAnnounced, isRecommended and isUseOnlyOnce compare them with
     * exactly "1", so "01", " 1" or null all count as false.
     */
    @SerializedName(
        value = "announce_flag",
        alternate = ["ANNOUNCE_FLAG"]
    ) var announceFlag: String? = null
    @SerializedName(
        value = "brand_id",
        alternate = ["BRAND_ID"]
    ) var brandId: String? = null
    @SerializedName(
        value = "brand_image_id",
        alternate = ["BRAND_IMAGE_ID"]
    ) var brandImageId: String? = null
    @SerializedName(
        value = "brand_image_url",
        alternate = ["BRAND_IMAGE_URL"]
    ) var brandImageUrl: String? = null
    @SerializedName(
        value = "brand_name",
        alternate = ["BRAND_NAME"]
    ) var brandName: String? = null
    @SerializedName(
        value = "clip_flag",
        alternate = ["CLIP_FLAG"]
    ) var clipFlag: String? = null
    @SerializedName(
        value = "coupon_button_sub_text",
        alternate = ["COUPON_BUTTON_SUB_TEXT"]
    ) var couponButtonSubText: String? = null
    @SerializedName(
        value = "coupon_button_sub_text_use",
        alternate = ["COUPON_BUTTON_SUB_TEXT_USE"]
    ) var couponButtonSubTextUse: String? = null
    @SerializedName(
        value = "coupon_button_text",
        alternate = ["COUPON_BUTTON_TEXT"]
    ) var couponButtonText: String? = null
    @SerializedName(
        value = "coupon_button_use",
        alternate = ["COUPON_BUTTON_USE"]
    ) var couponButtonUse: String? = null

    @SerializedName(
        value = "coupon_dist_end",
        alternate = ["COUPON_DIST_END"]
    ) var couponDistEnd: String? = null
    @SerializedName(
        value = "coupon_dist_start",
        alternate = ["COUPON_DIST_START"]
    ) var couponDistStart: String? = null
    @SerializedName(
        value = "coupon_img_path",
        alternate = ["COUPON_IMG_PATH"]
    ) var couponImgPath: String? = null
    @SerializedName(
        value = "coupon_limit_use",
        alternate = ["COUPON_LIMIT_USE"]
    ) var couponLimitUse: String? = null
    @SerializedName(
        value = "coupon_name",
        alternate = ["COUPON_NAME"]
    ) var couponName: String? = null
    @SerializedName(
        value = "coupon_no",
        alternate = ["COUPON_NO"]
    ) var couponNo: String? = null
    @SerializedName(
        value = "coupon_number",
        alternate = ["COUPON_NUMBER"]
    ) var couponNumber: String? = null
    @SerializedName(
        value = "coupon_position_use",
        alternate = ["COUPON_POSITION_USE"]
    ) var couponPositionUse: String? = null
    @SerializedName(
        value = "coupon_provider",
        alternate = ["COUPON_PROVIDER"]
    ) var couponProvider: String? = null
    @SerializedName(
        value = "coupon_push_tittle",
        alternate = ["COUPON_PUSH_TITTLE"]
    ) var couponPushTitle: String? = null
    @SerializedName(
        value = "coupon_push_use",
        alternate = ["COUPON_PUSH_USE"]
    ) var couponPushUse: String? = null
    @SerializedName(
        value = "coupon_recommend_flag",
        alternate = ["COUPON_RECOMMEND_FLAG"]
    ) var couponRecommendFlag: String? = null
    /**
     * Kept as text; commonStartDate parses it on each read, so a value in none of its three
     * patterns yields a null date rather than a parse failure here.
     */
    @SerializedName(
        value = "coupon_start_date",
        alternate = ["COUPON_START_DATE"]
    ) var couponStartDate: String? = null
    /**
     * Read by commonEndDate and isExpired, which try different sets of patterns, so one string can
     * give a non-null end date yet not be judged expired here.
     */
    @SerializedName(
        value = "coupon_stop_date",
        alternate = ["COUPON_STOP_DATE"]
    ) var couponStopDate: String? = null
    @SerializedName(
        value = "coupon_summary",
        alternate = ["COUPON_SUMMARY"]
    ) var couponSummary: String? = null
    @SerializedName(
        value = "coupon_text",
        alternate = ["COUPON_TEXT"]
    ) var couponText: String? = null
    @SerializedName(
        value = "coupon_thumb_path",
        alternate = ["COUPON_THUMB_PATH"]
    ) var couponThumbPath: String? = null
    @SerializedName(
        value = "coupon_topic_flag",
        alternate = ["COUPON_TOPIC_FLAG"]
    ) var couponTopicFlag: String? = null
    @SerializedName(
        value = "coupon_url",
        alternate = ["COUPON_URL"]
    ) var couponUrl: String? = null
    @SerializedName(
        value = "coupon_use_condition",
        alternate = ["COUPON_USE_CONDITION"]
    ) var couponUseCondition: String? = null
    @SerializedName(
        value = "coupon_used_action",
        alternate = ["COUPON_USED_ACTION"]
    ) var couponUsedAction: String? = null
    @SerializedName(
        value = "coupon_used_datetime",
        alternate = ["COUPON_USED_DATETIME"]
    ) var couponUsedDatetime: String? = null
    @SerializedName(
        value = "coupon_used_flag",
        alternate = ["COUPON_USED_FLAG"]
    ) var couponUsedFlag: String? = null
    @SerializedName(
        value = "coupon_used_img_path",
        alternate = ["COUPON_USED_IMG_PATH"]
    ) var couponUsedImgPath: String? = null
    @SerializedName(
        value = "coupon_utilization",
        alternate = ["COUPON_UTILIZATION"]
    ) var couponUtilization: String? = null
    @SerializedName(
        value = "coupon_utilization_etc",
        alternate = ["COUPON_UTILIZATION_ETC"]
    ) var couponUtilizationEtc: String? = null
    @SerializedName(
        value = "facilities_id",
        alternate = ["FACILITIES_ID"]
    ) var facilitiesId: String? = null
    @SerializedName(
        value = "genre1",
        alternate = ["GENRE1"]
    ) var genre1: String? = null
    @SerializedName(
        value = "genre1_name",
        alternate = ["GENRE1_NAME"]
    ) var genre1Name: String? = null
    @SerializedName(
        value = "genre2",
        alternate = ["GENRE2"]
    ) var genre2: String? = null
    @SerializedName(
        value = "genre2_name",
        alternate = ["GENRE2_NAME"]
    ) var genre2Name: String? = null
    @SerializedName(
        value = "genre3",
        alternate = ["GENRE3"]
    ) var genre3: String? = null
    @SerializedName(
        value = "genre3_name",
        alternate = ["GENRE3_NAME"]
    ) var genre3Name: String? = null
    @SerializedName(
        value = "meisyo",
        alternate = ["MEISYO"]
    ) var meisyo: String? = null
    @SerializedName(
        value = "new_flag",
        alternate = ["NEW_FLAG"]
    ) var newFlag: String? = null
    @SerializedName(
        value = "post_cd",
        alternate = ["POST_CD"]
    ) var postCd: String? = null

    @SerializedName(
        value = "shikucyo",
        alternate = ["SHIKUCYO"]
    ) var shikucyo: String? = null
    /**
     * Unlike the other fields this list has a single upper-case key with no alternate, so a
     * lower-case "shop_info" key is not bound to it.
     */
    @SerializedName("SHOP_INFO") var shopInfo: List<ShopInfo>? = null
    @SerializedName(
        value = "sub_genre1",
        alternate = ["SUB_GENRE1"]
    ) var subGenre1: String? = null
    @SerializedName(
        value = "sub_genre1_name",
        alternate = ["SUB_GENRE1_NAME"]
    ) var subGenre1Name: String? = null
    @SerializedName(
        value = "sub_genre2",
        alternate = ["SUB_GENRE2"]
    ) var subGenre2: String? = null
    @SerializedName(
        value = "sub_genre2_name",
        alternate = ["SUB_GENRE2_NAME"]
    ) var subGenre2Name: String? = null
    @SerializedName(
        value = "sub_genre3",
        alternate = ["SUB_GENRE3"]
    ) var subGenre3: String? = null
    @SerializedName(
        value = "sub_genre3_name",
        alternate = ["SUB_GENRE3_NAME"]
    ) var subGenre3Name: String? = null
    @SerializedName(
        value = "syozaiti",
        alternate = ["SYOZAITI"]
    ) var syozaiti: String? = null
    @SerializedName(
        value = "todoufuken",
        alternate = ["TODOUFUKEN"]
    ) var todoufuken: String? = null
    @SerializedName(
        value = "todoufuken_name",
        alternate = ["TODOUFUKEN_NAME"]
    ) var todoufukenName: String? = null
    @SerializedName(
        value = "url_schema_direct",
        alternate = ["URL_SCHEMA_DIRECT"]
    ) var urlSchemaDirect: String? = null
    @SerializedName(
        value = "url_schema_landing",
        alternate = ["URL_SCHEMA_LANDING"]
    ) var urlSchemaLanding: String? = null

    /**
     * Parsed with toInt by numberOfOtherDiscounts, so a value that is not a plain integer makes
     * that getter throw NumberFormatException.
     */
    @SerializedName(
        value = "waribikisu",
        alternate = ["WARIBIKISU"]
    ) var waribikisu: String? = null

    /**
     * Starts as an empty string rather than null, so a JSON record lacking both key spellings
     * leaves it empty and toString prints nothing after "shopNo:".
     */
    @SerializedName(
        value = "shop_no",
        alternate = ["SHOP_NO"]
    ) var shopNo: String? = ""

    // キャッシュ用URL
    var savedCacheUrl: String? = null

    /**
     * Shop entries nested under SHOP_INFO, bound only from upper-case keys; coordinates stay
     * strings and are not parsed in this class.
     */
    class ShopInfo {
        @SerializedName("LAT") var lat: String? = null

        @SerializedName("LON") var lon: String? = null
        @SerializedName("SHOP_NO") var shopNo: String? = null

    }

    /**
     * レスポンス固有フィールドの共通化
     */
    override val displayName: String?
        get() = if (!meisyo.isNullOrBlank()) meisyo else getLabel()

    override val displaySummary: String?
        get() = couponSummary

    override val cardImageUrl: String?
        get() {
            // A blank thumbnail path counts as missing: "" or "  " falls through to the inherited
            // imageUrl.
            return if (!couponThumbPath.isNullOrBlank()) couponThumbPath else imageUrl
        }

    /**
     * Patterns are tried in order and each null result moves to the next, so "yyyy/MM/dd HH:mm"
     * wins over the dashed forms; a date-only value reaches the last pattern.
     */
    override val commonStartDate: Date?
        get() = couponStartDate?.toDate("yyyy/MM/dd HH:mm")
            ?: couponStartDate?.toDate("yyyy-MM-dd HH:mm")
            ?: couponStartDate?.toDate("yyyy-MM-dd")

    override val commonEndDate: Date?
        get() = couponStopDate?.toDate("yyyy/MM/dd HH:mm")
            ?: couponStopDate?.toDate("yyyy-MM-dd HH:mm")
            ?: couponStopDate?.toDate("yyyy-MM-dd")

    /**
     * Treats waribikisu as a total that includes the shown discount and reports the rest: "3"
     * gives 2, "1" gives 0, and null, "0" or a negative value give 0.
     */
    override val numberOfOtherDiscounts: Int
        get() {
            val supplement = waribikisu?.toInt()
            return if (supplement != null && supplement > 0) supplement - 1 else 0
        }

    override val isExpired: Boolean get() {
        // Only the slash pattern with time is tried here, and apply returns early from the getter
        // when the parsed time is before now.
        couponStopDate?.toDate("yyyy/MM/dd HH:mm")?.apply {
            if (before(Date())) return true
        }

        // Reached when the stop date is null, does not parse in that pattern, or is not yet past;
        // the base class then decides.
        return super.isExpired
    }

    /**
     * Exactly "1" means single use; any other value, including null, lets the coupon be shown as
     * reusable.
     */
    override val isUseOnlyOnce: Boolean get() = couponLimitUse == "1"

    /**
     * Fixed to false for every coupon, whatever the field values.
     */
    override val isSpecialBenefits: Boolean get() = false

    override val commonBrandId: String?
        get() = brandId

    override val cassetteShopName: String?
        get() = meisyo

    override val commonGenre: String?
        get() = genre1

    /**
     * Based on couponTopicFlag, not couponRecommendFlag; only the exact text "1" returns true.
     */
    fun isRecommended(): Boolean {
        return couponTopicFlag == "1"
    }

    fun isAnnounced(): Boolean {
        return announceFlag == "1"
    }

    /**
     * Builds a one-line dump of selected fields between "CouponInfo::#" and "/#"; null fields are
     * appended as the text "null".
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("CouponInfo::#")
        sb.append("couponNo:")
        sb.append(couponNo)
        sb.append("/couponNumber:")
        sb.append(couponNumber)
        sb.append("/couponSummary:")
        sb.append(couponSummary)
        sb.append("/couponName:")
        sb.append(couponName)
        sb.append("/couponText:")
        sb.append(couponText)
        sb.append("/couponImgPath:")
        sb.append(couponImgPath)
        sb.append("/couponThumbPath:")
        sb.append(couponThumbPath)
        sb.append("/couponStartDate:")
        sb.append(couponStartDate)
        sb.append("/couponStopDate:")
        sb.append(couponStopDate)
        sb.append("/couponUtilization:")
        sb.append(couponUtilization)
        sb.append("/couponUtilizationEtc:")
        sb.append(couponUtilizationEtc)
        sb.append("/couponUseCondition:")
        sb.append(couponUseCondition)
        sb.append("/couponProvider:")
        sb.append(couponProvider)
        sb.append("/couponLimitUse:")
        sb.append(couponLimitUse)
        sb.append("/facilitiesId:")
        sb.append(facilitiesId)
        sb.append("/couponTopicFlag:")
        sb.append(couponTopicFlag)
        sb.append("/announceFlag:")
        sb.append(announceFlag)
        sb.append("/couponUsedImgPath:")
        sb.append(couponUsedImgPath)
        sb.append("/shopNo:")
        sb.append(shopNo)
        sb.append("/meisyo:")
        sb.append(meisyo)
        sb.append("/genre1:")
        sb.append(genre1)
        sb.append("/brandId:")
        sb.append(brandId)
        sb.append("/savedCacheUrl:")
        sb.append(savedCacheUrl)
        sb.append("/isRecommended:")
        // Calls isRecommended, so the output shows the derived flag alongside the raw
        // couponTopicFlag printed earlier.
        sb.append(isRecommended())
        sb.append("/#")

        return sb.toString()
    }

    /**
     * Joins couponName and couponSummary with a newline, dropping null or empty ones: name "A"
     * with summary "B" gives "A\nB", name "A" with no summary gives "A", and both missing give "".
     * Whitespace-only text is kept because only emptiness is tested.
     */
    val otherCouponText: String
        get() {
            val list = listOf(couponName, couponSummary)
            return list.filter {!it.isNullOrEmpty()}.joinToString(separator = "\n")
        }

    companion object {
        /**
         * Hold the same text as the second and third patterns that the date getters write out
         * inline.
         */
        private const val DATETIME_FORMAT_YMDHM = "yyyy-MM-dd HH:mm"
        private const val DATETIME_FORMAT_YMD = "yyyy-MM-dd"
    }
}
