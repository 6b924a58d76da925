/*
 * Debug logging under one tag; String.valueOf turns any object, null included, into text.
 */
package com.quarato.achieve.utils;

import android.util.Log;

public class Logcat {
    private static final String TAG = "Achieve";

    public static void d(Object message) {
        Log.d(TAG, String.valueOf(message));
    }
}
