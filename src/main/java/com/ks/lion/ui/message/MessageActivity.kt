/*
 * Shows a two-page message center. onCreate sets the status bar and layout, adds the welfare and
 * order message fragments, and gives them to a pager adapter whose tab labels come from a fixed
 * title array. Page i shows fragments[i] under titles[i], so the list and the array must stay in
 * the same order.
 */
package com.ks.lion.ui.message

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ks.common.utils.SystemUtils
import com.ks.lion.AutoLoginListener
import com.ks.lion.BaseActivity
import com.ks.lion.R
import kotlinx.android.synthetic.main.activity_message.*

/**
 * desc   : 消息中心列表
 */

class MessageActivity : BaseActivity(), AutoLoginListener {

    // Filled in onCreate before the adapter is attached, and read only by getItem.
    private val fragments = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        SystemUtils.setDarkStatusBar(window)

        setContentView(R.layout.activity_message)

        toolbar.init(this).setTitle("消息中心")

        fragments.add(WelfareMessageFragment.newInstance())
        fragments.add(OrderMessageFragment.newInstance())
        view_pager.adapter = MessagePageAdapter(supportFragmentManager)
        tab_layout.setViewPager(view_pager)
    }

    override fun update() {

    }

    inner class MessagePageAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        val titles = arrayOf("政策福利", "运单消息")
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        /**
         * The count comes from titles, not fragments: a title with no matching fragment makes
         * getItem fail at that index.
         */
        override fun getCount(): Int {

            return titles.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }
}
