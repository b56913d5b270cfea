// Stand-in for AMap navigation (com.amap.api.navi, not served for this era): riding and walking route
// strategy.
package com.amap.api.navi.enums;

public enum TravelStrategy {
    /** Ask for several alternative routes. */
    MULTIPLE
}
