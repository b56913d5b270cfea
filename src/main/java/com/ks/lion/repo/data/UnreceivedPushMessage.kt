/*
 * Lists push messages that were not received. data is null until it is filled. Each Data entry
 * pairs the alert and content text with its PushExtra payload, ids, timestamps and receive flag.
 */
package com.ks.lion.repo.data

import com.ks.re_common.http.BaseResult

import java.util.ArrayList

/*
 * 未接收推送消息列表
 */
class UnreceivedPushMessage  :BaseResult(){

    var data:ArrayList<Data>? = null

    class Data{
        var alert: String? = null
        var content:String? = null
        var created:String? = null

        var driver_id:Int = 0
        var extras:PushExtra? = null
        var id:Int = 0
        var is_receive:Boolean = false
        var jpush_record_id:Int = 0
        var updated:String? = null
    }

}
