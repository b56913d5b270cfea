/*
 * Stand-in for the app's backend server (not available): the lists of the branch rider's main
 * screen: the worksheet by status (WayBillResult with OrderItem), the grab pool (WayBillResult),
 * new scheduled tasks by line (SchedleReceiveResult), the batch departure countdown (Countdown),
 * the number of running orders (RunningOrderNum), the way back to the depot (BatchRouteResult),
 * the team queue (DriverIndexResult), and an order's step times (WaybillStatusResult) with the
 * photos the app uploads afterwards.
 */
package com.ks.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ks.backend.BackendState.Contact;
import com.ks.backend.BackendState.Order;
import com.ks.backend.BackendState.Rider;
import com.ks.backend.BackendState.Team;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.ks.backend.BackendServer.obj;

final class BranchApi {

    /** Average riding speed used for planned arrival times, metres per minute. */
    static final int RIDING_METRES_PER_MINUTE = 300;

    private BranchApi() {
    }

    static void register(BackendServer s) {
        s.route("POST", "/access/traffic/worksheet/end/query", BranchApi::worksheet);
        s.route("GET", "/access/traffic/worksheet/end/pool-list", BranchApi::poolList);
        s.route("GET", "/access/traffic/worksheet/end/list-new-task", BranchApi::newBusTasks);
        s.route("POST", "/access/traffic/worksheet/end/batch-countdown", BranchApi::countdown);
        s.route("POST", "/access/traffic/worksheet/end/number", BranchApi::runningOrderNum);
        s.route("GET", "/access/traffic/batch-mileage/backPlan", BranchApi::backPlan);
        s.route("GET", "/mic/waybill/driver/index", BranchApi::driverIndex);
        s.route("GET", "/access/traffic/worksheet/end/status", BranchApi::waybillStatus);
        s.route("POST", "/access/traffic/worksheet/end/upload_image", BranchApi::uploadPhotos);
        s.route("POST", "/mic/waybill_status/img/fail_info", BranchApi::photoUploadFailed);
    }

    // ---- handlers

    /**
     * WayBillResult.Data: one page of the rider's worksheet (branch and scheduled orders).
     * status: waiting_package (to pick up), delivering (picked up, not signed), no_confirm
     * (signed, receipt still out), another order status, or empty for all.
     */
    static Object worksheet(Call call) throws ApiError {
        Rider r = call.rider();
        JsonObject body = call.bodyObject();
        String status = string(body, "status");
        String begin = string(body, "beginDate");
        String end = string(body, "endDate");
        String keyword = string(body, "condition");
        String payment = string(body, "paymentStatus");
        List<Order> list = new ArrayList<>();
        for (Order o : call.state.ordersOf(r, "instant", "bus")) {
            if (matchesStatus(o, status)
                    && inDates(o.createdAt(), begin, end)
                    && (keyword.isEmpty() || o.orderNo.contains(keyword) || o.receiver.title.contains(keyword) || o.receiver.name.contains(keyword))
                    && (payment.isEmpty() || payment.equals(o.paymentStatus))) {
                list.add(o);
            }
        }
        if ("delivering".equals(status)) {
            list.sort(Comparator.comparingLong(o -> o.promisedAt() == 0 ? Long.MAX_VALUE : o.promisedAt()));
        } else {
            list.sort(Comparator.comparingLong(Order::createdAt));
        }
        int pageSize = number(body, "pageSize", 100);
        int pageNum = number(body, "pageNum", 1);
        return wayBillData(call.state, r, page(list, pageNum, pageSize), list.size(), grabType(call.state, r));
    }

    /**
     * WayBillResult.Data: branch orders of the rider's city waiting to be grabbed. type 0 tells the
     * app the rider holds as many open orders as the team allows (the pool is then withheld).
     */
    static Object poolList(Call call) throws ApiError {
        Rider r = call.rider();
        int type = grabType(call.state, r);
        List<Order> list = new ArrayList<>();
        if (type == 1 && r.isNonWorking == BackendState.WORK_IN && r.isInstantReceive) {
            list.addAll(call.state.pool(r, "instant"));
        }
        list.sort(Comparator.comparingLong(Order::createdAt));
        return wayBillData(call.state, r, list, list.size(), type);
    }

