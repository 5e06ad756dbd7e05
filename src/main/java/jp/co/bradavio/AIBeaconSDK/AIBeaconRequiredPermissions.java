/*
 * Maps an integer key to the Android runtime permissions the SDK needs, and judges request results
 * for that key. Key 0 is location access: coarse and fine, plus background location on API 29 and
 * later. Key 1 is fine location only, and any other key gives an empty set. requestPermission uses
 * AIUtils to find which required permissions are missing and, if any are, passes them to
 * AIUtils.requestPermission tagged with the same key. conclusion then judges a
 * permissions/grantResults pair for that key, with a looser rule for key 0 on API 29 and later.
 */
package jp.co.bradavio.AIBeaconSDK;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The permissions required by the AIBeaconSDK.
 */
final class AIBeaconRequiredPermissions {

    /**
     * get required permissions.
     *
     * @param key AIRequiredPermissionsKey
     * @return permissions
     */
    static String[] get(int key) {
        // Each call builds a fresh array, so callers may keep or change the result without
        // affecting later calls.
        switch (key) {
        case 0:
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // API Level 29
                String[] permissions = { "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_BACKGROUND_LOCATION" };
                return permissions;
            } else {
                String[] permissions = { "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION" };
                return permissions;
            }

        case 1:
            String[] permissions = { "android.permission.ACCESS_FINE_LOCATION" };
            return permissions;

        default:
            // An unknown key gives an empty array, which makes contains() return true for it.
            String[] permissions0 = {};
            return permissions0;
        }
    }

    /**
     * contain permissions?
     *
     * @param key
     * @param permissions
     * @return result
     */
    static boolean contains(int key, String[] permissions) {
        // Returns true only when every required permission appears in the given array; order and
        // extra entries don't matter. For example, key 1 with {COARSE, FINE} returns true, and key
        // 1 with {COARSE} returns false.
        String[] requiredPermissions = get(key);
        for (String requiredPermission : requiredPermissions) {
            if (!Arrays.asList(permissions).contains(requiredPermission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * result conclusion
     *
     * @param key AIRequiredPermissionsKey
     * @param permissions permissions
     * @param grantResults grantResults
     * @return result
     */
    static boolean conclusion(int key, String[] permissions, int[] grantResults) {
        // Unlike contains(), an unknown key here yields false.
        switch (key) {
        case 0:
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // API Level 29
                // 許可された権限
                ArrayList<String> grantedPermissions = new ArrayList<>();

                // 許可された権限のみ抽出
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        grantedPermissions.add(permissions[i]);
                    }
                }

                // On API 29 and later, either foreground location grant is enough even when
                // background location is denied. For example, {COARSE granted, FINE granted,
                // BACKGROUND denied} returns true. False is returned only when all three are
                // missing from the granted list.
                if (!grantedPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                    // 'ACCESS_BACKGROUND_LOCATION'権限は許可されていないが、
                    // 'ACCESS_COARSE_LOCATION'or'ACCESS_FINE_LOCATION'権限が許可されている場合
                    if (grantedPermissions.contains("android.permission.ACCESS_COARSE_LOCATION")
                            || grantedPermissions.contains("android.permission.ACCESS_FINE_LOCATION")) {
                        AILog.d("'ACCESS_COARSE_LOCATION' or 'ACCESS_FINE_LOCATION' permissions granted");
                        return true;
                    }

                    AILog.d("'ACCESS_COARSE_LOCATION' and 'ACCESS_FINE_LOCATION' and 'ACCESS_BACKGROUND_LOCATION' permissions was not granted");
                    // The warning is logged only when the manager's debug flag is on; the return
                    // value is the same either way.
                    if (AIBeaconManager.sharedInstance().isDebugEnabled) {
                        String message = "'ACCESS_COARSE_LOCATION' and 'ACCESS_FINE_LOCATION' and 'ACCESS_BACKGROUND_LOCATION' permissions was not granted.";
                        AILog.w("[DEBUG] " + message, -1);
                    }
                    return false;
                }
                // "ACCESS_BACKGROUND_LOCATION"権限は許可されている
                AILog.d("'ACCESS_BACKGROUND_LOCATION' permission granted");
                return true;
            } else {
                // Android 9以前は従来通り
                return AIUtils.isAllGrantedPermissions(permissions, grantResults);
            }

        case 1:
            return AIUtils.isAllGrantedPermissions(permissions, grantResults);

        default:
            return false;
        }
    }

    /**
     * request permission.
     *
     * @param context context
     * @param key AIRequiredPermissionsKey
     * @return result
     */
    static boolean requestPermission(Context context, int key) {
        // 許可が足りていない権限
        // 許可OK: true / 許可NG: false
        String[] notGrantedPermissions = new String[] {};

        // For key 0 on API 29 and later, a request is made only when neither coarse nor fine
        // location is held and background location is also missing. If either foreground
        // permission is held, nothing is requested and true is returned, even when background
        // location is absent.
        if (key == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // API Level 29

            // 'ACCESS_COARSE_LOCATION'と'ACCESS_FINE_LOCATION'と'ACCESS_BACKGROUND_LOCATION'権限のチェック
            String[] targetPermissions1 = new String[] { "android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION" };
            boolean isGrantedPermissionLocation = false;

            // The loop stops at the first granted foreground permission; one is enough.
            for (String targetPermission1 : targetPermissions1) {
                if (AIUtils.checkPermission(context, targetPermission1)) {
                    isGrantedPermissionLocation = true;
                    break;
                }
            }
            if (!isGrantedPermissionLocation) {
                // 'ACCESS_COARSE_LOCATION'と'ACCESS_FINE_LOCATION'権限は許可されていない
                if (!AIUtils.checkPermission(context, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                    // さらに'ACCESS_BACKGROUND_LOCATION'権限が許可されていない
                    notGrantedPermissions = AIUtils.getNotGrantedPermissions(context, get(key));
                }
            }

        } else {

            // For every other key or API level, all required permissions not currently held are
            // collected for the request.
            notGrantedPermissions = AIUtils.getNotGrantedPermissions(context, get(key));
        }

        // A false return means a request was issued, not that the user refused. The outcome for
        // this key is judged separately, through conclusion().
        if (notGrantedPermissions.length > 0) {
            // 足りてない権限あり > 権限要求
            AIUtils.requestPermission(context, notGrantedPermissions, key, null, null);
            return false;

        } else {
            AILog.d("all necessary permissions granted");
            return true;
        }
    }
}
