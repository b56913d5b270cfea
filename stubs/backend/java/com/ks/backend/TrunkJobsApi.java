/*
 * Stand-in for the app's backend server (not available): the trunk rider's actions on a batch:
 * depart from or arrive at the next station (StationBody, answered as CommonResult), confirm the
 * entry into the station (InStationBatchBody) and the waybills of a batch by their codes
 * (BatchDetailRequest, answered as WaybillInfoResult with WaybillInfo); loading the truck by
 * scanning packages (package code "<waybill>-<n>"): the rider's loading batch
 * (NewCurrentBatchResult), lines and shifts of a station (LineAndShiftResult), a scan
 * (ScanCompleteRequest, answered as DriverScanResult), the loaded and the expected waybills
 * (CurrentBatchOrdersResult, RecommendBatchOrdersResult), a waybill's packages
 * (PackageDetailResult), removing a waybill, the check before ending and the end of loading.
 */
package com.ks.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ks.backend.BackendState.Rider;
import com.ks.backend.BackendState.Station;
import com.ks.backend.BackendState.TrunkBatch;
import com.ks.backend.BackendState.TrunkWaybill;

import java.util.ArrayList;
import java.util.List;

import static com.ks.backend.BackendServer.obj;

final class TrunkJobsApi {

    private TrunkJobsApi() {
    }

    static void register(BackendServer s) {
        s.route("POST", "/access/traffic/main-line/station", TrunkJobsApi::operate);
        s.route("POST", "/access/traffic/scan-inter-station/in-station-batch", TrunkJobsApi::inStation);
        s.route("POST", "/waybill/order/list-by-codes/", TrunkJobsApi::waybillsByCodes);
        s.route("GET", "/access/traffic/main-line/station-batch-driver/{driverUnionId}", TrunkJobsApi::loadingBatch);
        s.route("GET", "/access/traffic/main-line/station-shifts-no-endstation", TrunkJobsApi::linesOfStation);
        s.route("POST", "/access/traffic/main-line/scan-loading", TrunkJobsApi::scanLoading);
        s.route("GET", "/access/traffic/main-line/driver/waybill", TrunkJobsApi::loadedWaybills);
        s.route("GET", "/waybill/order/recommend-waybill", TrunkJobsApi::expectedWaybills);
        s.route("POST", "/access/traffic/scan-inter-station/package-list", TrunkJobsApi::packages);
        s.route("POST", "/access/traffic/scan-inter-station/package-list/station-non-scan", TrunkJobsApi::packages);
        s.route("GET", "/access/traffic/main-line/remove-waybill/{orderNo}", TrunkJobsApi::removeWaybill);
        s.route("GET", "/access/traffic/main-line/check-order-scan", TrunkJobsApi::checkScan);
        s.route("POST", "/access/traffic/main-line/scan/complete", TrunkJobsApi::completeLoading);
    }

    // ---- handlers

    /**
     * opType 0 departs from the current station: the batch is on its way, the loaded waybills are
     * out for delivery, and the next step is arriving at the following station. opType 1 or 2
     * (arrive in time or late) arrives there: the next step is confirming the entry.
     */
    static Object operate(Call call) throws ApiError {
        JsonObject body = call.bodyObject();
        TrunkBatch b = ownBatch(call, BranchApi.string(body, "batchNo"));
        int opType = BranchApi.number(body, "opType", -1);
        Station st = current(b);
        if (!st.code.equals(BranchApi.string(body, "stationCode"))) {
            throw ApiError.refused("站点不是批次的下一站");
        }
        if (opType == 0 && b.nextOp == 0) {
            for (TrunkWaybill w : b.waybills) {
                if ("onboarding".equals(w.status)) {
                    throw ApiError.refused("还有包裹未装车完成");
                }
            }
            if (b.stationIndex >= b.stations.size() - 1) {
                throw ApiError.refused("已是终点站");
            }
            for (TrunkWaybill w : b.waybills) {
                if ("wait_in".equals(w.status) || "wait_distribute".equals(w.status)) {
                    w.status = "distributing";
                }
            }
            b.status = "sending";
            b.stationIndex++;
            b.nextOp = 1;
            b.arriveBy = 0;
        } else if ((opType == 1 || opType == 2) && b.nextOp == 1) {
            b.nextOp = 3;
        } else {
            throw ApiError.refused("批次状态已变更，请刷新");
        }
        b.updatedAt = System.currentTimeMillis();
        return obj("batchNo", b.batchNo, "stationCode", st.code, "opType", opType);
    }

