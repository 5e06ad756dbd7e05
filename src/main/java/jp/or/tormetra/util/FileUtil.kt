/*
 * Reads a text asset into one String and reports whether external storage is mounted and readable.
 */
package jp.or.tormetra.util

import android.os.Environment

import java.io.BufferedReader
import java.io.InputStreamReader

import jp.or.tormetra.digitalmembercard.AppLog
import jp.or.tormetra.digitalmembercard.Application

class FileUtil {

  companion object {

    /**
     *　assets内のJSONファイルを読み込む
     */
    fun readJson(fileName: String): String {
      val am = Application.context.resources.assets.open(fileName)
      val reader = BufferedReader(InputStreamReader(am))
      val content = StringBuilder()
      try {
        // readLine drops line terminators, so lines are joined with nothing between them. A read
        // error is logged and the text read so far is returned. An error from assets.open happens
        // outside the try and reaches the caller.
        var line = reader.readLine()
        while (line != null) {
          content.append(line)
          line = reader.readLine()
        }
      } catch (e: Exception) {
        AppLog.e("e:" + e)
      } finally {
        reader.close()
      }

      AppLog.d("◇content.toString():" + content + ".toString()")
      return content.toString()
    }

    /**
     * 外部ストレージにアクセスできるか否か
     *
     * @return [true..アクセスできる] [false..アクセスできない]
     */
    fun checkStorageMounted(): Boolean {
      val externalStorageState = Environment.getExternalStorageState()
      return (Environment.MEDIA_MOUNTED == externalStorageState
          || Environment.MEDIA_MOUNTED_READ_ONLY == externalStorageState)
    }

  }
}
