/*
 * Stand-in for the app's backend server (not available): return billing. Checking an original
 * waybill code (CheckRefundCodeInfo), its detail for the return form (WaybillInfoResponse: the
 * original receiver becomes the return's sender, the original sender its receiver), the rider's
 * scope match mode (ScopeModeInfoResponse), goods types (GoodsTypeResponse), creating the return
 * waybill with the addresses and phones the rider entered (CreateRefundResponse) and paying it
 * (CommonResult). Delivering return orders: the rider's return worksheet by tab
 * (RefundOrderListResult) and per tab (RefundRedDotResult), accepting, picking up with photos,
 * signing and refusing (CommonResult); their detail is BranchJobsApi's. An address is sent as its
 * street part (pname, cityname and adname come before it).
 */
package com.ks.backend;

import com.google.gson.JsonObject;
import com.ks.backend.BackendState.Contact;
import com.ks.backend.BackendState.Order;
import com.ks.backend.BackendState.Rider;

import java.util.ArrayList;
import java.util.List;

import static com.ks.backend.BackendServer.obj;

final class RefundApi {

    static final String RETURN = "return";
    static final String UNPAID = "unpaid";

    private RefundApi() {
    }

    static void register(BackendServer s) {
        s.route("GET", "/waybill/order/return-order-check", RefundApi::check);
        s.route("GET", "/waybill/order/simple-detail", RefundApi::detail);
        s.route("POST", "/access/network/scope-match-mode/get-mode", RefundApi::scopeMode);
        s.route("POST", "/resource/bc-price-template/get-goods-type", RefundApi::goodsTypes);
        s.route("POST", "/access/order/create", call -> create(call, false));
        s.route("POST", "/access/order/create-and-confirm", call -> create(call, true));
        s.route("POST", "/waybill/order/new-pay", RefundApi::pay);
        s.route("POST", "/access/traffic/worksheet/return/end/query", RefundApi::returnList);
        s.route("POST", "/access/traffic/worksheet/return/end/query/count", RefundApi::returnCounts);
        s.route("GET", "/access/traffic/worksheet/return/end/receive", RefundApi::returnReceive);
        s.route("POST", "/access/traffic/worksheet/return/end/took", call -> returnStep(call, BackendState.ORDER_RECEIVED, BackendState.DELIVERYING));
        s.route("POST", "/access/traffic/worksheet/return/end/signed", call -> returnStep(call, BackendState.DELIVERYING, BackendState.SIGNED));
        s.route("POST", "/access/traffic/worksheet/return/end/reject-signed", call -> returnStep(call, BackendState.DELIVERYING, BackendState.REJECTED));
    }

    /** The return worksheet's tabs (the app's status filter) and the order statuses each holds. */
    static final String[][] TABS = {
            {"waiting_package", BackendState.ORDERING, BackendState.ORDER_RECEIVED},
            {"deliverying", BackendState.TOOK, BackendState.DELIVERYING},
            {"completed", BackendState.SIGNED, BackendState.REJECTED}};

    // ---- handlers

    /** CheckRefundCodeInfo.data: onClick true when the code may be returned, else the reason. */
    static Object check(Call call) throws ApiError {
        call.rider();
        String reason = refusal(call.state, call.param("orderCode"));
        return obj("onClick", reason == null, "checkMsg", reason == null ? "" : reason);
    }

    /** WaybillInfo of the original order, laid out for its return. */
    static Object detail(Call call) throws ApiError {
        call.rider();
        Order o = find(call.state, call.param("code"));
        if (o == null) {
            throw ApiError.refused("运单不存在");
        }
        return obj("orderNo", o.orderNo, "paymentMethod", o.paymentMethod, "remark", o.remark,
                "freightFee", o.freightFee, "vehicleMode", o.vehicleMode, "endLineId", o.lineId == null ? 0 : o.lineId,
                "shipperAddrInfo", address(o.receiver), "receiptAddrInfo", address(o.sender),
                "receiveMerchantCode", "", "receiveWarehouseCode", "");
    }

