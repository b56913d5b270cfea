/*
 * Shared no-op action for callers that need a () -> Unit.
 */
package com.ks.lion.utils

internal object TransferOrderEmptyAction: () -> Unit {
    override fun invoke() {

    }
}
