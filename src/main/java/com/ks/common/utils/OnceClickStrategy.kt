package com.ks.common.utils

import android.os.SystemClock
import android.view.View

/**
 * Click listeners that ignore repeated taps: after a handled click, further clicks on the same
 * view within MIN_CLICK_INTERVAL ms do nothing, so e.g. a submit runs once.
 */
class OnceClickStrategy {

    companion object {
        private const val MIN_CLICK_INTERVAL = 1000L

        fun onceClick(view: View?, action: () -> Unit) {
            view?.setOnClickListener(OnceClickListener(action))
        }

        @JvmName("onceClickOnView")
        fun View.onceClick(action: () -> Unit) {
            setOnClickListener(OnceClickListener(action))
        }
    }

    private class OnceClickListener(private val action: () -> Unit) : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            val now = SystemClock.elapsedRealtime()
            if (lastClickTime != 0L && now - lastClickTime < MIN_CLICK_INTERVAL) {
                return
            }
            lastClickTime = now
            action()
        }
    }
}
