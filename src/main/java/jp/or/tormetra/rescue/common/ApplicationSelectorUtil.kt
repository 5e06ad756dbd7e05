/*
 * Records the label of an app picked through a chooser. The broadcast receiver walks every extra
 * of the incoming intent and treats each one as a ComponentName. It looks up that package's
 * application label and stores it in a companion field, which appName exposes. Extras that fail
 * the cast or the lookup are skipped silently, so the last key that succeeds wins.
 */
package jp.or.tormetra.rescue.common

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import jp.or.tormetra.digitalmembercard.AppLog

/**
 * アプリケーション選択ユーティリティ
 */
class ApplicationSelectorUtil {

    class ApplicationSelectorReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val extras = intent.extras!!
            for (key in extras.keySet()) {
                try {
                    val target = intent.extras!![key] as ComponentName

                    //選択されたアプリケーションのアプリ名を保存
                    val pm = context?.packageManager
                    val appName = pm?.getApplicationLabel(
                        pm.getApplicationInfo(target.packageName, PackageManager.GET_META_DATA)
                    )
                    // If context is null, appName is null and toString() stores the text "null".
                    selectedAppName = appName.toString()
                    AppLog.d("appName" + selectedAppName)
                } catch (e: Exception) {
                    // 何もしない
                }
            }
        }
    }

    companion object {
        //アプリ名
        private var selectedAppName = ""

        //アプリ名を返す
        val appName: String
            get() = selectedAppName
    }
}
