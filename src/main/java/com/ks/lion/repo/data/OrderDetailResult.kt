/*
 * Response holding one OrderItem as nullable data, like NewOrderResult.
 */
package com.ks.lion.repo.data

import com.ks.re_common.http.BaseResult

class OrderDetailResult : BaseResult() {

    var data: OrderItem? = null

}
