/*
 * Same shape as OrderDetailResult, with one nullable OrderItem under data.
 */
package com.ks.lion.repo.data

import com.ks.re_common.http.BaseResult

class NewOrderResult : BaseResult() {

    var data: OrderItem? = null
}
