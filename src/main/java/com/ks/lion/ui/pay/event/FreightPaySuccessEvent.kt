package com.ks.lion.ui.pay.event

/**
 * 运费付款成功事件
 */
class FreightPaySuccessEvent {
}
