/*
 * Response bean that adds to the inherited BaseResult fields a nullable payload holding per-batch
 * mileage entries plus their overall count and distance totals.
 */
package com.ks.lion.ui.branch.profile.honor.bean

import com.ks.re_common.http.BaseResult

import java.util.ArrayList

class BatchDistanceResult: BaseResult() {

    /**
     * Starts as null, so readers must handle a response with no payload.
     */
    var data: Data? = null

    data class Data(
        val batchDistances: ArrayList<BatchDistance>,
        /**
         * 总订单数
         */
        val totalBatchCount: Int,
        /**
         * 总里程
         */
        val totalDistance: Int
    )

    data class BatchDistance(
        /**
         * 段完结时间
         */
        val batchCompleteTime: String,
        /**
         * 段里程
         */
        val batchMileAge: Int,
        /**
         * 段编号
         */
        val batchNo: String
    )
}
