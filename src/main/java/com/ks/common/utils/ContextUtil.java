package com.ks.common.utils;

import android.content.Context;

/**
 * Holds the application context for code that has no context of its own.
 */
public class ContextUtil {

    private static Context context;

    private ContextUtil() {
    }

    /**
     * Called once from Application.onCreate; only the application context is kept, so no
     * activity leaks through here.
     */
    public static void init(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }

    /**
     * Null until init has run.
     */
    public static Context getContext() {
        return context;
    }
}
