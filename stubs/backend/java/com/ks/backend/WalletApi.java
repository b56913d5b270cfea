/*
 * Stand-in for the app's backend server (not available): the rider's wallet. The bills
 * (BillResult, paged by date range) are the pay of the rider's signed orders and the rider's
 * withdrawals; a withdrawal to WeChat (CommonResult) moves the amount from the balance to the
 * amount awaiting audit.
 */
package com.ks.backend;

import com.ks.backend.BackendState.Order;
import com.ks.backend.BackendState.Rider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.ks.backend.BackendServer.obj;

final class WalletApi {

    /** The least amount of one withdrawal, in fen. */
    static final int MIN_WITHDRAW = 30;

    private WalletApi() {
    }

    static void register(BackendServer s) {
        s.route("GET", "/mic/worker/account/query", WalletApi::bills);
        s.route("POST", "/mic/driver/weixin/withdraw/apply", WalletApi::withdraw);
    }

    // ---- handlers

    /** BillResult.Data: the rider's bill items between begin_date and end_date (days), newest first. */
    static Object bills(Call call) throws ApiError {
        Rider r = call.rider();
        String begin = call.param("begin_date");
        String end = call.param("end_date");
        int page = SchedulingJobsApi.parseInt(call.param("page"), 1);
        int pageSize = SchedulingJobsApi.parseInt(call.param("page_size"), 20);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Order o : call.state.ordersOf(r)) {
            if (BackendState.SIGNED.equals(o.status) && o.driverFee > 0) {
                items.add(obj("id", (int) o.id, "amount", o.driverFee, "created", BackendState.time(o.signedAt()),
                        "remark", "", "is_approve", true, "waybill_code", o.orderNo, "opt_type", "sign",
                        "waybill_id", (int) o.id, "settle_flg", 1));
            }
        }
        synchronized (call.state.withdrawals) {
            for (Map<String, Object> w : call.state.withdrawals) {
                if (r.unionid.equals(w.get("riderUnionid"))) {
                    items.add(obj("id", w.get("id"), "amount", w.get("amount"), "created", w.get("created"),
                            "remark", "微信提现", "is_approve", w.get("is_approve"), "opt_type", "withdraw", "settle_flg", -1));
                }
            }
        }
        List<Map<String, Object>> inRange = new ArrayList<>();
        int in = 0;
        int out = 0;
        for (Map<String, Object> i : items) {
            String day = ((String) i.get("created")).substring(0, 10);
            if ((begin == null || day.compareTo(begin) >= 0) && (end == null || day.compareTo(end) <= 0)) {
                inRange.add(i);
                if ((int) i.get("settle_flg") > 0) {
                    in += (int) i.get("amount");
                } else {
                    out += (int) i.get("amount");
                }
            }
        }
        inRange.sort((a, b) -> ((String) b.get("created")).compareTo((String) a.get("created")));
        return obj("num", inRange.size(), "in_come", in, "pay_out", out, "items", BranchApi.page(inRange, page, pageSize));
    }

    /** Withdraws withdraw_fee (fen) to the rider's WeChat; the amount waits for audit. */
    static Object withdraw(Call call) throws ApiError {
        Rider r = call.rider();
        int fee = BranchApi.number(call.bodyObject(), "withdraw_fee", 0);
        if (r.wechatUnionid == null || r.wechatUnionid.isEmpty()) {
            throw ApiError.refused("请先绑定微信");
        }
        if (fee < MIN_WITHDRAW) {
            throw ApiError.refused("提现金额不能小于0.3元");
        }
        if (fee > r.balance) {
            throw ApiError.refused("余额不足");
        }
        r.balance -= fee;
        r.freezeAmount += fee;
        synchronized (call.state.withdrawals) {
            call.state.withdrawals.add(obj("id", 900000 + call.state.withdrawals.size(), "riderUnionid", r.unionid,
                    "amount", fee, "created", BackendState.time(System.currentTimeMillis()), "is_approve", false));
        }
        return null;
    }
}
