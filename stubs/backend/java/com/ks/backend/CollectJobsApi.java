/*
 * Stand-in for the app's backend server (not available): the collect rider's actions: grabbing
 * an order of the city's collect pool (GrabBody, answered as GrabResult), changing the held state;
 * printing an order's labels: checking and recording which rider connected a Bluetooth printer
 * (BindPrintRequest, answered as BindPrintResult / CommonResult) and the TSPL commands of the
 * labels asked for (PrintOrderRequest, answered as PrintOrderResult); collecting an order
 * (CollectOrderTookBody with the uploaded photos, or confirming a plain one), an order's detail
 * (CollectWaybillDetailResult with CollectOrderDetailInfo) and handing the collected orders over
 * at the station.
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
        s.route("POST", "/waybill/device-printer-user-bind/linkPrinter", CollectJobsApi::checkPrinter);
        s.route("POST", "/waybill/device-printer-user-bind/insert", CollectJobsApi::bindPrinter);
        s.route("POST", "/waybill/order/background-print/tag", CollectJobsApi::printTags);
        s.route("POST", "/access/traffic/collect/order-took", CollectJobsApi::took);
        s.route("POST", "/access/traffic/collect/order-received/{orderNo}", CollectJobsApi::received);
        s.route("POST", "/access/traffic/collect/order-arrived", CollectJobsApi::handOver);
        s.route("GET", "/access/traffic/collect/detail", CollectJobsApi::detail);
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

    /** BindPrintResult.data: 10011 the printer was connected by another rider, 10012 the rider has another printer, 3 already this one's, 1 free. */
    static Object checkPrinter(Call call) throws ApiError {
        Rider r = call.rider();
        String device = BranchApi.string(call.bodyObject(), "deviceId");
        String holder = call.state.printerBindings.get(device);
        if (holder != null && !holder.equals(r.unionid)) {
            return 10011;
        }
        if (holder == null && call.state.printerBindings.containsValue(r.unionid)) {
            return 10012;
        }
        return holder != null ? 3 : 1;
    }

    /** CommonResult: the rider has connected the printer (one printer per rider). */
    static Object bindPrinter(Call call) throws ApiError {
        Rider r = call.rider();
        String device = BranchApi.string(call.bodyObject(), "deviceId");
        if (device.isEmpty()) {
            throw ApiError.refused("打印机地址为空");
        }
        call.state.printerBindings.values().remove(r.unionid);
        call.state.printerBindings.put(device, r.unionid);
        return true;
    }

    /**
     * PrintOrderResult.data: for INSTRUCT_TSPL the commands of the labels asked for (one package
     * label per number, "<order>-<nn>", every package's for printType 1 (all labels), and the sign
     * label), and the order counts as printed when isPrint is 1; for IMAGE (the preview) no
     * picture is rendered here, so the address is empty.
     */
    static Object printTags(Call call) throws ApiError {
        Rider r = call.rider();
        JsonObject body = call.bodyObject();
        if (!"INSTRUCT_TSPL".equals(BranchApi.string(body, "voucherEnum"))) {
            return "";
        }
        StringBuilder tspl = new StringBuilder();
        for (com.google.gson.JsonElement e : body.getAsJsonArray("waybillPrintTagRequestList")) {
            JsonObject item = e.getAsJsonObject();
            Order o = call.state.order(BranchApi.string(item, "waybillId"));
            if (o == null || !r.unionid.equals(o.riderUnionid)) {
                throw ApiError.refused("订单不存在");
            }
            if (!o.packageTag && BranchApi.number(item, "signPrint", 0) == 0) {
                throw ApiError.refused("未配置打印模板，请联系站点人员");
            }
            if (o.packageTag && BranchApi.number(body, "printType", 0) == 1) {
                for (int n = 1; n <= o.goodsTotal; n++) {
                    label(tspl, o, String.format("%s-%02d", o.orderNo, n), n + "/" + o.goodsTotal);
                }
            } else if (o.packageTag && item.get("packagePrintNumList") != null && item.get("packagePrintNumList").isJsonArray()) {
                for (com.google.gson.JsonElement n : item.getAsJsonArray("packagePrintNumList")) {
                    label(tspl, o, String.format("%s-%02d", o.orderNo, n.getAsInt()), n.getAsInt() + "/" + o.goodsTotal);
                }
            }
            if (BranchApi.number(item, "signPrint", 0) == 1) {
                label(tspl, o, o.orderNo, "签收联");
            }
            if (BranchApi.number(body, "isPrint", 0) == 1) {
                o.printed = true;
            }
        }
        return tspl.toString();
    }

    private static void label(StringBuilder tspl, Order o, String code, String note) {
        tspl.append("SIZE 76 mm,130 mm\r\nGAP 2 mm,0 mm\r\nCLS\r\n")
                .append("TEXT 24,24,\"TSS24.BF2\",0,1,1,\"").append(o.sender.title).append(" → ").append(o.receiver.title).append("\"\r\n")
                .append("BARCODE 24,80,\"128\",120,1,0,2,2,\"").append(code).append("\"\r\n")
                .append("TEXT 24,240,\"TSS24.BF2\",0,1,1,\"").append(note).append("\"\r\n")
                .append("PRINT 1,1\r\n");
    }

    /** CommonResult: a photo collect order is collected with its photos (none needed in binding mode). */
    static Object took(Call call) throws ApiError {
        Rider r = call.rider();
        JsonObject body = call.bodyObject();
        Order o = ownToCollect(call, r, BranchApi.string(body, "orderNo"));
        java.util.List<String> photos = new java.util.ArrayList<>();
        if (body.get("packageImgs") != null && body.get("packageImgs").isJsonArray()) {
            body.getAsJsonArray("packageImgs").forEach(e -> photos.add(e.getAsString()));
        }
        if (photos.isEmpty() && !"binding".equals(r.scopeMatchMode)) {
            throw ApiError.refused("请上传揽件照片");
        }
        o.photos.put("COLLECT", photos);
        collect(o);
        return true;
    }

    /** CommonResult: the rider confirms collecting an order that needs no photos. */
    static Object received(Call call) throws ApiError {
        Order o = ownToCollect(call, call.rider(), call.path("orderNo"));
        if ("photo_collect".equals(o.orderType)) {
            throw ApiError.refused("该订单需拍照揽件");
        }
        collect(o);
        return true;
    }

    /** CommonResult.data: the number of collected orders handed over at the station, now completed. */
    static Object handOver(Call call) throws ApiError {
        Rider r = call.rider();
        int n = 0;
        for (Order o : call.state.ordersOf(r, "collect")) {
            if (BackendState.TOOK.equals(o.status)) {
                o.status = BackendState.COMPLETED;
                o.signedAt = System.currentTimeMillis();
                n++;
            }
        }
        if (n == 0) {
            throw ApiError.refused("没有待送达的运单");
        }
        return n;
    }

    /** CollectOrderDetailInfo of one of the rider's collect orders. */
    static Object detail(Call call) throws ApiError {
        Rider r = call.rider();
        Order o = call.state.order(call.param("orderNo") == null ? "" : call.param("orderNo"));
        if (o == null || !"collect".equals(o.business) || !r.unionid.equals(o.riderUnionid)) {
            throw ApiError.refused("订单不存在");
        }
        String statusName = BackendState.WAIT_TOOK.equals(o.status) ? "待揽件" : BackendState.TOOK.equals(o.status) ? "已揽件" : "已完成";
        return BackendServer.obj(
                "orderNo", o.orderNo, "orderType", o.orderType, "status", o.status, "statusName", statusName,
                "createdTime", BackendState.time(o.createdAt), "packageTime", o.tookAt == 0 ? "" : BackendState.time(o.tookAt),
                "signTime", o.signedAt == 0 ? "" : BackendState.time(o.signedAt), "arriveTime", "",
                "goodsName", o.goodsName, "goodsTotal", o.goodsTotal, "deliveryTotal", o.deliveryTotal, "excGoodsNum", o.excGoodsNum,
                "collFee", o.collFee / 100.0, "totalFee", o.freightFee, "paymentMethod", o.paymentMethod,
                "paymentMethodName", "sender_pay".equals(o.paymentMethod) ? "寄付" : "到付", "remark", o.remark,
                "logisticsProduct", o.logisticsProduct, "logisticsProductName", o.logisticsProductName, "isReceiveCreate", 0,
                "senderTitle", o.sender.title, "senderAddress", o.sender.address, "senderRealName", o.sender.name,
                "senderTel", o.sender.phone, "senderContactPhone", o.sender.phone, "senderLat", o.sender.lat, "senderLng", o.sender.lng,
                "recvShopTitle", o.receiver.title, "recvAddress", o.receiver.address, "recvRealname", o.receiver.name,
                "recvTel", o.receiver.phone, "recvPhone", o.receiver.phone, "recvLat", o.receiver.lat, "recvLng", o.receiver.lng,
                "packageImgs", o.photos.getOrDefault("COLLECT", new java.util.ArrayList<>()), "driverName", r.name, "driverPhone", r.cellphone);
    }

    private static Order ownToCollect(Call call, Rider r, String orderNo) throws ApiError {
        Order o = call.state.order(orderNo);
        if (o == null || !"collect".equals(o.business) || !r.unionid.equals(o.riderUnionid)) {
            throw ApiError.refused("订单不存在");
        }
        if (!BackendState.WAIT_TOOK.equals(o.status)) {
            throw ApiError.refused("订单状态已变更，请刷新");
        }
        return o;
    }

    private static void collect(Order o) {
        o.status = BackendState.TOOK;
        o.tookAt = System.currentTimeMillis();
        o.collectedPackageNum = o.goodsTotal;
    }
}
