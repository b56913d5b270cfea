/*
 * Feeds a ViewPager the fragments added through addFragment, with page order matching insertion
 * order. getItem and getCount read the same list, so a page's position is its list index.
 */
package com.ks.lion.ui.branch.profile.gold

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import java.util.ArrayList

/**
 * 图片详情的适配器
 */
class MediaAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm) {

    private val fragmentList = ArrayList<Fragment>()

    override fun getItem(position: Int) = fragmentList[position]

    fun addFragment(fragment: Fragment) {
        // Adding after the adapter is attached changes getCount, and PagerAdapter expects
        // notifyDataSetChanged to follow.
        fragmentList.add(fragment)
    }

    override fun getCount() = fragmentList.size
}
