// Stand-in for AMap navigation (com.amap.api.navi, not served for this era): a location fix during navigation. Only passed to
// AMapNaviListener callbacks; the app reads nothing from it.
package com.amap.api.navi.model;

public class AMapNaviLocation {
}
