package jp.or.tormetra.digitalmembercard.activity

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

/**
 * within3km で使用する、型推論トークン。
 */
private class JsonObjectListToken : TypeToken<List<JsonObject>>()
