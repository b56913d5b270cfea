/*
 * Null-tolerant empty check and number-to-text formatting helpers for display.
 */
package com.ks.common.ext

import android.text.TextUtils

fun String?.isTextEmpty(): Boolean {
    return TextUtils.isEmpty(this)
}

fun Double?.keep2(): String {
    return String.format("%.2f", this)
}

fun Int.toDistanceText():String {
    if (this < 1000) {
        return this.toString() + "米"
    }
    // 1500 becomes 1.50公里; values below 1000 stay in 米.
    return String.format("%.2f", this/1000.0) + "公里"
}
