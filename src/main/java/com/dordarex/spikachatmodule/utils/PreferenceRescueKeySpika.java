/*
 * Names the keys in the rescue preferences file; getString returns the key text that values are
 * stored under.
 */
package com.dordarex.spikachatmodule.utils;

public enum PreferenceRescueKeySpika {
    RESCUE_CHAT_MESSAGE_NUM("rescueChatMessageNum"),
    RESERVE_CHAT_MESSAGE_NUM("reserveChatMessageNum");

    private String text;

    PreferenceRescueKeySpika(String text){
        this.text = text;
    }

    public String getString(){
        return this.text;
    }
}
