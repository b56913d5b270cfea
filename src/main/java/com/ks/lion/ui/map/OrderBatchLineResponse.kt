package com.ks.lion.ui.map

import com.ks.re_common.http.BaseResult

/**
 * The route of a batch; data is null when the server sends none.
 */
class OrderBatchLineResponse(var data: Data? = null) : BaseResult()
