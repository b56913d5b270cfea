/*
 * Drives the collect rider's printer flow against a local backend under Robolectric. The profile's
 * printer entry opens the printer manager, a found-device broadcast fills its list, and tapping
 * the row connects the printer and binds it on the server. The print page then writes an order's
 * labels to the socket. The PrinterDevice shadow adds every RFCOMM socket the app creates to the
 * companion's shared list, so a test can read the bytes written to the newest one. setUp turns
 * Bluetooth and location on, and tests change that state afterwards. Each started activity is
 * built from the intent its caller launched, using follow.
 */
package com.ks.lion.printing

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.Intent
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ks.account.deviceGrantsWhatSplashAsks
import com.ks.account.follow
import com.ks.account.logIn
import com.ks.account.startBackendAndPointAppAtIt
import com.ks.account.stopWhenSettled
import com.ks.account.waitOnMainLooper
import com.ks.backend.BackendServer
import com.ks.lion.R
import com.ks.lion.assertToolbarShows
import com.ks.lion.ui.CollectMainActivity
import com.ks.lion.ui.Printing.activity.PrinterManagerActivity
import com.ks.lion.ui.Printing.activity.PrinterOrderActivity
import com.ks.lion.ui.Printing.util.DeviceConnFactoryManager
import com.ks.lion.collect.allFragments
import com.ks.lion.collect.rowFrom
import com.ks.lion.collect.texts
import com.ks.lion.ui.collect.order.ReceiveFragment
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowBluetoothAdapter
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowBluetoothSocket
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset
import java.util.UUID

