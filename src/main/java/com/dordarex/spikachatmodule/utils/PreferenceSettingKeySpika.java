/*
 * Holds the one key, uuid, for the settings preferences file; getString returns that raw key text.
 */
package com.dordarex.spikachatmodule.utils;

public enum PreferenceSettingKeySpika {

    SETTING_UUID("uuid");

    private String text;

    PreferenceSettingKeySpika(String text){
        this.text = text;
    }

    public String getString(){
        return this.text;
    }
}
