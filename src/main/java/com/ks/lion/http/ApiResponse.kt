/*
 * A generic envelope for a JSON reply, with Gson key names code, message and data. Each call sets
 * the type of data through T, and data may be null.
 */
package com.ks.lion.http

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ApiResponse<T> {

    @Expose
    @SerializedName("code")
    val code: Int = 0

    @Expose
    @SerializedName("message")
    val message: String? = null

    @Expose
    @SerializedName("data")
    val data: T? = null

    override fun toString(): String {
        return String.format("ApiResp { code: %d, msg: %s, content: %s }", code, message, data)
    }
}
