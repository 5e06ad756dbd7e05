/*
 * Holds a check flag parsed by Gson, with StrictIntDeserializer reading the integer.
 */
package jp.or.tormetra.util

import com.google.gson.annotations.JsonAdapter
import jp.or.tormetra.StrictIntDeserializer

data class ReleaseInfo(
    @JsonAdapter(StrictIntDeserializer::class)
    val checkFlg: Int
)
