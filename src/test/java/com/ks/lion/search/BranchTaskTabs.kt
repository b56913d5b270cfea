package com.ks.lion.search

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ks.account.waitOnMainLooper
import com.ks.common.adapter.CommonListAdapter
import com.ks.lion.R
import com.ks.lion.branch.findFragment
import com.ks.lion.branch.row
import com.ks.lion.branchMainScreen
import com.ks.lion.repo.data.OrderItem
import com.ks.lion.ui.MainActivity
import com.ks.lion.ui.branch.task.TaskFragment

/**
 * The branch rider's main screen with task tab [position] (0 new tasks, 1 to pick up, 2 delivering)
 * shown: once the first load has put the rider's new-task tab in front, the rider swipes to the tab.
 */
fun branchTaskTab(position: Int): Pair<MainActivity, TaskFragment> {
    val (main, branch) = branchMainScreen()
    val task = branch.taskPage!!
    val pager = task.requireView().findViewById<ViewPager>(R.id.view_pager)
    waitOnMainLooper { pager.adapter?.count == 4 }
    pager.currentItem = position
    return main to task
}

/** The orders of [list] (a list of the rider's orders). */
@Suppress("UNCHECKED_CAST")
fun orders(list: RecyclerView): List<OrderItem> = (list.adapter as? CommonListAdapter<OrderItem>)?.items.orEmpty()

/** Waits until [list] shows the order [orderNo] and returns its row. */
fun rowOf(list: RecyclerView, orderNo: String): android.view.View {
    waitOnMainLooper { orders(list).any { it.code == orderNo } }
    return row(list, orders(list).indexOfFirst { it.code == orderNo })
}
