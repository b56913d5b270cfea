/*
 * Stand-in for the app's backend server (not available): taking payment on delivery. The privacy
 * call to the merchant (BindCallNumberResult, UnBindCallNumberResult, CallStatusResult)
 * that must be recorded before the goods payment is revised (ReviseAmountResult), its revised
 * amount confirmed (ConfirmAmountResult) or the order changed (CommonResult). The payment channels
 * are BranchJobsApi's, the payment codes and their results SchedulingPayApi's.
 */
package com.ks.backend;

import com.google.gson.JsonObject;
import com.ks.backend.BackendState.Order;

import static com.ks.backend.BackendServer.obj;

final class PaymentApi {

    private PaymentApi() {
    }

    static void register(BackendServer s) {
        s.route("POST", "/cod/vedio/bind-phonex", PaymentApi::bindCall);
        s.route("POST", "/cod/vedio/unbind/{id}", PaymentApi::unbindCall);
        s.route("POST", "/cod/vedio/query-call-status/{orderNo}", call -> codOrder(call, call.path("orderNo")).collCallState);
        s.route("POST", "/mic/waybill/collection/update", PaymentApi::revise);
        s.route("POST", "/mic/waybill/collection/transfer/confirm", call -> {
            authorised(call).collConfirmed = true;
            return null;
        });
        s.route("POST", "/mic/waybill/collection/change", PaymentApi::change);
    }

    // ---- handlers

    /** Binds a virtual number between the rider and the merchant of an order with goods payment. */
    static Object bindCall(Call call) throws ApiError {
        JsonObject body = call.bodyObject();
        Order o = codOrder(call, BranchApi.string(body, "orderNo"));
        if (BranchApi.string(body, "calledNumber").length() < 10) {
            throw ApiError.refused("请输入正确的商家电话");
        }
        o.collCallBindId = (int) o.id * 100 + (o.collCallBindId % 100) + 1;
        o.collCallState = 0;
        return obj("id", o.collCallBindId, "secretNo", "1709" + String.format("%07d", o.collCallBindId));
    }

    /** The call ended: the merchant's voice authorisation is on record. */
    static Object unbindCall(Call call) throws ApiError {
        call.rider();
        for (Order o : call.state.orders) {
            if (o.collCallBindId > 0 && String.valueOf(o.collCallBindId).equals(call.path("id"))) {
                o.collCallState = 1;
                return true;
            }
        }
        return false;
    }

    /** The goods payment to collect (fen), revised after the call. */
    static Object revise(Call call) throws ApiError {
        Order o = authorised(call);
        int fee = BranchApi.number(call.bodyObject(), "coll_fee", 0);
        if (fee < 30 || fee > 10000000) {
            throw ApiError.refused("代收金额必须在0.3到十万之间");
        }
        o.collFee = fee;
        o.collConfirmed = false;
        return null;
    }

    /** The order changed after the call (remark: why); the goods payment is no longer collected. */
    static Object change(Call call) throws ApiError {
        Order o = authorised(call);
        String remark = BranchApi.string(call.bodyObject(), "remark");
        if (remark.isEmpty()) {
            throw ApiError.refused("请填写改签单原因");
        }
        o.collChangeRemark = remark;
        o.collFee = 0;
        return null;
    }

    // ---- helpers

    static Order codOrder(Call call, String orderNo) throws ApiError {
        Order o = BranchApi.heldOrder(call, orderNo);
        if (o.collFee <= 0 || o.collPaid) {
            throw ApiError.refused("该运单没有待收的代收货款");
        }
        return o;
    }

    /** The order of the body's waybill_code, once the call to its merchant is on record. */
    static Order authorised(Call call) throws ApiError {
        Order o = codOrder(call, BranchApi.string(call.bodyObject(), "waybill_code"));
        if (o.collCallState != 1) {
            throw ApiError.refused("请先拨打商家电话并完成录音");
        }
        return o;
    }
}
