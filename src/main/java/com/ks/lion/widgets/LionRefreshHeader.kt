/*
 * A pull-to-refresh header for SmartRefreshLayout whose anim_view fades in and grows as the user
 * pulls past a threshold. onMoving maps the pull percent to alpha and to a scale clamped to the
 * range 0.5 to 1. onStartAnimator starts the animation and onFinish cancels it. Entering the
 * Refreshing state snaps the view to full size and opacity. initView sets the starting hidden,
 * half-size look that onMoving reproduces for short pulls.
 */
package com.ks.lion.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.ks.lion.R
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.util.DensityUtil
import kotlinx.android.synthetic.main.widget_pull_to_refresh.view.*

class LionRefreshHeader : LinearLayout, RefreshHeader {

    companion object {
        /**
         * The pull fraction at which anim_view starts to appear; below it the computed alpha is
         * zero or negative.
         */
        private const val START_PERCENT_THRESHOLD = 0.6
    }

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    private fun initView(context: Context?) {
        inflate(context, R.layout.widget_pull_to_refresh, this)
        gravity = Gravity.CENTER
        // The starting state matches what onMoving yields for a pull at or below the threshold:
        // transparent and half size.
        anim_view.alpha = 0f
        anim_view.scaleX = 0.5f
        anim_view.scaleY = 0.5f
        // Keeps the header at least 64dp tall, converted to pixels for the current screen density.
        minimumHeight = DensityUtil.dp2px(64f)
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // The pull can be released before onMoving reaches full size, so Refreshing forces the
        // final look.
        when (newState) {
            RefreshState.Refreshing -> {
                anim_view.alpha = 1f
                anim_view.scaleX = 1f
                anim_view.scaleY = 1f
            }
            RefreshState.None -> {
                //do nothing
            }
            else -> {
                //do nothing
            }
        }
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        // Rescales the pull so the range 0.6 to 1.0 maps to 0 to 1. For example, percent 0.8 gives
        // (0.2 × 2.5) = 0.5, and percent 1.2 gives 1.5.
        val alpha =
            ((percent - START_PERCENT_THRESHOLD) * 2.5).toFloat()
        // Scale is clamped to the range 0.5 to 1, while alpha keeps its raw value. For example,
        // alpha 0.3 gives scale 0.5, alpha 0.75 gives 0.75, and alpha 1.5 gives 1.
        val scale = when {
            alpha < 0.5f -> {
                0.5f
            }
            alpha > 1f -> {
                1f
            }
            else -> {
                alpha
            }
        }
        anim_view.scaleX = scale
        anim_view.scaleY = scale
        anim_view.alpha = alpha
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        // The layout calls this when the refresh animation begins, so the animation only plays
        // while refreshing.
        anim_view.playAnimation()
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        anim_view.cancelAnimation()
        // Stops the animation and asks the layout to wait 500 ms before it retracts the header.
        return 500
    }
}
