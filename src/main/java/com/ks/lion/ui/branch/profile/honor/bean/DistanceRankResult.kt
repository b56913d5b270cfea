/*
 * Response bean whose nullable payload carries a list of ranked workers and a separate WorkerDTO
 * that has the same nine fields as each list entry.
 */
package com.ks.lion.ui.branch.profile.honor.bean

import com.ks.re_common.http.BaseResult

import java.util.ArrayList

class DistanceRankResult: BaseResult() {

    /**
     * Null until assigned, so callers must check it before reading the list or the worker.
     */
    var data: Data? = null

    data class Data(
        val rankWorkerList: ArrayList<RankWorker>,
        val workerDTO: WorkerDTO
    )

    data class RankWorker(
        val avatar: String,
        /**
         * 跑动距离
         */
        val distance: Int,
        val driverUnionId: String,
        /**
         * 车辆完结距离的等级
         */
        val level: String,
        /**
         * 等级
         */
        val levelName: String,
        /**
         * 车辆完结距离的排名
         */
        val rank: Int,
        val realName: String,
        val teamId: Long,
        val teamName: String
    )

    /**
     * Declares the same fields as RankWorker but is a distinct type, so a field change in one is
     * not carried over to the other.
     */
    data class WorkerDTO(
        val avatar: String,
        val distance: Int,
        val driverUnionId: String,
        val level: String,
        val levelName: String,
        val rank: Int,
        val realName: String,
        val teamId: Long,
        val teamName: String
    )
}
