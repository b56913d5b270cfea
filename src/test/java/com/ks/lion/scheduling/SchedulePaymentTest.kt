/*
 * Tests the payment screens of waybill KS4105 and the push-bill list, for scheduling rider
 * 13800000004. Most tests reach the order through `openFirstRow(1, 2)`, which opens batch
 * BN310100-0003 on the delivery tab; its second row is KS4105. Screens started for a result go
 * through `forResult`, so the caller receives what they return. Several tests change the server's
 * records between steps, to check that a refusal reaches the rider as the server's toast.
 * ShadowAMapLocationClient is reset before the server starts in each test.
 */
package com.ks.lion.scheduling

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ks.account.deviceGrantsWhatSplashAsks
import com.ks.account.follow
import com.ks.account.startBackendAndPointAppAtIt
import com.ks.account.stopWhenSettled
import com.ks.account.waitOnMainLooper
import com.ks.backend.BackendServer
import com.ks.lion.R
import com.ks.lion.assertToolbarShows
import com.ks.lion.background.ShadowAMapLocationClient
import com.ks.lion.branch.confirmCommonDialog
import com.ks.lion.branch.row
import com.ks.lion.branch.waitForToast
import com.ks.lion.openFrom
import com.ks.lion.ui.branch.scheduling.activity.ScheduleOrderActivity
import com.ks.lion.ui.branch.scheduling.activity.SchedulePaymentActivity
import com.ks.lion.ui.branch.scheduling.activity.ScheduleRejectPaymentActivity
import com.ks.lion.ui.branch.scheduling.activity.ScheduleWaybillChangeActivity
import com.ks.lion.ui.branch.scheduling.activity.TransReviseAmountActivity
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ks.account.logIn
import com.ks.lion.branch.findFragment
import com.ks.lion.profile.openEntry
import com.ks.lion.ui.SchedulingMainActivity
import com.ks.lion.ui.branch.profile.ProfileFragment
import com.ks.lion.ui.branch.profile.pushbill.PushBillActivity
import com.ks.lion.ui.branch.scheduling.SchedulingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A scheduled waybill paid on receipt and the push bills: KS4105 of batch BN310100-0003, receiver
 * pays 17.00 freight and 20.00 goods payment.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAMapLocationClient::class])
class SchedulePaymentTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        ShadowAMapLocationClient.reset()
        server = startBackendAndPointAppAtIt()
        deviceGrantsWhatSplashAsks()
    }

    @After
    fun tearDown() = stopWhenSettled(server)

    private fun text(screen: android.app.Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    /** Opens the screen that [from] started for a result, lets [act] work on it and hands its result back. */
    private fun <A : android.app.Activity> forResult(from: android.app.Activity, type: Class<A>, act: (A) -> Unit) {
        val request = follow(from, type)
        val screen = Robolectric.buildActivity(type, request).setup().get()
        act(screen)
        waitOnMainLooper { screen.isFinishing }
        shadowOf(from).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    @Test
    fun payOnReceiptWithRevisedFreightPushedBillAndCash() {
        // Opens the first batch on the delivery tab, BN310100-0003, which has two orders.
        val detail = openFirstRow(1, 2)
        row(orders(detail, 2), 1).performClick()
        val order = openFrom(detail, ScheduleOrderActivity::class.java)
        waitOnMainLooper { text(order, R.id.new_order_code) == "KS4105" }
        assertEquals("代收货款: ¥ 20.00", text(order, R.id.tv_proxy_pay))
        order.findViewById<View>(R.id.schedule_payment_layout).performClick()
        val pay = openFrom(order, SchedulePaymentActivity::class.java)
        // 17.00 freight plus 20.00 goods payment gives the 37.00 total.
        waitOnMainLooper { text(pay, R.id.tv_pay_amount) == "¥37.00" }
        // nothing is paid yet: no success card over the code
        assertEquals(View.GONE, pay.findViewById<View>(R.id.cvSuccess).visibility)
        pay.findViewById<View>(R.id.reset_freight_btn).performClick()
        forResult(pay, TransReviseAmountActivity::class.java) {
            // the freight is revised, not the total with the goods payment
            assertEquals("17.00", text(it, R.id.original_amount))
            assertToolbarShows(it.findViewById(R.id.toolbar), R.color.white, back = true)
            it.findViewById<EditText>(R.id.trans_amount_edit).setText("19.99")
            it.findViewById<EditText>(R.id.trans_remark_edit).setText("老客户优惠")
            it.findViewById<View>(R.id.submit_btn).performClick()
        }
        waitOnMainLooper { text(pay, R.id.tv_freight_amount) == "运费：¥19.99" }
        // The server stores freight in cents, so the 19.99 typed in becomes 1999.
        assertEquals(1999, server.state().order("KS4105").freightFee)
        pay.findViewById<View>(R.id.push_bill_btn).performClick()
        waitOnMainLooper { text(pay, R.id.push_bill_btn) == "账单已推送" }
        // Once the bill has been pushed, the freight can no longer be revised on this screen.
        assertTrue(!pay.findViewById<View>(R.id.reset_freight_btn).isEnabled)
        pay.findViewById<View>(R.id.cash_pay_btn).performClick()
        // Cash payment asks for confirmation before the app calls the server.
        confirmCommonDialog()
        waitOnMainLooper { pay.findViewById<View>(R.id.cvSuccess).visibility == View.VISIBLE }
        assertEquals("paid", server.state().order("KS4105").paymentStatus)
    }

    @Test
    fun revisingTheFreightOfAPushedBillShowsTheServerMessage() {
        val detail = openFirstRow(1, 2)
        row(orders(detail, 2), 1).performClick()
        val order = openFrom(detail, ScheduleOrderActivity::class.java)
        waitOnMainLooper { text(order, R.id.new_order_code) == "KS4105" }
        order.findViewById<View>(R.id.schedule_payment_layout).performClick()
        val pay = openFrom(order, SchedulePaymentActivity::class.java)
        waitOnMainLooper { text(pay, R.id.tv_pay_amount) == "¥37.00" }
        pay.findViewById<View>(R.id.reset_freight_btn).performClick()
        // This screen is opened directly rather than through `forResult`, because the server
        // refuses the change and the screen is not expected to finish.
        val revise = openFrom(pay, TransReviseAmountActivity::class.java)
        // meanwhile the bill went out from the push bill list
        server.state().order("KS4105").billSent = true
        revise.findViewById<EditText>(R.id.trans_amount_edit).setText("15")
        revise.findViewById<EditText>(R.id.trans_remark_edit).setText("老客户优惠")
        revise.findViewById<View>(R.id.submit_btn).performClick()
        waitForToast("账单已推送,不能修改运费")
        // 1700 cents is the original 17.00, so the refused revision left the freight unchanged.
        assertEquals(1700, server.state().order("KS4105").freightFee)
    }

    @Test
    fun aRejectedOrderCollectsItsFreightUntilChangedToSenderPays() {
        val detail = openFirstRow(1, 2)
        // The reject button belongs to KS4105's row and asks for a reason in a bottom sheet.
        row(orders(detail, 2), 1).findViewById<View>(R.id.tv_reject_sign).performClick()
        waitOnMainLooper { ShadowDialog.getLatestDialog() is BottomSheetDialog }
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.edt_reason).setText("货物破损")
        sheet.findViewById<View>(R.id.btn_reject_confirm).performClick()
        // Hands the shadow location client a fix with coordinates and an address. This happens
        // before the reject payment screen is followed.
        ShadowAMapLocationClient.locate(31.1412, 121.4126, "上海市闵行区莲花路1733号")
        val pay = openFrom(detail, ScheduleRejectPaymentActivity::class.java)
        assertEquals("rejected", server.state().order("KS4105").status)
        // only the freight is collected from a receiver who refused the goods
        waitOnMainLooper { text(pay, R.id.tv_pay_amount) == "¥17.00" }
        // No goods payment is shown for a rejected order.
        assertTrue(pay.findViewById<View>(R.id.tv_cod_amount).visibility != View.VISIBLE)
        assertEquals(View.GONE, pay.findViewById<View>(R.id.cvSuccess).visibility)
        pay.findViewById<View>(R.id.change_waybill_btn).performClick()
        forResult(pay, ScheduleWaybillChangeActivity::class.java) {
            it.findViewById<EditText>(R.id.remark_edit).setText("收件人拒付,改寄付")
            it.findViewById<View>(R.id.submitBtn).performClick()
            // The waybill change screen shows its confirmation as a CommonDialog fragment. That is
            // why the fragment variant of the confirm helper is used here.
            confirmCommonDialogFragment(it)
        }
        // nothing is left to collect from the receiver
        waitForToast("该运单无需收款")
        // The change reaches the server: the sender now pays, so nothing is collected from the
        // receiver.
        assertEquals("sender_pay", server.state().order("KS4105").paymentMethod)
    }

    @Test
    fun pushBillsSendsTheCheckedUnpaidBills() {
        // KS4105 and KS4103 were signed on an earlier round and their freight is still unpaid
        server.state().order("KS4105").status = "signed"
        server.state().order("KS4103").status = "signed"
        server.state().order("KS4105").driverFee = 600 // the rider's commission is no part of the bill
        // The bills are opened after the records are changed above, so the list loads with both
        // orders in signed state.
        val main = openFrom(logIn("13800000004"), SchedulingMainActivity::class.java)
        findFragment(main, SchedulingFragment::class.java).requireView().findViewById<View>(R.id.navigation_profile).performClick()
        val bills = openEntry(main, findFragment(main, ProfileFragment::class.java), R.id.widget_push_bill, PushBillActivity::class.java)
        val list = bills.findViewById<RecyclerView>(R.id.recycler_view)
        // Only the two signed, unsent bills are listed.
        waitOnMainLooper { (list.adapter as PagedListAdapter<*, *>).currentList?.size == 2 }
        bills.findViewById<View>(R.id.llAllBtn).performClick()
        // Select-all checks both bills, and the total sums what they bill.
        assertEquals("¥43.00", text(bills, R.id.tvTotalAmount))
        // the page's batch button, in the bar beside select-all (each row has its own)
        (bills.findViewById<View>(R.id.llAllBtn).parent as View).findViewById<View>(R.id.tvPushBill).performClick()
        confirmCommonDialog()
        // Sent bills leave the list, so it empties once the push goes through.
        waitOnMainLooper { (list.adapter as PagedListAdapter<*, *>).currentList?.size == 0 }
        assertTrue(server.state().order("KS4105").billSent && server.state().order("KS4103").billSent)
    }
}
