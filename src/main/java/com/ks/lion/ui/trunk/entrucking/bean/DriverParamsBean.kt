/*
 * Mutable Serializable holder of batch, station, line and shift ids, codes and names; ints default
 * to 0 and strings to empty.
 */
package com.ks.lion.ui.trunk.entrucking.bean

import java.io.Serializable

class DriverParamsBean : Serializable {
    var batchNo: String =""
    var batchId: Int = 0
    var stationId: Int = 0
    var stationCode: String = ""
    var stationTitle: String = ""
    var lineName: String = ""
    var lineId: Int = 0
    var shiftTime: String = ""
    var shiftName: String = ""
    var shiftId: Int = 0
    var isForbidTransfer: Int =0

}
