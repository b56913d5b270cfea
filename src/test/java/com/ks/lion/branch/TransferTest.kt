/*
 * Covers handing order KS2103 on to another rider. The holder looks up a colleague by phone digits
 * from the detail screen; the asked rider gets a push and either takes the order over or finds the
 * transfer already ended. On the holder's side the asserts show the server records reassignTo
 * while riderUnionid stays RD0001. On the asked rider's side a JPush broadcast brings up
 * TransferOrderReceiveDialogFragment on SchedulingMainActivity, and its receive button lets the
 * server settle the order. Each case is set up by editing the order under the lock on
 * server.state().
 */
package com.ks.lion.branch

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ks.account.deviceGrantsWhatSplashAsks
import com.ks.account.logIn
import com.ks.account.startBackendAndPointAppAtIt
import com.ks.account.stopWhenSettled
import com.ks.account.waitOnMainLooper
import com.ks.backend.BackendServer
import com.ks.lion.JPushReceiver
import com.ks.lion.R
import com.ks.lion.openFrom
import com.ks.lion.ui.SchedulingMainActivity
import com.ks.lion.ui.branch.OrderDetailActivity
import com.ks.lion.ui.branch.task.ReceiveFragment
import com.ks.lion.ui.transfer.TransferOrderReceiveDialogFragment
import com.ks.lion.widgets.PhoneCodeView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.ks.lion.background.ShadowAMapLocationClient
import com.ks.lion.service.LocationService

