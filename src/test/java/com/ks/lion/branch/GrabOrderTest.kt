/*
 * Tests the branch rider's new-order tab against a local backend. The home page loads, the pool
 * list is awaited, and then a row's grab button is tapped and the confirm dialog accepted. After
 * that the toast, the list's size and the orders held by the backend are checked. One test changes
 * the backend's orders under its lock between the list loading and the grab, so the server
 * refuses. Another follows the team-queue tip to the driver-queue screen.
 */
package com.ks.lion.branch

import com.ks.account.stopWhenSettled
import androidx.recyclerview.widget.RecyclerView
import com.ks.account.deviceGrantsWhatSplashAsks
import com.ks.account.startBackendAndPointAppAtIt
import com.ks.account.waitOnMainLooper
import com.ks.backend.BackendServer
import com.ks.lion.R
import com.ks.lion.ui.branch.task.MotorcyclesNewOrderFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.ks.account.follow
import com.ks.lion.ui.branch.driverinfo.DriverIndexInfoActivity
import com.ks.lion.ui.branch.task.NewTaskFragment
import org.robolectric.RobolectricTestRunner

/** The branch rider's new-order tab: grabbing an order of the city's pool. */
@RunWith(RobolectricTestRunner::class)
class GrabOrderTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = startBackendAndPointAppAtIt()
        deviceGrantsWhatSplashAsks()
    }

    @After
    fun tearDown() = stopWhenSettled(server)

    /**
     * The two city-pool orders that the backend offers to this rider.
     */
    private val pool = listOf("KS2201", "KS2202")

    /** The new-order list once it shows the two pool orders. */
    private fun newOrders(): RecyclerView {
        val (main, _) = branchHomePage()
        val list = findFragment(main, MotorcyclesNewOrderFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Three rows: the two pool orders followed by the list's closing row.
        waitOnMainLooper { list.adapter?.itemCount == 3 }
        return list
    }

    @Test
    fun grabbedOrderBecomesTheRiders() {
        val list = newOrders()
        row(list, 0).findViewById<android.view.View>(R.id.btn_grab_order).performClick()
        confirmCommonDialog()
        waitForToast("已接单")
        // The grabbed order leaves the list: one order and the closing row.
        waitOnMainLooper { list.adapter?.itemCount == 2 }
        // Only row 0 was grabbed, so exactly one of the two pool orders now belongs to rider
        // RD0001.
        val mine = pool.map { server.state().order(it) }.filter { it.riderUnionid == "RD0001" }
        assertEquals(1, mine.size)
        assertEquals("order_received", mine[0].status)
    }

    @Test
    fun orderTakenMeanwhileIsRefused() {
        val list = newOrders()
        // Both pool orders go to another rider under the state's lock, so whichever order row 0
        // shows has already been taken.
        synchronized(server.state()) {
            pool.forEach { server.state().order(it).apply { riderUnionid = "RD0005"; status = "order_received" } }
        }
        row(list, 0).findViewById<android.view.View>(R.id.btn_grab_order).performClick()
        confirmCommonDialog()
        waitForToast("手慢了，订单已被抢走")
    }

    @Test
    fun teamQueueTipOpensTheDriverQueue() {
        val (main, _) = branchHomePage()
        val tips = findFragment(main, NewTaskFragment::class.java).requireView()
        // The tip's whole text is matched exactly, as loaded from the backend.
        waitOnMainLooper { tips.findViewById<android.widget.TextView>(R.id.tvTips).text.toString() == "1/1  0人集单中 王支线" }
        tips.findViewById<android.view.View>(R.id.rlTips).performClick()
        val queue = Robolectric.buildActivity(DriverIndexInfoActivity::class.java, follow(main, DriverIndexInfoActivity::class.java)).setup().get()
        val list = queue.findViewById<RecyclerView>(R.id.rvDrivers)
        // The driver queue shows two rows.
        waitOnMainLooper { list.adapter?.itemCount == 2 }
    }
}
