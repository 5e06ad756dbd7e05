package jp.co.renriza.JAFApp

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class MapJsonEncoder {
    // Convert a Map to JsonObject
    fun convertMap(map: Map<*, *>): JsonObject {
        // Keys must be Strings; any other key type throws ClassCastException.
        return JsonObject(map.entries.associate { (key, value) ->
            key as String to convertValue(value)
        })
    }

    // Convert Iterable (e.g., List) to JsonArray
    fun convertIterable(iterable: Iterable<*>): JsonArray {
        return JsonArray(iterable.map { convertValue(it) })
    }

    // Convert a single value to JsonElement
    fun convertValue(value: Any?): JsonElement {
        // Any type not listed throws IllegalArgumentException, which the caller in MainActivity
        // catches.
        return when (value) {
            is String -> JsonPrimitive(value) // Convert strings to JsonPrimitive
            is Number -> JsonPrimitive(value)  // Convert numbers (Int, Double, etc.) to JsonPrimitive
            is Boolean -> JsonPrimitive(value) // Convert booleans to JsonPrimitive
            is Map<*, *> -> convertMap(value)  // Convert a Map to JsonObject
            is Iterable<*> -> convertIterable(value)  // Convert an Iterable to JsonArray
            null -> JsonNull  // Convert null to JsonNull
            else -> throw IllegalArgumentException("Unsupported type: ${value::class}")
        }
    }


    // Encode Map to JSON String
    fun encodeToString(map: Map<String, Any?>): String {
        // Example: "contentUser" mapped to {"a": "b"} and "isOpenAppFromNotification" mapped to
        // true give {"contentUser":{"a":"b"},"isOpenAppFromNotification":true}.
        return Json.encodeToString(convertMap(map))
    }

    companion object {
        /**
         * The encoder keeps no state, so one lazily created instance is shared.
         */
        val instance: MapJsonEncoder by lazy { MapJsonEncoder() }
    }
}
