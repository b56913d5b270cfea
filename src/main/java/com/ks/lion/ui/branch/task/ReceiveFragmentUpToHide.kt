/*
 * Single shared callback taking an Int offset dy; invoking it has no effect.
 */
package com.ks.lion.ui.branch.task

object ReceiveFragmentUpToHide : (Int) -> Unit {
    override fun invoke(dy: Int) {
    }
}
