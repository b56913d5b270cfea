/*
 * Feeds a view pager from two parallel lists: the fragment at each index is the page, and the
 * string at the same index is its tab title.
 */
package com.ks.lion.ui.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ks.lion.BaseFragment

class CommonPageAdapter(
    fm: FragmentManager,
    val titles: Array<String>,
    val fragments: ArrayList<BaseFragment>
) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        // The count comes from titles, so fragments needs at least as many entries or getItem
        // throws.
        return titles.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    /**
     * POSITION_NONE makes the pager drop and rebuild every page on each notifyDataSetChanged, so
     * swapped fragments show up.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
