/*
 * Static colour and string lookups by resource id through App.getContext(), for code such as Utils
 * that has no Context of its own.
 */
package com.quarato.achieve.utils;

import android.support.v4.content.ContextCompat;

import com.quarato.achieve.App;

/**
 * Resources read through the application context.
 */
public class ResourceUtil {
    public static int getColor(int colorRes) {
        return ContextCompat.getColor(App.getContext(), colorRes);
    }

    public static String getString(int stringRes) {
        return App.getContext().getString(stringRes);
    }
}
