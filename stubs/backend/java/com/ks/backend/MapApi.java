/*
 * Stand-in for the app's backend server (not available), for the map screens: the places near a
 * point for the address picker (MapSearchResult) and for the return billing's (PoiAddressResponse),
 * the route of a batch (OrderBatchLineResponse) for
 * the batch-line map and the performance detail, and the batch's signed orders on that screen
 * (PerformanceDetailResult, counted as StatisticsApi counts the batches).
 * The places are the senders and receivers the stand-in knows, nearest first, those with the keyword
 * in their name or address when one is given (a typed search sends no point, -1 and -1: the places
 * are then in the order held); a place's address is its street part (pname, cityname and adname come
 * before it). The route starts at the rider's last position, goes
 * to the sender of each of the batch's orders (type 0, the pick-up legs) and then to each receiver
 * (type 1); each leg's distance is the straight-line distance in metres. The app's LatLonPoint (AMap
 * search 7.9.0) is read by Gson from its fields "a" (latitude) and "b" (longitude).
 */
package com.ks.backend;

import com.google.gson.JsonObject;
import com.ks.backend.BackendState.Contact;
import com.ks.backend.BackendState.Order;
import com.ks.backend.BackendState.Rider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.ks.backend.BackendServer.obj;

final class MapApi {

    private MapApi() {
    }

    static void register(BackendServer s) {
        s.route("POST", "/traffic/batch-mileage/batchRouteDetail", MapApi::batchRoute);
        s.route("POST", "/librepairshop/lib-repair-shop/mer/amap-search", MapApi::places);
        s.route("POST", "/librepairshop/lib-repair-shop/mer/poi-search", MapApi::poiSearch);
        s.route("GET", "/access/rider-salary/performance-calculation-batch-detail/query-batch-detail", MapApi::batchPerformance);
    }

