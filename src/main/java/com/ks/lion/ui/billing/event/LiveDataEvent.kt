/*
 * Gathers the string keys that name events in one place, so every sender and listener can refer to
 * the same constant instead of a literal.
 */
package com.ks.lion.ui.billing.event

/**
 * The object only declares constants; it holds no state and no behaviour.
 */
object LiveDataEvent {
    /**
     * 调度标签页状态
     */
    const val EVENT_SCHEDULING_TAB_STATUS = "schedulingTabStatusEvent"

    /**
     * 获取城市信息结果回调
     */
    const val EVENT_GET_CITY_INFO = "cityInfoEvent"

    /**
     * 查询单号状态
     */
    const val EVENT_ORIGINAL_CODE_CHECK_STATUS = "checkOriginalCodeStatusEvent"

    /**
     * 原单号确认
     */
    const val EVENT_ORIGINAL_CODE_CONFIRM = "confirmOriginalCodeEvent"

    /**
     * 获取退货单号
     */
    const val EVENT_GET_REFUND_CODE = "refundCodeEvent"

    /**
     * 扫描单号页面点击原单号
     */
    const val EVENT_CLICK_ORIGINAL_CODE_IN_SCAN_PAGE = "originalCodeInScanPageEvent"


}
