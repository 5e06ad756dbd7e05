/*
 * Declares a private file-level tag constant under a fixed JVM class name.
 */
@file:JvmName("E20PreRegisterConfirmationViewModelKt")

package jp.or.tormetra.digitalmembercard.common.viewmodel

private const val TAG = "E20PreRegisterConfirmationViewModel"
