/*
 * Describes a request's progress. The private constructor limits values to the shared LOADED and
 * LOADING instances and error(msg).
 */
package com.ks.common.vo

/**
 * @Description: 网络状态
 */
data class NetworkState private constructor(val status: Status, val msg: String? = null) {
    companion object {
        val LOADED = NetworkState(Status.SUCCESS)
        val LOADING = NetworkState(Status.LOADING)
        fun error(msg: String?) = NetworkState(Status.ERROR, msg)
    }
}
