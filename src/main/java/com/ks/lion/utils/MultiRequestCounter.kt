/*
 * Counts replies to a fixed number of requests and calls complete once, after the last reply, with
 * an error flag and the successful results.
 */
package com.ks.lion.utils

class MultiRequestCounter<T>(private val requestNum: Int, private val complete: (Boolean, ArrayList<T>)->Unit) {

    private var requestCount = 0
    private var successResults = ArrayList<T>()
    private var hasError = false

    init {
        if (requestNum <= 0) {
            complete(false, ArrayList())
        }
    }

    fun success(t: T) {
        successResults.add(t)
        // E.g. requestNum 3 with one failure then two successes gives complete(true, two results).
        if (++requestCount == requestNum) {
            complete(hasError, successResults)
        }
    }

    fun failure() {
        hasError = true
        if (++requestCount == requestNum) {
            complete(true, successResults)
        }
    }
}
