/*
 * Stand-in for the app's backend server (not available): the lists of the scheduling rider's main
 * screen, built from the rider's scheduled (bus) orders: the task counts behind the tab dots
 * (EndBusTaskCountResult, CollectSwitchResult), the lines with orders to collect
 * (SchedleReceiveResult) and the batches by task status (SchedleDeliveryResult).
 */
package com.ks.backend;

import com.google.gson.JsonObject;
import com.ks.backend.BackendState.Order;
import com.ks.backend.BackendState.Rider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.ks.backend.BackendServer.obj;

final class SchedulingApi {

    /** Task status of orders still to be collected. */
    static final String WAIT_SENDING = "wait_sending";
    /** Task status of collected orders on their way. */
    static final String SENDING = "sending";

    private SchedulingApi() {
    }

    static void register(BackendServer s) {
        s.route("POST", "/access/traffic/collect/get-collect-return-tasks", SchedulingApi::collectReturnTasks);
        s.route("GET", "/access/traffic/end-bus/get-status-tasks", SchedulingApi::statusTasks);
        s.route("GET", "/access/traffic/end-bus/list-Line", SchedulingApi::receiveLines);
        s.route("POST", "/access/traffic/end-bus/list-batch", SchedulingApi::batchList);
    }

    // ---- handlers

    /** CollectSwitchResult.Data: orders to collect and return orders to pick up. */
    static Object collectReturnTasks(Call call) throws ApiError {
        Rider r = call.rider();
        int collect = 0;
        int back = RefundApi.returnsOf(call.state, r, "waiting_package").size();
        for (Order o : call.state.ordersOf(r, "bus", "instant")) {
            if ("bus".equals(o.business) && BackendState.isToPickUp(o)) {
                collect++;
            }
        }
        return obj("collectTaskNumber", collect, "returnTaskNumber", back);
    }

    /** EndBusTaskCountResult.data: the rider's scheduled orders per task status. */
    static Object statusTasks(Call call) throws ApiError {
        Rider r = call.rider();
        List<Object> list = new ArrayList<>();
        list.add(obj("taskNum", ordersOfTask(call.state, r, WAIT_SENDING).size(), "taskType", WAIT_SENDING));
        list.add(obj("taskNum", ordersOfTask(call.state, r, SENDING).size(), "taskType", SENDING));
        return list;
    }

    /** SchedleReceiveResult.data: the lines on which the rider has orders to collect. */
    static Object receiveLines(Call call) throws ApiError {
        Rider r = call.rider();
        return BranchApi.lineSummaries(call.state, ordersOfTask(call.state, r, WAIT_SENDING));
    }

    /** SchedleDeliveryResult.Data: the rider's orders of the task status asked for, one entry per batch. */
    static Object batchList(Call call) throws ApiError {
        Rider r = call.rider();
        JsonObject body = call.bodyObject();
        String taskStatus = BranchApi.string(body, "taskStatus");
        String keyword = BranchApi.string(body, "searchKeyword");
        int pageNum = BranchApi.number(body, "pageNum", 1);
        int pageSize = BranchApi.number(body, "pageSize", 20);
        Map<String, List<Order>> byBatch = new LinkedHashMap<>();
        for (Order o : ordersOfTask(call.state, r, taskStatus)) {
            if (keyword.isEmpty() || o.orderNo.contains(keyword) || o.receiver.title.contains(keyword) || o.sender.title.contains(keyword)) {
                byBatch.computeIfAbsent(o.batchNo != null ? o.batchNo : "", k -> new ArrayList<>()).add(o);
            }
        }
        List<Object> groups = new ArrayList<>();
        for (Map.Entry<String, List<Order>> e : byBatch.entrySet()) {
            int collectedOrders = 0;
            int collectedPackages = 0;
            int shouldPackages = 0;
            Integer lineId = null;
            List<Object> details = new ArrayList<>();
            for (Order o : e.getValue()) {
                if (BackendState.isDelivering(o)) {
                    collectedOrders++;
                }
                collectedPackages += o.collectedPackageNum;
                shouldPackages += o.goodsTotal;
                lineId = lineId != null ? lineId : o.lineId;
                Map<String, Object> d = orderDetail(o);
                d.put("receiveAddressLocationInfo", obj("lat", o.receiver.lat, "lng", o.receiver.lng));
                d.put("sendAddressLocationInfo", obj("lat", o.sender.lat, "lng", o.sender.lng));
                details.add(d);
            }
            groups.add(obj(
                    "batchNo", e.getKey(),
                    "collectedOrderNum", collectedOrders,
                    "collectedPackageNum", collectedPackages,
                    "lineName", call.state.lineName(lineId),
                    "orderDetails", details,
                    "shouldPackageNum", shouldPackages));
        }
        int pages = pageSize <= 0 ? 0 : (groups.size() + pageSize - 1) / pageSize;
        return obj("list", BranchApi.page(groups, pageNum, pageSize), "pageNum", pageNum, "pageSize", pageSize, "pages", pages, "total", groups.size());
    }

    // ---- helpers

    /** The rider's scheduled orders of a task status (wait_sending, sending; empty for both). */
    static List<Order> ordersOfTask(BackendState state, Rider r, String taskStatus) {
        List<Order> list = new ArrayList<>();
        for (Order o : state.ordersOf(r, "bus")) {
            String task = taskStatus(o);
            if (task != null && (taskStatus.isEmpty() || taskStatus.equals(task))) {
                list.add(o);
            }
        }
        return list;
    }

    static String taskStatus(Order o) {
        if (BackendState.isToPickUp(o)) {
            return WAIT_SENDING;
        }
        if (BackendState.isDelivering(o)) {
            return SENDING;
        }
        return null;
    }

    /**
     * SchedleDeliveryResult.OrderDetail. The address positions are left out: the DTO types their
     * lat and lng as Int, which cannot hold a coordinate, and the list does not read them.
     */
    static Map<String, Object> orderDetail(Order o) {
        return obj(
                "collFee", o.collFee,
                "collectedPackageNum", o.collectedPackageNum,
                "freightFee", o.freightFee,
                "orderNo", o.orderNo,
                "orderStatus", o.status,
                "paymentMethod", o.paymentMethod,
                "paymentMethodName", "receiver_pay".equals(o.paymentMethod) ? "到付" : "寄付",
                "paymentStatus", o.paymentStatus,
                "paymentStatusName", "paid".equals(o.paymentStatus) ? "已支付" : "未支付",
                "pickupCode", o.pickupCode,
                "recvContactName", o.receiver.name,
                "recvContactPhone", o.receiver.phone,
                "recvFullAddress", o.receiver.address,
                "recvShopName", o.receiver.title,
                "remark", o.remark,
                "sendContactName", o.sender.name,
                "sendContactPhone", o.sender.phone,
                "sendFullAddress", o.sender.address,
                "sendShopName", o.sender.title,
                "sheetStatus", taskStatus(o),
                "shouldPackageNum", o.goodsTotal);
    }
}