    /** PerformanceDetailResult.data: the rider's signed orders of batchNo, each earning its fee on delivery. */
    static Object batchPerformance(Call call) throws ApiError {
        Rider r = call.rider();
        String batchNo = call.param("batchNo");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Order o : call.state.ordersOf(r)) {
            if (o.batchNo != null && o.batchNo.equals(batchNo)
                    && (BackendState.SIGNED.equals(o.status) || BackendState.COMPLETED.equals(o.status))) {
                double fee = StatisticsApi.fee(java.util.Collections.singletonList(o));
                list.add(obj("orderNo", o.orderNo, "orderTypeName", o.logisticsProductName, "collectMileage", 0,
                        "collectCommissionAmount", 0.0, "collectRewardAmount", 0.0, "collectTimeout", 0,
                        "performanceAmount", fee, "signMileage", StatisticsApi.distance(o), "signCommissionAmount", fee,
                        "signRewardAmount", 0.0, "signTimeout", StatisticsApi.late(o) ? 1 : 0));
            }
        }
        return list;
    }

    /** Places answered at most. */
    static final int PLACES = 10;

    /** MapSearchResult.data: Mapdata of the places nearest to location. */
    static Object places(Call call) throws ApiError {
        Rider r = call.rider();
        JsonObject body = call.bodyObject();
        JsonObject at = body.getAsJsonObject("location");
        double lat = at.get("lat").getAsDouble();
        double lng = at.get("lng").getAsDouble();
        List<Contact> near = held(call.state, BranchApi.string(body, "keywords").trim(), lat, lng);
        List<Map<String, Object>> data = new ArrayList<>();
        for (Contact c : near.subList(0, Math.min(PLACES, near.size()))) {
            data.add(obj("adcode", "", "address", street(c.address, r.cityName, r.cityName, c.adname), "adname", c.adname, "citycode", BranchApi.string(body, "citycode"),
                    "cityname", r.cityName, "distance", (double) BackendState.distance(lat, lng, c.lat, c.lng), "doorCard", c.doorCard,
                    "location", c.lng + "," + c.lat, "mapId", "P" + Math.abs((c.title + c.address).hashCode()), "mapSource", "amap",
                    "mapType", "", "mapTypeCode", "", "name", c.title, "pcode", "", "photo", "", "pname", r.cityName,
                    "streetcode", "", "streetname", ""));
        }
        return data;
    }

    /** PoiAddressResponse.data: the places with the keywords, nearest to location first. */
    static Object poiSearch(Call call) throws ApiError {
        Rider r = call.rider();
        JsonObject body = call.bodyObject();
        JsonObject at = body.getAsJsonObject("location");
        List<Contact> near = held(call.state, BranchApi.string(body, "keywords").trim(),
                at.get("lat").getAsDouble(), at.get("lng").getAsDouble());
        List<Map<String, Object>> items = new ArrayList<>();
        for (Contact c : near.subList(0, Math.min(PLACES, near.size()))) {
            items.add(obj("name", c.title, "pcode", "", "pname", r.cityName, "adname", c.adname, "adcode", "",
                    "address", street(c.address, r.cityName, r.cityName, c.adname), "location", c.lng + "," + c.lat,
                    "citycode", BranchApi.string(body, "citycode"), "cityname", r.cityName, "door_card", c.doorCard));
        }
        return obj("items", items);
    }

    /** The senders and receivers held, once each, with keywords (if any) in their name or address; nearest first. */
    static List<Contact> held(BackendState state, String keywords, double lat, double lng) {
        Map<String, Contact> known = new java.util.LinkedHashMap<>();
        for (Order o : state.orders) {
            for (Contact c : new Contact[]{o.sender, o.receiver}) {
                if (keywords.isEmpty() || c.title.contains(keywords) || c.address.contains(keywords)) {
                    known.putIfAbsent(c.title + c.address, c);
                }
            }
        }
        List<Contact> near = new ArrayList<>(known.values());
        if (lat != -1 || lng != -1) {
            near.sort(java.util.Comparator.comparingInt(c -> BackendState.distance(lat, lng, c.lat, c.lng)));
        }
        return near;
    }

    /** The address without its leading province, city and district, which the app puts before it. */
    static String street(String address, String... areas) {
        for (String area : areas) {
            if (!area.isEmpty() && address.startsWith(area)) {
                address = address.substring(area.length());
            }
        }
        return address;
    }

    /** OrderBatchLineResponse.data for the batch of the order given (orderNo), or the batch given (batchNo). */
    static Object batchRoute(Call call) throws ApiError {
        Rider r = call.rider();
        JsonObject body = call.bodyObject();
        String orderNo = BranchApi.string(body, "orderNo");
        Order given = call.state.order(orderNo);
        String batchNo = given != null ? given.batchNo : orderNo.isEmpty() ? BranchApi.string(body, "batchNo") : orderNo;
        List<Order> batch = new ArrayList<>();
        for (Order o : call.state.ordersOf(r)) {
            if (batchNo != null && batchNo.equals(o.batchNo)) {
                batch.add(o);
            }
        }
        if (batch.isEmpty()) {
            throw ApiError.refused("批次不存在");
        }
        List<Map<String, Object>> details = new ArrayList<>();
        double[] at = {r.lat, r.lng};
        int total = 0;
        int collect = 0;
        for (int type = 0; type <= 1; type++) {
            for (Order o : batch) {
                Contact stop = type == 0 ? o.sender : o.receiver;
                int metres = BackendState.distance(at[0], at[1], stop.lat, stop.lng);
                details.add(obj("type", type, "customer", stop.title, "distance", metres,
                        "geo", point(stop.lat, stop.lng), "startPoint", point(at[0], at[1])));
                total += metres;
                collect += type == 0 ? metres : 0;
                at = new double[]{stop.lat, stop.lng};
            }
        }
        return obj("collectTotalMileage", collect, "totalMileage", total, "details", details);
    }

    private static Map<String, Object> point(double lat, double lng) {
        return obj("a", lat, "b", lng);
    }
}