    /**
     * Confirms the entry into the station the batch has arrived at: its waybills for that station
     * are handed in; at the last station the batch is completed, else it departs from here next.
     */
    static Object inStation(Call call) throws ApiError {
        JsonObject body = call.bodyObject();
        TrunkBatch b = ownBatch(call, BranchApi.string(body, "batchNo"));
        Station st = current(b);
        if (b.nextOp != 3 || !st.code.equals(BranchApi.string(body, "nodeCode"))) {
            throw ApiError.refused("批次未到达" + BranchApi.string(body, "nodeName"));
        }
        for (TrunkWaybill w : b.waybills) {
            if ("distributing".equals(w.status) && st.name.equals(w.receiver.title)) {
                w.status = "in_station";
            }
        }
        if (b.stationIndex >= b.stations.size() - 1) {
            b.status = "completed";
        } else {
            b.nextOp = 0;
        }
        b.updatedAt = System.currentTimeMillis();
        return obj("batchNo", b.batchNo, "nodeCode", st.code, "status", b.status);
    }

    /** WaybillInfoResult.data: the rider's trunk waybills of the codes asked for, in that order. */
    static Object waybillsByCodes(Call call) throws ApiError {
        Rider r = call.rider();
        List<Object> list = new ArrayList<>();
        JsonElement codes = call.bodyObject().get("orderCodes");
        if (codes == null || !codes.isJsonArray()) {
            return list;
        }
        for (JsonElement code : codes.getAsJsonArray()) {
            for (TrunkBatch b : TrunkApi.batchesOf(call.state, r, null)) {
                for (TrunkWaybill w : b.waybills) {
                    if (w.orderNo.equals(code.getAsString())) {
                        list.add(obj(
                                "code", w.orderNo,
                                "goodsTotal", w.goodsTotal,
                                "senderName", w.sender.title,
                                "senderAddress", w.sender.address,
                                "senderContactPhone", w.sender.phone,
                                "addresseeName", w.receiver.title,
                                "addresseeAddress", w.receiver.address,
                                "addresseeContactPhone", w.receiver.phone));
                    }
                }
            }
        }
        return list;
    }

    // ---- loading by scanning

    /** NewCurrentBatchResult.data: the batch being loaded, or (batchNo "") the stations to start one at. */
    static Object loadingBatch(Call call) throws ApiError {
        Rider r = call.rider();
        TrunkBatch b = loadingBatchOf(call.state, r);
        List<Object> stations = new ArrayList<>();
        List<String> codes = new ArrayList<>();
        for (TrunkBatch any : call.state.trunkBatches) {
            for (int i = 0; i < any.stations.size() - 1; i++) {
                Station st = any.stations.get(i);
                if (r.unionid.equals(any.riderUnionid) && !codes.contains(st.code)) {
                    codes.add(st.code);
                    stations.add(obj("isTransfer", 0, "stationCode", st.code, "stationName", st.name));
                }
            }
        }
        Station begin = b == null ? null : b.stations.get(0);
        return obj("batchInfo", b == null ? 0 : 1, "batchNo", b == null ? "" : b.batchNo,
                "beginStationCode", begin == null ? "" : begin.code, "beginStationName", begin == null ? "" : begin.name,
                "driverName", r.name, "phone", r.cellphone, "plateNo", r.plateNo, "vehicleMode", r.vehicleModel,
                "lineName", b == null ? "" : b.lineName, "lineId", b == null ? 0 : b.lineId,
                "shiftName", b == null ? "" : shiftPart(b.shiftName, 0), "shiftTime", b == null ? "" : shiftPart(b.shiftName, 1),
                "shiftId", b == null ? 0 : b.shiftId, "stationList", stations, "isForbidTransfer", 0);
    }

