/*
 * Base class for coupon-style records: it holds the shared JSON fields and derives display values
 * such as expiry, dates and distance from them. Values can also arrive as name/value pairs.
 * setDetailFields first calls initializeFields. That method uses collectionFields to build, once
 * per class and under a lock, a static map from each field or serialized name to that field's
 * public String setter. setDetailFields then invokes the matching setter for each pair, and the
 * map is shared by all subclasses and instances.
 */
package jp.or.tormetra.coupon.model

import androidx.core.text.HtmlCompat
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import jp.or.tormetra.coupon.repository.QSNameValue
import jp.or.tormetra.digitalmembercard.extension.toDate

abstract class CommonFields : Serializable {
    companion object {
        const val DATETIME_FORMAT = "yyyy/MM/dd HH:mm"

        /**
         * Newlines become <br> before parsing, since HTML rendering would otherwise fold them into
         * spaces; a null text yields an empty sequence rather than null.
         */
        fun convertToDisplay(text: String?): CharSequence {
            return if (text != null) {
                HtmlCompat.fromHtml(
                    text.replace("\n", "<br>"),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            } else {
                ""
            }
        }

        // Per class: field name (or serialized name) -> String setter
        private var fieldsMap: HashMap<Class<*>, HashMap<String, Method>>? = null
    }

    // Builds the setter maps for this class and its superclasses up to CommonFields
    private fun initializeFields() {
        // The lock is the CommonFields class object, so every subclass shares one lock while the
        // shared map is built.
        synchronized(CommonFields::class.java) {
            if (fieldsMap == null) {
                fieldsMap = HashMap()
            }
            fieldsMap?.let { map ->
                if (!map.containsKey(javaClass)) {
                    var clazz: Class<*>? = javaClass
                    while (clazz != null) {
                        // A superclass already scanned for another subclass keeps its existing
                        // map, but the walk still continues upward past it.
                        if (!map.containsKey(clazz)) {
                            map[clazz] = HashMap()
                            collectionFields(map[clazz]!!, clazz)
                        }
                        // Stopping at CommonFields means Object and any supertype above it are
                        // never scanned.
                        if (clazz == CommonFields::class.java) {
                            break
                        }
                        clazz = clazz.superclass
                    }
                }
            }
        }
    }

    // Registers the String setter of each non-final field under its serialized names, or its field name
    private fun collectionFields(outMap: HashMap<String, Method>, target: Class<out Any>) {
        target.declaredFields.forEach { f ->
            if (!Modifier.isFinal(f.modifiers)) {
                // For example, field dbId gives setDbId; getMethod below finds only public setters
                // taking a String, inherited ones included.
                val setterName = "set" + f.name.capitalize()

                try {
                    // A field without such a setter makes getMethod throw, and the catch below
                    // skips it, so private fields like summary, rank or score are never
                    // registered.
                    val setter: Method? = target.getMethod(setterName, String::class.java)
                    // A field that has annotations but no SerializedName among them gets no entry
                    // at all, not even under its own name.
                    if (f.annotations.isNotEmpty()) {
                        f.declaredAnnotations.forEach {
                            if (it is SerializedName) {
                                val serializedName = it as SerializedName
                                // The first setter registered under a name wins; a later field
                                // mapping to the same name is ignored.
                                if (!outMap.containsKey(serializedName.value)) {
                                    outMap[serializedName.value] = setter!!
                                }
                                serializedName.alternate.forEach { name ->
                                    if (!outMap.containsKey(name)) {
                                        outMap[name] = setter!!
                                    }
                                }
                            }
                        }
                    } else {
                        if (!outMap.containsKey(f.name)) {
                            outMap[f.name] = setter!!
                        }
                    }
                } catch (ignored: Exception) {
                }
            }
        }
    }

    // Sets fields by name; with overwrite, falls back to the CommonFields setters
    fun setDetailFields(fields: List<QSNameValue>, overwrite: Boolean = true) {
        initializeFields()
        fields.forEach { qsNameValue ->
            if (!ignoreDetailFieldNameList.contains(qsNameValue.name)) {
                // Only the runtime class's own map, which holds just the fields declared in that
                // class, is read first; maps built for intermediate superclasses are not consulted
                // here.
                var method: Method? = fieldsMap?.get(javaClass)?.get(qsNameValue.name)
                // With overwrite false, names that only CommonFields declares are left unset.
                if(method == null && overwrite) {
                    method = fieldsMap?.get(CommonFields::class.java)?.get(qsNameValue.name)
                }
                // The literal text "null" is passed as a real null; names with no setter are
                // silently skipped, while exceptions thrown by a setter propagate to the caller.
                method?.invoke(this, if (qsNameValue.value != "null") qsNameValue.value else null)
            }
        }
    }

    open val ignoreDetailFieldNameList: List<String>
        get() = listOf()

    open val commonBrandId: String?
        get() = null

    open val displaySummary: String?
        get() = null

    open val numberOfOtherDiscounts: Int
        get() = 0

    open val isSpecialBenefits: Boolean = false

    open val isUseOnlyOnce: Boolean = false

    /**
     * A missing endDate, or one that toDate turns into null, counts as not expired; otherwise the
     * end date is compared with the current time.
     */
    open val isExpired: Boolean
        get() = endDate?.toDate(DATETIME_FORMAT)?.before(Date()) ?: false

    open val commonStartDate: Date? get() = startDate?.toDate(DATETIME_FORMAT)
    open val commonEndDate: Date? get() = endDate?.toDate(DATETIME_FORMAT)

    val displayDistance: String?
        get() = if (!distance.isNullOrBlank()) {
            val d = distance!!.toDouble()
            // Values under 1 are shown in metres: 0.456 floors to 0.4, and times 1000 gives
            // "400m", so metres always come out in whole hundreds.
            if (d < 1) {
                String.format(
                    "%dm",
                    BigDecimal.valueOf(d)
                        .setScale(1, RoundingMode.FLOOR)
                        .multiply(BigDecimal(1000))
                        .toInt()
                )
            } else {
                // From 1 upward, one decimal is kept with rounding, so 12 gives "12.0km"; the
                // default locale decides the decimal separator.
                String.format("%.1fkm", d)
            }
        } else {
            null
        }

    open val displayName: String?
        get() = label

    open val cassetteShopName: String? = null
    open val cardImageUrl: String?
        get() = imageUrl

    /**
     * Transient keeps this count out of Gson parsing and Java serialization, so it is 0 after
     * either.
     */
    @Transient
    var brandSummaryCount: Int = 0

    // Json(共通)
    @SerializedName("dbId")
    var dbId: String? = null
    /**
     * These private fields have no generated setter; only url, label, area and distance get the
     * explicit public String setters below, so they are the only ones setDetailFields can fill.
     */
    private var url: String? = null
    private var label: String? = null
    @SerializedName("updateDate")
    var updateDate: String? = null
    private var summary: String? = null
    @SerializedName("cacheUrl")
    var cacheUrl: String? = null
    private var rank: String? = null
    private var score: String? = null
    @SerializedName("record_unique_key")
    var recordUniqueKey: String? = null
    @SerializedName("startDate")
    var startDate: String? = null
    @SerializedName("endDate")
    var endDate: String? = null
    @SerializedName("image_url")
    var imageUrl: String? = null
    private var area: String? = null
    private var pref: String? = null
    @SerializedName("lat_tv")
    var latTv: String? = null
    @SerializedName("lon_tv")
    var lonTv: String? = null
    @SerializedName("lat_real")
    var latReal: String? = null
    @SerializedName("lon_real")
    var lonReal: String? = null

    private var category: Void? = null

    @SerializedName("crawlerName")
    var crawlerName: String? = null

    private var distance: String? = null

    override fun toString(): String {
        return "CommonFields::" +
                "#dbId:" + dbId +
                "/url:" + url +
                "/label:" + label +
                "/label:" + label +
                "/updateDate:" + updateDate +
                "/summary:" + summary +
                "/cacheUrl:" + cacheUrl +
                "/rank:" + rank +
                "/score:" + score +
                "/recordUniqueKey:" + recordUniqueKey +
                "/startDate:" + startDate +
                "/endDate:" + endDate +
                "/imageUrl:" + imageUrl +
                "/area:" + area +
                "/pref:" + pref +
                "/latTv:" + latTv +
                "/lonTv:" + lonTv +
                "/latReal:" + latReal +
                "/lonReal:" + lonReal +
                "/category:" + category +
                "/crawlerName:" + crawlerName +
                "/distance:" + distance +
                "/brandSummaryCount:" + brandSummaryCount +
                "/#"
    }

    fun getUrl(): String? {
        return url
    }

    fun setUrl(url: String?) {
        this.url = url
    }

    fun getLabel(): String? {
        return label
    }

    fun setLabel(label: String?) {
        this.label = label
    }

    open val commonGenre: String?
        get() = null

    fun getArea(): String? {
        return area
    }

    fun setArea(area: String?) {
        this.area = area
    }

    fun getDistance(): String? {
        return distance
    }

    fun setDistance(distance: String?) {
        this.distance = distance
    }
}
