/*
 * Pairs a waybill id with a worker id, and SerializedName keeps the JSON keys fixed as waybill_id
 * and worker_id.
 */
package com.ks.lion.repo

import com.google.gson.annotations.SerializedName

data class ReassignWaybillBody(
    @SerializedName("waybill_id")
    var waybill_id:Int,
    @SerializedName("worker_id")
    var worker_id:Int
)
