/*
 * Declares a private file-level tag string with the value "RSAUtil".
 */
package jp.or.tormetra.util

private const val TAG: String = "RSAUtil"
