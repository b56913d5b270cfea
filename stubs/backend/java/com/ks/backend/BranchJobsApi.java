/*
 * Stand-in for the app's backend server (not available): the branch rider's actions on the main
 * screen: starting to accept orders (AcceptOrderBody) and grabbing an order of the pool
 * (CommonResult); on the to-pick-up tab accepting an assigned order, setting out with the batch
 * and handing a grabbed order back to the pool; each changing the held state. Also a line's
 * waybills waiting in the pool (LineDetailListResult) and a team rider's open addresses
 * (DriverIndexAddressResult). A held order's detail (OrderDetailResult). The steps the photo
 * screen confirms (ReceiveRequest, ArrivalsRequest, SignRequest, ReceiptedConfirmBody), the
 * arrival position check (GeoCheckBody) and refusing delivery (OrderSignRejectRequest). Handing
 * an order on to another rider (LionInfoResult, CommonResult): the rider asked accepts or refuses,
 * or the rider handing it on ends the transfer. Photos of a step taken again (ReUploadRequest).
 * The map app the rider navigates with (MapRequest, NavigationBody). What a receiver still has to
 * pay on an order (CollectionChannelResult). Whether a refused order may be billed back as a
 * return (CheckIfCouldRefund).
 */
package com.ks.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ks.backend.BackendState.Order;
import com.ks.backend.BackendState.Contact;
import com.ks.backend.BackendState.Rider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.ks.backend.BackendServer.obj;

final class BranchJobsApi {

    /** How long a rider asked to take an order over has to answer. */
    static final int TRANSFER_SECONDS = 120;

    private BranchJobsApi() {
    }

    static void register(BackendServer s) {
        s.route("POST", "/mic/driver/start/receive", BranchJobsApi::startReceive);
        s.route("GET", "/access/traffic/worksheet/end/scheduling-grab", BranchJobsApi::grab);
        s.route("GET", "/access/traffic/worksheet/end/receive", BranchJobsApi::accept);
        s.route("GET", "/access/traffic/worksheet/end/start_now", BranchJobsApi::setOut);
        s.route("POST", "/access/traffic/worksheet/end/rollback-scheduling-grab", BranchJobsApi::rollback);
        s.route("GET", "/access/traffic/worksheet/end/list-new-task-order", BranchJobsApi::lineOrders);
        s.route("GET", "/access/traffic/feign-api/worksheet/dispatch/rider/head/list", BranchJobsApi::riderAddresses);
        s.route("GET", "/access/traffic/worksheet/end/detail", BranchJobsApi::detail);
        s.route("POST", "/access/traffic/worksheet/end/took", BranchJobsApi::took);
        s.route("POST", "/access/traffic/worksheet/end/arrived-abnormal-geo-check", BranchJobsApi::geoCheck);
        s.route("POST", "/access/traffic/worksheet/end/arrived", BranchJobsApi::arrived);
        s.route("POST", "/access/traffic/worksheet/end/signed", BranchJobsApi::signed);
        s.route("POST", "/access/traffic/worksheet/end/reject_signed", BranchJobsApi::rejectSigned);
        s.route("POST", "/access/traffic/worksheet/end/receipt_received", BranchJobsApi::receiptReceived);
        s.route("GET", "/mic/waybill/reassign/workers", BranchJobsApi::transferTargets);
        s.route("POST", "/access/traffic/worksheet/end/reassign/{orderNo}/{unionid}", BranchJobsApi::transfer);
        s.route("POST", "/access/traffic/worksheet/end/reassign-finish/{orderNo}", BranchJobsApi::endTransfer);
        s.route("GET", "/access/traffic/worksheet/end/reassign-receive", BranchJobsApi::acceptTransfer);
        s.route("POST", "/access/traffic/worksheet/end/reassign-refuse/{orderNo}", BranchJobsApi::refuseTransfer);
        s.route("POST", "/mic/address/map", BranchJobsApi::saveMap);
        s.route("POST", "/access/traffic/worksheet/end/change_image", BranchJobsApi::changePhotos);
        s.route("POST", "/access/order/order-pay/get-collection-channel", BranchJobsApi::collectionChannel);
        s.route("GET", "/waybill/order/check-switch", BranchJobsApi::returnAllowed);
        s.route("POST", "/mic/driver/navigate", BranchJobsApi::navigationLog);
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
        o.assignType = "bus".equals(o.business) ? "bus_receive" : "receive";
        return true;
    }

