/*
 * Drives the trunk rider's orders page under Robolectric against a fresh BackendServer. openOrders
 * logs in as the trunk rider and waits for TrunkFragment's OrdersFragment. page picks the child
 * PendingDeliveryFragment whose EXTRA_TYPE argument equals the tab index. confirm taps a page's
 * operate button and accepts the dialog that follows. Tests follow a batch's steps through the
 * button's text and check server.state() for the status the app caused. Some change the server's
 * state mid-test, queue a bodyless reply or stop the server to see how the pages react.
 */
package com.ks.lion.trunk

import com.ks.account.stopWhenSettled
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ks.account.deviceGrantsWhatSplashAsks
import com.ks.account.follow
import com.ks.account.logIn
import com.ks.account.startBackendAndPointAppAtIt
import com.ks.account.waitOnMainLooper
import com.ks.backend.BackendServer
import com.ks.backend.BackendState
import com.ks.lion.branch.pullDown
import com.ks.lion.branch.row
import com.ks.lion.R
import com.ks.lion.assertToolbarShows
import com.ks.lion.collect.assertOverTab
import com.ks.lion.ui.TrunkMainActivity
import com.ks.lion.ui.trunk.TrunkFragment
import com.ks.lion.ui.trunk.order.OrdersFragment
import com.ks.lion.ui.trunk.order.PendingDeliveryFragment
import com.ks.lion.ui.trunk.order.WaybillDetailActivity
import com.ks.lion.widgets.XToolbar
import com.ogaclejapan.smarttablayout.SmartTabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The trunk rider's batches: the pending and shipping pages, depart, arrive, enter a station, the waybill detail. */
@RunWith(RobolectricTestRunner::class)
class TrunkBatchTest {
    /**
     * Started anew in setUp. Tests read and change its state directly.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = startBackendAndPointAppAtIt()
        deviceGrantsWhatSplashAsks()
    }

    @After
    fun tearDown() = stopWhenSettled(server)

    @Test
    fun batchDepartsArrivesAndEntersTheNextStation() {
        val orders = openOrders()
        // the home page loads both batch pages as it first shows: each tab's badge counts its batch
        waitOnMainLooper { listOf(R.id.tvPendingDeliveryCount, R.id.tvShippingCount).all { orders.requireView().findViewById<TextView>(it).run { isShown && text == "1" } } }
        // the orange bar shows 班车送 and 扫码装车 in white; the 待配送 count stands over 待配送
        val bar = orders.requireView().findViewById<XToolbar>(R.id.toolbar)
        assertToolbarShows(bar, R.color.color_FF9000, back = false)
        // The more button's title must differ in colour from the bar's background.
        assertNotEquals((bar.background as ColorDrawable).color, bar.findViewById<TextView>(R.id.widget_more_title).currentTextColor)
        assertOverTab(orders.requireView().findViewById<SmartTabLayout>(R.id.tab_layout).getTabAt(0), orders.requireView().findViewById(R.id.tvPendingDeliveryCount))
        val pending = page(orders, 0)
        // The operate text names the next step and its station. Polling waits until the page has
        // loaded its batch.
        waitOnMainLooper { operate(pending).text == "出发上海青浦分拨中心" }
        confirm(pending)
        // the app turns to the shipping page, whose first batch is now the one that left
        val shipping = page(orders, 1)
        // Both the current page and its button are polled, since the switch to shipping and its
        // reload happen after confirm returns.
        waitOnMainLooper { orders.getCurrent() == shipping && operate(shipping).text == "到达苏州工业园分拨中心" }
        // After departing, the server holds TB310100-1001 as sending.
        assertEquals("sending", server.state().trunkBatch("TB310100-1001").status)
        confirm(shipping)
        // Arriving turns the button into entering that station, and entering turns it into
        // departing from it. After that, exactly TW10011 and TW10012, in that order, are
        // in_station.
        waitOnMainLooper { operate(shipping).text == "确认入苏州工业园分拨中心" }
        confirm(shipping)
        waitOnMainLooper { operate(shipping).text == "出发苏州工业园分拨中心" }
        val handedIn = server.state().trunkBatch("TB310100-1001").waybills.filter { it.status == "in_station" }
        assertEquals(listOf("TW10011", "TW10012"), handedIn.map { it.orderNo })
    }

    @Test
    fun arrivingAfterTheBatchChangedShowsTheServersRefusal() {
        val orders = openOrders()
        orders.requireView().findViewById<SmartTabLayout>(R.id.tab_layout).getTabAt(1).performClick()
        val shipping = page(orders, 1)
        waitOnMainLooper { operate(shipping).text == "到达嘉兴分拨中心" }
        // meanwhile the station has confirmed the arrival
        server.state().trunkBatch("TB310100-1002").nextOp = 3
        confirm(shipping)
        waitOnMainLooper { ShadowToast.showedToast("批次状态已变更，请刷新") }
    }

    @Test
    fun departIsNotOfferedForANewBatchWhoseNextStepDidNotLoad() {
        val orders = openOrders()
        val pending = page(orders, 0)
        waitOnMainLooper { operate(pending).text == "出发上海青浦分拨中心" }
        // a new batch now comes first; the rider pulls down, and the connection drops after the batch list came
        server.state().trunkBatches.add(0, BackendState.TrunkBatch().apply {
            id = 1003; batchNo = "TB310100-1003"; riderUnionid = "RD0002"; lineName = "上海—嘉兴—杭州干线"; shiftName = "晚班 18:00"; status = "wait_sending"
            stations.add(BackendState.Station().apply { code = "JX-HUB"; name = "嘉兴分拨中心" })
        })
        // Counts requests to the batch count path. A rise means the pull-down's refresh has
        // reached the server.
        val counts = { server.requests().count { it.endsWith("/main-line/batch/count") } }
        val before = counts()
        // The pull-down and the wait run while holding server.state()'s monitor, which is released
        // as soon as the count request is seen.
        synchronized(server.state()) {
            pullDown(pending.requireView().findViewById(R.id.refresh_layout))
            waitOnMainLooper { counts() > before }
        }
        // The half-second pause and server.stop() come after the count request, so the refresh's
        // later requests find no server.
        Thread.sleep(500)
        server.stop()
        // the page shows the new batch, and no button that would send it with the old batch's station
        waitOnMainLooper { pending.requireView().findViewById<TextView>(R.id.tvOrderNo).text == "批次号：TB310100-1003" }
        waitOnMainLooper { !operate(pending).isShown }
    }

    @Test
    fun aWaybillWaitingForDeliveryShowsWhereItGoes() {
        val orders = openOrders()
        val pending = page(orders, 0)
        waitOnMainLooper { operate(pending).text == "出发上海青浦分拨中心" }
        pending.requireView().findViewById<View>(R.id.rbPendingDelivery).performClick()
        val list = pending.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Tapping the pending-delivery toggle loads that list, and two rows are expected.
        waitOnMainLooper { list.adapter?.itemCount == 2 }
        // TW10014 goes to the Wuxi hub: its row names the receiver, the street address and the phone
        val end = row(list, 0)
        assertEquals(listOf("新区收货", "江苏省无锡市新吴区长江路7号", "051085000001"),
            listOf(R.id.order_end_address_1, R.id.order_end_address_2, R.id.tvEndPhone).map { end.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun waybillCardOpensTheBatchsWaybills() {
        val orders = openOrders()
        val pending = page(orders, 0)
        // Any operate text means the page has loaded its batch, which the card tap needs.
        waitOnMainLooper { operate(pending).text.isNotEmpty() }
        pending.requireView().findViewById<View>(R.id.cvWaybill).performClick()
        // follow gives the intent the orders activity started, and building the detail screen from
        // it passes on that intent's extras.
        val detail = Robolectric.buildActivity(WaybillDetailActivity::class.java, follow(orders.requireActivity(), WaybillDetailActivity::class.java)).setup().get()
        assertToolbarShows(detail.findViewById(R.id.toolbar), R.color.white, back = true)
        val list = detail.findViewById<RecyclerView>(R.id.recycler_view)
        // the batch header, then the batch's four waybills
        waitOnMainLooper { list.adapter?.itemCount == 6 }
    }

    @Test
    fun waybillDetailAnsweredWithoutABodyShowsTheErrorPage() {
        val orders = openOrders()
        val pending = page(orders, 0)
        waitOnMainLooper { operate(pending).text.isNotEmpty() }
        // Queued before the tap, so the detail screen's waybill list request is the one answered
        // without a body.
        server.answerNextWithoutBody("POST /waybill/order/list-by-codes/")
        pending.requireView().findViewById<View>(R.id.cvWaybill).performClick()
        val detail = Robolectric.buildActivity(WaybillDetailActivity::class.java, follow(orders.requireActivity(), WaybillDetailActivity::class.java)).setup().get()
        // the screen stays and shows its error page
        val error = detail.getString(R.string.common_network_error)
        // Looks among network_layout's children for a shown group whose first child is a TextView
        // with common_network_error's text.
        waitOnMainLooper {
            detail.findViewById<ViewGroup>(R.id.network_layout).let { l -> (0 until l.childCount).map { l.getChildAt(it) } }
                .any { it.isShown && (it as? ViewGroup)?.getChildAt(0).let { t -> t is TextView && t.text == error } }
        }
    }

    private fun openOrders(): OrdersFragment {
        // Builds the trunk main screen from the intent that logging in as the trunk rider started.
        // The loop then polls until TrunkFragment's orders fragment has a view.
        val main = Robolectric.buildActivity(TrunkMainActivity::class.java, follow(logIn("13800000002"), TrunkMainActivity::class.java)).setup().get()
        var orders: OrdersFragment? = null
        waitOnMainLooper {
            orders = main.supportFragmentManager.fragments.filterIsInstance<TrunkFragment>().firstOrNull()?.getOrdersFragment()
            orders?.view != null
        }
        return orders!!
    }

    private fun page(orders: OrdersFragment, index: Int): PendingDeliveryFragment {
        var page: PendingDeliveryFragment? = null
        waitOnMainLooper {
            // Pages are matched by their EXTRA_TYPE argument rather than their place in the
            // fragment list, and only once their view exists. Index 0 is used as the pending page
            // and 1 as shipping.
            page = orders.childFragmentManager.fragments.filterIsInstance<PendingDeliveryFragment>()
                .firstOrNull { it.arguments?.getInt(PendingDeliveryFragment.EXTRA_TYPE) == index && it.view != null }
            page != null
        }
        return page!!
    }

    private fun operate(page: PendingDeliveryFragment) = page.requireView().findViewById<TextView>(R.id.tvOperate)

    /** Taps the page's operate button and confirms the app's dialog. */
    private fun confirm(page: PendingDeliveryFragment) {
        // The latest dialog before the tap is kept, so the wait accepts only a new, showing dialog
        // and not one left from an earlier confirm.
        val before = ShadowDialog.getLatestDialog()
        operate(page).performClick()
        waitOnMainLooper { ShadowDialog.getLatestDialog().let { it != null && it != before && it.isShowing } }
        // Confirms through the dialog's btn_dialog_confirm view.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_dialog_confirm).performClick()
    }
}
