/*
 * Logs a failed API call and then still runs the callback, so a communication error never stops
 * the move onward; the slow-connection flag goes unused.
 */
package jp.or.tormetra.rescue.activity

import com.github.kittinunf.fuel.core.FuelError

import jp.or.tormetra.digitalmembercard.AppLog

/**
 * API通信失敗時の処理をまとめたクラス
 * @property callback 処理成功時または失敗時に呼ぶメソッド
 */
internal class BusyAlertFailureHandler(
    /**
     * 処理成功時または失敗時に呼ぶメソッド
     */
    private val callback: () -> Unit
) : (FuelError, Boolean) -> Unit {
    override fun invoke(error: FuelError, isSlowConnection: Boolean) {
        AppLog.d("busyAlert: 通信失敗 " + error)
        // 通信に失敗した場合もそのまま次へ遷移
        callback()
    }
}
