/*
 * Drives payment for the branch rider's order KS2106 under Robolectric against a backend started
 * per test. Each test first sets the order's fields in the server's state and then opens
 * NewPaymentActivity from the delivering list. It reads what the page shows, decoding the QR image
 * with ZXing, and plays the payer, the phone or the rider. Revising or changing the order needs
 * callMerchant first, because those buttons stay disabled until a call has ended. Outcomes are
 * checked both on screen and on the order in the server's state.
 */
package com.ks.lion.pay

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.telephony.TelephonyManager
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.ks.account.deviceGrantsWhatSplashAsks
import com.ks.account.startBackendAndPointAppAtIt
import com.ks.account.stopWhenSettled
import com.ks.account.waitOnMainLooper
import com.ks.backend.BackendServer
import com.ks.lion.R
import com.ks.lion.assertToolbarShows
import com.ks.lion.branch.findFragment
import com.ks.lion.branch.waitForToast
import com.ks.lion.openFrom
import com.ks.lion.search.branchTaskTab
import com.ks.lion.search.rowOf
import com.ks.lion.ui.branch.task.DeliveryFragment
import com.ks.lion.ui.dialog.OrderChangeConfirmDialog
import com.ks.lion.ui.dialog.OrderChangeReasonDialog
import com.ks.lion.ui.pay.NewPaymentActivity
import com.ks.lion.ui.pay.PayAmountReviseActivity
import com.ks.lion.ui.pay.PaymentActivity
import com.ks.lion.ui.pay.PaymentCollectionFragment
import com.ks.lion.ui.pay.PaymentFreightFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Taking payment for an arrived order of the branch rider: QR codes, the result, the call to the merchant, revising and changing. */
@RunWith(RobolectricTestRunner::class)
class PaymentTest {
    private lateinit var server: BackendServer
    /**
     * A getter, so every use looks KS2106 up again in the server's current state rather than
     * keeping one object.
     */
    private val order get() = server.state().order("KS2106")

    @Before
    fun setUp() {
        server = startBackendAndPointAppAtIt()
        deviceGrantsWhatSplashAsks()
    }

    @After
    fun tearDown() = stopWhenSettled(server)

