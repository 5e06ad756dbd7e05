/*
 * Calls the geocoding web API with a token, member type and coordinates, and hands the reply to
 * the caller as a GeocodingData. getParameters builds the form pairs, and getGeocoding posts them
 * through CommonWebApiAccessor. The reply is parsed twice: first into this model for its status
 * and error fields, then its geocoding object into GeocodingData. The pending request sits in the
 * shared companion field request, and each call replaces it.
 */
package jp.or.tormetra.digitalmembercard.common.model

import android.content.Context
import com.github.kittinunf.fuel.core.Request
import com.google.gson.Gson
import com.google.gson.JsonObject
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.MemberType
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.CommonWebApiKeyGeocoding
import jp.or.tormetra.digitalmembercard.common.CommonWebApiType
import jp.or.tormetra.digitalmembercard.common.MypageAPIErrorInterface
import jp.or.tormetra.digitalmembercard.common.WebApiStatus
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor
import jp.or.tormetra.util.CrashlyticsUtil

class GeocodingModel: MypageAPIErrorInterface {
    companion object {
        var request: Request? = null
        fun getGeocoding(
            params: List<Pair<String, String>>,
            onCompletion: (GeocodingData) -> Unit,
            onError: (GeocodingModel?) -> Unit
        ) {
            val url = CommonWebApiType.GEOCODING
            // A reply that Gson cannot parse falls back to an empty model. Its null status makes
            // isOk false, so the caller gets onError rather than an exception.
            request = CommonWebApiAccessor.postRequest(url, params, onCompletion = {
                AppLog.d("json: $it")
                val responseJson = when (val tmp =fromJson(it)){
                    null -> GeocodingModel()
                    else -> tmp
                }

                val responseData = when (val tmp = fromGeoJson(responseJson.geocoding.toString())) {
                    null -> GeocodingData()
                    else -> tmp

                }

                if (responseJson.isOk()) {
                    onCompletion(responseData)
                } else {
                    AppLog.e("errorMessage: ${responseJson.errorMessage ?: ""}")
                    // Passes the parsed model so the caller can read its error fields; a failed
                    // request (the lambda below) passes null instead.
                    onError(responseJson)
                }
            }, onError = {
                AppLog.e("errorMessage: $it")
                onError(null)
            })
        }

        private fun fromJson(json: String): GeocodingModel? {
            try {
                val gson = Gson()
                val model = gson.fromJson(json, GeocodingModel::class.java)
                AppLog.d("！fromJson:\n$model")
                return model
            } catch (exc: Exception) {
                CrashlyticsUtil.errorLog("GeocodingModel:::fromJson::json:$json", exc)
            }

            return null
        }

        private fun fromGeoJson(json: String): GeocodingData? {
            val gson = Gson()
            return gson.fromJson(json, GeocodingData::class.java)
        }

        /**
         * An empty stored token is replaced by the app's string for unregistered users. A member
         * type that maps to NONE is sent as NONMEMBER's raw value. For example, a user with no
         * token and type NONE sends that resource string, NONMEMBER's raw value, and the given
         * latitude and longitude, in that order.
         */
        fun getParameters(context: Context, latitude: String, longitude: String) : ArrayList<Pair<String, String>>{
            val geoToken = when (MypageMemberModel.token()) {
                "" -> context.getString(R.string.tokenForUnregisteredUser)
                else -> MypageMemberModel.token()
            }
            val geoType = when (MemberType.fromString(MypageMemberModel.memberTypeName())) {
                MemberType.NONE -> MemberType.NONMEMBER.rawValue
                else -> MypageMemberModel.memberTypeName()
            }
            AppLog.d("GeoToken:" + geoToken)
            AppLog.d("GeoType:" + MemberType.fromString(MypageMemberModel.memberTypeName()))
            return arrayListOf(CommonWebApiKeyGeocoding.TOKEN.rawValue to geoToken,
                CommonWebApiKeyGeocoding.TYPE.rawValue to geoType,
                CommonWebApiKeyGeocoding.LAT.rawValue to latitude,
                CommonWebApiKeyGeocoding.LNG.rawValue to longitude)
        }
    }

    fun isOk(): Boolean {
        return (this.status == WebApiStatus.OK.rawValue)
    }

    override var errorCode: String? = null
    override var errorText: String? = null
    override var errorMessage: String? = null
    override var errorBrowser: String? = null
    override var errorUrl: String? = null

    class GeocodingData {
        var type: String = ""
        var address: String = ""
        var prefecture: String = ""
        var prcd: String = ""
        var location: String = ""
    }

    /**
     * isOk compares this with WebApiStatus.OK. It stays null when the reply lacks it, which counts
     * as not OK.
     */
    var status: String? = null
    //本体を分けて読み込み
    var geocoding: JsonObject? = null
}
