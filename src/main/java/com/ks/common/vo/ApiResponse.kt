/*
 * Turns the outcome of a Retrofit call into one object: an HTTP response or a thrown network
 * failure becomes a status code, an optional body and a user-facing error text. isSuccessful reads
 * only the code.
 */
package com.ks.common.vo

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

import retrofit2.Response

import timber.log.Timber

@Suppress("SpellCheckingInspection")
class ApiResponse<T> {

    companion object {
        const val TAG = "ApiResponse"
    }

    var code = 0
    var body: T? = null
    var error: String? = null

    /**
     * Only an exact 200 keeps the body. Codes of 500 and up get one fixed text. Every other code,
     * including another 2xx such as 204, goes to the branch below.
     */
    constructor(response: Response<T>) {
        code = response.code()
        if (code == 200) {
            body = response.body()
            error = null
        } else {
            if (code >= 500) {
                error = "服务器访问错误"
            } else {
                var message: String? = null
                if (response.errorBody() != null){
                    try {
                        message = response.errorBody()!!.string()
                    } catch (e: IOException) {
                        Timber.tag(TAG).e("error while parsing response")
                    }
                }
                // A blank or unreadable error body falls back to the HTTP status message, which is
                // written to the debug log.
                if (message == null || message.trim { it <= ' ' }.isEmpty()){
                    message = response.message()
                    Timber.tag(TAG).d("error =${message}")
                }
                // Whatever the error body said, the stored error is this one fixed text.
                error = "访问错误,请稍后重试"
            }
        }
    }

    constructor(t: Throwable) {
        Timber.tag(TAG).e("error: $t")
        // -1 is never 200, so a failed call always reports isSuccessful as false.
        code = -1
        body = null
        error = networkError(t)
    }

    /**
     * Both timeout types share one text. Any other throwable uses its own message, and a fixed
     * text when that message is null.
     */
    fun networkError(t: Throwable?): String {
        return when (t) {
            is UnknownHostException -> "您的网络开小差啦,请稍后重试"
            is TimeoutException -> "网络连接超时"
            is SocketTimeoutException -> "网络连接超时"
            else -> t?.message ?: "未知网络错误"
        }
    }

    val isSuccessful: Boolean
        get() = code == 200
}
