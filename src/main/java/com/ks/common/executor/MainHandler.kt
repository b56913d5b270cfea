/*
 * Runs Runnables on the main thread via one shared Handler on the main Looper; every method here
 * posts to or clears that same queue.
 */
package com.ks.common.executor

import android.os.Handler
import android.os.Looper
import android.os.Message

object MainHandler {
    private val handler = Handler(Looper.getMainLooper())
    fun post(runnable: Runnable) {
        handler.post(runnable)
    }

    fun postDelay(runnable: Runnable, delayMills: Long) {
        handler.postDelayed(runnable, delayMills)
    }

    /**
     * 将runnable包装成Message放到mainLooper等待队列的队首，使其优先于队列中已有的消息执行
     */
    fun sendAtFrontOfQueue(runnable: Runnable) {
        val message = Message.obtain(handler, runnable)
        handler.sendMessageAtFrontOfQueue(message)
    }

    fun remove(runnable: Runnable) {
        handler.removeCallbacks(runnable)
    }

    fun removeCallbacksAndMessages() {
        // A null token clears every pending item this handler queued, from any caller.
        handler.removeCallbacksAndMessages(null)
    }
}
