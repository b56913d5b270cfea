package com.ks.lion.repo.data

import com.ks.re_common.http.BaseResult

import java.util.ArrayList

/**
 * One honor list, ranked, and the current driver's own entry in it.
 */
class HonorRankResult : BaseResult() {
    var data: Data? = null

    class Data {
        var items: ArrayList<DriverHonor>? = null
        var me: DriverHonor? = null

        class DriverHonor {
            var rank: Int = 0
            var realname: String? = null
            var avatar: String? = null
            var w_level: String? = null
            var team: Team? = null

            /**
             * Orders in the period.
             */
            var num: Int = 0

            /**
             * Distance in the period, in metres.
             */
            var distance: Int = 0
        }

        class Team {
            var title: String? = null
        }
    }
}
