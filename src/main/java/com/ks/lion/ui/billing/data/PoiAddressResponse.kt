package com.ks.lion.ui.billing.data

import com.ks.re_common.http.BaseResult

/**
 * The payload is nullable, so callers must check it before reading fields.
 */
data class PoiAddressResponse(
    val data: Data?
) : BaseResult() {

    /**
     * items is null when the search sends no list; callers treat that as empty.
     */
    data class Data(
        val items: ArrayList<PoiAddress>?
    )
}
