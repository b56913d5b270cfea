package com.ks.lion.ui.branch

import android.content.Context
import android.content.Intent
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
import com.ks.lion.event.UpdateSearchIconStatus
import com.ks.lion.setVisible
import com.ks.lion.startPlainActivity
import com.ks.lion.ui.BranchActivityDelegate
import com.ks.lion.ui.branch.profile.ProfileFragment
import com.ks.lion.ui.branch.task.TaskFragment
import com.ks.lion.ui.message.MessageActivity
import com.ks.lion.ui.serach.WaybillSearchActivity
import com.ks.lion.widgets.XToolbar
import com.ks.re_common.base.LionApplication
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_branch.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Root page of the branch main screen. It holds the task page and the profile page under a bottom
 * navigation and is the common entry the task pages reach through getBranchRootPage(): which task
 * tab is current, switching tabs, the unread-message count and the location-failure cover.
 */
class BranchFragment : DaggerFragment() {

    /**
     * Tag strings are used both as FragmentManager tags and as showFragment keys.
     */
    companion object {
        // 任务页面
        const val TAG_FRAGMENT_TASK = "task_fragment"

        // 个人信息管理界面
        const val TAG_FRAGMENT_PROFILE = "profile_fragment"

        fun newInstance(): BranchFragment {
            return BranchFragment().apply { arguments = Bundle() }
        }
    }

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    private lateinit var viewModel: BranchViewModel

    private lateinit var taskFrag: TaskFragment
    private lateinit var profileFrag: ProfileFragment

    private var listener: OnFragmentInteractiveListener? = null

    private var isFirstLaunch = true
    private var currentPage: BranchPageType = BranchPageType.TASK

    /**
     * The task page, or null until onCreate has made it; hosts call this before the fragment is
     * attached.
     */
    val taskPage: TaskFragment?
        get() = if (::taskFrag.isInitialized) taskFrag else null

    /**
     * The current task tab as a TaskFragment.PAGE_* constant. TaskFragment sets it whenever its
     * pager changes page.
     */
    var currentTaskPage: Int = TaskFragment.PAGE_RECEIVE

    /**
     * A tab asked for through startTaskPage before the task page had its view; applied in
     * onResume.
     */
    private var pendingTaskPage: Int? = null

    // 任务页首次显示时不会收到 onHiddenChanged，显示中它的 onResume 也不加载：首次加载和回到首页时的重新加载由这里发起
    private var isTaskPageLoaded = false

