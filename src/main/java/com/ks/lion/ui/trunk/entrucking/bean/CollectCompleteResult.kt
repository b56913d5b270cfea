/*
 * Extends BaseResult with a data payload, writable only inside the class, that holds completeFlag
 * and the unscanned waybills, each with its package number and waybill code.
 */
package com.ks.lion.ui.trunk.entrucking.bean

import com.ks.re_common.http.BaseResult

/**
 * 区域收货是否完成结果
 */
class CollectCompleteResult : BaseResult() {

    var data : Data? = null
        private set

    val successAndNotNull : Boolean? = false

    /**
     * 是否完成
     */

    data class Data(val completeFlag : Boolean, val unScanCollectWaybill : List<UnScanCollectWaybill>)

    /**
     * 未扫收货的运单
     */

    data class UnScanCollectWaybill(val packageNo : String, val waybillCode : String)

}
