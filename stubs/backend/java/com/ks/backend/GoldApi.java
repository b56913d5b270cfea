/*
 * Stand-in for the app's backend server (not available): gold hunting, the riders' reports of shop
 * addresses (GoldForm). A report is saved (saved) or handed in for audit (pending), then passed or
 * rejected by the platform; a passed report earns its amount of gold coins. The stand-in answers
 * the duplicate check (GoldIsRepeatResult: a shop of the same name or within 50 m), the reports of
 * the rider (GoldRecordResult, paged), one report (GoldRecordDetailResult), the ranking by gold
 * coins (GoldRankResult) and takes the log of the form's actions. After a rider confirms an arrival,
 * the abnormal-report check (GoldIsErrorResult) offers the audit of a held repair shop near the
 * position sent that no report names yet.
 */
package com.ks.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ks.backend.BackendState.Order;
import com.ks.backend.BackendState.RepairShop;
import com.ks.backend.BackendState.Rider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.ks.backend.BackendServer.obj;

final class GoldApi {

    /** Gold coins a passed report earns. */
    static final int REPORT_AMOUNT = 10;
    /** Reports nearer than this (metres) are the same shop. */
    static final int SAME_SHOP_METRES = 50;
    /** A rider nearer than this (metres) to a held repair shop is at its place. */
    static final int SHOP_PLACE_METRES = 100;

    private GoldApi() {
    }

    static void register(BackendServer s) {
        s.route("POST", "/librepairshop/lib-repair-shop/check-repeat", GoldApi::checkRepeat);
        s.route("POST", "/librepairshop/lib-repair-shop/rider-report", call -> store(call, "pending"));
        s.route("POST", "/librepairshop/lib-repair-shop/rider-save", call -> store(call, "saved"));
        s.route("POST", "/librepairshop/lib-repair-shop/rider-report-list", GoldApi::records);
        s.route("POST", "/librepairshop/lib-repair-shop/{id}/view", GoldApi::view);
        s.route("POST", "/librepairshop/lib-repair-shop/abnormal-report", GoldApi::abnormalReport);
        s.route("GET", "/mic/address/rank", GoldApi::rank);
        s.route("POST", "/librepairshop/address-report-log/update", call -> {
            call.rider();
            return null;
        });
    }

    // ---- handlers

    /** GoldIsRepeatResult.Data: the first other report of a shop of the same name or place. */
    static Object checkRepeat(Call call) throws ApiError {
        call.rider();
        JsonObject form = call.bodyObject();
        String name = BranchApi.string(form, "repairShopName");
        double[] at = location(form.get("location"));
        for (Map<String, Object> g : call.state.goldReports) {
            double[] other = location(BackendServer.GSON.toJsonTree(g.get("location")));
            boolean near = at != null && other != null
                    && BackendState.distance(at[0], at[1], other[0], other[1]) < SAME_SHOP_METRES;
            if (!g.get("id").equals(id(form)) && (name.equals(g.get("repairShopName")) || near)) {
                return obj("aiCheckRepeatLogId", call.state.goldReports.size() + 1, "isRepeat", 1, "libRepairShopVO", item(g));
            }
        }
        return obj("aiCheckRepeatLogId", call.state.goldReports.size() + 1, "isRepeat", 0);
    }

    /** Saves or hands in the rider's report (a new one, or the rider's own one still saved). */
    static Object store(Call call, String status) throws ApiError {
        Rider r = call.rider();
        JsonObject form = call.bodyObject();
        if (BranchApi.string(form, "repairShopName").trim().isEmpty()) {
            throw ApiError.refused("客户门店名称不能为空");
        }
        if ("pending".equals(status) && (location(form.get("location")) == null || images(form).size() != 2)) {
            throw ApiError.refused("请上传两张门头照并选择地址");
        }
        Map<String, Object> g = null;
        for (Map<String, Object> own : call.state.goldReports) {
            if (own.get("id").equals(id(form))) {
                if (!r.unionid.equals(own.get("riderUnionid")) || !"saved".equals(own.get("status"))) {
                    throw ApiError.refused("该记录不能修改");
                }
                g = own;
            }
        }
        if (g == null) {
            g = obj("id", 7000 + call.state.goldReports.size() + 1, "riderUnionid", r.unionid);
            call.state.goldReports.add(g);
        }
        for (String f : new String[]{"businessType", "repairShopName", "remark", "address", "cityName", "cityCode",
                "districtName", "districtCode", "buildingName", "mapSource", "mapId", "mapTypeCode", "mapType"}) {
            g.put(f, BranchApi.string(form, f));
        }
        g.put("door_card", BranchApi.string(form, "houseNumber"));
        g.put("shortName", BranchApi.string(form, "repairShopShortName"));
        g.put("pname", BranchApi.string(form, "provinceName"));
        g.put("pcode", BranchApi.string(form, "provinceCode"));
        g.put("location", BackendServer.GSON.fromJson(form.get("location"), Object.class));
        g.put("imgsLocation", BackendServer.GSON.fromJson(form.get("imgsLocation"), Object.class));
        g.put("imgs", images(form));
        g.put("status", status);
        g.put("amount", 0);
        g.put("time", BackendState.time(System.currentTimeMillis()));
        return null;
    }

