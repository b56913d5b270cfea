/*
 * Wraps a WaybillInfo as the nullable data field of a BaseResult response.
 */
package com.ks.lion.ui.billing.data

import com.ks.re_common.http.BaseResult

data class WaybillInfoResponse(
    var data: WaybillInfo?
) : BaseResult()
