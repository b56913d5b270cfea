/*
 * Logs in as scheduling rider 13800000004 and checks the toolbars of the scheduling home and its
 * task page. It then goes through the profile tab to the rider's history orders. Tapping the
 * newest order must open ScheduleOrderWithMapActivity showing that waybill. The map classes are
 * replaced by the shadows listed in @Config, so the map screen can be built under Robolectric.
 */
package com.ks.lion.scheduling

import android.view.View
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ks.account.deviceGrantsWhatSplashAsks
import com.ks.account.logIn
import com.ks.account.startBackendAndPointAppAtIt
import com.ks.account.stopWhenSettled
import com.ks.account.waitOnMainLooper
import com.ks.backend.BackendServer
import com.ks.lion.R
import com.ks.lion.assertToolbarShows
import com.ks.lion.branch.findFragment
import com.ks.lion.branch.row
import com.ks.lion.map.ShadowAMap
import com.ks.lion.map.ShadowCameraUpdateFactory
import com.ks.lion.map.ShadowProjection
import com.ks.lion.map.ShadowRouteSearch
import com.ks.lion.openFrom
import com.ks.lion.profile.openEntry
import com.ks.lion.ui.SchedulingMainActivity
import com.ks.lion.ui.branch.profile.ProfileFragment
import com.ks.lion.ui.branch.profile.historyorder.HistoryOrderActivity
import com.ks.lion.ui.branch.scheduling.SchedulingFragment
import com.ks.lion.ui.branch.scheduling.SchedulingTaskFragment
import com.ks.lion.ui.branch.scheduling.activity.ScheduleOrderWithMapActivity
import com.ks.lion.widgets.XToolbar
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A scheduled waybill of the rider's history, opened with its map. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAMap::class, ShadowProjection::class, ShadowCameraUpdateFactory::class, ShadowRouteSearch::class])
class ScheduleOrderMapTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = startBackendAndPointAppAtIt()
        deviceGrantsWhatSplashAsks()
    }

    @After
    fun tearDown() = stopWhenSettled(server)

    @Test
    fun aHistoryWaybillOpensWithItsMap() {
        // Follows the login to the SchedulingMainActivity it starts.
        val main = openFrom(logIn("13800000004"), SchedulingMainActivity::class.java)
        // the home's two bars: 上门揽件 over the task page's 小狮弟
        val bar = findFragment(main, SchedulingFragment::class.java).requireView().findViewById<XToolbar>(R.id.toolbar)
        // The home bar is orange and has no back button.
        assertToolbarShows(bar, R.color.color_FF9000, back = false)
        // The bar's "more" title is drawn in a colour other than the orange of the bar.
        assertNotEquals(main.getColor(R.color.color_FF9000), bar.findViewById<TextView>(R.id.widget_more_title).currentTextColor)
        assertToolbarShows(findFragment(main, SchedulingTaskFragment::class.java).requireView().findViewById(R.id.toolbar), R.color.color_FF9000, back = false)
        // The profile tab's button lives in SchedulingFragment's own view, not in the activity's
        // layout.
        findFragment(main, SchedulingFragment::class.java).requireView().findViewById<View>(R.id.navigation_profile).performClick()
        val history = openEntry(main, findFragment(main, ProfileFragment::class.java), R.id.widget_history_order, HistoryOrderActivity::class.java)
        val list = history.findViewById<RecyclerView>(R.id.recycler_view)
        // the rider's picked-up orders, newest first: KS4104, KS4105, KS4106, KS4107
        waitOnMainLooper { (list.adapter as PagedListAdapter<*, *>).currentList?.size == 4 }
        // Row 0 is the newest order, KS4104, so the screen it opens must show that code.
        row(list, 0).performClick()
        val order = openFrom(history, ScheduleOrderWithMapActivity::class.java)
        waitOnMainLooper { order.findViewById<TextView>(R.id.new_order_code).text.toString() == "KS4104" }
    }
}
