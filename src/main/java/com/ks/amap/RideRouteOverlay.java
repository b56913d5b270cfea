/*
 * Draws a riding route from the AMap search through RouteOverlay. After addToMap has placed the
 * start and end markers, drawRoute adds, for each step, a marker at the step's first point titled
 * with its instruction and a line along its points in one fixed colour.
 */
package com.ks.amap;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideStep;

import java.util.List;

/**
 * A riding route on the map: start and end markers, a marker per step and the road line.
 */
public class RideRouteOverlay extends RouteOverlay {

    private static final int ROUTE_COLOR = Color.parseColor("#537EDC");

    private final RidePath ridePath;

    public RideRouteOverlay(Context context, AMap aMap, RidePath path, LatLonPoint start,
                            LatLonPoint end, View startInfoWindow, View endInfoWindow) {
        super(context, aMap, start, end, startInfoWindow, endInfoWindow);
        this.ridePath = path;
    }

    @Override
    protected void drawRoute() {
        if (ridePath == null || ridePath.getSteps() == null) {
            return;
        }
        for (RideStep step : ridePath.getSteps()) {
            List<LatLonPoint> polyline = step.getPolyline();
            if (polyline != null && !polyline.isEmpty()) {
                addStationMarker(polyline.get(0), step.getInstruction());
            }
            // This call is made even for a null or empty polyline, which addPolyLine ignores.
            addPolyLine(polyline, ROUTE_COLOR);
        }
    }
}
