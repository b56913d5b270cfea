// Stand-in for the heytap (OPPO push) mcssdk (not served by any registry): its log helper, writing to
// the Android log.
package com.heytap.mcssdk.utils;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "mcssdk";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
