/*
 * Stand-in for the app's backend server (not available): the rider's performance and statistics,
 * all counted from the orders the riders signed: the performance per batch (AchievementsListResult),
 * the order counts by product (OrderNumListResult), the history orders (HistoryWayBillResult; also
 * the unpaid ones whose bill is still to push), the three honour rankings (HonorRankResult by
 * orders, DistanceRankResult by distance, EvaluateRankResult by good reviews: an order signed in
 * time counts as one) and the rider's batch distances (BatchDistanceResult). A period is today,
 * week (the last seven days) or month (this month).
 */
package com.ks.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ks.backend.BackendState.Order;
import com.ks.backend.BackendState.Rider;
import com.ks.backend.BackendState.Team;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.ks.backend.BackendServer.obj;

final class StatisticsApi {

    private StatisticsApi() {
    }

    static void register(BackendServer s) {
        s.route("POST", "/access/rider-salary/performance-calculation-batch/list-commission", StatisticsApi::achievements);
        s.route("POST", "/access/rider-salary/performance-calculation-batch-detail/list-order-quantity", StatisticsApi::orderCounts);
        s.route("POST", "/access/traffic/worksheet/end/history-sheet", StatisticsApi::history);
        s.route("GET", "/mic/driver/honors/list", StatisticsApi::honorRank);
        s.route("POST", "/access/traffic/batch-mileage/distanceList", StatisticsApi::distanceRank);
        s.route("POST", "/access/rider/worker-evaluate/honor-rank", StatisticsApi::evaluateRank);
        s.route("POST", "/access/traffic/batch-mileage/myDistance", StatisticsApi::myDistance);
    }

    // ---- handlers

    /** AchievementsListResult.Data: the rider's signed orders in dateList, one entry per batch. */
    static Object achievements(Call call) throws ApiError {
        Rider r = call.rider();
        JsonObject body = call.bodyObject();
        Map<String, List<Order>> batches = byBatch(signedIn(call.state, r, dates(body)));
        List<Object> list = new ArrayList<>();
        double total = 0;
        for (Map.Entry<String, List<Order>> e : batches.entrySet()) {
            double amount = fee(e.getValue());
            total += amount;
            list.add(obj("batchNo", e.getKey(), "batchTime", BackendState.time(lastSigned(e.getValue())),
                    "batchMileage", distance(e.getValue()), "collectNum", e.getValue().size(), "signNum", e.getValue().size(),
                    "performanceAmount", amount, "commissionAmount", amount, "rewardAmount", 0.0,
                    "serviceRewardAmount", 0.0, "deductAmount", 0.0));
        }
        int pageNum = BranchApi.number(body, "pageNum", 1);
        int pageSize = BranchApi.number(body, "pageSize", 20);
        return obj("totalBatch", batches.size(), "totalPerformanceAmount", total,
                "commissionPage", obj("total", list.size(), "list", BranchApi.page(list, pageNum, pageSize)));
    }

    /** OrderNumListResult.Data: counts per product and the orders of productTypeCode in dateList. */
    static Object orderCounts(Call call) throws ApiError {
        Rider r = call.rider();
        JsonObject body = call.bodyObject();
        String product = BranchApi.string(body, "productTypeCode");
        List<Order> signed = signedIn(call.state, r, dates(body));
        int instant = 0;
        int bus = 0;
        List<Object> list = new ArrayList<>();
        for (Order o : signed) {
            instant += "instant".equals(o.orderType) ? 1 : 0;
            bus += "bus_non_direct".equals(o.orderType) ? 1 : 0;
            if (product.isEmpty() || product.equals(o.orderType)) {
                int miles = distance(o);
                list.add(obj("orderNo", o.orderNo, "orderType", o.orderType, "collectMileage", 0, "signMileage", miles,
                        "collectTimeout", 0, "signTimeout", late(o) ? 1 : 0));
            }
        }
        int pageNum = BranchApi.number(body, "pageNum", 1);
        int pageSize = BranchApi.number(body, "pageSize", 20);
        return obj("orderCnt", signed.size(), "instantOrderCnt", instant, "downwindOrderCnt", 0, "busOrderCnt", bus,
                "detailRespPageInfo", obj("total", list.size(), "list", BranchApi.page(list, pageNum, pageSize)));
    }

