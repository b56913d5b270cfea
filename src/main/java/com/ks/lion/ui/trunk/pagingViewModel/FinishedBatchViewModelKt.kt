@file:JvmName("FinishedBatchViewModelKt")

package com.ks.lion.ui.trunk.pagingViewModel

/**
 * 批次完结状态.
 */
const val STATUS_BATCH_FINISH = 3
