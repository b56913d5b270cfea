/*
 * Drives the collect rider's return billing under Robolectric against a local backend. Each test
 * logs in, opens the return form from the main screen and taps through its dialogs and child
 * screens. It then checks the toasts, the form's fields or the orders the backend recorded. setUp
 * starts the server, grants the permissions and renames one waybill before any screen loads, and
 * tearDown ends the server after each test. The helpers shown and submitGoodsAndReason wait on the
 * main looper until a fragment's view exists, so no tap lands on a dialog that is not yet
 * inflated.
 */
package com.ks.lion.billing

import com.ks.account.stopWhenSettled
import com.journeyapps.barcodescanner.BarcodeResult
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ks.account.deviceGrantsWhatSplashAsks
import com.ks.account.follow
import com.ks.account.logIn
import com.ks.account.startBackendAndPointAppAtIt
import com.ks.account.waitOnMainLooper
import com.ks.backend.BackendServer
import com.ks.lion.R
import com.ks.lion.assertToolbarShows
import com.ks.lion.branch.row
import com.ks.lion.branch.waitForToast
import com.ks.lion.ui.CollectMainActivity
import com.ks.lion.ui.billing.activity.RefundAddressActivity
import com.ks.lion.ui.billing.activity.RefundBillingActivity
import com.ks.lion.ui.billing.activity.RefundInfoActivity
import com.ks.lion.ui.billing.activity.RefundResultActivity
import com.ks.lion.ui.billing.fragment.AddressSelectFragment
import com.ks.lion.ui.collect.CollectFragment
import com.ks.lion.ui.dialog.OriginalBillingCodeDialog
import com.ks.lion.ui.dialog.RefundReasonDialog
import com.ks.lion.ui.dialog.SizeChooseDialog
import com.ks.lion.ui.scan.ScanQRCodeActivity
import com.ks.lion.widgets.EditTextInputView
import com.ks.lion.widgets.XToolbar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Return billing from the collect rider's main screen: original code, sender's place and mobile, goods, reason, submit and pay. */
@RunWith(RobolectricTestRunner::class)
class RefundBillingTest {
    /**
     * Assigned in setUp before every test; the tests read the backend's orders through it after
     * submitting.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // The backend must be running before any screen asks it for orders. The renaming below
        // uses first, which throws if no order KS2107 exists.
        server = startBackendAndPointAppAtIt()
        deviceGrantsWhatSplashAsks()
        // the code dialog checks codes of 15 characters: give a signed waybill such a number
        server.state().orders.first { it.orderNo == "KS2107" }.orderNo = ORIGINAL
    }

    /**
     * JUnit runs this after every test, including a failed one.
     */
    @After
    fun tearDown() = stopWhenSettled(server)

    /**
     * Returns the code dialog's root view so that callers can find its confirm button. The 400 ms
     * wait leaves 100 ms beyond the dialog's keyboard request before the text is set.
     */
    private fun typeCode(billing: FragmentActivity, code: String): View {
        val dialog = billing.shown<OriginalBillingCodeDialog>().requireView()
        // as a user, type after the dialog has asked for the keyboard (300 ms after it shows)
        val typing = System.currentTimeMillis() + 400
        waitOnMainLooper { System.currentTimeMillis() > typing }
        dialog.findViewById<EditText>(R.id.edit_original_billing_code).setText(code)
        return dialog
    }