    /** HistoryWayBillResult.data: one page of the rider's picked-up orders, newest first. */
    static Object history(Call call) throws ApiError {
        Rider r = call.rider();
        JsonObject body = call.bodyObject();
        String status = BranchApi.string(body, "status");
        String keyword = BranchApi.string(body, "condition");
        String payment = BranchApi.string(body, "paymentStatus");
        String hasSend = BranchApi.string(body, "hasSend");
        String begin = BranchApi.string(body, "beginDate");
        String end = BranchApi.string(body, "endDate");
        if (!begin.isEmpty() && !end.isEmpty() && begin.compareTo(end) > 0) {
            throw ApiError.refused("开始时间不能大于结束时间");
        }
        List<Order> list = new ArrayList<>();
        for (Order o : call.state.ordersOf(r, "instant", "bus")) {
            if (!BackendState.isToPickUp(o) && BranchApi.matchesStatus(o, status)
                    && BranchApi.inDates(o.createdAt(), begin, end)
                    && (keyword.isEmpty() || o.orderNo.contains(keyword) || o.receiver.title.contains(keyword) || o.receiver.phone.contains(keyword))
                    && (payment.isEmpty() || payment.equals(o.paymentStatus))
                    && (hasSend.isEmpty() || hasSend.equals(o.billSent ? "1" : "0"))) {
                list.add(o);
            }
        }
        list.sort(Comparator.comparingLong(Order::createdAt).reversed());
        List<Object> items = new ArrayList<>();
        for (Order o : BranchApi.page(list, BranchApi.number(body, "pageNum", 1), BranchApi.number(body, "pageSize", 20))) {
            items.add(BranchApi.orderItem(call.state, r, o));
        }
        return items;
    }

    /** HonorRankResult.Data: riders by orders signed in the period (sort num) or their distance. */
    static Object honorRank(Call call) throws ApiError {
        Rider me = call.rider();
        String range = call.param("honors_type") == null ? "" : call.param("honors_type");
        String sort = call.param("sort");
        List<Map<String, Object>> items = new ArrayList<>();
        Map<String, Object> mine = null;
        for (Ranked k : rank(call.state, me, range, call.param("duration"), "distance".equals(sort) ? 1 : 0)) {
            Team t = call.state.teams.get(k.rider.teamId);
            Map<String, Object> m = obj("rank", k.rank, "realname", k.rider.name, "avatar", "", "w_level", k.rider.level,
                    "team", t == null ? null : obj("title", t.teamName), "num", k.orders, "distance", k.distance);
            items.add(m);
            mine = k.rider == me ? m : mine;
        }
        return obj("items", items, "me", mine);
    }

    /** DistanceRankResult.Data: riders by distance in durationType within type (all, selfWare, team). */
    static Object distanceRank(Call call) throws ApiError {
        Rider me = call.rider();
        JsonObject body = call.bodyObject();
        List<Object> list = new ArrayList<>();
        Object mine = null;
        for (Ranked k : rank(call.state, me, BranchApi.string(body, "type"), BranchApi.string(body, "durationType"), 1)) {
            Team t = call.state.teams.get(k.rider.teamId);
            Map<String, Object> m = obj("avatar", "", "distance", k.distance, "driverUnionId", k.rider.unionid,
                    "level", k.rider.level, "levelName", "", "rank", k.rank, "realName", k.rider.name, "teamId", (long) k.rider.teamId,
                    "teamName", t == null ? "" : t.teamName);
            list.add(m);
            mine = k.rider == me ? m : mine;
        }
        return obj("rankWorkerList", list, "workerDTO", mine);
    }

    /** EvaluateRankBean: riders by good reviews in duration within honorType (TEAM, SELF_WARE, empty). */
    static Object evaluateRank(Call call) throws ApiError {
        Rider me = call.rider();
        JsonObject body = call.bodyObject();
        List<Object> list = new ArrayList<>();
        Object mine = null;
        for (Ranked k : rank(call.state, me, BranchApi.string(body, "honorType"), BranchApi.string(body, "duration"), 2)) {
            Team t = call.state.teams.get(k.rider.teamId);
            Map<String, Object> m = obj("id", k.rider.id, "avatar", "", "number", k.goodReviews, "rank", k.rank,
                    "teamId", k.rider.teamId, "realName", k.rider.name, "teamName", t == null ? "" : t.teamName,
                    "workLevelName", "", "workLevelType", "");
            list.add(m);
            mine = k.rider == me ? m : mine;
        }
        return obj("rankWorkerList", list, "workerDTO", mine);
    }

