/*
 * Robolectric tests of the collect rider's order tabs against a local BackendServer, with route
 * search replaced by ShadowRouteSearch. Each test logs in, builds CollectMainActivity from the
 * intent the login started, switches tabs with page() and finds rows with rowFrom. Every follow-on
 * screen (photo taking, order detail) is built from the intent the previous screen started, which
 * follow returns. The server's order state is checked only after the app's toast has appeared. The
 * second test also checks the home's toolbar colours and where the tab badge sits.
 */
package com.ks.lion.collect

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.ks.account.deviceGrantsWhatSplashAsks
import com.ks.account.follow
import com.ks.account.logIn
import com.ks.account.startBackendAndPointAppAtIt
import com.ks.account.stopWhenSettled
import com.ks.account.waitOnMainLooper
import com.ks.backend.BackendServer
import com.ks.lion.BaseFragment
import com.ks.lion.R
import com.ks.lion.assertToolbarShows
import com.ks.lion.ui.CollectMainActivity
import com.ks.lion.ui.collect.CollectToDoorOrderDetailActivity
import com.ks.lion.ui.collect.order.CollectToDoorCompletedFragment
import com.ks.lion.ui.collect.order.OrdersFragment
import com.ks.lion.ui.collect.order.ReceiveFragment
import com.ks.lion.ui.collect.order.ReceivedFragment
import com.ks.lion.map.ShadowRouteSearch
import com.ks.lion.ui.photo.TakePhotoActivity
import com.ks.lion.widgets.SelectableImageViewGroup
import com.ks.lion.widgets.XToolbar
import com.ogaclejapan.smarttablayout.SmartTabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The collect rider collects orders (with photos), sees them collected and hands them over at the station. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRouteSearch::class])
class CollectReceiveTest {
    /**
     * Started in setUp before each test, read through state() by the assertions, and stopped in
     * tearDown.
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
    fun photoCollectTakesThePhotosAndCollectsTheOrder() {
        val main = collectMain()
        // The row is searched for on the 待揽件 page only once page() has made that page visible.
        val row = rowFrom(page(main, "待揽件", ReceiveFragment::class.java), "徐家汇公寓")
        assertEquals("拍照揽件", row.findViewById<TextView>(R.id.btn_confirm_submit).text.toString())
        row.findViewById<View>(R.id.btn_confirm_submit).performClick()
        // The tap on the row only starts an intent; the photo screen is built from it here.
        val photos = Robolectric.buildActivity(TakePhotoActivity::class.java, follow(main, TakePhotoActivity::class.java)).setup().get()
        val take = photos.findViewById<Button>(R.id.btn_take_photo)
        val slots = photos.findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group)
        for (i in 1..2) {
            // Waiting for the button to be enabled before each tap keeps a second shot from
            // starting while the first is still in progress.
            waitOnMainLooper { take.isEnabled }
            take.performClick()
            // The slot position must reach the loop count: 1 after the first shot and 2 after the
            // second.
            waitOnMainLooper { take.isEnabled && slots.currentPosition() == i }
        }
        // both watermarked photos are ready before the rider submits
        waitOnMainLooper { photos.secondPhotoFileCompressed?.exists() == true }
        photos.findViewById<View>(R.id.btn_submit).performClick()
        waitOnMainLooper(20_000) { ShadowToast.showedToast("揽件成功") }
        val order = server.state().order("KS3101")
        // The !! makes the test fail if the order has no COLLECT photo entry; the pair checks the
        // status and the photo count together.
        assertEquals("took" to 2, order.status to order.photos["COLLECT"]!!.size)
    }

    @Test
    fun collectedOrderShowsItsDetailAndIsHandedOverAtTheStation() {
        val main = collectMain()
        // page() is called first so the 已揽件 tab is selected and its list is on screen before the
        // toolbars and badge are checked.
        val received = page(main, "已揽件", ReceivedFragment::class.java)
        // the home's bars are orange under their white titles and icons; the 已揽件 count stands over its tab (after 新任务, 待揽件)
        val home = allFragments(main.supportFragmentManager.fragments).filterIsInstance<OrdersFragment>().first().requireView()
        listOf<XToolbar>(main.findViewById(R.id.toolbar), home.findViewById(R.id.toolbar)).forEach { assertToolbarShows(it, R.color.color_FF9000, back = false) }
        // Tab indices start at 0, so index 2 is the third tab, 已揽件.
        assertOverTab(home.findViewById<SmartTabLayout>(R.id.tab_layout).getTabAt(2), home.findViewById(R.id.indicator_new_task_delivery))
        rowFrom(received, "康健新村").performClick()
        // Built from the intent the row's click started.
        val detail = Robolectric.buildActivity(CollectToDoorOrderDetailActivity::class.java, follow(main, CollectToDoorOrderDetailActivity::class.java)).setup().get()
        assertToolbarShows(detail.findViewById(R.id.toolbar), R.color.white, back = true)
        // The status is awaited because the detail fills in after the activity is set up.
        waitOnMainLooper { detail.findViewById<TextView>(R.id.tv_order_status).text == "已揽件" }
        assertEquals("KS3103", detail.findViewById<TextView>(R.id.new_order_code).text.toString())

        // The dialog's message must name exactly one waybill.
        handOver(received, "确认送达1个运单")
        waitOnMainLooper { ShadowToast.showedToast("已到达") }
        assertEquals("completed", server.state().order("KS3103").status)
        // Used as an assertion: rowFrom keeps polling and scrolling until the order's row shows on
        // the 已完成 page.
        rowFrom(page(main, "已完成", CollectToDoorCompletedFragment::class.java), "康健新村")
        // nothing is left to hand over: the station refuses
        waitOnMainLooper { !received.requireView().findViewById<View>(R.id.tvConfirm).isEnabled }
        handOver(received, "确认送达0个运单")
        waitOnMainLooper { ShadowToast.showedToast("没有待送达的运单") }
    }

    private fun collectMain(): CollectMainActivity =
        Robolectric.buildActivity(CollectMainActivity::class.java, follow(logIn("13800000003"), CollectMainActivity::class.java)).setup().get()

    /** Taps the orders tab titled [title] and returns its page. */
    private fun <F : BaseFragment> page(main: CollectMainActivity, title: String, type: Class<F>): F {
        // page is set inside the poll because waitOnMainLooper's lambda reports only whether to
        // stop.
        var page: F? = null
        waitOnMainLooper {
            // Fragments are gathered again on every poll because the tab's page may be created
            // only after the click.
            val fragments = allFragments(main.supportFragmentManager.fragments)
            val tabs = fragments.mapNotNull { it.view?.findViewById<SmartTabLayout>(R.id.tab_layout) }.firstOrNull()
            // The first five tab indices are tried; mapNotNull drops the indices past the layout's
            // last tab, for which getTabAt gives null.
            val tab = tabs?.let { t -> (0 until 5).mapNotNull { t.getTabAt(it) }.firstOrNull { texts(it).contains(title) } }
            // The tab is clicked again on every poll until its page is visible.
            tab?.performClick()
            // isShown also requires every ancestor view to be visible, so a page that exists but
            // is hidden behind another tab is not returned.
            page = fragments.filterIsInstance(type).firstOrNull { it.view?.isShown == true }
            page != null
        }
        return page!!
    }

    /** Taps 确认送达, checks the dialog's [question] and confirms. */
    private fun handOver(received: ReceivedFragment, question: String) {
        // Kept so the wait below accepts only a dialog opened by this tap, and not the one left
        // from an earlier hand-over.
        val before = ShadowDialog.getLatestDialog()
        received.requireView().findViewById<View>(R.id.tvConfirm).performClick()
        waitOnMainLooper { ShadowDialog.getLatestDialog().let { it != null && it != before && it.isShowing } }
        // The message is checked before the confirm button is tapped.
        assertEquals(question, ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_dialog_msg).text.toString())
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_dialog_confirm).performClick()
    }
}
