/*
 * Stand-in for the app's backend server (not available): the lists of the trunk rider's main
 * screen: batches waiting to leave or on the way (OrderBatchResponse with BatchInfoBean), the
 * waybills of a batch by stage (OrderListResponse with OrderItemBean), the batch's next step
 * (BatchStatusResponse) and the finished or cancelled batches page by page
 * (TrunkResponse<BatchInfoResult>, whose text the app reads from "msg").
 */
package com.ks.backend;

import com.ks.backend.BackendState.Rider;
import com.ks.backend.BackendState.Station;
import com.ks.backend.BackendState.TrunkBatch;
import com.ks.backend.BackendState.TrunkWaybill;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.ks.backend.BackendServer.obj;

final class TrunkApi {

    private TrunkApi() {
    }

    static void register(BackendServer s) {
        s.route("GET", "/access/traffic/main-line/batch/count", TrunkApi::batches);
        s.route("GET", "/access/traffic/main-line/batch/waybill/count", TrunkApi::batchWaybills);
        s.route("GET", "/access/traffic/main-line/station/next", TrunkApi::nextStep);
        s.route("GET", "/access/traffic/main-line/batch/count/{pageNum}/{pageSize}", TrunkApi::batchPage);
    }

    // ---- handlers

    /** OrderBatchResponse.data: the rider's batches of the status asked for (wait_sending, sending). */
    static Object batches(Call call) throws ApiError {
        Rider r = call.rider();
        String status = call.param("status");
        List<Object> list = new ArrayList<>();
        for (TrunkBatch b : batchesOf(call.state, r, status)) {
            list.add(obj(
                    "batchId", b.id,
                    "batchNo", b.batchNo,
                    "lineName", b.lineName,
                    "shiftName", b.shiftName,
                    "status", b.status,
                    "orderCodes", orderCodes(b)));
        }
        return list;
    }

    /**
     * OrderListResponse.Data: the batch's waybills by stage: waitOut (still being loaded),
     * waitIn (waiting to enter the station), waitDistribute, distributing.
     */
    static Object batchWaybills(Call call) throws ApiError {
        TrunkBatch b = riderBatch(call);
        List<Object> waitOut = new ArrayList<>();
        List<Object> waitIn = new ArrayList<>();
        List<Object> waitDistribute = new ArrayList<>();
        List<Object> distributing = new ArrayList<>();
        for (TrunkWaybill w : b.waybills) {
            Map<String, Object> item = obj(
                    "goodsTotal", w.goodsTotal,
                    "orderNo", w.orderNo,
                    "recvAddress", w.receiver.title,
                    "recvAddressDetail", w.receiver.address,
                    "recvRealName", w.receiver.name,
                    "recvTel", w.receiver.phone,
                    "senderAddress", w.sender.title,
                    "senderName", w.sender.name,
                    "senderTel", w.sender.phone,
                    "status", w.status);
            switch (w.status) {
                case "onboarding":
                    waitOut.add(item);
                    break;
                case "wait_in":
                    waitIn.add(item);
                    break;
                case "wait_distribute":
                    waitDistribute.add(item);
                    break;
                case "distributing":
                    distributing.add(item);
                    break;
                default:
                    break;
            }
        }
        return obj("distributing", distributing, "waitDistribute", waitDistribute, "waitIn", waitIn, "waitOut", waitOut);
    }

    /**
     * BatchStatusResponse.Data: the station of the next step and its kind: 0 depart (possible once
     * nothing is still being loaded), 1 arrive in time, 2 arrive late, 3 confirm entry.
     */
    static Object nextStep(Call call) throws ApiError {
        TrunkBatch b = riderBatch(call);
        if (b.stations.isEmpty() || "completed".equals(b.status) || "cancelled".equals(b.status)) {
            throw ApiError.refused("批次已结束");
        }
        Station st = b.stations.get(Math.min(b.stationIndex, b.stations.size() - 1));
        int status = b.nextOp;
        boolean click = true;
        if (status == 0) {
            for (TrunkWaybill w : b.waybills) {
                if ("onboarding".equals(w.status)) {
                    click = false;
                }
            }
        } else if (status == 1 && b.arriveBy != 0 && System.currentTimeMillis() > b.arriveBy) {
            status = 2;
        }
        return obj("stationCode", st.code, "stationName", st.name, "status", status, "clickStatus", click);
    }

    /** BatchInfoResult: one page of the rider's batches of the status asked for, newest first. */
    static Object batchPage(Call call) throws ApiError {
        Rider r = call.rider();
        int pageNum = Integer.parseInt(call.path("pageNum"));
        int pageSize = Integer.parseInt(call.path("pageSize"));
        List<TrunkBatch> all = batchesOf(call.state, r, call.param("status"));
        all.sort(Comparator.comparingLong((TrunkBatch b) -> b.updatedAt).reversed());
        List<Object> list = new ArrayList<>();
        for (TrunkBatch b : BranchApi.page(all, pageNum, pageSize)) {
            list.add(obj(
                    "batchNo", b.batchNo,
                    "waybillTotal", b.waybills.size(),
                    "cityId", r.cityId,
                    "updatedTime", BackendState.time(b.updatedAt),
                    "vehicleMode", r.vehicleModel,
                    "cityName", r.cityName,
                    "createdTime", BackendState.time(b.createdAt),
                    "shiftId", b.shiftId,
                    "driverId", r.id,
                    "id", b.id,
                    "lineName", b.lineName,
                    "plateNo", r.plateNo,
                    "lineId", b.lineId,
                    "shiftName", b.shiftName,
                    "driverName", r.name,
                    "status", b.status,
                    "orderCodes", orderCodes(b)));
        }
        int pages = pageSize <= 0 ? 0 : (all.size() + pageSize - 1) / pageSize;
        return obj("pageNum", pageNum, "total", all.size(), "pageSize", pageSize, "pages", pages, "list", list);
    }

    // ---- helpers

    static List<TrunkBatch> batchesOf(BackendState state, Rider r, String status) {
        List<TrunkBatch> list = new ArrayList<>();
        for (TrunkBatch b : state.trunkBatches) {
            if (r.unionid.equals(b.riderUnionid) && (status == null || status.isEmpty() || status.equals(b.status))) {
                list.add(b);
            }
        }
        return list;
    }

    /** The batch of the request's batchNo; refused unless the rider drives it. */
    static TrunkBatch riderBatch(Call call) throws ApiError {
        Rider r = call.rider();
        TrunkBatch b = call.state.trunkBatch(call.param("batchNo") == null ? "" : call.param("batchNo"));
        if (b == null || !r.unionid.equals(b.riderUnionid)) {
            throw ApiError.refused("批次不存在");
        }
        return b;
    }

    static List<String> orderCodes(TrunkBatch b) {
        List<String> codes = new ArrayList<>();
        for (TrunkWaybill w : b.waybills) {
            codes.add(w.orderNo);
        }
        return codes;
    }
}
