package com.ks.lion.refund

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ks.account.deviceGrantsWhatSplashAsks
import com.ks.account.follow
import com.ks.account.logIn
import com.ks.account.startBackendAndPointAppAtIt
import com.ks.account.stopWhenSettled
import com.ks.account.waitOnMainLooper
import com.ks.backend.BackendServer
import com.ks.backend.BackendState
import com.ks.lion.R
import com.ks.lion.assertToolbarShows
import com.ks.lion.background.ShadowAMapLocationClient
import com.ks.lion.branch.confirmCommonDialog
import com.ks.lion.branch.findFragment
import com.ks.lion.branch.row
import com.ks.lion.branch.waitForToast
import com.ks.lion.openFrom
import com.ks.lion.ui.SchedulingMainActivity
import com.ks.lion.ui.photo.TakePhotoActivity
import com.ks.lion.ui.branch.scheduling.SchedulingFragment
import com.ks.lion.ui.refund.activity.RefundMainActivity
import com.ks.lion.ui.refund.activity.RefundOrderDetailActivity
import com.ks.lion.ui.refund.fragment.RefundBaseFragment
import com.ks.lion.ui.refund.fragment.RefundCollectingFragment
import com.ks.lion.ui.refund.fragment.RefundCompletedFragment
import com.ks.lion.ui.refund.fragment.RefundInDeliveryFragment
import com.ks.lion.ui.refund.widget.RefundRejectOrderDialog
import com.ks.lion.widgets.XToolbar
import com.ogaclejapan.smarttablayout.SmartTabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Return orders of the scheduling rider: the three tabs, accepting, refusing, the detail and the new-order push. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAMapLocationClient::class])
class RefundDeliveryTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        ShadowAMapLocationClient.reset()
        server = startBackendAndPointAppAtIt()
        deviceGrantsWhatSplashAsks()
    }

    @After
    fun tearDown() = stopWhenSettled(server)

    /** The list of tab [F] once it shows [rows] rows. */
    private fun <F : RefundBaseFragment> list(refund: FragmentActivity, tab: Class<F>, rows: Int, id: Int = R.id.recyclerView): RecyclerView {
        val list = findFragment(refund, tab).requireView().findViewById<RecyclerView>(id)
        waitOnMainLooper { list.adapter?.itemCount == rows + 1 }
        return list
    }

    /** The scheduling rider's return orders, opened from the "more" menu of his main screen. */
    private fun returnOrders(): RefundMainActivity {
        val main = openFrom(logIn("13800000004"), SchedulingMainActivity::class.java)
        val toolbar = findFragment(main, SchedulingFragment::class.java).requireView().findViewById<XToolbar>(R.id.toolbar)
        waitOnMainLooper { toolbar.findViewById<View>(R.id.tv_red_point).visibility == View.VISIBLE }
        toolbar.findViewById<View>(R.id.widget_more_title).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.rlRefund).performClick()
        return openFrom(main, RefundMainActivity::class.java)
    }

    /** Takes the photos [photo] asks for, one after another, and returns its submit button once it shows. */
    private fun takeEveryPhoto(photo: TakePhotoActivity): Button {
        val take = photo.findViewById<Button>(R.id.btn_take_photo)
        val submit = photo.findViewById<Button>(R.id.btn_submit)
        while (submit.visibility != View.VISIBLE) {
            waitOnMainLooper { take.isEnabled }
            take.performClick()
            waitOnMainLooper { take.isEnabled || submit.visibility == View.VISIBLE }
        }
        return submit
    }

    @Test
    fun returnOrdersAreAcceptedRefusedAndRefreshedByPush() {
        // the scheduling rider's "more" menu shows the return orders to pick up and opens them
        val main = openFrom(logIn("13800000004"), SchedulingMainActivity::class.java)
        val toolbar = findFragment(main, SchedulingFragment::class.java).requireView().findViewById<XToolbar>(R.id.toolbar)
        waitOnMainLooper { toolbar.findViewById<View>(R.id.tv_red_point).visibility == View.VISIBLE }
        toolbar.findViewById<View>(R.id.widget_more_title).performClick()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        assertEquals("2", menu.findViewById<TextView>(R.id.tvRefundCount).text.toString())
        menu.findViewById<View>(R.id.rlRefund).performClick()
        val refund = openFrom(main, RefundMainActivity::class.java)
        assertToolbarShows(refund.findViewById(R.id.toolbar), R.color.color_31294B, back = true)

        // an assigned order is accepted first, then waits to be picked up
        val collecting = list(refund, RefundCollectingFragment::class.java, 2)
        val accept = row(collecting, 0).findViewById<TextView>(R.id.takeOrderBtn)
        assertEquals("确认接单", accept.text.toString())
        accept.performClick()
        confirmCommonDialog()
        waitOnMainLooper { server.state().order("KS4201").status == BackendState.ORDER_RECEIVED }
        waitOnMainLooper { row(collecting, 0).findViewById<TextView>(R.id.takeOrderBtn).text.toString() == "拍照揽件" }

        // a new return order arrives by push: the collecting list reloads
        server.state().orders.add(BackendState.Order().apply {
            id = 4299L; orderNo = "KS4299"; business = "return"; status = BackendState.ORDERING
            riderUnionid = "RD0004"; sender = server.state().order("KS4201").sender
            receiver = server.state().order("KS4202").receiver
        })
        LocalBroadcastManager.getInstance(refund).sendBroadcast(Intent(RefundMainActivity.ACTION_REFUND_NEW_ORDER))
        list(refund, RefundCollectingFragment::class.java, 3)

        // refusing needs a reason; with one, the order moves to the completed tab
        refund.findViewById<SmartTabLayout>(R.id.refundTabLayout).getTabAt(1).performClick()
        row(list(refund, RefundInDeliveryFragment::class.java, 1), 0).findViewById<View>(R.id.rejectRefundOrderBtn).performClick()
        val dialog = findFragment(refund, RefundRejectOrderDialog::class.java).requireDialog()
        dialog.findViewById<View>(R.id.tv_dialog_confirm).performClick()
        waitForToast("请填写拒收原因")
        dialog.findViewById<EditText>(R.id.edt_reject_reason).setText("商家已关门")
        dialog.findViewById<View>(R.id.tv_dialog_confirm).performClick()
        ShadowAMapLocationClient.locate(31.18, 121.43, "上海市徐汇区宜山路455号")
        waitOnMainLooper { refund.findViewById<ViewPager>(R.id.refundMainViewPager).currentItem == 2 }
        assertEquals(listOf(BackendState.REJECTED, "商家已关门"), server.state().order("KS4203").let { listOf(it.status, it.excRemark) })
        val completed = list(refund, RefundCompletedFragment::class.java, 2, R.id.recycler_view)

        // a completed order opens its detail
        row(completed, 0).performClick()
        val detail = openFrom(refund, RefundOrderDetailActivity::class.java)
        waitOnMainLooper { detail.findViewById<TextView>(R.id.new_order_code).text.toString() == "KS4203" }
    }

    @Test
    fun aReturnOrderIsSignedWithItsPhoto() {
        val refund = returnOrders()
        refund.findViewById<SmartTabLayout>(R.id.refundTabLayout).getTabAt(1).performClick()
        row(list(refund, RefundInDeliveryFragment::class.java, 1), 0).findViewById<View>(R.id.signForRefundOrderBtn).performClick()

        // the photo screen: where the rider is, the photos of the sales slip, submit
        val started = follow(refund, TakePhotoActivity::class.java)
        val photo = Robolectric.buildActivity(TakePhotoActivity::class.java, started).setup().get()
        ShadowAMapLocationClient.locate(31.18, 121.43, "上海市徐汇区宜山路455号")
        val submit = takeEveryPhoto(photo)
        // submit signs only once the screen knows where the rider is
        waitOnMainLooper { submit.isEnabled && photo.refundViewModel.userAddress != null }
        submit.performClick()
        // then, on background threads, each photo gets a key from the backend and goes to the cloud
        // storage, and the order is signed with their names: that work gets a wait of its own
        waitOnMainLooper(30_000) { synchronized(server.state()) { server.state().order("KS4203").status == BackendState.SIGNED } }
        waitOnMainLooper { photo.isFinishing }
        shadowOf(refund).receiveResult(started, shadowOf(photo).resultCode, shadowOf(photo).resultIntent)

        // signed: the order moves to the completed tab, its photo kept with it
        waitOnMainLooper { refund.findViewById<ViewPager>(R.id.refundMainViewPager).currentItem == 2 }
        list(refund, RefundCompletedFragment::class.java, 2, R.id.recycler_view)
        assertEquals(BackendState.SIGNED, server.state().order("KS4203").status)
        assertTrue(server.state().order("KS4203").photos["SIGNED"].orEmpty().isNotEmpty())
    }

    @Test
    fun aSignSubmittedBeforeTheRiderIsLocatedGoesOutOnceHeIs() {
        val refund = returnOrders()
        refund.findViewById<SmartTabLayout>(R.id.refundTabLayout).getTabAt(1).performClick()
        row(list(refund, RefundInDeliveryFragment::class.java, 1), 0).findViewById<View>(R.id.signForRefundOrderBtn).performClick()
        val photo = Robolectric.buildActivity(TakePhotoActivity::class.java, follow(refund, TakePhotoActivity::class.java)).setup().get()

        // signing asks for the sales slip alone, and its watermark names it
        assertEquals("销 售 单", photo.findViewById<TextView>(R.id.tv_watermark).text.toString())
        val submit = takeEveryPhoto(photo)
        waitOnMainLooper { submit.isEnabled }
        // submitted while the screen does not yet know where the rider is: the sign goes out once it does
        submit.performClick()
        ShadowAMapLocationClient.locate(31.18, 121.43, "上海市徐汇区宜山路455号")
        waitOnMainLooper(30_000) { synchronized(server.state()) { server.state().order("KS4203").status == BackendState.SIGNED } }
        waitOnMainLooper { photo.isFinishing }
    }

    @Test
    fun aRefusalGoesOutWithWhereTheRiderIs() {
        val refund = returnOrders()
        refund.findViewById<SmartTabLayout>(R.id.refundTabLayout).getTabAt(1).performClick()
        row(list(refund, RefundInDeliveryFragment::class.java, 1), 0).findViewById<View>(R.id.rejectRefundOrderBtn).performClick()
        val dialog = findFragment(refund, RefundRejectOrderDialog::class.java).requireDialog()
        dialog.findViewById<EditText>(R.id.edt_reject_reason).setText("商家已关门")
        dialog.findViewById<View>(R.id.tv_dialog_confirm).performClick()
        // the refusal waits for the fix it asked for, and tells the backend where the rider is
        ShadowAMapLocationClient.locate(31.2, 121.45, "上海市徐汇区漕溪北路88号")
        waitOnMainLooper { synchronized(server.state()) { server.state().order("KS4203").status == BackendState.REJECTED } }
        assertEquals(listOf(31.2, 121.45), server.state().riders.getValue("RD0004").let { listOf(it.lat, it.lng) })
    }

    @Test
    fun aRiderWithoutCompletedReturnsSeesTheCountsOfTheOtherTabs() {
        server.state().orders.removeIf { it.orderNo == "KS4204" }
        val refund = returnOrders()
        // the counts name only the tabs up to the last one holding orders
        val tabs = refund.findViewById<SmartTabLayout>(R.id.refundTabLayout)
        val inDelivery = (tabs.getTabAt(1) as ViewGroup).getChildAt(1) as TextView
        waitOnMainLooper { inDelivery.visibility == View.VISIBLE && inDelivery.text.toString() == "1" }
    }
}
