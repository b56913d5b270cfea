// Stand-in for AMap navigation (com.amap.api.navi, not served for this era): how AMapNavi.startNavi
// moves along the route.
package com.amap.api.navi.enums;

public class NaviType {

    /** Follows the device's location. */
    public static final int GPS = 1;

    /** Drives along the route by itself at the emulator speed. */
    public static final int EMULATOR = 2;
}
