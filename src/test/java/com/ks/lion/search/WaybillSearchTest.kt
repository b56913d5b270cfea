/*
 * Drives the branch rider's waybill search under Robolectric against a BackendServer started for
 * each test. The rider opens the task tab, taps the toolbar's search icon, types a code that is
 * absent and then part of one that is present, and picks the result. The picked code goes back to
 * the main screen as the search activity's result. The list there is then expected to scroll so
 * that order's row comes first.
 */
package com.ks.lion.search

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ks.account.deviceGrantsWhatSplashAsks
import com.ks.account.follow
import com.ks.account.startBackendAndPointAppAtIt
import com.ks.account.stopWhenSettled
import com.ks.account.waitOnMainLooper
import com.ks.backend.BackendServer
import com.ks.lion.R
import com.ks.lion.assertToolbarShows
import com.ks.lion.branch.findFragment
import com.ks.lion.branch.row
import com.ks.lion.branch.waitForToast
import com.ks.lion.branch.awayFrom
import com.ks.lion.ui.branch.task.ReceiveFragment
import com.ks.lion.ui.serach.WaybillSearchActivity
import com.ks.lion.widgets.XToolbar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Searching the branch rider's pick-up list by waybill code. */
@RunWith(RobolectricTestRunner::class)
class WaybillSearchTest {
    /**
     * Assigned anew in setUp before each test and handed to stopWhenSettled in tearDown, so no
     * test sees another's backend state.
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
    fun aCodeInTheListIsFoundAndOneNotThereSaysSo() {
        // Opens tab 1 of the branch main screen. The received-orders list is taken from the
        // ReceiveFragment found in main, not from task.
        val (main, task) = branchTaskTab(1)
        val list = findFragment(main, ReceiveFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Looks up KS2102's row in the list before any search starts, so the search later targets
        // an order the list shows.
        rowOf(list, "KS2102")
        val toolbar = task.requireView().findViewById<XToolbar>(R.id.toolbar)
        // The task tab's toolbar has the color_FF9000 background and no back arrow.
        assertToolbarShows(toolbar, R.color.color_FF9000, back = false)
        assertEquals("小狮哥", toolbar.getTitleView().text.toString())
        toolbar.searchIcon().performClick()
        // follow returns the intent main used to start the search screen. buildActivity then uses
        // that intent, so the search activity gets the same extras.
        val started = follow(main, WaybillSearchActivity::class.java)
        // The block's last value, search, is what awayFrom receives when control comes back to
        // main.
        awayFrom(main, started) {
            val search = Robolectric.buildActivity(WaybillSearchActivity::class.java, started).setup().get()
            val box = search.findViewById<EditText>(R.id.search_content_edit)
            val results = search.findViewById<RecyclerView>(R.id.waybill_search_recycler)

            // An absent code gives the screen's no-match toast and leaves the adapter with zero
            // rows.
            box.setText("KS9999")
            waitForToast("没有符合条件的内容")
            assertEquals(0, results.adapter!!.itemCount)

            // part of a code is enough; the found order goes back to the list
            box.setText("2102")
            // The count is polled because the match arrives after setText returns. The fragment
            // "2102" is expected to match exactly one order.
            waitOnMainLooper { results.adapter!!.itemCount == 1 }
            val found = row(results, 0)
            assertEquals("KS2102", found.findViewById<TextView>(R.id.waybill_id_text).text.toString())
            found.performClick()
            // Tapping the row puts the full code in the result intent under EXTRA_DATA_COMMON_MSG
            // and finishes the screen.
            assertEquals("KS2102", shadowOf(search).resultIntent.getStringExtra("EXTRA_DATA_COMMON_MSG"))
            assertEquals(true, search.isFinishing)
            search
        }
        // back on the list, which scrolls the found order to the top
        val layout = list.layoutManager as LinearLayoutManager
        // The expected position is KS2102's own index in the list's orders, so the check holds
        // wherever the order sits. Polling allows the scroll to happen after main is back in
        // front.
        waitOnMainLooper { layout.findFirstVisibleItemPosition() == orders(list).indexOfFirst { it.code == "KS2102" } }
    }
}
