/*
 * Generates, stores and uses an AES key and IV. createAesKey and createAesIV read hex strings from
 * preferences, or, when none is stored or clearflag is true, fill fresh SecureRandom bytes,
 * hex-encode them and save them back. decrypt turns those hex strings back into bytes and runs
 * AES/CBC/PKCS5Padding decryption to UTF-8 text. Data can only be decrypted with the same stored
 * key and IV that were used to encrypt it, so regenerating either one makes older ciphertext
 * unreadable.
 */
package jp.or.tormetra.util

import com.google.firebase.crashlytics.FirebaseCrashlytics
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.common.PreferenceSettingKey
import jp.or.tormetra.digitalmembercard.common.util.PreferencesSettingUtil
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.SecureRandom
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.text.Charsets

class AESUtil {

    companion object {

        /**
         * Key size in bits. makeRandomBytes turns 256 into 32 bytes, which convertBytes2HexDump
         * writes as 64 hex characters, giving an AES-256 key.
         */
        private const val BITLENGTH_KEY = 256
        /**
         * IV size in bits. 128 gives 16 bytes, one AES block, which is stored as 32 hex
         * characters.
         */
        private const val BITLENGTH_IV = 128

        /**
         * Returns the decrypted text. Returns null when cipher.init rejects the key or IV, or when
         * doFinal reports a wrong block size or bad padding. key and iv must be hex strings in the
         * form produced by createAesKey and createAesIV.
         */
        fun decrypt(byteArray: ByteArray, key: String, iv: String): String? {
            AppLog.d("byteArray:$byteArray")

            //文字列から16進ダンプのバイト列に変換して、AESの復号鍵を生成
            val aesKey = SecretKeySpec(convertHexDump2Bytes(key), "AES")

            //文字列から16進ダンプのバイト列に変換し、AESのCBCのIV初期化パラメータを生成
            val ivSpec = IvParameterSpec(convertHexDump2Bytes(iv))

            //AES/CBC/PKCS5Padding で初期化
            //つまりModeはCBC、パディングはPKCS5Padding
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            try {
                cipher.init(Cipher.DECRYPT_MODE, aesKey, ivSpec)
            } catch (e: InvalidKeyException) {
                AppLog.e(e.message.toString())
                return null
            } catch (e: InvalidAlgorithmParameterException) {
                AppLog.e(e.message.toString())
                return null
            }
            //暗号を復号する
            var decryptedString: String? = null
            // A wrong key or IV usually shows up here as BadPaddingException, which leaves
            // decryptedString null instead of propagating.
            try {
                //持っているデータが想定通りであれば問題なく復号される。
                decryptedString = String(cipher.doFinal(byteArray), Charsets.UTF_8)
            } catch (e: IllegalBlockSizeException) {
                AppLog.e(e.message.toString())
            } catch (e: BadPaddingException) {
                AppLog.e(e.message.toString())
            }
            return decryptedString
        }

        /**
         * Key取得（なければ作る）
         *
         * @return String
         */
        fun createAesKey(clearflag: Boolean = false): String {
            // 登録されているKeyを取得。
            var key: String = if (!clearflag) {
                // 処理が必要な場合
                PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_AES_KEY)
            } else {
                // 処理が必要ない場合
                ""
            }
            // An empty stored value, or clearflag set to true, causes a new key to be made and
            // saved over any earlier one.
            if (key.isEmpty()) {
                key = convertBytes2HexDump(makeRandomBytes(BITLENGTH_KEY))
                PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_AES_KEY, key)
            }
            // Only a present or absent flag is sent to Crashlytics, never the key itself.
            if (key.isEmpty()) {
                FirebaseCrashlytics.getInstance().setCustomKey("key", "無し")
                CrashlyticsUtil.infoLog("プロパティ\"key\"：無し")
            } else {
                FirebaseCrashlytics.getInstance().setCustomKey("key", "有り")
                CrashlyticsUtil.infoLog("プロパティ\"key\"：有り")
            }
            return key
        }

        /**
         * IV取得（なければ作る）
         *
         * @return String
         */
        fun createAesIV(clearflag: Boolean = false): String {
            // 登録されているIVを取得。
            var iv: String = if (!clearflag) {
                // 処理が必要な場合
                PreferencesSettingUtil.getString(PreferenceSettingKey.SETTING_AES_IV)
            } else {
                // 処理が必要ない場合
                ""
            }
            // Same rule as for the key: an empty stored value, or clearflag set to true, causes a
            // new IV to be generated and saved over the old one.
            if (iv.isEmpty()) {
                iv = convertBytes2HexDump(makeRandomBytes(BITLENGTH_IV))
                PreferencesSettingUtil.putString(PreferenceSettingKey.SETTING_AES_IV, iv)
            }

            if (iv.isEmpty()) {
                FirebaseCrashlytics.getInstance().setCustomKey("iv", "無し")
                CrashlyticsUtil.infoLog("プロパティ\"iv\"：無し")
            } else {
                FirebaseCrashlytics.getInstance().setCustomKey("iv", "有り")
                CrashlyticsUtil.infoLog("プロパティ\"iv\"：有り")
            }
            return iv
        }

        /**
         * 暗号鍵を用意する
         * @param bitlength 作りたい暗号鍵の長さ（ビット単位）
         * @return 乱数を詰めたByteArray
         */
        private fun makeRandomBytes(bitlength: Int): ByteArray {
            //安全な乱数生成器 SecureRandom を生成
            val rand = SecureRandom()
            //ビット長をバイト長に変換する
            val len: Int
            // Integer division: 256 gives 32 bytes and 128 gives 16, and any remainder bits are
            // dropped.
            len = bitlength / 8
            val randBytes = ByteArray(len)
            //乱数を詰める
            rand.nextBytes(randBytes)
            return randBytes
        }

        /**
         * バイト配列を、文字列に直す。
         * @param input 変換したいByteArray
         * @return 変換結果
         */
        private fun convertBytes2HexDump(input: ByteArray): String {
            var hexStr = ""
            for (i in input.indices) {
                // %02x applied to a Byte prints its unsigned value as two lowercase digits, so -1
                // becomes ff and 10 becomes 0a. The result is always twice as long as the byte
                // count.
                hexStr += String.format("%02x", input[i])
            }
            return hexStr
        }

        /**
         * 16進ダンプ（16進数2桁単位で表した数字の列）の文字列を、バイト配列に直す。
         * @param input 変換したい文字列
         * @return 変換結果
         */
        private fun convertHexDump2Bytes(input: String): ByteArray? {
            if (input.isEmpty()) return null
            // The length is halved, so an odd trailing character is ignored.
            val ret = ByteArray(input.length / 2)
            for (idx in ret.indices) {
                val hex = input.substring(idx * 2, idx * 2 + 2)
                //文字列を16進値として理解して数値化する。
                //Byte型は[-128,127]なので注意
                val dec = Integer.parseInt(hex, 16)
                // Values 128 to 255 are shifted into the signed Byte range, so ff parses to 255
                // and is stored as -1.
                ret[idx] = (if (dec >= 128) dec - 256 else dec).toByte()
            }
            return ret
        }
    }
}