    /**
     * LineAndShiftResult.data: the lines leaving the station (not ending there) with their shifts;
     * a batch without a shift (shiftId 0) gives none, and a line without shifts has no shiftList.
     */
    static Object linesOfStation(Call call) throws ApiError {
        call.rider();
        String code = call.param("stationCode");
        java.util.Map<Integer, java.util.Map<String, Object>> lines = new java.util.LinkedHashMap<>();
        for (TrunkBatch b : call.state.trunkBatches) {
            for (int i = 0; i < b.stations.size() - 1; i++) {
                if (b.stations.get(i).code.equals(code)) {
                    java.util.Map<String, Object> line = lines.computeIfAbsent(b.lineId, id -> obj(
                            "lineId", id, "lineName", b.lineName, "shiftId", b.shiftId, "shiftList", new ArrayList<Object>()));
                    @SuppressWarnings("unchecked") List<Object> shifts = (List<Object>) line.get("shiftList");
                    if (b.shiftId != 0 && shifts.stream().noneMatch(x -> ((java.util.Map<?, ?>) x).get("shiftId").equals(b.shiftId))) {
                        shifts.add(obj("shiftId", b.shiftId, "shiftName", shiftPart(b.shiftName, 0), "shiftTime", shiftPart(b.shiftName, 1)));
                    }
                }
            }
        }
        lines.values().forEach(line -> line.remove("shiftList", new ArrayList<Object>()));
        return new ArrayList<>(lines.values());
    }

    /**
     * DriverScanResult.data: a package of a waybill waiting at the station for the batch's line
     * goes onto the truck (the waybill joins the batch, being loaded); a package already scanned,
     * of another line or station, or of no known waybill is refused with code -1 and an errorCode.
     * Without a batch the first scan starts one on the chosen line, shift and station. The app
     * never learns that batch's number: a scan without one goes to the rider's loading batch of
     * its line and shift, and is refused once the rider's batch of that line and shift has left.
     */
    static Object scanLoading(Call call) throws ApiError {
        Rider r = call.rider();
        JsonObject body = call.bodyObject();
        String code = BranchApi.string(body, "packageNo").trim();
        int dash = code.lastIndexOf('-');
        int no = dash < 0 ? 0 : parse(code.substring(dash + 1));
        String orderNo = dash < 0 ? code : code.substring(0, dash);
        TrunkBatch b = loadingBatchOf(call.state, r);
        String batchNo = BranchApi.string(body, "batchNo");
        int lineId = BranchApi.number(body, "lineId", 0);
        int shiftId = BranchApi.number(body, "shiftId", 0);
        if (batchNo.isEmpty() && b == null && !hasLeft(call.state, r, lineId, shiftId)) {
            b = startBatch(call.state, r, body);
        } else if (b == null || (batchNo.isEmpty() ? b.lineId != lineId || b.shiftId != shiftId : !b.batchNo.equals(batchNo))) {
            throw scanError("该批次已结束", "BATCH_OVER");
        }
        TrunkWaybill w = null;
        for (TrunkWaybill x : b.waybills) {
            if (x.orderNo.equals(orderNo)) {
                w = x;
            }
        }
        if (w != null && !"onboarding".equals(w.status) || w != null && w.loaded.contains(no)) {
            throw scanError("该包裹已被扫码", "HAD_SCAN");
        }
        if (w == null) {
            for (TrunkWaybill x : call.state.stationWaybills) {
                if (x.orderNo.equals(orderNo)) {
                    w = x;
                }
            }
            if (w == null) {
                throw scanError("该包裹不属于当前批次", "NOT_IN_BATCH");
            }
            if (w.lineId != b.lineId || !w.stationCode.equals(b.stations.get(0).code)) {
                throw scanError("线路不符", "ORDER_CANNOT_ARRIVE");
            }
        }
        if (no < 1 || no > w.goodsTotal) {
            throw scanError("包裹号有误", "CODE_ERROR");
        }
        if (call.state.stationWaybills.remove(w)) {
            w.status = "onboarding";
            b.waybills.add(w);
        }
        w.loaded.add(no);
        b.updatedAt = System.currentTimeMillis();
        List<Object> counts = new ArrayList<>();
        boolean complete = true;
        for (TrunkWaybill x : b.waybills) {
            if ("onboarding".equals(x.status)) {
                counts.add(obj("hasScan", x.loaded.size(), "orderNo", x.orderNo, "total", x.goodsTotal));
                complete &= x.loaded.size() >= x.goodsTotal;
            }
        }
        return obj("completeFlag", complete, "orderCount", counts, "errorCode", "");
    }

