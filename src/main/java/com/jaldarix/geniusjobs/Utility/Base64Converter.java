/*
 * Base64-encodes a string's default-charset bytes and returns the encoded text.
 */
package com.jaldarix.geniusjobs.Utility;

import android.util.Base64;

public class Base64Converter {
    public static String encodeToBase64(String myImageData)
    {
        byte[] data = myImageData.getBytes();

        // DEFAULT inserts line breaks into long output.
        byte[] str_base64 = Base64.encode(data, Base64.DEFAULT);

        return new String(str_base64);
    }
}
