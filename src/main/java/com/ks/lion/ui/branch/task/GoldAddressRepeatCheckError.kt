/*
 * A gold address repeat-check error callback whose invoke does nothing.
 */
package com.ks.lion.ui.branch.task

internal object GoldAddressRepeatCheckError : () -> Unit {

    override operator fun invoke() {
    }

}
