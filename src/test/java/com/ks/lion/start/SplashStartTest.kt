/*
 * Covers SplashActivity's start-up path under Robolectric with a BackendServer started for each
 * test. The path asks for permissions including fine location, then asks for exemption from
 * battery optimisation, checks for a newer release and finally opens the login screen. The first
 * test answers each step by hand through the shadow application and the shadow PowerManager. The
 * others call deviceGrantsWhatSplashAsks first. publishRelease decides whether the version check
 * offers an update, and the tests accept or put off the dialog that offeredUpdate returns.
 */
package com.ks.lion.start

import com.ks.account.stopWhenSettled
import android.app.Activity
import android.content.DialogInterface
import android.os.PowerManager
import android.provider.Settings
import android.widget.Button
import android.widget.TextView
import com.ks.account.deviceGrantsWhatSplashAsks
import com.ks.account.follow
import com.ks.account.splashLeadsTo
import com.ks.account.startBackendAndPointAppAtIt
import com.ks.account.ui.activity.LionLoginActivity
import com.ks.account.waitOnMainLooper
import com.ks.backend.BackendServer
import com.ks.lion.downloadsTheRelease
import com.ks.lion.offeredUpdate
import com.ks.lion.publishRelease
import com.ks.lion.ui.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The launcher screen: permissions, battery exemption, version check, then routing. */
@RunWith(RobolectricTestRunner::class)
class SplashStartTest {
    private lateinit var server: BackendServer
    /**
     * A getter, so each use reads RuntimeEnvironment's current application rather than one
     * captured when the test object was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Unlike the setup in the other tests, nothing is granted here. Tests that need the grants
        // call deviceGrantsWhatSplashAsks themselves.
        server = startBackendAndPointAppAtIt()
    }

    @After
    fun tearDown() = stopWhenSettled(server)

    @Test
    fun firstLaunchAsksPermissionsThenBatteryExemptionThenOpensLogin() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The permission request comes after setup returns, so it is polled for.
        waitOnMainLooper { shadowOf(splash).lastRequestedPermission != null }
        val asked = shadowOf(splash).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(android.Manifest.permission.ACCESS_FINE_LOCATION))

        // Permissions are granted in the shadow app before the callback runs, so the splash finds
        // them held. The results array is all zeros, and 0 is PERMISSION_GRANTED for every entry.
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        // Granting leads at once to an intent, started for a result, that asks to ignore battery
        // optimisation.
        val battery = shadowOf(splash).nextStartedActivityForResult
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, battery.intent.action)

        // The power manager reports the app as exempt before the result arrives, so the splash
        // moves on to login.
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        shadowOf(splash).receiveResult(battery.intent, Activity.RESULT_OK, null)
        follow(splash, LionLoginActivity::class.java)
    }

    @Test
    fun newerVersionIsOfferedAndDownloadedThroughUpdateService() {
        deviceGrantsWhatSplashAsks()
        // A release numbered 362 and named 3.6.2 is published before the splash starts, so its
        // version check finds it.
        publishRelease(server, 362, "3.6.2")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = offeredUpdate()
        assertEquals("修复已知问题", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())

        // Accepting the update still lets the splash go on to login. The download is checked last
        // against the release file's address.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        follow(splash, LionLoginActivity::class.java)
        downloadsTheRelease(server, "https://pub.courier.example/taiyuan/lionet-3.6.2.apk")
    }

    @Test
    fun putOffUpdateOrNoNewerVersionGoesOnToLogin() {
        deviceGrantsWhatSplashAsks()
        // With nothing published the splash reaches login and shows no dialog at all.
        splashLeadsTo(LionLoginActivity::class.java)
        assertNull(ShadowDialog.getLatestDialog())

        publishRelease(server, 400, "4.0.0")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Putting off the 4.0.0 update must also reach login, with no service started afterwards.
        val later: Button = offeredUpdate().getButton(DialogInterface.BUTTON_NEGATIVE)
        assertEquals("以后再说", later.text.toString())
        later.performClick()
        follow(splash, LionLoginActivity::class.java)
        assertNull(shadowOf(app).nextStartedService)
    }
}
