package com.ks.common.executor

import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

/**
 * Background executor that runs waiting tasks by priority: a higher number runs first, equal
 * priorities in the order they were given. Results that touch views go back through MainHandler.
 */
object LionExecutor {

    private const val CORE_POOL_SIZE = 3

    private val sequence = AtomicLong()

    private val executor = ThreadPoolExecutor(
        CORE_POOL_SIZE, CORE_POOL_SIZE, 30L, TimeUnit.SECONDS,
        PriorityBlockingQueue<Runnable>()
    )

    fun execute(priority: Int, runnable: Runnable) {
        executor.execute(PriorityRunnable(priority, sequence.getAndIncrement(), runnable))
    }

    private class PriorityRunnable(
        val priority: Int,
        val order: Long,
        val runnable: Runnable
    ) : Runnable, Comparable<PriorityRunnable> {

        override fun run() {
            runnable.run()
        }

        override fun compareTo(other: PriorityRunnable): Int {
            val byPriority = Util.comparePriority(priority, other.priority)
            return if (byPriority != 0) byPriority else order.compareTo(other.order)
        }
    }
}
