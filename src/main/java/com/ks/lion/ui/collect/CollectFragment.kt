/*
 * Hosts a two-tab screen where the bottom navigation switches between an orders child fragment and
 * a profile child fragment, with one shown at a time. Both children are created in onCreate and
 * added once in onViewCreated. The navigation listener records the page in currentPage and calls
 * showFragment, which toggles the children and the toolbar's search and message icons together.
 * Each time the screen becomes visible, after its first layout or when unhidden, the orders child
 * is asked to refresh. EventBus delivery lasts from onCreate to onDestroy.
 */
package com.ks.lion.ui.collect

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.SystemUtils
import com.ks.lion.R
import com.ks.lion.event.CollectSearchIconDisplayEvent
import com.ks.lion.extend.LionConstants
import com.ks.lion.setVisibleOrInvisible
import com.ks.lion.ui.BranchActivityDelegate
import com.ks.lion.ui.MainActivity
import com.ks.lion.ui.billing.activity.RefundBillingActivity
import com.ks.lion.ui.collect.interfaces.CollectOrdersInterface
import com.ks.lion.ui.collect.order.OrdersFragment
import com.ks.lion.ui.collect.profile.ProfileFragment
import com.ks.lion.ui.serach.WaybillSearchActivity
import com.ks.lion.widgets.XToolbar
import dagger.android.support.DaggerFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

class CollectFragment : DaggerFragment() {

