/*
 * Response holding the daily order count, unpaid count and fee amount; data stays null when
 * absent.
 */
package com.ks.lion.repo.data

import com.ks.re_common.http.BaseResult

class OrdernumAndAchievementsResult : BaseResult() {
    var data: Data? = null

    class Data {
        var dailyOrderCnt //每日单量
                = 0
        var unpaidNums //待支付
                = 0
        var dailyPerformanceAmount //工费
                = 0.0
    }
}
