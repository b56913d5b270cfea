/*
 * Checks the agreement flow from the login screen. Tapping the agreement text starts WebActivity
 * for a result, and the page loads a bundled asset and exposes a JavaScript object named Native.
 * Pressing agree finishes the page with a result that ticks the login screen's agreement box. A
 * second test shows that WeChat login with the box unticked only gets a toast, and the box stays
 * unticked.
 */
package com.ks.lion.account

import com.ks.account.stopWhenSettled
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.ks.account.R
import com.ks.account.deviceGrantsWhatSplashAsks
import com.ks.account.follow
import com.ks.account.splashLeadsTo
import com.ks.account.startBackendAndPointAppAtIt
import com.ks.account.ui.activity.LionLoginActivity
import com.ks.account.ui.activity.WebActivity
import com.ks.backend.BackendServer
import com.ks.web.WebInterface
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The platform agreement opened from the login screen: the page, its "Native" bridge, and "agree". */
@RunWith(RobolectricTestRunner::class)
class AgreementPageTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = startBackendAndPointAppAtIt()
        deviceGrantsWhatSplashAsks()
    }

    @After
    fun tearDown() = stopWhenSettled(server)

    @Test
    fun agreementPageOpensSettingsThroughItsBridgeAndAgreeTicksTheLoginBox() {
        val login = Robolectric.buildActivity(LionLoginActivity::class.java, splashLeadsTo(LionLoginActivity::class.java)).setup().get()
        login.findViewById<TextView>(R.id.tv_protocol).performClick()
        // The page must be started for a result with the login screen's request code, because that
        // code is how the answer is matched back to the box.
        val opened = shadowOf(login).nextStartedActivityForResult
        assertEquals(LionLoginActivity.AGREE_PROTOCOL_REQUEST_CODE, opened.requestCode)
        val page = Robolectric.buildActivity(WebActivity::class.java, opened.intent).setup().get()

        val web = page.findViewById<WebView>(R.id.web_view)
        // The page is a local asset, and that asset must really contain the call the bridge check
        // below makes.
        assertEquals("file:///android_asset/protocol.html", shadowOf(web).lastLoadedUrl)
        assertTrue(page.assets.open("protocol.html").bufferedReader().readText().contains("Native.openSettings()"))
        // the page's script calls Native.openSettings()
        (shadowOf(web).getJavascriptInterface("Native") as WebInterface).openSettings()
        // openSettings must open this app's details page in the system settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(page).nextStartedActivity.action)

        page.findViewById<Button>(R.id.btn_agree).performClick()
        // Agree closes the page; Robolectric does not hand the result back on its own, so it is
        // fed to the login screen by hand.
        assertTrue(page.isFinishing)
        shadowOf(login).receiveResult(opened.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        assertTrue(login.findViewById<ImageView>(R.id.btn_agree_protocol).isSelected)
    }

    @Test
    fun loginWithoutTickingTheAgreementIsRefused() {
        // Built without a splash intent, so the agreement box starts unticked.
        val login = Robolectric.buildActivity(LionLoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.iv_wechat_login).performClick()
        // The main looper is idled so that the work posted by the click, including the toast, has
        // run.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("先勾选平台服务协议", ShadowToast.getTextOfLatestToast())
        assertFalse(login.findViewById<ImageView>(R.id.btn_agree_protocol).isSelected)
    }
}
