package com.ks.lion.ui.collect

/**
 * 接单页面类型
 */
enum class CollectPageType {

    //接单任务页面
    ORDERS,
    //我的资料页面
    PROFILE
}
