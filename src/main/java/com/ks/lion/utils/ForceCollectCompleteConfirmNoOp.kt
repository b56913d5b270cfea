/*
 * Confirm callback with an empty body, for callers that need no confirm step.
 */
package com.ks.lion.utils

internal object ForceCollectCompleteConfirmNoOp: () -> Unit {
    override fun invoke() {
    }
}