    @Test
    fun returnWaybillIsCreatedFromOriginalCodeAndPaid() {
        // follow gives the Intent the earlier screen started for the named class. Robolectric does
        // not launch started activities itself, so each screen is built from that Intent.
        val main = Robolectric.buildActivity(CollectMainActivity::class.java,
            follow(logIn("13800000003"), CollectMainActivity::class.java)).setup().get()
        // The message container in the collect fragment's toolbar is where the return form opens
        // from.
        main.shown<CollectFragment>().requireView().findViewById<XToolbar>(R.id.toolbar)
            .findViewById<View>(R.id.widget_message_container).performClick()
        val billing = Robolectric.buildActivity(RefundBillingActivity::class.java,
            follow(main, RefundBillingActivity::class.java)).setup().get()
        val form = billing.findViewById<View>(R.id.fragment_container)
        // The form's own toolbar, inside the fragment container, carries a back arrow in
        // color_31294B.
        assertToolbarShows(form.findViewById(R.id.toolbar), R.color.color_31294B, back = true)

        // an empty form names the first missing input
        form.findViewById<View>(R.id.btn_confirm).performClick()
        // Of all the empty inputs, the sender's address is the one named.
        waitForToast(billing.getString(R.string.hint_edit_start_address_info))

        form.findViewById<XToolbar>(R.id.toolbar).moreOperationView().performClick()
        // The code entry lives in the menu that the toolbar's more button shows, so it is found
        // from the activity's decor view rather than from the form.
        billing.window.decorView.findViewById<View>(R.id.original_layout).performClick()
        // a code the server refuses shows its reason
        typeCode(billing, "KS2101000000000")
        // The code has the dialog's 15 characters but matches no waybill, so the server's refusal
        // text is shown as the toast.
        waitForToast("运单不存在")
        val dialog = typeCode(billing, ORIGINAL)
        // Confirm is enabled only once the typed code has been accepted, so the test waits for
        // that instead of tapping at once.
        waitOnMainLooper { dialog.findViewById<TextView>(R.id.btnConfirm).isEnabled }
        dialog.findViewById<View>(R.id.btnConfirm).performClick()
        // the original receiver sends the goods back to the original sender
        waitOnMainLooper { form.findViewById<TextView>(R.id.tv_start_address).text.toString() == "徐家汇公寓" }
        // province, city and district, then the street part of the address
        val startDetail = form.findViewById<TextView>(R.id.tv_start_address_detail)
        // The detail joins province, city and district, here 上海市 + 上海市 + 徐汇区, with the street
        // 虹桥路1号.
        assertEquals("上海市上海市徐汇区虹桥路1号", startDetail.text.toString())

        // the rider picks another place, found by its street, and another mobile for the sender
        form.findViewById<View>(R.id.layout_start_address).performClick()
        // The same Intent chain continues: form to info screen to address picker, each one built
        // from what the previous screen started.
        val info = Robolectric.buildActivity(RefundInfoActivity::class.java, follow(billing, RefundInfoActivity::class.java)).setup().get()
        info.findViewById<View>(R.id.edit_address_detail).findViewById<View>(R.id.layout_container).performClick()
        val picker = Robolectric.buildActivity(RefundAddressActivity::class.java, follow(info, RefundAddressActivity::class.java)).setup().get()
        val map = picker.shown<AddressSelectFragment>().requireView()
        map.findViewById<EditText>(R.id.edt_poi_search).setText("康健路")
        val found = map.findViewById<RecyclerView>(R.id.search_recycler_view)
        // one place and the list's closing row
        waitOnMainLooper { found.adapter?.itemCount == 2 }
        // The first search hit is picked, and then the first row of the map's own place list.
        row(found, 0).performClick()
        row(map.findViewById(R.id.recycler_view), 0).performClick()
        info.findViewById<EditTextInputView>(R.id.edit_phone).phone = "13912345678"
        info.findViewById<View>(R.id.btn_confirm).performClick()
        // startDetail is still the form's view from before, so it now shows the address confirmed
        // on the info screen.
        assertEquals("上海市上海市徐汇区康健路88号", startDetail.text.toString())

        submitGoodsAndReason(billing)
        follow(billing, RefundResultActivity::class.java)

        // last throws if the backend recorded no return order.
        val refund = server.state().orders.last { it.business == "return" }
        assertEquals(ORIGINAL, refund.pickupCode)
        // One small package gives goodsTotal 1, and the submit flow leaves the order paid.
        assertEquals(listOf(1, "百货", "paid"), listOf(refund.goodsTotal, refund.goodsName, refund.paymentStatus))
        // The backend keeps 上海市 once, where the form showed it twice: province and city.
        assertEquals(listOf("上海市徐汇区康健路88号", "13912345678"), listOf(refund.sender.address, refund.sender.phone))
    }

    /** The collect rider's return form, opened from the main screen. */
    private fun openBilling(): RefundBillingActivity {
        // Opens the form exactly as the first test does: log in, main screen, toolbar tap, return
        // form.
        val main = Robolectric.buildActivity(CollectMainActivity::class.java,
            follow(logIn("13800000003"), CollectMainActivity::class.java)).setup().get()
        main.shown<CollectFragment>().requireView().findViewById<XToolbar>(R.id.toolbar)
            .findViewById<View>(R.id.widget_message_container).performClick()
        return Robolectric.buildActivity(RefundBillingActivity::class.java,
            follow(main, RefundBillingActivity::class.java)).setup().get()
    }

