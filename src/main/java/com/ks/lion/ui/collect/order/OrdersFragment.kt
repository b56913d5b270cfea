/*
 * Shows the courier's collection orders as a tabbed pager with three fixed pages (to collect,
 * collected, completed) and, when the login profile allows it, a grab-orders page inserted at
 * index 0. The fragments and titles lists are shared state read by the adapter, so they must
 * always change together. Each onResume and each LoadWaybillStatusCountEvent query the status
 * counts, and the results set the badge on each tab. The profile query decides whether the grab
 * page is shown. EventBus registration lasts from onStart to onStop, so events arrive only while
 * the fragment is started.
 */
package com.ks.lion.ui.collect.order

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.Status
import com.ks.lion.BaseFragment
import com.ks.lion.R
import com.ks.lion.event.CollectSearchIconDisplayEvent
import com.ks.lion.event.LoadWaybillStatusCountEvent
import com.ks.lion.ui.collect.CollectFragment
import com.ks.lion.setVisible
import com.ks.re_common.base.LionApplication

import java.util.Observable
import java.util.Observer

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_collecting_orders.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The Observer update is empty, so notifications it receives do nothing.
 */
class OrdersFragment : BaseFragment(), Observer {

    private lateinit var viewModel: OrdersViewModel

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    /**
     * handleShowNewTask removes the grab page by reference, so this field must hold the same
     * instance that was inserted.
     */
    private lateinit var grabOrdersFragment: BaseFragment
    private lateinit var receiveFragment: BaseFragment
    private lateinit var receivedFragment: BaseFragment
    private lateinit var collectToDoorCompletedFragment: BaseFragment
    /**
     * Parallel to titles: index i of each list describes pager page i.
     */
    private val fragments = ArrayList<BaseFragment>()
    /**
     * True only while the grab page sits at index 0. It is reset on each view creation because the
     * lists are rebuilt without that page.
     */
    private var isShowNew = false

    private val titles = ArrayList<String>()
    private lateinit var adapter: TaskPageAdapter

