/*
 * Hosts the trunk screen: the orders list and the profile page are two child fragments in one
 * container, and a bottom navigation bar switches between them with show and hide instead of
 * replace, so both keep their state. onCreate finds or creates the children, and onViewCreated
 * adds any that are missing and wires up the navigation bar. The orders page is refreshed once
 * after the first layout and again each time this fragment becomes visible. currentPage and
 * isFirstLaunch decide whether a navigation tap switches pages.
 */
package com.ks.lion.ui.trunk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ks.common.utils.SystemUtils
import com.ks.lion.R
import com.ks.lion.ui.trunk.order.OrdersFragment

import dagger.android.support.DaggerFragment

class TrunkFragment : DaggerFragment() {

    companion object {
        const val TAG_FRAGMENT_ORDERS = "task_fragment"
        const val TAG_FRAGMENT_PROFILE = "profile_fragment"

        fun newInstance() = TrunkFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Starts at ORDERS to match the page that onViewCreated shows first.
     */
    private var currentPage = TrunkPageType.ORDERS

    /**
     * Lets the first task selection show the orders page even though currentPage already starts at
     * ORDERS; it is cleared only when a selection falls through without switching pages.
     */
    private var isFirstLaunch = true

    private lateinit var orders: OrdersFragment
    private lateinit var profileFrag: TrunkProfileFragment

    fun getOrdersFragment() = orders

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.setDarkStatusBar(activity?.window)
        // Looking up by tag reuses children that the child manager restored after recreation, so
        // the lateinit fields point at the attached instances and not at new ones that were never
        // added.
        orders = childFragmentManager.findFragmentByTag(TAG_FRAGMENT_ORDERS) as? OrdersFragment
            ?: OrdersFragment.newInstance()
        profileFrag = childFragmentManager.findFragmentByTag(TAG_FRAGMENT_PROFILE) as? TrunkProfileFragment
            ?: TrunkProfileFragment.newInstance()
    }

    private val mOnNavigationItemSelectedListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_task -> {
                    if (currentPage != TrunkPageType.ORDERS || isFirstLaunch) {
                        currentPage = TrunkPageType.ORDERS
                        showFragment(TAG_FRAGMENT_ORDERS)
                        return@OnNavigationItemSelectedListener true
                    }
                }
                R.id.navigation_profile -> {
                    if (currentPage != TrunkPageType.PROFILE) {
                        currentPage = TrunkPageType.PROFILE
                        showFragment(TAG_FRAGMENT_PROFILE)
                        return@OnNavigationItemSelectedListener true
                    }
                }
            }
            isFirstLaunch = false
            // Returning false for a tap that does not switch pages tells BottomNavigationView not
            // to mark that item as selected.
            return@OnNavigationItemSelectedListener false

        }

    /**
     * Shows one child and hides the other in a single transaction; an unknown tag does nothing.
     */
    private fun showFragment(tag: String) {
        when (tag) {
            TAG_FRAGMENT_ORDERS -> {
                childFragmentManager.beginTransaction().show(orders).hide(profileFrag).commit()
            }
            TAG_FRAGMENT_PROFILE -> {
                childFragmentManager.beginTransaction().show(profileFrag).hide(orders).commit()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_trunk, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        childFragmentManager.beginTransaction().apply {
            // The isAdded checks stop a second copy of a restored child from being added to the
            // container.
            if (!orders.isAdded) add(R.id.child_fragment_container, orders, TAG_FRAGMENT_ORDERS)
            show(orders)
            if (!profileFrag.isAdded) add(R.id.child_fragment_container, profileFrag, TAG_FRAGMENT_PROFILE)
            hide(profileFrag)
            commit()
        }

        requireView().findViewById<BottomNavigationView>(R.id.navigation)
            .setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)
        requireView().findViewById<BottomNavigationView>(R.id.navigation).itemTextColor =
            resources.getColorStateList(R.color.bnav_setting_btn_text_selector)
        // Selecting the task item here runs the listener in the same way as a tap, and the
        // isFirstLaunch case makes it show the orders page.
        requireView().findViewById<BottomNavigationView>(R.id.navigation)
            .setSelectedItemId(R.id.navigation_task)
        requireView().findViewById<BottomNavigationView>(R.id.navigation).itemIconTintList = null
        // onHiddenChanged does not run for the first show, and the orders pager adds its pages on
        // its first layout: the first load starts after it.
        requireView().post { loadData() }
    }

    /**
     * Each time the fragment comes back into view, it applies the dark status bar again and
     * refreshes the orders page.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            SystemUtils.setDarkStatusBar(activity?.window)
            loadData()
        }
    }

    /**
     * Only the orders child is refreshed; the profile child is not reloaded here.
     */
    private fun loadData() {
        orders.onStartRefresh()
    }

    fun setFirstTabRedCount(count: Int) {

    }

    fun setSecondTabRedCount(count: Int) {

    }

}
