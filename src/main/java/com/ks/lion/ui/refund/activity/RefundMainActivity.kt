/*
 * Hosts the three-tab refund screen: a ViewPager of collecting, in-delivery and completed
 * fragments under a tab strip whose tabs show red-dot counts. On creation it builds the view
 * model, sets up the toolbar, registers a local broadcast receiver, builds the pages and then
 * requests the counts. Fragments call back through RefundMainListener to set counts or switch
 * tabs. Results from the search, collect and sign-for screens are sent on to the fragment that
 * owns them. The order of the fragment list is shared state: index 0 is collecting, 1 is in
 * delivery and 2 is completed, matching the titles.
 */
package com.ks.lion.ui.refund.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ks.common.di.AppViewModelFactory
import com.ks.common.utils.CommonUtils
import com.ks.common.utils.SystemUtils
import com.ks.common.vo.Status
import com.ks.lion.BaseActivity
import com.ks.lion.R
import com.ks.lion.setVisibleOrInvisible
import com.ks.lion.ui.BranchActivityDelegate
import com.ks.lion.ui.refund.adapter.RefundPageAdapter
import com.ks.lion.ui.refund.fragment.RefundBaseFragment
import com.ks.lion.ui.refund.fragment.RefundCollectingFragment
import com.ks.lion.ui.refund.fragment.RefundCompletedFragment
import com.ks.lion.ui.refund.fragment.RefundInDeliveryFragment
import com.ks.lion.ui.refund.helper.RefundMainListener
import com.ks.lion.ui.refund.viewmodel.RefundViewModel
import com.ks.lion.ui.refund.widget.RefundRedDotTabView
import com.ks.lion.ui.serach.WaybillSearchActivity
import com.ks.re_common.base.LionApplication
import com.scwang.smartrefresh.layout.util.DensityUtil
import kotlinx.android.synthetic.main.activity_refund_main.*
import javax.inject.Inject

class RefundMainActivity : BaseActivity(), RefundMainListener {

    /**
     * The request codes tell results apart in onActivityResult, and the two action strings must
     * match what is sent through LocalBroadcastManager for the receiver to react.
     */
    companion object {

        // 待揽件订单
        const val REFUND_COLLECT_LIST = "waiting_package"

        // 派送中的列表
        const val REFUND_IN_DELIVERY_LIST = "deliverying"

        // 完成的列表
        const val REFUND_COMPLETED_LIST = "completed"

        // 退款订单揽件
        const val REFUND_ORDER_COLLECT = "ordering"

        // 退款订单揽件的requestCode
        const val REFUND_COLLECT_ORDER_REQUEST_CODE = 2001

        // 退款订单签收的requestCode
        const val REFUND_SIGN_FOR_ORDER_REQUEST_CODE = 2002

        // 接收推送的Action
        const val ACTION_REFUND_NEW_ORDER = "RefundMainActivity.NEW_ORDER"
        const val ACTION_REFUND_ORDER_REASSIGN = "RefundMainActivity.ORDER_REASSIGN"

    }

    /**
     * Assigned in onCreate before any step reads it; because it is lateinit, reading it earlier
     * throws.
     */
    private lateinit var viewModel: RefundViewModel

    @Inject
    lateinit var viewModelFactory: AppViewModelFactory

    /**
     * Filled once in initView; the casts in onActivityResult and the receiver depend on these
     * positions, so reordering the add calls breaks them.
     */
    private val mFragmentList = ArrayList<RefundBaseFragment>()
    /**
     * Tab titles in page order, paired by position with mFragmentList inside the adapter.
     */
    private val mTitleList = mutableListOf("待揽件", "派送中", "已完成")
    /**
     * Lazy, so it is first built in initView after the three fragments have been added.
     */
    private val adapter by lazy {
        RefundPageAdapter(supportFragmentManager, mFragmentList, mTitleList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        SystemUtils.statusBarTransparent(window)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_refund_main)
        viewModel = ViewModelProvider(this, viewModelFactory).get(RefundViewModel::class.java)
        initToolBar()
        initReceiver()
        // initView has to run before loadData because setRedDot looks up tabs that exist only
        // after the tab layout is bound to the pager.
        initView()
        loadData()
    }

