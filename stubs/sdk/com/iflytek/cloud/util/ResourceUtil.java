// Stand-in for the iFlytek MSC speech SDK (not served by any registry): builds the path string of an
// engine resource file (voice data) from where it lives.
package com.iflytek.cloud.util;

import android.content.Context;

public class ResourceUtil {

    public enum RESOURCE_TYPE {
        assets
    }

    /** An asset resource is named by its asset URL, e.g. "file:///android_asset/tts/common.jet". */
    public static String generateResourcePath(Context context, RESOURCE_TYPE type, String path) {
        return "file:///android_asset/" + path;
    }
}