    /** CommonResult: the rider accepts an order assigned to them; it is then to be picked up. */
    static Object accept(Call call) throws ApiError {
        Order o = BranchApi.heldOrder(call, call.param("orderNo"));
        if (!BackendState.ORDERING.equals(o.status)) {
            throw ApiError.refused("运单已接单，请勿重复操作");
        }
        o.status = BackendState.ORDER_RECEIVED;
        return true;
    }

    /** CommonResult: the rider sets out with the current batch now instead of at its set time. */
    static Object setOut(Call call) throws ApiError {
        Rider r = call.rider();
        boolean pickedUp = false;
        for (Order o : call.state.ordersOf(r, "instant", "bus")) {
            pickedUp |= r.batchNo != null && r.batchNo.equals(o.batchNo) && BackendState.isDelivering(o);
        }
        if (!pickedUp) {
            throw ApiError.refused("请先揽件再出发");
        }
        r.batchDepartAt = Math.min(r.batchDepartAt, System.currentTimeMillis());
        return true;
    }

    /** CommonResult: a grabbed order not yet picked up goes back to the pool. */
    static Object rollback(Call call) throws ApiError {
        Order o = BranchApi.heldOrder(call, call.param("orderNo"));
        if (!BackendState.isToPickUp(o)) {
            throw ApiError.refused("运单已揽件，不能退回");
        }
        if (!"receive".equals(o.assignType) && !"bus_receive".equals(o.assignType)) {
            throw ApiError.refused("指派的运单不能退回");
        }
        o.riderUnionid = null;
        o.status = BackendState.WAITING_LIST;
        o.batchNo = null;
        return true;
    }

    /** LineDetailListResult.Data: the line's scheduled orders in the pool, counted as the line list counts them. */
    static Object lineOrders(Call call) throws ApiError {
        Rider r = call.rider();
        String lineId = call.param("lineId");
        List<Order> line = new ArrayList<>();
        for (Order o : call.state.pool(r, "bus")) {
            if (o.lineId != null && String.valueOf(o.lineId).equals(lineId)) {
                line.add(o);
            }
        }
        List<Object> detail = new ArrayList<>();
        for (Order o : line) {
            detail.add(BranchApi.orderItem(call.state, r, o));
        }
        return obj("sheetDetail", detail, "headNum", line.size(), "sheetNum", BranchApi.pieces(line));
    }

    /** DriverIndexAddressResult.data: where a rider of the caller's team is headed with each open order. */
    static Object riderAddresses(Call call) throws ApiError {
        Rider me = call.rider();
        Rider r = call.state.riderByUnionid(call.param("unionId"));
        if (r == null || r.teamId != me.teamId) {
            throw ApiError.refused("小狮哥不在本队列");
        }
        List<Object> list = new ArrayList<>();
        for (Order o : call.state.ordersOf(r, "instant", "bus")) {
            if (!BackendState.isToPickUp(o) && !BackendState.isDelivering(o)) {
                continue;
            }
            Contact v = o.receiver;
            Map<String, Object> receiver = obj(
                    "adcode", "", "address", v.address, "adname", v.adname, "citycode", "", "cityname", r.cityName,
                    "contactName", v.name, "contactPhone", Long.parseLong(v.phone), "doorCard", v.doorCard,
                    "location", obj("lat", v.lat, "lng", v.lng, "stationFlag", false),
                    "name", v.title, "pcode", "", "pname", "", "shopName", v.title,
                    "streetCode", "", "streetName", "", "subdistrict", "");
            String promised = BackendState.time(o.promisedAt());
            list.add(obj(
                    "busOrderExpectArriveTime", "bus".equals(o.business) ? promised : "",
                    "collectOrderExpectArriveTime", "",
                    "distance", BackendState.distance(r.lat, r.lng, v.lat, v.lng),
                    "excGoodsNum", o.excGoodsNum,
                    "excStatus", "",
                    "instantOrderExpectArriveTime", "instant".equals(o.business) ? promised : "",
                    "isShowArrivalTime", 1,
                    "logisticsProduct", o.logisticsProduct,
                    "logisticsProductName", o.logisticsProductName,
                    "orderNo", o.orderNo,
                    "orderStatus", o.status,
                    "orderType", o.orderType,
                    "receAddrDetail", receiver,
                    "receiptAddress", v.address,
                    "sendAddrDetail", obj(),
                    "sendAddress", o.sender.address,
                    "sheetStatus", BranchApi.sheetStatus(call.state, r),
                    "sheetType", "normal",
                    "unionId", r.unionid,
                    "vehicleMode", o.vehicleMode));
        }
        return list;
    }

