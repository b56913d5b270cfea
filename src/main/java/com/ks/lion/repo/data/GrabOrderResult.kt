/*
 * Extends BaseResult with a nullable list of OrderItem that only this class can assign.
 */
package com.ks.lion.repo.data

import com.ks.re_common.http.BaseResult

class GrabOrderResult : BaseResult(){

    var data: java.util.ArrayList<OrderItem>? = null
        private set
}
