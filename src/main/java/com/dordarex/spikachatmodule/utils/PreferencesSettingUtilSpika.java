/*
 * Reads string values from the settings preferences file through PreferencesUtilSpika.
 */
package com.dordarex.spikachatmodule.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Application setting data
 */
public class PreferencesSettingUtilSpika {

    private static SharedPreferences usePreferences(Context context) {
        return PreferencesUtilSpika.usePreference(context, PreferencesFileNameSpika.SETTING);
    }

    /**
     * Returns an empty string both when the file cannot be opened and when the key is absent, so
     * callers cannot tell a missing value from one stored as empty. The key is a raw string, not a
     * PreferenceSettingKeySpika.
     */
    public static String getString(Context context, String key) {
        SharedPreferences sharedPreferences = PreferencesSettingUtilSpika.usePreferences(context);
        if (sharedPreferences == null) {
            LogCS.e("Failed to usePreferences.");
            return "";
        }
        return sharedPreferences.getString(key, "");
    }
}
