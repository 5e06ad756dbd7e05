/*
 * Opens a named preferences file in private mode and hands out its SharedPreferences or an Editor
 * for the other preference helpers in this package.
 */
package com.dordarex.spikachatmodule.utils;

import android.content.Context;
import android.content.SharedPreferences;

@SuppressWarnings("WeakerAccess")
public class PreferencesUtilSpika {

    static SharedPreferences usePreference(Context context, PreferencesFileNameSpika fileName) {

        return context.getSharedPreferences(fileName.getString(), Context.MODE_PRIVATE);
    }

    /**
     * Returns null only if the preferences lookup gives null. Each call creates a new Editor whose
     * changes stay pending until commit or apply.
     */
    static SharedPreferences.Editor getEditor(Context context, PreferencesFileNameSpika fileName) {
        SharedPreferences sharedPreferences = usePreference(context, fileName);
        if (sharedPreferences == null) {
            return null;
        }
        return sharedPreferences.edit();
    }
}
