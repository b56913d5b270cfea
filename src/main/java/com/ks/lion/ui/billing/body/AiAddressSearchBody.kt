package com.ks.lion.ui.billing.body

import com.ks.lion.repo.data.Location

/**
" citycode": "", // 城市编号
" keywords": "", // 关键词 支持拼音模糊搜索
"location": {
    "lng": "",
    "lat": ""
  }, // 中心点位置 上次的地址位置。
"isBindingSearchMap": false, // 录单-地图搜索模式 true=是，false=否
"scopeMatchMode": "fence" // 匹配规范 [[fence 在可寄件范围]]
 */
data class AiAddressSearchBody(
    var citycode: String,
    var keywords: String,
    var location: Location?,
    val isBindingSearchMap: Boolean? =false,
    val scopeMatchMode:String?="fence",
    var isBack:Boolean?=false //自定义字段。判断是否需要回到当前页面
)
