/*
 * Immutable event carrying a tab page index and a size.
 */
package com.ks.lion.event

data class ShowTabIndicatorEvent(val page: Int, val size: Int)
