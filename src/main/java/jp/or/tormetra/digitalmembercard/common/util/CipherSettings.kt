/*
 * Holds key length, IV length and transformation for each cipher setting.
 */
package jp.or.tormetra.digitalmembercard.common.util

enum class CipherSettings(val encryptionKeyLength: Int, val ivLength: Int, val cipherAlgorithm: String) {
    MEMBER_NO(30, 16, "AES/CBC/PKCS5Padding")
}