    /** From the branch rider's delivering tab, taps collect on the arrived order KS2106. */
    private fun openPayment(): NewPaymentActivity {
        val (main, _) = branchTaskTab(2)
        val list = findFragment(main, DeliveryFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        rowOf(list, "KS2106").findViewById<View>(R.id.tvCollection).performClick()
        return openFrom(main, NewPaymentActivity::class.java)
    }

    /** The text of the QR code [view] shows. */
    private fun qrText(view: ImageView): String {
        // Copies the bitmap's ARGB pixels row by row (the stride is the width) for ZXing.
        // HybridBinarizer turns them into black and white, and decode throws, failing the test, if
        // no QR code can be read.
        val bitmap = (view.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    private fun qrCodeOf(page: View): String {
        val qr = page.findViewById<ImageView>(R.id.iv_pay_qrcode)
        waitOnMainLooper { qr.drawable is BitmapDrawable }
        return qrText(qr)
    }

    @Test
    fun goodsPaymentAndFreightAreTakenByQrCodeAndThePushShowsThePayment() {
        // Fees are in hundredths of a yuan: collFee 2500 shows as ¥25.00 and freightFee 1200 as
        // ¥12.00.
        order.apply { collFee = 2500; paymentMethod = "receiver_pay"; paymentStatus = "unpaid"; freightFee = 1200 }
        val payment = openPayment()
        assertToolbarShows(payment.findViewById(R.id.toolbar), R.color.white, back = true)
        val cod = findFragment(payment, PaymentCollectionFragment::class.java).requireView()
        waitOnMainLooper { cod.findViewById<TextView>(R.id.tv_pay_amount).text.toString() == "代收金额：¥25.00" }
        assertEquals("运费：¥12.00", cod.findViewById<TextView>(R.id.tvFreight).text.toString())
        // The code's text carries the order number, so it is checked by containment rather than by
        // the whole string.
        assertTrue(qrCodeOf(cod).contains("PAYKS2106"))

        // the payer pays; the payment push tells the page at once
        order.apply { collPaid = true; paymentStatus = "paid" }
        // The server's state is set to paid before the broadcast, so whatever the page loads in
        // reply finds the order paid.
        LocalBroadcastManager.getInstance(payment).sendBroadcast(Intent(PaymentActivity.ACTION_PAYMENT_RECEIVER))
        // Passes its own limit to the wait rather than the default, so that the status has to
        // follow the broadcast promptly.
        waitOnMainLooper(2_000) { cod.findViewById<View>(R.id.flStatus).visibility == View.VISIBLE }
        waitOnMainLooper { payment.findViewById<View>(R.id.cvSuccess).visibility == View.VISIBLE }
    }

    @Test
    fun freightAloneHasItsOwnCodeAndItsPaymentIsFound() {
        // With driverFee set and no collFee, the order opens on the freight page; freightFee 1200
        // gives the ¥12.00 below.
        order.apply { driverFee = 800; paymentMethod = "receiver_pay"; paymentStatus = "unpaid"; freightFee = 1200 }
        val payment = openPayment()
        val freight = findFragment(payment, PaymentFreightFragment::class.java).requireView()
        waitOnMainLooper { freight.findViewById<TextView>(R.id.tvFreight).text.toString() == "支付运费：¥12.00" }
        assertTrue(qrCodeOf(freight).contains("PAYKS2106"))
        // no push for freight: the page asks every 3 s until the payer has paid
        order.paymentStatus = "paid"
        waitOnMainLooper { payment.findViewById<View>(R.id.cvSuccess).visibility == View.VISIBLE }
    }

    /** Calls the merchant through a virtual number from the goods payment page; the call is recorded once it ends. */
    private fun callMerchant(payment: NewPaymentActivity, cod: View, number: String = "13911110009") {
        cod.findViewById<EditText>(R.id.tel_edit).setText(number)
        cod.findViewById<View>(R.id.tel_call_btn).performClick()
        var dial: Intent? = null
        // nextStartedActivity takes the next started intent off the queue on each check, so the
        // wait keeps polling until a dial intent appears.
        waitOnMainLooper { dial = shadowOf(payment).nextStartedActivity; dial?.action == Intent.ACTION_DIAL }
        // The dialled number is 1709 followed by the order's collCallBindId padded to seven
        // digits; a bind id of 42, for example, gives tel:17090000042.
        assertEquals("tel:1709" + String.format("%07d", order.collCallBindId), dial!!.data.toString())
        val phone = shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager::class.java))
        // Going off hook and then back to idle stands for a call that was answered and then ended.
        // The reset button turning enabled shows that the page took the call as made.
        phone.setCallState(TelephonyManager.CALL_STATE_OFFHOOK)
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE)
        waitOnMainLooper { cod.findViewById<View>(R.id.reset_amount_btn).isEnabled }
    }

    private fun goodsPaymentPage(): Pair<NewPaymentActivity, View> {
        // Only collFee is set; the other fields of the order keep whatever the server's state
        // already holds.
        order.apply { collFee = 2500 }
        val payment = openPayment()
        val cod = findFragment(payment, PaymentCollectionFragment::class.java).requireView()
        waitOnMainLooper { cod.findViewById<TextView>(R.id.tv_pay_amount).text.toString() == "代收金额：¥25.00" }
        return payment to cod
    }

