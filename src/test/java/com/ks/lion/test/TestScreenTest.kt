/*
 * Checks TestActivity, a screen of buttons found by their labels, under Robolectric. A blank voice
 * text toasts, the call button opens the dialer, the COS upload stores a file with keys fetched
 * from the server, and TemplateFragmentActivity opens with its fragment. button walks the view
 * tree from the decor view to find each Button. Only the upload test starts a BackendServer,
 * inside a try whose finally stops it.
 */
package com.ks.lion.test

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.ks.account.stopWhenSettled
import com.ks.account.waitOnMainLooper
import com.ks.backend.BackendServer
import com.ks.lion.R
import com.tencent.cos.xml.CosXmlService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The test screen that the Dagger graph binds: its buttons run their methods through android:onClick. */
@RunWith(RobolectricTestRunner::class)
class TestScreenTest {

    /**
     * Depth-first search for a Button whose text equals label. A branch that finds nothing throws,
     * and runCatching turns that into null so the search moves on to the next child. Only a miss
     * across the whole tree reaches the caller, as NoSuchElementException.
     */
    private fun button(root: View, label: String): Button =
        if (root is Button && root.text.toString() == label) root
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().mapNotNull { runCatching { button(g.getChildAt(it), label) }.getOrNull() }.firstOrNull() }
            ?: throw NoSuchElementException(label)

    @Test
    fun blankVoiceTextToastsAndCallOpensTheDialer() {
        val screen = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        val root = screen.window.decorView
        // Two spaces count as blank, so createVoice is expected to toast.
        screen.findViewById<EditText>(R.id.etVoiceText).setText("  ")
        button(root, "createVoice").performClick()
        // The toast is posted after the click, so its presence is polled before its text is
        // compared.
        waitOnMainLooper { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("您的小休时间即将结束，请尽快安排回岗位", ShadowToast.getTextOfLatestToast())

        button(root, "testHuaweiCall").performClick()
        // The dial intent is only recorded by the shadow, not started. Its data must be the fixed
        // tel: number.
        val dial = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13900000000", dial.data.toString())
    }

    @Test
    fun cosUploadStoresTheFileWithKeysFromTheAuthHost() {
        // Started directly rather than through startBackendAndPointAppAtIt. The finally stops it
        // even when an assertion fails.
        val server = BackendServer.start(0).apply { serveReleases(443) }
        try {
            val screen = Robolectric.buildActivity(TestActivity::class.java).setup().get()
            val picture = File(screen.externalCacheDir, "testa.png").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
            // Any file left from an earlier upload is deleted first, so the poll below passes only
            // on a fresh upload whose bytes equal the picture's.
            val stored = File(CosXmlService.storageDir(), "example-pub-APP_ID/taiyuan/testa.png").apply { delete() }
            button(screen.window.decorView, "cosUpload").performClick()
            waitOnMainLooper { stored.isFile && stored.readBytes().contentEquals(picture.readBytes()) }
            // The recorded requests must include the auth fetch, showing the keys came from the
            // server.
            assertTrue(server.requests().contains("GET /common/get_auth"))
        } finally {
            stopWhenSettled(server)
        }
    }

    @Test
    fun templateScreenOpensWithItsPage() {
        val screen = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        // as on a device, starting a screen the manifest does not declare fails
        shadowOf(screen.application).checkActivities(true)
        // start launches from screen. The recorded intent is then built into the activity so its
        // fragment container can be checked.
        TemplateFragmentActivity.start(screen)
        val template = Robolectric.buildActivity(TemplateFragmentActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        assertTrue(template.supportFragmentManager.findFragmentById(R.id.fragment_container) is TemplateFragment)
    }
}
