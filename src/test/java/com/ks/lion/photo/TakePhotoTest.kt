package com.ks.lion.photo

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ks.account.deviceGrantsWhatSplashAsks
import com.ks.account.startBackendAndPointAppAtIt
import com.ks.account.stopWhenSettled
import com.ks.account.waitOnMainLooper
import com.ks.backend.BackendServer
import com.ks.lion.R
import com.ks.lion.background.ShadowAMapLocationClient
import com.ks.lion.branch.branchHomePage
import com.ks.lion.branch.findFragment
import com.ks.lion.branch.orderCount
import com.ks.lion.branch.rowOf
import com.ks.lion.branch.showTab
import com.ks.lion.branch.waitForToast
import com.ks.lion.openFrom
import com.ks.lion.ui.branch.task.ReceiveFragment
import com.ks.lion.ui.photo.TakePhotoActivity
import com.ks.lion.widgets.SelectableImageViewGroup
import com.ks.lion.JPushReceiver
import com.ks.lion.branch.takePhotosAndSubmit
import com.ks.lion.branch.row
import com.ks.lion.ui.branch.OrderDetailActivity
import com.ks.lion.ui.branch.task.DeliveryFragment
import com.ks.account.follow
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertNull
import com.ks.lion.di.AppInjection
import com.ks.lion.repo.db.table.UploadCacheTask
import android.os.Looper
import java.io.File
import java.nio.file.Files
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The photo screen of a pick-up: photos taken in their order, each watermarked with its label, under names of their own; a failed upload waits in the queue. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAMapLocationClient::class])
class TakePhotoTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        ShadowAMapLocationClient.reset()
        server = startBackendAndPointAppAtIt()
        deviceGrantsWhatSplashAsks()
    }

    @After
    fun tearDown() {
        stopWhenSettled(server)
        System.clearProperty("lion.cos.dir")
    }

    /** Taps "拍照揽件" on the to-pick-up row of KS2102, which opens the photo screen; returns the tab. */
    private fun tapPhotoPickUp(): ReceiveFragment {
        val (main, task) = branchHomePage()
        showTab(task, 1)
        val receive = findFragment(main, ReceiveFragment::class.java)
        val list = receive.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitOnMainLooper { orderCount(list) == 3 }
        rowOf(list, "KS2102").findViewById<View>(R.id.btn_confirm_submit).performClick()
        return receive
    }

    @Test
    fun photosTheCloudCannotStoreStayQueuedAndTheFailureIsReported() {
        // the cloud storage refuses files: its folder is a plain file
        System.setProperty("lion.cos.dir", File.createTempFile("lion-cos", "").apply { deleteOnExit() }.path)
        takePhotosAndSubmit(tapPhotoPickUp().requireActivity(), 31.1868, 121.4402)
        // the pick-up stands; the main screen's next upload round (every five minutes) cannot store
        // the photos: they wait in the upload queue and the server hears of the failure
        val order = server.state().order("KS2102")
        waitOnMainLooper { order.status == "took" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        waitOnMainLooper { order.failedPhotoUploads > 0 }
        assertTrue(order.photos.isEmpty())
        val repo = JPushReceiver().also { AppInjection.inject(it, RuntimeEnvironment.getApplication()) }.repo
        var queued: List<UploadCacheTask>? = null
        repo.getAllUploadCacheTasks().observeForever { queued = it }
        waitOnMainLooper { queued?.map { it.order_code } == listOf("KS2102") }
    }

    @Test
    fun thePhotosOfTwoPickUpsReachTheCloudUnderNamesOfTheirOwn() {
        val cos = Files.createTempDirectory("lion-cos").toFile()
        System.setProperty("lion.cos.dir", cos.path)
        val receive = tapPhotoPickUp()
        takePhotosAndSubmit(receive.requireActivity(), 31.1868, 121.4402)
        waitOnMainLooper { server.state().order("KS2102").status == "took" }
        val list = receive.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        rowOf(list, "KS2103").findViewById<View>(R.id.btn_confirm_submit).performClick()
        takePhotosAndSubmit(receive.requireActivity(), 31.1783, 121.4236)
        waitOnMainLooper { server.state().order("KS2103").status == "took" }
        // the main screen's next upload round sends each order's photos to the cloud storage
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
        val first = server.state().order("KS2102").photos
        val second = server.state().order("KS2103").photos
        waitOnMainLooper { first["TOOK"] != null && second["TOOK"] != null }
        assertTrue(first.getValue("TOOK").intersect(second.getValue("TOOK")).isEmpty())
        assertEquals(first.getValue("TOOK").size + second.getValue("TOOK").size, cos.walk().count { it.isFile })
    }

    @Test
    fun theGoodsPhotoWaitsForTheSalesSlipAndEachPhotoIsWatermarked() {
        val screen = openFrom(tapPhotoPickUp().requireActivity(), TakePhotoActivity::class.java)
        val slots = screen.findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group)
        val watermark = screen.findViewById<TextView>(R.id.tv_watermark)
        assertEquals("销 售 单", watermark.text.toString())
        // the rider picks the goods slot first: the screen sends them back to the sales slip
        screen.findViewById<View>(R.id.selectable_iv_second).findViewById<View>(R.id.widget_iv_selectable).performClick()
        waitForToast("请先拍摄销售单照片")
        assertEquals(0, slots.currentPosition())

        val take = screen.findViewById<Button>(R.id.btn_take_photo)
        take.performClick()
        waitOnMainLooper { screen.firstPhotoFileCompressed?.exists() == true }
        // the camera's picture stays; beside it the compressed copy carries the watermark
        assertFalse(screen.firstPhotoFile.readBytes().contentEquals(screen.firstPhotoFileCompressed!!.readBytes()))
        waitOnMainLooper { take.isEnabled && slots.currentPosition() == 1 }
        assertEquals("货 物", watermark.text.toString())
    }

    @Test
    fun aPickUpTheServerAnswersWithoutABodyStillClosesThePhotoScreen() {
        // the server answers the pick-up with an empty body: the screen closes without the success toast
        server.answerNextWithoutBody("POST /access/traffic/worksheet/end/took")
        takePhotosAndSubmit(tapPhotoPickUp().requireActivity(), 31.1868, 121.4402)
        assertFalse(ShadowToast.showedToast("揽件成功"))
    }

    @Test
    fun aPhotoStaysInItsSlotWhenTheRiderTapsAnotherWhileItIsSaved() {
        val screen = openFrom(tapPhotoPickUp().requireActivity(), TakePhotoActivity::class.java)
        val slots = screen.findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group)
        val take = screen.findViewById<Button>(R.id.btn_take_photo)
        take.performClick()
        waitOnMainLooper { take.isEnabled && slots.currentPosition() == 1 }
        val salesSlip = screen.firstPhotoFileCompressed
        // the goods photo is taken, and before it is saved the rider taps the sales slip
        take.performClick()
        screen.findViewById<View>(R.id.selectable_iv_first).findViewById<View>(R.id.widget_iv_selectable).performClick()
        waitOnMainLooper { take.isEnabled }
        assertEquals(salesSlip, screen.firstPhotoFileCompressed)
        assertEquals(File(salesSlip!!.parentFile, screen.secondPhotoFile.name + "_compressed.jpg"), screen.secondPhotoFileCompressed)
        assertEquals(View.VISIBLE, screen.findViewById<Button>(R.id.btn_submit).visibility)
    }

    @Test
    fun aPhotoMovedDownByADeleteKeepsItsOwnFileWhenTheFreedSlotIsTaken() {
        val screen = openFrom(tapPhotoPickUp().requireActivity(), TakePhotoActivity::class.java)
        val slots = screen.findViewById<SelectableImageViewGroup>(R.id.selectable_iv_group)
        val take = screen.findViewById<Button>(R.id.btn_take_photo)
        val retake = screen.findViewById<Button>(R.id.btn_re_take_photo)
        take.performClick()
        waitOnMainLooper { take.isEnabled && slots.currentPosition() == 1 }
        take.performClick()
        waitOnMainLooper { retake.isEnabled && slots.currentPosition() == 2 }
        retake.performClick()
        waitOnMainLooper { retake.isEnabled && slots.currentPosition() == 3 }
        retake.performClick()
        waitOnMainLooper { retake.isEnabled && slots.currentPosition() == 4 }
        // the rider deletes the third photo: the fourth moves into its slot, and the fourth slot is taken again
        screen.findViewById<View>(R.id.selectable_iv_third).findViewById<View>(R.id.widget_iv_del).performClick()
        val moved = screen.thirdPhotoFileCompressed
        assertEquals(3, slots.currentPosition())
        retake.performClick()
        waitOnMainLooper { retake.isEnabled && screen.fourPhotoFileCompressed != null }
        assertEquals(moved, screen.thirdPhotoFileCompressed)
        assertNotEquals(screen.thirdPhotoFileCompressed, screen.fourPhotoFileCompressed)
    }

    @Test
    fun aRetakenPhotoReplacesItsThumbnail() {
        val screen = openFrom(tapPhotoPickUp().requireActivity(), TakePhotoActivity::class.java)
        val take = screen.findViewById<Button>(R.id.btn_take_photo)
        val retake = screen.findViewById<Button>(R.id.btn_re_take_photo)
        take.performClick()
        waitOnMainLooper { take.isEnabled && retake.isEnabled }
        take.performClick()
        waitOnMainLooper { retake.isEnabled && retake.visibility == View.VISIBLE }
        // the rider goes back to the sales slip and takes it again
        val slip = screen.findViewById<View>(R.id.selectable_iv_first).findViewById<ImageView>(R.id.widget_iv_selectable)
        slip.performClick()
        waitOnMainLooper { slip.drawable != null }
        val shown = slip.drawable
        retake.performClick()
        waitOnMainLooper { retake.isEnabled && slip.drawable != null && slip.drawable !== shown }
    }

    @Test
    fun changingPickUpPhotosHeldOnlyByTheServerDoesNotCrash() {
        // KS2104 was picked up before; its photos are on the server, not on this phone
        synchronized(server.state()) { server.state().order("KS2104").photos["TOOK"] = arrayListOf("KS2104-1.jpg", "KS2104-2.jpg") }
        val (main, task) = branchHomePage()
        showTab(task, 2)
        val delivering = findFragment(main, DeliveryFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitOnMainLooper { orderCount(delivering) > 0 }
        rowOf(delivering, "KS2104").performClick()
        val detail = openFrom(main, OrderDetailActivity::class.java)
        val photos = detail.findViewById<View>(R.id.container_receive_photos).findViewById<RecyclerView>(R.id.recycler_view_order_detail_image)
        // the two pick-up photos and the entry to change them
        waitOnMainLooper { photos.adapter?.itemCount == 4 }
        var crash: Throwable? = null
        val before = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }
        try {
            row(photos, 2).findViewById<View>(R.id.lin_order_photo).performClick()
            val change = Robolectric.buildActivity(TakePhotoActivity::class.java, follow(detail, TakePhotoActivity::class.java)).setup().get()
            // the screen fetches both photos to show them, which fails here
            waitOnMainLooper { crash != null || change.imgSign2 != null }
            assertNull(crash)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
    }
}
