/*
 * Stand-in for the app's backend server (not available): the lists of the collect rider's main
 * screen: collect orders by status, page by page (CollectWaybillResult /
 * TrunkResponse<PagingCollectWaybillInfo> with CollectWaybillInfo), and the count per status for
 * the tab badges (CollectStatusCountResult).
 */
package com.ks.backend;

import com.google.gson.JsonObject;
import com.ks.backend.BackendState.Contact;
import com.ks.backend.BackendState.Order;
import com.ks.backend.BackendState.Rider;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.ks.backend.BackendServer.obj;

final class CollectApi {

    /** The statuses the app counts: new (pool), to pick up, picked up, handed in. */
    static final String[] COUNTED = {BackendState.WAITING_LIST, BackendState.WAIT_TOOK, BackendState.TOOK, BackendState.COMPLETED};

    private CollectApi() {
    }

    static void register(BackendServer s) {
        s.route("POST", "/access/traffic/collect/list-collect", CollectApi::listCollect);
        s.route("GET", "/access/traffic/collect/get-collect-status-tasks", CollectApi::statusCounts);
    }

    // ---- handlers

    /**
     * PagingCollectWaybillInfo: collectStatus waiting_list is the pool of the rider's city (while
     * the rider works and takes collect orders); any other status lists the rider's own orders.
     */
    static Object listCollect(Call call) throws ApiError {
        Rider r = call.rider();
        JsonObject body = call.bodyObject();
        String status = BranchApi.string(body, "collectStatus");
        String keyword = BranchApi.string(body, "searchKeyword");
        int pageNum = BranchApi.number(body, "pageNum", 1);
        int pageSize = BranchApi.number(body, "pageSize", 20);
        List<Order> all = new ArrayList<>();
        for (Order o : ordersOfStatus(call.state, r, status)) {
            if (keyword.isEmpty() || o.orderNo.contains(keyword) || o.sender.title.contains(keyword) || o.sender.phone.contains(keyword)) {
                all.add(o);
            }
        }
        if (BackendState.COMPLETED.equals(status)) {
            all.sort(Comparator.comparingLong(Order::signedAt).reversed());
        } else {
            all.sort(Comparator.comparingLong(Order::createdAt));
        }
        List<Object> list = new ArrayList<>();
        for (Order o : BranchApi.page(all, pageNum, pageSize)) {
            list.add(waybillInfo(r, o));
        }
        int pages = pageSize <= 0 ? 0 : (all.size() + pageSize - 1) / pageSize;
        return obj("list", list, "pageNum", pageNum, "pageSize", pageSize, "pages", pages, "total", all.size());
    }

    /** CollectStatusCountResult.data: one item per counted status. */
    static Object statusCounts(Call call) throws ApiError {
        Rider r = call.rider();
        List<Object> list = new ArrayList<>();
        for (String status : COUNTED) {
            list.add(obj("collectNum", ordersOfStatus(call.state, r, status).size(), "collectType", status));
        }
        return list;
    }

    // ---- helpers

    static List<Order> ordersOfStatus(BackendState state, Rider r, String status) {
        if (BackendState.WAITING_LIST.equals(status)) {
            List<Order> pool = new ArrayList<>();
            if (r.isNonWorking == BackendState.WORK_IN && r.isCollectReceive) {
                pool.addAll(state.pool(r, "collect"));
            }
            return pool;
        }
        List<Order> list = new ArrayList<>();
        for (Order o : state.ordersOf(r, "collect")) {
            if (status.isEmpty() || status.equals(o.status)) {
                list.add(o);
            }
        }
        return list;
    }

    /** CollectWaybillInfo */
    static Map<String, Object> waybillInfo(Rider r, Order o) {
        Contact s = o.sender;
        Contact v = o.receiver;
        boolean pickedUp = BackendState.TOOK.equals(o.status) || BackendState.COMPLETED.equals(o.status);
        Contact target = pickedUp ? v : s;
        return obj(
                "batchNo", o.batchNo != null ? o.batchNo : "",
                "goodsTotal", o.goodsTotal,
                "orderId", o.id,
                "orderNo", o.orderNo,
                "orderType", o.orderType,
                "packageTag", o.packageTag,
                "signTag", BackendState.COMPLETED.equals(o.status),
                "recvAddress", v.address,
                "recvLocation", obj("lat", v.lat, "lng", v.lng),
                "recvPhone", v.phone,
                "recvTitle", v.title,
                "sendTitle", s.title,
                "senderAddress", s.address,
                "senderLocation", obj("lat", s.lat, "lng", s.lng),
                "senderPhone", s.phone,
                "printType", o.printed ? 1 : 0,
                "excRemark", o.excRemark,
                "excGoodsCnt", o.excGoodsNum,
                "deliveryTotal", o.deliveryTotal,
                "remark", o.remark,
                "isBusOrder", o.lineId != null,
                "goodsName", o.goodsName,
                "vehicleMode", o.vehicleMode,
                "countDistance", BackendState.distance(r.lat, r.lng, target.lat, target.lng));
    }
}
