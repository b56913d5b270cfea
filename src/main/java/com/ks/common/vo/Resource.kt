/*
 * Carries data together with its load status and an optional message. The private constructor
 * forces creation through the three factories, so only ERROR values carry a message.
 */
package com.ks.common.vo

import com.ks.common.vo.Status.ERROR
import com.ks.common.vo.Status.LOADING
import com.ks.common.vo.Status.SUCCESS

/**
 * 统一返回结果
 * A generic class that holds a value with its loading status.
 *
 * @Description: Resource
 */
class Resource<out T> private constructor(val status: Status, val message: String?, val data: T?) {
    companion object {
        fun <T> success(data: T?): Resource<T> {
            return Resource(SUCCESS, null, data = data)
        }

        fun <T> error(msg: String, data: T?): Resource<T> {
            return Resource(ERROR, msg, data)
        }

        /**
         * Loading also accepts data, so an ongoing load can still hold a value.
         */
        fun <T> loading(data: T?): Resource<T> {
            return Resource(LOADING, null, data)
        }
    }

    override fun toString(): String {
        return "Resource {status= $status , message=$message  data= $data}"
    }

}
