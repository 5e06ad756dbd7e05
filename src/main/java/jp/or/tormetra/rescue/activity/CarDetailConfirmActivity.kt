package jp.or.tormetra.rescue.activity

/**
 * This is top-level, so the whole package shares this single result code value.
 */
const val CAREDIT_RESULT_CODE = 999
