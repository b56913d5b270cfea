/*
 * Carries a call status as an Int, with -1 as its default.
 */
package com.ks.lion.repo.data

import com.ks.re_common.http.BaseResult

class CallStatusResult : BaseResult() {
    val data = -1
}
