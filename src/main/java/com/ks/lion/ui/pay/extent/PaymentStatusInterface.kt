/*
 * Declares a single check for whether a payment succeeded.
 */
package com.ks.lion.ui.pay.extent

interface PaymentStatusInterface {
    /**
     *  支付是否成功
     */
    fun isPaymentSuccess(): Boolean
}
