/*
 * Opens an app's Play Store page. It tries the Play Store app first, then any handler for the web
 * URL, and shows a toast only if both launches throw.
 */
package jp.or.tormetra.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast

object PlayStoreHelper {

    fun openAppDetail(activity: Activity, packageName: String) {
        val uri = Uri.parse("https://play.google.com/store/apps/details?id=" +packageName)
        // 第一選択：PlayStoreアプリで直接開く
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            setPackage("com.android.vending") // 指定できなければ例外で次へ
        }
        try {
            // If no activity matches the intent, startActivity throws; the catch lets the next
            // option run.
            activity.startActivity(intent)
            return
        } catch (_: Exception) { /* 開かない等は次の手段へ */ }

        // 第二選択：ブラウザフォールバック
        val intentBrowser = Intent(Intent.ACTION_VIEW, uri)
        try {
            activity.startActivity(intentBrowser)
            return
        } catch (_: Exception) { /* すべて失敗したら最後の手段 */ }

        // 最終手段：開けなかったことをユーザに通知する
        Toast.makeText(activity, "Playストアを開けませんでした。", Toast.LENGTH_SHORT).show()
    }
}
