/*
 * A no-argument callback object whose invoke call has no effect.
 */
package com.ks.lion.ui.branch.task

internal object TakeoffNowCallback: () -> Unit  {
    override fun invoke() {

    }
}
