/*
 * Response wrapper whose data splits order items into four lists, one per status group.
 */
package com.ks.lion.ui.trunk.order.bean

import com.ks.re_common.http.BaseResult

class OrderListResponse : BaseResult() {
    var data: Data? = null
        private set

    /**
     * Each list starts out empty whenever a Data object is built.
     */
    class Data {
        val distributing = ArrayList<OrderItemBean>() //分拨中 （订单tab）
        val waitDistribute = ArrayList<OrderItemBean>() //待分拨
        val waitIn = ArrayList<OrderItemBean>() // 待入场
        val waitOut = ArrayList<OrderItemBean>() // 上车中
    }

}
