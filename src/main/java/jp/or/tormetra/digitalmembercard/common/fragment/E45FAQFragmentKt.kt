/*
 * Declares a private log tag constant under a fixed JVM class name.
 */
@file:JvmName("E45FAQFragmentKt")

package jp.or.tormetra.digitalmembercard.common.fragment

private const val TAG = "E45FAQFragment"