    /** CurrentBatchOrdersResult.data: the batch being loaded with the waybills scanned onto it. */
    static Object loadedWaybills(Call call) throws ApiError {
        TrunkBatch b = loadingBatchOf(call.state, call.rider());
        List<Object> list = new ArrayList<>();
        int should = 0;
        int actual = 0;
        if (b != null) {
            for (TrunkWaybill w : b.waybills) {
                if ("onboarding".equals(w.status)) {
                    list.add(waybillItem(b, w));
                    should += w.goodsTotal;
                    actual += w.loaded.size();
                }
            }
        }
        return obj("batchInfo", b == null ? 0 : 1, "batchId", b == null ? 0 : b.id, "batchNo", b == null ? "" : b.batchNo,
                "lineName", b == null ? "" : b.lineName, "shiftName", b == null ? "" : b.shiftName, "isAllScanCouplet", 1,
                "shouldScanPackages", should, "actualScanPackages", actual, "waybills", list);
    }

    /** RecommendBatchOrdersResult.data: the waybills waiting at the station for the line. */
    static Object expectedWaybills(Call call) throws ApiError {
        call.rider();
        List<Object> list = new ArrayList<>();
        for (TrunkWaybill w : call.state.stationWaybills) {
            if (String.valueOf(w.lineId).equals(call.param("lineId")) && w.stationCode.equals(call.param("corStationCode"))) {
                list.add(waybillItem(null, w));
            }
        }
        return list;
    }

    /** PackageDetailResult.data: the packages of a waybill, packageStatus "1" once scanned. */
    static Object packages(Call call) throws ApiError {
        call.rider();
        String orderNo = BranchApi.string(call.bodyObject(), "waybillNo");
        TrunkWaybill w = null;
        for (TrunkBatch b : call.state.trunkBatches) {
            for (TrunkWaybill x : b.waybills) {
                w = x.orderNo.equals(orderNo) ? x : w;
            }
        }
        for (TrunkWaybill x : call.state.stationWaybills) {
            w = x.orderNo.equals(orderNo) ? x : w;
        }
        if (w == null) {
            throw ApiError.refused("订单不存在");
        }
        List<Object> list = new ArrayList<>();
        for (int i = 1; i <= w.goodsTotal; i++) {
            boolean scanned = w.loaded.contains(i) || !"onboarding".equals(w.status) && !"wait_load".equals(w.status);
            list.add(obj("packageNo", w.orderNo + "-" + i, "packageOrder", String.valueOf(i), "packageStatus", scanned ? "1" : "0", "waybillId", 0));
        }
        return obj("list", list, "pageNum", 1, "pageSize", list.size(), "pages", 1, "total", list.size());
    }

    /** CommonResult.data: a waybill being loaded goes off the truck, back to the station. */
    static Object removeWaybill(Call call) throws ApiError {
        TrunkBatch b = loadingBatchOf(call.state, call.rider());
        for (TrunkWaybill w : b == null ? new ArrayList<TrunkWaybill>() : b.waybills) {
            if (w.orderNo.equals(call.path("orderNo")) && "onboarding".equals(w.status)) {
                b.waybills.remove(w);
                w.status = "wait_load";
                w.loaded.clear();
                call.state.stationWaybills.add(w);
                return true;
            }
        }
        throw ApiError.refused("运单不在装车中");
    }

    /** DriverCheckOrderResult.data: the packages of the loaded waybills not scanned yet. */
    static Object checkScan(Call call) throws ApiError {
        TrunkBatch b = loadingBatchOf(call.state, call.rider());
        if (b == null) {
            throw ApiError.refused("没有装车中的批次");
        }
        List<Object> missing = new ArrayList<>();
        for (TrunkWaybill w : b.waybills) {
            List<Integer> nos = new ArrayList<>();
            for (int i = 1; "onboarding".equals(w.status) && i <= w.goodsTotal; i++) {
                if (!w.loaded.contains(i)) {
                    nos.add(i);
                }
            }
            if (!nos.isEmpty()) {
                missing.add(obj("orderNo", w.orderNo, "packageNos", nos));
            }
        }
        return obj("batchMode", "fence", "batchInfo", b.id, "scanInfo", missing.isEmpty() ? 0 : 1, "isScanCouplet", 1,
                "noScanPackageNo", missing, "noScanCoupletOrderNo", new ArrayList<>());
    }

    /** CommonResult.data: loading ends; the loaded waybills wait to enter their stations. */
    static Object completeLoading(Call call) throws ApiError {
        TrunkBatch b = loadingBatchOf(call.state, call.rider());
        if (b == null || !b.batchNo.equals(BranchApi.string(call.bodyObject(), "batchNo"))) {
            throw ApiError.refused("没有装车中的批次");
        }
        for (TrunkWaybill w : b.waybills) {
            if ("onboarding".equals(w.status)) {
                w.status = "wait_in";
            }
        }
        b.updatedAt = System.currentTimeMillis();
        return true;
    }

