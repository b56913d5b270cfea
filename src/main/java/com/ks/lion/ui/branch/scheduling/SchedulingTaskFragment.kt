/*
 * Shows a two-tab pager, one receive page and one delivery page, and a dot on each tab that
 * appears when that tab's task type has tasks waiting. The view model is created in onCreateView;
 * onViewCreated then builds the pages, wires the adapter and tab strip, and listens on a LiveData
 * bus key. Both that bus event and onResume call queryCollectStatusCount, which requests per-type
 * counts and toggles the two dots. The fragments list is shared by the adapter, getCurrent and
 * showPage, and instantiateItem keeps it pointing at the instances the FragmentManager actually
 * attached.
 */
package com.ks.lion.ui.branch.scheduling

import com.ks.lion.ui.branch.BranchFragment
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.SystemUtils
import com.ks.lion.BaseFragment
import com.ks.lion.R
import com.ks.lion.expand.LiveDataBus
import com.ks.lion.setVisible
import com.ks.lion.ui.branch.scheduling.fragment.ScheduleDeliveryFragment
import com.ks.lion.ui.branch.scheduling.fragment.ScheduleReceiveFragment
import kotlinx.android.synthetic.main.fragment_scheduling_orders.*
import java.util.Observable
import java.util.Observer
import javax.inject.Inject

class SchedulingTaskFragment : BaseFragment(), Observer {

    companion object {
        fun newInstance() = SchedulingTaskFragment()

        /**
         * These indexes are the pager positions, so they must stay in the same order as the
         * adapter's titles and the fragments list.
         */
        const val PAGE_RECEIVE = 0
        const val PAGE_DELIVERY = 1

        /**
         * Expected taskType values in the count response; any other value is ignored by
         * queryCollectStatusCount.
         */
        const val WAIT_COLLECTION = "wait_sending"
        const val DELIVERY = "sending"

    }

    private lateinit var viewModel: SchedulingViewModel

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    /**
     * One page per tab, indexed by pager position; the instance outlives its view, so the list is
     * rebuilt in every onViewCreated.
     */
    private val fragments = arrayListOf<BaseFragment>()

    override fun currentPageIsMe(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        // Created here, before onResume can run queryCollectStatusCount; scoped to this fragment,
        // so it survives a recreated view.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SchedulingViewModel::class.java)
        return inflater.inflate(R.layout.fragment_scheduling_orders, container, false)
    }

    interface OnFragmentInteractiveListener {
        fun getSchedulingFragment(): SchedulingFragment?
        fun progressDialog(): AlertDialog
        fun call(phone: String)
        fun getBranchRootPage(): BranchFragment?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without clearing, a second onViewCreated would append two more pages and the indexes
        // would no longer match the tabs.
        fragments.clear()
        // Each page is given its position plus one, so the receive page gets 1 and the delivery
        // page gets 2.
        fragments.add(ScheduleReceiveFragment.newInstance(PAGE_RECEIVE + 1))
        fragments.add(ScheduleDeliveryFragment.newInstance(PAGE_DELIVERY + 1))

        view_pager.adapter = TaskPageAdapter(childFragmentManager)
        tab_layout.setViewPager(view_pager)
        // With a limit of 2 and two pages, neither page is torn down when the user swipes away
        // from it.
        view_pager.offscreenPageLimit = fragments.size

        // Every selection, whether by swipe or by tab tap, goes through showPage and therefore
        // refreshes the selected page.
        view_pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showPage(position)
            }
        })

        toolbar.setTitle("小狮弟")
        toolbar.setTitleColor(R.color.white)
        // The !! throws if the fragment is not attached to an activity at this point.
        SystemUtils.clearDarkStatusBar(activity?.window!!)

        // Any value posted under this key triggers a count refresh, and the payload is ignored;
        // the observer is dropped together with the view.
        LiveDataBus.with("schedulingTabStatusEvent").observe(viewLifecycleOwner,
            androidx.lifecycle.Observer<String> {
                queryCollectStatusCount()
            })
    }

    inner class TaskPageAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        private val titles = arrayOf(
            "待揽件",
            "派送中"
        )

        fun getTitles(): Array<String> {
            return titles
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // After a restore, super returns the fragment already attached for this position
            // instead of the new one from getItem, so it is stored back to keep the list in sync.
            val fragment = super.instantiateItem(container, position) as BaseFragment
            fragments[position] = fragment
            return fragment
        }

        override fun getCount(): Int {
            // The count comes from titles, so titles and fragments must have the same length,
            // which is 2 here.
            return titles.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }

    override fun onResume() {
        super.onResume()
        queryCollectStatusCount()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStartRefresh() {
    }


    fun getCurrent(): BaseFragment {
        return fragments[view_pager.currentItem]
    }

    fun showPage(page: Int) {
        // ViewPager clamps the index into range, so the index is read back from the pager:
        // showPage(5) selects page 1 and refreshes the delivery page.
        view_pager.currentItem = page
        fragments[view_pager.currentItem].onStartRefresh()
    }

    override fun update(o: Observable?, arg: Any?) {
    }

    private fun queryCollectStatusCount() {
        // Each call starts a new request and adds a new observer tied to the view's lifecycle.
        viewModel.requestEndBusTaskStatusCount()
            .observe(viewLifecycleOwner, androidx.lifecycle.Observer {
                // A null payload changes nothing, a null taskNum counts as 0 and hides the dot,
                // and when a type appears twice the last entry wins.
                it.data?.data?.forEach { info ->
                    if (TextUtils.equals(WAIT_COLLECTION, info.taskType)) {
                        showTaskIndicator(PAGE_RECEIVE, info.taskNum ?: 0)
                    } else if (TextUtils.equals(DELIVERY, info.taskType)) {
                        showTaskIndicator(PAGE_DELIVERY, info.taskNum ?: 0)
                    }
                }

            })
    }

    private fun showTaskIndicator(
        page: Int,
        num: Int = 0
    ) {
        // Only visibility reflects the count and the text is always blanked: num 3 shows the dot,
        // num 0 hides it, and an unknown page does nothing.
        when (page) {
            PAGE_RECEIVE -> {
                indicator_new_task_receive.text = ""
                indicator_new_task_receive.setVisible(num > 0)
            }
            PAGE_DELIVERY -> {
                indicator_new_task_delivery.text = ""
                indicator_new_task_delivery.setVisible(num > 0)
            }
        }
    }
}
