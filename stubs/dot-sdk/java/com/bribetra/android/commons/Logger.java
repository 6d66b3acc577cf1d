// Stand-in for the capture SDK's commons Logger (outside code, not served by a registry): writes to android.util.Log.
package com.bribetra.android.commons;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void d(final String tag, final String message) {
        Log.d(tag, message);
    }

    public static void i(final String tag, final String message) {
        Log.i(tag, message);
    }

    public static void w(final String tag, final String message) {
        Log.w(tag, message);
    }

    public static void w(final String tag, final String message, final Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    public static void e(final String tag, final String message) {
        Log.e(tag, message);
    }

    public static void e(final String tag, final String message, final Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
