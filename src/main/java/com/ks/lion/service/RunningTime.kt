/*
 * A pair of foreground and background durations, in milliseconds.
 */
package com.ks.lion.service

data class RunningTime(
	var foregroundDuration: Long, var backgroundDuration: Long
)
