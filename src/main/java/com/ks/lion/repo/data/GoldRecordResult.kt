package com.ks.lion.repo.data

import com.ks.re_common.http.BaseResult

/**
 * One page of the driver's gold address records.
 */
class GoldRecordResult : BaseResult() {
    var data: Data? = null

    class Data {
        var list: List<GoldRecordItem>? = null
        var total: Int = 0
    }
}
