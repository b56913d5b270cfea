package com.ks.lion.utils

/**
 * Shared do-nothing default for a zero-argument callback; one instance only.
 */
internal object ForceCollectCompleteNoOp1 : ()-> Unit{
    override fun invoke() {
    }

}