    // 定位失败遮罩的状态，视图创建前收到的状态在 onViewCreated 中应用
    private var isLocationCoverShow = false
    private var isLocationPermissionForbidden = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement OnFragmentInteractiveListener; any other host fails here at
        // attach time.
        listener = try {
            context as OnFragmentInteractiveListener
        } catch (e: Exception) {
            throw IllegalStateException("Activity must implement OnFragmentInteractiveListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied here and again each time the fragment is unhidden in onHiddenChanged.
        SystemUtils.setDarkStatusBar(activity?.window)

        taskFrag = childFragmentManager.findFragmentByTag(TAG_FRAGMENT_TASK) as? TaskFragment
            ?: TaskFragment.newInstance()
        profileFrag = childFragmentManager.findFragmentByTag(TAG_FRAGMENT_PROFILE) as? ProfileFragment
            ?: ProfileFragment.newInstance()
        // Registration lasts from onCreate until onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(this, viewModelFactory).get(BranchViewModel::class.java)
        return inflater.inflate(R.layout.fragment_branch, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both children are added once, with the task page visible and profile hidden; later
        // switches only show or hide, so each child keeps its state.
        if (!taskFrag.isAdded && !profileFrag.isAdded) {
            childFragmentManager.beginTransaction()
                .add(R.id.child_fragment_container, taskFrag, TAG_FRAGMENT_TASK)
                .show(taskFrag)
                .add(R.id.child_fragment_container, profileFrag, TAG_FRAGMENT_PROFILE)
                .hide(profileFrag)
                .commit()
        }
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)
        navigation.itemTextColor = resources.getColorStateList(R.color.bnav_setting_btn_text_selector)
        // If this fires the listener, isFirstLaunch lets the task branch run even though
        // currentPage already starts as TASK.
        navigation.selectedItemId = R.id.navigation_task
        // Null keeps the icons' own colors instead of tinting them.
        navigation.itemIconTintList = null

        toolbar.setTitle("我的")
        toolbar.configMessage {
            startPlainActivity(MessageActivity::class.java)
        }

        btn_location_failure.setOnClickListener {
            // A refused permission is asked for again; a switched-off location service opens the
            // system settings.
            if (isLocationPermissionForbidden) {
                listener?.startAmapLocationService()
            } else {
                listener?.openSettingsLocationService()
            }
        }
        applyLocationFailureCover()
    }

    override fun onResume() {
        super.onResume()
        // The cover for a switched-off service goes away once the user has turned it on.
        if (isLocationCoverShow && !isLocationPermissionForbidden && listener?.isLocationServiceEnabled() == true) {
            showLocationFailureCover(false, false)
        }
        if (!isTaskPageLoaded) {
            isTaskPageLoaded = true
            loadTaskPage()
        } else if (taskFrag.currentPageIsMe()) {
            // 从其他页面回到首页且显示的是任务页：重新加载当前页，搜索选中的运单和签收、到达后的状态在此时显示
            loadTaskPage()
        }
        pendingTaskPage?.let { page ->
            pendingTaskPage = null
            startTaskPage(page) {}
        }
        configSearchIcon()
        loadUnreadMessage()
    }

    private fun loadTaskPage() {
        // 分页在首次布局后才建立；骑手资料先定下新任务页和两张卡片，再加载此时的当前页
        requireView().post {
            taskFrag.getBatchRoutePlan()
            taskFrag.viewModel.loadLoginInfo().observe(viewLifecycleOwner, Observer { result ->
                val profile = result.data
                if (result.status == Status.SUCCESS && profile != null && (profile.code == 0 || profile.code == 200)) {
                    taskFrag.handleUserInfo(profile)
                    taskFrag.updateCurrentPage()
                }
            })
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            SystemUtils.setDarkStatusBar(activity?.window)
            loadUnreadMessage()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun getCurrentBranchPage(): BranchPageType = currentPage

    /**
     * Shows the task page and moves it to the given tab (a TaskFragment.PAGE_* constant), then
     * calls callback.
     */
    fun startTaskPage(index: Int, callback: () -> Unit) {
        val taskPage = taskPage
        if (view == null || taskPage?.view == null) {
            // The task page has no view yet; the tab is opened once this fragment resumes.
            pendingTaskPage = index
            return
        }
        if (currentPage != BranchPageType.TASK) {
            navigation.selectedItemId = R.id.navigation_task
        }
        taskPage.toPage(index)
        callback()
    }

    /**
     * 显示或隐藏定位失败遮罩；permissionForbidden 为 true 表示定位权限被拒绝，否则为定位服务未开启
     */
    fun showLocationFailureCover(isShow: Boolean, permissionForbidden: Boolean) {
        isLocationCoverShow = isShow
        isLocationPermissionForbidden = permissionForbidden
        applyLocationFailureCover()
    }

    private fun applyLocationFailureCover() {
        view ?: return
        layout_location_failure.setVisible(isLocationCoverShow)
        tv_location_failure_tips.text = if (isLocationPermissionForbidden) "定位权限已被禁止，请允许获取位置信息" else "位置服务未开启，请开启定位"
        btn_location_failure.text = if (isLocationPermissionForbidden) "授权定位" else "去开启"
    }

    /**
     * 获取未读消息数
     */
    fun loadUnreadMessage() {
        view ?: return
        viewModel.branchUnreadMessage().observe(viewLifecycleOwner, Observer { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    when (result.data?.code) {
                        // Codes 0 and 200 both count as success.
                        0, 200 -> {
                            val num = result.data?.data?.unread_num ?: 0
                            // The count shows on the profile toolbar and as a dot on the profile
                            // tab; zero hides both.
                            toolbar.messageNum()?.text = if (num <= 99) num.toString() else "99+"
                            toolbar.messageNumContainer().setVisible(num > 0)
                            tvPoint.setVisible(num > 0)
                        }
                        201, 401, 402 -> {
                            if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000)
                                return@Observer
                        }
                    }
                }
                Status.ERROR -> {

                }
                Status.LOADING -> {

                }
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpdateSearchIconStatus?) {
        if (event != null) {
            configSearchIcon()
        }
    }

    /**
     * The search icon sits on the task page's toolbar. Search covers the current tab's orders; the
     * result for the request code goes to the activity, which hands it to that tab.
     */
    private fun configSearchIcon() {
        val taskPage = taskPage ?: return
        val searchIcon = taskPage.view?.findViewById<XToolbar>(R.id.toolbar)?.searchIcon() ?: return
        searchIcon.setVisible(taskPage.isShowSearchIcon())
        searchIcon.setOnClickListener {
            Intent(context, WaybillSearchActivity::class.java).apply {
                putParcelableArrayListExtra("EXTRA_DATA_COMMON_MSG", taskPage.getPageData(currentTaskPage))
                activity?.startActivityForResult(this, BranchActivityDelegate.SEARCH_REQUEST_CODE)
            }
        }
    }

    private fun showFragment(tag: String) {
        when (tag) {
            TAG_FRAGMENT_PROFILE -> {
                childFragmentManager.beginTransaction()
                    .show(profileFrag)
                    .hide(taskFrag)
                    .commit()
                // The task page has its own toolbar; this one belongs to the profile page.
                toolbar.setVisible(true)
            }
            TAG_FRAGMENT_TASK -> {
                childFragmentManager.beginTransaction()
                    .show(taskFrag)
                    .hide(profileFrag)
                    .commit()
                toolbar.setVisible(false)
            }
        }
    }

    private val mOnNavigationItemSelectedListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_task -> {
                    // Each branch returns true only when the page actually changes, except the
                    // first task selection.
                    if (currentPage != BranchPageType.TASK || isFirstLaunch) {
                        currentPage = BranchPageType.TASK
                        showFragment(TAG_FRAGMENT_TASK)
                        return@OnNavigationItemSelectedListener true
                    }
                }

                R.id.navigation_profile -> {
                    if (currentPage != BranchPageType.PROFILE) {
                        currentPage = BranchPageType.PROFILE
                        showFragment(TAG_FRAGMENT_PROFILE)
                        toolbar.messageIcon()?.setColorFilter(Color.WHITE)
                        loadUnreadMessage()
                        return@OnNavigationItemSelectedListener true
                    }
                }
            }
            // Reached only when no branch returned true, and that is the only place isFirstLaunch
            // is cleared; false leaves the tapped item unselected.
            isFirstLaunch = false
            false
        }

    /**
     * Implemented by the hosting activity, which owns the location service.
     */
    interface OnFragmentInteractiveListener {
        fun startAmapLocationService()

        fun openSettingsLocationService()

        fun isLocationServiceEnabled(): Boolean
    }
}
