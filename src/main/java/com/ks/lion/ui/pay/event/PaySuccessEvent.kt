package com.ks.lion.ui.pay.event

/**
 * 付款成功
 */
class PaySuccessEvent {
}
