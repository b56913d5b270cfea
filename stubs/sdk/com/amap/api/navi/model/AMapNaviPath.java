// Stand-in for AMap navigation (com.amap.api.navi, not served for this era): one calculated route.
package com.amap.api.navi.model;

import java.util.List;

public class AMapNaviPath {

    private final List<NaviLatLng> coordList;
    private final String labels;
    private final int allTime;
    private final int allLength;
    private final int trafficLightCount;

    public AMapNaviPath(List<NaviLatLng> coordList, String labels, int allTime, int allLength, int trafficLightCount) {
        this.coordList = coordList;
        this.labels = labels;
        this.allTime = allTime;
        this.allLength = allLength;
        this.trafficLightCount = trafficLightCount;
    }

    /** The points of the route, start first. */
    public List<NaviLatLng> getCoordList() {
        return coordList;
    }

    /** Short description of the route's strategy, shown on its tab. */
    public String getLabels() {
        return labels;
    }

    /** Travel time in seconds. */
    public int getAllTime() {
        return allTime;
    }

    /** Length in metres. */
    public int getAllLength() {
        return allLength;
    }

    public int getTrafficLightCount() {
        return trafficLightCount;
    }
}
