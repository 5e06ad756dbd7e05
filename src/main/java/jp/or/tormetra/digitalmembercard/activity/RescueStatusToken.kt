package jp.or.tormetra.digitalmembercard.activity

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

/**
 * The subclass keeps List<JsonObject> available at runtime despite erasure, so Gson gets the
 * element type.
 */
internal class RescueStatusToken : TypeToken<List<JsonObject>>() {
    // TypeToken generic subclass for Gson deserialization.
}
