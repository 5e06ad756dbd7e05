/*
 * Sends a Fuel request, parses its string body with one shared Gson instance into the requested
 * class, and reports to a callback that takes an error message and a result. A success that
 * arrives after the request was interrupted, or has a blank body, is reported as two nulls.
 */
package jp.or.tormetra.coupon.repository

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.result.Result
import com.google.gson.Gson
import com.google.gson.GsonBuilder

abstract class BaseRepository {
    companion object {
        internal val mGson: Gson = GsonBuilder().create()

        fun <T> getResultAsync(request: Request, resultType: Class<T>, callback: (String?, T?) -> Unit): Request {
            // Set by the interrupt handler and read when the response arrives, so a late body is
            // dropped rather than parsed.
            var flagCanceled = false
            return request.interrupt { _ ->
                flagCanceled = true
            }.responseString { _, _, result ->
                when (result) {
                    is Result.Success -> {
                        val json = result.get()
                        if (flagCanceled || json.isBlank()) {
                            callback(null, null)
                        } else {
                            val resp = mGson.fromJson(json, resultType)
                            callback(null, resp)
                        }
                    }
                    is Result.Failure -> {
                        callback(result.error.message, null)
                    }
                }
            }
        }
    }
}
