/*
 * Pairs each scan outcome with a lookup key, a message for display and a raw sound resource to
 * play. In every constant, the key in data matches the constant's own name.
 */
package com.ks.lion.ui.common

import com.ks.lion.R

/**
 *  语音播报时需要传入的信息码
 */
enum class MediaPlayerDataCode(val data: String, val msg: String, val playResId: Int) {
    
    /**
     * Several codes share one sound, such as the first five on package_code_error. Only msg tells
     * them apart, while the sound just groups them.
     */
    CODE_ERROR("CODE_ERROR", "包裹号有误", R.raw.package_code_error),
    STATUS_ERROR("STATUS_ERROR", "该包裹状态有误", R.raw.package_code_error),
    ORDER_NOT_EXIST("ORDER_NOT_EXIST", "订单不存在", R.raw.package_code_error),
    NOT_IN_BATCH("NOT_IN_BATCH", "该包裹不属于当前批次", R.raw.package_code_error),
    STATUS_IS_ERROR("STATUS_IS_ERROR", "未点击寄货或包裹状态有误", R.raw.package_code_error),
    ORDER_STATUS_ERROR("ORDER_STATUS_ERROR", "订单状态不对", R.raw.order_status_error),
    NOT_CONFIRM_COLLECT_ERROR("NOT_CONFIRM_COLLECT_ERROR", "订单不是待入站状态", R.raw.order_status_error),
    STATION_ERROR("STATION_ERROR", "该包裹不属于当前站点或者不属于当前批次", R.raw.order_status_error),
    BATCH_OVER("BATCH_OVER", "该批次已结束", R.raw.batch_had_finish),
    HAD_SCAN("HAD_SCAN", "该包裹已被扫码", R.raw.scan_repeat),
    COUPLET_HAD_SCAN("COUPLET_HAD_SCAN", "签单联已扫描", R.raw.scan_repeat),
    ORDER_HAS_CANCELED("ORDER_HAS_CANCELED", "订单已取消", R.raw.order_cancel),
    ORDER_CANNOT_ARRIVE("ORDER_CANNOT_ARRIVE", "线路不符", R.raw.route_error),
    COMMON("COMMON", "公共错误", R.raw.scan_error),
    /**
     * NOT_COMPLETE and PACKAGE_UNCOLLECTED both play out_of_stock.
     */
    NOT_COMPLETE("NOT_COMPLETE", "包裹未扫完整不允许结束", R.raw.out_of_stock),
    PACKAGE_UNCOLLECTED("PACKAGE_UNCOLLECTED", "该订单货物未揽全，请与揽件司机确认", R.raw.out_of_stock),
    COLLECT_TYPE_ERROR("COLLECT_TYPE_ERROR", "该订单是非上门揽件订单", R.raw.not_package_order_error),
    ORDER_COLLECT_ERROR("ORDER_COLLECT_ERROR", "订单未揽收入站，不可装车", R.raw.order_uncollect)
}
