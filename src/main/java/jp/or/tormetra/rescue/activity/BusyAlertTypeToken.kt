package jp.or.tormetra.rescue.activity

import com.google.gson.reflect.TypeToken

/**
 * Gsonがjsonをクラスに変換するためのカスタムTypeToken
 */
internal class BusyAlertTypeToken : TypeToken<Map<String, Any>>()