    static Object scopeMode(Call call) throws ApiError {
        Rider r = call.rider();
        return obj("scopeMatchMode", r.scopeMatchMode, "businessDomain", "bus", "orderConfirmMode", "auto");
    }

    static Object goodsTypes(Call call) throws ApiError {
        call.rider();
        List<Object> list = new ArrayList<>();
        list.add(obj("type", "small_goods", "name", "小件", "summary", "≤5kg", "description", "文件、小包裹"));
        list.add(obj("type", "middle_goods", "name", "中件", "summary", "5-15kg", "description", "纸箱"));
        list.add(obj("type", "big_goods", "name", "大件", "summary", "15-30kg", "description", "大纸箱"));
        list.add(obj("type", "super_big_goods", "name", "超大件", "summary", ">30kg", "description", "家电、家具"));
        return list;
    }

    /** Adds the return waybill to the orders, unpaid until new-pay; answers its number. */
    static Object create(Call call, boolean confirmed) throws ApiError {
        Rider r = call.rider();
        JsonObject body = call.bodyObject();
        JsonObject info = body.getAsJsonObject("orderInfo");
        JsonObject goods = body.getAsJsonObject("orderGoods");
        JsonObject address = body.getAsJsonObject("orderAddress");
        String originNo = info == null ? "" : BranchApi.string(info, "originOrderNo");
        String reason = refusal(call.state, originNo);
        if (reason != null) {
            throw ApiError.refused(reason);
        }
        int total = 0;
        for (String qty : new String[]{"smallQty", "mediumQty", "largeQty", "superLargeQty"}) {
            total += goods == null ? 0 : BranchApi.number(goods, qty, 0);
        }
        if (total <= 0) {
            throw ApiError.refused("请选择货物件数");
        }
        Order origin = find(call.state, originNo);
        Order o = new Order();
        long id = 0;
        for (Order each : call.state.orders) {
            id = Math.max(id, each.id);
        }
        o.id = id + 1;
        o.orderNo = "KSR" + o.id;
        o.business = RETURN;
        o.orderType = BranchApi.string(info, "logisticsProduct");
        o.logisticsProduct = o.orderType;
        o.status = confirmed ? BackendState.WAIT_TOOK : BackendState.ORDERING;
        o.riderUnionid = r.unionid;
        o.cityId = r.cityId;
        o.sender = copy(origin.receiver);
        o.receiver = copy(origin.sender);
        if (address != null) {
            entered(o.sender, address, "sender", r.cityName);
            entered(o.receiver, address, "receiver", r.cityName);
            o.receiver.doorCard = BranchApi.string(address, "receiverStreetNumber");
        }
        o.goodsTotal = total;
        o.goodsName = goods == null ? "" : BranchApi.string(goods, "goodsName");
        o.paymentMethod = BranchApi.string(info, "paymentMethod");
        o.paymentStatus = UNPAID;
        o.remark = BranchApi.string(info, "remark");
        JsonObject fee = body.getAsJsonObject("orderFee");
        o.freightFee = fee == null ? 0 : BranchApi.number(fee, "freightFee", 0);
        // The original waybill's number, which refusal() reads to refuse a second return.
        o.pickupCode = originNo;
        o.createdAt = System.currentTimeMillis();
        o.createdMinutes = (int) ((o.createdAt - call.state.baseTime) / 60000);
        call.state.orders.add(o);
        return obj("orderNo", o.orderNo);
    }

    /** Marks the return waybill paid (payType balance) and hands it to collection. */
    static Object pay(Call call) throws ApiError {
        call.rider();
        Order o = find(call.state, call.bodyString("waybillId"));
        if (o == null || !RETURN.equals(o.business)) {
            throw ApiError.refused("运单不存在");
        }
        if (!UNPAID.equals(o.paymentStatus)) {
            throw ApiError.refused("运单已支付");
        }
        o.paymentStatus = "paid";
        if (BackendState.ORDERING.equals(o.status)) {
            o.status = BackendState.WAIT_TOOK;
        }
        return obj("orderNo", o.orderNo, "payType", call.bodyString("payType"));
    }

