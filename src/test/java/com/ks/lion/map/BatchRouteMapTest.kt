/*
 * Robolectric tests of the batch route map, with the map, its projection, camera, route search and
 * location client shadowed. Routes are reached from two places: the delivering tab (index 2 on the
 * branch home), which delivering() opens and waits on until a given number of orders has loaded,
 * and a past batch in the rider's performance list. The assertions compare the polylines the
 * shadowed map recorded with the orders in the server's state, expecting two lines for each order.
 * The last test edits the server's orders under the state's lock so that nothing is on the way,
 * and expects a toast in place of the map.
 */
package com.ks.lion.map

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.ks.account.deviceGrantsWhatSplashAsks
import com.ks.account.startBackendAndPointAppAtIt
import com.ks.account.stopWhenSettled
import com.ks.account.waitOnMainLooper
import com.ks.backend.BackendServer
import com.ks.lion.R
import com.ks.lion.assertToolbarShows
import com.ks.lion.background.ShadowAMapLocationClient
import com.ks.lion.branch.branchHomePage
import com.ks.lion.branch.findFragment
import com.ks.lion.branch.orderCount
import com.ks.lion.branch.showTab
import com.ks.lion.branch.waitForToast
import com.ks.lion.openFrom
import com.ks.lion.ui.branch.task.DeliveryFragment
import com.ks.lion.branch.row
import com.ks.lion.profile.branchProfilePage
import com.ks.lion.profile.openEntry
import com.ks.lion.ui.branch.profile.achievements.AchievementsListActivity
import com.ks.lion.ui.map.PerformanceDetailActivity
import com.ks.lion.ui.branch.profile.filterdate.FilterDateActivity
import com.ks.lion.ui.map.OrderBatchLineMapActivity
import com.ks.lion.ui.map.OrderBatchLineMapFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.ks.account.follow
import org.robolectric.shadow.api.Shadow

/** The map of a batch's route: the current batch from the delivering tab, a delivered one from the rider's performance. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAMap::class, ShadowProjection::class, ShadowCameraUpdateFactory::class, ShadowRouteSearch::class, ShadowAMapLocationClient::class])
class BatchRouteMapTest {
    /**
     * Started in setUp and stopped in tearDown; the tests read its state to know which orders the
     * rider holds.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // Called before the backend is started, so each test begins from a reset location shadow.
        ShadowAMapLocationClient.reset()
        server = startBackendAndPointAppAtIt()
        deviceGrantsWhatSplashAsks()
    }

    @After
    fun tearDown() = stopWhenSettled(server)

    /** The delivering tab once it has loaded [orders] orders. */
    private fun delivering(orders: Int): DeliveryFragment {
        val (main, task) = branchHomePage()
        // Index 2 is the delivering tab.
        showTab(task, 2)
        val delivery = findFragment(main, DeliveryFragment::class.java)
        val list = delivery.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The count is awaited before the fragment is returned, so callers act on a loaded list;
        // with 0 this waits for an empty list.
        waitOnMainLooper { orderCount(list) == orders }
        return delivery
    }

    @Test
    fun theBatchRouteShowsALegToEachSenderAndReceiver() {
        val delivery = delivering(3)
        delivery.requireView().findViewById<View>(R.id.btn_order_distribution).performClick()
        val screen = openFrom(delivery.requireActivity(), OrderBatchLineMapActivity::class.java)
        assertToolbarShows(screen.findViewById(R.id.toolbar), R.color.white)
        val fragment = findFragment(screen, OrderBatchLineMapFragment::class.java)
        val map = Shadow.extract<ShadowAMap>(fragment.requireView().findViewById<MapView>(R.id.map_view).map)
        // the batch's orders on the rider: a pick-up and a delivery leg each
        val batch = server.state().ordersOf(server.state().riderByUnionid("RD0001")).filter { it.batchNo == "BN310100-0001" }
        // Two lines per order, so a batch of 3 orders needs 6 polylines.
        waitOnMainLooper { map.polylines.size == 2 * batch.size }
        val last = batch.last().receiver
        // The route ends at the receiver of the last order in the batch, which means the lines are
        // drawn in the batch's order.
        assertEquals(LatLng(last.lat, last.lng), map.polylines.last().points.last())
    }

    @Test
    fun aDeliveredBatchsPerformanceShowsItsOrdersAlongItsRoute() {
        val (main, profile) = branchProfilePage()
        // openEntry opens the day-performance entry from the profile page.
        val achievements = openEntry(main, profile, R.id.layout_day_performance, AchievementsListActivity::class.java)
        // the last seven days, so that the batch delivered two hours ago is in whatever the hour
        achievements.findViewById<View>(R.id.ll_filterdate).performClick()
        // The intent the filter tap started is kept so the filter's result can be delivered with
        // it below.
        val request = follow(achievements, FilterDateActivity::class.java)
        val filter = Robolectric.buildActivity(FilterDateActivity::class.java, request).setup().get()
        filter.findViewById<View>(R.id.tv_date_lastweek).performClick()
        filter.findViewById<View>(R.id.tv_filter_date_confirm).performClick()
        // Robolectric does not pass results between activities built on their own, so the filter's
        // result is handed to the list by hand.
        shadowOf(achievements).receiveResult(request, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        val batches = achievements.findViewById<RecyclerView>(R.id.recycler_view)
        // The filtered list must hold two batches before the first is opened.
        waitOnMainLooper { batches.adapter?.itemCount == 2 }
        row(batches, 0).performClick()
        val detail = openFrom(achievements, PerformanceDetailActivity::class.java)
        val orders = detail.findViewById<RecyclerView>(R.id.recycler_view)
        // the batch BN310100-0000: KS2107 and KS2108, delivered
        waitOnMainLooper { orders.adapter?.itemCount == 3 }
        val map = Shadow.extract<ShadowAMap>(detail.findViewById<MapView>(R.id.map_view).map)
        // Two orders at two lines each make 4 polylines, matching the per-order rule of the first
        // test.
        waitOnMainLooper { map.polylines.size == 4 }
    }

    @Test
    fun withNoOrderOnTheWayThereIsNoRouteToShow() {
        // The edits are made while holding the state object's monitor, so code that synchronizes
        // on the same object sees them all at once.
        synchronized(server.state()) {
            // Every RD0001 order that is took, deliverying or arrived is moved to signed, which
            // leaves the delivering tab empty.
            server.state().orders.filter { it.riderUnionid == "RD0001" && it.status in listOf("took", "deliverying", "arrived") }
                .forEach { it.status = "signed" }
        }
        val delivery = delivering(0)
        delivery.requireView().findViewById<View>(R.id.btn_order_distribution).performClick()
        // With no orders loaded, the tap shows this toast in place of opening the map.
        waitForToast("没有运单的位置信息")
    }
}
