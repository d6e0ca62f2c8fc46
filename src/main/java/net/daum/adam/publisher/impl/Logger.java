/*
 * Static pass-throughs to android.util.Log: debug goes to Log.d, and error goes to Log.e with the
 * throwable's stack trace. The class cannot be instantiated.
 */
package net.daum.adam.publisher.impl;

import android.util.Log;

/**
 * The SDK's log, written to android.util.Log.
 */
public final class Logger {

    private Logger() {
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
