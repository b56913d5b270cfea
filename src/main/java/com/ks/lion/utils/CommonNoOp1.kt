package com.ks.lion.utils

/**
 * Shared do-nothing default for an optional zero-argument callback.
 */
internal object CommonNoOp1 : () -> Unit {
    override fun invoke() {

    }
}
