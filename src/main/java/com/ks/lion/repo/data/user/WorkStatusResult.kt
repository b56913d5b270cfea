package com.ks.lion.repo.data.user

import com.ks.re_common.http.BaseResult

class WorkStatusResult : BaseResult() {
    /**
     * The status the worker is in after the change; null when the response has none.
     */
    var data: WorkStatusInfo? = null
}
