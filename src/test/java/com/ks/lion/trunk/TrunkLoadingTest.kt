/*
 * Robolectric tests that drive the trunk rider's truck-loading screens against a backend started
 * for each test. Robolectric does not launch activities on its own, so each test builds the next
 * screen from the intent that follow gives for the current screen and the target class. The test
 * then clicks views, sends scanner broadcasts or feeds barcode results, and waits on the main
 * looper for a toast, dialog text, list rows or backend state. openScanning reaches the scanning
 * screen for a preset batch; chooseWithoutABatch and loadWithoutABatch pick station, line and
 * shift in wheel-picker dialogs; depart sets a batch out from the pending page. page, rows, row
 * and texts read what the fragments and their recycler rows show, and server.state() gives what
 * the backend recorded.
 */
package com.ks.lion.trunk

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.journeyapps.barcodescanner.BarcodeResult
import com.ks.account.deviceGrantsWhatSplashAsks
import com.ks.account.follow
import com.ks.account.logIn
import com.ks.account.startBackendAndPointAppAtIt
import com.ks.account.stopWhenSettled
import com.ks.account.waitOnMainLooper
import com.ks.backend.BackendServer
import com.ks.lion.R
import com.ks.lion.collect.assertOverTab
import com.ks.lion.ui.TrunkMainActivity
import com.ks.lion.ui.trunk.TrunkFragment
import com.ks.lion.ui.trunk.entrucking.EnTruckingFragment
import com.ks.lion.ui.trunk.entrucking.LoadingByScanCodeActivity
import com.ks.lion.ui.trunk.entrucking.OrderPackageDetailActivity
import com.ks.lion.ui.trunk.entrucking.PackageInputActivity
import com.ks.lion.ui.trunk.entrucking.QuickScanCodeActivity
import com.ks.lion.ui.trunk.entrucking.ScanEnTruckMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.ks.lion.branch.pullDown
import com.aigestudio.wheelpicker.WheelPicker
import com.ks.lion.ui.trunk.order.OrdersFragment
import com.ks.lion.ui.trunk.order.PendingDeliveryFragment
import com.ks.lion.widgets.dialog.CommonDialog
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Loading the truck: packages scanned by the PDA, the camera or typed in, onto the batch being loaded. */
@RunWith(RobolectricTestRunner::class)
class TrunkLoadingTest {
    /**
     * Assigned again in setUp before every test, and the same instance goes to stopWhenSettled in
     * tearDown; tests read its recorded state and script some of its answers.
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
    fun pdaAndCameraScansLoadPackagesAndAForeignCodeIsRefused() {
        // Ends on the scanning screen of batch TB310100-1001, whose backend batch the assertion
        // below reads.
        val scan = openScanning()
        // the expected goods of the line wait at the station
        waitOnMainLooper { rows(page(scan, 1)).containsAll(listOf("TW10015", "TW10016")) }
        // their count stands over their tab
        assertOverTab(scan.findViewById<SmartTabLayout>(R.id.tab_layout).getTabAt(1), scan.findViewById(R.id.indicator_trucking_recommend))
        // the PDA's scanner broadcasts what it read
        RuntimeEnvironment.getApplication().sendBroadcast(
            Intent("com.android.server.scannerservice.broadcast").putExtra("scannerdata", " TW10015-1 "))
        // The broadcast text carries spaces on both sides, so the success toast shows that a
        // padded read is still accepted; TW10015 has two packages, so after its package -1 its row
        // on page 0 reads 1/2.
        waitOnMainLooper { ShadowToast.showedToast("扫码成功") && rows(page(scan, 0)).contains("收货件数：1/2") }
        // the camera screen, its decoded text handed in as the camera would
        page(scan, 0).requireView().findViewById<View>(R.id.btnScanEnTrucking).performClick()
        // The click only records the started intent, so the camera screen is built here from it,
        // as with every later screen.
        val camera = Robolectric.buildActivity(QuickScanCodeActivity::class.java, follow(scan, QuickScanCodeActivity::class.java)).setup().get()
        // Cleared so the wait below needs a toast from the camera scan, not the one left by the
        // PDA scan.
        ShadowToast.reset()
        camera.barcodeResult(BarcodeResult("TW10015-2"))
        waitOnMainLooper { ShadowToast.showedToast("扫码成功") }
        // After -1 from the PDA and -2 from the camera, the backend holds package numbers [1, 2]
        // for TW10015, so both paths load onto the same batch.
        assertEquals(listOf(1, 2), server.state().trunkBatch("TB310100-1001").waybills.first { it.orderNo == "TW10015" }.loaded)
        camera.barcodeResult(BarcodeResult("TW99999-1"))
        // A code of a waybill outside the batch is refused through a dialog, not a toast.
        waitOnMainLooper { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_dialog_msg)?.text == "该包裹不属于当前批次" }
    }

    @Test
    fun typedPackageShowsAmongItsWaybillsPackages() {
        val scan = openScanning()
        scan.findViewById<View>(R.id.btnAddPackageNo).performClick()
        val input = Robolectric.buildActivity(PackageInputActivity::class.java, follow(scan, PackageInputActivity::class.java)).setup().get()
        // Pressing the keyboard's done action submits the typed number, the same way the PDA
        // broadcast does.
        input.findViewById<EditText>(R.id.edtAddPackageNumber).apply { setText("TW10016-2") }.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // TW10016 has three packages, so one typed number gives 1/3.
        waitOnMainLooper { rows(page(scan, 0)).contains("收货件数：1/3") }
        row(page(scan, 0), "TW10016").performClick()
        val detail = Robolectric.buildActivity(OrderPackageDetailActivity::class.java, follow(scan, OrderPackageDetailActivity::class.java)).setup().get()
        val list = detail.findViewById<RecyclerView>(R.id.packageNumberRecycler)
        // containsAll checks only that each text is present, not that the state text follows its
        // own package number.
        waitOnMainLooper { rows(list).containsAll(listOf("TW10016-1", "未扫描", "TW10016-2", "已扫描")) }
    }

    @Test
    fun scansOfAVisitWithoutABatchLoadOntoTheBatchTheFirstStartedUntilItLeaves() {
        val main = trunkMain()
        // Sets TB310100-1001 out first, so it is already sending when the visit without a batch is
        // made.
        depart(main, "TB310100-1001")
        val scan = loadWithoutABatch(main)
        for (code in listOf("TW10015-1", "TW10015-2")) {
            RuntimeEnvironment.getApplication().sendBroadcast(Intent("com.android.server.scannerservice.broadcast").putExtra("scannerdata", code))
            // code.last() is the package digit: after TW10015-1 the row must read 1/2, after
            // TW10015-2 it must read 2/2; this holds only while package numbers are one digit.
            waitOnMainLooper { rows(page(scan, 0)).contains("收货件数：${code.last()}/2") }
        }
        // The scans went to the last batch in the backend's list, which has shift 803 and one
        // waybill whose packages 1 and 2 are loaded.
        val batch = server.state().trunkBatches.last()
        assertEquals(listOf(803, listOf(1, 2)), listOf(batch.shiftId, batch.waybills.single().loaded))
        // loading ends and the batch leaves; a later visit for the same line and shift is refused
        page(scan, 0).requireView().findViewById<View>(R.id.btnCompleted).performClick()
        // CommonDialog is found among the fragments, and the wait also needs its dialog to be
        // showing, not just added.
        waitOnMainLooper { scan.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().any { it.dialog?.isShowing == true } }
        // The button with id dialog_cancel_btn is the one that goes on here: the next wait expects
        // the scanning screen to finish.
        scan.supportFragmentManager.fragments.filterIsInstance<CommonDialog>().first().dialog!!.findViewById<View>(R.id.dialog_cancel_btn).performClick()
        waitOnMainLooper { scan.isFinishing }
        // back on the home page the rider opens 待配送 and pulls it down for the batch just loaded
        orders(main).requireView().findViewById<SmartTabLayout>(R.id.tab_layout).getTabAt(0).performClick()
        // Pulled down first so the pending page reloads and can show the batch created by the
        // first visit; depart waits until its batchNo matches.
        depart(main, batch.batchNo, pullFirst = true)
        // The same picks as before: same station, line and shift.
        loadWithoutABatch(main)
        RuntimeEnvironment.getApplication().sendBroadcast(Intent("com.android.server.scannerservice.broadcast").putExtra("scannerdata", "TW10016-1"))
        waitOnMainLooper { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_dialog_msg)?.text == "该批次已结束" }
        // The refused visit added no batch, since the last one still equals batch, and that batch
        // stays sending.
        assertTrue(server.state().trunkBatches.last() == batch && batch.status == "sending")
    }

    @Test
    fun scansAnsweredWithoutABodyAreReportedAsASystemError() {
        val scan = openScanning()
        waitOnMainLooper { rows(page(scan, 1)).contains("TW10015") }
        // The endpoint's next answer comes back without a body, which the app reports with the
        // toast below.
        server.answerNextWithoutBody("POST /access/traffic/main-line/scan-loading")
        RuntimeEnvironment.getApplication().sendBroadcast(
            Intent("com.android.server.scannerservice.broadcast").putExtra("scannerdata", "TW10015-1"))
        waitOnMainLooper { ShadowToast.showedToast("系统错误") }
        // the camera screen's scan as well
        page(scan, 0).requireView().findViewById<View>(R.id.btnScanEnTrucking).performClick()
        val camera = Robolectric.buildActivity(QuickScanCodeActivity::class.java, follow(scan, QuickScanCodeActivity::class.java)).setup().get()
        // Cleared so the wait needs a new error toast from the camera scan, not the one from the
        // PDA scan.
        ShadowToast.reset()
        server.answerNextWithoutBody("POST /access/traffic/main-line/scan-loading")
        camera.barcodeResult(BarcodeResult("TW10015-1"))
        waitOnMainLooper { ShadowToast.showedToast("系统错误") }
    }

    @Test
    fun aRouteWithoutShiftsLeavesTheShiftToBeChosen() {
        val main = trunkMain()
        depart(main, "TB310100-1001")
        // the second line leaving the first station runs no shift
        server.state().trunkBatches.filter { it.lineId == 702 }.forEach { it.shiftId = 0 }
        val loading = chooseWithoutABatch(main, R.id.btnSelectSite to 0, R.id.btnSelectTransportRoute to 1)
        // The route button names the chosen line, and the shift button still shows its prompt
        // text.
        assertEquals(listOf("上海—嘉兴—杭州干线", "请选择运输班次"),
            listOf(R.id.btnSelectTransportRoute, R.id.btnSelectTransportShift).map { loading.findViewById<TextView>(it).text.toString() })
    }

    private fun trunkMain(): TrunkMainActivity =
        Robolectric.buildActivity(TrunkMainActivity::class.java, follow(logIn("13800000002"), TrunkMainActivity::class.java)).setup().get()

    private fun orders(main: TrunkMainActivity): OrdersFragment {
        // Polled until the TrunkFragment exists and its orders fragment has a view.
        waitOnMainLooper { main.supportFragmentManager.fragments.filterIsInstance<TrunkFragment>().firstOrNull()?.getOrdersFragment()?.view != null }
        return main.supportFragmentManager.fragments.filterIsInstance<TrunkFragment>().first().getOrdersFragment()!!
    }

    /** The rider sets out with [batchNo] from its first station on the pending page, pulled down first if [pullFirst]. */
    private fun depart(main: TrunkMainActivity, batchNo: String, pullFirst: Boolean = false) {
        var pending: PendingDeliveryFragment? = null
        // The pending page is the PendingDeliveryFragment whose EXTRA_TYPE argument is 0; it is
        // polled until one with a view exists.
        waitOnMainLooper {
            pending = orders(main).childFragmentManager.fragments.filterIsInstance<PendingDeliveryFragment>()
                .firstOrNull { it.arguments?.getInt(PendingDeliveryFragment.EXTRA_TYPE) == 0 && it.view != null }
            pending != null
        }
        if (pullFirst) pullDown(pending!!.requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout))
        val operate = pending!!.requireView().findViewById<TextView>(R.id.tvOperate)
        // Both conditions are needed: the page must show this batch, and the operate button must
        // show the text the test expects for setting out.
        waitOnMainLooper { pending!!.batchNo == batchNo && operate.text == "出发上海青浦分拨中心" }
        // The dialog showing before the click is remembered, so an earlier dialog that is still
        // showing cannot satisfy the wait.
        val before = ShadowDialog.getLatestDialog()
        operate.performClick()
        waitOnMainLooper { ShadowDialog.getLatestDialog().let { it != null && it != before && it.isShowing } }
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_dialog_confirm).performClick()
        // The backend state is the end condition, so when depart returns the batch is sending.
        waitOnMainLooper { server.state().trunkBatch(batchNo).status == "sending" }
    }

    /** "扫码装车" without a batch: the first station, its first line and that line's second shift, confirmed. */
    private fun loadWithoutABatch(main: TrunkMainActivity): ScanEnTruckMainActivity {
        val loading = chooseWithoutABatch(main, R.id.btnSelectSite to 0, R.id.btnSelectTransportRoute to 0, R.id.btnSelectTransportShift to 1)
        loading.findViewById<View>(R.id.tv_operation).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_dialog_confirm).performClick()
        return Robolectric.buildActivity(ScanEnTruckMainActivity::class.java, follow(loading, ScanEnTruckMainActivity::class.java)).setup().get()
    }

    /** "扫码装车" without a batch: in each picker (its button to the item's position) the item chosen and confirmed. */
    private fun chooseWithoutABatch(main: TrunkMainActivity, vararg picks: Pair<Int, Int>): LoadingByScanCodeActivity {
        // The orders page's more button opens the loading screen, built on the next line.
        orders(main).requireView().findViewById<View>(R.id.widget_more_title).performClick()
        val loading = Robolectric.buildActivity(LoadingByScanCodeActivity::class.java, follow(main, LoadingByScanCodeActivity::class.java)).setup().get()
        for ((button, position) in picks) {
            val before = ShadowDialog.getLatestDialog()
            // The click sits inside the predicate, so each evaluation clicks again until a dialog
            // other than before is showing.
            waitOnMainLooper {
                loading.findViewById<View>(button).performClick()
                ShadowDialog.getLatestDialog().let { it != null && it != before && it.isShowing }
            }
            // The position is set before confirming, so confirm takes the item at that position.
            ShadowDialog.getLatestDialog().findViewById<WheelPicker>(R.id.wheel_picker_selector).selectedItemPosition = position
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_selector_confirm).performClick()
        }
        return loading
    }

    /** Trunk rider: the orders page's "扫码装车", then on to the scanning of the batch being loaded. */
    private fun openScanning(): ScanEnTruckMainActivity {
        val main = trunkMain()
        waitOnMainLooper { main.supportFragmentManager.fragments.filterIsInstance<TrunkFragment>().firstOrNull()?.getOrdersFragment()?.view != null }
        main.supportFragmentManager.fragments.filterIsInstance<TrunkFragment>().first().getOrdersFragment()!!
            .requireView().findViewById<View>(R.id.widget_more_title).performClick()
        val loading = Robolectric.buildActivity(LoadingByScanCodeActivity::class.java, follow(main, LoadingByScanCodeActivity::class.java)).setup().get()
        // With a batch preset, no pickers are used; the test only waits for its number to fill in
        // before going on.
        waitOnMainLooper { loading.findViewById<TextView>(R.id.tvBatchNoText).text == "TB310100-1001" }
        loading.findViewById<View>(R.id.tv_operation).performClick()
        return Robolectric.buildActivity(ScanEnTruckMainActivity::class.java, follow(loading, ScanEnTruckMainActivity::class.java)).setup().get()
    }

    /**
     * Indexes into all fragments, nested ones included: the tests read scanned counts from page 0
     * and the station's expected goods from page 1, and wait until that page exists and has a
     * view.
     */
    private fun page(scan: FragmentActivity, index: Int): EnTruckingFragment {
        var page: EnTruckingFragment? = null
        waitOnMainLooper {
            page = all(scan.supportFragmentManager.fragments).filterIsInstance<EnTruckingFragment>().getOrNull(index)?.takeIf { it.view != null }
            page != null
        }
        return page!!
    }

    /**
     * Depth first, each fragment before its own children: for A with children B and C, then D, it
     * gives [A, B, C, D].
     */
    private fun all(fs: List<Fragment>): List<Fragment> = fs.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    private fun rows(page: EnTruckingFragment) = rows(page.requireView().findViewById<RecyclerView>(R.id.orderRecyclerView))

    /**
     * childCount covers only the rows laid out at the moment, so a row scrolled out of view is not
     * seen.
     */
    private fun rows(list: RecyclerView): List<String> = (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }

    /**
     * first throws when no laid-out row holds the text.
     */
    private fun row(page: EnTruckingFragment, text: String): View = page.requireView().findViewById<RecyclerView>(R.id.orderRecyclerView).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }
    }

    /**
     * EditText is a TextView, so typed text is read too; empty texts are kept as empty strings.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
