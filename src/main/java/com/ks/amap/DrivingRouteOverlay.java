/*
 * Draws a driving route from the AMap search through RouteOverlay's marker and line helpers.
 * RouteOverlay.addToMap places the start and end markers first and then calls drawRoute. drawRoute
 * adds the pass-by markers, then one marker at each step's first point and that step's lines.
 * drawRoute reads the traffic-colour flag only while it draws, so setIsColorfulline must be called
 * before addToMap to change the result.
 */
package com.ks.amap;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.TMC;

import java.util.List;

/**
 * A driving route on the map: start and end markers, a marker per step and pass-by point, and the
 * road line, either in one colour or coloured by traffic.
 */
public class DrivingRouteOverlay extends RouteOverlay {

    private static final int ROUTE_COLOR = Color.parseColor("#537EDC");

    private final DrivePath drivePath;
    private final List<LatLonPoint> throughPointList;
    /**
     * Traffic colouring is on until setIsColorfulline(false) is called.
     */
    private boolean isColorfulline = true;

    public DrivingRouteOverlay(Context context, AMap aMap, DrivePath path, LatLonPoint start,
                               LatLonPoint end, List<LatLonPoint> throughPointList,
                               View startInfoWindow, View endInfoWindow) {
        super(context, aMap, start, end, startInfoWindow, endInfoWindow);
        this.drivePath = path;
        this.throughPointList = throughPointList;
    }

    /**
     * true colours each stretch by its traffic state (as the search reported it); false draws the
     * whole route in one colour.
     */
    public void setIsColorfulline(boolean colorful) {
        this.isColorfulline = colorful;
    }

    @Override
    protected void drawRoute() {
        // Without a path or its steps, only the start and end markers that addToMap already placed
        // stay on the map.
        if (drivePath == null || drivePath.getSteps() == null) {
            return;
        }
        // Each pass-by point gets a station marker, so it can be hidden along with the step
        // markers through setNodeIconVisibility.
        if (throughPointList != null) {
            for (LatLonPoint point : throughPointList) {
                addStationMarker(point, "途经点");
            }
        }
        for (DriveStep step : drivePath.getSteps()) {
            List<LatLonPoint> polyline = step.getPolyline();
            if (polyline != null && !polyline.isEmpty()) {
                addStationMarker(polyline.get(0), step.getInstruction());
            }
            // Traffic colouring needs the step's TMC list. A step without one falls back to its
            // own polyline in the route colour, so colouring switched off and missing traffic data
            // look alike.
            if (isColorfulline && step.getTMCs() != null && !step.getTMCs().isEmpty()) {
                for (TMC tmc : step.getTMCs()) {
                    addPolyLine(tmc.getPolyline(), trafficColor(tmc.getStatus()));
                }
            } else {
                addPolyLine(polyline, ROUTE_COLOR);
            }
        }
    }

    /**
     * Matches the four traffic status texts the search reports. Any other text, including null,
     * gets the plain route colour.
     */
    private static int trafficColor(String status) {
        if ("畅通".equals(status)) {
            return Color.parseColor("#34B000");
        } else if ("缓行".equals(status)) {
            return Color.parseColor("#FECB00");
        } else if ("拥堵".equals(status)) {
            return Color.parseColor("#DF0100");
        } else if ("严重拥堵".equals(status)) {
            return Color.parseColor("#8E0E0B");
        }
        return ROUTE_COLOR;
    }
}