    companion object {
        fun newInstance() = OrdersFragment()
        const val WAIT_COLLECTION = "wait_took"
        const val COLLECTED = "took"
        const val NEW = "waiting_list"
        const val COMPLETED = "completed"
        /**
         * These PAGE_ values choose a badge in showTaskIndicator. Once the grab page is inserted
         * they no longer match pager positions.
         */
        const val PAGE_RECEIVE = 0
        const val PAGE_DELIVERY = 1
        const val PAGE_FINISHED = 2
        const val PAGE_NEW = 3
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment and created before inflation, so it exists when onResume starts
        // its queries.
        viewModel = ViewModelProvider(this, viewModelFactory)[OrdersViewModel::class.java]
        return inflater.inflate(R.layout.fragment_collecting_orders, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        grabOrdersFragment = GrabOrdersFragment.instance()
        receiveFragment = ReceiveFragment.instance(WAIT_COLLECTION)
        receivedFragment = ReceivedFragment.instance(COLLECTED)
        collectToDoorCompletedFragment = CollectToDoorCompletedFragment.instance(COMPLETED)

        // The fragment instance and its lists can outlive its view, so they are cleared before
        // being rebuilt for a new view.
        titles.clear()
        fragments.clear()
        isShowNew = false
        titles.add("待揽件")
        titles.add("已揽件")
        titles.add("已完成")
        fragments.add(receiveFragment)
        fragments.add(receivedFragment)
        fragments.add(collectToDoorCompletedFragment)

        adapter = TaskPageAdapter(childFragmentManager)

        view_pager.adapter = adapter
        tab_layout.setViewPager(view_pager)
        // A limit of 3 keeps every page alive. With four pages, 3 on either side of any position
        // still covers all of them.
        view_pager.offscreenPageLimit = fragments.size
        view_pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showPage(position)
                // The search icon shows only when the grab page exists (four pages) and the first
                // page, the grab page, is selected.
                EventBus.getDefault().post(CollectSearchIconDisplayEvent(fragments.size == 4 && position == 0))
            }
        })
        toolbar.setTitle("上门揽件")
        toolbar.setTitleColor(R.color.white)
        // Throws when the fragment has no activity.
        SystemUtils.clearDarkStatusBar(this.activity?.window ?: throw NullPointerException())
    }

    /**
     * Does nothing when the state is unchanged, so repeated profile loads with the same flag don't
     * rebuild the pager. Example: going from false to true inserts the grab page at 0 and moves
     * the to-collect page from 0 to 1.
     */
    private fun handleShowNewTask(isShown: Boolean) {
        if (isShowNew == isShown) return
        isShowNew = isShown
        if (isShowNew) {
            grabOrdersFragment = GrabOrdersFragment.instance()
            fragments.add(0,grabOrdersFragment)
            titles.add(0,"新任务")
            adapter.notifyDataSetChanged()
            view_pager.setCurrentItem(0,false)
            EventBus.getDefault().post(CollectSearchIconDisplayEvent(true))
            clNewTask.setVisible(true)
        } else {
            // The fragment is removed by reference and the title by its value. Both lists lose one
            // entry, so they stay aligned.
            fragments.remove(grabOrdersFragment)
            titles.remove("新任务")
            adapter.notifyDataSetChanged()
            view_pager.setCurrentItem(0,false)
            EventBus.getDefault().post(CollectSearchIconDisplayEvent(false))
            clNewTask.setVisible(false)
        }
        // Binds the pager again so the tab strip rebuilds its tabs for the new page count.
        tab_layout.setViewPager(view_pager)
        // The changed tabs rebuild the pages with empty lists, and setCurrentItem(0) selects no
        // page while the pager is already on 0: the pages load again here.
        onStartRefresh()
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoadWaybillStatusCountEvent?) {
        event?.let {
            queryCollectStatusCount()
        }
    }

    override fun onResume() {
        super.onResume()
        // The badges and the profile reload on every resume, so a change to the grab-orders
        // setting takes effect when the user returns.
        queryCollectStatusCount()

        getUserInfo()
    }

    private fun getUserInfo(){
        // Each call adds an observer tied to the view's lifecycle, and it is dropped when the view
        // is destroyed.
        viewModel.loadLoginInfo().observe(viewLifecycleOwner, { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    // Both 0 and 200 count as success codes.
                    if (resource.data?.code == 0
                        || resource.data?.code == 200
                    ) {
                        resource.data?.let {
                            it.data?.businessInfo?.let { businessInfo ->
                                handleShowNewTask(businessInfo.isCollectReceive)
                            }
                        }
                    } else {
                        resource.data?.msgText
                        resource.data!!.code
                        if (resource.data?.code == 201 || resource.data?.code == 401 ||resource.data?.code == 402) {
                            if ((System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime) > 3000){
                            }
                        }
                    }
                }
                Status.LOADING -> {
                }
                Status.ERROR -> {
                }
            }
        })
    }

    override fun update(o: Observable?, arg: Any?) {

    }

    override fun onStartRefresh() {
        // Every page the pager has built reloads, so each tab's list is there when it is opened.
        // Pages built on the pager's first layout load with CollectFragment's first load after it.
        fragments.filter { it.view != null }.forEach { it.onStartRefresh() }
    }

    /**
     * Relies on fragments being in pager order.
     */
    val current: BaseFragment
        get() = fragments[view_pager.currentItem]

    override fun currentPageIsMe(): Boolean {
        return false
    }

    /**
     * Setting the page the pager is already on does not select it again, so calling this from
     * onPageSelected does not loop.
     */
    fun showPage(page: Int) {
        view_pager.currentItem = page
        fragments[view_pager.currentItem].onStartRefresh()
    }

    private fun queryCollectStatusCount() {
        // Each entry is matched by collectType. Unknown types are skipped, and a later entry with
        // the same type overwrites the badge.
        viewModel.queryCollectStatusCount().observe(viewLifecycleOwner, {
            it.data?.data?.let { data ->
                for (result in data) {
                    if (TextUtils.equals(WAIT_COLLECTION, result.collectType)) {
                        showTaskIndicator(PAGE_RECEIVE, result.collectNum)
                    } else if (TextUtils.equals(COLLECTED, result.collectType)) {
                        showTaskIndicator(PAGE_DELIVERY, result.collectNum)
                    } else if (TextUtils.equals(COMPLETED, result.collectType)) {
                        showTaskIndicator(PAGE_FINISHED, result.collectNum)
                    } else if (TextUtils.equals(NEW, result.collectType)) {
                        showTaskIndicator(PAGE_NEW, result.collectNum)
                    }
                }
            }
        })
    }

    /**
     * For example, 150 shows "99+", 7 shows "7", and 0 or a negative count hides the badge.
     */
    private fun showTaskIndicator(page: Int, num: Int = 0) {
        when (page) {
            PAGE_RECEIVE -> {
                indicator_new_task_receive.text = if (num > 99) "99+" else "$num"
                indicator_new_task_receive.setVisible(num > 0)
            }
            PAGE_DELIVERY -> {
                indicator_new_task_delivery.text = if (num > 99) "99+" else "$num"
                indicator_new_task_delivery.setVisible(num > 0)
            }
            PAGE_FINISHED -> {
                indicator_new_task_complete.text = if (num > 99) "99+" else "$num"
                indicator_new_task_complete.setVisible(num > 0)
            }
            PAGE_NEW -> {
                indicator_new_task_newOrder.text = if (num > 99) "99+" else "$num"
                indicator_new_task_newOrder.setVisible(num > 0)
            }
        }
    }

    interface OnFragmentInteractiveListener {
        fun getCollectFragment(): CollectFragment?
        fun progressDialog(): AlertDialog?
    }

    /**
     * getItem returns the instances kept in fragments rather than building new ones.
     */
    inner class TaskPageAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return titles.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }

        // Forces the pager to rebuild its pages whenever the list changes
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }

    }

}
