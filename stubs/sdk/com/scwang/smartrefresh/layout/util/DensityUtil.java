// Stand-in for SmartRefreshLayout 1.1.x's DensityUtil (not served by any registry): dp to pixels on
// the system display metrics.
package com.scwang.smartrefresh.layout.util;

import android.content.res.Resources;

public class DensityUtil {

    /** Rounds to the nearest pixel: 15dp at density 2.0 gives 30. */
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
