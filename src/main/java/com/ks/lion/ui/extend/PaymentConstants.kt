/*
 * Groups payment string constants: three channel values, two amount-type values and two pay-center
 * values, all reached through the companion object.
 */
package com.ks.lion.ui.extend

class PaymentConstants {
    companion object {
        const val ALLINPAY = "allinpay"//通联支付
        const val WECHAT = "wechat"//微信支付
        const val NONE = "none"//无

        const val AMOUNT_TYPE_FREIGHT = "freight_fee"//运费金额类型
        const val AMOUNT_TYPE_COLLECT = "cod_fee"//代收金额类型


        const val MERGE_PAY_CENTER = "merge_pay_center"//聚合支付
        const val PAY_CENTER = "pay_center"//支付
    }
}
