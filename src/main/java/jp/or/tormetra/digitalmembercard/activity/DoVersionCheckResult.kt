/*
 * Fits onCompletion to the version-check response signature. The model, even when null, is ignored
 * and onCompletion always runs.
 */
package jp.or.tormetra.digitalmembercard.activity

import jp.or.tormetra.digitalmembercard.common.model.LoginBaseModel

/**
 * バージョンチェックレスポンス時のコールバック
 */
internal class DoVersionCheckResult(private val onCompletion: () -> Unit) : (LoginBaseModel?) -> Unit {
    override fun invoke(model: LoginBaseModel?) {
        onCompletion.invoke()
    }
}
