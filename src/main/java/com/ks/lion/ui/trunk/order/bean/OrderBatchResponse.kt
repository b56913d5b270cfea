/*
 * Response wrapper whose data holds a station's batches as BatchInfoBean items.
 */
package com.ks.lion.ui.trunk.order.bean

import com.ks.re_common.http.BaseResult

/**
 * 干线计划接口——获取站点批次
 */
class OrderBatchResponse : BaseResult() {
    var data: List<BatchInfoBean>? = null
        private set
}
