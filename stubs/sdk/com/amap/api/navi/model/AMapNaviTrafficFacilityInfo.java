// Stand-in for AMap navigation (com.amap.api.navi, not served for this era): a traffic facility ahead. Only passed to
// AMapNaviListener callbacks; the app reads nothing from it.
package com.amap.api.navi.model;

public class AMapNaviTrafficFacilityInfo {
}
