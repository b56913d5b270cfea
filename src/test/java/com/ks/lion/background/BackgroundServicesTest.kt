/*
 * Checks what runs behind the branch rider's main screen, with the location client replaced by
 * ShadowAMapLocationClient and every created media player recorded in played. Position and battery
 * uploads are seen as changes on the backend rider after the location and electricity services run
 * and the battery alarm fires. The push tests put push records on the backend and deliver JPush
 * broadcasts to the app's receiver. They then wait for the matching raw sound, the delivery list
 * reload, the cancel dialog and each record being marked received. The last test stores records
 * before login and checks how they are replayed after it.
 */
package com.ks.lion.background

import android.app.AlarmManager
import android.app.Service
import android.content.Intent
import android.os.BatteryManager
import android.view.View
import android.widget.TextView
import com.ks.account.deviceGrantsWhatSplashAsks
import com.ks.account.startBackendAndPointAppAtIt
import com.ks.account.stopWhenSettled
import com.ks.account.waitOnMainLooper
import com.ks.backend.BackendServer
import com.ks.backend.BackendState.PushRecord
import com.ks.lion.JPushReceiver
import com.ks.lion.R
import com.ks.lion.branchMainScreen
import com.ks.lion.service.ElectricityService
import com.ks.lion.service.LocationService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.IOException

