/*
 * Cancel callback with an empty body, for callers that need no cancel step.
 */
package com.ks.lion.utils

internal object RepeatRecordGoldAddressCancelNoOp  : () -> Unit{
    override fun invoke() {

    }
}
