package com.ks.lion.ui.billing.body

import com.ks.lion.repo.data.Location

/**
 *  "name": "测试", // 网点名称 --可空  QueryParams
    "pageNum": 1, // 页码 --必 QueryParams
    "pageSize": 20, // 条数 --可空  QueryParams
    "nodeCode": "", // 父网点编号 --非必
    "companyCode": null, // 所属公司代码 着重：不传 --非必
    "orderByField": "code", // 排序字段 --非必
    "orderBySort": "asc",  // 排序顺序 --非必
 */

data class ShopAddressSearchBody(

    var name: String?,
    var pageNum: Int,
    var pageSize: Int?,
    var nodeCode:String ?,
    var companyCode:String?,
    var orderByField:String?,
    var orderBySort:Location?,
)
