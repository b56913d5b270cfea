/*
 * Drives the message centre under Robolectric against a backend that setUp starts and tearDown
 * stops for each test. Each test opens the centre from the profile tab's toolbar and waits through
 * the shown helper until a page's list has rows. The first test checks read state and the detail
 * page against the server's state. The second test steps the main looper by hand so that a
 * System.gc() falls between the reloaded empty list reaching the view model and its rows showing.
 */
package com.ks.lion.message

import com.ks.account.stopWhenSettled
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ks.account.deviceGrantsWhatSplashAsks
import com.ks.account.startBackendAndPointAppAtIt
import com.ks.account.waitOnMainLooper
import com.ks.backend.BackendServer
import com.ks.backend.BackendState
import com.ks.lion.R
import com.ks.lion.assertToolbarShows
import com.ks.lion.branch.findFragment
import com.ks.lion.branch.firstLoadOrPullDown
import com.ks.lion.branch.pullDown
import com.ks.lion.branchMainScreen
import com.ks.lion.openFrom
import com.ks.lion.ui.message.MessageActivity
import com.ks.lion.ui.message.MessageDetailActivity
import com.ks.lion.ui.message.OrderMessageFragment
import com.ks.lion.ui.message.WelfareMessageFragment
import com.ks.lion.ui.message.WelfareMessageViewModel
import com.ks.lion.widgets.XToolbar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The message centre from the branch rider's profile toolbar: notices, waybill pushes, read state. */
@RunWith(RobolectricTestRunner::class)
class MessageCenterTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = startBackendAndPointAppAtIt()
        deviceGrantsWhatSplashAsks()
    }

    @After
    fun tearDown() = stopWhenSettled(server)

    /**
     * Measures and lays the RecyclerView out in a 1000×3000 box so that its rows exist as child
     * views. It returns the list only when the adapter count and the laid-out child count both
     * reach rows; a missing view or adapter counts as 0 and gives null.
     */
    private fun list(fragment: Fragment?, rows: Int): RecyclerView? =
        fragment?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf {
            it.measure(0, 0); it.layout(0, 0, 1000, 3000)
            it.adapter?.itemCount ?: 0 >= rows && it.childCount >= rows
        }

    /** The list of the [type] page once its first load shows [rows] rows. */
    private fun shown(messages: MessageActivity, type: Class<out Fragment>, rows: Int): RecyclerView {
        val page = findFragment(messages, type)
        var shown: RecyclerView? = null
        // The predicate stores the list it finds, so shown holds it once the predicate holds; the
        // !! fails the test if the helper returns without that.
        firstLoadOrPullDown(page.requireView().findViewById(R.id.refresh_layout)) { shown = list(page, rows); shown != null }
        return shown!!
    }

    @Test
    fun noticesOpenInDetailAndCountAsRead() {
        val (main, branch) = branchMainScreen()
        val toolbar = branch.requireView().findViewById<XToolbar>(R.id.toolbar)
        branch.requireView().findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_profile
        // Selecting the profile tab is what makes the message entry visible; clicks before that
        // would reach nothing.
        waitOnMainLooper { toolbar.messageContainer().visibility == View.VISIBLE }
        assertToolbarShows(toolbar, R.color.color_FF9000, back = false)
        // No message has been read by anyone yet: the union of every message's readBy is empty.
        assertEquals(emptySet<String>(), server.state().messages.flatMap { it.readBy }.toSet())
        toolbar.messageContainer().performClick()
        val messages = openFrom(main, MessageActivity::class.java)
        assertToolbarShows(messages.findViewById(R.id.toolbar), R.color.white)

        val notices = shown(messages, WelfareMessageFragment::class.java, 2)
        // newest first
        assertEquals("1. 高温补贴发放通知", notices.getChildAt(0).findViewById<TextView>(R.id.tv_message_title).text.toString())
        // Loading the notice list alone marks them read for RD0001 in the server's state, before
        // any notice is opened.
        assertEquals(setOf("RD0001"), server.state().messages.flatMap { it.readBy }.toSet())

        notices.getChildAt(0).findViewById<View>(R.id.v_click_item).performClick()
        val detail = openFrom(messages, MessageDetailActivity::class.java)
        assertEquals("高温补贴发放通知", detail.findViewById<TextView>(R.id.tv_message_detail_title).text.toString())

        // Page index 1 holds the order (waybill) messages; one row there is enough to show that
        // page loads.
        messages.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        shown(messages, OrderMessageFragment::class.java, 1)
    }

    @Test
    fun pulledDownNoticesShowTheNewOneThoughTheDeviceCollectsGarbage() {
        val (main, branch) = branchMainScreen()
        val toolbar = branch.requireView().findViewById<XToolbar>(R.id.toolbar)
        branch.requireView().findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_profile
        waitOnMainLooper { toolbar.messageContainer().visibility == View.VISIBLE }
        toolbar.messageContainer().performClick()
        val messages = openFrom(main, MessageActivity::class.java)
        shown(messages, WelfareMessageFragment::class.java, 2)
        val page = findFragment(messages, WelfareMessageFragment::class.java)
        val lists = ViewModelProvider(page).get(WelfareMessageViewModel::class.java).itemList
        val before = lists.value

        // A third welfare message, so the reload must bring three rows, one of them titled with
        // this notice.
        server.state().messages.add(BackendState.Message().apply {
            id = 3; title = "中秋福利发放通知"; note = "中秋节每人发放月饼一盒。"; msgType = "welfare"; signature = "人事部"
        })
        pullDown(page.requireView().findViewById(R.id.refresh_layout))
        // The main looper runs task by task; when the reloaded list has reached the page, still without
        // its rows, the device collects garbage (as it may at any time) before the rows arrive.
        val looper = shadowOf(Looper.getMainLooper())
        var collected = false
        // Wall-clock limit, since the loop advances Robolectric's clock only in 5 ms steps.
        val end = System.currentTimeMillis() + 15_000
        while (list(page, 3)?.let { rows -> (0 until rows.childCount).any { rows.getChildAt(it).findViewById<TextView>(R.id.tv_message_title)?.text?.endsWith("中秋福利发放通知") == true } } != true) {
            if (System.currentTimeMillis() > end) throw AssertionError("the new notice did not show")
            val arrived = lists.value
            // The !== check against the list seen before the pull-down tells a newly posted value
            // from the old one. The empty list is the moment just before the rows arrive, and the
            // collected flag keeps the collection to once.
            if (!collected && arrived != null && arrived !== before && arrived.isEmpty()) {
                System.gc()
                collected = true
            }
            // When no task is due, it sleeps 5 ms of real time so that background threads can post
            // their results, and it moves the looper's clock by the same amount so that delayed
            // tasks come due.
            if (looper.isIdle) {
                Thread.sleep(5)
                ShadowSystemClock.advanceBy(Duration.ofMillis(5))
            } else {
                looper.runOneTask()
            }
        }
    }
}