    /** SchedleReceiveResult.data: scheduled orders waiting in the pool, one entry per line. */
    static Object newBusTasks(Call call) throws ApiError {
        Rider r = call.rider();
        List<Order> list = new ArrayList<>();
        if (r.isNonWorking == BackendState.WORK_IN && r.isBusReceive) {
            list.addAll(call.state.pool(r, "bus"));
        }
        return lineSummaries(call.state, list);
    }

    /** Countdown.Data of the rider's current batch. */
    static Object countdown(Call call) throws ApiError {
        Rider r = call.rider();
        long now = System.currentTimeMillis();
        if (r.batchNo == null || r.batchNo.isEmpty()) {
            return obj("isEnd", true, "waitingSeconds", 0, "recvTimeout", -1, "isStartView", false, "isCountDown", false, "batchNo", "");
        }
        boolean toPickUp = false;
        boolean pickedUp = false;
        long acceptBy = Long.MAX_VALUE;
        for (Order o : call.state.ordersOf(r, "instant", "bus")) {
            if (!r.batchNo.equals(o.batchNo)) {
                continue;
            }
            toPickUp |= BackendState.isToPickUp(o);
            pickedUp |= BackendState.isDelivering(o);
            if (BackendState.ORDERING.equals(o.status)) {
                acceptBy = Math.min(acceptBy, o.createdAt() + call.state.config.acceptMinutes * 60_000L);
            }
        }
        int waiting = (int) Math.max(0, (r.batchDepartAt - now) / 1000);
        int recvTimeout = acceptBy == Long.MAX_VALUE ? -1 : (int) Math.max(0, (acceptBy - now) / 1000);
        return obj(
                "isEnd", !toPickUp,
                "waitingSeconds", waiting,
                "recvTimeout", recvTimeout,
                "isStartView", pickedUp,
                "isCountDown", waiting > 0,
                "batchNo", r.batchNo);
    }

    /** RunningOrderNum.data: the rider's accepted and running worksheet orders. */
    static Object runningOrderNum(Call call) throws ApiError {
        return call.state.openOrderCount(call.rider());
    }

    /**
     * BatchRouteResult.Data: once every order of the rider's batch is finished, the way from the
     * last one back to the team's depot; null while the batch runs or when there is none.
     */
    static Object backPlan(Call call) throws ApiError {
        Rider r = call.rider();
        if (r.batchNo == null || r.batchNo.isEmpty()) {
            return null;
        }
        Order last = null;
        for (Order o : call.state.ordersOf(r, "instant", "bus")) {
            if (!r.batchNo.equals(o.batchNo)) {
                continue;
            }
            if (!BackendState.isFinished(o)) {
                return null;
            }
            if (last == null || o.signedAt() > last.signedAt()) {
                last = o;
            }
        }
        if (last == null) {
            return null;
        }
        Team team = call.state.teamOf(r);
        int mileage = BackendState.distance(last.receiver.lat, last.receiver.lng, team.depotLat, team.depotLng);
        long leftAt = last.signedAt() != 0 ? last.signedAt() : System.currentTimeMillis();
        return obj(
                "batchNo", r.batchNo,
                "createdBy", r.unionid,
                "createdTime", BackendState.time(leftAt),
                "createdUserName", r.name,
                "driverUnionId", r.unionid,
                "id", r.batchId,
                "preArriveTime", BackendState.time(leftAt + mileage / RIDING_METRES_PER_MINUTE * 60_000L),
                "serverTime", BackendState.time(System.currentTimeMillis()),
                "status", 1,
                "updatedBy", r.unionid,
                "updatedTime", BackendState.time(leftAt),
                "updatedUserName", r.name,
                "toSelfCode", "T" + team.teamId,
                "fromName", last.receiver.title,
                "fromGeo", last.receiver.lng + "," + last.receiver.lat,
                "toName", team.depotName,
                "toGeo", team.depotLng + "," + team.depotLat,
                "actualArriveTime", null,
                "mileage", mileage,
                "toTeamId", team.teamId);
    }

