package com.ks.lion.ui.billing.data

import com.ks.re_common.http.BaseResult

/**
 * The payload is nullable, so callers must check it before reading fields.
 */
data class PoiAddressResponse(
    val data: Data?
) : BaseResult()
