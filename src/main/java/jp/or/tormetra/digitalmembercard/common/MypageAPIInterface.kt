/*
 * Common shape of a web API response, with a nullable status, a message list and the inherited
 * error fields; isOk is derived from status alone.
 */
package jp.or.tormetra.digitalmembercard.common

import jp.or.tormetra.digitalmembercard.common.model.MypageMessage

interface MypageAPIInterface : MypageAPIErrorInterface {
    var status: String? //処理結果ステータス
    var messagearray: List<MypageMessage> ? //お知らせメッセージ配列
    
    val isOk: Boolean get() {
        return status == WebApiStatus.OK.rawValue
    }
}
