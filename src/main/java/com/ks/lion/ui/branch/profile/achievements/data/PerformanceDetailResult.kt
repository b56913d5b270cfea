/*
 * Carries a list of performance detail rows in the shared result type, and data may stay null.
 */
package com.ks.lion.ui.branch.profile.achievements.data

import com.ks.re_common.http.BaseResult

class PerformanceDetailResult:BaseResult() {
    val data: ArrayList<PerformanceDetailEntity>? = null
}
