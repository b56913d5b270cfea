/*
 * Calls complete with the stored height, then sets isViewInitialized, which stops the listener
 * posting again.
 */
package com.ks.lion.ui.branch

internal class RootViewLayoutRunnable(
  val listener: RootViewLayoutListener,
  val extraHeight: Int,
) : Runnable {
  override fun run() {
    listener.complete(extraHeight)
    listener.activity.isViewInitialized = true
  }
}
