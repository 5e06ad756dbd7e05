/*
 * Maps each preferences file to the name passed to getSharedPreferences. Changing a constant's
 * text points it at a different file, which starts out empty.
 */
package com.dordarex.spikachatmodule.utils;

public enum PreferencesFileNameSpika {

    OLD_DATA("filedata"),
    OLD_SETTING("filesetting"),
    SETTING("newfilesetting"),
    RESCUE("filerescue"),
    COUPON("filecoupon"),
    BADGE("badge");

    private String text;

    PreferencesFileNameSpika(String text){
        this.text = text;
    }

    public String getString(){
        return this.text;
    }
}
