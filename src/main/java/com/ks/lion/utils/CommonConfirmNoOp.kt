/*
 * Confirm callback with an empty body, usable where no confirm handling is needed.
 */
package com.ks.lion.utils

internal object CommonConfirmNoOp : () -> Unit {
    override fun invoke() {

    }
}
