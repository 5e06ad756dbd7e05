/*
 * Declares a log tag string that is visible only inside this file.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

private const val TAG = "E41PushConfFragment"
