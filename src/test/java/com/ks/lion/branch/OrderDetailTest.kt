/*
 * Checks OrderDetailActivity as reached by tapping rows on the branch rider's task tabs. It covers
 * the fields the screen shows, the toolbar once the bottom sheet is expanded, and the dial and
 * text intents for sender and receiver. It also covers re-taking the pick-up photos and the
 * server's answer when the order changed hands meanwhile. openDetail opens tab 1, waits for its
 * three orders and runs an optional hook before tapping the row, so a hook's server change lands
 * after the list loaded but before the detail asks for the order. Started intents are read with
 * shadowOf(detail).nextStartedActivity, which takes them off a queue one per call, so each click
 * is followed by exactly one read.
 */
package com.ks.lion.branch

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ks.account.deviceGrantsWhatSplashAsks
import com.ks.account.startBackendAndPointAppAtIt
import com.ks.account.stopWhenSettled
import com.ks.account.waitOnMainLooper
import com.ks.backend.BackendServer
import com.ks.lion.R
import com.ks.lion.assertToolbarShows
import com.ks.lion.openFrom
import com.ks.lion.ui.branch.OrderDetailActivity
import com.ks.lion.ui.branch.task.ReceiveFragment
import com.ks.lion.ui.dialog.PhoneListDialog
import com.ks.lion.widgets.DriverInfoItemView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import android.view.View
import android.widget.Button
import com.ks.account.follow
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ks.lion.background.ShadowAMapLocationClient
import com.ks.lion.ui.branch.task.DeliveryFragment
import com.ks.lion.ui.photo.TakePhotoActivity
import org.robolectric.Shadows.shadowOf