    /** DriverIndexResult.Data: the rider's place in the team queue and the team's riders. */
    static Object driverIndex(Call call) throws ApiError {
        Rider me = call.rider();
        Team team = call.state.teamOf(me);
        List<Rider> queue = new ArrayList<>();
        for (Rider r : call.state.riders.values()) {
            if (r.teamId == me.teamId && (r == me || r.isNonWorking != BackendState.WORK_OFF)) {
                queue.add(r);
            }
        }
        queue.sort(Comparator.comparingInt(r -> r.id));
        List<Object> top = new ArrayList<>();
        int mySeq = 0;
        for (int i = 0; i < queue.size(); i++) {
            Rider r = queue.get(i);
            if (r == me) {
                mySeq = i + 1;
            }
            top.add(obj(
                    "real_name", r.name,
                    "seq_no", i + 1,
                    "sheet_status", sheetStatus(call.state, r),
                    "assign_waybill_num", call.state.openOrderCount(r),
                    "singular_num", team.singularNum,
                    "unionid", r.unionid));
        }
        return obj(
                "all_num", queue.size(),
                "real_name", me.name,
                "seq_no", mySeq,
                "team_name", team.teamName,
                "top_list", top);
    }

    /**
     * WaybillStatusResult.Data: when the rider's order passed each step, "" for a step not reached.
     * The app uploads the photos it still holds for a step only once the step is done.
     */
    static Object waybillStatus(Call call) throws ApiError {
        Order o = heldOrder(call, call.param("orderNo"));
        return obj(
                "packageTime", BackendState.time(o.tookAt),
                "endTime", BackendState.time(o.arrivedAt != 0 ? o.arrivedAt : o.signedAt),
                "signTime", BackendState.time(o.signedAt),
                "confirmTime", BackendState.time(o.receiptConfirmedAt));
    }

    /** CommonResult: the photos of a step that the app uploads afterwards (ReUploadRequest). */
    static Object uploadPhotos(Call call) throws ApiError {
        JsonObject body = call.bodyObject();
        Order o = heldOrder(call, string(body, "orderNo"));
        String type = string(body, "type");
        List<String> images = new ArrayList<>();
        JsonElement e = body.get("images");
        if (e != null && e.isJsonArray()) {
            for (JsonElement image : e.getAsJsonArray()) {
                images.add(image.getAsString());
            }
        }
        if (type.isEmpty() || images.isEmpty()) {
            throw ApiError.refused("照片信息不完整");
        }
        o.photos.put(type, images);
        return true;
    }

    /** CommonResult: the app reports that it could not upload the order's photos (WaybillData). */
    static Object photoUploadFailed(Call call) throws ApiError {
        Order o = heldOrder(call, string(call.bodyObject(), "waybill_code"));
        o.failedPhotoUploads++;
        return true;
    }

    /** The order, when the caller's rider holds it; the app drops its cached photos on this refusal. */
    static Order heldOrder(Call call, String orderNo) throws ApiError {
        Rider r = call.rider();
        Order o = orderNo == null ? null : call.state.order(orderNo);
        if (o == null || !r.unionid.equals(o.riderUnionid)) {
            throw ApiError.refused("小狮哥身上的订单不存在");
        }
        return o;
    }

    // ---- shapes

    /** WayBillResult.Data around the given page of orders. */
    static Map<String, Object> wayBillData(BackendState state, Rider r, List<Order> items, int total, int type) {
        List<Object> detail = new ArrayList<>();
        for (Order o : items) {
            detail.add(orderItem(state, r, o));
        }
        return obj(
                "sheetType", "normal",
                "type", type,
                "serviceTime", System.currentTimeMillis(),
                "isAiSort", 0,
                "num", total,
                "reassignNum", r.reassignUsed,
                "reassignLimit", state.config.reassignLimit,
                "sheetDetail", detail);
    }

