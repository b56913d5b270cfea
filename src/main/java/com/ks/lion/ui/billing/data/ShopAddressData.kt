/*
 * One page of ShopAddress entries plus its paging counters; no field is nullable.
 */
package com.ks.lion.ui.billing.data

data class ShopAddressData(
    var pages: Int,
    var total: Int,
    var pageNum: Int,
    var pageSize: Int,
    var list: ArrayList<ShopAddress>
)
