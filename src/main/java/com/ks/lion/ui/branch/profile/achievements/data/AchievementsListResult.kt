package com.ks.lion.ui.branch.profile.achievements.data

import com.ks.re_common.http.BaseResult

/**
 * The batches of the chosen days with their performance, one page at a time, and the totals over
 * all of them.
 */
class AchievementsListResult : BaseResult() {

    var data: Data? = null

    class Data {
        var totalBatch: Int = 0
        var totalPerformanceAmount: Double? = null
        var commissionPage: CommissionPage? = null
    }

    /**
     * total counts every batch of the range, so the list is complete once it holds that many rows.
     */
    class CommissionPage {
        var total: Int = 0
        var list: ArrayList<list>? = null
    }

    /**
     * One batch. Mileages are in metres, amounts in yuan.
     */
    class list {
        var batchNo: String = ""
        var batchTime: String = ""
        var subsidiesProvision: String? = null
        var batchMileage: Int = 0
        var collectNum: Int = 0
        var signNum: Int = 0
        var performanceAmount: Double? = null
        var commissionAmount: Double? = null
        var rewardAmount: Double? = null
        var serviceRewardAmount: Double? = null
        var deductAmount: Double? = null
    }
}
