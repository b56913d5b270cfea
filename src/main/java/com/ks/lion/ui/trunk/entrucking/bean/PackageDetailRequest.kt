/*
 * Package detail query parameters; every field has a default, with strings empty and pageSize
 * 1000.
 */
package com.ks.lion.ui.trunk.entrucking.bean

data class PackageDetailRequest(
    val waybillNo: String? = "",
    val batchNo: String? = "",
    val type: String? = "",
    val pageSize: Int? = 1000
)