/** A waybill's detail, opened from the rider's lists: what it shows, calling and texting the receiver, taking the pick-up photos again. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAMapLocationClient::class])
class OrderDetailTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = startBackendAndPointAppAtIt()
        deviceGrantsWhatSplashAsks()
        ShadowAMapLocationClient.reset()
    }

    @After
    fun tearDown() = stopWhenSettled(server)

    /** Taps the row of [orderNo] on the to-pick-up tab and opens the detail it starts. */
    private fun openDetail(orderNo: String, meanwhile: () -> Unit = {}): OrderDetailActivity {
        val (main, task) = branchHomePage()
        showTab(task, 1)
        val list = findFragment(main, ReceiveFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Three is the fixture's to-pick-up count; waiting on it ensures the row for orderNo
        // exists before rowOf looks for it.
        waitOnMainLooper { orderCount(list) == 3 }
        // Empty by default; the transfer test uses it to edit server state between the list load
        // and the tap.
        meanwhile()
        rowOf(list, orderNo).performClick()
        return openFrom(main, OrderDetailActivity::class.java)
    }

    @Test
    fun detailShowsTheOrderAndCallsOrTextsTheReceiver() {
        val detail = openDetail("KS2102")
        // The detail binds its data after loading, so the order code appearing is the signal that
        // the other fields can be read.
        waitOnMainLooper { detail.findViewById<TextView>(R.id.new_order_code).text.toString() == "KS2102" }
        assertEquals("待揽件", detail.findViewById<TextView>(R.id.tv_order_status).text.toString())
        assertEquals("华亭宾馆", detail.findViewById<TextView>(R.id.order_end_address_1).text.toString())
        // the bar turns white as the rider pulls the sheet up
        BottomSheetBehavior.from(detail.findViewById<View>(R.id.bottom_sheet_content)).state = BottomSheetBehavior.STATE_EXPANDED
        // Alpha 255 is fully opaque, the end of the bar's fade as the sheet expands; checking
        // colours earlier would see a half-transparent bar.
        waitOnMainLooper { detail.findViewById<View>(R.id.toolbar).background.alpha == 255 }
        assertToolbarShows(detail.findViewById(R.id.toolbar), R.color.white, back = true)

        // the sender's row: the supplier's contact, whom its call button dials
        val supplier = detail.findViewById<DriverInfoItemView>(R.id.new_order_send)
        // Title and content are joined with a space so the contact's name and number are checked
        // in one assertion.
        assertEquals("吕经理 13922220002", "${supplier.title()!!.text} ${supplier.content()!!.text}")
        supplier.callButton()!!.performClick()
        assertEquals("tel:13922220002", shadowOf(detail).nextStartedActivity.dataString)

        val receiver = detail.findViewById<DriverInfoItemView>(R.id.new_order_receive)
        // The receiver's call button does not dial at once: it shows a PhoneListDialog, and the
        // test waits until that dialog has a view.
        receiver.callButton()!!.performClick()
        var numbers: PhoneListDialog? = null
        waitOnMainLooper {
            numbers = detail.supportFragmentManager.fragments.filterIsInstance<PhoneListDialog>().firstOrNull()
            numbers?.view != null
        }
        // The second number in the dialog is chosen; the ACTION_DIAL intent that follows must
        // carry exactly that number.
        numbers!!.requireView().findViewById<TextView>(R.id.tvSecondPhone).performClick()
        val dial = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13700000002", dial.dataString)

        // Texting uses ACTION_SENDTO with an smsto: URI, which opens a messaging app with the
        // number filled in rather than sending anything.
        receiver.smsButton()!!.performClick()
        val sms = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        assertEquals("smsto:13700000002", sms.dataString)
    }

    @Test
    fun pickUpPhotosAreTakenAgainFromTheDetail() {
        val (main, task) = branchHomePage()
        showTab(task, 1)
        val toPickUp = findFragment(main, ReceiveFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitOnMainLooper { orderCount(toPickUp) == 3 }
        // The pick-up is done first from the list row, so KS2102 has pick-up photos on the server
        // to change later.
        rowOf(toPickUp, "KS2102").findViewById<TextView>(R.id.btn_confirm_submit).performClick()
        takePhotosAndSubmit(main, 31.1868, 121.4402)
        // Status took shows the server accepted the pick-up before the test moves on to the
        // delivering tab.
        waitOnMainLooper { server.state().order("KS2102").status == "took" }

        showTab(task, 2)
        val delivering = findFragment(main, DeliveryFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // After the pick-up KS2102 is among the delivering orders, which then number four.
        waitOnMainLooper { orderCount(delivering) == 4 }
        rowOf(delivering, "KS2102").performClick()
        val detail = openFrom(main, OrderDetailActivity::class.java)
        val photos = detail.findViewById<View>(R.id.container_receive_photos).findViewById<RecyclerView>(R.id.recycler_view_order_detail_image)
        // the two pick-up photos and the entry to change them
        waitOnMainLooper { photos.adapter?.itemCount == 4 }
        // Row index 2 is the entry that follows the two photos, the one that opens the photo
        // screen to change them.
        row(photos, 2).findViewById<View>(R.id.lin_order_photo).performClick()

        // Robolectric does not launch the started activity by itself, so the photo screen is built
        // from the intent the detail started and set up by hand.
        val change = Robolectric.buildActivity(TakePhotoActivity::class.java, follow(detail, TakePhotoActivity::class.java)).setup().get()
        val retake = change.findViewById<Button>(R.id.btn_re_take_photo)
        retake.performClick()
        // Submit is tapped only once retake is enabled again, the test's sign that the new capture
        // is in place.
        waitOnMainLooper { retake.isEnabled }
        change.findViewById<Button>(R.id.btn_submit).performClick()
        waitForToast("修改成功")
        // photos is keyed by stage; the TOOK list on the server must hold two entries after the
        // change.
        assertEquals(2, server.state().order("KS2102").photos["TOOK"]!!.size)
    }

    @Test
    fun orderHandedOnMeanwhileShowsTheServersAnswer() {
        // Reassigning KS2102 to RD0005 after the list loaded but before the tap means the detail
        // asks for an order the logged-in rider no longer holds.
        openDetail("KS2102") { synchronized(server.state()) { server.state().order("KS2102").riderUnionid = "RD0005" } }
        // The toast carries the server's refusal text.
        waitForToast("小狮哥身上的订单不存在")
    }
}
