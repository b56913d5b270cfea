// Stand-in for AMap navigation (com.amap.api.navi, not served for this era): congestion ahead in cruise mode. Only passed to
// AMapNaviListener callbacks; the app reads nothing from it.
package com.amap.api.navi.model;

public class AimLessModeCongestionInfo {
}
