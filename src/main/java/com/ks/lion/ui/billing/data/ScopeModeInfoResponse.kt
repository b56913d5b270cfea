/*
 * Wraps a possibly null ScopeModeInfo payload in the shared BaseResult response.
 */
package com.ks.lion.ui.billing.data

import com.ks.re_common.http.BaseResult

data class ScopeModeInfoResponse(
    var data: ScopeModeInfo?
) : BaseResult()
