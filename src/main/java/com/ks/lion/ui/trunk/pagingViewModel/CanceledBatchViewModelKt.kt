@file:JvmName("CanceledBatchViewModelKt")

package com.ks.lion.ui.trunk.pagingViewModel

/**
 * 批次取消状态.
 */
const val STATUS_BATCH_CANCEL = 2
