/*
 * Declares a file-private log tag holding RSAUtil's simple class name.
 */
package jp.or.tormetra.digitalmembercard.common.util

private val TAG: String = RSAUtil::class.java.simpleName
