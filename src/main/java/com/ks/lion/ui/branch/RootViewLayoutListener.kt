/*
 * Until the activity sets isViewInitialized, each global layout converts the 215dp dimension to
 * whole pixels and posts it to the root container. The posted runnable passes the value to
 * complete.
 */
package com.ks.lion.ui.branch

import android.view.ViewTreeObserver
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.ks.lion.R

internal class RootViewLayoutListener(
  val activity: OrderDetailActivity,
  val complete: (cancelAndReassignBtnY: Int) -> Unit,
) : ViewTreeObserver.OnGlobalLayoutListener {
  override fun onGlobalLayout() {
    if (!activity.isViewInitialized) {
      val extraHeight = activity.resources.getDimension(R.dimen._215dp).toInt()
      // Posting runs the callback after the current layout pass instead of inside it.
      activity.findViewById<CoordinatorLayout>(R.id.root_container)
        .post(RootViewLayoutRunnable(this, extraHeight))
    }
  }
}