    /** OrderDetailResult.data: an order the rider holds or may grab, with its step photos. */
    static Object detail(Call call) throws ApiError {
        Rider r = call.rider();
        String orderNo = call.param("orderNo");
        Order o = orderNo == null ? null : call.state.order(orderNo);
        boolean inPool = o != null && o.riderUnionid == null && BackendState.WAITING_LIST.equals(o.status) && o.cityId == r.cityId;
        boolean asked = o != null && r.unionid.equals(o.reassignTo);
        if (!inPool && !asked) {
            o = BranchApi.heldOrder(call, orderNo);
        }
        Map<String, Object> item = BranchApi.orderItem(call.state, r, o);
        item.put("packageImgs", o.photos.getOrDefault(TakePhoto.TOOK, new ArrayList<>()));
        item.put("endImgs", o.photos.getOrDefault(TakePhoto.ARRIVE, new ArrayList<>()));
        item.put("signImgs", o.photos.getOrDefault(TakePhoto.SIGNED, new ArrayList<>()));
        // The scheduling rider's order of an open task is shown by the scheduling order screen,
        // whose CollectOrderDetailInfo reads collFee in yuan (OrderItem reads it in fen).
        if (call.state.businessTypeOf(r) == 3 && SchedulingApi.ordersOfTask(call.state, r, "").contains(o)) {
            item.put("collFee", java.math.BigDecimal.valueOf(o.collFee, 2));
        }
        return item;
    }

    /** CommonResult: the rider picked the accepted order up (the photos follow through upload_image). */
    static Object took(Call call) throws ApiError {
        JsonObject body = call.bodyObject();
        Order o = BranchApi.heldOrder(call, BranchApi.string(body, "orderNo"));
        if (BackendState.ORDERING.equals(o.status)) {
            throw ApiError.refused("请先确认接单");
        }
        if (!BackendState.ORDER_RECEIVED.equals(o.status)) {
            throw ApiError.refused("运单已揽件，请勿重复操作");
        }
        o.status = BackendState.TOOK;
        o.tookAt = System.currentTimeMillis();
        moveRider(call.rider(), body);
        return true;
    }

    /** CommonResult whose data is true when the position sent is far (over 500 m) from the receiver. */
    static Object geoCheck(Call call) throws ApiError {
        JsonObject body = call.bodyObject();
        Order o = BranchApi.heldOrder(call, BranchApi.string(body, "orderNo"));
        if (!BackendState.isDelivering(o)) {
            throw ApiError.refused("运单不在派送中");
        }
        JsonElement e = body.get("location");
        if (e == null || !e.isJsonObject()) {
            return true;
        }
        JsonObject at = e.getAsJsonObject();
        double lat = at.get("lat").getAsDouble();
        double lng = at.get("lng").getAsDouble();
        return BackendState.distance(lat, lng, o.receiver.lat, o.receiver.lng) > 500;
    }

    /** CommonResult: the rider arrived at the receiver with the order. */
    static Object arrived(Call call) throws ApiError {
        JsonObject body = call.bodyObject();
        Order o = BranchApi.heldOrder(call, BranchApi.string(body, "orderNo"));
        if (!BackendState.TOOK.equals(o.status) && !BackendState.DELIVERYING.equals(o.status)) {
            throw ApiError.refused(BackendState.ARRIVED.equals(o.status) ? "已确认到达，请勿重复操作" : "运单不在派送中");
        }
        o.status = BackendState.ARRIVED;
        o.arrivedAt = System.currentTimeMillis();
        moveRider(call.rider(), body);
        return true;
    }

    /** CommonResult: the receiver signed; a collection still unpaid has to be paid first. */
    static Object signed(Call call) throws ApiError {
        JsonObject body = call.bodyObject();
        Order o = BranchApi.heldOrder(call, BranchApi.string(body, "orderNo"));
        if (!BackendState.isDelivering(o)) {
            throw ApiError.refused("运单不在派送中");
        }
        if (o.collFee > 0 && !o.collPaid) {
            throw ApiError.refused("您有一笔费用未收款~");
        }
        o.status = BackendState.SIGNED;
        o.signedAt = System.currentTimeMillis();
        moveRider(call.rider(), body);
        return true;
    }

