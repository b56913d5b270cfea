package com.ks.lion.repo.data.request

import com.ks.lion.repo.data.Location

/***
 * 到达地址 校验 参数
 */
data class GeoCheckBody(
    val location: Location,
    val orderNo: String?,
)
