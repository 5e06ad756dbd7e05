/*
 * Gson deserializer for Int that raises JsonParseException for anything but a JSON number
 * primitive, including the string "5" or a boolean.
 */
package jp.or.tormetra

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/**
 * 整数の JSON 数値だけを Int として受け付ける (文字列・真偽値・小数はエラー)
 */
class StrictIntDeserializer : JsonDeserializer<Int> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Int {
        val primitive = if (json.isJsonPrimitive) json.asJsonPrimitive else null
        if (primitive == null || !primitive.isNumber) {
            throw JsonParseException("not a number: $json")
        }
        return try {
            // The conversion must be exact: 7 and 7.0 give 7, while 7.5 or 2147483648 throw
            // ArithmeticException, which is rethrown as JsonParseException.
            primitive.asBigDecimal.intValueExact()
        } catch (e: ArithmeticException) {
            throw JsonParseException("not an int: $json", e)
        }
    }
}
