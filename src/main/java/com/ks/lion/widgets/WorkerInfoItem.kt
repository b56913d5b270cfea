/*
 * Pairs a worker's LionInfo with an optional callback for its popup row.
 */
package com.ks.lion.widgets

import com.ks.lion.repo.data.transfer.LionInfo

data class WorkerInfoItem(val lionInfo: LionInfo, val onClick: (() -> Unit)?)
