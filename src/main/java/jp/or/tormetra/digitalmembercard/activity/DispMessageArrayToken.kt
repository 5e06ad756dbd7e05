package jp.or.tormetra.digitalmembercard.activity

import com.google.gson.reflect.TypeToken

import jp.or.tormetra.digitalmembercard.common.model.MypageMessage

/**
 * The subclass keeps List<MypageMessage> available at runtime despite erasure, so Gson can build
 * typed elements.
 */
internal class DispMessageArrayToken : TypeToken<List<MypageMessage>>() {
    // TypeToken generic subclass for Gson deserialization.
}
