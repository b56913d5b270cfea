/*
 * Immutable record of an isBack flag and a Long time, compared by value.
 */
package com.ks.re_common.utils

data class RunningDuration(val isBack:Boolean,val time:Long)
