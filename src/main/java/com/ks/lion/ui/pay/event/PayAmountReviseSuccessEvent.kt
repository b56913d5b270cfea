package com.ks.lion.ui.pay.event

/**
 * 支付金额改价
 */
class PayAmountReviseSuccessEvent {
}
