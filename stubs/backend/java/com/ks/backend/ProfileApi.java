/*
 * Stand-in for the app's backend server (not available): the rider's work status and the figures
 * of the profile pages: the statuses the rider may switch to (NewWorkStatusResult), the switch
 * itself (WorkStatusResult), rest statistics (WorkerStatisticsResult) and today's orders, pay and
 * unpaid orders (OrdernumAndAchievementsResult).
 */
package com.ks.backend;

import com.google.gson.JsonElement;
import com.ks.backend.BackendState.Order;
import com.ks.backend.BackendState.Rider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.ks.backend.BackendServer.obj;

final class ProfileApi {

    private ProfileApi() {
    }

    static void register(BackendServer s) {
        s.route("GET", "/access/rider/sys-worker-status-record/app/riderWorkStatus", ProfileApi::workStatusOptions);
        s.route("POST", "/access/rider/sys-worker-status-record/app/workStatus/change", ProfileApi::changeWorkStatus);
        s.route("POST", "/access/rider/sys-worker-status-record/rider/statistics", ProfileApi::workerStatistics);
        s.route("GET", "/access/rider-salary/performance-calculation/get-aggregation-daily", ProfileApi::dailyAggregation);
        s.route("GET", "/access/traffic/worksheet/end/count-unpaid-sheet", ProfileApi::unpaidSheets);
    }

    // ---- handlers

    /**
     * NewWorkStatusResult.data: one WorkStatusInfo per button; the current status and a break
     * while off work are disabled. During a break the rest button offers ending it (no value).
     */
    static Object workStatusOptions(Call call) throws ApiError {
        Rider r = call.rider();
        List<Object> list = new ArrayList<>();
        list.add(statusInfo("IN_WORK", "上班", BackendState.WORK_IN, r.isNonWorking == BackendState.WORK_IN));
        list.add(statusInfo("OFF_WORK", "下班", BackendState.WORK_OFF, r.isNonWorking == BackendState.WORK_OFF));
        if (r.isNonWorking == BackendState.WORK_IN_BREAK) {
            list.add(statusInfo("FINISH_BREAKS", "结束小休", null, false));
        } else {
            list.add(statusInfo("IN_BREAKS", "小休", BackendState.WORK_IN_BREAK, r.isNonWorking != BackendState.WORK_IN));
        }
        return list;
    }

    /** WorkStatusResult.data: the status after the switch (riderWorkStatus as WorkStatus titles). */
    static Object changeWorkStatus(Call call) throws ApiError {
        Rider r = call.rider();
        String target = call.bodyString("riderWorkStatus");
        long now = System.currentTimeMillis();
        if ("IN_WORK".equals(target) || "FINISH_BREAKS".equals(target)) {
            if ("FINISH_BREAKS".equals(target) && r.isNonWorking != BackendState.WORK_IN_BREAK) {
                throw ApiError.refused("当前不在小休中");
            }
            endBreak(r, now);
            r.isNonWorking = BackendState.WORK_IN;
            return statusInfo("IN_WORK", "上班", BackendState.WORK_IN, true);
        }
        if ("OFF_WORK".equals(target)) {
            if (call.state.openOrderCount(r) > 0) {
                throw ApiError.refused("您还有未完成的运单,请完成后再下班");
            }
            endBreak(r, now);
            r.isNonWorking = BackendState.WORK_OFF;
            r.offWorkAt = now;
            return statusInfo("OFF_WORK", "下班", BackendState.WORK_OFF, true);
        }
        if ("IN_BREAKS".equals(target)) {
            if (r.isNonWorking != BackendState.WORK_IN) {
                throw ApiError.refused("上班状态下才能小休");
            }
            r.isNonWorking = BackendState.WORK_IN_BREAK;
            r.breakStartedAt = now;
            if (r.firstBreakAt == 0) {
                r.firstBreakAt = now;
            }
            return statusInfo("IN_BREAKS", "小休", BackendState.WORK_IN_BREAK, true);
        }
        throw ApiError.refused("不支持的工作状态: " + target);
    }

    /** WorkerStatisticsResult.data: rest taken and allowed (seconds) of each rider asked for. */
    static Object workerStatistics(Call call) throws ApiError {
        Rider me = call.rider();
        List<String> ids = new ArrayList<>();
        JsonElement e = call.bodyObject().get("unionIds");
        if (e != null && e.isJsonArray()) {
            for (JsonElement id : e.getAsJsonArray()) {
                ids.add(id.getAsString());
            }
        } else {
            ids.add(me.unionid);
        }
        long now = System.currentTimeMillis();
        List<Object> list = new ArrayList<>();
        for (String id : ids) {
            Rider r = call.state.riderByUnionid(id);
            if (r == null) {
                continue;
            }
            long finished = r.restUsedMinutes * 60L;
            long running = r.breakStartedAt == 0 ? 0 : (now - r.breakStartedAt) / 1000;
            Map<String, Object> inBreak = obj(
                    "elapsingFinishDuration", finished + running,
                    "lastStartTime", BackendState.time(r.breakStartedAt),
                    "firstStartTime", BackendState.time(r.firstBreakAt),
                    "totalDuration", call.state.config.restAllowanceMinutes * 60L,
                    "finishDuration", finished);
            Map<String, Object> offWork = r.isNonWorking == BackendState.WORK_OFF
                    ? obj("lastReason", "下班", "lastStartTime", BackendState.time(r.offWorkAt))
                    : null;
            list.add(obj("unionId", r.unionid, "inBreakDTO", inBreak, "offWorkDTO", offWork));
        }
        return list;
    }

    /** OrdernumAndAchievementsResult.Data: orders signed today, their pay (yuan), unpaid orders. */
    static Object dailyAggregation(Call call) throws ApiError {
        Rider r = call.rider();
        long today = BackendState.startOfToday();
        int count = 0;
        long fen = 0;
        for (Order o : call.state.ordersOf(r)) {
            boolean done = BackendState.isFinished(o) || BackendState.COMPLETED.equals(o.status);
            if (done && o.signedAt() >= today) {
                count++;
                fen += o.driverFee;
            }
        }
        return obj("dailyOrderCnt", count, "unpaidNums", unpaidCount(call.state, r), "dailyPerformanceAmount", fen / 100.0);
    }

    /** OrdernumAndAchievementsResult.Data with the unpaid orders only. */
    static Object unpaidSheets(Call call) throws ApiError {
        Rider r = call.rider();
        return obj("dailyOrderCnt", 0, "unpaidNums", unpaidCount(call.state, r), "dailyPerformanceAmount", 0.0);
    }

    // ---- helpers

    /** Signed or rejected worksheet orders whose fee is still unpaid. */
    static int unpaidCount(BackendState state, Rider r) {
        int n = 0;
        for (Order o : state.ordersOf(r, "instant", "bus")) {
            if (BackendState.isFinished(o) && "unpaid".equals(o.paymentStatus)) {
                n++;
            }
        }
        return n;
    }

    private static void endBreak(Rider r, long now) {
        if (r.isNonWorking == BackendState.WORK_IN_BREAK && r.breakStartedAt != 0) {
            r.restUsedMinutes += (int) ((now - r.breakStartedAt) / 60_000L);
        }
        r.breakStartedAt = 0;
    }

    /** WorkStatusInfo */
    static Map<String, Object> statusInfo(String code, String name, Integer value, boolean disable) {
        return obj("disable", disable, "code", code, "name", name, "value", value);
    }
}
