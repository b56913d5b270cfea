// Stand-in for AMap navigation (com.amap.api.navi, not served for this era): a route end given by
// name, map coordinate and POI id.
package com.amap.api.navi.model;

import com.amap.api.maps.model.LatLng;

public class NaviPoi {

    private final String name;
    private final LatLng coordinate;
    private final String poiId;

    public NaviPoi(String name, LatLng coordinate, String poiId) {
        this.name = name;
        this.coordinate = coordinate;
        this.poiId = poiId;
    }

    /** Read by AMapNavi to plan the route. */
    public LatLng getCoordinate() {
        return coordinate;
    }
}
