package com.ks.lion.scheduling

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.ks.account.follow
import com.ks.account.logIn
import com.ks.account.waitOnMainLooper
import com.ks.lion.JPushReceiver
import com.ks.lion.R
import com.ks.lion.di.AppInjection
import com.ks.lion.repo.data.address.UserAddress
import com.ks.lion.ui.SchedulingMainActivity
import com.ks.lion.ui.branch.scheduling.SchedulingFragment
import com.ks.lion.ui.branch.scheduling.SchedulingTaskFragment
import com.ks.lion.ui.branch.scheduling.activity.BatchDetailActivity
import com.ks.lion.ui.branch.scheduling.fragment.ScheduleDeliveryFragment
import com.ks.lion.ui.branch.scheduling.fragment.ScheduleReceiveFragment
import com.ks.lion.widgets.dialog.CommonDialog
import com.ogaclejapan.smarttablayout.SmartTabLayout
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Logs in as the scheduling rider, taps the tab [page] of the task page and the first of its [rows] rows. */
fun openFirstRow(page: Int, rows: Int): BatchDetailActivity {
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
        shown?.findViewById<RecyclerView>(R.id.recycler_view)?.let { list = it } != null && list.adapter?.itemCount == rows + 1 && list.childCount > 0
    }
    list.getChildAt(0).performClick()
    return Robolectric.buildActivity(BatchDetailActivity::class.java, follow(main, BatchDetailActivity::class.java)).setup().get()
}

/** The order list of [detail] once it shows [count] orders (the adapter ends with one more row). */
fun orders(detail: BatchDetailActivity, count: Int): RecyclerView {
    val list = detail.findViewById<RecyclerView>(R.id.recycler_view)
    waitOnMainLooper { list.adapter?.itemCount == count + 1 && list.childCount > 0 }
    return list
}

/** Taps the confirm button of the CommonDialog that [activity] shows. */
fun confirmCommonDialogFragment(activity: FragmentActivity) {
    lateinit var dialog: CommonDialog
    waitOnMainLooper {
        activity.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().firstOrNull { it.dialog?.isShowing == true }
            ?.let { dialog = it } != null
    }
    dialog.dialog!!.findViewById<TextView>(R.id.dialog_confirm_btn).performClick()
}

/** The fix the app saved on an earlier location of the rider (the signs send it along). */
fun riderWasLocated() {
    JPushReceiver().also { AppInjection.inject(it, RuntimeEnvironment.getApplication()) }.repo.prefs.userAddress =
        UserAddress("上海市", "上海市", "徐汇区", "上海市徐汇区沪闵路9001号", city_code = "310100", area_code = "310104", geo = null)
}
