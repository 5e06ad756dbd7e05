/*
 * Callbacks for the dynamic link flow; only the start and end notices have empty defaults.
 */
package jp.or.tormetra.digitalmembercard.usecase

import jp.or.tormetra.digitalmembercard.common.model.FirebaseCheckModel

interface DynamicLinkUseCaseListener {
    fun onDynamicLinkStartFetchSessionId() {}
    fun onDynamicLinkEndFetchSessionId() {}
    fun onDynamicLinkNotFoundSeamlessValue()
    fun onDynamicLinkFailedToGetSessionId(model: FirebaseCheckModel?)
}
