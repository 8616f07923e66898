/*
 * Thin wrappers over android.util.Log: log and debug both write at debug level, logInfo at info
 * and error at error with its throwable.
 */
package com.quaterex.investing_base.utils;

import android.util.Log;

/** Log lines of the older services and screens, under their tag. */
public final class AppLogger {

    private AppLogger() {
    }

    public static void log(String tag, String message) {
        // String.valueOf logs a null message as the text "null".
        Log.d(tag, String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
