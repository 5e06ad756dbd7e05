/*
 * Writes string values into the rescue preferences file, keyed by a PreferenceRescueKeySpika.
 */
package com.dordarex.spikachatmodule.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesRescueSpika {

    //------------------------------
    //RescueChat
    //------------------------------
    public static void putString(Context context, PreferenceRescueKeySpika key, final String value) {

        SharedPreferences.Editor editor = PreferencesUtilSpika.getEditor(context, PreferencesFileNameSpika.RESCUE);
        if (editor == null) {
            LogCS.e("Failed to get SharedPreferences.Editor");
            return;
        }
        editor.putString(key.getString(), value);
        // apply updates the in-memory copy at once and writes to disk in the background. A read
        // right after sees the value, but the disk write is not finished when this returns.
        editor.apply();
        LogCS.d("key: " + key.getString() + "◇value: " + value);
    }
}