    /** GoldRecordResult.Data: the rider's reports between startTime and endTime of a status, newest first. */
    static Object records(Call call) throws ApiError {
        Rider r = call.rider();
        JsonObject body = call.bodyObject();
        String status = BranchApi.string(body, "status");
        String start = BranchApi.string(body, "startTime");
        String end = BranchApi.string(body, "endTime");
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> g : call.state.goldReports) {
            String time = (String) g.get("time");
            if (r.unionid.equals(g.get("riderUnionid")) && (status.isEmpty() || status.equals(g.get("status")))
                    && time.compareTo(start) >= 0 && (end.isEmpty() || time.compareTo(end) <= 0)) {
                list.add(0, item(g));
            }
        }
        return obj("list", BranchApi.page(list, BranchApi.number(body, "pageNum", 1), BranchApi.number(body, "pageSize", 20)),
                "total", list.size());
    }

    static Object view(Call call) throws ApiError {
        call.rider();
        for (Map<String, Object> g : call.state.goldReports) {
            if (String.valueOf(g.get("id")).equals(call.path("id"))) {
                return item(g);
            }
        }
        throw ApiError.refused("记录不存在");
    }

    /**
     * GoldIsErrorResult.data (AddressReport): the nearest held repair shop within SHOP_PLACE_METRES of
     * the position sent where the rider delivers the waybill, unless a report names it; null when none.
     */
    static Object abnormalReport(Call call) throws ApiError {
        Order o = BranchApi.heldOrder(call, call.param("waybillCode"));
        double[] at = location(call.body());
        RepairShop found = null;
        int nearest = SHOP_PLACE_METRES;
        for (RepairShop shop : call.state.repairShops) {
            int metres = at == null ? Integer.MAX_VALUE : BackendState.distance(at[0], at[1], shop.lat, shop.lng);
            if (metres <= nearest && !reported(call.state, shop.name)) {
                found = shop;
                nearest = metres;
            }
        }
        if (found == null) {
            return null;
        }
        Map<String, Object> audit = obj("name", found.name, "orderCode", o.orderNo, "report", found.report,
                "corMerRepairShopId", found.id, "reportId", call.state.shopAudits.size() + 1);
        call.state.shopAudits.add(audit);
        return audit;
    }

    /** GoldRankResult.Data: riders by gold coins of their passed reports, and the rider's own place. */
    static Object rank(Call call) throws ApiError {
        Rider me = call.rider();
        List<Map<String, Object>> items = new ArrayList<>();
        for (Rider r : call.state.riders.values()) {
            int coins = 0;
            int tasks = 0;
            for (Map<String, Object> g : call.state.goldReports) {
                if (r.unionid.equals(g.get("riderUnionid")) && "pass".equals(g.get("status"))) {
                    coins += ((Number) g.get("amount")).intValue();
                    tasks++;
                }
            }
            items.add(obj("realname", r.name, "task_num", tasks, "address_income", coins, "unionid", r.unionid));
        }
        items.sort((a, b) -> (int) b.get("address_income") != (int) a.get("address_income")
                ? (int) b.get("address_income") - (int) a.get("address_income") : (int) b.get("task_num") - (int) a.get("task_num"));
        Map<String, Object> self = null;
        for (int i = 0; i < items.size(); i++) {
            Map<String, Object> k = items.get(i);
            if (me.unionid.equals(k.remove("unionid"))) {
                self = obj("avatar", "", "realname", me.name, "address_income", k.get("address_income"),
                        "rank_num", i + 1, "task_num", k.get("task_num"), "address_unread", 0);
            }
        }
        return obj("items", items, "self", self);
    }

    // ---- helpers

    /** Whether a gold report names the shop. */
    static boolean reported(BackendState state, String shopName) {
        for (Map<String, Object> g : state.goldReports) {
            if (shopName.equals(g.get("repairShopName"))) {
                return true;
            }
        }
        return false;
    }

    /** GoldRecordItem */
    static Map<String, Object> item(Map<String, Object> g) {
        Map<String, Object> m = new java.util.LinkedHashMap<>(g);
        m.remove("riderUnionid");
        m.remove("time");
        return m;
    }

    static Integer id(JsonObject form) {
        JsonElement e = form.get("id");
        return e == null || e.isJsonNull() ? null : e.getAsInt();
    }

    static List<String> images(JsonObject form) {
        List<String> list = new ArrayList<>();
        JsonElement e = form.get("images");
        if (e != null && e.isJsonArray()) {
            for (JsonElement i : e.getAsJsonArray()) {
                list.add(i.getAsString());
            }
        }
        return list;
    }

    /** [lat, lng] of a Location ({lng, lat}), null when absent. */
    static double[] location(JsonElement e) {
        if (e == null || !e.isJsonObject() || !e.getAsJsonObject().has("lat")) {
            return null;
        }
        return new double[]{e.getAsJsonObject().get("lat").getAsDouble(), e.getAsJsonObject().get("lng").getAsDouble()};
    }
}
