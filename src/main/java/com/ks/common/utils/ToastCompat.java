package com.ks.common.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Builds toasts on the application context, so a toast that outlives its screen does not hold
 * the Activity.
 */
public class ToastCompat {

    private ToastCompat() {
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        Context appContext = context != null && context.getApplicationContext() != null
                ? context.getApplicationContext() : ContextUtil.getContext();
        return Toast.makeText(appContext, text, duration);
    }
}
