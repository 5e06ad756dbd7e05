/*
 * Encrypts text with an RSA public key taken from app string resources and returns the ciphertext
 * as Base64, or null when it fails. The two-argument form packs an AES key and IV into one text
 * and hands it to the one-argument form. That form builds the key, sets up a PKCS#1 v1.5 cipher,
 * turns the text into bytes and encrypts it in one block. Errors raised by cipher setup and
 * encryption are logged and become null.
 */
package jp.or.tormetra.util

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
         * This is read from resources on every access. The text must be Base64 of an X.509
         * SubjectPublicKeyInfo encoding.
         */
        private val PUBLIC_KEY_STRING get() = Application.getString(R.string.rsa_public_key)

        fun encryptByRsa(aeskey: String, aesiv: String): String? {
            // The two values are joined with a newline. For key "k" and iv "i", the plaintext is
            // "key=k" followed by "iv=i" on the next line.
            return encryptByRsa("key=" + aeskey + "\n" + "iv=" + aesiv)
        }

        fun encryptByRsa(data: String): String? {

            val cipher: Cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            val keySpec = X509EncodedKeySpec(Base64.decode(PUBLIC_KEY_STRING, Base64.DEFAULT))
            val keyFactory = KeyFactory.getInstance("RSA")

            val publicKey: PublicKey by lazy<PublicKey> {
                keyFactory.generatePublic(keySpec)
            }

            try {
                // Reading publicKey here is what first runs the lazy generatePublic call.
                cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            } catch (e: InvalidKeyException) {
                AppLog.e(e.message.toString())
                return null
            } catch (e: InvalidAlgorithmParameterException) {
                AppLog.e(e.message.toString())
                return null
            }

            var encryptedBytes: ByteArray? = null
            var dataBytes: ByteArray? = null
            try {
                // Kotlin's toByteArray encodes the text as UTF-8.
                dataBytes = data.toByteArray()
            } catch (e: Exception) {
                AppLog.e(e.message.toString())
                return null
            }

            dataBytes?.let {
                try {
                    // One doFinal encrypts the whole input as a single RSA block. The UTF-8 bytes
                    // must fit the key size minus 11 bytes of PKCS#1 padding, or
                    // IllegalBlockSizeException makes the result null.
                    encryptedBytes = cipher.doFinal(it)
                } catch (e: BadPaddingException) {
                    AppLog.e(e.message.toString())
                    encryptedBytes = null
                } catch (e: IllegalBlockSizeException) {
                    AppLog.e(e.message.toString())
                    encryptedBytes = null
                }

                encryptedBytes?.let {
                    // With Base64.DEFAULT, the output has line breaks inserted into it.
                    return Base64.encodeToString(encryptedBytes, Base64.DEFAULT)
                }
            }

            return null
        }
    }
}
