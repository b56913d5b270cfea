/*
 * Contract for selecting a tab by index and setting a tab's red-dot count.
 */
package com.ks.lion.ui.refund.helper

interface RefundMainListener {
    fun selectTab(index: Int)
    fun setRedDot(index: Int, count: Int)
}
