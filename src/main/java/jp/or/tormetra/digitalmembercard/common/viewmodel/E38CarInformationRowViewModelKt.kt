/*
 * Declares a file-private tag string; JvmName fixes the generated class name.
 */
@file:JvmName("E38CarInformationRowViewModelKt")

package jp.or.tormetra.digitalmembercard.common.viewmodel

private val TAG = "E38CarInformationRowViewModel"
