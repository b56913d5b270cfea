package com.ks.lion.ui.trunk.order.bean

import com.ks.re_common.http.BaseResult

class BatchStatusResponse : BaseResult() {
    /**
     * Null until filled in and read-only to callers; check before reading any station fields.
     */
    var data: Data? = null
        private set

    class Data(
        val stationCode: String,  // 站点编码
        val stationName: String,  // 站点名称
        val status: Int,     // 状态 1：正常 2：超时
        val clickStatus: Boolean  // 是否可点击 true：可点击 false：不可点击
    )
}