    @Test
    fun goodsPickedBeforeTheOriginalCodeArePickedAgainAndTheFreightGoesOutAsTyped() {
        val billing = openBilling()
        val form = billing.findViewById<View>(R.id.fragment_container)
        // One small package is picked and confirmed before any original code is entered.
        form.findViewById<View>(R.id.layout_goods_number).performClick()
        billing.shown<SizeChooseDialog>().requireView().run {
            findViewById<View>(R.id.layout_small).findViewById<View>(R.id.btn_add_number).performClick()
            findViewById<View>(R.id.btnConfirm).performClick()
        }
        // the original code's order clears the goods picked and named for the old one
        form.findViewById<XToolbar>(R.id.toolbar).moreOperationView().performClick()
        billing.window.decorView.findViewById<View>(R.id.original_layout).performClick()
        val dialog = typeCode(billing, ORIGINAL)
        waitOnMainLooper { dialog.findViewById<TextView>(R.id.btnConfirm).isEnabled }
        // The goods name is typed while the code dialog is open, after the lookup and before
        // confirming, so its clearing can be seen.
        form.findViewById<EditText>(R.id.edit_goods_name).setText("旧货")
        dialog.findViewById<View>(R.id.btnConfirm).performClick()
        waitOnMainLooper { form.findViewById<EditText>(R.id.edit_goods_name).text.isEmpty() }
        // The package count picked earlier is now empty too.
        assertEquals("", form.findViewById<TextView>(R.id.tv_goods_number).text.toString())
        form.findViewById<EditText>(R.id.edit_goods_name).setText("百货")
        form.findViewById<View>(R.id.btn_confirm).performClick()
        // With the name typed again but no count, the submit names the missing count.
        waitForToast(billing.getString(R.string.hint_choose_goods_number))

        // Freight typed as 1.15 reaches the server as 115, in hundredths.
        form.findViewById<EditText>(R.id.edit_freight).setText("1.15")
        // the form takes a second tap on the same row or button only after a second
        val later = SystemClock.elapsedRealtime() + 1000
        waitOnMainLooper { SystemClock.elapsedRealtime() > later }
        submitGoodsAndReason(billing)
        follow(billing, RefundResultActivity::class.java)
        val refund = server.state().orders.last { it.business == "return" }
        // goodsTotal is 1, not 2: the pick made before the code was cleared, and only the package
        // from submitGoodsAndReason counts.
        assertEquals(listOf(1, 115), listOf(refund.goodsTotal, refund.freightFee))
    }

    @Test
    fun aReasonTappedAgainIsNoLongerChosen() {
        val billing = openBilling()
        billing.findViewById<View>(R.id.fragment_container).findViewById<View>(R.id.layout_refund_reason).performClick()
        val reasons = billing.shown<RefundReasonDialog>().requireView()
        val list = reasons.findViewById<RecyclerView>(R.id.reasonRecycleView)
        repeat(2) {
            // The list must be measured and laid out before each tap, or the RecyclerView has no
            // child row to click.
            list.measure(0, 0)
            list.layout(0, 0, 1000, 1000)
            // Both passes tap the first reason: the first tap chooses it and the second takes the
            // choice away.
            list.getChildAt(0).performClick()
        }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        // After laying out again, the first row's choose button is no longer selected.
        assertEquals(false, list.getChildAt(0).findViewById<View>(R.id.btn_choose).isSelected)
        reasons.findViewById<View>(R.id.btnConfirm).performClick()
        waitForToast("请选择退货原因")
        // With no reason chosen, confirm shows the toast and the dialog stays among the activity's
        // fragments.
        assertEquals(true, billing.supportFragmentManager.fragments.any { it is RefundReasonDialog })
    }

