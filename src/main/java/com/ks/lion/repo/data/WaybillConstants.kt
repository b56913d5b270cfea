/*
 * Maps waybill status codes to Chinese display labels. The codes are public for comparisons
 * elsewhere; the labels are private and are reached only through getOrderStatus.
 */
package com.ks.lion.repo.data

object WaybillConstants {
    const val WAYBILL_STATUS_WAITING_LIST = "waiting_list"
    private const val WAYBILL_STATUS_WAITING_LIST_DESC = "待派单"
    const val WAYBILL_STATUS_TOOK = "took"
    private const val WAYBILL_STATUS_TOOK_DESC = "派送中"
    /**
     * The code is spelled deliverying, and getOrderStatus matches strings exactly, so incoming
     * status strings must carry this spelling.
     */
    const val WAYBILL_STATUS_DELIVERING = "deliverying"
    private const val WAYBILL_STATUS_DELIVERING_DESC = "派送中"
    const val WAYBILL_STATUS_SIGNED = "signed"
    private const val WAYBILL_STATUS_SIGNED_DESC = "已签收"
    const val WAYBILL_STATUS_REJECT_SINGED = "rejected"
    private const val WAYBILL_STATUS_REJECT_SINGED_DESC = "已拒收"
    const val WAYBILL_STATUS_ORDERED = "ordering"
    private const val WAYBILL_STATUS_ORDERED_DESC = "待揽件"
    const val WAYBILL_STATUS_INIT = "not_started"
    private const val WAYBILL_STATUS_INIT_DESC = "待支付"
    // 关闭：原已终止
    const val WAYBILL_STATUS_CLOSED = "terminated"
    private const val WAYBILL_STATUS_CLOSED_DESC = "已终止"
    // 取消： 原已取消
    const val WAYBILL_STATUS_CANCELED = "canceled"
    private const val WAYBILL_STATUS_CANCELED_DESC = "已取消"
    // 上门收件
    const val WAYBILL_STATUS_ORDER_RECEIVE = "order_received"
    private const val WAYBILL_STATUS_ORDER_RECEIVE_DESC = "待揽件"
    const val WAYBILL_STATUS_ARRIVED = "arrived"
    private const val WAYBILL_STATUS_ARRIVED_DESC = "派送中"


    /**
     * Several codes share one label: took, deliverying and arrived all give 派送中, and ordering and
     * order_received both give 待揽件. A null or unlisted code falls to the else branch and returns
     * an empty string, so getOrderStatus("lost") returns "".
     */
    fun getOrderStatus(status: String?): String {
        return when (status) {
            WAYBILL_STATUS_WAITING_LIST -> WAYBILL_STATUS_WAITING_LIST_DESC
            WAYBILL_STATUS_TOOK -> WAYBILL_STATUS_TOOK_DESC
            WAYBILL_STATUS_DELIVERING -> WAYBILL_STATUS_DELIVERING_DESC
            WAYBILL_STATUS_SIGNED -> WAYBILL_STATUS_SIGNED_DESC
            WAYBILL_STATUS_REJECT_SINGED -> WAYBILL_STATUS_REJECT_SINGED_DESC
            WAYBILL_STATUS_ORDERED -> WAYBILL_STATUS_ORDERED_DESC
            WAYBILL_STATUS_INIT -> WAYBILL_STATUS_INIT_DESC
            WAYBILL_STATUS_CLOSED -> WAYBILL_STATUS_CLOSED_DESC
            WAYBILL_STATUS_CANCELED -> WAYBILL_STATUS_CANCELED_DESC
            WAYBILL_STATUS_ARRIVED -> WAYBILL_STATUS_ARRIVED_DESC
            WAYBILL_STATUS_ORDER_RECEIVE -> WAYBILL_STATUS_ORDER_RECEIVE_DESC
            else -> ""
        }
    }
}
