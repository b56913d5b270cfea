/*
 * Stand-in for the app's backend server (not available): the scheduling rider's batch detail
 * (BatchDetailListResult: the orders of a line still to collect, the orders of a batch by task
 * status) and the one-key sign of a batch's orders (OrderSignResponse), which signs the orders.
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
            d.put("hasSend", 0);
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
