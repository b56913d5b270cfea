package com.ks.lion.repo.data.trunk

/**
 * One order of a trunk batch, as listed in the batch detail.
 */
class WaybillInfo {
    var code: String? = null

    /**
     * Number of goods to deliver.
     */
    var goodsTotal: Int = 0
    var senderName: String? = null
    var senderAddress: String? = null
    var senderContactPhone: String? = null
    var addresseeName: String? = null
    var addresseeAddress: String? = null
    var addresseeContactPhone: String? = null
}
