/*
 * Robolectric tests that drive the profile tab of the trunk and collect main screens against a
 * backend that setUp starts and tearDown stops. Each test logs in by phone number through
 * profileOf, which builds the main activity from the intent that log-in leads to, selects the
 * profile tab and waits for the version row; tap then clicks the inner click_item of a row widget.
 * The trunk test walks through the invitation code, settings and an update download, and a second
 * test closes the code dialog before its background encoding has run. The collect test first gets
 * the no-new-version toast, then publishes a release and gets offered it.
 */
package com.ks.lion.profile

import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ks.account.deviceGrantsWhatSplashAsks
import com.ks.account.follow
import com.ks.account.logIn
import com.ks.account.startBackendAndPointAppAtIt
import com.ks.account.stopWhenSettled
import com.ks.account.waitOnMainLooper
import com.ks.backend.BackendServer
import com.ks.common.widgets.dialog.InvitationQRCodeDialogFragment
import com.ks.lion.R
import com.ks.lion.assertToolbarShows
import com.ks.lion.collect.allFragments
import com.ks.lion.downloadsTheRelease
import com.ks.lion.offeredUpdate
import com.ks.lion.publishRelease
import com.ks.lion.ui.CollectMainActivity
import com.ks.lion.ui.TrunkMainActivity
import com.ks.lion.ui.settings.PermissionSettingActivity
import com.ks.lion.ui.trunk.TrunkProfileFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowPausedAsyncTask
import org.robolectric.shadows.ShadowToast

/** What the trunk and collect profile pages offer besides the role switch: invite code, settings, update check. */
@RunWith(RobolectricTestRunner::class)
class TrunkCollectProfileTest {
    /**
     * Assigned anew in setUp and handed to stopWhenSettled in tearDown; it is lateinit, so nothing
     * may read it before setUp runs.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // The backend starts first so that the log-ins in each test reach this server.
        server = startBackendAndPointAppAtIt()
        deviceGrantsWhatSplashAsks()
    }

    @After
    fun tearDown() = stopWhenSettled(server)

    @Test
    fun trunkProfileShowsTheRidersInviteCodeOpensSettingsAndDownloadsAnUpdate() {
        val main = profileOf("13800000002", TrunkMainActivity::class.java)
        // Searches the whole fragment tree through allFragments, not only the top-level list;
        // first() throws if no TrunkProfileFragment is found.
        val profile = allFragments(main.supportFragmentManager.fragments).filterIsInstance<TrunkProfileFragment>().first()
        assertToolbarShows(profile.requireView().findViewById(R.id.toolbar), R.color.color_FF9000, back = false)
        // a rider with no avatar of their own gets the default one
        waitOnMainLooper { main.findViewById<ImageView>(R.id.iv_avatar).drawable != null }
        tap(main, R.id.widget_invitation_qr_code)
        var dialog: InvitationQRCodeDialogFragment? = null
        // The lambda also captures the dialog for later steps, and passes only once the QR image
        // holds a bitmap, that is, once encoding has finished.
        waitOnMainLooper {
            dialog = main.supportFragmentManager.fragments.filterIsInstance<InvitationQRCodeDialogFragment>().firstOrNull()
            (dialog?.view?.findViewById<ImageView>(R.id.ivQrCode)?.drawable as? BitmapDrawable)?.bitmap != null
        }
        // the code invites to register under this rider
        assertTrue(dialog!!.requireArguments().getString(InvitationQRCodeDialogFragment.EXT_QR_CONTENT)!!.endsWith("?uinionId=RD0002"))
        dialog!!.requireView().findViewById<View>(R.id.ivClose).performClick()
        // Waits until the dialog has left the fragment manager so that the next tap reaches the
        // profile page.
        waitOnMainLooper { main.supportFragmentManager.fragments.none { it is InvitationQRCodeDialogFragment } }
        tap(main, R.id.widget_setting)
        // follow checks that the next activity started is the settings screen.
        follow(main, PermissionSettingActivity::class.java)
        // Published only now, so the earlier steps ran with no pending release and only this
        // version tap sees it.
        publishRelease(server, 370, "3.7.0")
        tap(main, R.id.widget_version)
        offeredUpdate().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        downloadsTheRelease(server, "https://app-updates.example/taiyuan/lionet-3.7.0.apk")
    }

    @Test
    fun inviteCodeClosedWhileItIsStillBeingDrawn() {
        val main = profileOf("13800000002", TrunkMainActivity::class.java)
        // the code is encoded on a background thread, here one that runs when the test says
        val encoding = java.util.Collections.synchronizedList(ArrayList<Runnable>())
        // Every AsyncTask runnable is queued in the list instead of running, so the test decides
        // when encoding happens.
        ShadowPausedAsyncTask.overrideExecutor { encoding.add(it) }
        tap(main, R.id.widget_invitation_qr_code)
        var dialog: InvitationQRCodeDialogFragment? = null
        waitOnMainLooper {
            dialog = main.supportFragmentManager.fragments.filterIsInstance<InvitationQRCodeDialogFragment>().firstOrNull()
            // Passes once the dialog has a view and at least one encoding task is waiting.
            dialog?.view != null && encoding.isNotEmpty()
        }
        // the rider closes the dialog, and the code is ready only as it goes
        dialog!!.requireView().findViewById<View>(R.id.ivClose).performClick()
        // Runs a copy of the queue after the close, so the encoded code arrives only after the
        // dialog has started to go.
        encoding.toList().forEach { it.run() }
        waitOnMainLooper { main.supportFragmentManager.fragments.none { it is InvitationQRCodeDialogFragment } }
        // The profile page still shows after the late result.
        assertTrue(main.findViewById<View>(R.id.widget_version).isShown)
    }

    @Test
    fun collectProfileUpdateCheckSaysNoNewVersionThenDownloadsAPublishedOne() {
        val main = profileOf("13800000003", CollectMainActivity::class.java)
        // 任务 and 我的 stand under their icons
        assertTrue(main.findViewById<BottomNavigationView>(R.id.navigation).menu.run { (0 until size()).all { getItem(it).icon != null } })
        tap(main, R.id.widget_version)
        // No release is published yet, so the check answers with a toast and offers no dialog.
        waitOnMainLooper { ShadowToast.showedToast("无新版本") }
        publishRelease(server, 370, "3.7.0")
        tap(main, R.id.widget_version)
        val offer = offeredUpdate()
        assertEquals("以后再说", offer.getButton(DialogInterface.BUTTON_NEGATIVE).text)
        assertEquals("修复已知问题", offer.findViewById<TextView>(android.R.id.message)!!.text.toString())
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        downloadsTheRelease(server, "https://updates.example/apk/lionet-3.7.0.apk")
    }

    /** Logs in as [phone] and opens the profile tab of its main screen. */
    private fun <A : FragmentActivity> profileOf(phone: String, type: Class<A>): A {
        // follow returns the intent that log-in started for the given type; setup() takes the
        // built activity through create, start and resume.
        val main = Robolectric.buildActivity(type, follow(logIn(phone), type)).setup().get()
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_profile
        // The safe call covers the time before the profile fragment has inflated this row.
        waitOnMainLooper { main.findViewById<View>(R.id.widget_version)?.isShown == true }
        return main
    }

    /**
     * Row widgets take taps on their inner click_item view, so the click goes there.
     */
    private fun tap(main: FragmentActivity, widget: Int) = main.findViewById<View>(widget).findViewById<View>(R.id.click_item).performClick()
}
