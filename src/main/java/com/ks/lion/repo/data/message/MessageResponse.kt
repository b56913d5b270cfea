/*
 * Extends BaseResult with a data block holding a MessageItem list and a count, both read-only
 * outside their class.
 */
package com.ks.lion.repo.data.message

import com.ks.re_common.http.BaseResult

class MessageResponse : BaseResult() {
    var data: Data? = null
        private set

    class Data {
        var items: List<MessageItem>? = null
            private set
        var num: Int = 0
            private set
    }
}
