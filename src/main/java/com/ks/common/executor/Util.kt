package com.ks.common.executor

object Util {
    /**
     * @param priority1: 优先级1
     * @param priority2: 优先级2
     * @return
     * 1：priority1 < priority2
     * -1： priority1 > priority2
     * 0: priority1 == priority2
     */
    fun comparePriority(priority1: Int, priority2: Int): Int {
        // Reversed order: sorting with this puts higher numbers first, e.g. (3, 5) gives 1.
        if (priority1 < priority2) {
            return 1
        } else if (priority1 > priority2) {
            return -1
        }
        return 0
    }
}
