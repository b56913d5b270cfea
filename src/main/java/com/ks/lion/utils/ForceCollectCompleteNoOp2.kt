package com.ks.lion.utils

/**
 * Second do-nothing default, lets either callback slot be left empty.
 */
internal object ForceCollectCompleteNoOp2: () -> Unit {
    override fun invoke() {
    }
}
