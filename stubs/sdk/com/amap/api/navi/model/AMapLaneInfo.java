// Stand-in for AMap navigation (com.amap.api.navi, not served for this era): lane guidance at a junction. Only passed to
// AMapNaviListener callbacks; the app reads nothing from it.
package com.amap.api.navi.model;

public class AMapLaneInfo {
}
