package com.ks.lion.utils

/**
 * Shared do-nothing default for an optional zero-argument callback here.
 */
internal object RepeatRecordGoldAddressNoOp1  : () -> Unit{
    override fun invoke() {

    }
}
