package com.ks.amap;

import android.content.Context;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * What the route overlays share: the start and end markers drawn from the views the caller
 * inflated, one marker per step (the "node" markers) and the route lines. Everything it adds is
 * remembered, so removeFromMap takes exactly that off the map again. Without a map nothing is
 * drawn.
 */
abstract class RouteOverlay {

    protected final Context context;
    protected final AMap aMap;
    protected final LatLng startPoint;
    protected final LatLng endPoint;

    private final View startView;
    private final View endView;

    private Marker startMarker;
    private Marker endMarker;
    private final List<Marker> stationMarkers = new ArrayList<>();
    private final List<Polyline> allPolyLines = new ArrayList<>();

    private boolean nodeIconVisible = true;

    RouteOverlay(Context context, AMap aMap, LatLonPoint start, LatLonPoint target,
                 View startView, View endView) {
        this.context = context;
        this.aMap = aMap;
        this.startPoint = AMapUtil.convertToLatLng(start);
        this.endPoint = AMapUtil.convertToLatLng(target);
        this.startView = startView;
        this.endView = endView;
    }

    /**
     * Shows or hides the per-step markers, both those already drawn and those drawn later.
     */
    public void setNodeIconVisibility(boolean visible) {
        nodeIconVisible = visible;
        for (Marker marker : stationMarkers) {
            marker.setVisible(visible);
        }
    }

    /**
     * Draws the start and end markers, titled with the given texts, and then the route.
     */
    public void addToMap(String startTitle, String endTitle) {
        if (aMap == null) {
            return;
        }
        if (startPoint != null) {
            startMarker = aMap.addMarker(new MarkerOptions().position(startPoint)
                    .icon(iconOf(startView)).title(startTitle));
        }
        if (endPoint != null) {
            endMarker = aMap.addMarker(new MarkerOptions().position(endPoint)
                    .icon(iconOf(endView)).title(endTitle));
        }
        drawRoute();
    }

    /**
     * Adds the step markers and lines of the path; called by addToMap.
     */
    protected abstract void drawRoute();

    /**
     * Removes every marker and line this overlay has drawn.
     */
    public void removeFromMap() {
        if (startMarker != null) {
            startMarker.remove();
            startMarker = null;
        }
        if (endMarker != null) {
            endMarker.remove();
            endMarker = null;
        }
        for (Marker marker : stationMarkers) {
            marker.remove();
        }
        stationMarkers.clear();
        for (Polyline line : allPolyLines) {
            line.remove();
        }
        allPolyLines.clear();
    }

    /**
     * Moves the camera so that start, end and every drawn line point fit, with padding pixels
     * kept free on each side.
     */
    public void zoomToSpan(int padding) {
        if (aMap == null || startPoint == null || endPoint == null) {
            return;
        }
        LatLngBounds.Builder builder = LatLngBounds.builder().include(startPoint).include(endPoint);
        for (Polyline line : allPolyLines) {
            for (LatLng point : line.getPoints()) {
                builder.include(point);
            }
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding));
    }

    protected void addStationMarker(LatLonPoint point, String title) {
        if (aMap == null || point == null) {
            return;
        }
        Marker marker = aMap.addMarker(new MarkerOptions().position(AMapUtil.convertToLatLng(point))
                .title(title).anchor(0.5f, 0.5f).visible(nodeIconVisible)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)));
        stationMarkers.add(marker);
    }

    /**
     * One line through the points, from the route's start to its end.
     */
    protected void addPolyLine(List<LatLonPoint> points, int color) {
        if (aMap == null || points == null || points.isEmpty()) {
            return;
        }
        PolylineOptions options = new PolylineOptions().width(getRouteWidth()).color(color);
        for (LatLonPoint point : points) {
            options.add(AMapUtil.convertToLatLng(point));
        }
        allPolyLines.add(aMap.addPolyline(options));
    }

    protected float getRouteWidth() {
        return 18f;
    }

    private static BitmapDescriptor iconOf(View view) {
        return view != null ? BitmapDescriptorFactory.fromView(view) : BitmapDescriptorFactory.defaultMarker();
    }
}