    @Test
    fun afterTheCallTheAmountIsRevisedAndConfirmed() {
        val (payment, cod) = goodsPaymentPage()
        // until the merchant is called, the changes are locked
        waitOnMainLooper { cod.findViewById<TextView>(R.id.call_number_tips_text).text.toString() == "拨打以上电话经商家语音授权后即可进行以下操作" }
        assertEquals(false, cod.findViewById<View>(R.id.reset_amount_btn).isEnabled)
        // the rider's own number can't be called
        cod.findViewById<EditText>(R.id.tel_edit).setText("13800000001")
        cod.findViewById<View>(R.id.tel_call_btn).performClick()
        waitForToast("呼叫电话与本地电话不能相同")
        callMerchant(payment, cod)

        // revising the amount: one out of range is refused on the spot
        cod.findViewById<View>(R.id.reset_amount_btn).performClick()
        val reviser = openFrom(payment, PayAmountReviseActivity::class.java)
        reviser.findViewById<EditText>(R.id.remark_edit).setText("客户少要一件")
        // 0.1 is refused as soon as it is typed: the tip shows and submit stays disabled, so
        // nothing reaches the server.
        reviser.findViewById<EditText>(R.id.amount_edit).setText("0.1")
        assertEquals(View.VISIBLE, reviser.findViewById<View>(R.id.tips_text).visibility)
        assertEquals(false, reviser.findViewById<View>(R.id.submit_btn).isEnabled)
        reviser.findViewById<EditText>(R.id.amount_edit).setText("19.99")
        reviser.findViewById<View>(R.id.submit_btn).performClick()
        waitForToast("修改成功")
        // 19.99 is stored as 1999, the same hundredths the page shows back as ¥19.99.
        assertEquals(1999, order.collFee)
        waitOnMainLooper { cod.findViewById<TextView>(R.id.tv_pay_amount).text.toString() == "代收金额：¥19.99" }

        // the rider confirms the customer agreed to the new amount
        cod.findViewById<View>(R.id.tips_confirm_btn).performClick()
        // The confirm dialog is a fragment of the payment activity, found by its class, and its
        // button is inside the dialog's own window.
        findFragment(payment, OrderChangeConfirmDialog::class.java).requireDialog().findViewById<View>(R.id.confirm_btn).performClick()
        waitOnMainLooper { payment.isFinishing }
        assertEquals(NewPaymentActivity.CHANGE_ORDER_RESULT_CODE, shadowOf(payment).resultCode)
        assertTrue(order.collConfirmed)
    }

    @Test
    fun aPastedAmountThatBreaksTheFormatLeavesTheFieldAsItWas() {
        val (payment, cod) = goodsPaymentPage()
        callMerchant(payment, cod)
        cod.findViewById<View>(R.id.reset_amount_btn).performClick()
        val reviser = openFrom(payment, PayAmountReviseActivity::class.java)
        reviser.findViewById<EditText>(R.id.remark_edit).setText("客户少要一件")
        val amount = reviser.findViewById<EditText>(R.id.amount_edit)
        // pastes with a second point, a third decimal or a seventh integer digit are refused
        amount.text.insert(0, "1.2.3")
        assertEquals("", amount.text.toString())
        amount.text.insert(0, "19.99")
        // After "19.99", appending "55" would give a third decimal, and putting "12345" in front
        // would make 1234519.99 with seven integer digits. Both inserts leave the text as it was.
        amount.text.insert(amount.length(), "55")
        amount.text.insert(0, "12345")
        assertEquals("19.99", amount.text.toString())
        reviser.findViewById<View>(R.id.submit_btn).performClick()
        waitForToast("修改成功")
        assertEquals(1999, order.collFee)
    }

    @Test
    fun afterTheCallTheOrderIsChangedForAReason() {
        val (payment, cod) = goodsPaymentPage()
        callMerchant(payment, cod)
        cod.findViewById<View>(R.id.order_change_btn).performClick()
        val reason = findFragment(payment, OrderChangeReasonDialog::class.java).requireDialog()
        reason.findViewById<View>(R.id.confirm_btn).performClick()
        // Confirming with no reason picked only shows this toast; the dialog stays open for the
        // next tap.
        waitForToast("请填写改签单原因")
        reason.findViewById<View>(R.id.tvExchangeGoods).performClick()
        reason.findViewById<View>(R.id.confirm_btn).performClick()
        waitForToast("改签单成功")
        waitOnMainLooper { payment.isFinishing }
        assertEquals(NewPaymentActivity.CHANGE_ORDER_RESULT_CODE, shadowOf(payment).resultCode)
        // The remark saved on the order is exactly the label of the reason that was tapped.
        assertEquals(reason.findViewById<TextView>(R.id.tvExchangeGoods).text.toString(), order.collChangeRemark)
    }
}
