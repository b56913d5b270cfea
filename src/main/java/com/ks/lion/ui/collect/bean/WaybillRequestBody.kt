package com.ks.lion.ui.collect.bean

/**
 * 运单分页查询请求体
 */
data class WaybillRequestBody(
    var collectStatus: String,
    var pageNum: Int,
    var pageSize: Int,
    var searchKeyword: String = "",
    var key: String = "",
)
