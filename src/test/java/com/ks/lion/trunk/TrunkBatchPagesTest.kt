package com.ks.lion.trunk

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ks.account.deviceGrantsWhatSplashAsks
import com.ks.account.follow
import com.ks.account.logIn
import com.ks.account.startBackendAndPointAppAtIt
import com.ks.account.stopWhenSettled
import com.ks.account.waitOnMainLooper
import com.ks.backend.BackendServer
import com.ks.backend.BackendState
import com.ks.lion.R
import com.ks.lion.branch.firstLoadOrPullDown
import com.ks.lion.ui.TrunkMainActivity
import com.ks.lion.ui.trunk.TrunkFragment
import com.ks.lion.ui.trunk.order.OrdersFragment
import com.ks.lion.ui.trunk.order.WaybillDetailActivity
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The trunk rider's finished and cancelled batches, page by page. */
@RunWith(RobolectricTestRunner::class)
class TrunkBatchPagesTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = startBackendAndPointAppAtIt()
        deviceGrantsWhatSplashAsks()
    }

    @After
    fun tearDown() = stopWhenSettled(server)

    @Test
    fun finishedBatchesLoadPageByPageAndOpenTheirWaybills() {
        // 25 older finished batches besides the seeded one: two pages of 20
        for (i in 1..25) {
            server.state().trunkBatches.add(BackendState.TrunkBatch().apply {
                id = 2000 + i; batchNo = "TB-OLD-$i"; riderUnionid = "RD0002"; lineName = "上海—苏州—无锡干线"; shiftName = "早班 06:30"; status = "completed"
            })
        }
        val (orders, list) = openTab(2)
        shows(list, "批次号：TB310100-0998")
        // scrolling to the end of the first page loads the second
        waitOnMainLooper {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            rowTexts(list).contains("批次号：TB-OLD-25")
        }
        row(list, "批次号：TB-OLD-25").performClick()
        val intent = follow(orders.requireActivity(), WaybillDetailActivity::class.java)
        assertEquals("TB-OLD-25", intent.getStringExtra(WaybillDetailActivity.KEY_BATCH_NO))
    }

    @Test
    fun theOneFinishedAndTheOneCancelledBatchShowInTheirLists() {
        // the seed holds one finished and one cancelled batch: each tab shows its list, not the empty page
        val (orders, finished) = openTab(2)
        shows(finished, "批次号：TB310100-0998")
        val cancelled = tab(orders, 3)
        shows(cancelled, "批次号：TB310100-0997")
        assertEquals(listOf("批次号：TB310100-0997"), rowTexts(cancelled).filter { it.startsWith("批次号") })
    }

    /** Logs in as the trunk rider and taps the orders tab of [index]; returns the orders page and the tab's list. */
    private fun openTab(index: Int): Pair<OrdersFragment, RecyclerView> {
        val main = Robolectric.buildActivity(TrunkMainActivity::class.java, follow(logIn("13800000002"), TrunkMainActivity::class.java)).setup().get()
        var orders: OrdersFragment? = null
        waitOnMainLooper {
            orders = main.supportFragmentManager.fragments.filterIsInstance<TrunkFragment>().firstOrNull()?.getOrdersFragment()
            orders?.view != null
        }
        return orders!! to tab(orders!!, index)
    }

    /** Taps the orders tab of [index]; returns its list. */
    private fun tab(orders: OrdersFragment, index: Int): RecyclerView {
        orders.requireView().findViewById<SmartTabLayout>(R.id.tab_layout).getTabAt(index).performClick()
        var list: RecyclerView? = null
        waitOnMainLooper {
            list = orders.getCurrent()?.view?.findViewById(R.id.recycler_view)
            list != null && orders.getCurrent() == orders.childFragmentManager.fragments.getOrNull(index)
        }
        return list!!
    }

    /** [text] is among the rows, and once the page has settled the list shows, not the empty page. */
    private fun shows(list: RecyclerView, text: String) {
        val layout = generateSequence(list.parent) { it.parent }.filterIsInstance<SmartRefreshLayout>().first()
        firstLoadOrPullDown(layout) { rowTexts(list).contains(text) }
        val settled = System.currentTimeMillis() + 1000
        waitOnMainLooper { System.currentTimeMillis() > settled }
        assertTrue(list.isShown)
    }

    private fun rowTexts(list: RecyclerView): List<String> = (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }

    private fun row(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
