// Stand-in for AMap navigation's AMapNavi (com.amap.api.navi, not served for this era): the shared
// navigator. There is no routing engine here: a route is the straight line through the given points,
// its length the great-circle distance and its time that length at a plain speed for the mode. Results
// reach the listeners on the main thread, as the SDK's do. startNavi only reports the start: guidance
// needs the engine.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.enums.TravelStrategy;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.NaviPoi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMapNavi {

    /** Strategy value with no avoid/prefer flag and several routes asked for. */
    private static final int STRATEGY_DEFAULT = 10;

    /** Strategy flags; their sum times FLAG_STEP is added to the base, which stays below it. */
    private static final int FLAG_STEP = 16;
    private static final int FLAG_AVOID_CONGESTION = 1;
    private static final int FLAG_AVOID_HIGHWAY = 2;
    private static final int FLAG_AVOID_COST = 4;
    private static final int FLAG_PRIORITISE_HIGHWAY = 8;

    /** Plain travel speeds in km/h. */
    private static final double DRIVE_SPEED = 40;
    private static final double HIGHWAY_SPEED = 60;
    private static final double RIDE_SPEED = 15;
    private static final double WALK_SPEED = 5;

    private static final double EARTH_RADIUS_METRES = 6371000;

    /** Error code sent when a route lacks its start or end. */
    private static final int ERROR_INVALID_POINTS = 3;

    private static AMapNavi instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new CopyOnWriteArrayList<>();
    private final HashMap<Integer, AMapNaviPath> naviPaths = new HashMap<>();
    private int nextRouteId = 1;
    private int selectedRouteId = -1;
    private boolean useInnerVoice;
    private int emulatorNaviSpeed = 60;
    private int naviType = -1;

    private AMapNavi() {
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    public void setUseInnerVoice(boolean useInnerVoice) {
        this.useInnerVoice = useInnerVoice;
    }

    /** km/h used by emulated navigation. */
    public void setEmulatorNaviSpeed(int speed) {
        emulatorNaviSpeed = speed;
    }

    /** Starts guidance on the selected route; false when there is no route. */
    public boolean startNavi(final int type) {
        if (!naviPaths.containsKey(selectedRouteId)) {
            return false;
        }
        naviType = type;
        post(new Runnable() {
            @Override
            public void run() {
                for (AMapNaviListener listener : listeners) {
                    listener.onStartNavi(type);
                }
            }
        });
        return true;
    }

    public void stopNavi() {
        naviType = -1;
    }

    /** Chooses the route startNavi follows; false when no route has that id. */
    public boolean selectRouteId(int routeId) {
        if (!naviPaths.containsKey(routeId)) {
            return false;
        }
        selectedRouteId = routeId;
        return true;
    }

    /** The routes of the last calculation by id. */
    public HashMap<Integer, AMapNaviPath> getNaviPaths() {
        return naviPaths;
    }

    /**
     * Drive strategy for the chosen options: STRATEGY_DEFAULT for several routes (0 for one) plus
     * FLAG_STEP times the options' flags, e.g. avoiding congestion and cost with several routes
     * gives 10 + 16 * 5 = 90.
     */
    public int strategyConvert(boolean avoidCongestion, boolean avoidHighway, boolean avoidCost,
                               boolean prioritiseHighway, boolean multipleRoute) {
        int flags = 0;
        if (avoidCongestion) {
            flags |= FLAG_AVOID_CONGESTION;
        }
        if (avoidHighway) {
            flags |= FLAG_AVOID_HIGHWAY;
        }
        if (avoidCost) {
            flags |= FLAG_AVOID_COST;
        }
        if (prioritiseHighway) {
            flags |= FLAG_PRIORITISE_HIGHWAY;
        }
        return (multipleRoute ? STRATEGY_DEFAULT : 0) + flags * FLAG_STEP;
    }

    /** Start and end take their first point; way points (may be null) are passed in order. */
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        if (from == null || from.isEmpty() || to == null || to.isEmpty()) {
            reportFailure();
            return false;
        }
        List<NaviLatLng> points = new ArrayList<>();
        points.add(from.get(0));
        if (wayPoints != null) {
            points.addAll(wayPoints);
        }
        points.add(to.get(0));
        int flags = strategy / FLAG_STEP;
        double speed = (flags & FLAG_PRIORITISE_HIGHWAY) != 0 ? HIGHWAY_SPEED : DRIVE_SPEED;
        calculate(points, driveLabel(flags), speed);
        return true;
    }

    public boolean calculateRideRoute(NaviPoi from, NaviPoi to, TravelStrategy strategy) {
        return calculateTravelRoute(from, to, RIDE_SPEED);
    }

    public boolean calculateWalkRoute(NaviPoi from, NaviPoi to, TravelStrategy strategy) {
        return calculateTravelRoute(from, to, WALK_SPEED);
    }

    private boolean calculateTravelRoute(NaviPoi from, NaviPoi to, double speed) {
        if (from == null || from.getCoordinate() == null || to == null || to.getCoordinate() == null) {
            reportFailure();
            return false;
        }
        List<NaviLatLng> points = new ArrayList<>();
        points.add(toNaviLatLng(from.getCoordinate()));
        points.add(toNaviLatLng(to.getCoordinate()));
        calculate(points, "推荐", speed);
        return true;
    }

    /** Replaces the routes with the straight line through points and reports its id. */
    private void calculate(List<NaviLatLng> points, String label, double speedKmh) {
        double length = 0;
        for (int i = 1; i < points.size(); i++) {
            length += distance(points.get(i - 1), points.get(i));
        }
        int seconds = (int) Math.round(length / (speedKmh / 3.6));
        final int routeId = nextRouteId++;
        naviPaths.clear();
        naviPaths.put(routeId, new AMapNaviPath(points, label, seconds, (int) Math.round(length), 0));
        selectedRouteId = routeId;
        post(new Runnable() {
            @Override
            public void run() {
                AMapCalcRouteResult result = new AMapCalcRouteResult();
                for (AMapNaviListener listener : listeners) {
                    listener.onCalculateRouteSuccess(result);
                    listener.onCalculateRouteSuccess(new int[]{routeId});
                }
            }
        });
    }

    private void reportFailure() {
        post(new Runnable() {
            @Override
            public void run() {
                AMapCalcRouteResult result = new AMapCalcRouteResult();
                for (AMapNaviListener listener : listeners) {
                    listener.onCalculateRouteFailure(result);
                    listener.onCalculateRouteFailure(ERROR_INVALID_POINTS);
                }
            }
        });
    }

    /** Names the chosen options, e.g. "躲避拥堵,避免收费"; no option gives "推荐". */
    private static String driveLabel(int flags) {
        List<String> names = new ArrayList<>();
        if ((flags & FLAG_AVOID_CONGESTION) != 0) {
            names.add("躲避拥堵");
        }
        if ((flags & FLAG_AVOID_HIGHWAY) != 0) {
            names.add("不走高速");
        }
        if ((flags & FLAG_AVOID_COST) != 0) {
            names.add("避免收费");
        }
        if ((flags & FLAG_PRIORITISE_HIGHWAY) != 0) {
            names.add("高速优先");
        }
        if (names.isEmpty()) {
            return "推荐";
        }
        StringBuilder label = new StringBuilder();
        for (String name : names) {
            if (label.length() > 0) {
                label.append(',');
            }
            label.append(name);
        }
        return label.toString();
    }

    private static NaviLatLng toNaviLatLng(LatLng latLng) {
        return new NaviLatLng(latLng.latitude, latLng.longitude);
    }

    /** Great-circle (haversine) distance in metres. */
    private static double distance(NaviLatLng a, NaviLatLng b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_METRES * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private void post(Runnable action) {
        mainHandler.post(action);
    }
}
