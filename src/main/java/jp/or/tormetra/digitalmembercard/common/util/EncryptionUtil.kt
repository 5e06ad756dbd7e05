/*
 * Wraps javax.crypto Cipher to encrypt and decrypt strings with a key and IV supplied as text.
 * encryption and decryption follow the same steps: look up the algorithm named in settings, build
 * an AES key and IV from the UTF-8 bytes of the given strings, run the cipher, and convert through
 * Base64. Failures after cipher setup are logged and produce an empty string, while errors from
 * cipher.init propagate. getSubstring uses the key or IV length from the same settings to cut a
 * string to that size.
 */
package jp.or.tormetra.digitalmembercard.common.util

import android.util.Base64
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import jp.or.tormetra.digitalmembercard.AppLog
import kotlin.text.Charsets

/**
 * 暗号化、復号処理クラス
 */
class EncryptionUtil {
    companion object {

        /**
         * Java の Cipher クラスのインスタンスを取得する。
         * @param cipherAlgorithm
         * @return Java の Cipher クラスのインスタンス
         */
        private fun getCipherInstance(cipherAlgorithm: String): Cipher? {

            // Returns null instead of throwing for an unknown or unavailable transformation; both
            // callers check for null.
            return try {
                Cipher.getInstance(cipherAlgorithm)
            } catch (e: Exception) {
                AppLog.e("!!Cipherのインスタンス取得に失敗：" + e.message)
                null
            }
        }

        /**
         * 暗号化する。
         * @param plaintext 暗号化する文字列
         * @param encryptionKeyString 暗号化キー文字列
         * @param ivString 初期ベクター文字列
         * @return 暗号化された文字列
         */
        fun encryption(plaintext: String, settings: CipherSettings, encryptionKeyString: String, ivString: String): String {

            // 暗号化する。
            val cipher = getCipherInstance(settings.cipherAlgorithm)
            // The key is built from the string's UTF-8 bytes, so for AES it must encode to 16, 24
            // or 32 bytes, or init throws InvalidKeyException.
            val encryptionKey = SecretKeySpec(encryptionKeyString.toByteArray(), "AES")
            val iv = IvParameterSpec(ivString.toByteArray())
            var base64EncodedEncryptedText: String? = null // Base64エンコードされた暗号化文字列
            if (cipher != null) {
                // init sits outside the try, so key or IV errors reach the caller.
                cipher.init(Cipher.ENCRYPT_MODE, encryptionKey, iv)
                try {
                    val encryptedTextByteArray = cipher.doFinal(plaintext.toByteArray())
                    // Base64.DEFAULT inserts line breaks into long output; decryption decodes with
                    // the same flag.
                    base64EncodedEncryptedText = Base64.encodeToString(encryptedTextByteArray, Base64.DEFAULT)
                } catch (e: Exception) {
                    AppLog.e("!!暗号化に失敗: " + e.message)
                    base64EncodedEncryptedText = ""
                }

            }

            // null here means no cipher was obtained; a doFinal failure has already set an empty
            // string, so both failure paths return "".
            if (base64EncodedEncryptedText == null) {
                AppLog.e("!!Cipherのインスタンスが"+"Nullです。")
                base64EncodedEncryptedText = ""
            }

            return base64EncodedEncryptedText
        }

        /**
         * 復号する。
         * @param cipherText Base64され、暗号化された文字列
         * @param encryptionKeyString 暗号化キー文字列
         * @param ivString 初期ベクター文字列
         * @return 復号された文字列
         */
        @Throws(InvalidAlgorithmParameterException::class, InvalidKeyException::class)
        fun decryption(cipherText: String, settings: CipherSettings, encryptionKeyString: String, ivString: String): String {

            // 復号する。
            val cipher = getCipherInstance(settings.cipherAlgorithm)
            val encryptionKey = SecretKeySpec(encryptionKeyString.toByteArray(), "AES")
            val iv = IvParameterSpec(ivString.toByteArray())
            var plaintext = "" // 暗号化前の文字列
            if (cipher != null) {
                // These init errors are the ones declared by @Throws; unlike doFinal below, they
                // are not caught.
                cipher.init(Cipher.DECRYPT_MODE, encryptionKey, iv)
                try {
                    // Bad Base64, bad padding or a wrong key is caught here and leaves plaintext
                    // empty, so an empty result cannot be told apart from an empty original
                    // string.
                    plaintext = String(cipher.doFinal(Base64.decode(cipherText, Base64.DEFAULT)), Charsets.UTF_8)
                } catch (e: Exception) {
                    AppLog.e("!!復合に失敗: " + e.message)
                }

            } else {
                AppLog.e("!!Cipherのインスタンスが"+"Nullです。")
            }

            return plaintext
        }

        /**
         * 文字列から指定の文字数を抜き取る。
         * @param text
         * @param settings 暗号設定
         * @param isEncryptionKey trueの場合は暗号化キー長、falseの場合は初期ベクター長
         * @return orientation = trueの場合、textの前から指定数だけ抜き出す。false = textの後ろから
         */
        fun getSubstring(text: String, settings: CipherSettings,  isEncryptionKey: Boolean , orientation: Boolean = true): String {

            // These lengths count characters, while the key and IV are later turned into UTF-8
            // bytes, so the two counts agree only for single-byte text.
            val bytes = if (isEncryptionKey) settings.encryptionKeyLength else settings.ivLength
            var substring = ""
            try {
                if (orientation) {
                    // Example: with 20 characters of text and a length of 16, this takes indexes 0
                    // to 15; with orientation false, substring(4) takes the last 16. Text shorter
                    // than 16 throws, and the result stays empty.
                    substring = text.substring(0, bytes)
                } else {
                    substring = text.substring(text.length - bytes)
                }
            } catch (e: Exception) {
                AppLog.e("!!文字列の切り出しに失敗")
            }


            return substring
        }
    }
}
