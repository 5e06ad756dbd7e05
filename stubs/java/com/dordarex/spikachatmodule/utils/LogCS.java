// Stand-in for the Spika chat module's log helper (com.dordarex.spikachatmodule.utils.LogCS), used
// by the module's utils in this project.
package com.dordarex.spikachatmodule.utils;

import android.util.Log;

public class LogCS {

    private static final String TAG = "LogCS";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