    /** CommonResult: the receiver refused the order, for the reason given. */
    static Object rejectSigned(Call call) throws ApiError {
        JsonObject body = call.bodyObject();
        Order o = BranchApi.heldOrder(call, BranchApi.string(body, "orderNo"));
        String reason = BranchApi.string(body, "reason").trim();
        if (reason.isEmpty()) {
            throw ApiError.refused("请填写拒收原因");
        }
        if (!BackendState.isDelivering(o)) {
            throw ApiError.refused("运单不在派送中");
        }
        o.status = BackendState.REJECTED;
        o.signedAt = System.currentTimeMillis();
        o.excRemark = reason;
        return true;
    }

    /** CommonResult: the signed receipt of the order came back. */
    static Object receiptReceived(Call call) throws ApiError {
        Order o = BranchApi.heldOrder(call, BranchApi.string(call.bodyObject(), "orderNo"));
        if (!BackendState.isReceiptOpen(o)) {
            throw ApiError.refused("该运单无需回单");
        }
        o.receiptConfirmed = true;
        o.receiptConfirmedAt = System.currentTimeMillis();
        return true;
    }

    /** LionInfoResult.data: the riders on duty in the caller's city whose phone ends with the digits typed. */
    static Object transferTargets(Call call) throws ApiError {
        Rider me = call.rider();
        String digits = call.param("phone_num");
        if (digits == null || digits.length() != 4) {
            throw ApiError.refused("请输入手机号后四位");
        }
        List<Object> list = new ArrayList<>();
        for (Rider r : call.state.riders.values()) {
            if (r != me && r.cityId == me.cityId && r.isNonWorking == BackendState.WORK_IN && r.cellphone.endsWith(digits)) {
                list.add(obj("realname", r.name, "phone", r.cellphone, "unionid", r.unionid));
            }
        }
        return list;
    }

    /** CommonResult: asks another rider to take the order over; the order stays the caller's until they accept. */
    static Object transfer(Call call) throws ApiError {
        Rider me = call.rider();
        Order o = BranchApi.heldOrder(call, call.path("orderNo"));
        Rider to = call.state.riderByUnionid(call.path("unionid"));
        if (to == null || to == me) {
            throw ApiError.refused("请选择转单的小狮哥");
        }
        if (!BackendState.isToPickUp(o) && !BackendState.isDelivering(o)) {
            throw ApiError.refused("运单已完成，不能转单");
        }
        if (o.reassignTo != null) {
            throw ApiError.refused("运单正在转单中");
        }
        if (me.reassignUsed >= call.state.config.reassignLimit || o.reassignCount >= call.state.config.reassignLimit) {
            throw ApiError.refused("转单次数已达上限");
        }
        o.reassignTo = to.unionid;
        o.reassignAt = System.currentTimeMillis();
        return true;
    }

    /** CommonResult: the rider handing the order on ends the transfer and keeps the order. */
    static Object endTransfer(Call call) throws ApiError {
        Order o = BranchApi.heldOrder(call, call.path("orderNo"));
        if (o.reassignTo == null) {
            throw ApiError.refused("运单不在转单中");
        }
        o.reassignTo = null;
        return true;
    }

    /** CommonResult: the rider asked takes the order over. */
    static Object acceptTransfer(Call call) throws ApiError {
        Order o = askedOrder(call, call.param("orderNo"));
        Rider from = call.state.riderByUnionid(o.riderUnionid);
        Rider me = call.rider();
        from.reassignUsed++;
        o.reassignCount++;
        o.oldRiderUnionid = from.unionid;
        o.riderUnionid = me.unionid;
        o.batchNo = me.batchNo;
        o.reassignTo = null;
        return true;
    }

    /** CommonResult: the rider asked declines; the order stays with the rider who offered it. */
    static Object refuseTransfer(Call call) throws ApiError {
        askedOrder(call, call.path("orderNo")).reassignTo = null;
        return true;
    }

