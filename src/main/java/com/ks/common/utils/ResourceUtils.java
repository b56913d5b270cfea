package com.ks.common.utils;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

/**
 * Resource lookups.
 */
public class ResourceUtils {

    private ResourceUtils() {
    }

    public static int getColor(Context context, @ColorRes int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static String getString(Context context, @StringRes int stringRes) {
        return context.getString(stringRes);
    }

    /**
     * dp to pixels at the screen density, e.g. 15 dp is 45 px at density 3.
     */
    public static float convertDpToPixel(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
