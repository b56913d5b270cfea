package com.ks.lion.ui.billing.data

import com.ks.re_common.http.BaseResult

/**
 * data stays null when the response carries none, so both callers null-check it.
 */
class CheckRefundCodeInfo(var data: Data? = null) : BaseResult() {

    /**
     * onClick true means the original code may be used for a return; otherwise checkMsg tells why
     * not.
     */
    data class Data(
        val onClick: Boolean? = null,
        val checkMsg: String? = null
    )
}
