/*
 * Measures a string's Shift_JIS encoded length in bytes, returning 0 when the charset is
 * unsupported.
 */
package jp.or.tormetra.util;

import java.io.UnsupportedEncodingException;

public class JavaUtil {
    
    public static int  getShiftJISBytes(String str){
        try{
            // A null str throws NullPointerException here, which is not caught.
            return str.getBytes("SHIFT_JIS").length;
        }catch(UnsupportedEncodingException ex){
            ex.printStackTrace();
            return 0;
        }

    }

}
