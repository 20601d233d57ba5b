/*
 * Provides static JNI byte-array encode and decode functions, loading the native rpsdk library
 * when the class is initialized.
 */
package com.dorrinia.slamware.utils;

public class RLEUtil {

    static {
        System.loadLibrary("rpsdk");
    }

    public static native byte[] encode(byte[] buf);

    public static native byte[] decode(byte[] buf);

}
