/*
 * Passes the gold form's Boolean result as isRejectSign to the fragment's refund check.
 */
package com.ks.lion.ui.branch.task

import io.reactivex.functions.Consumer

class AddressReportSignConsumer(private val action: AddressReportAction) : Consumer<Boolean>{
    override fun accept(result: Boolean?) {
        action.fragment.checkOrderIfCouldRefund(action.orderCode,action.orderType,result)
    }
}
