/*
 * Robolectric tests of the collect rider grabbing pool orders from the home's first page, run
 * against a local BackendServer whose state is read after each grab. Before each test, setUp
 * starts the server and keeps its handle, and tearDown hands that handle to stopWhenSettled. Each
 * test logs in, builds CollectMainActivity from the intent the login started, finds the order's
 * row by its sender text, taps its button and confirms the dialog. The second test uses grab's
 * meanwhile hook to hand the order to another rider between finding the row and tapping it.
 */
package com.ks.lion.collect

import com.ks.account.stopWhenSettled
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
import com.ks.lion.R
import com.ks.lion.ui.CollectMainActivity
import com.ks.lion.ui.collect.order.GrabOrdersFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The collect rider's new tasks: grabbing an order of the city's pool. */
@RunWith(RobolectricTestRunner::class)
class CollectGrabTest {
    /**
     * Set before every test; the tests read orders through its state() and tearDown stops it.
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
    fun grabbedPoolOrderBecomesTheRiders() {
        // The row is found by its sender, and the assertion below expects KS3201 behind it.
        grab(openGrabPage(), "龙华寺文创店")
        waitOnMainLooper { ShadowToast.showedToast("已抢单") }
        val order = server.state().order("KS3201")
        // Pairing both fields in one assertEquals makes a failure report the rider and the status
        // together.
        assertEquals("RD0003" to "wait_took", order.riderUnionid to order.status)
    }

    @Test
    fun orderTakenMeanwhileShowsTheServersRefusal() {
        // The hook runs after the row is on screen but before its tap, so the list still offers
        // the order while the server already has it on RD0005.
        grab(openGrabPage(), "七宝万科广场") { server.state().order("KS3202").riderUnionid = "RD0005" }
        waitOnMainLooper { ShadowToast.showedToast("手慢了，订单已被抢走") }
    }

    /**
     * follow takes the intent the login started towards CollectMainActivity; setup() then takes
     * the activity through create, start and resume.
     */
    private fun openGrabPage(): CollectMainActivity =
        Robolectric.buildActivity(CollectMainActivity::class.java, follow(logIn("13800000003"), CollectMainActivity::class.java)).setup().get()

    /** 新任务 is the first page the home shows: its orders come with no pull-down or tab switch. The home may build the page anew once the rider's profile loads. */
    private fun grabPage(main: CollectMainActivity) =
        main.supportFragmentManager.fragments.flatMap { all(it) }.filterIsInstance<GrabOrdersFragment>().firstOrNull { it.isAdded && it.view != null }

    /**
     * Returns f ahead of its descendants, depth first; a fragment with no children ends the
     * recursion.
     */
    private fun all(f: androidx.fragment.app.Fragment): List<androidx.fragment.app.Fragment> =
        listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }

    /** Taps the grab button of the row of the order sent from [sender] and confirms the app's dialog. */
    private fun grab(main: CollectMainActivity, sender: String, meanwhile: () -> Unit = {}) {
        // row is set inside the poll because waitOnMainLooper's lambda reports only whether to
        // stop.
        var row: View? = null
        waitOnMainLooper {
            val list = grabPage(main)?.requireView()?.findViewById<RecyclerView>(R.id.recycler_view)
            // Only the rows currently laid out as children are searched, with no scrolling, so the
            // order must be among them.
            row = list?.let { (0 until it.childCount).map(it::getChildAt).firstOrNull { texts(it).contains(sender) } }
            row != null
        }
        // Runs once the row is found and before the tap, so any server change it makes comes
        // before the grab request.
        meanwhile()
        row!!.findViewById<TextView>(R.id.btn_confirm_submit).performClick()
        var confirm: TextView? = null
        waitOnMainLooper {
            // lastOrNull with isShowing skips dialogs that were shown earlier and already closed.
            confirm = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.findViewById(R.id.btn_dialog_confirm)
            confirm != null
        }
        confirm!!.performClick()
    }

    /**
     * Gathers the text of every TextView under v, buttons included, depth first; views of any
     * other kind add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
