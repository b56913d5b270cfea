/*
 * Hosts four order pages in a tabbed view pager under a toolbar whose extra action opens
 * LoadingByScanCodeActivity. The pages are created once and kept in fragments, in the same order
 * as titles, and all of them stay alive offscreen. The host uses getCurrent, showPage,
 * showTaskIndicator and onStartRefresh to read the selected page, switch and refresh pages, and
 * set the count badges on the first two tabs. These methods call requireView, so they throw when
 * no view exists.
 */
package com.ks.lion.ui.trunk.order

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.ks.common.utils.SystemUtils
import com.ks.common.widgets.XmViewPager
import com.ks.lion.BaseFragment
import com.ks.lion.R
import com.ks.lion.ui.common.CommonPageAdapter
import com.ks.lion.ui.trunk.entrucking.LoadingByScanCodeActivity
import com.ks.lion.widgets.XToolbar
import com.ogaclejapan.smarttablayout.SmartTabLayout
import java.util.Observable
import java.util.Observer

class OrdersFragment : BaseFragment(), Observer {
    /**
     * The order must match the pages added to fragments, because tabs and pages are paired by
     * index.
     */
    private val titles = arrayOf("待配送", "配送中", "已完成", "已取消")
    /**
     * Kept across view rebuilds; the isEmpty check below stops a rebuilt view from adding the four
     * pages a second time.
     */
    private val fragments = ArrayList<BaseFragment>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_trunk_orders, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<XToolbar>(R.id.toolbar).apply {
            setTitle("班车送")
            setTitleColor(R.color.white)
            configMoreOperator("扫码装车") {
                activity?.startActivity(
                    Intent(
                        this@OrdersFragment.context,
                        LoadingByScanCodeActivity::class.java
                    )
                )
            }
        }
        // Throws when the fragment has no activity.
        SystemUtils.clearDarkStatusBar(activity?.window ?: throw NullPointerException())
        //page
        if (fragments.isEmpty()) {
            fragments.add(PendingDeliveryFragment.newInstance(PendingDeliveryFragment.TYPE_PENDING_DELIVERY))
            fragments.add(PendingDeliveryFragment.newInstance(PendingDeliveryFragment.TYPE_SHIPPING))
            fragments.add(FinishedFragment.newInstance())
            fragments.add(CanceledFragment.newInstance())
        }

        view.findViewById<XmViewPager>(R.id.view_pager).adapter =
            CommonPageAdapter(
                childFragmentManager,
                titles, fragments
            )
        view.findViewById<SmartTabLayout>(R.id.tab_layout).setViewPager(view.findViewById(R.id.view_pager))
        view.findViewById<XmViewPager>(R.id.view_pager).apply {
            // With a limit of 4, every other page stays built, so each page keeps its observers
            // while offscreen.
            offscreenPageLimit = fragments.size
        }
        view.findViewById<XmViewPager>(R.id.view_pager)
            .addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                }
            })
    }

    /**
     * Notifications from java.util.Observable are ignored.
     */
    override fun update(o: Observable?, arg: Any?) {

    }

    fun getCurrent(): BaseFragment? {
        // requireView already throws when there is no view, so null comes back only if the layout
        // lacks the pager.
        if (requireView().findViewById<View>(R.id.view_pager) == null) {
            return null
        }
        // Indexes fragments by the pager position, which depends on fragments matching the adapter
        // order.
        return fragments[requireView().findViewById<XmViewPager>(R.id.view_pager).currentItem]
    }

    fun showPage(page: Int) {
        // ViewPager clamps the index, so the position is read back: showPage(7) selects and
        // refreshes index 3, the canceled page.
        requireView().findViewById<XmViewPager>(R.id.view_pager).setCurrentItem(page)
        requireView().findViewById<XmViewPager>(R.id.view_pager).currentItem.apply {
            fragments[this].onStartRefresh()
        }
    }

    /**
     * Only pages 0 and 1 have badges; any other page is ignored. For example, num 150 shows "99+",
     * num 5 shows "5", and num 0 or less hides the badge.
     */
    fun showTaskIndicator(page: Int, num: Int = 0) {
        val showIndicator = num > 0
        val numDesc = "99+"
        when(page){
            0 -> {
                requireView().findViewById<TextView>(R.id.tvPendingDeliveryCount).text = if (num <=99) "$num" else numDesc
                requireView().findViewById<TextView>(R.id.tvPendingDeliveryCount).visibility = if (showIndicator)View.VISIBLE else View.GONE

            }
            1 ->{
                requireView().findViewById<TextView>(R.id.tvShippingCount).text = if (num <=99) "$num" else numDesc
                requireView().findViewById<TextView>(R.id.tvShippingCount).visibility = if (showIndicator)View.VISIBLE else View.GONE
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun currentPageIsMe(): Boolean {
        return false
    }

    override fun onStartRefresh() {
        // Every page reloads, so the 待配送 and 配送中 badges show before their pages are opened.
        fragments.forEach { it.onStartRefresh() }
    }

    companion object {
        fun newInstance(): OrdersFragment = OrdersFragment()
    }

}
