/*
 * Response whose data payload is untyped, so callers must cast it before use.
 */
package com.ks.lion.repo.data

import com.ks.re_common.http.BaseResult

class SafeData : BaseResult() {
    var data: Any? = null
}
