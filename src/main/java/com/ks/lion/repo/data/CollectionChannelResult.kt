/*
 * Lists the payment channels available for collecting an order's amount.
 */
package com.ks.lion.repo.data

import com.ks.re_common.http.BaseResult
import java.io.Serializable

class CollectionChannelResult : BaseResult() {
    var data: ArrayList<PaymentChannelInfo>? = null

    /**
     * Because this class is Serializable, instances can be written with Java serialization. amount
     * and paymentType are non-null.
     */
    data class PaymentChannelInfo (
        val amount: Int,
        val amountTypeList:ArrayList<String>?,
        val channel:String?,
        val orderNo:String?,
        val paymentType:String
    ):Serializable


}
