package com.ks.lion.profile

import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ks.account.deviceGrantsWhatSplashAsks
import com.ks.account.follow
import com.ks.account.logIn
import com.ks.account.startBackendAndPointAppAtIt
import com.ks.account.stopWhenSettled
import com.ks.account.waitOnMainLooper
import com.ks.backend.BackendServer
import com.ks.backend.BackendState
import com.ks.common.widgets.dialog.InvitationQRCodeDialogFragment
import com.ks.lion.R
import com.ks.lion.ui.CollectMainActivity
import com.ks.lion.ui.TrunkMainActivity
import com.ks.lion.ui.settings.PermissionSettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** What the trunk and collect profile pages offer besides the role switch: invite code, settings, update check. */
@RunWith(RobolectricTestRunner::class)
class TrunkCollectProfileTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = startBackendAndPointAppAtIt()
        deviceGrantsWhatSplashAsks()
    }

    @After
    fun tearDown() = stopWhenSettled(server)

    @Test
    fun trunkProfileShowsTheRidersInviteCodeAndOpensSettings() {
        val main = profileOf("13800000002", TrunkMainActivity::class.java)
        tap(main, R.id.widget_invitation_qr_code)
        var dialog: InvitationQRCodeDialogFragment? = null
        waitOnMainLooper {
            dialog = main.supportFragmentManager.fragments.filterIsInstance<InvitationQRCodeDialogFragment>().firstOrNull()
            (dialog?.view?.findViewById<ImageView>(R.id.ivQrCode)?.drawable as? BitmapDrawable)?.bitmap != null
        }
        // the code invites to register under this rider
        assertTrue(dialog!!.requireArguments().getString(InvitationQRCodeDialogFragment.EXT_QR_CONTENT)!!.endsWith("?uinionId=RD0002"))
        dialog!!.requireView().findViewById<View>(R.id.ivClose).performClick()
        waitOnMainLooper { main.supportFragmentManager.fragments.none { it is InvitationQRCodeDialogFragment } }
        tap(main, R.id.widget_setting)
        follow(main, PermissionSettingActivity::class.java)
    }

    @Test
    fun collectProfileUpdateCheckSaysNoNewVersionThenOffersAPublishedOne() {
        val main = profileOf("13800000003", CollectMainActivity::class.java)
        tap(main, R.id.widget_version)
        waitOnMainLooper { ShadowToast.showedToast("无新版本") }
        server.state().appVersions.add(BackendState.AppVersion().apply {
            id = 2; project = "michigan"; versionCode = 370; versionName = "3.7.0"; url = "lionet-3.7.0.apk"; descZh = "1.新增打印面单"; publishedTime = "2021-06-01 10:00:00"
        })
        tap(main, R.id.widget_version)
        // the offer, once the loading dialog is gone
        var offer: AlertDialog? = null
        waitOnMainLooper {
            offer = ShadowDialog.getLatestDialog() as? AlertDialog
            offer?.isShowing == true && offer?.getButton(DialogInterface.BUTTON_NEGATIVE)?.text == "以后再说"
        }
        assertEquals("1.新增打印面单", offer!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    /** Logs in as [phone] and opens the profile tab of its main screen. */
    private fun <A : FragmentActivity> profileOf(phone: String, type: Class<A>): A {
        val main = Robolectric.buildActivity(type, follow(logIn(phone), type)).setup().get()
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_profile
        waitOnMainLooper { main.findViewById<View>(R.id.widget_version)?.isShown == true }
        return main
    }

    private fun tap(main: FragmentActivity, widget: Int) = main.findViewById<View>(widget).findViewById<View>(R.id.click_item).performClick()
}