    /** RefundOrderListResult.Data: one page of the rider's return orders of one tab. */
    static Object returnList(Call call) throws ApiError {
        Rider r = call.rider();
        JsonObject body = call.bodyObject();
        List<Order> orders = returnsOf(call.state, r, BranchApi.string(body, "status"));
        List<Object> list = new ArrayList<>();
        for (Order o : BranchApi.page(orders, BranchApi.number(body, "pageNum", 1), BranchApi.number(body, "pageSize", 20))) {
            list.add(returnOrder(call.state, r, o));
        }
        return obj("list", list);
    }

    /**
     * RefundRedDotResult.data: the count of each tab, in tab order; the tabs after the last one
     * holding orders are left out.
     */
    static Object returnCounts(Call call) throws ApiError {
        Rider r = call.rider();
        List<Object> list = new ArrayList<>();
        int held = 0;
        for (String[] tab : TABS) {
            int count = returnsOf(call.state, r, tab[0]).size();
            list.add(obj("count", count, "status", tab[0]));
            held = count > 0 ? list.size() : held;
        }
        return new ArrayList<>(list.subList(0, held));
    }

    /** Accepts an assigned return order. */
    static Object returnReceive(Call call) throws ApiError {
        returnStep(call, call.param("orderNo"), BackendState.ORDERING, BackendState.ORDER_RECEIVED);
        return null;
    }

    /** Picks up (photos), signs (photos) or refuses (reason) a return order the rider holds, where the app says the rider is. */
    static Object returnStep(Call call, String from, String to) throws ApiError {
        JsonObject body = call.bodyObject();
        Order o = returnStep(call, BranchApi.string(body, "orderNo"), from, to);
        if (BackendState.REJECTED.equals(to)) {
            String reason = BranchApi.string(body, "reason");
            if (reason.isEmpty()) {
                throw ApiError.refused("请填写拒收原因");
            }
            o.excRemark = reason;
        } else {
            List<String> images = new ArrayList<>();
            if (body.has("images")) {
                body.getAsJsonArray("images").forEach(e -> images.add(e.getAsString()));
            }
            if (images.isEmpty()) {
                throw ApiError.refused("请上传照片");
            }
            o.photos.put(BackendState.SIGNED.equals(to) ? "SIGNED" : "TOOK", images);
        }
        BranchJobsApi.moveRider(call.rider(), body);
        if (BackendState.DELIVERYING.equals(to)) {
            o.tookAt = System.currentTimeMillis();
        } else {
            o.signedAt = System.currentTimeMillis();
        }
        o.status = to;
        return null;
    }

    static Order returnStep(Call call, String orderNo, String from, String to) throws ApiError {
        Order o = BranchApi.heldOrder(call, orderNo);
        if (!RETURN.equals(o.business) || !from.equals(o.status)) {
            throw ApiError.refused("退货单状态已变更，请刷新");
        }
        if (BackendState.ORDER_RECEIVED.equals(to)) {
            o.status = to;
        }
        return o;
    }

    // ---- helpers

    /** The rider's return orders in the given tab. */
    static List<Order> returnsOf(BackendState state, Rider r, String tab) {
        List<Order> list = new ArrayList<>();
        for (String[] t : TABS) {
            if (t[0].equals(tab)) {
                for (Order o : state.ordersOf(r, RETURN)) {
                    if (t[1].equals(o.status) || t[2].equals(o.status)) {
                        list.add(o);
                    }
                }
            }
        }
        return list;
    }

