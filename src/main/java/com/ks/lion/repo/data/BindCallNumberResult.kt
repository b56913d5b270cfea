/*
 * Result of binding a call number. Its data holds id, which starts at -1, and secretNo.
 */
package com.ks.lion.repo.data

import com.ks.re_common.http.BaseResult

class BindCallNumberResult : BaseResult() {
    var data: Data? = null
        private set

    class Data {
        val id = -1
        val secretNo = ""
    }
}
