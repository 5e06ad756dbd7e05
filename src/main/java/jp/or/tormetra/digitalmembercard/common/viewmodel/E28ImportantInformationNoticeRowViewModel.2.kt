package jp.or.tormetra.digitalmembercard.common.viewmodel

/**
 * Log tag named after this file, kept at file level.
 */
private val TAG = "E28ImportantInformationNoticeRowViewModel"