/** Handing an order on to another rider from its detail, and the other rider taking it over on the push. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAMapLocationClient::class])
class TransferTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = startBackendAndPointAppAtIt()
        deviceGrantsWhatSplashAsks()
        ShadowAMapLocationClient.reset()
    }

    @After
    fun tearDown() = stopWhenSettled(server)

    /**
     * Read from the server on each call, so checks see the latest fields of KS2103.
     */
    private fun order() = server.state().order("KS2103")

    @Test
    fun handOnAScheduledOrderToARiderFoundByPhone() {
        val (main, task) = branchHomePage()
        showTab(task, 1)
        val list = findFragment(main, ReceiveFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitOnMainLooper { orderCount(list) == 3 }
        rowOf(list, "KS2103").performClick()
        val detail = openFrom(main, OrderDetailActivity::class.java)
        val transfer = detail.findViewById<Button>(R.id.btn_transfer_order)
        // Waits until the detail has bound KS2103 before tapping transfer, so the dialog concerns
        // this order.
        waitOnMainLooper { detail.findViewById<TextView>(R.id.new_order_code).text.toString() == "KS2103" }
        transfer.performClick()
        // The transfer dialog is a plain Dialog rather than a fragment, so it is found through
        // ShadowDialog.getLatestDialog().
        waitOnMainLooper { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        val code = dialog.findViewById<PhoneCodeView>(R.id.phone_code_view)

        // the rider ending in 0005 is on a break
        code.backgroundInputView().setText("0005")
        waitOnMainLooper { code.findViewById<TextView>(R.id.widget_phone_code_error).text.toString() == "未查询到符合的员工" }

        code.backgroundInputView().setText("0004")
        // Digits 0004 match a rider who can take orders; the name and number show on two lines.
        waitOnMainLooper { dialog.findViewById<TextView>(R.id.tv_lion_worker).text.toString() == "赵定时\n(13800000004)" }
        dialog.findViewById<TextView>(R.id.btn_confirm_transfer).performClick()
        // The detail closes once the transfer request is accepted.
        waitOnMainLooper { detail.isFinishing }
        // The transfer is only pending: RD0004 is recorded as asked while the order still belongs
        // to RD0001.
        assertEquals("RD0004", order().reassignTo)
        assertEquals("RD0001", order().riderUnionid)
    }

    /** JPush hands the app the transfer request for KS2103 from 王支线. */
    private fun transferPushArrives() {
        val app = RuntimeEnvironment.getApplication()
        // The JSON extra names the waybill and the holder's phone and name, which the dialog later
        // shows as name(phone).
        val extra = """{"code":110,"jpush_record_id":-1,"waybill_id":"KS2103","phone":"13800000001","real_name":"王支线"}"""
        // setPackage limits delivery to this app's own receivers, where JPushReceiver handles it.
        app.sendBroadcast(Intent(JPushReceiver.ACTION_MESSAGE_RECEIVED).setPackage(app.packageName)
            .putExtra(JPushReceiver.EXTRA_MESSAGE, "转单").putExtra(JPushReceiver.EXTRA_EXTRA, extra))
    }

    /** The scheduling rider's main screen, with the location service the app started having a fix. */
    private fun askedRidersScreen(): SchedulingMainActivity {
        // Logs in as the rider whose phone ends in 0004, the one asked to take the order.
        val screen = openFrom(logIn("13800000004"), SchedulingMainActivity::class.java)
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = null
        // Robolectric records started services without creating them, so the test finds the
        // LocationService intent the app started and runs the service itself.
        waitOnMainLooper { intent = shadowOf(app).allStartedServices.lastOrNull { it.component?.className == LocationService::class.java.name }; intent != null }
        Robolectric.buildService(LocationService::class.java, intent).create().startCommand(0, 1)
        // The shadowed location client then reports a fix, so the screen has a position.
        ShadowAMapLocationClient.locate(31.185, 121.435, "漕溪北路")
        return screen
    }

    /**
     * Waits until the receive dialog is among the screen's fragments and has its view, then
     * returns it.
     */
    private fun receiveDialog(screen: SchedulingMainActivity): TransferOrderReceiveDialogFragment {
        var dialog: TransferOrderReceiveDialogFragment? = null
        waitOnMainLooper {
            dialog = screen.supportFragmentManager.fragments.filterIsInstance<TransferOrderReceiveDialogFragment>().firstOrNull()
            dialog?.view != null
        }
        return dialog!!
    }

    /**
     * One test only: the app builds TransferAPI once per process, against the stand-in of the first
     * test that uses it.
     */
    @Test
    fun theRiderAskedTakesTheOrderOverUnlessTheTransferEnded() {
        // The order is already asked of RD0004 before the screen opens, the state the push refers
        // to.
        synchronized(server.state()) { order().apply { reassignTo = "RD0004"; reassignAt = System.currentTimeMillis() } }
        val screen = askedRidersScreen()

        // the rider handing it on ends the transfer before it is taken: the order stays theirs
        transferPushArrives()
        var dialog = receiveDialog(screen)
        waitOnMainLooper { dialog.requireView().findViewById<TextView>(R.id.tv_lion_info).text.toString() == "王支线(13800000001)" }
        // Clearing reassignTo after the dialog shows but before the tap ends the transfer on the
        // server.
        synchronized(server.state()) { order().reassignTo = null }
        dialog.requireView().findViewById<TextView>(R.id.btn_receive).performClick()
        // The dialog goes away even though the server refuses, and the order stays with RD0001.
        waitOnMainLooper { screen.supportFragmentManager.fragments.none { it is TransferOrderReceiveDialogFragment } }
        assertEquals("RD0001", order().riderUnionid)

        // asked again, the rider takes it over
        synchronized(server.state()) { order().apply { reassignTo = "RD0004"; reassignAt = System.currentTimeMillis() } }
        transferPushArrives()
        dialog = receiveDialog(screen)
        waitOnMainLooper { dialog.requireView().findViewById<TextView>(R.id.tv_lion_info).text.toString() == "王支线(13800000001)" }
        dialog.requireView().findViewById<TextView>(R.id.btn_receive).performClick()
        waitForToast("已接受该转单")
        assertEquals("RD0004", order().riderUnionid)
        // On success the server moves RD0001 to oldRiderUnionid and clears reassignTo.
        assertEquals("RD0001", order().oldRiderUnionid)
        assertNull(order().reassignTo)
    }
}
