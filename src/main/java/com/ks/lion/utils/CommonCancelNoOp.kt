/*
 * Cancel callback with an empty body, usable where no cancel handling is needed.
 */
package com.ks.lion.utils

internal object CommonCancelNoOp : () -> Unit {
    override fun invoke() {

    }
}
