/*
 * Sets up per-install values at startup. initialize creates the AES key and IV through AESUtil,
 * ensures a UUID and the advertising ID are stored in preferences, and starts loading rescue
 * master data. The getters read preferences first and create or fetch a value only when the stored
 * string is empty.
 */
package jp.or.tormetra.digitalmembercard.common.util

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.util.UUID
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.rescue.common.RescueRealmSupport
import jp.or.tormetra.util.AESUtil

class CreateOnceData {

    companion object {
        fun initialize() {
            initAES()
            getUUID()
            getAdvertisingID()
            initRescue()
        }

        //初回起動時にAESの暗号化の鍵とベクトル値を生成
        private fun initAES() {
            AESUtil.createAesKey(false)
            AESUtil.createAesIV(false)
        }

        //IDを保持
        fun getUUID(): String {
            var uuid: String = PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_UUID)
            if (uuid.isEmpty()) {
                // まだUUIDをセットしていなければ作成(初回起動時)
                uuid = UUID.randomUUID().toString()
                // Saved immediately, so later calls and later launches return the same UUID.
                PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_UUID, uuid)
            }

            return uuid
        }

        //アドバタイズIDを保持
        fun getAdvertisingID(): String {
            var result: String = PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_ADVERTISING_ID)
            if (result.isEmpty()) {
                // The lookup runs on its own thread and this call does not wait for it, so the
                // caller gets what preferences held. Exceptions are swallowed and an empty ID is
                // never saved, so the next call retries.
                Thread {
                    try {
                        val info = AdvertisingIdClient.getAdvertisingIdInfo(Application.context).id
                        result = info ?: ""
                        if (result.isNotEmpty()) {
                            PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_ADVERTISING_ID, result)
                        }
                    } catch (e: Exception) {

                    }
                }.start()
            }

            return result
        }

        private fun initRescue() {
            // Runs off the calling thread. Once updateOrLoadMasterData calls back, a new
            // RescueRealmSupport starts the load service with a callback that ignores its
            // arguments.
            Thread {
                val support = RescueRealmSupport(Application.context)
                support.updateOrLoadMasterData {
                    val support: RescueRealmSupport = RescueRealmSupport(Application.context)
                    support.startLoadService { _, _ -> }
                }
            }.start()
        }
    }
}
