/*
 * A load-more footer for SmartRefreshLayout that inflates a layout holding one TextView and hands
 * itself back as the footer view. Its only visible behavior is in setNoMoreData, which rewrites
 * that TextView's text. The drag, move, release, animator and state callbacks are left empty, and
 * onFinish asks for no delay. Both constructors run initView, so bottomview is set before the
 * layout can call any callback.
 */
package com.ks.lion.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ks.lion.R
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle

class LionLoadMoreFotter : LinearLayout, RefreshFooter {

    /**
     * Assigned only in initView, which every constructor calls, so it is set before setNoMoreData
     * can read it.
     */
    lateinit var bottomview: TextView

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    private fun initView(context: Context) {
        // inflate with this as root attaches the layout to the footer and returns the footer, so
        // findViewById searches the newly added children.
        bottomview =
            inflate(context, R.layout.widget_load_more_footer, this).findViewById(R.id.bottomview)
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the footer slide with the content instead of staying fixed behind it.
        return SpinnerStyle.Translate
    }

    override fun getView(): View {
        return this
    }

    /**
     * State changes leave the label as it is; only setNoMoreData writes it.
     */
    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun setPrimaryColors(vararg colors: Int) {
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
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // The return value is the delay in milliseconds before the layout finishes; 0 means it
        // finishes at once.
        return 0
    }

    /**
     * Switches the label between two fixed strings, one for true and one for false. Returning true
     * tells the layout that this footer handles the no-more-data state itself.
     */
    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        if (noMoreData) {
            bottomview.text = "没有更多数据了"
        } else {
            bottomview.text = " 加载中... "
        }
        return true
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }
}