/** What runs behind the branch rider's main screen: position and battery uploads, pushes and their sounds. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAMapLocationClient::class])
class BackgroundServicesTest {
    private lateinit var server: BackendServer
    private val app = RuntimeEnvironment.getApplication()
    /** The raw sounds the app has played. */
    private val played = mutableListOf<ShadowMediaPlayer>()

    @Before
    fun setUp() {
        server = startBackendAndPointAppAtIt()
        deviceGrantsWhatSplashAsks()
        // Resets the location shadow so that no failure or fix from an earlier test carries over.
        ShadowAMapLocationClient.reset()
        // Every MediaPlayer created from here on is recorded, which is how the tests see which
        // sounds were played.
        ShadowMediaPlayer.setCreateListener { _, shadow -> played.add(shadow) }
    }

    @After
    fun tearDown() = stopWhenSettled(server)

    /**
     * The backend rider whose position and power fields the services update.
     */
    private fun rider() = server.state().riderByUnionid("RD0001")

    /** The system runs the service the app started. */
    private fun <S : Service> runStarted(type: Class<S>): ServiceController<S> {
        var intent: Intent? = null
        // Takes the last start of that service class, so the most recent start is the one that
        // runs.
        waitOnMainLooper { intent = shadowOf(app).allStartedServices.lastOrNull { it.component?.className == type.name }; intent != null }
        // Robolectric does not run started services on its own, so the test creates the service
        // and delivers one start command.
        return Robolectric.buildService(type, intent).create().startCommand(0, 1)
    }

    /**
     * Sets the capacity the BatteryManager reports.
     */
    private fun battery(level: Int) =
        shadowOf(app.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, level)

    private fun waitForSound(raw: Int) = waitOnMainLooper { played.any { it.sourceResId == raw } }

    @Test
    fun positionsAndBatteryAreUploadedWhileOnDuty() {
        // Set before the services run, so the first upload carries 64.
        battery(64)
        val (_, branch) = branchMainScreen()
        val location = runStarted(LocationService::class.java)
        val cover = branch.requireView().findViewById<View>(R.id.layout_location_failure)

        // A location failure must show the branch page's cover with the hint to turn location on.
        ShadowAMapLocationClient.fail()
        waitOnMainLooper { cover.visibility == View.VISIBLE }
        assertEquals("位置服务未开启，请开启定位", branch.requireView().findViewById<TextView>(R.id.tv_location_failure_tips).text.toString())

        // A fix must reach the backend rider and hide the cover again.
        ShadowAMapLocationClient.locate(37.8706, 112.5489, "太原市小店区长风街")
        waitOnMainLooper { rider()!!.lat == 37.8706 && rider()!!.lng == 112.5489 }
        waitOnMainLooper { cover.visibility == View.GONE }

        val electricity = runStarted(ElectricityService::class.java)
        waitOnMainLooper { rider()!!.power?.get("power_num") == "64" }
        // the service's repeating alarm asks it for the next report
        battery(63)
        // Robolectric does not fire alarms, so after the battery drops to 63 the test sends the
        // next scheduled alarm's PendingIntent itself.
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!
        alarm.operation!!.send()
        waitOnMainLooper { rider()!!.power?.get("power_num") == "63" }
        // the system ends both services
        location.destroy()
        electricity.destroy()
    }

    /** JPush hands a message with these [extras] to the app's receiver. */
    private fun jpushDelivers(message: String, extras: String) =
        app.sendBroadcast(Intent(JPushReceiver.ACTION_MESSAGE_RECEIVED).setPackage(app.packageName)
            .putExtra(JPushReceiver.EXTRA_MESSAGE, message).putExtra(JPushReceiver.EXTRA_EXTRA, extras))

    /**
     * Counts delivery list queries; a rise shows the branch screen reloaded after a push.
     */
    private fun deliveryListLoads() = server.requests().count { it.endsWith("/worksheet/end/query") }

    @Test
    fun pushesBecomeTheBranchBroadcastsWithTheirSounds() {
        branchMainScreen()
        // Records 21 and 22 carry code 10 and record 23 carries 102, matching the pushes delivered
        // below.
        listOf(21 to 10, 22 to 10, 23 to 102).forEach { (recordId, pushCode) ->
            server.state().pushRecords.add(PushRecord().apply { id = recordId; riderUnionid = "RD0001"; code = pushCode })
        }
        val loads = deliveryListLoads()

        // extras that can't be read are dropped
        jpushDelivers("请尽快送达", """{"code":10,"jpush_record_id":21""")
        // Record 21 stays unreceived, while 22 plays the reminder sound, triggers a reload and is
        // acknowledged.
        jpushDelivers("请尽快送达", """{"code":10,"jpush_record_id":22}""")
        waitForSound(R.raw.voice_reminde)
        waitOnMainLooper { deliveryListLoads() > loads && record(22).received }
        assertFalse(record(21).received)

        // Code 102 plays the cancel sound and shows a dialog whose text is built from order_code
        // and repair_shop.
        jpushDelivers("订单取消", """{"code":102,"jpush_record_id":23,"order_code":"KS2109","repair_shop":"长风街维修店"}""")
        waitForSound(R.raw.voice_order_cancelled)
        val notice = "您送往长风街维修店的运单（单号：KS2109）已被商家取消，请知悉！"
        waitOnMainLooper { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(R.id.tv_dialog_msg)?.text.toString() == notice } }
        waitOnMainLooper { record(23).received }
    }

    /**
     * Throws NoSuchElementException if no record with that id was added.
     */
    private fun record(id: Int) = server.state().pushRecords.first { it.id == id }

    @Test
    fun aSoundTheDeviceCannotOpenLeavesTheNextOnesAudible() {
        branchMainScreen()
        listOf(24 to 10, 25 to 102).forEach { (recordId, pushCode) ->
            server.state().pushRecords.add(PushRecord().apply { id = recordId; riderUnionid = "RD0001"; code = pushCode })
        }
        // the device fails to open the reminder's sound
        ShadowMediaPlayer.addException(DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.voice_reminde}"), IOException("busy"))
        // The sound that fails to open is still attempted, and the next push's sound must play
        // after it.
        jpushDelivers("请尽快送达", """{"code":10,"jpush_record_id":24}""")
        waitForSound(R.raw.voice_reminde)

        jpushDelivers("订单取消", """{"code":102,"jpush_record_id":25,"order_code":"KS2109","repair_shop":"长风街维修店"}""")
        waitForSound(R.raw.voice_order_cancelled)
    }

    @Test
    fun missedPushesAreReplayedOnceEachAfterLogin() {
        // Records 31 and 32 share code 10 and record 33 has code 0, and all three are on the
        // backend before login.
        listOf(31 to 10, 32 to 10, 33 to 0).forEach { (recordId, pushCode) ->
            server.state().pushRecords.add(PushRecord().apply { id = recordId; riderUnionid = "RD0001"; code = pushCode; content = "请尽快送达" })
        }
        branchMainScreen()

        waitForSound(R.raw.voice_reminde)
        // All three records must end up received on the backend.
        waitOnMainLooper { server.state().pushRecords.filter { it.id > 30 }.all { it.received } }
        // the repeated code is not replayed, only acknowledged with the batch receipt
        assertEquals(2, server.requests().count { it.endsWith("/jpush_record/receive") })
        // Two single receipts and one batch receipt together mark the three records received.
        assertEquals(1, server.requests().count { it.endsWith("/jpush_record/multiple_receive") })
    }
}
