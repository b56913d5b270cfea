package com.ks.lion.ui.refund.entity.result

import com.ks.re_common.http.BaseResult

/**
 * data defaults to null, so readers must handle the case where it is absent.
 */
data class RefundOrderListResult(
    var data: Data? = null
) : BaseResult()