    /** RefundOrderEntity: from the team's station (the sender) back to the merchant. */
    static Object returnOrder(BackendState state, Rider r, Order o) {
        Contact s = o.sender;
        Contact v = o.receiver;
        return obj("orderNo", o.orderNo, "orderStatus", BranchApi.statusName(o.status),
                "orderTime", BackendState.time(o.createdAt()), "orderType", o.orderType,
                "receiptAddress", v.address, "senderAddress", s.address, "sheetNo", "WS" + o.orderNo,
                "status", o.status, "vehicleMode", o.vehicleMode,
                "receAddrDetail", addressDetail(v), "sendAddrDetail", addressDetail(s),
                "extraDTO", obj("adName", v.adname, "deliveryFee", o.driverFee, "isReminder", o.reminder,
                        "receiveAddressLocationInfo", obj("lat", v.lat, "lng", v.lng),
                        "sendAddressLocationInfo", obj("lat", s.lat, "lng", s.lng),
                        "recvShopTitle", v.title, "sendShopTitle", s.title, "teamBuildingName", "",
                        "teamGeo", obj("lat", s.lat, "lng", s.lng), "waybillFee", o.freightFee, "remark", o.remark),
                "sheetType", "return", "selfWareTitle", s.title, "selfWareAddress", s.address,
                "stationLat", s.lat, "stationLng", s.lng);
    }

    /** RefundAddressDetail of a contact. */
    static Object addressDetail(Contact c) {
        return obj("adcode", "", "address", MapApi.street(c.address, "上海市", "上海市", c.adname),
                "adname", c.adname, "citycode", "021", "cityname", "上海市",
                "contactName", c.name, "contactPhone", c.phone, "doorCard", c.doorCard, "name", c.title,
                "pcode", "", "pname", "上海市", "shopName", c.title, "streetCode", "", "streetName", "",
                "subdistrict", "");
    }


    static Order find(BackendState state, String orderNo) {
        for (Order o : state.orders) {
            if (o.orderNo.equals(orderNo)) {
                return o;
            }
        }
        return null;
    }

    /**
     * Why the order can't be returned, or null when it can: it must be signed, or a bus order the
     * receiver refused (as check-switch allows), and not yet returned.
     */
    static String refusal(BackendState state, String orderNo) {
        Order o = find(state, orderNo);
        if (o == null || RETURN.equals(o.business)) {
            return "运单不存在";
        }
        boolean refusedBus = BackendState.REJECTED.equals(o.status) && "bus".equals(o.business);
        if (!BackendState.SIGNED.equals(o.status) && !refusedBus) {
            return "运单未签收，不能退货";
        }
        for (Order each : state.orders) {
            if (RETURN.equals(each.business) && orderNo.equals(each.pickupCode)) {
                return "该运单已开过退货单";
            }
        }
        return null;
    }

    static Contact copy(Contact c) {
        Contact n = new Contact();
        n.title = c.title;
        n.name = c.name;
        n.phone = c.phone;
        n.address = c.address;
        n.adname = c.adname;
        n.doorCard = c.doorCard;
        n.lat = c.lat;
        n.lng = c.lng;
        return n;
    }

    /**
     * The name, address, position and mobile the rider entered for who (sender or receiver). The app
     * joins pname, cityname, adname and street; a city that is its own province (上海市) is kept once,
     * as in the addresses held, and the district follows it.
     */
    static void entered(Contact c, JsonObject address, String who, String city) {
        c.title = BranchApi.string(address, who + "Name");
        c.phone = BranchApi.string(address, who + "ContactPhone");
        String detail = BranchApi.string(address, who + "DetailAddress");
        c.address = detail.startsWith(city + city) ? detail.substring(city.length()) : detail;
        java.util.regex.Matcher district = java.util.regex.Pattern.compile("^(.+?区)").matcher(MapApi.street(c.address, city));
        if (district.find()) {
            c.adname = district.group(1);
        }
        JsonObject at = address.getAsJsonObject(who + "Location");
        c.lat = at.get("lat").getAsDouble();
        c.lng = at.get("lng").getAsDouble();
    }

    /** AddressRequest of a contact. */
    static Object address(Contact c) {
        return obj("title", c.title, "name", c.name, "phone", c.phone, "tel", "", "doorCard", c.doorCard,
                "pname", "上海市", "cityname", "上海市", "adname", c.adname,
                "address", MapApi.street(c.address, "上海市", "上海市", c.adname),
                "location", obj("lat", c.lat, "lng", c.lng), "merchantCode", "", "warehouseCode", "");
    }
}
