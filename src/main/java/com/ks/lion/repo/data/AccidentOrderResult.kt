/*
 * Holds the list of OrderItem records returned as a BaseResult response.
 */
package com.ks.lion.repo.data

import com.ks.re_common.http.BaseResult

class AccidentOrderResult : BaseResult() {
    var data: ArrayList<OrderItem>? = null

}
