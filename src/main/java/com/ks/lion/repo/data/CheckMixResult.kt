/*
 * Mix-check response whose is_mix flag is an Int that defaults to 0.
 */
package com.ks.lion.repo.data

import com.ks.re_common.http.BaseResult

class CheckMixResult : BaseResult() {
    var data: Data? = null

    class Data {
        var is_mix = 0
    }
}
