/*
 * Plain value holder for one package's number, order, status and waybill id.
 */
package com.ks.lion.ui.trunk.entrucking.bean

data class PackageDetail(
    val packageNo: String,
    val packageOrder: String,
    val packageStatus: String,
    val waybillId: Int
)
