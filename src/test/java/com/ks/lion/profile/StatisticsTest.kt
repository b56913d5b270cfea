/*
 * Checks the branch rider's statistics screens against a local backend: daily order counts,
 * achievements, the date filter, order history and the honour rankings. setUp makes the default
 * time zone one where it is now about midday, so orders the seed signed two hours earlier count as
 * today. tearDown restores the zone the test started with. filterLastWeek runs the date filter
 * screen and hands its result back to the screen that opened it, as the system would. Each
 * statistics screen is reached through a profile entry with openEntry.
 */
package com.ks.lion.profile

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ks.account.deviceGrantsWhatSplashAsks
import com.ks.account.follow
import com.ks.account.logIn
import com.ks.account.startBackendAndPointAppAtIt
import com.ks.account.stopWhenSettled
import com.ks.account.waitOnMainLooper
import com.ks.backend.BackendServer
import com.ks.common.utils.DateUtil
import com.ks.lion.R
import com.ks.lion.assertToolbarShows
import com.ks.lion.branch.findFragment
import com.ks.lion.branch.row
import com.ks.lion.branch.waitForToast
import com.ks.lion.openFrom
import com.ks.lion.ui.SchedulingMainActivity
import com.ks.lion.ui.branch.profile.ProfileFragment
import com.ks.lion.ui.branch.profile.achievements.AchievementsListActivity
import com.ks.lion.ui.branch.profile.dayordernum.DayOrderNumActivity
import com.ks.lion.ui.branch.profile.filterdate.FilterDateActivity
import com.ks.lion.ui.branch.profile.historyorder.HistoryOrderActivity
import com.ks.lion.ui.branch.profile.honor.BatchDistanceListActivity
import com.ks.lion.ui.branch.profile.honor.DistanceRankFragment
import com.ks.lion.ui.branch.profile.honor.EvaluateFragment
import com.ks.lion.ui.branch.profile.honor.HonorActivity
import com.ks.lion.ui.branch.profile.honor.HonorRankFragment
import com.ks.lion.ui.branch.scheduling.SchedulingFragment
import com.ogaclejapan.smarttablayout.SmartTabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import java.util.TimeZone

/** Performance and statistics of the branch rider, who signed KS2107 and KS2108 (batch BN310100-0000) today. */
@RunWith(RobolectricTestRunner::class)
class StatisticsTest {
    private lateinit var server: BackendServer

    /**
     * Read when the test instance is built, before setUp changes the default; JUnit builds a new
     * instance for each test.
     */
    private val zone = TimeZone.getDefault()

    @Before
    fun setUp() {
        // The default zone is JVM-wide, so tearDown must put it back. For example, at 20:00 UTC
        // this gives GMT-08:00, where it is 12:00.
        TimeZone.setDefault(middayTimeZone())
        server = startBackendAndPointAppAtIt()
        deviceGrantsWhatSplashAsks()
    }

    @After
    fun tearDown() {
        stopWhenSettled(server)
        TimeZone.setDefault(zone)
    }

