package com.ks.lion.scheduling

import com.ks.account.stopWhenSettled
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ks.account.deviceGrantsWhatSplashAsks
import com.ks.account.follow
import com.ks.account.logIn
import com.ks.account.startBackendAndPointAppAtIt
import com.ks.account.waitOnMainLooper
import com.ks.backend.BackendServer
import com.ks.lion.JPushReceiver
import com.ks.lion.R
import com.ks.lion.di.AppInjection
import com.ks.lion.repo.data.address.UserAddress
import com.ks.lion.branch.waitForToast
import com.ks.lion.ui.SchedulingMainActivity
import com.ks.lion.ui.branch.scheduling.SchedulingFragment
import com.ks.lion.ui.branch.scheduling.SchedulingTaskFragment
import com.ks.lion.ui.branch.scheduling.fragment.ScheduleDeliveryFragment
import com.ks.lion.ui.branch.scheduling.fragment.ScheduleReceiveFragment
import com.ks.lion.ui.branch.scheduling.activity.BatchDetailActivity
import com.ogaclejapan.smarttablayout.SmartTabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The scheduling rider's lists: lines to collect, batches on their way, a batch's detail and one-key sign. */
@RunWith(RobolectricTestRunner::class)
class SchedulingBatchTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = startBackendAndPointAppAtIt()
        deviceGrantsWhatSplashAsks()
    }

    @After
    fun tearDown() = stopWhenSettled(server)

    /** Logs in as the scheduling rider, taps the tab [page] of the task page and the first of its [rows] rows. */
    private fun openFirstRow(page: Int, rows: Int): BatchDetailActivity {
        val main = Robolectric.buildActivity(SchedulingMainActivity::class.java,
            follow(logIn("13800000004"), SchedulingMainActivity::class.java)).setup().get()
        lateinit var tasks: SchedulingTaskFragment
        waitOnMainLooper {
            val root = main.supportFragmentManager.fragments.filterIsInstance<SchedulingFragment>().firstOrNull()
            root?.childFragmentManager?.fragments?.filterIsInstance<SchedulingTaskFragment>()?.firstOrNull()
                ?.takeIf { it.view != null }?.let { tasks = it } != null
        }
        tasks.requireView().findViewById<SmartTabLayout>(R.id.tab_layout).getTabAt(page).performClick()
        val pageType = if (page == 0) ScheduleReceiveFragment::class.java else ScheduleDeliveryFragment::class.java
        lateinit var list: RecyclerView
        waitOnMainLooper {
            val shown = tasks.childFragmentManager.fragments.firstOrNull { pageType.isInstance(it) }?.view
            shown?.findViewById<RecyclerView>(R.id.recycler_view)?.let { list = it } != null && list.adapter?.itemCount == rows && list.childCount > 0
        }
        list.getChildAt(0).performClick()
        return Robolectric.buildActivity(BatchDetailActivity::class.java, follow(main, BatchDetailActivity::class.java)).setup().get()
    }

    private fun orders(detail: BatchDetailActivity, count: Int): RecyclerView {
        val list = detail.findViewById<RecyclerView>(R.id.recycler_view)
        waitOnMainLooper { list.adapter?.itemCount == count && list.childCount > 0 }
        return list
    }

    @Test
    fun oneKeySignSignsTheCheckedOrdersOfTheBatch() {
        // the batches on their way: BN310100-0003 with two orders, BN310100-0002 with one
        val detail = openFirstRow(1, 2)
        orders(detail, 2)
        assertEquals("批次号：BN310100-0003", detail.findViewById<TextView>(R.id.tv_routename2).text.toString())
        // the fix the app saved on an earlier location, which one-key sign sends along
        JPushReceiver().also { AppInjection.inject(it, RuntimeEnvironment.getApplication()) }.repo.prefs.userAddress =
            UserAddress("上海市", "上海市", "徐汇区", "上海市徐汇区沪闵路9001号", city_code = "310100", area_code = "310104", geo = null)
        val sign = detail.findViewById<TextView>(R.id.tvOneKeySign)
        assertTrue(!sign.isEnabled)
        detail.findViewById<View>(R.id.llAllBtn).performClick()
        assertEquals("一键签收(2)", sign.text.toString())
        sign.performClick()
        // the app reloads the batch, which has no order left on its way
        waitOnMainLooper { detail.findViewById<RecyclerView>(R.id.recycler_view).adapter?.itemCount == 0 }
        assertEquals("一键签收", sign.text.toString())
        assertEquals(listOf("signed", "signed"), listOf("KS4104", "KS4105").map { server.state().order(it).status })
        assertEquals("arrived", server.state().order("KS4106").status)
    }

    @Test
    fun searchWithoutMatchShowsNothingFoundAndCollectOnlyTips() {
        // the lines to collect: 501 (KS4101, KS4102) and 502 (KS4103)
        val detail = openFirstRow(0, 2)
        orders(detail, 2)
        detail.findViewById<EditText>(R.id.search_content_edit).setText("KS9999")
        waitOnMainLooper { detail.findViewById<RecyclerView>(R.id.recycler_view).adapter?.itemCount == 0 }
        assertEquals("没有找到哦~", detail.findViewById<TextView>(R.id.textView22).text.toString())
        detail.findViewById<View>(R.id.tv_onekey_collect).performClick()
        waitForToast("一键收款")
        assertEquals("ordering", server.state().order("KS4101").status)
    }
}
