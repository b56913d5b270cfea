package com.ks.lion.ui.branch.task

/**
 * A stateless no-op. Invoking it has no effect.
 */
internal object DeliveryFragmentOnViewCreated131 : () -> Unit {

    override operator fun invoke() {
    }

}