    /** Taps the date filter of [screen], picks the last seven days and hands the range back. */
    private fun filterLastWeek(screen: Activity) {
        // The filter screen is built from the intent the tap started, since the test has to read
        // its result itself.
        screen.findViewById<View>(R.id.ll_filterdate).performClick()
        val request = follow(screen, FilterDateActivity::class.java)
        val filter = Robolectric.buildActivity(FilterDateActivity::class.java, request).setup().get()
        filter.findViewById<View>(R.id.tv_date_lastweek).performClick()
        filter.findViewById<View>(R.id.tv_filter_date_confirm).performClick()
        // Passes the filter's result code and data back to the screen as its activity result,
        // which makes the screen reload for the chosen range.
        shadowOf(screen).receiveResult(request, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
    }

    @Test
    fun dayOrderCountsAndAchievementsFollowTheFilteredDates() {
        val (main, profile) = branchProfilePage()
        val day = openEntry(main, profile, R.id.layout_day_order_num, DayOrderNumActivity::class.java)
        filterLastWeek(day)
        // The last seven days give three rows on the day list.
        waitOnMainLooper { day.findViewById<RecyclerView>(R.id.recycler_view).adapter?.itemCount == 3 }
        // Both totals count the two orders signed today, KS2107 and KS2108.
        assertEquals("2", day.findViewById<TextView>(R.id.tv_orderCnt).text.toString())
        assertEquals("2", day.findViewById<TextView>(R.id.tv_instantOrderCnt).text.toString())
        val achievements = openEntry(main, profile, R.id.layout_day_performance, AchievementsListActivity::class.java)
        filterLastWeek(achievements)
        // Both of today's orders are in one batch.
        waitOnMainLooper { achievements.findViewById<TextView>(R.id.tv_totalBatch).text.toString() == "1" }
        assertEquals("16.00", achievements.findViewById<TextView>(R.id.tv_totalPerformanceAmount).text.toString())
    }

    @Test
    fun aStartDateAfterTheEndDateIsRefused() {
        val (main, profile) = branchProfilePage()
        val day = openEntry(main, profile, R.id.layout_day_order_num, DayOrderNumActivity::class.java)
        day.findViewById<View>(R.id.ll_filterdate).performClick()
        val filter = openFrom(day, FilterDateActivity::class.java)
        filter.findViewById<View>(R.id.tv_start_date).performClick()
        waitOnMainLooper { ShadowDialog.getLatestDialog() is DatePickerDialog }
        // Tomorrow as the start date lies after the default end date.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        waitForToast("开始时间不能大于结束时间")
        // The refused date is not taken: the start date still shows the start of today's range.
        assertEquals(DateUtil.lastDays(0).start, filter.findViewById<TextView>(R.id.tv_start_date).text.toString())
    }

    @Test
    fun thePickerShowsAgainWhenTheScreenIsRecreated() {
        val (main, profile) = branchProfilePage()
        val day = openEntry(main, profile, R.id.layout_day_order_num, DayOrderNumActivity::class.java)
        day.findViewById<View>(R.id.ll_filterdate).performClick()
        // The controller is kept so the filter screen can be recreated later.
        val filter = Robolectric.buildActivity(FilterDateActivity::class.java, follow(day, FilterDateActivity::class.java)).setup()
        filter.get().findViewById<View>(R.id.tv_start_date).performClick()
        waitOnMainLooper { ShadowDialog.getLatestDialog() is DatePickerDialog }
        // the device turns while the date picker shows: the new screen shows the picker again
        val before = ShadowDialog.getLatestDialog()
        filter.recreate()
        // The new dialog must be a date picker, not the old one, and it must be showing.
        waitOnMainLooper { ShadowDialog.getLatestDialog().let { it is DatePickerDialog && it != before && it.isShowing } }
    }

    @Test
    fun historyListsThePickedUpOrders() {
        val (main, profile) = branchProfilePage()
        val history = openEntry(main, profile, R.id.widget_history_order, HistoryOrderActivity::class.java)
        val list = history.findViewById<RecyclerView>(R.id.recycler_view)
        // The wait needs at least five rows, because the five codes are read from the first five.
        waitOnMainLooper { (list.adapter?.itemCount ?: 0) >= 5 }
        // Compared as sets, because the order of the rows is not checked.
        val codes = (0 until 5).map { row(list, it).findViewById<TextView>(R.id.tv_order_code).text.toString() }.toSet()
        assertEquals(listOf("KS2104", "KS2105", "KS2106", "KS2107", "KS2108").map { "运单号：$it" }.toSet(), codes)
    }

    @Test
    fun honourRanksTheRidersAndOpensMyBatchDistances() {
        val (main, profile) = branchProfilePage()
        val honor = openEntry(main, profile, R.id.widget_honor, HonorActivity::class.java)
        assertToolbarShows(honor.findViewById(R.id.toolbar), R.color.color_FF9000, back = true)
        val detail = honor.findViewById<TextView>(R.id.tv_user_detail)
        // The header starts with this prefix once the rider's data has loaded.
        waitOnMainLooper { detail.text.startsWith("今日") }
        // the distance, order and good-review rankings each list the five riders
        listOf(DistanceRankFragment::class.java, HonorRankFragment::class.java, EvaluateFragment::class.java).forEachIndexed { tab, page ->
            honor.findViewById<SmartTabLayout>(R.id.tab_layout).getTabAt(tab).performClick()
            val list = findFragment(honor, page).requireView().findViewById<RecyclerView>(R.id.recycler_view)
            waitOnMainLooper { list.adapter?.itemCount == 6 }
        }
        // Back on the distance tab, the header ends with the distance unit and the arrow.
        honor.findViewById<SmartTabLayout>(R.id.tab_layout).getTabAt(0).performClick()
        waitOnMainLooper { detail.text.endsWith("公里 >") }
        // Keeps the distance with its unit; for example, a header of 今日3.2公里 > gives 3.2公里.
        val distance = detail.text.toString().removePrefix("今日").removeSuffix(" >")
        detail.performClick()
        val batches = openFrom(honor, BatchDistanceListActivity::class.java)
        // One batch, BN310100-0000, holds today's signed orders.
        waitOnMainLooper { batches.findViewById<TextView>(R.id.tvBatchCount).text.toString() == "1" }
        val list = batches.findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals("BN310100-0000", row(list, 0).findViewById<TextView>(R.id.tvBatchNo).text.toString())
        // The batch screen shows the number without the unit, so the unit is added before
        // comparing with the honour header.
        assertEquals(distance, batches.findViewById<TextView>(R.id.tvDistance).text.toString() + "公里")
    }

    @Test
    fun theSchedulingRidersHonourOpensOnTheLoadedOrderRanking() {
        // Logs in as a different rider, whose main screen is the scheduling one.
        val main = openFrom(logIn("13800000004"), SchedulingMainActivity::class.java)
        findFragment(main, SchedulingFragment::class.java).requireView().findViewById<View>(R.id.navigation_profile).performClick()
        val honor = openEntry(main, findFragment(main, ProfileFragment::class.java), R.id.widget_honor, HonorActivity::class.java)
        // without a distance ranking, the order ranking is the first page: it lists the riders as the screen opens
        val list = findFragment(honor, HonorRankFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The order ranking fills as the screen opens, with no tab tapped.
        waitOnMainLooper { list.adapter?.itemCount == 6 }
        // The header also loads without a distance ranking.
        waitOnMainLooper { honor.findViewById<TextView>(R.id.tv_user_detail).text.startsWith("今日") }
    }
}
