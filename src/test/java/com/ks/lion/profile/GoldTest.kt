/*
 * Runs the branch rider's gold screens against a local backend with a faked location client. The
 * profile entry opens the gold page, its start button opens the report form, and fillIn completes
 * that form. Submitting it passes through a confirm dialog. The server's goldReports list is the
 * shared record in both tests. One checks the single report it gains; the other seeds an earlier
 * passed report of the same shop, which changes the rider's rank and makes the submit first show
 * the earlier report. Each screen is reached from the intent its caller started.
 */
package com.ks.lion.profile

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.LatLonPoint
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
import com.ks.lion.branch.takePhotosAndSubmit
import com.ks.lion.branch.waitForToast
import com.ks.lion.openFrom
import com.ks.lion.ui.branch.profile.gold.GoldActivity
import com.ks.lion.ui.branch.profile.gold.GoldExampleActivity
import com.ks.lion.ui.branch.profile.gold.GoldFormActivity
import com.ks.lion.ui.branch.profile.gold.GoldInfoDialogFragment
import com.ks.lion.ui.branch.profile.gold.GoldRecordActivity
import com.ks.lion.ui.map.AddressSelectActivity
import com.ks.lion.ui.map.PoiAddress
import com.ks.lion.widgets.XToolbar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Gold hunting of the branch rider: reporting a shop with its photos and address, the ranking and the records. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAMapLocationClient::class])
class GoldTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // Clears the faked location client, so nothing from an earlier test carries over into this
        // one.
        ShadowAMapLocationClient.reset()
        server = startBackendAndPointAppAtIt()
        deviceGrantsWhatSplashAsks()
    }

    @After
    fun tearDown() = stopWhenSettled(server)

    /**
     * Reads a text view of any screen as a plain string, for comparing with expected labels.
     */
    private fun text(screen: android.app.Activity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    private fun goldPage(): GoldActivity {
        val (main, profile) = branchProfilePage()
        return openEntry(main, profile, R.id.widget_gold, GoldActivity::class.java)
    }

    /** Fills in the form of a new report: shop name, the two photos and the address picked on the map screen. */
    private fun fillIn(form: GoldFormActivity, shop: String) {
        // The shop name is also used as the title of the address returned from the map screen.
        form.findViewById<EditText>(R.id.edt_gold_repair_name).setText(shop)
        form.findViewById<View>(R.id.btn_add_photo).performClick()
        // The photos are taken at the same coordinates as the address picked below.
        takePhotosAndSubmit(form, 31.1783, 121.4236)
        form.findViewById<View>(R.id.tv_gold_address).performClick()
        // follow returns the intent the form used to start the map screen; receiveResult needs it
        // to match the result to the request.
        val pick = follow(form, AddressSelectActivity::class.java)
        val address = PoiAddress(title = shop, address = "宜山路455号", geo = LatLonPoint(31.1783, 121.4236),
            provinceName = "上海市", provinceCode = "310000", cityName = "上海市", cityCode = "310100",
            districtName = "徐汇区", districtCode = "310104", buildingName = "")
        // Hands the form the picked address as if the map screen had returned it, with result code
        // 2 and the address in this extra.
        shadowOf(form).receiveResult(pick, 2, Intent().putExtra("com.ks.lion.AddressSelectActivity.EXTRA_ADDRESS", address))
    }

    @Test
    fun aReportedShopWaitsForAuditInTheRecords() {
        val gold = goldPage()
        // With no reports on the server, this rider ranks first.
        waitOnMainLooper { text(gold, R.id.tv_gold_my_rank) == "我的排行：1" }
        val bar = gold.findViewById<XToolbar>(R.id.toolbar).also { assertToolbarShows(it, R.color.color_FF9000, back = true) }
        // The records link on the toolbar must not share the bar's colour, or it would not be
        // visible.
        assertNotEquals("淘金记录 on the bar", (bar.background as ColorDrawable).color, gold.findViewById<TextView>(R.id.widget_more_title).currentTextColor)
        gold.findViewById<View>(R.id.btn_start_gold).performClick()
        val form = openFrom(gold, GoldFormActivity::class.java)
        assertEquals("no 佣金 row on a new form", listOf(View.GONE, View.GONE),
            listOf(R.id.tv_gold_commission_container, R.id.tv_split_line_commisson).map { form.findViewById<View>(it).visibility })
        form.findViewById<View>(R.id.btn_image_example).performClick()
        // Only checks that the example screen was started; it is not run.
        follow(form, GoldExampleActivity::class.java)
        // handing in before taking the photos
        form.findViewById<View>(R.id.btn_submit).performClick()
        // Submitting without the two photos is refused with a toast, and no report is sent.
        waitForToast("请拍够两张照片")
        fillIn(form, "宜山路汽修")
        form.findViewById<View>(R.id.btn_submit).performClick()
        // Submitting opens a confirm dialog, and only confirming sends the report.
        confirmCommonDialog()
        // The form closes once the server has taken the report.
        waitOnMainLooper { form.isFinishing }
        val report = server.state().goldReports.single()
        // A new report is filed as pending with both photos.
        assertEquals(listOf("宜山路汽修", "pending", 2), listOf(report["repairShopName"], report["status"], (report["imgs"] as List<*>).size))
        gold.findViewById<View>(R.id.widget_more_title).performClick()
        val records = openFrom(gold, GoldRecordActivity::class.java)
        val list = records.findViewById<RecyclerView>(R.id.recycler_view)
        // The elvis gives 0 until the adapter is set, so the wait keeps polling instead of failing
        // on null.
        waitOnMainLooper { list.adapter?.itemCount ?: 0 >= 1 }
    }

    @Test
    fun aShopReportedBeforeShowsItsInfoBeforeReportingAgain() {
        // the collect rider's report of the same shop, passed for 10 gold coins
        server.state().goldReports.add(mutableMapOf("id" to 7001, "riderUnionid" to "RD0003", "repairShopName" to "宜山路汽修",
            "address" to "宜山路455号", "location" to mapOf("lng" to 121.4236, "lat" to 31.1783), "imgs" to listOf<String>(),
            "status" to "pass", "amount" to 10, "time" to "2026-01-01 10:00:00"))
        // The seeded report belongs to another rider, RD0003.
        val gold = goldPage()
        // Once that passed report is counted, this rider's rank shows 2, not 1.
        waitOnMainLooper { text(gold, R.id.tv_gold_my_rank) == "我的排行：2" }
        gold.findViewById<View>(R.id.btn_start_gold).performClick()
        val form = openFrom(gold, GoldFormActivity::class.java)
        fillIn(form, "宜山路汽修")
        form.findViewById<View>(R.id.btn_submit).performClick()
        confirmCommonDialog()
        // The dialog is taken only once its view exists, so the requireView calls below cannot
        // fail. info is assigned inside the wait and read after it.
        lateinit var info: GoldInfoDialogFragment
        waitOnMainLooper {
            form.supportFragmentManager.fragments.filterIsInstance<GoldInfoDialogFragment>().firstOrNull()?.takeIf { it.view != null }
                ?.let { info = it } != null
        }
        // The dialog shows the earlier report's address.
        assertEquals("宜山路455号", info.requireView().findViewById<TextView>(R.id.tv_gold_address).text.toString())
        // Choosing to report anyway files the new report and closes the form.
        info.requireView().findViewById<View>(R.id.btn_continue_report).performClick()
        waitOnMainLooper { form.isFinishing }
        // Both reports are on the server: the seeded one and the new one.
        assertEquals(2, server.state().goldReports.size)
    }
}
