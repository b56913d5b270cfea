/*
 * Gson-mapped countdown response extending BaseResult: the fields under data are matched by the
 * JSON key in @SerializedName, so the Kotlin property names can differ from the keys.
 */
package com.ks.lion.repo.data

import com.google.gson.annotations.SerializedName
import com.ks.re_common.http.BaseResult

class Countdown : BaseResult() {

    var data: Data? = null

    class Data {
        @SerializedName("isEnd")
        var is_end: Boolean? = null

        @SerializedName("waitingSeconds")
        var waiting_seconds: Int = 0   // 倒计时

        /**
         * This stays -1 when the response omits recvTimeout.
         */
        @SerializedName("recvTimeout")
        var recv_timeout: Int = -1  // 接口轮询的间隔

        @SerializedName("isStartView")
        var is_start_view: Boolean? = false   // 表示是否已经进入刮刮卡页面

        @SerializedName("isCountDown")
        var is_show_count_down: Boolean? = false   // 表示 是否要显示倒计时

        var batchNo: String? = ""  // 刮刮卡的标志 就靠他关联

    }
}
