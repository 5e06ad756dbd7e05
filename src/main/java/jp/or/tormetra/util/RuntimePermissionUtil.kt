/*
 * Answers runtime permission questions: whether every result from a permission request was
 * granted, and whether the camera or read-phone-state permission is already held. Both
 * held-permission checks go through one private helper that asks the context about each
 * permission.
 */
package jp.or.tormetra.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

/**
 * Check Runtime Permission(ランタイムパーミッション)
 *
 */
class RuntimePermissionUtil {

    companion object {
        /**
         * Returns false on the first permission that is not granted. With an empty list, all()
         * returns true.
         */
        private fun hasSelfPermissions(context: Context, vararg permissions: String) =
            permissions.all {
                context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED
            }

        /**
         * Permissionの結果がすべて許可かどうかチェック
         *
         * @param grantResults Permissionの結果
         *
         * @return Permissionがすべて付与された場合True
         */
        fun hasPermissionGranted(grantResults: IntArray): Boolean {
            // Stops at the first result that is not PERMISSION_GRANTED.
            for (grantResult in grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
            // An empty results array also reaches this line and counts as all granted.
            return true
        }

        /**
         * Cameraのパーミッションをすでに持っているかどうかチェック
         *
         * @param context Android Context
         * @return true カメラのパーミッションを持っている場合
         */
        fun hasCameraPermissions(context: Context) =
            hasSelfPermissions(context, Manifest.permission.CAMERA)

        /**
         * 電話のパーミッションを持っているかチェック
         *
         * @param context Android Context
         * @return true 電話のパーミッションを持っている場合
         */
        fun hasReadPhoneStatePermissions(context: Context) =
            hasSelfPermissions(context, Manifest.permission.READ_PHONE_STATE)
    }
}