    companion object {

        const val EXTRA_HAS_BACK = "extra_has_back"
        const val TAG_FRAGMENT_ORDERS = "orders_fragment"
        const val TAG_FRAGMENT_PROFILE = "profile_fragment"

        /**
         * onCreate reads hasBack from the arguments; true shows the toolbar back image and hides
         * the bottom navigation bar.
         */
        fun newInstance(hasBack: Boolean): CollectFragment {
            val fragment = CollectFragment()
            val bundle = Bundle()
            bundle.putBoolean(EXTRA_HAS_BACK, hasBack)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var viewModel: CollectViewModel
    private lateinit var orders: OrdersFragment
    private lateinit var profileFrag: ProfileFragment

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    //页面类型
    private var currentPage = CollectPageType.ORDERS
    /**
     * Setting this changes only the recorded page and does not call showFragment, so it does not
     * switch what is displayed.
     */
    var currentCollectPage: CollectPageType
        get() = currentPage
        set(value) {
            currentPage = value
        }

    /**
     * 是否首次启动
     */
    private var isFirstLaunch: Boolean = true

    /**
     * Returns the orders child whichever tab is shown, unlike getOrdersPage; it throws if read
     * before onCreate has set the lateinit field.
     */
    val ordersFragment: OrdersFragment
        get() = orders

    private var hasBack = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //修改状态栏颜色（状态栏颜色，状态栏字体颜色）
        SystemUtils.setDarkStatusBar(activity?.window)

        // Registration lasts until onDestroy, so events can arrive while there is no view;
        // onMessageEvent uses view?. for that case.
        EventBus.getDefault().register(this)

        viewModel = ViewModelProvider(this, viewModelFactory).get(CollectViewModel::class.java)

        // New child instances are built on every onCreate but are attached to the container only
        // in onViewCreated.
        orders = OrdersFragment.newInstance()
        profileFrag = ProfileFragment.newInstance()

        // With no arguments hasBack stays false.
        hasBack = arguments?.getBoolean(EXTRA_HAS_BACK, false) ?: false;
    }

    /**
     * Any tag other than the two constants does nothing. The orders tab shows the search and
     * message icons and the profile tab hides both.
     */
    private fun showFragment(tag: String?) {
        when (tag) {
            TAG_FRAGMENT_ORDERS -> {
                childFragmentManager.beginTransaction()
                    .show(orders)
                    .hide(profileFrag)
                    .commit()
                requireView().findViewById<XToolbar>(R.id.toolbar).searchIcon()?.setVisibleOrInvisible(true)
                requireView().findViewById<XToolbar>(R.id.toolbar).messageIcon()?.setVisibleOrInvisible(true)
            }
            TAG_FRAGMENT_PROFILE -> {
                childFragmentManager.beginTransaction()
                        .show(profileFrag)
                        .hide(orders)
                        .commit()
                requireView().findViewById<XToolbar>(R.id.toolbar).searchIcon()?.setVisibleOrInvisible(false)
                requireView().findViewById<XToolbar>(R.id.toolbar).messageIcon()?.setVisibleOrInvisible(false)
            }
        }

    }

    /**
     * Runs on the main thread. hide = true hides the search icon and false shows it; a null hide
     * throws at the !! operator.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CollectSearchIconDisplayEvent?) {
        event?.let {
            view?.findViewById<XToolbar>(R.id.toolbar)?.searchIcon()?.setVisibleOrInvisible(!it.hide!!)
        }
    }

    /**
     * Returning true marks the tapped item as selected, and returning false leaves the bar's
     * selection unchanged.
     */
    private val mOnNavigationItemSelectedListener = object : BottomNavigationView.OnNavigationItemSelectedListener {
        override fun onNavigationItemSelected(item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.navigation_task -> {
                    // The first selection, set in onViewCreated, passes only because isFirstLaunch
                    // is true, since currentPage already starts as ORDERS. isFirstLaunch stays
                    // true until a tap switches nothing.
                    if ((currentPage != CollectPageType.ORDERS) || isFirstLaunch) {
                        currentPage = CollectPageType.ORDERS
                        showFragment(TAG_FRAGMENT_ORDERS)
                        return true
                    }
                }
                R.id.navigation_profile -> {
                    if (currentPage != CollectPageType.PROFILE) {
                        currentPage = CollectPageType.PROFILE
                        showFragment(TAG_FRAGMENT_PROFILE)
                        return true
                    }
                }
            }
            // Only reached when no page switch happened
            isFirstLaunch = false
            return false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_collect, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One transaction adds both children, with orders shown and profile hidden, so
        // showFragment later only has to toggle them. It is skipped when orders is already
        // attached.
        if (!orders.isAdded) {
            childFragmentManager.beginTransaction()
                    .add(R.id.child_fragment_container, orders, TAG_FRAGMENT_ORDERS)
                    .show(orders)
                    .add(R.id.child_fragment_container, profileFrag, TAG_FRAGMENT_PROFILE)
                    .hide(profileFrag)
                    .commit()
        }

        // The listener must be set before selectedItemId is assigned, because that assignment runs
        // the listener and so shows the orders tab.
        requireView().findViewById<BottomNavigationView>(R.id.navigation).setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)
        requireView().findViewById<BottomNavigationView>(R.id.navigation).itemTextColor = resources.getColorStateList(R.color.bnav_setting_btn_text_selector)

        requireView().findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_task

        // A null tint draws the item icons in their own colors.
        requireView().findViewById<BottomNavigationView>(R.id.navigation).itemIconTintList = null

        requireView().findViewById<XToolbar>(R.id.toolbar).setBackButtonColor(activity, R.color.white)
        requireView().findViewById<XToolbar>(R.id.toolbar).messageIcon()?.setImageResource(R.mipmap.ic_refund)
        requireView().findViewById<XToolbar>(R.id.toolbar).configMessage {
            RefundBillingActivity.start(activity)
        }

        requireView().findViewById<XToolbar>(R.id.toolbar).backButton.setOnClickListener {
            // Branch-type users are sent to MainActivity in a new task; all other users just
            // finish the hosting activity.
            if (viewModel.prefs().businessType==LionConstants.BUSINESS_TYPE_BRANCH) {
                context?.let { context -> MainActivity.startInNewTask(context) }
            } else {
                activity?.finish()
            }
        }
        requireView().findViewById<XToolbar>(R.id.toolbar).findViewById<ImageView>(R.id.back).visibility = if (hasBack) View.VISIBLE else View.GONE

        // A search starts only when the orders child's current page implements
        // CollectOrdersInterface. Because the activity starts it, the result for
        // SEARCH_REQUEST_CODE goes to the activity's onActivityResult and not to this fragment.
        requireView().findViewById<XToolbar>(R.id.toolbar).searchIcon()?.setOnClickListener {
            val ordersFragments = ordersFragment
            ordersFragments?.let {
                when (val current = ordersFragments.current) {
                    null -> {
                    }
                    is CollectOrdersInterface -> {
                        val data = current.orderData
                        Intent(context, WaybillSearchActivity::class.java).apply {
                            putParcelableArrayListExtra("EXTRA_DATA_COMMON_MSG", data)
                            activity?.startActivityForResult(this, BranchActivityDelegate.SEARCH_REQUEST_CODE)
                        }
                    }
                    else -> {
                    }
                }
            }
        }

        // With a back button the bottom navigation bar is gone, so the screen stays on the orders
        // tab.
        requireView().findViewById<BottomNavigationView>(R.id.navigation).visibility = if (hasBack) View.GONE else View.VISIBLE
        // onHiddenChanged does not run for the first show, and the orders pager adds its pages on
        // its first layout: the first load starts after it.
        requireView().post { loadData() }

    }

    /**
     * This refreshes the orders child whichever tab is current.
     */
    private fun loadData() {
        orders.onStartRefresh()
    }

    /**
     * Returns null when there is no view or when the profile tab is current; otherwise it returns
     * the orders child.
     */
    fun getOrdersPage(): OrdersFragment? = if (view == null) null else if (currentPage == CollectPageType.ORDERS) orders else null

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each time the screen is shown again after being hidden, the status bar is restyled and
        // the orders are reloaded.
        if (!hidden) {
            //修改状态栏颜色（状态栏颜色，状态栏字体颜色）
            SystemUtils.setDarkStatusBar(activity?.window)
            loadData()
        }
    }


}
