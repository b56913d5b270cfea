/*
 * Walks the scheduling side of the new-task tab: the line list reached through the bus radio
 * button, one line's waybills with a grab and a refused grab, and the queue of riders with one
 * rider's addresses. lineDetail checks the second line's name, waybill count and piece count in
 * the list. It then opens LineDetailActivity and waits for its two waybills, KS2204 and KS2205,
 * which both line tests act on. Each test gets its own BackendServer from setUp; where a test
 * changes server fields, it does so under the lock on server.state().
 */
package com.ks.lion.branch

import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ks.account.deviceGrantsWhatSplashAsks
import com.ks.account.startBackendAndPointAppAtIt
import com.ks.account.stopWhenSettled
import com.ks.account.waitOnMainLooper
import com.ks.backend.BackendServer
import com.ks.lion.R
import com.ks.lion.assertToolbarShows
import com.ks.lion.openFrom
import com.ks.lion.ui.branch.LineDetailActivity
import com.ks.lion.ui.branch.driverinfo.DriverAddressActivity
import com.ks.lion.ui.branch.driverinfo.DriverIndexInfoActivity
import com.ks.lion.ui.branch.task.NewTaskFragment
import com.ks.lion.ui.branch.task.SchedulingNewOrderFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The branch rider's scheduled lines waiting for a driver, a line's waybills, and a queued rider's addresses. */
@RunWith(RobolectricTestRunner::class)
class SchedulingLinesTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = startBackendAndPointAppAtIt()
        deviceGrantsWhatSplashAsks()
    }

    @After
    fun tearDown() = stopWhenSettled(server)

    /** The waybills of the line "徐汇—浦东定时线", opened from the new-task tab's scheduling list. */
    private fun lineDetail(): Pair<LineDetailActivity, RecyclerView> {
        val (main, _) = branchHomePage()
        // Tapping the bus button brings up SchedulingNewOrderFragment, whose list is looked up
        // next.
        findFragment(main, NewTaskFragment::class.java).requireView().findViewById<RadioButton>(R.id.rbBus).performClick()
        // The first tap on 大巴 shows the lines, with no pull-down.
        val lineList = findFragment(main, SchedulingNewOrderFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The fixture has three lines.
        waitOnMainLooper { lineList.adapter?.itemCount == 3 }
        // Row 1, the second line, is the one with two waybills and eight pieces.
        val line = row(lineList, 1)
        assertEquals("徐汇—浦东定时线", line.findViewById<TextView>(R.id.tv_routename).text.toString())
        assertEquals("运单数：2单", line.findViewById<TextView>(R.id.tv_ordernum).text.toString())
        assertEquals("总件数：8件", line.findViewById<TextView>(R.id.tv_hasordernum).text.toString())
        line.performClick()
        val detail = openFrom(main, LineDetailActivity::class.java)
        val list = detail.findViewById<RecyclerView>(R.id.recycler_view)
        waitOnMainLooper { orderCount(list) == 2 }
        return detail to list
    }

    @Test
    fun grabAWaybillOfALine() {
        val (detail, list) = lineDetail()
        // The detail's header repeats the piece total shown on the line's row.
        assertEquals("总件数：8件", detail.findViewById<TextView>(R.id.tv_hasordernum).text.toString())
        assertToolbarShows(detail.findViewById(R.id.toolbar), R.color.color_FF9000, back = true)
        row(list, 0).findViewById<TextView>(R.id.btn_confirm_submit).performClick()
        confirmCommonDialog()
        // A grabbed waybill leaves the line's list, leaving one.
        waitOnMainLooper { orderCount(list) == 1 }
        // Both codes are counted instead of naming one, because which waybill sits in row 0 is not
        // asserted; exactly one of them must now be RD0001's.
        assertEquals(1, listOf("KS2204", "KS2205").count { server.state().order(it).riderUnionid == "RD0001" })
    }

    @Test
    fun waybillGrabbedMeanwhileIsRefused() {
        val (_, list) = lineDetail()
        synchronized(server.state()) {
            // Both waybills go to RD0005 as accepted, so whichever one row 0 holds, the grab is
            // refused.
            listOf("KS2204", "KS2205").forEach { server.state().order(it).apply { riderUnionid = "RD0005"; status = "order_received" } }
        }
        row(list, 0).findViewById<TextView>(R.id.btn_confirm_submit).performClick()
        confirmCommonDialog()
        waitForToast("手慢了，订单已被抢走")
        // The list then empties, since neither waybill is open any more.
        waitOnMainLooper { orderCount(list) == 0 }
    }

    @Test
    fun queuedRidersAddresses() {
        val (main, _) = branchHomePage()
        val tips = findFragment(main, NewTaskFragment::class.java).requireView()
        // tvTips having text is taken as the sign that the queue info arrived, before the tips row
        // is tapped.
        waitOnMainLooper { tips.findViewById<TextView>(R.id.tvTips).text.isNotEmpty() }
        tips.findViewById<android.view.View>(R.id.rlTips).performClick()
        val queue = openFrom(main, DriverIndexInfoActivity::class.java)
        assertToolbarShows(queue.findViewById(R.id.toolbar), R.color.white, back = true)
        val riders = queue.findViewById<RecyclerView>(R.id.rvDrivers)
        // Two riders in the fixture's queue.
        waitOnMainLooper { riders.adapter?.itemCount == 2 }
        row(riders, 0).performClick()
        val addresses = openFrom(queue, DriverAddressActivity::class.java).findViewById<RecyclerView>(R.id.rvDrivers)
        // Seven items in the address list; titles are read from the first six only.
        waitOnMainLooper { addresses.adapter?.itemCount == 7 }
        val titles = (0 until 6).map { row(addresses, it).findViewById<TextView>(R.id.tvAddressTitle).text.toString() }
        // Only membership is checked, not the row the address lands in.
        assertEquals(true, titles.contains("龙华寺文创店"))
    }
}
