/*
 * Drives scheduling rider 13800000004 through BatchDetailActivity, reached with `openFirstRow`.
 * Tab 0 shows the lines to collect and tab 1 the batches on their way. `orders(detail, n)` waits
 * until the list holds n orders plus its extra last row. The sign tests store an address in the
 * app's preferences through `riderWasLocated` before signing. Several tests change the server's
 * records between steps, to check that the server's refusal reaches the rider as a toast and
 * leaves the other orders as they were. One test instead changes the rider's scope mode, to check
 * which main screen the login opens.
 */
package com.ks.lion.scheduling

import com.ks.account.stopWhenSettled
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ks.account.deviceGrantsWhatSplashAsks
import com.ks.account.follow
import com.ks.account.logIn
import com.ks.account.startBackendAndPointAppAtIt
import com.ks.account.waitOnMainLooper
import com.ks.backend.BackendServer
import com.ks.lion.R
import com.ks.lion.assertToolbarShows
import com.ks.lion.branch.waitForToast
import com.ks.lion.branch.confirmCommonDialog
import com.ks.lion.ui.MainActivity
import com.ks.lion.branch.row
import com.ks.lion.collect.texts
import com.ks.lion.ui.branch.scheduling.activity.SchedulePaymentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The scheduling rider's lists: lines to collect, batches on their way, a batch's detail, one-key sign and collect. */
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

    @Test
    fun oneKeySignSignsTheCheckedOrdersOfTheBatch() {
        // the batches on their way: BN310100-0003 with two orders, BN310100-0002 with one
        val detail = openFirstRow(1, 2)
        orders(detail, 2)
        assertToolbarShows(detail.findViewById(R.id.toolbar), R.color.color_FF9000, back = true)
        assertEquals("批次号：BN310100-0003", detail.findViewById<TextView>(R.id.tv_routename2).text.toString())
        // one-key sign sends along the fix the app saved on an earlier location
        riderWasLocated()
        val sign = detail.findViewById<TextView>(R.id.tvOneKeySign)
        // One-key sign stays disabled while no order is checked.
        assertTrue(!sign.isEnabled)
        detail.findViewById<View>(R.id.llAllBtn).performClick()
        // The count in brackets is the number of checked orders.
        assertEquals("一键签收(2)", sign.text.toString())
        sign.performClick()
        // the app reloads the batch, which has no order left on its way
        orders(detail, 0)
        assertEquals("一键签收", sign.text.toString())
        assertEquals(listOf("signed", "signed"), listOf("KS4104", "KS4105").map { server.state().order(it).status })
        // KS4106 belongs to the other batch, so it keeps its status.
        assertEquals("arrived", server.state().order("KS4106").status)
    }

    @Test
    fun oneKeySignOfAnOrderSignedMeanwhileShowsTheServerMessage() {
        val detail = openFirstRow(1, 2)
        orders(detail, 2)
        riderWasLocated()
        detail.findViewById<View>(R.id.llAllBtn).performClick()
        // signed meanwhile from another device
        server.state().order("KS4104").status = "signed"
        detail.findViewById<TextView>(R.id.tvOneKeySign).performClick()
        waitForToast("运单KS4104不在派送中")
        // KS4105 was checked too, but it remains unsigned. So no order of the refused request is
        // signed.
        assertEquals("deliverying", server.state().order("KS4105").status)
    }

    @Test
    fun searchWithoutMatchShowsNothingFoundAndOneKeyCollectPicksUpTheLine() {
        // the lines to collect: 501 (KS4101, KS4102) and 502 (KS4103)
        val detail = openFirstRow(0, 2)
        orders(detail, 2)
        detail.findViewById<EditText>(R.id.search_content_edit).setText("KS9999")
        // KS9999 matches no order, so the list empties and the empty text is shown.
        orders(detail, 0)
        assertEquals("没有找到哦~", detail.findViewById<TextView>(R.id.textView22).text.toString())
        // the next search looks through the whole line again
        detail.findViewById<EditText>(R.id.search_content_edit).setText("KS4102")
        // The search filters the whole line again, leaving only KS4102's row.
        assertTrue(texts(row(orders(detail, 1), 0)).contains("田林花艺"))
        detail.findViewById<View>(R.id.tv_onekey_collect).performClick()
        confirmCommonDialog()
        // A successful collect closes the detail screen.
        waitOnMainLooper { detail.isFinishing }
        assertEquals(listOf("took", "took"), listOf("KS4101", "KS4102").map { server.state().order(it).status })
        assertEquals("order_received", server.state().order("KS4103").status)
    }

    @Test
    fun collectingALineAlreadyPickedUpShowsTheServerMessage() {
        val detail = openFirstRow(0, 2)
        orders(detail, 2)
        // picked up meanwhile from another device
        listOf("KS4101", "KS4102").forEach { server.state().order(it).status = "took" }
        detail.findViewById<View>(R.id.tv_onekey_collect).performClick()
        confirmCommonDialog()
        waitForToast("该线路没有待揽收的运单")
        // On the refusal the detail screen stays open.
        assertTrue(!detail.isFinishing)
    }

    @Test
    fun aFenceModeSchedulingRiderOpensTheBranchMainScreen() {
        server.state().riderByLogin("13800000004").scopeMatchMode = "fence"
        // The only check is that `follow` reaches MainActivity from this login, instead of the
        // scheduling home.
        follow(logIn("13800000004"), MainActivity::class.java)
    }

    @Test
    fun collectingOneOrderPicksItUpAndReloadsTheLine() {
        val detail = openFirstRow(0, 2)
        // Row 0 is KS4101, and the button collects that order alone.
        row(orders(detail, 2), 0).findViewById<View>(R.id.btn_confirm_arrived).performClick()
        confirmCommonDialog()
        // KS4102 is still to collect on line 501, so the screen stays with it
        orders(detail, 1)
        assertEquals(listOf("took", "order_received"), listOf("KS4101", "KS4102").map { server.state().order(it).status })
    }

    @Test
    fun signingAnOrderTheReceiverPaysForOpensItsPayment() {
        val detail = openFirstRow(1, 2)
        riderWasLocated()
        // Row 1 of the first batch is KS4105, an order the receiver pays for. Signing it has to
        // lead on to SchedulePaymentActivity.
        row(orders(detail, 2), 1).findViewById<View>(R.id.btn_confirm_arrived).performClick()
        confirmCommonDialog()
        follow(detail, SchedulePaymentActivity::class.java)
        assertEquals("signed", server.state().order("KS4105").status)
    }
}
