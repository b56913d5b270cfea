/*
 * Ranking payload made of the ranked workers plus a separate worker entry.
 */
package com.ks.lion.repo.data

import java.util.ArrayList

data class EvaluateRankBean(
    val rankWorkerList: ArrayList<EvaluateRankerBean>,
    val workerDTO: EvaluateRankerBean
)
