/*
 * Has the same envelope shape as ApiResponse, but the message is read from the JSON key msg.
 * toString still prints the ApiResp prefix.
 */
package com.ks.lion.http

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TrunkResponse<T> {

    @Expose
    @SerializedName("code")
    val code: Int = 0

    @Expose
    @SerializedName("msg")
    val msg: String? = null

    @Expose
    @SerializedName("data")
    val data: T? = null

    override fun toString(): String {
        return String.format("ApiResp { code: %d, msg: %s, content: %s }", code, msg, data)
    }
}
