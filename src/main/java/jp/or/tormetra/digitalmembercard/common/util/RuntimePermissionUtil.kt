/*
 * Checks Android runtime permissions in two ways: against a Context's current grants, or against
 * the grantResults array from a permission-request callback. The camera and phone-state helpers
 * wrap the Context check.
 */
package jp.or.tormetra.digitalmembercard.common.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

class RuntimePermissionUtil {
    companion object {

        /**
         * Returns true only if every listed permission is granted, and an empty list gives true.
         * On API 23 and above, context must not be null because it is force-unwrapped.
         */
        private fun hasSelfPermissions(context: Context?, vararg permissions: String): Boolean {

            // Android 6.0未満の場合は常にPERMISSION_GRANTEDを返す
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return true
            }

            for (permission in permissions) {
                val result = context!!.checkSelfPermission(permission)
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
            return true
        }

        /**
         * An empty array returns false, since Android passes an empty array when a permission request
         * is interrupted.
         */
        fun hasPermissionGranted(grantResults: IntArray): Boolean {
            if (grantResults.isEmpty()) {
                return false
            }
            // A single denied entry makes the whole result false.
            for (grantResult in grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
            return true
        }

        /** カメラアクセス許可済みかを確認  */
        fun hasCameraPermissions(context: Context): Boolean {
            return hasSelfPermissions(context, Manifest.permission.CAMERA)
        }

        /** 電話アクセス許可済みかを確認  */
        fun hasReadPhoneStatePermissions(context:Context): Boolean {
            return hasSelfPermissions(context, Manifest.permission.READ_PHONE_STATE)
        }

    }
}