/** The collect rider binds a Bluetooth label printer from the profile and prints an order's labels on it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PrintLabelTest.PrinterDevice::class])
class PrintLabelTest {
    /** The printer as a Bluetooth device: Robolectric's device whose sockets the test can read. */
    @Implements(BluetoothDevice::class)
    class PrinterDevice : ShadowBluetoothDevice() {
        /**
         * Robolectric sends the app's real call here. The stock shadow still makes the socket;
         * this only records it, so the list grows by one for each socket the app asks for and the
         * last entry is the newest.
         */
        @Implementation
        override fun createRfcommSocketToServiceRecord(uuid: UUID): BluetoothSocket =
            super.createRfcommSocketToServiceRecord(uuid).also { sockets.add(it) }
    }

    /**
     * Robolectric creates the shadow instances, not the test, so the sockets are kept where both
     * the shadow and the tests reach them. Because the list belongs to the class and not to a test
     * instance, setUp has to clear it.
     */
    companion object {
        val sockets = mutableListOf<BluetoothSocket>()
        /**
         * Address given to the found device in printersPage; the server's printerBindings map is
         * keyed by it.
         */
        const val MAC = "00:11:22:33:44:55"
    }

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // The backend starts first so the app is pointed at it before any screen is built; the
        // permissions the splash screen would ask for are granted next.
        server = startBackendAndPointAppAtIt()
        deviceGrantsWhatSplashAsks()
        val app = RuntimeEnvironment.getApplication()
        // the device: Bluetooth and location on, the rider allows Bluetooth
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN")
        // Enabled here so the printer manager can search;
        // tappingAPrinterWithBluetoothOffAsksToTurnItOn switches it off again later.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(app.getSystemService(LocationManager::class.java)).apply {
            setLocationEnabled(true)
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        }
        // Empties the list so the emptiness checks and sockets.last() only see sockets made in
        // this test.
        sockets.clear()
    }

    @After
    fun tearDown() {
        // Closes port 0 of the first connection manager so a printer connected in this test does
        // not stay open. When that slot holds no manager, as in the tests that never connect, `?.`
        // skips the call.
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0]?.closePort(0)
        stopWhenSettled(server)
    }

    @Test
    fun printerBoundFromTheProfilePrintsTheOrdersLabels() {
        // the search finds the printer
        val (main, printers) = printersPage()
        val list = printers.findViewById<RecyclerView>(R.id.rv_bluetoothlist)
        // The device only enters the list through the broadcast sent in printersPage, so the list
        // has to be filled before the tap.
        waitOnMainLooper { texts(list).contains("GP-2120") }
        // Child 0 is the one device found.
        list.getChildAt(0).findViewById<View>(R.id.bluenamerl).performClick()
        waitOnMainLooper { ShadowToast.showedToast("GP-2120打印机连接成功") }
        // The tap must also bind the printer on the server: its MAC is mapped to the logged-in
        // collect rider, RD0003.
        waitOnMainLooper { server.state().printerBindings[MAC] == "RD0003" }

        // back on the orders: the line order waiting to be collected has a print button
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_task
        // rowOf waits until a to-collect list is visible, because switching the tab is not
        // immediate.
        val row = rowOf(main, "漕河泾园区")
        row.findViewById<TextView>(R.id.btnPrint).performClick()
        // follow supplies the intent the main screen started. setup() then takes the print page
        // through create, start and resume.
        val print = Robolectric.buildActivity(PrinterOrderActivity::class.java, follow(main, PrinterOrderActivity::class.java)).setup().get()
        assertToolbarShows(print.findViewById(R.id.toolbar), R.color.white, back = true)
        // The connection made on the printer manager must still be reported on the print page.
        waitOnMainLooper { print.findViewById<TextView>(R.id.tv_printName).text == "GP-2120已连接" }
        print.findViewById<View>(R.id.cv_printorder).performClick()
        // what reaches the printer over the socket
        val received = ByteArrayOutputStream()
        // Bytes the app writes to the socket's output stream come out of this sink.
        val sink = shadowOf(sockets.last()).outputStreamSink
        // the first print is of every label of the order's three packages
        waitOnMainLooper {
            // Each poll drains whatever has arrived into the same buffer, so label data written
            // over several writes builds up until the check passes.
            while (sink.available() > 0) received.write(sink.read())
            // The whole buffer is decoded again each round, and every package code must appear
            // inside double quotes. For example, "KS3102-01" must be present, not just KS3102-01.
            listOf("KS3102-01", "KS3102-02", "KS3102-03").all { String(received.toByteArray(), Charset.forName("GB18030")).contains("\"$it\"") }
        }
        // Printing also reports the order as printed to the server.
        assertTrue(server.state().order("KS3102").printed)
    }

    @Test
    fun tappingAPrinterWithBluetoothOffAsksToTurnItOn() {
        val (_, printers) = printersPage()
        val list = printers.findViewById<RecyclerView>(R.id.rv_bluetoothlist)
        waitOnMainLooper { texts(list).contains("GP-2120") }
        // the rider has switched Bluetooth off meanwhile
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        list.getChildAt(0).findViewById<View>(R.id.bluenamerl).performClick()
        waitOnMainLooper { ShadowToast.showedToast("蓝牙已经关闭了，请开启") }
        // The Bluetooth-off check stops the tap before any socket is created or any binding is
        // sent.
        assertTrue(sockets.isEmpty() && server.state().printerBindings.isEmpty())
    }

    @Test
    fun aDeviceWithoutBluetoothSaysSoOnThePrinterScreens() {
        // Set before printersPage so the printer screens start on a device reported as having no
        // Bluetooth.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false)
        // No device is broadcast, since none could have been found.
        val (main, printers) = printersPage(found = false)
        waitOnMainLooper { ShadowToast.showedToast("该设备不支持蓝牙") }
        assertTrue(printers.findViewById<View>(R.id.tv_nobtdata).isShown)
        // Tapping search on this device must go through without an adapter; the test then carries
        // on to the print page.
        printers.findViewById<View>(R.id.tv_searchbluetooth).performClick()

        // the order's print page says so too, and its print button sends nothing
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_task
        rowOf(main, "漕河泾园区").findViewById<TextView>(R.id.btnPrint).performClick()
        // The printer manager already showed the same text, so the count is taken first and the
        // wait below needs a new toast from the print page.
        val toasts = ShadowToast.shownToastCount()
        val print = Robolectric.buildActivity(PrinterOrderActivity::class.java, follow(main, PrinterOrderActivity::class.java)).setup().get()
        waitOnMainLooper { ShadowToast.shownToastCount() > toasts && ShadowToast.getTextOfLatestToast() == "该设备不支持蓝牙" }
        print.findViewById<View>(R.id.cv_printorder).performClick()
        // The print button must open no socket and must not mark the order printed.
        assertTrue(sockets.isEmpty() && !server.state().order("KS3102").printed)
    }

    /** The collect rider's profile, its printer entry, and the printer the search finds (if [found]). */
    private fun printersPage(found: Boolean = true): Pair<CollectMainActivity, PrinterManagerActivity> {
        // logIn's screen launches the collect main screen; follow takes that intent, and setup()
        // runs it.
        val main = Robolectric.buildActivity(CollectMainActivity::class.java, follow(logIn("13800000003"), CollectMainActivity::class.java)).setup().get()
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_profile
        // The printer entry may not exist until the profile page is inflated, hence `?.`.
        waitOnMainLooper { main.findViewById<View>(R.id.widget_printer)?.isShown == true }
        main.findViewById<View>(R.id.widget_printer).findViewById<View>(R.id.click_item).performClick()
        val printers = Robolectric.buildActivity(PrinterManagerActivity::class.java, follow(main, PrinterManagerActivity::class.java)).setup().get()
        // Without a search result the manager is returned as it is, with no device found.
        if (!found) return main to printers
        // The device gets the bound MAC and the name the tests wait for, then is broadcast the way
        // the system announces a discovered device.
        val device = ShadowBluetoothDevice.newInstance(MAC).also { shadowOf(it).setName("GP-2120") }
        printers.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device))
        return main to printers
    }

    /** The row of the to-collect list sent from [sender]. */
    private fun rowOf(main: CollectMainActivity, sender: String): View {
        // Several to-collect fragments may be attached. The one whose view is shown is picked, and
        // the wait repeats until one is.
        var page: ReceiveFragment? = null
        waitOnMainLooper {
            page = allFragments(main.supportFragmentManager.fragments).filterIsInstance<ReceiveFragment>().firstOrNull { it.view?.isShown == true }
            page != null
        }
        // The wait only ends once page is set, which is why `!!` holds here.
        return rowFrom(page!!, sender)
    }
}