    /** The rider's batch not yet departed from its first station. */
    static TrunkBatch loadingBatchOf(BackendState state, Rider r) {
        for (TrunkBatch b : TrunkApi.batchesOf(state, r, "wait_sending")) {
            if (b.stationIndex == 0 && b.nextOp == 0 && !b.stations.isEmpty()) {
                return b;
            }
        }
        return null;
    }

    /** Whether the rider's batch of the line and shift has left its first station and is on its way. */
    static boolean hasLeft(BackendState state, Rider r, int lineId, int shiftId) {
        for (TrunkBatch b : TrunkApi.batchesOf(state, r, "sending")) {
            if (b.lineId == lineId && b.shiftId == shiftId) {
                return true;
            }
        }
        return false;
    }

    /** A new batch on the line, shift and station the rider chose, with the line's stations. */
    static TrunkBatch startBatch(BackendState state, Rider r, JsonObject body) throws ApiError {
        int lineId = BranchApi.number(body, "lineId", 0);
        TrunkBatch b = new TrunkBatch();
        for (TrunkBatch any : state.trunkBatches) {
            if (any.lineId == lineId && !any.stations.isEmpty() && any.stations.get(0).code.equals(BranchApi.string(body, "stationCode"))) {
                b.stations = new ArrayList<>(any.stations);
            }
            b.id = Math.max(b.id, any.id + 1);
        }
        if (b.stations.isEmpty()) {
            throw scanError("该包裹不属于当前站点或者不属于当前批次", "STATION_ERROR");
        }
        b.batchNo = "TB" + r.cityId + "-" + b.id;
        b.riderUnionid = r.unionid;
        b.lineId = lineId;
        b.lineName = BranchApi.string(body, "lineName");
        b.shiftId = BranchApi.number(body, "shiftId", 0);
        b.shiftName = (BranchApi.string(body, "shiftName") + " " + BranchApi.string(body, "shiftTime")).trim();
        b.status = "wait_sending";
        b.createdAt = System.currentTimeMillis();
        state.trunkBatches.add(b);
        return b;
    }

    /** WaybillItemBean */
    static Object waybillItem(TrunkBatch b, TrunkWaybill w) {
        List<Integer> unscanned = new ArrayList<>();
        for (int i = 1; i <= w.goodsTotal; i++) {
            if (!w.loaded.contains(i)) {
                unscanned.add(i);
            }
        }
        return obj("batchId", b == null ? "" : String.valueOf(b.id), "batchNo", b == null ? "" : b.batchNo, "orderId", w.orderNo,
                "orderNo", w.orderNo, "recvRealName", w.receiver.name, "sender", w.sender.name, "scanPackageNum", w.loaded.size(),
                "totalPackageNum", w.goodsTotal, "bigGoodsNum", 0, "middleGoodsNum", 0, "smallGoodsNum", w.goodsTotal,
                "supberBigGoodsNum", 0, "extraInfo", "", "isScanCouplet", 0, "time", "", "unScanPackage", unscanned,
                "logisticsProduct", "trunk", "logisticsProductName", "干线运输");
    }

    /** A refused scan: code -1, the app plays the sound of errorCode and shows the text. */
    static ApiError scanError(String message, String errorCode) {
        return new ApiError(-1, message).with("data", obj("completeFlag", false, "orderCount", new ArrayList<>(), "errorCode", errorCode));
    }

    /** "早班 06:30": part 0 the shift's name, part 1 its time. */
    static String shiftPart(String shift, int part) {
        String[] p = shift == null ? new String[0] : shift.split(" ", 2);
        return part < p.length ? p[part] : "";
    }

    static int parse(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- helpers

    static TrunkBatch ownBatch(Call call, String batchNo) throws ApiError {
        Rider r = call.rider();
        TrunkBatch b = call.state.trunkBatch(batchNo);
        if (b == null || !r.unionid.equals(b.riderUnionid)) {
            throw ApiError.refused("批次不存在");
        }
        if ("completed".equals(b.status) || "cancelled".equals(b.status) || b.stations.isEmpty()) {
            throw ApiError.refused("批次已结束");
        }
        return b;
    }

    static Station current(TrunkBatch b) {
        return b.stations.get(Math.min(b.stationIndex, b.stations.size() - 1));
    }
}
