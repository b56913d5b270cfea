/*
 * Ranking response whose nullable data holds an EvaluateRankBean.
 */
package com.ks.lion.repo.data

import com.ks.re_common.http.BaseResult

class EvaluateRankResult : BaseResult() {
    val data: EvaluateRankBean? = null
}