    /** OrderItem */
    static Map<String, Object> orderItem(BackendState state, Rider r, Order o) {
        Contact s = o.sender;
        Contact v = o.receiver;
        // Before pick-up the distance that matters is to the sender, afterwards to the receiver.
        Contact target = BackendState.isDelivering(o) || BackendState.isFinished(o) ? v : s;
        int distance = BackendState.distance(r.lat, r.lng, target.lat, target.lng);
        boolean bus = "bus".equals(o.business);
        String promised = BackendState.time(o.promisedAt());
        String signed = BackendState.time(o.signedAt());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("batchNo", o.batchNo != null ? o.batchNo : "");
        m.put("remark", o.remark);
        m.put("orderNo", o.orderNo);
        m.put("status", o.status);
        m.put("statusName", statusName(o.status));
        m.put("goodsTotal", o.goodsTotal);
        m.put("excGoodsNum", o.excGoodsNum);
        m.put("signImgs", new ArrayList<>());
        m.put("endImgs", new ArrayList<>());
        m.put("packageImgs", new ArrayList<>());
        m.put("signTime", signed);
        m.put("prePaySignTime", promised);
        m.put("promisedArrivalTime", promised);
        m.put("endTime", signed);
        m.put("payTime", "paid".equals(o.paymentStatus) ? BackendState.time(o.createdAt()) : "");
        m.put("paymentStatus", o.paymentStatus);
        m.put("refundType", null);
        m.put("selfWareTitle", bus ? s.title : "");
        m.put("selfWareAddress", bus ? s.address : "");
        m.put("vehicleMode", o.vehicleMode);
        m.put("sheetNo", "WS" + o.orderNo);
        m.put("orderType", o.orderType);
        m.put("recvShopTitle", v.title);
        m.put("recvName", v.name);
        m.put("recvAddress", v.address);
        m.put("recvPhone", v.phone);
        m.put("recvLat", v.lat);
        m.put("recvLng", v.lng);
        m.put("driverFee", o.driverFee);
        m.put("driverFeePre", 0);
        m.put("totalCancelTimes", 0);
        m.put("driverLeaveCancelTimes", 0);
        m.put("supplierName", o.supplierName);
        m.put("supplierPhone", o.supplierPhone);
        m.put("is_faulted", false);
        m.put("isReminder", o.reminder);
        Rider old = o.oldRiderUnionid == null ? null : state.riderByUnionid(o.oldRiderUnionid);
        m.put("oldDriverName", old == null ? null : old.name);
        m.put("oldDriverPhone", old == null ? null : old.cellphone);
        m.put("oldDriverUnionid", old == null ? null : old.unionid);
        m.put("recvTel", v.phone);
        m.put("recvPhoneType", v.phone.startsWith("1") ? "phone" : "landline");
        m.put("recvRealname", v.name);
        m.put("recvAdname", v.adname);
        m.put("recvDoorCard", v.doorCard);
        m.put("collFee", o.collFee);
        m.put("isCollChange", false);
        m.put("logisticsProduct", o.logisticsProduct);
        m.put("levelName", "");
        m.put("levelCode", "");
        m.put("levelShowCode", "");
        m.put("senderAddress", s.address);
        m.put("senderAdname", s.adname);
        m.put("senderDoorCard", s.doorCard);
        m.put("senderLat", s.lat);
        m.put("senderLng", s.lng);
        m.put("senderName", s.name);
        m.put("senderTitle", s.title);
        m.put("isCollPaid", o.collPaid);
        m.put("micReassign", o.reassignTo != null);
        m.put("reassignLimit", state.config.reassignLimit);
        m.put("reassignNum", r.reassignUsed);
        m.put("reassignNuTotal", state.config.reassignLimit);
        m.put("assignType", o.assignType);
        m.put("busExcReason", null);
        m.put("leaveReassignNum", state.config.reassignLimit - o.reassignCount);
        m.put("distance", distance);
        m.put("preArrivalTimeByRoutePlan", bus ? promised : "");
        m.put("num", 0);
        m.put("countDistance", distance);
        m.put("isDriverFeePaid", "paid".equals(o.paymentStatus));
        m.put("stationLat", bus ? s.lat : null);
        m.put("stationLng", bus ? s.lng : null);
        m.put("serviceTime", System.currentTimeMillis());
        m.put("isFinishCountDown", false);
        m.put("reassignRemainTime", o.reassignTo == null ? 0 : Math.max(0, (o.reassignAt + BranchJobsApi.TRANSFER_SECONDS * 1000L - System.currentTimeMillis()) / 1000));
        m.put("expectTimeStr", promised);
        m.put("merchantCode", o.pickupCode);
        m.put("paymentMethod", o.paymentMethod);
        m.put("totalFee", o.freightFee);
        m.put("sheetType", "normal");
        m.put("senderContactPhone", s.phone);
        m.put("logisticsProductName", o.logisticsProductName);
        m.put("pickupCode", o.pickupCode);
        m.put("deliveryTotal", o.deliveryTotal);
        m.put("rejectSignTime", BackendState.REJECTED.equals(o.status) ? signed : null);
        return m;
    }

