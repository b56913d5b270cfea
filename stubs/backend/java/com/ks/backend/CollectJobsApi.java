/*
 * Stand-in for the app's backend server (not available): the collect rider's actions: grabbing
 * an order of the city's collect pool (GrabBody, answered as GrabResult), changing the held state.
 */
package com.ks.backend;

import com.google.gson.JsonObject;
import com.ks.backend.BackendState.Order;
import com.ks.backend.BackendState.Rider;

import static com.ks.backend.BackendServer.obj;

final class CollectJobsApi {

    private CollectJobsApi() {
    }

    static void register(BackendServer s) {
        s.route("POST", "/access/traffic/feign-api/collect/sheet/auto-assign-receive", CollectJobsApi::grab);
    }

    /** GrabResult.data: the pool order becomes the rider's, waiting to be collected. */
    static Object grab(Call call) throws ApiError {
        Rider r = call.rider();
        JsonObject body = call.bodyObject();
        Order o = call.state.order(BranchApi.string(body, "orderNo"));
        if (o == null || !"collect".equals(o.business)) {
            throw ApiError.refused("订单不存在");
        }
        if (o.riderUnionid != null || !BackendState.WAITING_LIST.equals(o.status)) {
            throw ApiError.refused("手慢了，订单已被抢走");
        }
        if (r.isNonWorking != BackendState.WORK_IN || !r.isCollectReceive) {
            throw ApiError.refused("上班状态下才能接单");
        }
        o.riderUnionid = r.unionid;
        o.status = BackendState.WAIT_TOOK;
        o.batchNo = r.batchNo;
        long now = System.currentTimeMillis();
        return obj("assignTime", BackendState.time(now), "batchNo", o.batchNo != null ? o.batchNo : "", "isRecvSelf", 1, "isRejected", 0);
    }
}
