/*
 * Adds a nullable OrderSignData payload to BaseResult, so callers must null-check data.
 */
package com.ks.lion.ui.billing.data

import com.ks.re_common.http.BaseResult

data class OrderSignResponse(
    val data: OrderSignData?
) : BaseResult()
