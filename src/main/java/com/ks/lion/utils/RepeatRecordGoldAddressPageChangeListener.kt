/*
 * Page-change listener that overrides only onPageScrolled with an empty body, so scroll progress
 * is ignored.
 */
package com.ks.lion.utils

import androidx.viewpager.widget.ViewPager

class RepeatRecordGoldAddressPageChangeListener  : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }
}
