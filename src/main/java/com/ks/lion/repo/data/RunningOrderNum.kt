/*
 * Carries a running order count in data, which stays -1 when no value is set.
 */
package com.ks.lion.repo.data

import com.ks.re_common.http.BaseResult

class RunningOrderNum : BaseResult() {
    var data: Int = -1
}
