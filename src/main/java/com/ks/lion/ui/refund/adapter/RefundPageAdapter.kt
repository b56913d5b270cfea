/*
 * Serves a fixed list of refund fragments and titles to a ViewPager by position. titles must be at
 * least as long as fragments, because getPageTitle indexes titleList with the same position.
 */
package com.ks.lion.ui.refund.adapter

import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.ks.lion.ui.refund.fragment.RefundBaseFragment

class RefundPageAdapter(
    fm: FragmentManager,
    fragments: List<RefundBaseFragment>, titles: List<String>
) : FragmentStatePagerAdapter(fm) {

    private val fragmentList = fragments
    private val titleList = titles

    override fun getItem(position: Int): RefundBaseFragment = fragmentList[position]

    override fun getCount(): Int = fragmentList.size

    override fun getPageTitle(position: Int): CharSequence? = titleList[position]

    /**
     * If base instantiation throws, the error is printed and the list's fragment is returned
     * directly.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        try {
            return super.instantiateItem(container, position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return getItem(position)
    }

    /**
     * Returning POSITION_NONE marks every page as changed, so notifyDataSetChanged rebuilds all
     * pages instead of keeping them.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
