/*
 * Stand-in for the app's backend server (not available): the branch rider's actions on the main
 * screen: starting to accept orders (AcceptOrderBody) and grabbing an order of the pool
 * (CommonResult), each changing the held state.
 */
package com.ks.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ks.backend.BackendState.Order;
import com.ks.backend.BackendState.Rider;

final class BranchJobsApi {

    private BranchJobsApi() {
    }

    static void register(BackendServer s) {
        s.route("POST", "/mic/driver/start/receive", BranchJobsApi::startReceive);
        s.route("GET", "/access/traffic/worksheet/end/scheduling-grab", BranchJobsApi::grab);
    }

    /** CommonResult: the rider on duty is ready for a new batch at the location sent. */
    static Object startReceive(Call call) throws ApiError {
        Rider r = call.rider();
        if (r.isNonWorking != BackendState.WORK_IN) {
            throw ApiError.refused("请先上班再开始接单");
        }
        JsonElement e = call.bodyObject().get("location");
        if (e != null && e.isJsonObject()) {
            JsonObject location = e.getAsJsonObject();
            if (location.has("lat") && !location.get("lat").isJsonNull()) {
                r.lat = location.get("lat").getAsDouble();
                r.lng = location.get("lng").getAsDouble();
            }
        }
        r.isStart = 1;
        return true;
    }

    /** CommonResult: the pool order becomes the rider's, to be picked up in the current batch. */
    static Object grab(Call call) throws ApiError {
        Rider r = call.rider();
        String orderNo = call.param("orderNo");
        Order o = orderNo == null ? null : call.state.order(orderNo);
        if (o == null) {
            throw ApiError.refused("订单不存在");
        }
        if (o.riderUnionid != null || !BackendState.WAITING_LIST.equals(o.status)) {
            throw ApiError.refused("手慢了，订单已被抢走");
        }
        if (r.isNonWorking != BackendState.WORK_IN) {
            throw ApiError.refused("上班状态下才能接单");
        }
        if (BranchApi.grabType(call.state, r) == 0) {
            throw ApiError.refused("接单数已达上限");
        }
        o.riderUnionid = r.unionid;
        o.status = BackendState.ORDER_RECEIVED;
        o.batchNo = r.batchNo;
        return true;
    }
}