    private fun loadData() {
        viewModel.requestRedDotData().observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    // Codes 0 and 200 are both treated as success, and any other code falls
                    // through to the toast branch.
                    if (it.data?.code == 0 || it.data?.code == 200) {
                        it.data?.data?.apply {
                            // Counts map to tabs 0, 1 and 2 by list position; a two-entry list,
                            // for example, updates the collecting and in-delivery badges and
                            // leaves the completed one as it was.
                            if (size > 0) {
                                setRedDot(0, this[0].count)
                                if (size > 1) setRedDot(1, this[1].count)
                                if (size > 2) setRedDot(2, this[2].count)
                            }
                        }
                    } else {
                        it.data
                        // 登录失效的提示在短时间内只显示一次
                        if (it.data?.code == 201
                            || it.data?.code == 401
                            || it.data?.code == 402
                        ) {
                            // Example: the last tip was shown at 10000 ms and a 401 arrives at
                            // 12000 ms, giving 2000 < 3000, so nothing is shown; the same code at
                            // 14000 ms shows the toast and resets the time.
                            if (System.currentTimeMillis() - LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime < 3000) {
                                return@Observer
                            }
                        }
                        // This step is reached for every non-success code, not only the login
                        // ones, so any toast restarts the 3-second window that later login codes
                        // are checked against.
                        LionApplication.LoginInvalidTipsTime.lastShowLoginInvalidTime = System.currentTimeMillis()
                        CommonUtils.showToast(this, it.data?.msgText)
                        return@Observer
                    }
                    it.data
                }

                Status.LOADING -> {
                    if (!this.isFinishing && !this.isDestroyed) {
                    }
                }
                Status.ERROR -> {

                }
            }
        })
    }

    private fun initView() {

        mFragmentList.add(RefundCollectingFragment())
        mFragmentList.add(RefundInDeliveryFragment())
        mFragmentList.add(RefundCompletedFragment())

        refundMainViewPager.adapter = adapter
        // A limit of 2 keeps all three pages alive whichever one is shown, so switching tabs does
        // not recreate fragments.
        refundMainViewPager.offscreenPageLimit = 2

        refundTabLayout.setCustomTabView(R.layout.refund_item_tab_layout, R.id.tab_text)
        refundTabLayout.setViewPager(refundMainViewPager)
        // 点击刷新当前页面数据
        refundTabLayout.setOnTabClickListener { position ->
            mFragmentList[position].loadData()
        }

    }

    private fun initToolBar() {
        toolbar.init(this).setTitle("退货派送")
        toolbar.setTitleColor(R.color.white)
        toolbar.setBackButtonColor(this, R.color.white)
        toolbar.searchIcon()?.setVisibleOrInvisible(true)
        (toolbar.searchIcon()?.layoutParams as ViewGroup.MarginLayoutParams).marginEnd =
            DensityUtil.dp2px(15f)
        toolbar.searchIcon()?.setOnClickListener {
            // The current page's search data goes to the search screen under the same key the
            // chosen order number comes back on.
            val searchData = mFragmentList[refundMainViewPager.currentItem].searchData
            val intent = Intent(this, WaybillSearchActivity::class.java)
            intent.putParcelableArrayListExtra("EXTRA_DATA_COMMON_MSG", searchData)
            startActivityForResult(intent, BranchActivityDelegate.SEARCH_REQUEST_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled; cancelled results leave the pages untouched.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Collect results go to page 0 and sign-for results go to page 1, so these casts
                // depend on the order of mFragmentList.
                REFUND_COLLECT_ORDER_REQUEST_CODE -> {
                    (mFragmentList[0] as RefundCollectingFragment).collectSuccess()
                }
                REFUND_SIGN_FOR_ORDER_REQUEST_CODE -> {
                    (mFragmentList[1] as RefundInDeliveryFragment).signForRefundOrderSuccess()
                }
                BranchActivityDelegate.SEARCH_REQUEST_CODE -> {
                    // A missing order number becomes an empty string before it reaches the current
                    // page.
                    val orderNumber = data?.getStringExtra("EXTRA_DATA_COMMON_MSG")
                    mFragmentList[refundMainViewPager.currentItem].jumpSearchOrderPosition(
                        orderNumber ?: ""
                    )
                }
            }
        }
    }

    /**
     * The cast assumes each tab view built from the custom tab layout is a RefundRedDotTabView,
     * and index must be from 0 to 2.
     */
    override fun setRedDot(index: Int, count: Int) {
        (refundTabLayout.getTabAt(index) as RefundRedDotTabView).apply {
            showRedDot(count)
        }
    }

    /**
     * The page switches with animation and is then reloaded, so this call refreshes data even when
     * that tab is already selected.
     */
    override fun selectTab(index: Int) {
        refundMainViewPager.setCurrentItem(index, true)
        mFragmentList[index].loadData()
    }

    private fun initReceiver() {
        val filter = IntentFilter().apply {
            addAction(ACTION_REFUND_NEW_ORDER)
            addAction(ACTION_REFUND_ORDER_REASSIGN)
        }
        // LocalBroadcastManager delivers only broadcasts sent within this app's process.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(
                receiver,
                filter
            )
    }

    /**
     * Created along with the activity, so it already exists when initReceiver registers it in
     * onCreate.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            Log.i("JPushReceiver", "RefundMainActivity: 接到推送$action")
            when (action) {
                // A new order and a reassignment both reload only the collecting page.
                ACTION_REFUND_NEW_ORDER -> {
                    mFragmentList[0].loadData()
                }
                ACTION_REFUND_ORDER_REASSIGN -> {
                    mFragmentList[0].loadData()
                }
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so the receiver stops reaching fragments once
        // the activity is destroyed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
    }

}
