/*
 * Response carrying one wallet flag, where true means stopped per its note.
 */
package com.ks.lion.repo.data

import com.ks.re_common.http.BaseResult

class PayConsoleResult : BaseResult() {
    val data: Data? = null

    class Data {
        var is_wallet_close //false开；true停
                = false
    }
}
