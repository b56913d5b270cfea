/*
 * Response carrying a nullable list of OrderItem entries as data.
 */
package com.ks.lion.repo.data

import com.ks.re_common.http.BaseResult

import java.util.ArrayList

class HistoryWayBillResult : BaseResult() {

    var data: ArrayList<OrderItem>? = null


}
