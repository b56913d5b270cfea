/*
 * Exercises the to-pick-up tab of the branch home page: accepting an assigned order, accepting one
 * the server already has as accepted, a photo pick-up, setting out with the batch, and handing a
 * grabbed order back. toPickUp opens tab 1 and waits for the fixture's three orders. Each test
 * then clicks a row or tab button, confirms the common dialog where one opens, and checks both the
 * toast and the order's state on the server through order(). Server fields are edited under the
 * lock on server.state() so the app meets a state different from the one it loaded.
 */
package com.ks.lion.branch

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ks.account.deviceGrantsWhatSplashAsks
import com.ks.account.startBackendAndPointAppAtIt
import com.ks.account.stopWhenSettled
import com.ks.account.waitOnMainLooper
import com.ks.backend.BackendServer
import com.ks.lion.R
import com.ks.lion.ui.branch.task.ReceiveFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.ks.lion.background.ShadowAMapLocationClient

/** The branch rider's to-pick-up tab: accepting, setting out, handing back, reminders. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAMapLocationClient::class])
class PickUpTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = startBackendAndPointAppAtIt()
        deviceGrantsWhatSplashAsks()
        ShadowAMapLocationClient.reset()
    }

    @After
    fun tearDown() = stopWhenSettled(server)

    /**
     * Looks the order up on the server on each call, so checks after a click see what the click
     * produced.
     */
    private fun order(no: String) = server.state().order(no)

    /** The to-pick-up tab once it lists the rider's three orders to pick up. */
    private fun toPickUp(): Pair<ReceiveFragment, RecyclerView> {
        val (main, task) = branchHomePage()
        showTab(task, 1)
        val receive = findFragment(main, ReceiveFragment::class.java)
        val list = receive.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitOnMainLooper { orderCount(list) == 3 }
        return receive to list
    }

    @Test
    fun acceptAssignedOrderAndSeeTheReminder() {
        val (_, list) = toPickUp()
        val reminded = rowOf(list, "KS2102")
        // KS2102 is the order carrying a reminder, so its reminder label must be VISIBLE.
        assertEquals(View.VISIBLE, reminded.findViewById<View>(R.id.tv_isreminder).visibility)
        val assigned = rowOf(list, "KS2101").findViewById<TextView>(R.id.btn_confirm_submit)
        // The button's label follows the order's state: the assigned order shows the accept label,
        // and after acceptance the same button turns into the photo pick-up label, as the last
        // wait checks.
        assertEquals("确认接单", assigned.text.toString())
        assigned.performClick()
        confirmCommonDialog()
        waitForToast("已接单")
        // The server is checked right after the toast; the row's label may change only later,
        // which is why it is waited for afterwards.
        assertEquals("order_received", order("KS2101").status)
        waitOnMainLooper { rowOf(list, "KS2101").findViewById<TextView>(R.id.btn_confirm_submit).text.toString() == "拍照揽件" }
    }

    @Test
    fun acceptingAnOrderAcceptedMeanwhileShowsTheServersAnswer() {
        val (_, list) = toPickUp()
        // The list still shows KS2101 as assigned while the server already has it as
        // order_received, so the click meets a refusal.
        synchronized(server.state()) { order("KS2101").status = "order_received" }
        rowOf(list, "KS2101").findViewById<View>(R.id.btn_confirm_submit).performClick()
        confirmCommonDialog()
        waitForToast("运单已接单，请勿重复操作")
    }

    @Test
    fun photoPickUpThroughThePhotoScreen() {
        val (receive, list) = toPickUp()
        val button = rowOf(list, "KS2102").findViewById<TextView>(R.id.btn_confirm_submit)
        assertEquals("拍照揽件", button.text.toString())
        button.performClick()
        // The coordinates go to the photo screen with the pick-up photos.
        val screen = takePhotosAndSubmit(receive.requireActivity(), 31.1868, 121.4402)
        waitForToast("揽件成功")
        // The photo screen finishes after a successful pick-up.
        assertTrue(screen.isFinishing)
        assertEquals("took", order("KS2102").status)
    }

    @Test
    fun setOutWithTheBatchNow() {
        val (receive, _) = toPickUp()
        val takeOff = receive.requireView().findViewById<Button>(R.id.btn_take_off)
        waitOnMainLooper { takeOff.isEnabled }
        takeOff.performClick()
        confirmCommonDialog()
        waitForToast("已出发")
        // the batch's countdown, as the stand-in now answers it, has run out
        val clock = receive.requireView().findViewById<TextView>(R.id.tv_start_off_time_button)
        // 00:00 is the countdown at zero, as formatted on the button.
        waitOnMainLooper { clock.text.toString() == "出发倒计时：00:00" }
    }

    @Test
    fun handGrabbedOrderBackToThePool() {
        // Set before the list loads, so KS2102 arrives with assign type receive and shows the
        // hand-back button, while KS2101's button stays INVISIBLE.
        synchronized(server.state()) { order("KS2102").assignType = "receive" }
        val (_, list) = toPickUp()
        assertEquals(View.INVISIBLE, rowOf(list, "KS2101").findViewById<View>(R.id.btnRejection).visibility)
        rowOf(list, "KS2102").findViewById<View>(R.id.btnRejection).performClick()
        confirmCommonDialog()
        // Two orders remain once KS2102 has left the list.
        waitOnMainLooper { orderCount(list) == 2 }
        // Handing back clears the rider on the server and puts the order back to waiting_list.
        assertNull(order("KS2102").riderUnionid)
        assertTrue(order("KS2102").status == "waiting_list")
    }
}
