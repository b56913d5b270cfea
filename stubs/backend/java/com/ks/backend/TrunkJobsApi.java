/*
 * Stand-in for the app's backend server (not available): the trunk rider's actions on a batch:
 * depart from or arrive at the next station (StationBody, answered as CommonResult), confirm the
 * entry into the station (InStationBatchBody) and the waybills of a batch by their codes
 * (BatchDetailRequest, answered as WaybillInfoResult with WaybillInfo).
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
