/*
 * Plain holder for one scheduling line: its name, its code and its order counts.
 */
package com.ks.lion.repo.data

class SchedulingLoneItem {
    // 排线号码
    var lineName: String? = null

    // 排线CODE
    var lineCode: String? = null

    // 排线总订单数
    var total: Int = 0

    // 非本排单订单量
    var orderCount: Int = 0
}
