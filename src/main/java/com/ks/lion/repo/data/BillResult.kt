/*
 * Holds a bill summary: a count, pay-out and income totals, and the list of entries behind them.
 * All fields sit under data.
 */
package com.ks.lion.repo.data

import com.ks.re_common.http.BaseResult

class BillResult : BaseResult() {
    var data: Data? = null
        /**
         * The private setters on data and on the summary fields mean only code inside these
         * classes can assign them. Outside code can only read them.
         */
        private set

    class Data {
        var num = 0
            private set
        var pay_out = 0
            private set
        var in_come = 0
            private set
        var items: List<Item>? = null
            private set

        class Item {
            var id = 0
            var amount = 0
            var created: String? = null
            var remark: String? = null
            var is_approve = false
            var waybill_code: String? = null
            var opt_type: String? = null
            var opt_id = 0
            var balance_a = 0
            var balance_b = 0
            var waybill_id = 0
            var worker_id = 0
            var settle_flg = 0
            /**
             * Two items count as equal when their ids match, whatever their amounts or remarks. A
             * set or distinct() therefore keeps one entry per id.
             */
            override fun equals(other: Any?): Boolean {
                return other is Item && other.id == id
            }

            /**
             * The hash is the id alone, so it agrees with equals.
             */
            override fun hashCode(): Int {
                return id
            }
        }
    }
}
