/*
 * Drives the not-returned tab of the branch home page against a BackendServer started fresh for
 * each test, then reads the outcome back from server.state(). Every test starts with
 * notReturned(), which opens tab 3, waits for a first row that has an order code, and pins that
 * row to KS2107. The tests then check three things: confirming the receipt with photos reaches the
 * server, a pull-down shows a receipt newly asked for, and a receipt already confirmed on the
 * server is not confirmed again. Server fields are only changed while holding the lock on
 * server.state().
 */
package com.ks.lion.branch

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ks.account.deviceGrantsWhatSplashAsks
import com.ks.account.startBackendAndPointAppAtIt
import com.ks.account.stopWhenSettled
import com.ks.account.waitOnMainLooper
import com.ks.backend.BackendServer
import com.ks.lion.R
import com.ks.lion.background.ShadowAMapLocationClient
import com.ks.lion.ui.branch.task.NotReturnedFragment
import com.ks.lion.ui.branch.task.NotReturnedViewModel
import com.ks.common.paging.PagingAdapter
import com.ks.lion.repo.data.OrderItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowToast
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The branch rider's not-returned tab: bringing back the signed receipt of an order. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAMapLocationClient::class])
class NotReturnedTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // A new backend for each test, so flags one test sets on an order, such as
        // receiptConfirmed on KS2107, never reach the next; tearDown stops it.
        server = startBackendAndPointAppAtIt()
        deviceGrantsWhatSplashAsks()
        // reset() is called on the shadow class rather than an instance, so whatever it clears
        // lives across tests in the process and has to be cleared here.
        ShadowAMapLocationClient.reset()
    }

    @After
    fun tearDown() = stopWhenSettled(server)

    /** The not-returned tab once it lists the one signed order whose receipt is still out. */
    private fun notReturned(): Pair<NotReturnedFragment, RecyclerView> {
        val (main, task) = branchHomePage()
        showTab(task, 3)
        val page = findFragment(main, NotReturnedFragment::class.java)
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The done-condition needs both a positive item count and a bound row 0 with its
        // order-code view, since the adapter can report items before the first row has been laid
        // out.
        firstLoadOrPullDown(page.requireView().findViewById(R.id.refresh_layout)) {
            (list.adapter?.itemCount ?: 0) > 0 && row(list, 0).findViewById<TextView>(R.id.tv_order_code) != null
        }
        // Pins the fixture: the tests click row 0 and then check KS2107 on the server, so they
        // rely on that row being this order.
        assertEquals("运单号：KS2107", row(list, 0).findViewById<TextView>(R.id.tv_order_code).text.toString())
        return page to list
    }

    @Test
    fun receiptBroughtBackWithAPhoto() {
        val (page, list) = notReturned()
        row(list, 0).findViewById<TextView>(R.id.btnCommit).performClick()
        takePhotosAndSubmit(page.requireActivity(), 31.188, 121.4365)
        waitForToast("已确认回单")
        assertTrue(server.state().order("KS2107").receiptConfirmed)
    }

    @Test
    fun pullingDownShowsAReceiptAskedForMeanwhileThoughMemoryWasCollectedWhileItLoaded() {
        val (page, list) = notReturned()
        // The view model is a private field of the fragment, so it is reached by reflection;
        // renaming notReturnedViewModel breaks this test only at run time.
        val model = NotReturnedFragment::class.java.getDeclaredField("notReturnedViewModel").apply { isAccessible = true }
        val itemList = (model.get(page) as NotReturnedViewModel).itemList
        // the stand-in answers nothing while it is held
        synchronized(server.state()) {
            server.state().order("KS2108").needReceipt = true
            // Keeps the current list object so the wait below detects a new emission by identity,
            // even if the new list compares equal to the old.
            val before = itemList.value
            pullDown(page.requireView().findViewById(R.id.refresh_layout))
            waitOnMainLooper { itemList.value !== before }
            // Collections run while the lock is still held and the refresh is still loading, so
            // anything reachable only weakly during the load is gone before the answer is handled.
            repeat(3) { System.gc(); Thread.sleep(50) }
        }
        // Reads the codes from the adapter's current list, which is what is on screen, rather than
        // from the view model; mapNotNull drops items with no code.
        val shown = { (list.adapter as PagingAdapter<*>).currentList?.mapNotNull { (it as OrderItem).code } }
        // Two codes means KS2108 has joined KS2107 once the lock was released and the refresh
        // answered.
        waitOnMainLooper { shown()?.size == 2 }
        // Sorted, so only membership is checked, not the order the rows come in.
        assertEquals(listOf("KS2107", "KS2108"), shown()?.sorted())
    }

    @Test
    fun receiptTakenInMeanwhileIsNotConfirmedAgain() {
        val (page, list) = notReturned()
        // Confirming on the server before the click makes the app's confirmation a second one for
        // KS2107.
        synchronized(server.state()) { server.state().order("KS2107").receiptConfirmed = true }
        row(list, 0).findViewById<TextView>(R.id.btnCommit).performClick()
        // the stand-in refuses: the photo screen closes without the success message
        val screen = takePhotosAndSubmit(page.requireActivity(), 31.188, 121.4365)
        // Waits until a request ending in /receipt_received has reached the server; without it the
        // toast check below could pass only because nothing had been sent yet.
        waitOnMainLooper { server.requests().any { it.endsWith("/receipt_received") } }
        assertTrue(screen.isFinishing)
        assertFalse(ShadowToast.showedToast("已确认回单"))
    }
}
