package com.ks.lion.ui.branch.profile.dayordernum.data

import com.ks.re_common.http.BaseResult

/**
 * The orders of the chosen days, one page at a time, with the counts per order type.
 */
class OrderNumListResult : BaseResult() {

    var data: Data? = null

    class Data {
        var orderCnt: Int = 0
        var instantOrderCnt: Int = 0
        var downwindOrderCnt: Int = 0
        var busOrderCnt: Int = 0
        var detailRespPageInfo: DetailRespPageInfo? = null
    }

    /**
     * total counts every order of the range, so the list is complete once it holds that many rows.
     */
    class DetailRespPageInfo {
        var total: Int = 0
        var list: ArrayList<list>? = null
    }

    /**
     * One order. Mileages are in metres; a timeout of 0 means on time.
     */
    class list {
        var orderNo: String? = null
        var orderType: String? = null
        var collectMileage: Int = 0
        var signMileage: Int = 0
        var collectTimeout: Int = 0
        var signTimeout: Int = 0
    }
}
