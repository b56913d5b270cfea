/*
 * Stand-in for the app's backend server (not available): the scheduling rider's batch detail
 * (BatchDetailListResult: the orders of a line still to collect, the orders of a batch by task
 * status), the sign of one or many of a batch's orders (OrderSignResponse) and the collection
 * of one or all of a line's orders (ConfirmCollectResult), which picks them up.
 */
package com.ks.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ks.backend.BackendState.Order;
import com.ks.backend.BackendState.Rider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.ks.backend.BackendServer.obj;

final class SchedulingJobsApi {

    private SchedulingJobsApi() {
    }

    static void register(BackendServer s) {
        s.route("GET", "/access/traffic/end-bus/list-Line-order", SchedulingJobsApi::lineOrders);
        s.route("POST", "/access/traffic/end-bus/list-batch-order", SchedulingJobsApi::batchOrders);
        s.route("POST", "/access/traffic/end-bus/order-batch-sign", SchedulingJobsApi::batchSign);
        s.route("POST", "/access/traffic/end-bus/collect", SchedulingJobsApi::collect);
        s.route("POST", "/access/traffic/end-bus/order-sign", SchedulingJobsApi::orderSign);
    }

    // ---- handlers

    /** BatchDetailListResult.Data: the rider's orders to collect on one line. */
    static Object lineOrders(Call call) throws ApiError {
        Rider r = call.rider();
        int lineId = parseInt(call.param("lineId"), -1);
        List<Order> orders = new ArrayList<>();
        for (Order o : SchedulingApi.ordersOfTask(call.state, r, SchedulingApi.WAIT_SENDING)) {
            if (o.lineId != null && o.lineId == lineId) {
                orders.add(o);
            }
        }
        return detail(call.state, "", lineId, orders);
    }

    /** BatchDetailListResult.Data: the rider's orders of one batch in the task status asked for. */
    static Object batchOrders(Call call) throws ApiError {
        Rider r = call.rider();
        JsonObject body = call.bodyObject();
        String batchNo = BranchApi.string(body, "batchNo");
        String taskStatus = BranchApi.string(body, "taskStatus");
        List<Order> orders = new ArrayList<>();
        Integer lineId = null;
        for (Order o : SchedulingApi.ordersOfTask(call.state, r, taskStatus)) {
            if (batchNo.equals(o.batchNo)) {
                orders.add(o);
                lineId = lineId != null ? lineId : o.lineId;
            }
        }
        if (orders.isEmpty() && !batchNo.isEmpty() && !ownsBatch(call.state, r, batchNo)) {
            throw ApiError.refused("批次不存在");
        }
        return detail(call.state, batchNo, lineId, orders);
    }

    /** OrderSignResponse.data: signs the rider's orders on their way; batchCompleted once none of their batches is left. */
    static Object batchSign(Call call) throws ApiError {
        Rider r = call.rider();
        JsonObject body = call.bodyObject();
        List<Order> orders = new ArrayList<>();
        if (body.has("orderNoList") && body.get("orderNoList").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("orderNoList")) {
                Order o = BranchApi.heldOrder(call, e.getAsString());
                if (!BackendState.isDelivering(o)) {
                    throw ApiError.refused("运单" + o.orderNo + "不在派送中");
                }
                orders.add(o);
            }
        }
        if (orders.isEmpty()) {
            throw ApiError.refused("请选择要签收的运单");
        }
        return sign(call, r, orders);
    }

    /** OrderSignResponse.data: signs one order on its way (SignRequest). */
    static Object orderSign(Call call) throws ApiError {
        Order o = BranchApi.heldOrder(call, BranchApi.string(call.bodyObject(), "orderNo"));
        if (!BackendState.isDelivering(o)) {
            throw ApiError.refused("运单" + o.orderNo + "不在派送中");
        }
        List<Order> orders = new ArrayList<>();
        orders.add(o);
        return sign(call, call.rider(), orders);
    }

    static Object sign(Call call, Rider r, List<Order> orders) {
        long now = System.currentTimeMillis();
        for (Order o : orders) {
            o.status = BackendState.SIGNED;
            o.signedAt = now;
        }
        boolean completed = true;
        for (Order left : SchedulingApi.ordersOfTask(call.state, r, SchedulingApi.SENDING)) {
            for (Order o : orders) {
                if (left.batchNo != null && left.batchNo.equals(o.batchNo)) {
                    completed = false;
                }
            }
        }
        return obj("batchCompleted", completed, "workSheetStatus", BackendState.SIGNED);
    }

    /** ConfirmCollectResult.Data: picks up one order of a line (orderNo) or all of them (empty orderNo). */
    static Object collect(Call call) throws ApiError {
        Rider r = call.rider();
        JsonObject body = call.bodyObject();
        int lineId = BranchApi.number(body, "lineId", -1);
        String orderNo = BranchApi.string(body, "orderNo");
        List<Order> onLine = new ArrayList<>();
        for (Order o : SchedulingApi.ordersOfTask(call.state, r, SchedulingApi.WAIT_SENDING)) {
            if (o.lineId != null && o.lineId == lineId && (orderNo.isEmpty() || orderNo.equals(o.orderNo))) {
                onLine.add(o);
            }
        }
        if (onLine.isEmpty()) {
            throw ApiError.refused(orderNo.isEmpty() ? "该线路没有待揽收的运单" : "运单" + orderNo + "不在待揽收");
        }
        long now = System.currentTimeMillis();
        for (Order o : onLine) {
            o.status = BackendState.TOOK;
            o.tookAt = now;
            o.collectedPackageNum = o.goodsTotal;
        }
        boolean complete = true;
        for (Order o : SchedulingApi.ordersOfTask(call.state, r, SchedulingApi.WAIT_SENDING)) {
            complete &= o.lineId == null || o.lineId != lineId;
        }
        return obj("completeFlag", complete);
    }

    // ---- helpers

    static Map<String, Object> detail(BackendState state, String batchNo, Integer lineId, List<Order> orders) {
        int collectedOrders = 0;
        int collectedPackages = 0;
        int shouldPackages = 0;
        List<Object> details = new ArrayList<>();
        for (Order o : orders) {
            if (BackendState.isDelivering(o)) {
                collectedOrders++;
            }
            collectedPackages += o.collectedPackageNum;
            shouldPackages += o.goodsTotal;
            Map<String, Object> d = SchedulingApi.orderDetail(o);
            d.put("receiveAddressLocationInfo", obj("lat", o.receiver.lat, "lng", o.receiver.lng));
            d.put("sendAddressLocationInfo", obj("lat", o.sender.lat, "lng", o.sender.lng));
            d.put("hasSend", o.billSent ? 1 : 0);
            d.put("totalFee", o.freightFee);
            details.add(d);
        }
        return obj(
                "batchNo", batchNo,
                "collectedOrderNum", collectedOrders,
                "collectedPackageNum", collectedPackages,
                "lineName", state.lineName(lineId),
                "orderDetails", details,
                "shouldPackageNum", shouldPackages,
                "headNum", orders.size(),
                "sheetNum", shouldPackages);
    }

    static boolean ownsBatch(BackendState state, Rider r, String batchNo) {
        for (Order o : state.ordersOf(r, "bus")) {
            if (batchNo.equals(o.batchNo)) {
                return true;
            }
        }
        return false;
    }

    static int parseInt(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
