package com.ks.lion.utils

/**
 * Do-nothing default for the zero-argument cancel callback in this flow.
 */
internal object RejectSignNoOp1 : () -> Unit{
    override fun invoke() {

    }
}