    @Test
    fun closingTheGoodsDialogDropsItsCounts() {
        val billing = openBilling()
        val goods = billing.findViewById<View>(R.id.fragment_container).findViewById<View>(R.id.layout_goods_number)

        // one small package added, then the dialog is closed instead of confirmed
        goods.performClick()
        billing.shown<SizeChooseDialog>().requireView().run {
            findViewById<View>(R.id.layout_small).findViewById<View>(R.id.btn_add_number).performClick()
            // Closing drops the unconfirmed count; only btnConfirm would keep it.
            findViewById<View>(R.id.btnClose).performClick()
        }
        // The dialog must be gone before the row is tapped again, or shown could return the old
        // instance.
        waitOnMainLooper { billing.supportFragmentManager.fragments.none { it is SizeChooseDialog } }
        // a second later, as the row takes one tap a second, it is opened again
        val later = SystemClock.elapsedRealtime() + 1000
        waitOnMainLooper { SystemClock.elapsedRealtime() > later }
        goods.performClick()
        val small = billing.shown<SizeChooseDialog>().requireView().findViewById<View>(R.id.layout_small)
        // The reopened dialog's small count is empty, not 1.
        assertEquals("", small.findViewById<EditText>(R.id.edit_size_number).text.toString())
    }

    @Test
    fun aScanThatCannotReachTheServerSaysSo() {
        val billing = openBilling()
        billing.findViewById<View>(R.id.fragment_container).findViewById<XToolbar>(R.id.toolbar).moreOperationView().performClick()
        billing.window.decorView.findViewById<View>(R.id.original_layout).performClick()
        // Same wait as typeCode, but the scan button is tapped instead of typing a code.
        val dialog = billing.shown<OriginalBillingCodeDialog>().requireView()
        // as a user, tap after the dialog has asked for the keyboard (300 ms after it shows)
        val tapping = System.currentTimeMillis() + 400
        waitOnMainLooper { System.currentTimeMillis() > tapping }
        dialog.findViewById<View>(R.id.btn_launch_to_scan_page).performClick()
        val scan = Robolectric.buildActivity(ScanQRCodeActivity::class.java, follow(billing, ScanQRCodeActivity::class.java)).setup().get()
        // the network is gone when the camera reads the code
        server.stop()
        scan.barcodeResult(BarcodeResult(ORIGINAL))
        waitForToast("系统错误")
    }

    companion object {
        /**
         * 15 characters, the length the code dialog checks. It becomes a signed waybill's number
         * in setUp and is expected as the return order's pickupCode.
         */
        const val ORIGINAL = "KS2107000000001"
    }
}

/**
 * Waits until some fragment of type F has a view, then returns the first F in the manager's list.
 * reified lets the is F check test the type at run time.
 */
internal inline fun <reified F : Fragment> FragmentActivity.shown(): F {
    waitOnMainLooper { supportFragmentManager.fragments.any { it is F && it.view != null } }
    return supportFragmentManager.fragments.first { it is F } as F
}

/** On the return form: one small package of 百货, the first reason, then submit and confirm. */
fun submitGoodsAndReason(billing: FragmentActivity) {
    // Also used by DeliveryTest; it only needs the activity to host the form in
    // fragment_container.
    val form = billing.findViewById<View>(R.id.fragment_container)
    form.findViewById<View>(R.id.layout_goods_number).performClick()
    billing.shown<SizeChooseDialog>().requireView().run {
        findViewById<View>(R.id.layout_small).findViewById<View>(R.id.btn_add_number).performClick()
        findViewById<View>(R.id.btnConfirm).performClick()
    }
    form.findViewById<EditText>(R.id.edit_goods_name).setText("百货")
    form.findViewById<View>(R.id.layout_refund_reason).performClick()
    billing.shown<RefundReasonDialog>().requireView().run {
        // The reason list is laid out by hand so that its first row exists to be tapped.
        findViewById<RecyclerView>(R.id.reasonRecycleView).run {
            measure(0, 0)
            layout(0, 0, 1000, 1000)
            getChildAt(0).performClick()
        }
        findViewById<View>(R.id.btnConfirm).performClick()
    }
    // The reason dialog must be dismissed before the form's confirm is tapped, so the tap reaches
    // the form.
    waitOnMainLooper { billing.supportFragmentManager.fragments.none { it is RefundReasonDialog } }
    form.findViewById<View>(R.id.btn_confirm).performClick()
    // The newest dialog is the submit confirmation; confirming it sends the return order.
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_dialog_confirm).performClick()
}
