package com.ks.lion.repo.data

import com.ks.re_common.http.BaseResult

import java.util.ArrayList

/**
 * The gold ranking: the ranked drivers in order, and the current driver's own entry.
 */
class GoldRankResult : BaseResult() {
    var data: Data? = null

    class Data {
        var items: ArrayList<Item>? = null
        var self: Self? = null

        class Item {
            var realname: String? = null
            var task_num: Int = 0
            var address_income: Int = 0
        }

        class Self {
            var avatar: String? = null
            var realname: String? = null
            var address_income: Int = 0
            var rank_num: Int? = null
            var task_num: Int? = null

            /**
             * Records not yet seen, shown on the toolbar's record button.
             */
            var address_unread: Int? = null
        }
    }
}
