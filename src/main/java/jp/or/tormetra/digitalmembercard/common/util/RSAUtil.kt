/*
 * Encrypts strings with the app's RSA public key, read from a string resource as Base64 X.509
 * data, using RSA/ECB/PKCS1Padding. The result is Base64 text, or null on failure. The
 * two-argument overload packs key and IV strings into key= and iv= lines and encrypts them as one
 * block.
 */
package jp.or.tormetra.digitalmembercard.common.util

import android.util.Base64
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.R

class RSAUtil {
    companion object {

        /**
         * Re-read from resources on every access.
         */
        private val PUBLIC_KEY_STRING get() = Application.getString(R.string.rsa_public_key)

        /**
         * 暗号化（平文専用）
         *
         */
        fun encryptByRsa(data: String): String? {
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            val keySpec = X509EncodedKeySpec(Base64.decode(PUBLIC_KEY_STRING, Base64.DEFAULT))
            val keyFactory = KeyFactory.getInstance("RSA")

            // Built on first use in cipher.init, once per call.
            val publicKey by lazy {
                keyFactory.generatePublic(keySpec) as PublicKey
            }

            try {
                cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            } catch (e: InvalidKeyException) {
                AppLog.e(e.message.toString())
                return null
            } catch (e: InvalidAlgorithmParameterException) {
                AppLog.e(e.message.toString())
                return null
            }

            var strs: ByteArray? = null
            try {
                    strs = data.toByteArray(Charsets.UTF_8)
            }catch (e : Exception){
                AppLog.e(e.message.toString())
                return null
            }

            var encryptedString: ByteArray? = null
            if(strs!=null){
                try {
                    // PKCS#1 v1.5 limits input to the key's byte length minus 11 (245 bytes for a
                    // 2048-bit key). Longer input throws IllegalBlockSizeException and the method
                    // returns null.
                    encryptedString = cipher.doFinal(strs)
                } catch (e: BadPaddingException) {
                    AppLog.e(e.message.toString())
                } catch (e: IllegalBlockSizeException) {
                    AppLog.e(e.message.toString())
                }
            }

            // Base64.DEFAULT wraps the output into lines and ends it with a newline.
            return if(encryptedString!=null)Base64.encodeToString(encryptedString,Base64.DEFAULT) else null
        }

        fun encryptByRsa(aeskey:String,aesiv:String): String? {
            // For example, key "ab" and IV "cd" become "key=ab\niv=cd".
            val data = "key=$aeskey\niv=$aesiv"
            return encryptByRsa(data)
        }
    }
}
