/*
 * Carries a batch number, an integer operation type and a station code.
 */
package com.ks.lion.ui.trunk.order.body

data class StationBody(
    val batchNo:String,
    val opType:Int,
    val stationCode:String
)
