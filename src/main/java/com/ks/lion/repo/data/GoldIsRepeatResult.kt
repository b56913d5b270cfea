package com.ks.lion.repo.data

import com.google.gson.annotations.SerializedName
import com.ks.re_common.http.BaseResult

import java.util.ArrayList

class GoldIsRepeatResult : BaseResult() {

    var data: Data? = null

    class Data {
        var aiCheckRepeatLogId: Int = 0
        /**
         * An integer flag, not a Boolean; stays 0 when the field is absent.
         */
        var isRepeat: Int = 0

        /**
         * The JSON key libRepairShopVO maps to a GoldRecordItem, not to RepeatItem.
         */
        @SerializedName("libRepairShopVO")
        var repeat_item: GoldRecordItem? = null

    }

    /**
     * No SerializedName here, so property names must match the snake_case JSON keys exactly.
     */
    class RepeatItem{
        var adcode: String? = null
        var add_user_id: Int? = 0
        var add_user_type: String? = null
        var address: String? = null
        var adname: String? = null
        var amount: Int? = 0  // 捡金数量
        var citycode: String? = null
        var cityname: String? = null
        var create_time: String? = null
        var door_card: String? = null //	是	门牌
        var id: Int? = 0 //	是	id
        var imgs: ArrayList<String>? = null //	是	图片
        /**
         * Non-nullable, so a missing key leaves false rather than null.
         */
        var is_deleted: Boolean = false //	是	是否已删除
        var is_new: Int? = 0 //	是	是否是新店 【0:不是，1：是】
        var is_repeat: Boolean? = false //	是	是否重复
        var last_opt_id: Int? = 0 //	是	最后操作人id
        var location: Location? = null //	是	地理位置
        var name: String? = null //	是	店铺名称
        var pcode: String? = null
        var pname: String? = null
        var remark: String? = null //	是	店铺备注
        var report_time: String? = null //	是	上报时间
        var review_time: String? = null //	是	审核时间
        var review_opt_id: Int? = 0
        var short_name: String? = null
        var status: String? = null //	是	状态【0：待审核，1通过，2不通过】
        var title: String? = null
        var update_time: String? = null //	是	更新时间
    }


}
