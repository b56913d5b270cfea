/*
 * Stand-in for the app's backend server (not available): the freight of the scheduling rider's
 * orders collected on receipt. The payment code of an order (OrderPayQRCodeResult: the freight of a
 * receiver-pays order and the goods payment), its result (PayQueryResult), cash payment, pushing the
 * freight bill to the payer (one or many), revising the freight, changing the order to sender-pays,
 * and the rejection of a scheduled order on its way (CommonResult).
 */
package com.ks.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ks.backend.BackendState.Order;

import java.util.ArrayList;
import java.util.List;

import static com.ks.backend.BackendServer.obj;

final class SchedulingPayApi {

    private SchedulingPayApi() {
    }

    static void register(BackendServer s) {
        s.route("POST", "/access/order/order-pay/pay", SchedulingPayApi::payCode);
        s.route("POST", "/access/order/order-pay/get-pay-result", SchedulingPayApi::payResult);
        s.route("POST", "/access/order/order-pay/batch-cash-pay", SchedulingPayApi::cashPay);
        s.route("GET", "/waybill/order/send-bill", call -> {
            sendBill(BranchApi.heldOrder(call, call.param("waybillId")));
            return null;
        });
        s.route("POST", "/waybill/order/batch-send-bill", SchedulingPayApi::batchSendBill);
        s.route("POST", "/waybill/order/update-fee", SchedulingPayApi::reviseFreight);
        s.route("GET", "/waybill/order/update-pay-method", SchedulingPayApi::changeToSenderPays);
        s.route("POST", "/access/traffic/end-bus/order-reject", SchedulingPayApi::reject);
    }

    // ---- handlers

    /** OrderPayQRCodeEntity: what the receiver pays (amountTypeList ["freight"]: the freight only). */
    static Object payCode(Call call) throws ApiError {
        JsonObject body = call.bodyObject();
        Order o = BranchApi.heldOrder(call, BranchApi.string(body, "orderNo"));
        boolean freightOnly = body.has("amountTypeList") && body.get("amountTypeList").isJsonArray()
                && body.getAsJsonArray("amountTypeList").toString().equals("[\"freight\"]");
        int freight = "receiver_pay".equals(o.paymentMethod) && !"paid".equals(o.paymentStatus) ? o.freightFee : 0;
        int cod = freightOnly || o.collPaid ? 0 : o.collFee;
        if (freight + cod == 0) {
            throw ApiError.refused("该运单无需收款");
        }
        String batchNo = "PAY" + o.orderNo + "-" + (freight + cod);
        return obj("amount", freight + cod, "paymentMethod", o.paymentMethod, "batchNo", batchNo,
                "codAmount", cod, "freightAmount", freight, "hasPush", o.billSent,
                "payQrCode", "https://pay.lion.example/scan?batchNo=" + batchNo,
                "receiverFullAddress", o.receiver.address, "receiverWarehouseName", o.receiver.title,
                "paymentType", BranchApi.string(body, "paymentType"));
    }

    /** PayQueryResult.Data: whether the receiver has paid the order. */
    static Object payResult(Call call) throws ApiError {
        Order o = BranchApi.heldOrder(call, BranchApi.string(call.bodyObject(), "orderNo"));
        boolean paid = "paid".equals(o.paymentStatus) && (o.collFee == 0 || o.collPaid);
        return obj("amount", o.freightFee, "hasPaid", paid, "status", o.paymentStatus, "orderNo", o.orderNo,
                "statusDesc", paid ? "已支付" : "未支付");
    }

    /** The rider received the orders' freight and goods payment in cash. */
    static Object cashPay(Call call) throws ApiError {
        List<Order> orders = orders(call, call.bodyObject(), "orderNoList");
        for (Order o : orders) {
            o.paymentStatus = "paid";
            o.collPaid = true;
        }
        return null;
    }

    static Object batchSendBill(Call call) throws ApiError {
        List<Order> orders = orders(call, call.bodyObject(), "waybillCodeList");
        for (Order o : orders) {
            sendBill(o);
        }
        return null;
    }

    /** The new freight (deliveFee, fen) of an order whose bill has not been pushed yet. */
    static Object reviseFreight(Call call) throws ApiError {
        JsonObject body = call.bodyObject();
        Order o = BranchApi.heldOrder(call, BranchApi.string(body, "waybillCode"));
        int fee = BranchApi.number(body, "deliveFee", -1);
        if (fee < 0) {
            throw ApiError.refused("请输入正确的金额");
        }
        if (o.billSent || "paid".equals(o.paymentStatus)) {
            throw ApiError.refused("账单已推送,不能修改运费");
        }
        o.freightFee = fee;
        o.remark = BranchApi.string(body, "deliveFeeRemark");
        return null;
    }

    /** The sender pays the freight instead; the bill goes to the sender. */
    static Object changeToSenderPays(Call call) throws ApiError {
        Order o = BranchApi.heldOrder(call, call.param("waybillId"));
        if (!"receiver_pay".equals(o.paymentMethod) || "paid".equals(o.paymentStatus)) {
            throw ApiError.refused("该运单不是到付件");
        }
        o.paymentMethod = "sender_pay";
        o.billSent = true;
        o.remark = call.param("remark") == null ? "" : call.param("remark");
        return null;
    }

    /** The receiver refused the order on its way (SignRequest: orderNo, reason). */
    static Object reject(Call call) throws ApiError {
        JsonObject body = call.bodyObject();
        Order o = BranchApi.heldOrder(call, BranchApi.string(body, "orderNo"));
        if (BranchApi.string(body, "reason").trim().isEmpty()) {
            throw ApiError.refused("请选择拒收原因");
        }
        if (!BackendState.isDelivering(o)) {
            throw ApiError.refused("运单" + o.orderNo + "不在派送中");
        }
        o.status = BackendState.REJECTED;
        o.signedAt = System.currentTimeMillis();
        o.excRemark = BranchApi.string(body, "reason");
        return null;
    }

    // ---- helpers

    static void sendBill(Order o) throws ApiError {
        if ("paid".equals(o.paymentStatus)) {
            throw ApiError.refused("运单" + o.orderNo + "已支付");
        }
        o.billSent = true;
    }

    static List<Order> orders(Call call, JsonObject body, String field) throws ApiError {
        List<Order> list = new ArrayList<>();
        if (body.has(field) && body.get(field).isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray(field)) {
                list.add(BranchApi.heldOrder(call, e.getAsString()));
            }
        }
        if (list.isEmpty()) {
            throw ApiError.refused("请选择运单");
        }
        return list;
    }
}
