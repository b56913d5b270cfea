/*
 * Cancel callback with an empty body, for callers that need no cancel step.
 */
package com.ks.lion.utils

internal object ForceCollectCompleteCancelNoOp : ()-> Unit{
    override fun invoke() {
    }

}
