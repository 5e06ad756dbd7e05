/*
 * Counts how many bytes a string occupies when encoded as Shift_JIS.
 */
package jp.or.tormetra.digitalmembercard.common.util;

import java.io.UnsupportedEncodingException;

public class JavaUtil {
    public static int getShiftJISBytes(String cs) {
        try {
            return cs.getBytes("SHIFT_JIS").length;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Falls back to 0 if the JVM cannot encode Shift_JIS.
        return 0;
    }
}
