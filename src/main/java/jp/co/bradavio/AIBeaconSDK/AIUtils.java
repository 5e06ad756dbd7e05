/*
 * Static helpers for Android code: blocking thread hand-offs, runtime permission checks and
 * requests, device and app identifiers, AES string encryption, GZIP, stack-trace labels, shell
 * execution, and lenient conversion of loosely typed values. The thread helpers and
 * getAiBeaconDeviceUuid turn asynchronous work into blocking calls: a callback releases a
 * zero-permit Semaphore that the caller waits on. Permission and notification checks use AndroidX
 * when Class.forName finds it, and otherwise reach the support-library classes through reflection.
 * The Wi-Fi MAC address, the AndroidUUID entry and the FCM token share one private
 * SharedPreferences file. Most conversion and lookup helpers return a caller-supplied default
 * instead of throwing. Diagnostic output goes through DebugLog, which prints only when a
 * BuildConfig boolean named after this class is true.
 */
package jp.co.bradavio.AIBeaconSDK;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Semaphore;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
class AIUtils {
    //----------------------------------------------------------------------------------------------
    //  メインスレッドで同期実行
    //----------------------------------------------------------------------------------------------
    static void performOnMainThread(final AICallbacks.Callable task) {
        // Runs task inline when the caller is already the main thread. Posting to the main looper
        // and then waiting on the semaphore from that same thread would block it before the posted
        // runnable could ever run.
        if (Thread.currentThread().equals(Looper.getMainLooper().getThread())) {
            task.call();
            return;
        }

        // The semaphore starts with zero permits, so acquire blocks the caller until the posted
        // runnable releases one after task.call() returns. This makes the hand-off synchronous.
        final Semaphore semaphore = new Semaphore(0);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                task.call();
                semaphore.release();
            }
        });
        // An interrupt ends the wait early and is swallowed, so the method can return before task
        // has run on the main thread.
        try {
            semaphore.acquire();
        } catch (InterruptedException ignored) { }
    }

    //----------------------------------------------------------------------------------------------
    //  別スレッドで同期実行
    //----------------------------------------------------------------------------------------------
    static void performSyncOnOtherThread(AICallbacks.Callable task) {
        // Delegates with a null name, so the worker thread gets a random UUID name.
        performSyncOnOtherThread(null, task);
    }

    static void performSyncOnOtherThread(String threadName, final AICallbacks.Callable task) {
        // Each call starts a fresh HandlerThread and posts task to its looper. The zero-permit
        // semaphore makes the caller block until task finishes, so task runs synchronously but on
        // a thread other than the caller's.
        final Semaphore semaphore = new Semaphore(0);

        // スレッド名の指定がなければランダムな名前を付ける
        String name = (threadName == null) ? UUID.randomUUID().toString() : threadName;
        HandlerThread handlerThread = new HandlerThread(name);
        handlerThread.start();

        new Handler(handlerThread.getLooper()).post(new Runnable() {
            @Override
            public void run() {
                task.call();
                semaphore.release();
            }
        });
        // On interruption the wait stops and the method returns while task may still be running on
        // the worker thread.
        try {
            semaphore.acquire();
        } catch (InterruptedException e) {
            DebugLog("InterruptedException: message = " + e.getMessage());
        }
    }

    static boolean exitstsClass(String name) {
        DebugLog("invoke");
        DebugLog("name = " + name);

        // Class.forName with one argument also initializes the class when it is found. Only
        // ClassNotFoundException is handled. The methods below use this result to choose at
        // runtime between AndroidX and the legacy support library.
        try {
            Class cls = Class.forName(name);
            DebugLog("class = " + cls);
            return true;
        } catch (ClassNotFoundException e) {
            DebugLog("ClassNotFoundException: message = " + e.getMessage());
            return false;
        }
    }

    static boolean checkPermission(Context context, String permission) {
        DebugLog("invoke");
        DebugLog("context = " + context);
        DebugLog("permission = " + permission);

        // Starts false, so any reflection failure on the legacy path reports the permission as not
        // granted.
        boolean isGranted = false;
        // The AndroidX ActivityCompat is tried first. When it is absent, the same static method is
        // looked up by name on the support-library class and invoked reflectively with a null
        // receiver, since it is static.
        if (exitstsClass("androidx.core.app.ActivityCompat")) {
            DebugLog("use AndroidX");
            isGranted =
                (ActivityCompat.checkSelfPermission(context, permission)
                == PackageManager.PERMISSION_GRANTED);
        } else {
            String methodAtStr = "android.support.v4.app.ActivityCompat";
            DebugLog("use Support Library v4 (Legacy)");
            try {
                Class<?> activityCompat = Class.forName(methodAtStr);

                Method m = activityCompat.getMethod(
                    "checkSelfPermission",
                    new Class[]{
                        Context.class,
                        String.class
                    }
                );

                // invoke returns a boxed Integer; unboxing yields the PackageManager constant that
                // is compared next.
                int result = (Integer) m.invoke(null, context, permission);
                isGranted = (result == PackageManager.PERMISSION_GRANTED);
            } catch (Exception e) {
                DebugLog("Exception: " + e.getClass().getName());
                DebugLog("Exception: message = " + e.getMessage());
            }
        }
        DebugLog("isGranted = " + isGranted);

        return isGranted;
    }

    static boolean checkPermissions(Context context, String[] permissions) {
        DebugLog("invoke");

        // A null or empty array counts as not granted. The result is true only when at least one
        // permission is given and every one passes checkPermission.
        if (permissions == null) return false;
        if (!(permissions.length > 0)) return false;

        // Stops at the first permission that fails: for {A, B, C} with B denied, C is never
        // checked.
        for (String permission: permissions) {
            if (!checkPermission(context, permission)) { return false; }
        }
        return true;
    }

    static boolean isAllGrantedPermissions(String[] permissions, int[] grantResults) {
        // Walks grantResults in order. permissions must be at least as long as grantResults,
        // because the same index names the denied entry. An empty grantResults yields true.
        boolean isAllGranted = true;
        for (int i = 0; i < grantResults.length; i++) {
            int result = grantResults[i];
            if (result != PackageManager.PERMISSION_GRANTED) {
                DebugLog("'" + permissions[i] + "' permission was not granted");
                isAllGranted = false;

                // Only the first denied entry is logged; later ones are not examined.
                break;
            }
        }
        if (isAllGranted) {
            DebugLog("all permissions granted");
        }

        return isAllGranted;
    }

    static String[] getNotGrantedPermissions(Context context, String[] permissions) {
        // permissions must be non-null, since its length is read before the loop.
        DebugLog("permissions.length = " + permissions.length);
        // Collects the permissions that checkPermission reports as not granted, in input order.
        // For example, {A, B, C} with only B granted gives {A, C}.
        ArrayList<String> grantedList = new ArrayList<>();
        for (String permission: permissions) {
            if (!checkPermission(context, permission)) {
                grantedList.add(permission);
            }
        }
        // toArray with a zero-length array allocates a correctly sized String[]. When every
        // permission is granted the result is an empty array, not null.
        String[] grantedPermissions = (String[]) grantedList.toArray(new String[0]);
        DebugLog("notGrantedPermissions.length = " + grantedPermissions.length);

        return grantedPermissions;
    }

    static void requestPermission(
        Context context, String[] permissions, int requestCode, String title, String message) {
        DebugLog("invoke");
        DebugLog("activityContext = " + context);

        // A null context is reported through AILog.d directly, not through the BuildConfig-gated
        // DebugLog.
        if (context == null) {
            AILog.d("error: activityContext is null");
            return;
        }

        DebugLog("permissions = " + Arrays.toString(permissions));
        DebugLog("requestCode = " + requestCode);
        DebugLog("title = " + title);
        // title and message are only logged. The request itself goes through requestPermissions,
        // which takes no custom text.
        DebugLog("message = " + message);

        DebugLog("permissions.length = " + permissions.length);
        // permissions must be non-null; an empty array sends no request.
        if (permissions.length > 0) {
            // The request needs an Activity. cast yields null for any other Context, such as an
            // application context, and the else branch then only logs an error.
            Activity activity = cast(context, Activity.class);
            DebugLog("activity = " + activity);

            if (activity != null) {
                DebugLog("deniedPermissions = " + Arrays.toString(permissions));
                if (exitstsClass("androidx.core.app.ActivityCompat")) {
                    DebugLog("use AndroidX");
                    //--------------------------------------------------------------
                    //  ダイアログ表示してパーミッション許可を求める
                    //--------------------------------------------------------------
                    ActivityCompat.requestPermissions(activity, permissions, requestCode);
                } else {
                    // The legacy path resolves requestPermissions(Activity, String[], int) by name
                    // on the support-library class. Any reflection failure is logged and no
                    // request is made.
                    String methodAtStr = "android.support.v4.app.ActivityCompat";
                    DebugLog("use Support Library v4 (Legacy)");
                    try {
                        Class<?> activityCompat = Class.forName(methodAtStr);
                        Method m = activityCompat.getMethod(
                            "requestPermissions",
                            new Class[] {
                                Activity.class,
                                String[].class,
                                int.class
                            }
                        );
                        // The parameter type is int.class, so the primitive requestCode is
                        // autoboxed for invoke and unboxed back to match that signature.
                        m.invoke(null, activity, permissions, requestCode);
                    } catch (Exception e) {
                        DebugLog("Exception: " + e.getClass().getName());
                        DebugLog("Exception: message = " + e.getMessage());
                    }
                }
            } else {
                AILog.d("error: activity is null");
            }
        } else {
            DebugLog("permissions is empty");
        }
    }

    static List<ScanResult> scanWifi(Context context) {
        DebugLog("invoke");

        //--------------------------------------------------------------------------------
        //  WifiManager 取得
        //--------------------------------------------------------------------------------
        final WifiManager wifiManager;
        try {
            // The service comes from the application context. A null service or an unexpected type
            // makes the method return null, which is also the result of every other failure here.
            wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager == null) {
                DebugLog("wifiManager is null");
                return null;
            }
        } catch (ClassCastException e) {
            DebugLog("ClassCastException: message = " + e.getMessage());
            return null;
        }

        //--------------------------------------------------------------------------------
        //  Wifi アダプタ有効確認
        //--------------------------------------------------------------------------------
        final int WifiState = wifiManager.getWifiState();
        // Only the fully enabled state scans. Enabling, disabling, disabled and unknown states all
        // fall through to null.
        if (WifiState == WifiManager.WIFI_STATE_ENABLED) {
            //----------------------------------------------------------------------------
            //  Wifi アダプタ有効の場合
            //      スキャン実行
            //----------------------------------------------------------------------------
            try {
                // Wifi スキャン開始
                wifiManager.startScan();
                // Wifi スキャン結果取得.
                List<ScanResult> wifiLists = wifiManager.getScanResults();

                // startScan only requests a new scan, which completes asynchronously.
                // getScanResults therefore returns whatever results the system holds at this
                // moment, which may come from an earlier scan.
                return wifiLists;
            } catch (Exception e) {
                // Any exception from starting the scan or reading results is logged and turned
                // into null.
                DebugLog("Exception: " + e.getClass().getName());
                DebugLog("Exception: message = " + e.getMessage());
                return null;
            }
        }
        return null;
    }

    /**
     * Holds a shell command's outcome. A caller sees the defaults, exit status 1 and empty
     * strings, when the process could not be started.
     */
    static class CommandResult {
        int exitStatus = 1;
        String stdout = "";
        String stderr = "";

        CommandResult() {}
        CommandResult(int exitStatus, String stdout, String stderr) {
            this.exitStatus = exitStatus;
            this.stdout = stdout;
            this.stderr = stderr;
        }
    }

    public static HashMap<String, Object> obj2HashMap(Object obj) {
        HashMap<String, Object> dic = new HashMap<>();
        // Any non-HashMap input, null included, gives a new empty map, so callers never receive
        // null. A HashMap input is returned as the same instance with unchecked generic types.
        if (!(obj instanceof HashMap)) { return dic; }
        dic = uncheckedCast(obj);

        return dic;
    }

    public static String getAndroidId(Context context) {
        return getAndroidId(context, null);
    }

    public static String getAndroidId(Context context, String defaultValue) {
        // Falls back to defaultValue both for a null context and when the ANDROID_ID setting is
        // absent. The one-argument overload passes null as that fallback.
        if (context == null) { return defaultValue; }
        String androidId = Settings.Secure.getString(
            context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null) { androidId = defaultValue; }
        return androidId;
    }

    public static void getAdId(final Context context, final AICallbacks.WithString completion) {
        DebugLog("invoke");

        // doInBackground runs the blocking advertising-ID lookup off the main thread.
        // onPostExecute delivers the result on the main thread, so completion runs there.
        AsyncTask<Context, Integer, String> task
            = new AsyncTask<Context, Integer, String>() {
            @Override
            protected String doInBackground(Context... params) {
                AdvertisingIdClient.Info adInfo = null;
                try {
                    // params[0] is the context handed to execute at the end of this method.
                    adInfo = AdvertisingIdClient.getAdvertisingIdInfo(params[0]);
                } catch (IOException e) {
                    DebugLog("IOException: message = " + e.getMessage());
                    e.printStackTrace();
                    // Each of these lookup failures maps to "", so completion receives an empty
                    // string rather than null.
                    return "";
                } catch (GooglePlayServicesNotAvailableException e) {
                    DebugLog("GooglePlayServicesNotAvailableException: message = "
                        + e.getMessage());
                    e.printStackTrace();
                    return "";
                } catch (GooglePlayServicesRepairableException e) {
                    DebugLog("GooglePlayServicesRepairableException: message = "
                        + e.getMessage());
                    e.printStackTrace();
                    return "";
                }
                if (adInfo == null) {
                    DebugLog("adInfo is null");
                    return "";
                }

                final String advertisingId = adInfo.getId();
                // The limit-ad-tracking flag is read only for the log line; it does not change the
                // returned ID.
                final boolean optout = adInfo.isLimitAdTrackingEnabled();

                DebugLog("optout = " + String.valueOf(optout));

                return advertisingId;
            }

            @Override
            protected void onPostExecute(String adId) {
                DebugLog("adId = " + adId);
                if (completion != null) {
                    // completion is optional. With null, the lookup still runs and its result is
                    // only logged.
                    completion.call(adId);
                }
            }
        };

        //----------------------------------------------------------------------------------------------
        //  非同期処理を実行する
        //----------------------------------------------------------------------------------------------
        task.execute(context);
    }

    public static String getAiBeaconDeviceUuid(Context context) {
        // 戻り値取得用リスト
        final List<String> container = new ArrayList<>();

        // s is captured by the anonymous callback. It is effectively final because it is never
        // reassigned.
        Semaphore s = new Semaphore(0);

        AIUtils.getAdId(context, new AICallbacks.WithString() {
            @Override
            public void call(String uuid) {
                container.add(uuid);
                s.release();
            }
        });
        // An interrupt ends the wait early, and the container may then still be empty.
        try {
            s.acquire();
        } catch (InterruptedException ignored) { }

        String deviceUUID = "";
        // Checks the size instead of reading index 0 directly, so an early return gives "" rather
        // than an IndexOutOfBoundsException.
        if (container.size() > 0) {
            deviceUUID = container.get(0);
        }

        return deviceUUID;
    }

    static String getAndroidUuid(Context context) {
        // Reads the "AndroidUUID" entry of the SDK preference file. Returns "" when the context is
        // null or the entry has no value.
        String androidId = "";

        SharedPreferences sharedPreferences = getSharedPreference(context);
        if (sharedPreferences != null) {
            androidId = sharedPreferences.getString("AndroidUUID", "");
        }

        return androidId;
    }

    public static String getMacAddress(Context context) {
        return getMacAddress(context, true);
    }

    public static String getMacAddress(Context context, boolean hasDelimiter) {
        DebugLog("invoke");

        // Resolution order: first the cached "wifiMacAddress" preference, then the live wlan0
        // interface. A live result is cached, so later calls skip the interface scan.
        String wiFiMacAddress = "";

        // ストレージから MACアドレス取得
        SharedPreferences sharedPreferences = getSharedPreference(context);
        if (sharedPreferences != null) {
            wiFiMacAddress = sharedPreferences.getString("wifiMacAddress", "");
        }
        DebugLog("wiFiMacAddress (local) = " + wiFiMacAddress);

        if (wiFiMacAddress.isEmpty()) {
            // 有効なインターフェースから MACアドレス取得
            WifiManager wifiManager =
                (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            // The interface scan runs only while Wi-Fi is on. Otherwise the empty string from the
            // cache lookup is what remains.
            boolean isWifiEnabled = wifiManager.isWifiEnabled();
            DebugLog("isWifiEnabled = " + isWifiEnabled);
            if (isWifiEnabled) {
                Enumeration<NetworkInterface> ifaces;
                try {
                    ifaces = NetworkInterface.getNetworkInterfaces();
                } catch (SocketException e) {
                    DebugLog("SocketException: message = " + e.getMessage());
                    e.printStackTrace();
                    return wiFiMacAddress;
                }

                NetworkInterface iface;
                byte[] macAddr;
                String interfaceName = "";
                String displayInterfaceName = "";
                // The loop ends at the first interface that yields a Wi-Fi address, or when the
                // interfaces run out.
                while (ifaces.hasMoreElements() && wiFiMacAddress.isEmpty()) {
                    iface = ifaces.nextElement();

                    try {
                        macAddr = iface.getHardwareAddress();
                    } catch (SocketException e) {
                        DebugLog("SocketException: message = " + e.getMessage());
                        e.printStackTrace();
                        // An interface whose hardware address can't be read is skipped; the search
                        // continues.
                        continue;
                    }

                    interfaceName = iface.getName();
                    displayInterfaceName = iface.getDisplayName();
                    DebugLog("interfaceName = " + displayInterfaceName + " (" + interfaceName + ")");

                    // An eth0 address is formatted and logged, but only a wlan0 address is kept.
                    if (macAddr != null
                        && (interfaceName.equals("wlan0") || interfaceName.equals("eth0"))) {

                        StringBuilder buf = new StringBuilder();
                        StringBuilder bin = new StringBuilder();
                        for (byte b : macAddr) {
                            // Each byte becomes two uppercase hex digits with no separator. For
                            // example, bytes 02 1A FF give "021AFF", and a six-byte address yields
                            // 12 characters.
                            buf.append(String.format("%02X", b));
                            // Integer.toBinaryString widens each byte to int first, so a negative
                            // byte prints as 32 binary digits. This output only reaches the debug
                            // log.
                            bin.append(Integer.toBinaryString(b));
                        }
                        DebugLog("macAddress = " + buf.toString() + " (" + bin.toString() + ")");
                        if (interfaceName.equals("wlan0")) {
                            wiFiMacAddress = buf.toString();
                        }
                    }
                }
                if (!wiFiMacAddress.isEmpty()) {
                    DebugLog("Wi-Fi Interface: " + displayInterfaceName + " ("
                        + interfaceName + ") - " + wiFiMacAddress);
                    // commit writes synchronously, so the cached value is persisted before the
                    // method returns.
                    if (sharedPreferences != null) {
                        sharedPreferences.edit()
                            .putString("wifiMacAddress", wiFiMacAddress).commit();
                    }
                } else {
                    DebugLog("Wi-Fi Interface not found");
                }
            }
        }
        // With hasDelimiter false, every ':' is removed from the result, whichever source produced
        // it.
        if (!hasDelimiter) {
            DebugLog("omit delimiter");
            wiFiMacAddress = wiFiMacAddress.replaceAll(":", "");
        }

        DebugLog("wiFiMacAddress = " + wiFiMacAddress);

        return wiFiMacAddress;
    }

    public static String genUUID(String origin) {
        DebugLog("invoke");
        // Null, empty or whitespace-only input returns "", because isEmpty trims by default.
        if (isEmpty(origin)) {
            DebugLog("origin is empty");
            return "";
        }

        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            DebugLog("NoSuchAlgorithmException: message = " + e.getMessage());
            e.printStackTrace();
            return "";
        }

        // getBytes with no argument uses the platform default charset, so the digest of non-ASCII
        // input depends on that charset.
        byte[] digestByte = digest.digest(origin.getBytes());
        // MD5 gives 16 bytes. %02x applied to b & 0xff turns each byte into two lowercase hex
        // digits, 32 in total; the mask keeps negative bytes from sign-extending.
        StringBuilder sb = new StringBuilder(digestByte.length * 2);
        for (byte b : digestByte) {
            sb.append(String.format("%02x", b & 0xff));
        }
        // The hex string is reversed character by character before it is split, so a digest
        // starting "0a1b" ends in "b1a0". The 32 characters are then cut 8-4-4-4-12 into UUID
        // shape.
        String value = sb.reverse().toString();
        return value.substring(0, 8) + "-" + value.substring(8, 12)
            + "-" + value.substring(12, 16) + "-" + value.substring(16, 20)
            + "-" + value.substring(20, 32);
    }

    public static String encryptString(String src, String key) {
        // A null source or key returns null, while any failure during encryption returns "".
        // Callers can therefore tell missing input apart from failure.
        if (src == null) return null;
        if (key == null) return null;

        try {
            //--------------------------------------------------------------------------------
            //  - 鍵情報をバイナリ変換
            //--------------------------------------------------------------------------------
            byte[] keyBuffer = new byte[16];
            Arrays.fill(keyBuffer, (byte) 0);

            byte[] bufferUtf8Byte = key.getBytes("UTF-8");
            for (int i = 0; i < bufferUtf8Byte.length; ++i) {
                keyBuffer[i] = bufferUtf8Byte[i];
            }

            final SecretKeySpec keySpec
                = new SecretKeySpec(keyBuffer, "AES");

            //--------------------------------------------------------------------------------
            //  - 対象文字列をUTF-8でバイナリ化
            //--------------------------------------------------------------------------------
            final byte[] srcByte = src.getBytes("UTF-8");

            final Cipher cipher
                = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // ECB with PKCS5 padding needs no IV, so only the key has to match decryptString.
            // Padding rounds up to 16-byte blocks: a 5-byte input gives one block and a 16-byte
            // input gives two. The Base64.DEFAULT output carries line breaks.
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);

            //--------------------------------------------------------------------------------
            //  - 暗号化
            //--------------------------------------------------------------------------------
            final byte[] encryptByte = cipher.doFinal(srcByte);

            //--------------------------------------------------------------------------------
            //  - Base64でエンコード
            //--------------------------------------------------------------------------------
            return Base64.encodeToString(encryptByte, Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            // Each caught exception is only logged; execution falls through to the final return
            // "".
            DebugLog("UnsupportedEncodingException: message = " + e.getMessage());
        } catch (InvalidKeyException e) {
            DebugLog("InvalidKeyException: message = " + e.getMessage());
        } catch (NoSuchAlgorithmException e) {
            DebugLog("NoSuchAlgorithmException: message = " + e.getMessage());
        } catch (BadPaddingException e) {
            DebugLog("BadPaddingException: message = " + e.getMessage());
        } catch (IllegalBlockSizeException e) {
            DebugLog("IllegalBlockSizeException: message = " + e.getMessage());
        } catch (NoSuchPaddingException e) {
            DebugLog("NoSuchPaddingException: message = " + e.getMessage());
        } catch (Exception e) {
            DebugLog("Exception: " + e.getClass().getName());
            DebugLog("Exception: message = " + e.getMessage());
        }

        return "";
    }

    public static String decryptString(String src, String key) {
        // Same null contract as encryptString: null input gives null, and any failure gives "".
        if (src == null) return null;
        if (key == null) return null;

        try {
            //--------------------------------------------------------------------------------
            //  - 鍵情報をバイナリ変換
            //--------------------------------------------------------------------------------
            byte[] keyBuffer = new byte[16];
            Arrays.fill(keyBuffer, (byte) 0);

            // Key derivation must match encryptString byte for byte. With a different key,
            // decryption usually fails with BadPaddingException, which returns "".
            byte[] bufferUtf8Byte = key.getBytes("UTF-8");
            for (int i = 0; i < bufferUtf8Byte.length; ++i) {
                keyBuffer[i] = bufferUtf8Byte[i];
            }

            final SecretKeySpec keySpec
                = new SecretKeySpec(keyBuffer, "AES");

            //--------------------------------------------------------------------------------
            //  - 対象文字列をUTF-8でバイナリ化
            //--------------------------------------------------------------------------------
            final byte[] srcByte = src.getBytes("UTF-8");

            //--------------------------------------------------------------------------------
            //  - Base64をデコード
            //--------------------------------------------------------------------------------
            final byte[] decryptByte = Base64.decode(srcByte, Base64.DEFAULT);

            // The Base64 decoding above uses DEFAULT, which accepts the line breaks that
            // encryptString's output contains. Malformed Base64 raises IllegalArgumentException,
            // which the generic catch turns into "".
            final Cipher cipher
                = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);

            //--------------------------------------------------------------------------------
            //  - 復号
            //--------------------------------------------------------------------------------
            final byte[] decodeByte = cipher.doFinal(decryptByte);

            // The plaintext bytes are decoded as UTF-8, mirroring the encoding used on encryption.
            return new String(decodeByte,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            DebugLog("UnsupportedEncodingException: message = " + e.getMessage());
        } catch (InvalidKeyException e) {
            DebugLog("InvalidKeyException: message = " + e.getMessage());
        } catch (NoSuchAlgorithmException e) {
            DebugLog("NoSuchAlgorithmException: message = " + e.getMessage());
        } catch (BadPaddingException e) {
            DebugLog("BadPaddingException: message = " + e.getMessage());
        } catch (IllegalBlockSizeException e) {
            DebugLog("IllegalBlockSizeException: message = " + e.getMessage());
        } catch (NoSuchPaddingException e) {
            DebugLog("NoSuchPaddingException: message = " + e.getMessage());
        } catch (Exception e) {
            DebugLog("Exception: " + e.getClass().getName());
            DebugLog("Exception: message = " + e.getMessage());
        }

        return "";
    }

    public static boolean validateUUID(String uuid) {
        DebugLog("uuid = " + uuid);

        // uuid must be non-null, because Pattern.matches throws on null input. The first accepted
        // form is 32 hex digits with no hyphens, in either case.
        String pattern1 = "^[0-9a-fA-F]{32}$";
        if (Pattern.matches(pattern1, uuid)) {
            DebugLog("valid UUID");
            return true;
        }

        // The second accepted form is the hyphenated 8-4-4-4-12 layout, such as
        // "0123abcd-0000-1111-2222-333344445555". Each escaped hyphen matches a literal '-'.
        String pattern2
            = "^[0-9a-fA-F]{8}"
            + "\\-[0-9a-fA-F]{4}"
            + "\\-[0-9a-fA-F]{4}"
            + "\\-[0-9a-fA-F]{4}"
            + "\\-[0-9a-fA-F]{12}$";
        if (Pattern.matches(pattern2, uuid)) {
            DebugLog("valid UUID");
            return true;
        }

        DebugLog("invalid UUID");
        return false;
    }

    public static String adjustUUID(String uuid) {
        DebugLog("uuid = " + uuid);

        String pattern1 = "^[0-9a-fA-F]{32}$";
        // Only the bare 32-digit form is rewritten. Anything else, including already hyphenated or
        // invalid strings, is returned unchanged.
        if (Pattern.matches(pattern1, uuid)) {
            // The five capture groups take 8, 4, 4, 4 and 12 digits in order. For example,
            // "0123456789abcdef0123456789abcdef" becomes "01234567-89ab-cdef-0123-456789abcdef".
            String adjustedUUID = uuid.replaceFirst(
                "^([0-9a-fA-F]{8})([0-9a-fA-F]{4})([0-9a-fA-F]{4})([0-9a-fA-F]{4})([0-9a-fA-F]{12})$",
                "$1-$2-$3-$4-$5");
            DebugLog("adjusted UUID = " + adjustedUUID);
            return adjustedUUID;
        }

        DebugLog("not need to adjust");
        return uuid;
    }

    /**
     * 任意のEnum型にint型の値をキャストします。
     *
     * 以下のようなEnumクラスが定義されている場合、
     * enum Color { RED, GREEN, BLUE, }
     * int2enum( Color, 2 ) は Color.BLUE と等価です。
     */
    public static <E extends Enum<E>> E int2enum(Class<E> enumType, int ordinal) {
        // getEnumConstants returns constants in declaration order, so the array index is the
        // ordinal. An out-of-range ordinal throws ArrayIndexOutOfBoundsException.
        return enumType.getEnumConstants()[ordinal];
    }

    /**
     * 任意のEnumからint型の値をキャストします。
     * int2enum()の逆処理です。
     */
    public static int enum2int(Enum e) {
        return e.ordinal();
    }

    public static String int2twoDigitHex(int value) {
        // Only the low 8 bits are used: (value >> 4) & 0xF gives the high digit and value & 0xF
        // the low digit. For example, 10 gives "0A", 300 (0x12C) gives "2C" and -1 gives "FF".
        char[] result = new char[]{
            Character.forDigit((value >> 4) & 0xF, 16),
            Character.forDigit((value & 0xF), 16)
        };
        return new String(result).toUpperCase();  // -> "0A"
    }

    public static boolean isEmpty(String value) {
        return isEmpty(value, true);
    }

    public static boolean isEmpty(String value, boolean trim) {
        // Null counts as empty. With trim true, whitespace-only strings such as "  " also count as
        // empty.
        if (value == null) return true;

        if (trim) {
            value = value.trim();
        }

        return value.length() == 0;
    }

    static <T> T cast(Object obj, Class<T> type) {
        // Returns null rather than throwing when obj is null or is not an instance of type.
        if (obj == null) { return null; }

        try {
            return type.cast(obj);
        } catch (ClassCastException e) {
            return null;
        }
    }

    /**
     * ObjectからHashMapへキャストします。
     * Objectが Map型でない場合 null を返します
     */
    public static <T> T objectToHashMap(Object obj) {
        return objectToHashMap(obj, null);
    }
    public static <T> T objectToHashMap(Object obj, HashMap typeReferenceMap) {
        // typeReferenceMap is the fallback. A HashMap obj is returned itself; otherwise
        // typeReferenceMap is returned, which is null for the one-argument overload.
        HashMap result = typeReferenceMap;

        if (obj instanceof HashMap) {
            result = (HashMap) obj;
        } else if (typeReferenceMap == null) {
            result = (HashMap) null;
        }

        // The result is cast to T without a runtime check, so a mismatch surfaces as a
        // ClassCastException where the caller assigns it.
        return uncheckedCast(result);
    }

    /**
     * ObjectからListへキャストします。
     * Objectが List型でない場合 null を返します
     */
    public static <E> List<E> objectToList(Object obj) {
        return objectToList(obj, null);
    }
    public static <E> List<E> objectToList(Object obj, List<E> typeReferenceList) {
        // Same fallback rule as objectToHashMap, applied to any List implementation.
        List<E> result = typeReferenceList;

        if (obj instanceof List) {
            result = (List<E>) obj;
        } else if (typeReferenceList == null) {
            result = (List<E>) null;
        }

        return result;
    }

    /**
     * ObjectからArrayListへキャストします。
     * Objectが ArrayList型でない場合 null を返します
     */
    public static <E> ArrayList<E> objectToArrayList(Object obj) {
        return objectToArrayList(obj, null);
    }
    public static <E> ArrayList<E> objectToArrayList(
        Object obj, ArrayList<E> typeReferenceList) {
        // Only ArrayList instances pass. Any other List implementation falls back to
        // typeReferenceList.
        ArrayList<E> result = typeReferenceList;

        if (obj instanceof ArrayList) {
            result = (ArrayList<E>) obj;
        } else if (typeReferenceList == null) {
            result = (ArrayList<E>) null;
        }

        return result;
    }

    static <T> List<T> convertListElements(List srcList, Class<T> type) {
        // The output keeps the size and order of srcList. Null elements and elements not of type
        // become null entries, so indices stay aligned. srcList must be non-null.
        List<T> result = new ArrayList<>();

        for (Object element: srcList) {
            T castElement = null;

            if (element != null) {
                try {
                    castElement = type.cast(element);
                }
                catch (ClassCastException e)
                {
                    DebugLog("ClassCastException: message = " + e.getMessage());
                }
            }

            result.add(castElement);
        }

        return result;
    }

    /** The JSON to Map. */
    public static Map jsonToMap(JSONObject object) throws JSONException {
        Map map = new HashMap();
        // Compares by reference with the JSONObject.NULL sentinel, which gives an empty map.
        if (object != JSONObject.NULL) {
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = object.get(key);
                // A JSON null value becomes a Java null, so the key is still present in the map.
                if (value == JSONObject.NULL) {
                    value = null;
                }
                // Nested arrays and objects are converted recursively. The result holds only maps,
                // lists, nulls and the scalar values that org.json returns.
                if (value instanceof JSONArray) {
                    value = jsonToList((JSONArray) value);
                } else if (value instanceof JSONObject) {
                    value = jsonToMap((JSONObject) value);
                }
                map.put(key, value);
            }
        }
        return map;
    }

    /** The JSON to List. */
    public static List jsonToList(JSONArray array) throws JSONException {
        List list = new ArrayList();
        for(int i = 0; i < array.length(); i++) {
            Object value = array.get(i);
            // Same per-element conversion as jsonToMap, keeping array positions. A JSON null
            // element becomes a null list entry.
            if(value == JSONObject.NULL) { value = null; }
            if(value instanceof JSONArray) {
                value = jsonToList((JSONArray) value);
            }
            else if (value instanceof JSONObject) {
                value = jsonToMap((JSONObject) value);
            }
            list.add(value);
        }
        return list;
    }

    public static void putToBundle(Bundle bundle, String key, Object value) {
        // Only String and Integer values are stored. Values of any other type, such as Long or
        // Boolean, and null values are skipped without an error.
        if (value != null) {
            String cls = value.getClass().getSimpleName();
            DebugLog("key = " + key + ", value = " + value + " (" + cls + ")");
            if (value instanceof String) {
                bundle.putString(key, value.toString());
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            }
        } else {
            DebugLog("value = " + value);
        }
    }

    //----------------------------------------------------------------------------------------------
    //  Map から値を取り出す
    //----------------------------------------------------------------------------------------------
    static Object getFromMap(Map<String, ?> map, String key, Object defaultValue) {
        DebugLog("invoke");
        DebugLog("key = " + key + ", defaultValue = " + defaultValue);

        //--------------------------------------------------------------------------------
        //  map が null の場合、初期値を返す
        //--------------------------------------------------------------------------------
        if (map == null) {
            DebugLog("map is null");
            return defaultValue;
        }

        //--------------------------------------------------------------------------------
        //  map から key に対応する値を取り出す
        //--------------------------------------------------------------------------------
        Object value;
        // The lookup is wrapped because a Map implementation may throw on a null or wrongly typed
        // key; that case returns defaultValue. containsKey is checked after get, so a key mapped
        // to null returns null while an absent key returns defaultValue.
        try {
            value = map.get(key);
        } catch (Exception e) {
            DebugLog("Exception: " + e.getClass().getName());
            DebugLog("Exception: message = " + e.getMessage());
            return defaultValue;
        }

        //--------------------------------------------------------------------------------
        //  map にkeyに対応するキーが存在しない場合、初期値を返す
        //--------------------------------------------------------------------------------
        if (!map.containsKey(key)) {
            DebugLog("map does not contain '" + key + "' key");
            return defaultValue;
        }
        //--------------------------------------------------------------------------------
        //  戻り値
        //--------------------------------------------------------------------------------
        String objClass = "null";
        if (value != null) {
            objClass = value.getClass().getSimpleName();
        }
        DebugLog("value = " + value + " (" + objClass + ")");

        return value;
    }

    //----------------------------------------------------------------------------------------------
    //  Map から bool型の値を取り出す
    //----------------------------------------------------------------------------------------------
    static boolean getBooleanFromMap(Map<String, ?> dest, String key, boolean defaultValue) {
        // A missing key yields the boxed defaultValue. Any non-Boolean value, such as the string
        // "true", also yields defaultValue.
        Object value = getFromMap(dest, key, defaultValue);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return defaultValue;
    }

    //----------------------------------------------------------------------------------------------
    //  Map から int型の値を取り出す
    //----------------------------------------------------------------------------------------------
    static int getIntFromMap(Map<String, ?> dest, String key, int defaultValue) {
        // Numeric types are narrowed with intValue, which truncates: 2.9 becomes 2 and -2.9
        // becomes -2. A String is parsed as a decimal integer, so "12" gives 12 while "1.5" gives
        // defaultValue. Any other type, and null, give defaultValue.
        Object value = getFromMap(dest, key, defaultValue);

        if (value instanceof Integer)
        {
            return (Integer) value;
        }
        else if (value instanceof Long)
        {
            return ((Long) value).intValue();
        }
        else if (value instanceof Float)
        {
            return ((Float) value).intValue();
        }
        else if (value instanceof Double)
        {
            return ((Double) value).intValue();
        }
        else if (value instanceof String)
        {
            return stringToInt((String) value, defaultValue);
        }

        return defaultValue;
    }

    //----------------------------------------------------------------------------------------------
    //  Map から double型の値を取り出す
    //----------------------------------------------------------------------------------------------
    static double getDoubleFromMap(Map<String, ?> dest, String key, double defaultValue) {
        // Every boxed numeric type widens to double. A String goes through Double.parseDouble, so
        // "1.5" gives 1.5 and "abc" gives defaultValue.
        Object value = getFromMap(dest, key, defaultValue);

        if (value instanceof Integer)
        {
            return ((Integer) value).doubleValue();
        }
        else if (value instanceof Long)
        {
            return ((Long) value).doubleValue();
        }
        else if (value instanceof Float)
        {
            return ((Float) value).doubleValue();
        }
        else if (value instanceof Double)
        {
            return (Double) value;
        }
        else if (value instanceof String)
        {
            return stringToDouble((String) value, defaultValue);
        }

        return defaultValue;
    }

    //------------------------------------------------------------------------------------------
    //  Map から String型の値を取り出す
    //------------------------------------------------------------------------------------------
    static String getStringFromMap(Map<String, ?> dest, String key, String defaultValue) {
        // Only String values are returned; a number stored under the key is not converted and
        // yields defaultValue.
        Object value = getFromMap(dest, key, defaultValue);
        if (value instanceof String) {
            return (String) value;
        }
        return defaultValue;
    }

    public static int compareVersion(String ver1, String ver2) {
        DebugLog("ver1 = \"" + ver1 + "\", ver2 = \"" + ver2 + "\"");

        final String pointDelimiterRegex = "\\.";
        // ver1 and ver2 must be non-null. Splitting on a literal dot with limit 0 drops trailing
        // empty pieces, so "1.2." splits like "1.2".
        final String[] ver1array = ver1.split(pointDelimiterRegex, 0);
        final String[] ver2array = ver2.split(pointDelimiterRegex, 0);
        DebugLog("ver1array = " + Arrays.toString(ver1array));
        DebugLog("ver2array = " + Arrays.toString(ver2array));

        int ret = 0;
        int ver1major = (ver1array.length > 0) ? stringToInt(ver1array[0], 0) : 0;
        int ver2major = (ver2array.length > 0) ? stringToInt(ver2array[0], 0) : 0;
        int ver1minor = (ver1array.length > 1) ? stringToInt(ver1array[1], 0) : 0;
        int ver2minor = (ver2array.length > 1) ? stringToInt(ver2array[1], 0) : 0;
        int ver1rev = (ver1array.length > 2) ? stringToInt(ver1array[2], 0) : 0;
        int ver2rev = (ver2array.length > 2) ? stringToInt(ver2array[2], 0) : 0;
        DebugLog("ver1: major = " + ver1major + ", minor = " + ver1minor + ", rev = " + ver1rev);
        DebugLog("ver2: major = " + ver2major + ", minor = " + ver2minor + ", rev = " + ver2rev);
        // Parts are compared numerically from major down. "1.10.0" against "1.9.5" returns 1
        // because 10 > 9 at the minor level, even though the strings sort the other way.
        if (ver1major == ver2major) {
            if (ver1minor == ver2minor) {
                if (ver1rev != ver2rev) {
                    ret = (ver1rev > ver2rev) ? 1 : -1;
                }
            } else {
                ret = (ver1minor > ver2minor) ? 1 : -1;
            }
        } else {
            ret = (ver1major > ver2major) ? 1 : -1;
        }
        final String retStr =
            (ret == 0) ? "ver1 == ver2"
                : (ret == 1) ? "ver1 > ver2"
                : (ret == -1) ? "ver1 < ver2" : "";
        DebugLog("ret = " + ret + " (" + retStr + ")");

        return ret;
    }

    // 数値文字列→数値変換 (NULLならNULLを返す）
    public static Integer stringToBoxedInt(String srcString) {
        return stringToBoxedInt(srcString, null);
    }

    public static Integer stringToBoxedInt(String srcString, Integer defaultValue) {
        // Integer.parseInt does not trim, so " 12" cannot be parsed. Null and unparsable input
        // both fall back to defaultValue, which may itself be null.
        Integer ret = null;
        if (srcString != null) {
            try {
                ret = Integer.parseInt(srcString);
            } catch (NumberFormatException e) {
                DebugLog("NumberFormatException: message = " + e.getMessage());
                ret = null;
            }
        }
        if (ret == null) {
            ret = defaultValue;
        }
        return ret;
    }

    public static int stringToInt(String srcString, int defaultValue) {
        // The boxed primitive default is never null, so unboxing the return value cannot throw.
        Integer boxedDefaultValue = defaultValue;
        return stringToBoxedInt(srcString, boxedDefaultValue);
    }

    // Objectから数値型変換
    public static Integer objectToBoxedInt(Object srcObject) {
        return objectToBoxedInt(srcObject, null);
    }

    public static Integer objectToBoxedInt(Object srcObject, Integer defaultValue) {
        Integer ret = null;
        // Only Integer and String sources convert. A Long, a Double or any other object gives
        // defaultValue, so 5L yields defaultValue, not 5.
        if (srcObject instanceof Integer) {
            ret = (Integer) srcObject;
        } else if (srcObject instanceof String) {
            ret = stringToBoxedInt((String) srcObject, defaultValue);
        }
        if (ret == null) {
            ret = defaultValue;
        }
        return ret;
    }

    public static Integer objectToNonNullBoxedInt(Object srcObject) {
        return objectToNonNullBoxedInt(srcObject, 0);
    }
    // Objectから数値型変換
    public static Integer objectToNonNullBoxedInt(
        Object srcObject, Integer defaultValue) {
        // Yields the converted value, or 0 when the source can't be converted.
        Integer srcNumber = objectToBoxedInt(srcObject, 0);
        return (srcNumber != null) ? srcNumber : 0;
    }

    // Objectから数値型変換
    public static int objectToInt(Object srcObject, int defaultValue) {
        Integer boxedDefaultValue = defaultValue;
        // Same Integer/String rule as objectToBoxedInt. The non-null boxed default makes the null
        // check a guard only.
        Integer srcNumber = objectToBoxedInt(srcObject, boxedDefaultValue);
        return (srcNumber != null) ? srcNumber : defaultValue;
    }

    // 数値文字列→数値変換 (NULLならNULLを返す）
    public static Long stringToBoxedLong(String srcString, Long defaultValue) {
        // Long counterpart of stringToBoxedInt: an untrimmed decimal parse, with null and parse
        // failure giving defaultValue.
        Long ret = null;
        if (srcString != null) {
            try {
                ret = Long.parseLong(srcString);
            } catch (NumberFormatException e) {
                DebugLog("NumberFormatException: message = " + e.getMessage());
                ret = null;
            }
        }
        if (ret == null) {
            ret = defaultValue;
        }
        return ret;
    }

    public static long stringToLong(String srcString, long defaultValue) {
        Long boxedDefaultValue = defaultValue;
        return stringToBoxedLong(srcString, boxedDefaultValue);
    }

    // Objectから数値型変換
    public static Long objectToBoxedLong(Object srcObject, Long defaultValue) {
        Long ret = null;
        // Only Long and String sources convert; an Integer such as 5 yields defaultValue.
        if (srcObject instanceof Long) {
            ret = (Long) srcObject;
        } else if (srcObject instanceof String) {
            ret = stringToBoxedLong((String) srcObject, defaultValue);
        }
        if (ret == null) {
            ret = defaultValue;
        }
        return ret;
    }

    // Objectから数値型変換
    public static long objectToLong(Object srcObject, long defaultValue) {
        Long boxedDefaultValue = defaultValue;
        Long srcNumber = objectToBoxedLong(srcObject, boxedDefaultValue);
        return (srcNumber != null) ? srcNumber : defaultValue;
    }

    // Objectから bool値型変換
    public static Boolean objectToBoxedBoolean(
        Object srcObject, Boolean defaultValue) {
        Boolean ret = null;
        // Only actual Boolean objects count. Strings like "true" and numbers like 1 give
        // defaultValue.
        if (srcObject instanceof Boolean) {
            ret = (Boolean) srcObject;
        }
        if (ret == null) {
            ret = defaultValue;
        }
        return ret;
    }

    // Objectから bool値型変換
    public static boolean objectToBoolean(Object srcObject, boolean defaultValue) {
        Boolean boxedDefaultValue = defaultValue;
        Boolean srcNumber = objectToBoxedBoolean(srcObject, boxedDefaultValue);
        return (srcNumber != null) ? srcNumber : defaultValue;
    }

    // 数値文字列→数値変換 (NULLならNULLを返す）
    public static Double stringToBoxedDouble(String srcString, Double defaultValue) {
        // Double.parseDouble ignores surrounding whitespace and accepts forms such as "1e3" and
        // "NaN". Null and unparsable input give defaultValue.
        Double ret = null;
        if (srcString != null) {
            try {
                ret = Double.parseDouble(srcString);
            } catch (NumberFormatException e) {
                DebugLog("NumberFormatException: message = " + e.getMessage());
                ret = null;
            }
        }
        if (ret == null) {
            ret = defaultValue;
        }
        return ret;
    }

    public static double stringToDouble(String srcString, double defaultValue) {
        Double boxedDefaultValue = defaultValue;
        return stringToBoxedDouble(srcString, boxedDefaultValue);
    }

    // Objectから数値型変換
    public static Double objectToBoxedDouble(Object srcObject, Double defaultValue) {
        Double ret = null;
        // Only Double and String sources convert. An Integer or a Float gives defaultValue, unlike
        // getDoubleFromMap, which widens them.
        if (srcObject instanceof Double) {
            ret = (Double) srcObject;
        } else if (srcObject instanceof String) {
            ret = stringToBoxedDouble((String) srcObject, defaultValue);
        }
        if (ret == null) {
            ret = defaultValue;
        }
        return ret;
    }

    // Objectから数値型変換
    public static double objectToDouble(Object srcObject, double defaultValue) {
        Double boxedDefaultValue = defaultValue;
        Double srcNumber = objectToBoxedDouble(srcObject, boxedDefaultValue);
        return (srcNumber != null) ? srcNumber : defaultValue;
    }

    // Objectから文字列型変換
    public static String objectToString(Object srcObject) {
        return objectToString(srcObject, null);

    }

    public static String objectToString(Object srcObject, String defaultString) {
        String ret = null;
        // No toString conversion happens; only String instances pass, so 42 gives defaultString.
        if (srcObject instanceof String) {
            ret = (String) srcObject;
        }
        if (ret == null) {
            ret = defaultString;
        }
        return ret;
    }

    public static String objectToNonNullString(Object srcObject) {
        return objectToNonNullString(srcObject, "");
    }

    // Objectから文字列型変換 (非NULLオブジェクトを返す）
    public static String objectToNonNullString(Object srcObject, String defaultString) {
        String retString = objectToString(srcObject, defaultString);
        // Guarantees a non-null result: a null defaultString is replaced by "".
        return retString != null ? retString : "";
    }

    public static Bitmap objectToBitmap(Object srcObject) {
        return objectToBitmap(srcObject, null);

    }

    public static Bitmap objectToBitmap(Object srcObject, Bitmap defaultBitmap) {
        Bitmap ret = null;
        // Only Bitmap instances pass; anything else gives defaultBitmap.
        if (srcObject instanceof Bitmap) {
            ret = (Bitmap) srcObject;
        }
        if (ret == null) {
            ret = defaultBitmap;
        }
        return ret;
    }

    public static long doubleToLong(double value) {
        // Narrowing a double to long truncates toward zero, so 2.9 gives 2 and -2.9 gives -2. NaN
        // gives 0, and out-of-range values clamp to the long limits.
        return new Double(value).longValue();
    }

    public static int colorByRgba(float r, float g, float b, float a) {
        // Each component is a fraction from 0 to 1, scaled to 0-255 and truncated; a = 0.5 gives
        // alpha 127. Color.argb takes alpha first, so the float order r, g, b, a is rearranged
        // here.
        return Color.argb((int) (255 * a), (int) (255 * r), (int) (255 * g), (int) (255 * b));
    }

    /**
     * Unix時間（秒）を取得します。
     *
     * @return Unix時間（秒）
     */
    public static long getUnixTime() {
        long unixTime;

        // Integer division drops the milliseconds, so 1500 ms gives 1.
        unixTime = System.currentTimeMillis() / 1000L;

        return unixTime;
    }

    public static String join(String[] arrayList) {
        return join(arrayList, "");
    }

    public static String join(String[] arrayList, String separator) {
        // A null array gives "". A null separator makes the elements concatenate directly.
        if (arrayList == null) return "";
        if (separator == null) { separator = ""; }

        StringBuilder sb = new StringBuilder();
        for (String e: arrayList) {
            // A null element is appended as the text "null".
            sb.append(e).append(separator);
        }

        return sb.toString();
    }

    static byte[] compressGzip(byte[] rawBytes) {

        // 16384 is only the initial capacity; the stream grows as needed.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(16384);

        GZIPOutputStream gzip = null;
        try {
            gzip = new GZIPOutputStream(outputStream);
            gzip.write(rawBytes);
            // finish writes the GZIP trailer before the buffer is read; without it the returned
            // bytes would be incomplete.
            gzip.finish();
        } catch (IOException e) {
            // After an IOException, the output written so far is still returned, so callers can
            // get partial bytes rather than null.
            AILog.e("IOException: message = " + e.getMessage());
            e.printStackTrace();
        } finally {
            try {
                if (gzip != null) {
                    gzip.close();
                }
            } catch (IOException e) {
                AILog.e("IOException: message = " + e.getMessage());
                e.printStackTrace();
            }
        }
        // Closing the gzip stream also closes the ByteArrayOutputStream, which has no effect on
        // it, so its contents can still be read here.
        return outputStream.toByteArray();
    }

    static byte[] uncompressGzip(byte[] zippedBytes) {

        ByteArrayInputStream rawInputStream = new ByteArrayInputStream(zippedBytes);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(16384);

        // Decompresses in 16 KB chunks until read returns -1. Each chunk's byte count is passed to
        // write, so a short final read is copied exactly.
        byte[] buf = new byte[16384];
        int readlen = 0;
        GZIPInputStream gzip = null;
        try {
            gzip = new GZIPInputStream(rawInputStream);
            while((readlen = gzip.read(buf)) > 0){
                outputStream.write(buf, 0, readlen);
            }
        } catch (IOException e) {
            // Corrupt or non-GZIP input, including an empty array, raises IOException. Whatever
            // was decompressed before the error is returned, possibly nothing.
            AILog.e("IOException: message = " + e.getMessage());
            e.printStackTrace();
        } finally {
            try {
                if (gzip != null) {
                    gzip.close();
                }
            } catch (IOException e) {
                AILog.e("IOException: message = " + e.getMessage());
                e.printStackTrace();
            }
        }
        return outputStream.toByteArray();
    }

    static String getMetaInfo() {
        return getMetaInfo(0);
    }

    static String getMetaInfo(int level) {
        String className = "[Unknown]";
        String methodName = "[Unknown]";
        int line = 0;

        StackTraceElement[] trace =
            Thread.currentThread().getStackTrace();
        // A fixed offset of 4 skips the frames of the stack-walking calls and of this helper. Each
        // step of level moves one frame further up the call chain. If the trace is too short, the
        // placeholders stay.
        int index = level + 4;
        if (trace.length > index) {
            StackTraceElement stack = trace[index];
            String[] ls = stack.getClassName().split("\\.");
            if (ls.length > 0) {
                // Keeps only the text after the last dot, so "a.b.Foo" becomes "Foo", and a nested
                // class keeps its "Outer$Inner" form.
                className = ls[ls.length - 1];
            }
            methodName = stack.getMethodName();
            line = stack.getLineNumber();
        }

        // Negative line numbers, which mark unknown or native frames, are shown as 0, giving a
        // label such as "Foo#bar:0".
        if (!(line > 0)) line = 0;

        String result = className + "#" + methodName + ":" + line;
        return result;
    }
    static String getCallerMetaInfo() {
        String className = "[Unknown]";
        String methodName = "[Unknown]";
        int line = 0;

        StackTraceElement[] trace =
            Thread.currentThread().getStackTrace();
        // Reads index 4 directly. getMetaInfo() reaches index 4 through one extra overload frame,
        // so the two report frames one apart when called from the same place.
        if (trace.length > 4) {
            StackTraceElement stack = trace[4];
            String[] ls = stack.getClassName().split("\\.");
            if (ls.length > 0) {
                className = ls[ls.length - 1];
            }
            methodName = stack.getMethodName();
            line = stack.getLineNumber();
        }

        if (!(line > 0)) line = 0;

        String result = className + "#" + methodName + ":" + line;
        return result;
    }

    static boolean getPushNotificationEnabled() {
        // API 19 and up query the notification setting. Lower levels, a null context and any
        // failure on the legacy reflection path all return true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Uses the context stored on AIBeaconApplication. When it is null, the method logs and
            // falls through to true.
            Context applicationContext = AIBeaconApplication.applicationContext;
            if (applicationContext == null) {
                AILog.d("error: ApplicationContext is null");
            } else {
                if (exitstsClass("androidx.core.app.ActivityCompat")) {
                    DebugLog("use AndroidX");

                    NotificationManagerCompat nmc =
                        NotificationManagerCompat.from(applicationContext);
                    return nmc.areNotificationsEnabled();
                } else {
                    String methodAtStr = "android.support.v4.app.NotificationManagerCompat";
                    DebugLog("use Support Library v4 (Legacy)");
                    try {
                        Class<?> notificationManagerCompat = Class.forName(methodAtStr);
                        Method from = notificationManagerCompat.getMethod("from", Context.class);
                        Object compat = from.invoke(null, applicationContext);
                        Method areNotificationsEnabled =
                            notificationManagerCompat.getMethod("areNotificationsEnabled");
                        // setAccessible is applied before the reflective invoke, and the result is
                        // unboxed to boolean.
                        areNotificationsEnabled.setAccessible(true);
                        return (boolean) areNotificationsEnabled.invoke(compat);
                    } catch (Exception e) {
                        DebugLog("Exception: " + e.getClass().getName());
                        DebugLog("Exception: message = " + e.getMessage());
                    }
                }
            }
        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            DebugLog("No public API in API level 16-18. Always returns true.");
        } else {
            DebugLog("No notification setting function in API level 15 or less. Always returns true.");
        }
        return true;
    }

    static String getStoredFcmRegistrationToken() {
        String registrationToken = null;
        SharedPreferences sharedPreferences
            = getSharedPreference(AIBeaconApplication.applicationContext);
        if (sharedPreferences != null) {
            // Reads the token from the SDK preference file. Returns null when the context is null
            // or no token has been stored.
            registrationToken = sharedPreferences.getString("StoredFcmRegistrationToken", null);
        }
        if (registrationToken == null) {
            DebugLog("registrationToken is null");
        }
        DebugLog("registrationToken = " + registrationToken);
        return registrationToken;
    }

    static void storeFcmRegistrationToken(String registrationToken) {
        DebugLog("registrationToken = " + registrationToken);
        // A null token is ignored, so it never clears a stored one. commit writes synchronously.
        if (registrationToken != null) {
            SharedPreferences sharedPreferences
                = getSharedPreference(AIBeaconApplication.applicationContext);
            if (sharedPreferences != null) {
                sharedPreferences.edit()
                    .putString("StoredFcmRegistrationToken", registrationToken).commit();
            }
        }
    }

    static Object invokeMethod(Object obj, String methodName, Class[] paramTypes, Object[] param) {
        if (obj == null) return null;

        Object ret = null;

        try {
            // getDeclaredMethod only finds methods declared on the object's exact runtime class,
            // not inherited ones. setAccessible allows calling private methods.
            Method method = obj.getClass().getDeclaredMethod(methodName, paramTypes);
            method.setAccessible(true);
            ret = method.invoke(obj, param);
        } catch (Exception e) {
            DebugLog("Exception: " + e.getClass().getName());
            DebugLog("Exception: message = " + e.getMessage());
        }

        return ret;
    }

    /**
     * Delegates with a null character set, which selects the alphanumeric default.
     */
    static String createRandomString(int sourceLength) { return createRandomString(sourceLength, null); }
    static String createRandomString(int sourceLength, String sourceCharacters) {
        // 乱数長のバリデーション
        if (!(sourceLength > 0)) { sourceLength = 10; }

        // 作成する文字セットのデフォルト（英数字）
        if (sourceCharacters == null || sourceCharacters.isEmpty()) {
            // A non-positive length has already become 10. A null or empty set becomes the 62
            // ASCII digits and letters, so createRandomString(0) gives 10 characters from these
            // 62.
            sourceCharacters =
                "0123456789" +
                "abcdefghijklmnopqrstuvwxyz" +
                "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        }
        final int numberOfCharacters = sourceCharacters.length();

        // ランダム値オブジェクトの初期化
        final Random random = new Random();

        // ランダム値の作成
        final StringBuilder sb = new StringBuilder(numberOfCharacters);
        for (int i = 0; i < sourceLength; ++i) {
            int randomNumber = random.nextInt(numberOfCharacters);
            // substring(r, r + 1) yields the single character at index r; the bound passed to
            // nextInt keeps r inside the set.
            sb.append(sourceCharacters.substring(randomNumber, randomNumber + 1));
        }
        return sb.toString();
    }

    static SharedPreferences getSharedPreference(Context context) {
        if (context == null) {
            DebugLog("context is null");
            return null;
        }
        // Every preference read and write in this class goes through this one private file, so the
        // cached MAC address, AndroidUUID and FCM token share it.
        return context.getSharedPreferences("AIBeaconSDK", Context.MODE_PRIVATE);
    }

    static String[] getPermissions(Context context) {
        String[] permissions = new String[] { };
        // Returns the permissions requested in the manifest, not the ones granted at runtime.
        // Gives an empty array for a null context, an unknown package or no requested permissions.
        if (context == null) return permissions;

        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo
                = packageManager.getPackageInfo(
                context.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (packageInfo != null && packageInfo.requestedPermissions != null) {
                permissions = packageInfo.requestedPermissions;
            }
        } catch (PackageManager.NameNotFoundException ignored) {}

        return permissions;
    }

    static boolean hasPermission(Context context, String name) {
        String[] permissions = getPermissions(context);
        for (String permission: permissions)
        {
            // Exact, case-sensitive match against the requested permission names from
            // getPermissions.
            if (permission.equals(name))
                return true;
        }

        return false;
    }

    static String getPackageName(Context context, String defaultValue) {
        String packageName = "";
        // A null default becomes "", so this method never returns null.
        if (defaultValue != null) packageName = defaultValue;

        if (context == null) {
            DebugLog("context is null");
            return packageName;
        }

        // The name comes from the application context. A null context or a null application
        // context returns the default.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            DebugLog("applicationContext is null");
            return packageName;
        }

        packageName = applicationContext.getPackageName();
        DebugLog("packageName = " + packageName);

        return packageName;
    }

    static Uri getPackageNameUri(Context context, String defaultValue) {
        // A package name com.foo gives the Uri "package:com.foo". When no name is available, the
        // default or "" is appended instead.
        Uri uri = Uri.parse("package:" + getPackageName(context, defaultValue));
        DebugLog("uri = " + uri);

        return uri;
    }

    static String getAppName(Context context, String defaultValue) {
        String appName = "";
        if (defaultValue != null) appName = defaultValue;

        if (context == null) { return appName; }

        try {
            PackageManager packageManager
                = context.getPackageManager();
            ApplicationInfo applicationInfo
                = packageManager.getApplicationInfo(
                    context.getPackageName(), 0);
            // The label is the app's display name as resolved by PackageManager. An unknown
            // package keeps the default.
            appName = context.getPackageManager()
                .getApplicationLabel(applicationInfo).toString();
        } catch (PackageManager.NameNotFoundException e) {
            DebugLog("NameNotFoundException: message = " + e.getMessage());
        }
        DebugLog("appName = " + appName);

        return appName;
    }

    static boolean isDataSaverEnabled(Context context) {
        if (context == null) {
            DebugLog("context is null");
            return false;
        }

        // getRestrictBackgroundStatus exists from API 24 (Android 7.0); below that, Data Saver is
        // reported as off.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                DebugLog("connectivityManager is null");
                return false;
            }
            int status = connectivityManager.getRestrictBackgroundStatus();

            // Only the ENABLED status counts as on. An app exempted from Data Saver (WHITELISTED)
            // is treated as off, and any unrecognized status falls through to false.
            if (status == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_DISABLED) {
                DebugLog("data saver is disabled");
                return false;
            } else if (status == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_WHITELISTED) {
                DebugLog("data saver is enabled but whitelisted");
                return false;
            } else if (status == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED) {
                DebugLog("data saver is enabled");
                return true;
            }
        } else {
            DebugLog("data saver is not supported under Android 7.0");
            return false;
        }
        return false;
    }

    static CommandResult execShellCommand(String... commands) {
        CommandResult result = new CommandResult();

        try {
            ProcessBuilder processBuilder = new ProcessBuilder();
            List<String> list = processBuilder.command();

            // The command and its arguments are separate elements, such as ("ls", "-l"), and no
            // shell interprets them unless the first element is a shell.
            ProcessBuilder builder = new ProcessBuilder(commands);
            Process process = builder.start();

            // 標準出力取得
            final BufferedReader stdoutReader
                = new BufferedReader(new InputStreamReader(process.getInputStream()));
            final StringBuilder stdoutStringBuilder
                = new StringBuilder();
            String line;
            // stdout is read to the end before stderr is read. Lines are rejoined with "\n", and
            // the final line terminator is dropped.
            while ((line = stdoutReader.readLine()) != null) {
                if (!stdoutStringBuilder.toString().isEmpty()) {
                    stdoutStringBuilder.append("\n");
                }
                stdoutStringBuilder.append(line);
            }
            result.stdout = stdoutStringBuilder.toString();

            // エラー出力取得
            final BufferedReader stderrReader
                = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            final StringBuilder stderrStringBuilder
                = new StringBuilder();
            while ((line = stderrReader.readLine()) != null) {
                if (!stderrStringBuilder.toString().isEmpty()) {
                    stderrStringBuilder.append("\n");
                }
                stderrStringBuilder.append(line);
            }
            result.stderr = stderrStringBuilder.toString();

            // 終了を待って終了ステータスを取得
            try {
                // waitFor runs after both streams are drained. An interrupt leaves exitStatus at
                // its default of 1.
                result.exitStatus = process.waitFor();
            } catch (InterruptedException e) {
                DebugLog("InterruptedException: message = " + e.getMessage());
            }

            return result;
        } catch (IOException e) {
            // If the process cannot be started, the default CommandResult is returned: exit status
            // 1 and empty outputs.
            DebugLog("IOException: message = " + e.getMessage());
        }

        return result;
    }

    static boolean getBuildConfigBoolean(String name) {
        // Looks up the flag by field name on the SDK's BuildConfig; a missing field yields false.
        final Class<BuildConfig> buildConfigClass = BuildConfig.class;

        Field field;
        boolean result = false;

        try {
            field = buildConfigClass.getDeclaredField(name);
            field.setAccessible(true);
            // getBoolean(null) reads a static field, and setAccessible permits non-public fields.
            result = field.getBoolean(null);
        } catch (NoSuchFieldException ignored) {
        } catch (IllegalAccessException ignored) {
        }

        return result;
    }

    //--------------------------------------------------------------------------------
    //  非チェックキャストメソッド
    //--------------------------------------------------------------------------------
    static <T> T uncheckedCast(Object obj) throws ClassCastException {
        // noinspection unchecked
        return (T) obj;
    }

    //--------------------------------------------------------------------------------
    //  ログ出力
    //--------------------------------------------------------------------------------
    private static void DebugLog(String text) {
        // Looks up the field "DEBUG_AIUtils" by reflection on every call. Messages print only when
        // that BuildConfig field exists and is true.
        boolean isDebuggable = getBuildConfigBoolean("DEBUG_" + AIUtils.class.getSimpleName());
        if (isDebuggable) {
            AILog.d(text, 1);
        }
    }

}
