/*
 * Wraps Android's Log so that each call runs only when the DEBUG flag is set. With the flag false,
 * as it is here, every method does nothing. The three-argument overloads add the exception's stack
 * trace to the message before logging, and leave it out when the exception is null. The class is
 * package-private, so only code in this utils package can call it.
 */
package com.dorrinia.slamware.utils;

import android.util.Log;

import static android.util.Log.getStackTraceString;

class LogUtil {

    /**
     * Because this is a static final constant, the compiler can drop the guarded bodies entirely;
     * setting it to true turns logging on.
     */
    private static final boolean DEBUG = false;

    public static void i(String tag, String msg, Exception e) {
        if (DEBUG) {
            if (e != null) {
                // This reassigns only the local parameter, so the caller's string is not changed.
                msg += "\n" + getStackTraceString(e);
            }

            Log.i(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (DEBUG) {
            Log.i(tag, msg);
        }
    }

    public static void d(String tag, String msg, Exception e) {
        if (DEBUG) {
            if (e != null) {
                msg += "\n" + getStackTraceString(e);
            }
            Log.d(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (DEBUG) {
            Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg, Exception e) {
        if (DEBUG) {
            if (e != null) {
                msg += "\n" + getStackTraceString(e);
            }
            Log.e(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (DEBUG) {
            Log.e(tag, msg);
        }
    }

    public static void w(String tag, String msg, Exception e) {
        if (DEBUG) {
            if (e != null) {
                msg += "\n" + getStackTraceString(e);
            }
            Log.w(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (DEBUG) {
            Log.w(tag, msg);
        }
    }

}
