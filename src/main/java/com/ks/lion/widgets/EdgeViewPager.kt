/*
 * ViewPager that refuses to take over touch gestures while its first page is selected, which
 * leaves those touches to the child views. Every later page uses the standard ViewPager
 * interception, which turns horizontal drags into page swipes.
 */
package com.ks.lion.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ks.lion.R

class EdgeViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (currentItem == 0) {
            findViewById<View>(R.id.home_bottom_navigation)
            if (ev?.action == MotionEvent.ACTION_DOWN) {
                val x = ev.x
                val willTriggerX = width - resources.getDimension(R.dimen.widget_edge_slide_width)
            }
            // The first page never intercepts touches
            return false
        }

        // Here the pager judges from the gesture whether to claim it for paging.
        return super.onInterceptTouchEvent(ev)
    }

    private fun isTouchIn(v: View?, ev: MotionEvent?): Boolean {
        return if (v == null) {
            false
        } else {
            ev!!.y > v.y && ev.y < v.y + v.height
        }

    }
}
