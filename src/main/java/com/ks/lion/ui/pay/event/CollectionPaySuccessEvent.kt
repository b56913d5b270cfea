package com.ks.lion.ui.pay.event

/**
 * 收款付款成功
 */
class CollectionPaySuccessEvent {
}
