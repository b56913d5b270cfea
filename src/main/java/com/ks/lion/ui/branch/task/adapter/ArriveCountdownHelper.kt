/*
 * Keeps per-row countdowns of remaining arrival time and reports each tick through three listener
 * properties set by the caller. initArriveTimes cancels any running timer and seeds a SparseArray
 * keyed by list index. The caller then passes that array to arriveTimeTask on each tick. Each tick
 * decrements the array in place and emits a Message per row. An empty or null array cancels the
 * timer instead.
 */
package com.ks.lion.ui.branch.task.adapter

import android.os.Message
import android.util.SparseArray
import com.ks.lion.getLeftArriveTime
import com.ks.lion.repo.data.OrderItem
import timber.log.Timber
import java.util.ArrayList

class ArriveCountdownHelper {

    var cancelArriveTimerListener: ((i: Int) -> Unit)? = null

    var arriveHandlerSendMessagesListener: ((msg: Message) -> Unit)? = null

    var updateArriveTimeListListener: ((preArriveTimeList: SparseArray<Long>) -> Unit)? =
        null

    fun initArriveTimes(items: ArrayList<OrderItem>): SparseArray<Long> {
        cancelArriveTimer()
        val sparseArray = SparseArray<Long>()
        items.forEachIndexed { index, orderItem ->
            sparseArray.put(index, getLeftArriveTime(orderItem))
        }
        return sparseArray
    }

    fun arriveTimeTask(preArriveTimeList: SparseArray<Long>?) {
        // A null array is treated as empty, which cancels the timer.
        val items = preArriveTimeList ?: SparseArray()
        if (items.size() == 0) {
            cancelArriveTimer()
            return
        }
        try {
            var keyAt: Int
            val size = items.size()
            for (i in 0 until size) {
                keyAt = items.keyAt(i)
                if (items.get(keyAt) != null) {
                    // Each entry drops by one per call, e.g. 120 becomes 119. The update listener
                    // then receives the whole array after every single change.
                    items.put(keyAt, items.get(keyAt) - 1)
                    updateArriveTimeListListener?.invoke(items)
                    val message = Message.obtain()
                    // Each row gets its own Message with what fixed at 1 and arg1 holding the row
                    // key, so the receiver knows which row to refresh.
                    message.what = 1
                    message.arg1 = keyAt
                    arriveHandlerSendMessagesListener?.invoke(message)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.d("数据出错")
        }
    }

    private fun cancelArriveTimer() {
        // The argument passed to the cancel listener is always 1.
        cancelArriveTimerListener?.invoke(1)
    }

    companion object {
        /**
         * Each call returns a new helper, not a shared one.
         */
        fun instance() = ArriveCountdownHelper()
    }


}
