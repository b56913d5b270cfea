/*
 * Carries the current batch response: a single Data holding batch, driver, vehicle, line and shift
 * details plus the batch's station list.
 */
package com.ks.lion.ui.trunk.entrucking.bean

import com.ks.re_common.http.BaseResult

import java.util.ArrayList

class NewCurrentBatchResult : BaseResult() {

    var data: Data? = null

    data class Data (
        val batchInfo: Int,
        val batchNo: String,
        val beginStationCode: String,//起始站code
        val beginStationName: String,//起始站name
        val driverName: String,
        val lineName: String,
        val lineId : Int,
        val phone: String,
        val shiftTime: String,
        val shiftName: String,//班次
        val shiftId : Int,
        val stationList: ArrayList<Station>,
        val isForbidTransfer: Int,
        val vehicleMode: String,
        val plateNo: String
    )

    data class Station(
        val isTransfer: Int,
        val stationCode: String,
        val stationName: String
    ) {
        /**
         * True only when isTransfer equals 1; 0, 2 or any other value reads as not a transfer
         * station.
         */
        val isTransferStation get() = isTransfer == 1

        /**
         * A station turned into text shows just its name, without code or transfer flag.
         */
        override fun toString(): String {
            return stationName
        }
    }
}
