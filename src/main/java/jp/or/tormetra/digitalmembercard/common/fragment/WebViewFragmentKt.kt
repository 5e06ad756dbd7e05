/*
 * Declares a file-private log tag holding WebViewFragment's simple class name.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

private val TAG: String = WebViewFragment::class.java.simpleName
