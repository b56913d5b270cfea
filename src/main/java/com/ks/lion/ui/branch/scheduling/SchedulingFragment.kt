/*
 * Hosts a task list page and a profile page in one container and switches between them from a
 * bottom navigation bar, setting the toolbar's icons to match each page. onCreate reuses any
 * children the child fragment manager already holds under their tags, and onViewCreated adds both
 * only when neither is attached, so a switch just shows one and hides the other. Every start, and
 * every time the fragment becomes visible again, asks the view model for the collect switch
 * result, whose counts feed the toolbar badge and the more-operation popup. currentPage, set by
 * the navigation listener, decides whether toolbar clicks act. An EventBus subscription,
 * registered in onCreate and removed in onDestroy, toggles a point view from unpaid order events.
 */
package com.ks.lion.ui.branch.scheduling

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.Status
import com.ks.lion.R
import com.ks.lion.setVisible
import com.ks.lion.startPlainActivity
import com.ks.lion.event.RefreshUnpaidOrderNumEvent
import com.ks.lion.widgets.BranchMenuPopup
import com.ks.lion.ui.branch.bean.CollectSwitchResult
import com.ks.lion.ui.branch.profile.ProfileFragment
import com.ks.lion.ui.message.MessageActivity
import com.ks.re_common.base.LionApplication
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_branch.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *
 * 支部工作界面
 */
class SchedulingFragment : DaggerFragment() {
    companion object {
        // 主订单页面
        const val TAG_FRAGMENT_ORDERS = "task_fragment"

        //个人信息管理界面
        const val TAG_FRAGMENT_PROFILE = "profile_fragment"
        /**
         * The arguments bundle is empty; nothing in this class reads it.
         */
        fun newInstance(): SchedulingFragment {
            return SchedulingFragment().apply { arguments = Bundle() }
        }
    }

    /**
     * Assigned in onCreate, so reading it before onCreate throws; outside code can read it but not
     * replace it.
     */
    lateinit var ordersFragment: SchedulingTaskFragment
        private set
    private lateinit var profileFrag: ProfileFragment

    /**
     * Lets the first programmatic selection of the task item run showFragment even though
     * currentPage already starts as ORDERS; it is cleared only when a selection falls through
     * without switching pages.
     */
    private var isFirstLaunch = true
    private var currentPage: SchedulingPageType = SchedulingPageType.ORDERS

    // The collect and return task counts the more-operation popup shows.
    private var taskNumbers: CollectSwitchResult.Data? = null

    private lateinit var viewModel: SchedulingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtils.setDarkStatusBar(activity?.window)

