/*
 * Reads a text asset through the global Application context and returns its lines joined into one
 * string.
 */
package jp.or.tormetra.rescue.common

import java.io.BufferedReader
import java.io.InputStreamReader
import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.Application

class FileUtil {
    // ファイル読み込み
    companion object {
        fun readJson(fileName: String) : String {
            val context = Application.context
            val resources = context.resources
            val assetManager = resources.assets
            // Opening sits outside the try, so a missing file throws to the caller instead of
            // being logged.
            val inputStream = assetManager.open(fileName)
            val reader = BufferedReader(InputStreamReader(inputStream))
            val content = StringBuilder()

            try {
                var line = reader.readLine()
                while (line != null) {
                    // Line breaks are dropped, so lines "{" and "}" become "{}".
                    content.append(line)
                    line = reader.readLine()
                }
            } catch (e: Exception) {
                // A read error is only logged, and the lines read so far are still returned.
                AppLog.e("e:" + e)
            } finally {
                reader.close()
            }
            AppLog.d("◇content.toString():" + content + ".toString()")

            return content.toString()


        }
    }
}
