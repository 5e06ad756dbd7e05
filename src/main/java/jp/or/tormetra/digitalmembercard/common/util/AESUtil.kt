/*
 * Creates, stores and uses an AES key and IV for AES/CBC/PKCS5Padding decryption. createAesKey and
 * createAesIV return hex strings kept in PreferencesSettingUtil. They generate new random values
 * from SecureRandom when none is stored, or when clearflag forces renewal, and they report to
 * Crashlytics whether a value is present. decrypt turns those hex strings back into key and IV
 * bytes through convertHexDump2Bytes.
 */
package jp.or.tormetra.digitalmembercard.common.util

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.SecureRandom
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey

class AESUtil {
    companion object {
        /**
         * Lengths are in bits, and makeRandomBytes divides them by 8, which gives a 32-byte key
         * (64 hex characters) and a 16-byte IV (32 hex characters).
         */
        private const val BITLENGTH_KEY = 256
        private const val BITLENGTH_IV = 128

        /**
         * Returns the decrypted bytes as UTF-8 text. It returns null when cipher.init rejects the
         * key or IV, or when doFinal finds bad block size or padding. A 64-character hex key gives
         * AES-256, and the IV must decode to 16 bytes for CBC.
         */
        fun decrypt(byteArray: ByteArray, key: String, iv: String): String? {
            AppLog.d("byteArray:$byteArray")
            val secretKeySpec = SecretKeySpec(convertHexDump2Bytes(key), "AES")
            val ivParameterSpec = IvParameterSpec(convertHexDump2Bytes(iv))
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            try {
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec)
            } catch (e: InvalidKeyException) {
                AppLog.e(e.message.toString())
                return null
            } catch (e: InvalidAlgorithmParameterException) {
                AppLog.e(e.message.toString())
                return null
            }
            // Stays null if doFinal throws, so block-size and padding failures both end in a null
            // result.
            var result: String? = null
            try {
                val doFinal = cipher.doFinal(byteArray)
                result = String(doFinal, Charsets.UTF_8)
            } catch (e: IllegalBlockSizeException) {
                AppLog.e(e.message.toString())
            } catch (e: BadPaddingException) {
                AppLog.e(e.message.toString())
            }
            return result
        }

        /**
         * Returns the stored hex key, or generates, stores and returns a new one when nothing is
         * stored. clearflag = true skips the lookup, so a fresh key always overwrites the stored
         * one.
         */
        fun createAesKey(clearflag:Boolean=false): String {
            var hexKey = ""
            if(!clearflag)hexKey =
                PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_AES_KEY)

            if (hexKey.isEmpty()) {
                hexKey = convertBytes2HexDump(makeRandomBytes(BITLENGTH_KEY))
                PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_AES_KEY, hexKey)
            }
            // Only presence or absence is recorded, as a Crashlytics custom key and breadcrumb,
            // never the key value.
            if (hexKey.isEmpty()) {
                FirebaseCrashlytics.getInstance().setCustomKey("key", "無し")
                CrashlyticsUtil.infoLog("プロパティ\"key\"：無し")
            }else{
                FirebaseCrashlytics.getInstance().setCustomKey("key", "有り")
                CrashlyticsUtil.infoLog("プロパティ\"key\"：有り")
            }
            return hexKey
        }

        /**
         * Follows the same flow as createAesKey, but for the 16-byte IV stored under
         * SETTING_AES_IV.
         */
        fun createAesIV(clearflag:Boolean = false): String {
            var hexIV = ""
            if(!clearflag)hexIV =
                PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_AES_IV)

            if (hexIV.isEmpty()) {
                hexIV = convertBytes2HexDump(makeRandomBytes(BITLENGTH_IV))
                PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_AES_IV, hexIV)
            }
            if (hexIV.isEmpty()) {
                FirebaseCrashlytics.getInstance().setCustomKey("iv", "無し")
                CrashlyticsUtil.infoLog("プロパティ\"iv\"：無し")
            }else{
                FirebaseCrashlytics.getInstance().setCustomKey("iv", "有り")
                CrashlyticsUtil.infoLog("プロパティ\"iv\"：有り")
            }

            return hexIV
        }


        /**
         * ランダムなバイナリを生成する
         *
         * @param bitlength bit長（byte長ではない）
         * @return ランダムバイナリ
         */
        private fun makeRandomBytes(bitlength: Int): ByteArray {
            val randomValue = SecureRandom()
            val result = ByteArray(bitlength / 8)
            randomValue.nextBytes(result)
            return result
        }

        /**
         * バイナリダンプをバイナリに変換する
         *
         * @param src ソース
         * @return バイナリ
         */
        private fun convertHexDump2Bytes(src: String): ByteArray? {
            // Empty input gives null rather than an empty array.
            if (src.isEmpty()) {
                return null
            }

            // Each byte comes from two hex characters, so with an odd length the last character is
            // never read.
            val result = ByteArray(src.length / 2)

            for (i in result.indices) {
                var byte = src.substring(i * 2, i * 2 + 2).toInt(16)
                // Maps 128..255 onto the signed byte range; for example, "ff" parses to 255 and
                // becomes -1.
                if (byte >= 128) {
                    byte -= 256
                }
                result[i] = byte.toByte()
            }
            return result
        }

        /**
         * バイナリをバイナリダンプに変換する
         *
         * @param bytes バイナリ
         * @return バイナリダンプ
         */
        private fun convertBytes2HexDump(bytes: ByteArray): String {
            var ret = ""
            for (b in bytes) {
                // %02x prints a Byte as its unsigned value in two lowercase digits, so -1 becomes
                // "ff" and 10 becomes "0a".
                val s = String.format("%02x", b)
                ret += s
            }
            return ret
        }
    }
}
