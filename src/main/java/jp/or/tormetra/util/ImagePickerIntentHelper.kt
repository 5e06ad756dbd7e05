/*
 * Gives implementing classes default methods for getting images. These build Intents for the
 * camera, the document picker and the system photo picker, request permissions under one shared
 * code, and check platform support for the photo picker.
 */
package jp.or.tormetra.util

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.ext.SdkExtensions
import android.provider.MediaStore

import androidx.core.app.ActivityCompat

/**
 * 画像を取得するためのメソッド群
 */
interface ImagePickerIntentHelper {


  companion object {
    /**
     * Both permission requests use this code, so the permission result handler recognises them by
     * matching it.
     */
    const val PERMISSION_REQUEST_CODE = 4
  }

  /**
   * カメラin処理をするためのインテントとURI
   */
  fun getCameraIntent(mOriginalPath: String, outputFileUri: Uri): Intent {
    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    intent.addCategory(Intent.CATEGORY_DEFAULT)
    // EXTRA_OUTPUT makes the camera app save the full image at outputFileUri instead of returning
    // a thumbnail.
    intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    return intent
  }

  /**
   * ギャラリーから写真を選ぶ処理
   */
  fun getGalleryIntent(): Intent {
    val mimeTypes = arrayOf("image/png", "image/jpeg", "image/jpg")
    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
    intent.addCategory(Intent.CATEGORY_OPENABLE)
    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
    intent.type = "*/*"
    return intent
  }

  /**
   * 写真選択アプリを起動する
   */
  fun getPhotoPickerIntent(): Intent {
    val mimeTypes = arrayOf("image/png", "image/jpeg", "image/jpg")
    val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
    intent.type = "*/*"
    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
    return intent
  }

  /**
   *  Android 11以上では　カメラの権限申請
   */
  fun grantPermissionsForOverAndroid11(activity: Activity) {
    ActivityCompat.requestPermissions(
        activity, arrayOf(Manifest.permission.CAMERA), PERMISSION_REQUEST_CODE
    )
  }

  /**
   *  Android 11以下では　ストレージ読み込み
   *  カメラの権限申請
   */
  fun grantPermissionsForUnderAndroid11(activity: Activity) {
    val permissionArray = arrayOf(
        Manifest.permission.CAMERA, HardwareUtil.getImageStoragePermissionByVersion()
    )
    ActivityCompat.requestPermissions(activity, permissionArray, PERMISSION_REQUEST_CODE)
  }

  /**
   * 写真選択アプリを使用するSDKバージョン
   */
  fun shouldUsePhotoPickerSdkVersion(): Boolean {
    // SDK_INT is checked first so that SdkExtensions.getExtensionVersion, which exists only from
    // API 30, is read only where available; R extension version 2 provides ACTION_PICK_IMAGES.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && isPhotoPickerAvailable
  }

  /**
   * 写真選択アプリ機能がこの端末で利用可能か否か
   */
  val isPhotoPickerAvailable: Boolean
    get() {
      return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2
    }

}
