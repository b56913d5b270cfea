/*
 * An immutable value that pairs a boolean flag with a long time.
 */
package com.ks.lion

data class RunningDuration(val isBack: Boolean, val time: Long)
