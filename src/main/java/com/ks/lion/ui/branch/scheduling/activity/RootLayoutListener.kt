/*
 * On each layout pass until the flag is set, reads the 215dp dimension as whole pixels (591.25 at
 * density 2.75 becomes 591). It posts that value to complete after the root container's queued
 * work, then sets isViewInitialized.
 */
package com.ks.lion.ui.branch.scheduling.activity

import android.view.ViewTreeObserver
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.ks.lion.R

/**
 * 布局完成后回调额外高度并标记视图已初始化
 */
private class RootLayoutListener(
    private val activity: ScheduleOrderWithMapActivity,
    private val complete: (Int) -> Unit,
) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (!activity.isViewInitialized) {
            val height = activity.resources.getDimension(R.dimen._215dp).toInt()
            activity.findViewById<CoordinatorLayout>(R.id.root_container)
                .post {
                    complete(height)
                    activity.isViewInitialized = true
                }
        }
    }
}
