package com.ks.lion.utils

/**
 * Second do-nothing default, used where both callbacks are optional.
 */
internal object CommonNoOp2 : () -> Unit {
    override fun invoke() {

    }
}
