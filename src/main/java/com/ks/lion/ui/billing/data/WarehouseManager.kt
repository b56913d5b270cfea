package com.ks.lion.ui.billing.data

/**
 * phone and tel are kept apart, tel being the landline, and every field may be null.
 */
data class WarehouseManager(
    val identityNumber: String?,  // 证件号
    val warehouseCode: String?,   // 仓库code
    val phone: String?,           // 电话号码
    val name: String?,            // 姓名
    val tel: String?          // 固话
)
