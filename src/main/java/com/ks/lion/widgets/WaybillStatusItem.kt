/*
 * Pairs a status choice with an optional action run when its row is tapped.
 */
package com.ks.lion.widgets

data class WaybillStatusItem(
    val statusInfo: WaybillStatusInfo,
    val onClick: (() -> Unit)?
)