        // After the fragment is recreated, findFragmentByTag returns the child already added under
        // this tag, and that instance is kept instead of a fresh one.
        ordersFragment = childFragmentManager.findFragmentByTag(TAG_FRAGMENT_ORDERS) as? SchedulingTaskFragment
            ?: SchedulingTaskFragment.newInstance()
        profileFrag = childFragmentManager.findFragmentByTag(TAG_FRAGMENT_PROFILE) as? ProfileFragment
            ?: ProfileFragment.newInstance()
        EventBus.getDefault().register(this)
    }

    override fun onStart() {
        super.onStart()
        // Because this runs on every start, the badge count is fetched again each time the
        // fragment returns to the foreground.
        loadData()
    }

    /**
     * Any tag other than the two constants does nothing. The profile page shows the message icon
     * and number container and hides the point and more-operation views; the orders page does the
     * reverse.
     */
    private fun showFragment(tag: String) {
        when (tag) {
            TAG_FRAGMENT_PROFILE -> {
                childFragmentManager.beginTransaction()
                    .show(profileFrag)
                    .hide(ordersFragment)
                    .commit()
                toolbar.messageIcon()?.setVisible(true)
                toolbar.messageNumContainer()?.setVisible(true)
                toolbar.messagePointContainer()?.setVisible(false)
                toolbar.moreOperationTextLayout()?.setVisible(false)
                toolbar.messageIcon()?.setImageResource(R.mipmap.ic_msg)
            }
            TAG_FRAGMENT_ORDERS -> {
                childFragmentManager.beginTransaction()
                    .show(ordersFragment)
                    .hide(profileFrag)
                    .commit()

                toolbar.messageIcon()?.setVisible(false)
                toolbar.messageNumContainer()?.setVisible(false)
                toolbar.messagePointContainer()?.setVisible(true)
                toolbar.moreOperationTextLayout()?.setVisible(true)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs in onCreateView, which comes before onStart, so viewModel is set before loadData
        // uses it.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(SchedulingViewModel::class.java)
        return inflater.inflate(R.layout.fragment_branch, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On a restored fragment both children are already added, so this check keeps them from
        // being added a second time; on first creation orders starts visible and profile hidden.
        if (!ordersFragment.isAdded && !profileFrag.isAdded) {
            childFragmentManager.beginTransaction()
                .add(R.id.child_fragment_container, ordersFragment, TAG_FRAGMENT_ORDERS)
                .show(ordersFragment)
                .add(R.id.child_fragment_container, profileFrag, TAG_FRAGMENT_PROFILE)
                .hide(profileFrag)
                .commit()
        }
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)
        navigation.itemTextColor = resources.getColorStateList(R.color.bnav_setting_btn_text_selector)
        // Setting the selected item runs the listener below, which, while isFirstLaunch is true,
        // shows the orders page and applies its toolbar state.
        navigation.selectedItemId = R.id.navigation_task
        // A null tint list makes the icons keep their own colors.
        navigation.itemIconTintList = null

        toolbar.configMoreOperator("上门揽件") {
            if (currentPage == SchedulingPageType.ORDERS) {
                // Before any result has loaded, taskNumbers is null, so the popup gets 0 for both
                // counts.
                BranchMenuPopup.show(context, taskNumbers?.collectTaskNumber ?: 0, taskNumbers?.returnTaskNumber ?: 0,
                    true, toolbar.moreOperationTextLayout())
            }
        }

        toolbar.configMessage {
            if (currentPage == SchedulingPageType.PROFILE) {
                startPlainActivity(MessageActivity::class.java)
            }
        }
    }

    /**
     * Called when a parent shows or hides this fragment; coming back into view reapplies the dark
     * status bar and reloads the counts.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            SystemUtils.setDarkStatusBar(activity?.window)
            loadData()
        }
    }

    private fun loadData() {
        loadCollectSwitch()
    }

    /**
     * Delivered on the main thread because the handler changes a view; the point shows only for a
     * count above 0, so 0 or less hides it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshUnpaidOrderNumEvent?) {
        if (event != null) {
            // TODO 刷新数字数量
            tvPoint.setVisible(event.num > 0)
        }
    }

    private fun loadCollectSwitch() {
        // Observes with viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.getCollectSwitch().observe(viewLifecycleOwner, Observer { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    when (result.data?.code) {
                        // Codes 0 and 200 both count as success; the badge takes collectTaskNumber
                        // only when the result carries data.
                        0, 200 -> {
                            //可以
                            result.data?.data?.let { data ->
                                taskNumbers = data
                                toolbar.setMoreOperatorPoint(data.collectTaskNumber)
                            }
                        }
                    }
                    // Codes other than 0 and 200 end here without further action; for 201, 401 or
                    // 402 seen less than 3000 ms after lastShowLoginInvalidTime, for example 1200
                    // ms later, the observer returns at once.
                    when (result.data?.code) {
                        200, 0 -> {
                            //成功
                        }
                        else -> {
                            result.data?.msgText
                            // A null code falls into this branch and returns here.
                            result.data?.code ?: return@Observer
                            if (result.data?.code == 201 || result.data?.code == 401 || result.data?.code == 402) {
                                if(System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000)
                                    return@Observer
                            }
                        }
                    }
                }
                // Errors and loading states change nothing, so the badge keeps its last value.
                Status.ERROR -> {

                }
                Status.LOADING -> {

                }
            }
        })
    }

    /**
     * Returns true only when it switches pages, which makes the bar mark the item as selected;
     * choosing the page already shown falls through, clears isFirstLaunch and returns false.
     */
    private val mOnNavigationItemSelectedListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_task -> {
                    if (currentPage != SchedulingPageType.ORDERS || isFirstLaunch) {
                        currentPage = SchedulingPageType.ORDERS
                        showFragment(TAG_FRAGMENT_ORDERS)
                        // Each switch tints the message icon white.
                        toolbar.messageIcon()?.setColorFilter(Color.WHITE)
                        return@OnNavigationItemSelectedListener true
                    }
                }

                R.id.navigation_profile -> {
                    if (currentPage != SchedulingPageType.PROFILE) {
                        currentPage = SchedulingPageType.PROFILE
                        showFragment(TAG_FRAGMENT_PROFILE)
                        toolbar.messageIcon()?.setColorFilter(Color.WHITE)
                        return@OnNavigationItemSelectedListener true
                    }
                }
            }
            isFirstLaunch = false
            false
        }
}