    /** SchedleReceiveResult.Data per line: its orders (heads, 运单数) and their pieces (sheets, 总件数). */
    static List<Object> lineSummaries(BackendState state, List<Order> orders) {
        Map<Integer, List<Order>> byLine = new LinkedHashMap<>();
        for (Order o : orders) {
            if (o.lineId != null) {
                byLine.computeIfAbsent(o.lineId, k -> new ArrayList<>()).add(o);
            }
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, List<Order>> e : byLine.entrySet()) {
            list.add(obj(
                    "headNum", e.getValue().size(),
                    "lineId", e.getKey(),
                    "lineName", state.lineName(e.getKey()),
                    "sheetNum", pieces(e.getValue())));
        }
        return list;
    }

    /** The pieces of the orders. */
    static int pieces(List<Order> orders) {
        int n = 0;
        for (Order o : orders) {
            n += o.goodsTotal;
        }
        return n;
    }

    /** The pool is open (1) unless the rider already holds as many open orders as allowed (0). */
    static int grabType(BackendState state, Rider r) {
        return state.openOrderCount(r) >= state.teamOf(r).singularNum ? 0 : 1;
    }

    /** The rider's state in the team queue (DriverInfo.sheet_status). */
    static String sheetStatus(BackendState state, Rider r) {
        boolean toPickUp = false;
        boolean delivering = false;
        for (Order o : state.ordersOf(r, "instant", "bus")) {
            toPickUp |= BackendState.isToPickUp(o);
            delivering |= BackendState.isDelivering(o);
        }
        if (delivering) {
            return "IN_DISTRIBUTION";
        }
        if (toPickUp) {
            return "IN_SINGLE";
        }
        return r.isNonWorking == BackendState.WORK_IN ? "IN_QUEUE" : "IN_FREE";
    }

    /** The app's own labels (WaybillConstants). */
    static String statusName(String status) {
        switch (status) {
            case BackendState.WAITING_LIST:
                return "待派单";
            case BackendState.TOOK:
            case BackendState.DELIVERYING:
            case BackendState.ARRIVED:
                return "派送中";
            case BackendState.SIGNED:
                return "已签收";
            case BackendState.REJECTED:
                return "已拒收";
            case BackendState.ORDERING:
            case BackendState.ORDER_RECEIVED:
                return "待揽件";
            default:
                return "";
        }
    }

    static boolean matchesStatus(Order o, String status) {
        switch (status) {
            case "":
                return true;
            case "waiting_package":
                return BackendState.isToPickUp(o);
            case "delivering":
                return BackendState.isDelivering(o);
            case "no_confirm":
                return BackendState.isReceiptOpen(o);
            default:
                return status.equals(o.status);
        }
    }

    /** begin and end are "yyyy-MM-dd" (or longer); empty means open. */
    static boolean inDates(long millis, String begin, String end) {
        String day = BackendState.time(millis);
        day = day.length() >= 10 ? day.substring(0, 10) : day;
        return (begin.isEmpty() || day.compareTo(begin.substring(0, Math.min(10, begin.length()))) >= 0)
                && (end.isEmpty() || day.compareTo(end.substring(0, Math.min(10, end.length()))) <= 0);
    }

    static <T> List<T> page(List<T> list, int pageNum, int pageSize) {
        int from = Math.max(0, (pageNum - 1) * pageSize);
        int to = Math.min(list.size(), from + Math.max(0, pageSize));
        return from >= to ? new ArrayList<>() : new ArrayList<>(list.subList(from, to));
    }

    static String string(JsonObject body, String name) {
        JsonElement e = body.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int number(JsonObject body, String name, int fallback) {
        JsonElement e = body.get(name);
        return e == null || e.isJsonNull() ? fallback : e.getAsInt();
    }
}
