/*
 * Keeps process-wide state in a companion object: a list of RunningDuration records and an
 * activity counter changed only through addCount and reduceCount.
 */
package com.ks.re_common.utils

/**
 * description :Activity栈操作辅助工具类
 */
class ActivityStackUtil {
    companion object {
        @JvmField
        var runningDurations:ArrayList<RunningDuration> = arrayListOf<RunningDuration>()
        fun getRunningDurations():ArrayList<RunningDuration>{
            // Returns the same list instance, not a copy.
            return runningDurations
        }
        var activityCount:Int = 0
        fun getCount():Int{
            return activityCount
        }
        fun addCount(){
            activityCount++
        }
        fun reduceCount(){
            activityCount--
        }
    }
}
