package com.ks.re_common.http

import com.google.gson.annotations.SerializedName

/**
 * Envelope fields every response body carries: code 0 or 200 is success, 401/402 (and 201) mean
 * the login is no longer valid, other codes are refusals whose text is shown to the user.
 */
open class BaseResult {
    var code: Int = 0

    @SerializedName("message")
    var msgText: String? = null
}
