/*
 * Response wrapper holding per-worker statistics, each with optional break and off-work details;
 * break durations start at zero rather than null.
 */
package com.ks.lion.repo.data.user

import com.ks.re_common.http.BaseResult

class WorkerStatisticsResult : BaseResult() {
    var data: ArrayList<Data>? = null

    /**
     * One entry per worker, with unionId as its only identifying field.
     */
    class Data {
        var unionId: String? = null

        var inBreakDTO: InBreakDTO? = null

        var offWorkDTO: OffWorkDTO? = null
    }

    class OffWorkDTO {
        var lastReason: String? = null
        var lastStartTime: String? = null
    }

    class InBreakDTO {

        /**
         * 休息时实时时长
         */
        var elapsingFinishDuration: Long? = 0

        /**
         * 最后一次休息开始时间
         */
        var lastStartTime: String? = null

        /**
         * 上班到当前时刻首次休息时间
         */
        var firstStartTime: String? = null

        /**
         * 上班到当前时刻总休息时长
         */
        var totalDuration: Long? = 0

        /**
         * 休息时长
         */
        var finishDuration: Long? = 0
    }
}