    /** BatchDistanceResult.Data: the rider's batches signed in durationType, with their distance. */
    static Object myDistance(Call call) throws ApiError {
        Rider r = call.rider();
        String duration = BranchApi.string(call.bodyObject(), "durationType");
        Map<String, List<Order>> batches = byBatch(signedIn(call.state, r, new String[]{since(duration), ""}));
        List<Object> list = new ArrayList<>();
        int total = 0;
        for (Map.Entry<String, List<Order>> e : batches.entrySet()) {
            int miles = distance(e.getValue());
            total += miles;
            list.add(obj("batchCompleteTime", BackendState.time(lastSigned(e.getValue())), "batchMileAge", miles, "batchNo", e.getKey()));
        }
        return obj("batchDistances", list, "totalBatchCount", batches.size(), "totalDistance", total);
    }

    // ---- helpers

    static final class Ranked {
        Rider rider;
        int rank;
        int orders;
        int distance;
        int goodReviews;
    }

    /** The riders of range (team/TEAM: the rider's team, selfWare/self_ware/SELF_WARE: the rider's city) ranked by key (0 orders, 1 distance, 2 good reviews). */
    static List<Ranked> rank(BackendState state, Rider me, String range, String duration, int key) {
        String[] dates = {since(duration), ""};
        List<Ranked> list = new ArrayList<>();
        for (Rider r : state.riders.values()) {
            boolean team = range.equalsIgnoreCase("team");
            boolean city = range.replace("_", "").equalsIgnoreCase("selfware");
            if ((team && r.teamId != me.teamId) || (city && r.selfWareCityId != me.selfWareCityId)) {
                continue;
            }
            Ranked k = new Ranked();
            k.rider = r;
            for (Order o : signedIn(state, r, dates)) {
                k.orders++;
                k.distance += distance(o);
                k.goodReviews += late(o) ? 0 : 1;
            }
            list.add(k);
        }
        list.sort(Comparator.comparingInt((Ranked k) -> key == 0 ? k.orders : key == 1 ? k.distance : k.goodReviews).reversed());
        for (int i = 0; i < list.size(); i++) {
            list.get(i).rank = i + 1;
        }
        return list;
    }

    /** The first day of the period (today, week: the last seven days, month), "" for any other. */
    static String since(String duration) {
        Calendar c = Calendar.getInstance();
        switch (duration == null ? "" : duration.toLowerCase()) {
            case "today":
                break;
            case "week":
                c.add(Calendar.DAY_OF_MONTH, -6);
                break;
            case "month":
                c.set(Calendar.DAY_OF_MONTH, 1);
                break;
            default:
                return "";
        }
        return BackendState.time(c.getTimeInMillis()).substring(0, 10);
    }

    /** dateList [begin, end] of the body, each "yyyy-MM-dd..." ("" when left out). */
    static String[] dates(JsonObject body) {
        String[] d = {"", ""};
        JsonArray a = body.has("dateList") && body.get("dateList").isJsonArray() ? body.getAsJsonArray("dateList") : new JsonArray();
        for (int i = 0; i < Math.min(2, a.size()); i++) {
            d[i] = a.get(i).getAsString();
        }
        return d;
    }

    /** The rider's orders signed (or completed) between dates[0] and dates[1], oldest first. */
    static List<Order> signedIn(BackendState state, Rider r, String[] dates) {
        List<Order> list = new ArrayList<>();
        for (Order o : state.ordersOf(r)) {
            if ((BackendState.SIGNED.equals(o.status) || BackendState.COMPLETED.equals(o.status))
                    && BranchApi.inDates(o.signedAt(), dates[0], dates[1])) {
                list.add(o);
            }
        }
        list.sort(Comparator.comparingLong(Order::signedAt));
        return list;
    }

    static Map<String, List<Order>> byBatch(List<Order> orders) {
        Map<String, List<Order>> map = new LinkedHashMap<>();
        for (Order o : orders) {
            map.computeIfAbsent(o.batchNo != null ? o.batchNo : o.orderNo, k -> new ArrayList<>()).add(o);
        }
        return map;
    }

    /** Metres from the sender to the receiver. */
    static int distance(Order o) {
        return BackendState.distance(o.sender.lat, o.sender.lng, o.receiver.lat, o.receiver.lng);
    }

    static int distance(List<Order> orders) {
        int m = 0;
        for (Order o : orders) {
            m += distance(o);
        }
        return m;
    }

    /** The rider's pay for the orders, in yuan. */
    static double fee(List<Order> orders) {
        int fen = 0;
        for (Order o : orders) {
            fen += o.driverFee;
        }
        return fen / 100.0;
    }

    static long lastSigned(List<Order> orders) {
        return orders.get(orders.size() - 1).signedAt();
    }

    static boolean late(Order o) {
        return o.promisedAt() != 0 && o.signedAt() > o.promisedAt();
    }
}
