/*
 * Answers device questions for photo capture: whether a camera app exists with CAMERA granted,
 * whether storage is mounted with the image-read permission granted, and whether any camera is
 * reported. It also builds where a captured photo goes. getOutputMediaFileUri wraps the path from
 * getOrdinaryFolderPath, which builds on getTempFolderPath and getFilesFolderPath. Each of those
 * creates its folder if missing, so asking for the URI prepares the folders.
 */
package jp.or.tormetra.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import java.io.File

import jp.or.tormetra.digitalmembercard.AppLog

class HardwareUtil {

  companion object {

    /**
     * カメラとストレージの権限許可が降りていらかをbooleanで返す。
     *
     * @param context
     * @param packageManager
     *
     * @return [first..カメラへのアクセス権限] [second..ストレージへのアクセス権限]
     */
    fun isCameraAndStoragePermissionsGranted(
        context: Context, packageManager: PackageManager
    ): Pair<Boolean, Boolean> {

      // カメラを扱うアプリがインストールされている　その中で、権限許可が降りているか
      var hasCameraPermission = false
      // resolveActivity is null when no installed app handles ACTION_IMAGE_CAPTURE; CAMERA is then
      // not checked and the first value stays false.
      val resolveActivity = Intent(MediaStore.ACTION_IMAGE_CAPTURE).resolveActivity(packageManager)
      if (resolveActivity != null) {
        // 権限チェック
        if (checkCameraPermission(context)) {
          hasCameraPermission = true
          AppLog.d("カメラへのアクセス権限OK")
        } else {
          AppLog.d("カメラへのアクセス権限NG")
        }
      } else {
        AppLog.d("カメラを扱うアプリがありません")
      }

      // ストレージの状態チェック
      var hasStoragePermission = false
      // The permission is checked only while storage is mounted read-write or read-only; a camera
      // app with permission and unmounted storage gives (true, false).
      if (FileUtil.checkStorageMounted()) {
        // 権限チェック
        if (checkStoragePermission(context)) {
          hasStoragePermission = true
          AppLog.d("ストレージへのアクセス権限OK")
        } else {
          AppLog.d("ストレージへのアクセス権限NG")
        }
      } else {
        AppLog.d("外部ストレージにアクセスできない")
      }

      return Pair(hasCameraPermission, hasStoragePermission)
    }

    /**
     * デバイスにカメラがないか
     */
    fun hasCamera(context: Context): Boolean {
      val packageManager = context.packageManager
      // packageManagerに存在しないってことはデバイスにカメラがないってこと
      return if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA) ||
          packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) {
        // Returns false when the rear or front camera feature is reported and true only when
        // neither is, so true means no camera.
        false
      } else {
        true
      }
    }

    /**
     * カメラへのアクセス許可権限
     */
    private fun checkCameraPermission(context: Context): Boolean {
      val permission = Manifest.permission.CAMERA
      return ContextCompat.checkSelfPermission(
          context.applicationContext, permission
      ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     *  ストレージへのアクセス許可権限
     */
    private fun checkStoragePermission(context: Context): Boolean {
      return ContextCompat.checkSelfPermission(
          context.applicationContext, getImageStoragePermissionByVersion()
      ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 写真撮影時の画像格納URI
     * 写真を保持するためのUriをFileProviderから通達
     */
    fun getOutputMediaFileUri(context: Context): Uri {
      val file = File(getOrdinaryFolderPath(context))
      // The authority is the package name plus ".provider", so the app's FileProvider must declare
      // that authority and cover this path.
      return FileProvider.getUriForFile(
          context, context.packageName + ".provider", file
      )
    }

    /**
     * Tempフォルダ内の"captured_image.jpg"のパスを返す
     *   ベースパスは 「getTempFolderPath()」 で取得
     */
    fun getOrdinaryFolderPath(context: Context): String {
      return getTempFolderPath(context) + "/captured_image.jpg"
    }

    /**
     * アプリ用外部ファイルフォルダのTempフォルダを取得する
     */
    private fun getTempFolderPath(context: Context): String {
      val file = File(getFilesFolderPath(context), "temp")
      if (!file.exists()) {
        file.mkdirs()
      }
      return file.absolutePath
    }

    /**
     * アプリ用外部ファイルフォルダを取得する
     */
    private fun getFilesFolderPath(context: Context): String {
      // getExternalFilesDir returns null when shared storage is unavailable, and !! then throws
      // NullPointerException.
      val file = File(context.getExternalFilesDir("rescueCamera")!!.absolutePath)
      if (!file.exists()) {
        file.mkdirs()
      }
      return file.absolutePath
    }

    /**
     * Android 12まではREAD_EXTERNAL_STORAGEパーミッション
     * Android 13以降はREAD_MEDIA_IMAGES すべてではなく画像のみが対象
     */
    fun getImageStoragePermissionByVersion(): String {
      // S_V2 is API 32, so API 32 and below use READ_EXTERNAL_STORAGE and API 33 and above use
      // READ_MEDIA_IMAGES.
      return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
        Manifest.permission.READ_EXTERNAL_STORAGE
      } else {
        Manifest.permission.READ_MEDIA_IMAGES
      }
    }

  }
}
