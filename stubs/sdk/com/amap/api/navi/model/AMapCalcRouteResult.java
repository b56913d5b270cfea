// Stand-in for AMap navigation (com.amap.api.navi, not served for this era): the outcome of a route calculation. Only passed to
// AMapNaviListener callbacks; the app reads nothing from it.
package com.amap.api.navi.model;

public class AMapCalcRouteResult {
}