    /** The order the caller was asked to take over, while the transfer still runs. */
    static Order askedOrder(Call call, String orderNo) throws ApiError {
        Rider me = call.rider();
        Order o = orderNo == null ? null : call.state.order(orderNo);
        if (o == null || !me.unionid.equals(o.reassignTo)) {
            throw ApiError.refused("原小狮哥已结束转单");
        }
        if (System.currentTimeMillis() - o.reassignAt > TRANSFER_SECONDS * 1000L) {
            o.reassignTo = null;
            throw ApiError.refused("转单已超时");
        }
        return o;
    }

    /** CommonResult: the photos of a step the order passed are replaced by the ones taken again. */
    static Object changePhotos(Call call) throws ApiError {
        JsonObject body = call.bodyObject();
        Order o = BranchApi.heldOrder(call, BranchApi.string(body, "orderNo"));
        String type = BranchApi.string(body, "type");
        List<String> images = new ArrayList<>();
        JsonElement e = body.get("images");
        if (e != null && e.isJsonArray()) {
            for (JsonElement image : e.getAsJsonArray()) {
                images.add(image.getAsString());
            }
        }
        if (images.isEmpty()) {
            throw ApiError.refused("照片信息不完整");
        }
        if (TakePhoto.TOOK.equals(type) && o.tookAt == 0 && !BackendState.isDelivering(o) && !BackendState.isFinished(o)) {
            throw ApiError.refused("运单未揽件，不能修改揽件照片");
        }
        o.photos.put(type, images);
        return true;
    }

    /** CollectionChannelResult.data: the pay centre channel for the amounts still unpaid (collection, freight). */
    static Object collectionChannel(Call call) throws ApiError {
        Order o = BranchApi.heldOrder(call, BranchApi.string(call.bodyObject(), "orderNo"));
        List<String> types = new ArrayList<>();
        int amount = 0;
        if (o.collFee > 0 && !o.collPaid) {
            types.add("cod_fee");
            amount += o.collFee;
        }
        if ("receiver_pay".equals(o.paymentMethod) && "unpaid".equals(o.paymentStatus) && o.freightFee > 0) {
            types.add("freight_fee");
            amount += o.freightFee;
        }
        if (types.isEmpty()) {
            throw ApiError.refused("该运单没有待收款项");
        }
        List<Object> list = new ArrayList<>();
        list.add(obj("amount", amount, "amountTypeList", types, "channel", "pay_center", "orderNo", o.orderNo, "paymentType", "qr_code"));
        return list;
    }

    /** CheckIfCouldRefund: a scheduled order the receiver refused may be billed back as a return. */
    static Object returnAllowed(Call call) throws ApiError {
        Order o = BranchApi.heldOrder(call, call.param("orderCode"));
        if (!BackendState.REJECTED.equals(o.status) || !"bus".equals(o.business)) {
            throw ApiError.refused("该运单不支持退货开单");
        }
        return true;
    }

    /** CommonResult: the map app the rider picked becomes the default (the profile's phoneMap). */
    static Object saveMap(Call call) throws ApiError {
        String map = BranchApi.string(call.bodyObject(), "map");
        if (map.isEmpty()) {
            throw ApiError.refused("请选择导航地图");
        }
        call.rider().phoneMap = map;
        return true;
    }

    /** CommonResult: the rider set out for a held order's receiver with a map app. */
    static Object navigationLog(Call call) throws ApiError {
        JsonObject body = call.bodyObject();
        Order o = BranchApi.heldOrder(call, BranchApi.string(body, "order_code"));
        if (BackendState.TOOK.equals(o.status)) {
            o.status = BackendState.DELIVERYING;
        }
        return true;
    }

    /** Keeps the position the app sent with a step (UserAddress geo) as the rider's last one. */
    static void moveRider(Rider r, JsonObject body) {
        JsonElement e = body.get("geo");
        if (e != null && e.isJsonObject() && e.getAsJsonObject().get("geo") != null && e.getAsJsonObject().get("geo").isJsonObject()) {
            JsonObject geo = e.getAsJsonObject().getAsJsonObject("geo");
            if (geo.has("lat") && geo.has("lng")) {
                r.lat = geo.get("lat").getAsDouble();
                r.lng = geo.get("lng").getAsDouble();
            }
        }
    }

    /** The photo kinds of the app's upload tasks (TakePhotoTaskDelegate). */
    static final class TakePhoto {
        static final String TOOK = "TOOK";
        static final String ARRIVE = "ARRIVE";
        static final String SIGNED = "SIGNED";
    }
}
