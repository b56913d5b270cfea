/*
 * Extends BaseResult with a data block carrying a message list and an unread count, all publicly
 * settable. Item has the same fields as WelfareMessageItem but keeps default identity equality.
 */
package com.ks.lion.repo.data.message

import com.ks.re_common.http.BaseResult

class UnreadMessageResult: BaseResult() {
    var data: Data? = null

    class Data {
        var msg_list: List<Item>? = null
        var unread_num: Int = 0

        class Item {
            var create_time: String? = null
            var id: Int = 0
            /**
             * The Any? fields keep whatever value shape arrives, so callers must check the type
             * before use.
             */
            var invalid_id: Any? = null
            var invalid_time: Any? = null
            var msg_type: String? = null
            var note: String? = null
            var operator_id: Int = 0
            var opt_time: String? = null
            var publish_time: String? = null
            var publisher_id: Any? = null
            var signature: String? = null
            var status: String? = null
            var title: String? = null
            var update_time: String? = null
        }
    }
}
