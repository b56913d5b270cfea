package com.ks.lion.branch

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ks.account.deviceGrantsWhatSplashAsks
import com.ks.account.startBackendAndPointAppAtIt
import com.ks.account.stopWhenSettled
import com.ks.account.waitOnMainLooper
import com.ks.backend.BackendServer
import com.ks.lion.R
import com.ks.lion.background.ShadowAMapLocationClient
import com.ks.lion.ui.branch.task.DeliveryFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.ks.account.follow
import com.ks.lion.ui.map.SearchRouteActivity
import com.ks.lion.ui.pay.NewPaymentActivity
import com.ks.lion.ui.billing.activity.RefundBillingActivity
import com.ks.lion.billing.submitGoodsAndReason
import org.robolectric.Robolectric
import com.ks.lion.ui.dialog.MaintainFactoryAuditDialog

/** The branch rider's delivering tab: setting out, confirming arrival and signing with photos, refusals, unpaid collections. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAMapLocationClient::class])
class DeliveryTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = startBackendAndPointAppAtIt()
        deviceGrantsWhatSplashAsks()
        ShadowAMapLocationClient.reset()
    }

    @After
    fun tearDown() = stopWhenSettled(server)

    private fun order(no: String) = server.state().order(no)

    /** The delivering tab once it lists the rider's three orders on the way. */
    private fun delivering(orders: Int = 3): Pair<DeliveryFragment, RecyclerView> {
        val (main, task) = branchHomePage()
        showTab(task, 2)
        val delivery = findFragment(main, DeliveryFragment::class.java)
        val list = delivery.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitOnMainLooper { orderCount(list) == orders }
        return delivery to list
    }

    @Test
    fun setOutThenConfirmArrivalAndSignWithPhotos() {
        val (delivery, list) = delivering()
        // arrival can be confirmed once the batch has set out
        assertEquals(false, rowOf(list, "KS2104").findViewById<View>(R.id.btn_confirm_arrived).isEnabled)
        delivery.requireView().findViewById<View>(R.id.btn_take_off).let { waitOnMainLooper { it.isEnabled }; it.performClick() }
        confirmCommonDialog()
        waitForToast("已出发")
        waitOnMainLooper { rowOf(list, "KS2104").findViewById<View>(R.id.btn_confirm_arrived).isEnabled }

        rowOf(list, "KS2104").findViewById<View>(R.id.btn_confirm_arrived).performClick()
        // the GPS finds the rider at the receiver
        ShadowAMapLocationClient.locate(31.1712, 121.4115, "宜山路900号")
        takePhotosAndSubmit(delivery.requireActivity(), 31.1712, 121.4115)
        waitOnMainLooper { order("KS2104").status == "arrived" }
        // the fix after the arrival asks whether the place is a repair shop's
        ShadowAMapLocationClient.locate(31.1712, 121.4115, "宜山路900号")
        waitOnMainLooper { server.requests().any { it.endsWith("/lib-repair-shop/abnormal-report") } }

        // back on the list, the order shows it arrived
        waitOnMainLooper { rowOf(list, "KS2104").findViewById<View>(R.id.btn_confirm_submit).visibility == View.VISIBLE }
        rowOf(list, "KS2104").findViewById<View>(R.id.btn_confirm_submit).performClick()
        takePhotosAndSubmit(delivery.requireActivity(), 31.1712, 121.4115)
        waitOnMainLooper { order("KS2104").status == "signed" }
        // signed beside a repair shop awaiting its audit: the rider is asked to report it
        val audit = findFragment(delivery.requireActivity(), MaintainFactoryAuditDialog::class.java).requireView()
        assertEquals("新维修厂上报", audit.findViewById<TextView>(R.id.tv_dialog_title).text.toString())
        audit.findViewById<View>(R.id.btnCancel).performClick()
        waitOnMainLooper { orderCount(list) == 2 }
    }

    @Test
    fun aDeliveredBatchShowsTheWayBackOnTheFirstPage() {
        // the rider's batch is the one whose orders are all signed
        synchronized(server.state()) { server.state().riderByUnionid("RD0001").batchNo = "BN310100-0000" }
        val (_, task) = branchHomePage()
        val card = task.requireView().findViewById<View>(R.id.cv_return_trip_layout)
        waitOnMainLooper { card.visibility == View.VISIBLE }
        val to = task.requireView().findViewById<TextView>(R.id.tv_return_trip_adress)
        waitOnMainLooper { to.text.toString().startsWith("回程目的地 ：徐汇配送站") }
        // away on the not-returned tab and back, the way back still counts down
        showTab(task, 3)
        showTab(task, 0)
        val time = task.requireView().findViewById<TextView>(R.id.tv_return_trip_time)
        val shown = time.text.toString()
        waitOnMainLooper { time.text.toString() != shown }
    }

    @Test
    fun navigateWithTheMapPickedWhichBecomesTheDefault() {
        val (delivery, list) = delivering()
        rowOf(list, "KS2104").findViewById<View>(R.id.btn_nav_container).performClick()
        // no map app is installed: the app's own route is offered
        waitOnMainLooper { ShadowDialog.getLatestDialog()?.isShowing == true }
        val maps = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
        assertEquals("小狮导航", maps.adapter.getItem(0).toString())
        maps.performItemClick(null, 0, 0)
        follow(delivery.requireActivity(), SearchRouteActivity::class.java)
        waitOnMainLooper { server.state().riderByUnionid("RD0001").phoneMap == "lion" }
        waitOnMainLooper { order("KS2104").status == "deliverying" }
    }

    @Test
    fun unpaidCollectionIsAskedForBeforeSigning() {
        synchronized(server.state()) { order("KS2105").status = "arrived" }
        val (delivery, list) = delivering()
        rowOf(list, "KS2105").findViewById<View>(R.id.btn_confirm_submit).performClick()
        waitForToast("您有一笔费用未收款~")
        // the payment screen opens with the collection still to be paid
        val pay = follow(delivery.requireActivity(), NewPaymentActivity::class.java)
        assertEquals("KS2105", pay.getStringExtra("extra_order_no"))
        assertEquals("arrived", order("KS2105").status)
    }

    @Test
    fun refusalNeedsAReasonAndARefusedScheduledOrderIsBilledBack() {
        synchronized(server.state()) { order("KS2103").status = "arrived" }
        val (delivery, list) = delivering(4)
        // all four pieces of the scheduled order go out, none abnormal
        assertEquals("配送件数：4 件", rowOf(list, "KS2103").findViewById<TextView>(R.id.tvSendNumber).text.toString())
        assertEquals(false, rowOf(list, "KS2103").findViewById<View>(R.id.layout_error_goods_num).visibility == View.VISIBLE)
        rowOf(list, "KS2103").findViewById<View>(R.id.tvReject).performClick()
        waitOnMainLooper { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.btn_reject_confirm).performClick()
        waitForToast("拒收原因不能为空")

        dialog.findViewById<EditText>(R.id.edt_reason).setText("收件人不在")
        dialog.findViewById<TextView>(R.id.btn_reject_confirm).performClick()
        ShadowAMapLocationClient.locate(31.1553, 121.43, "沪闵路9001号")
        waitForToast("已拒收")
        assertEquals("rejected", order("KS2103").status)
        assertEquals("收件人不在", order("KS2103").excRemark)
        // the return is billed on the return billing screen
        val intent = follow(delivery.requireActivity(), RefundBillingActivity::class.java)
        assertEquals("KS2103", intent.getStringExtra(RefundBillingActivity.KEY_INTENT_ORDER_CODE))
        val billing = Robolectric.buildActivity(RefundBillingActivity::class.java, intent).setup().get()
        waitOnMainLooper { billing.findViewById<TextView>(R.id.tv_start_address).text.toString() == "上海南站商务楼" }
        submitGoodsAndReason(billing)
        waitOnMainLooper { synchronized(server.state()) { server.state().orders.any { it.business == "return" && it.pickupCode == "KS2103" } } }
    }
}
