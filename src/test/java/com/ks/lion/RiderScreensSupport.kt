package com.ks.lion

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.ks.account.follow
import com.ks.account.logIn
import com.ks.account.waitOnMainLooper
import com.ks.backend.BackendServer
import com.ks.backend.BackendState
import com.ks.common.update.UpdateService
import com.ks.lion.ui.MainActivity
import com.ks.lion.ui.branch.BranchFragment
import com.ks.lion.widgets.XToolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/** Opens the screen that [from] started (found by its class) as the app would. */
fun <A : Activity> openFrom(from: Activity, type: Class<A>): A =
    Robolectric.buildActivity(type, follow(from, type)).setup().get()

/** Logs in as the branch rider and returns the main screen once its branch page is up. */
fun branchMainScreen(phone: String = "13800000001"): Pair<MainActivity, BranchFragment> {
    val main = openFrom(logIn(phone), MainActivity::class.java)
    var branch: BranchFragment? = null
    waitOnMainLooper {
        branch = main.supportFragmentManager.fragments.filterIsInstance<BranchFragment>().firstOrNull()
        branch?.view != null
    }
    return main to branch!!
}

/** Publishes release [name] (code [code]) of the app on the stand-in; [force] makes it a forced update. */
fun publishRelease(server: BackendServer, code: Int, name: String, force: Boolean = false) {
    server.state().appVersions.add(BackendState.AppVersion().apply {
        id = code; project = "michigan"; versionCode = code; versionName = name; url = "lionet-$name.apk"
        descZh = "修复已知问题"; publishedTime = "2021-04-01 10:00:00"; this.force = force
    })
}

/** The app's update offer (UpdateDelegate), once it shows in front of any loading dialog. */
fun offeredUpdate(): AlertDialog {
    var offer: AlertDialog? = null
    waitOnMainLooper {
        offer = ShadowDialog.getLatestDialog() as? AlertDialog
        offer?.isShowing == true && offer?.getButton(DialogInterface.BUTTON_POSITIVE)?.text == "立即更新"
    }
    return offer!!
}

/** The device runs the UpdateService the app started for [url]; the stand-in serves the release until it shows 下载完成. */
fun downloadsTheRelease(server: BackendServer, url: String) {
    val app = RuntimeEnvironment.getApplication()
    // the dialog's button runs its listener on the main looper
    shadowOf(Looper.getMainLooper()).idle()
    val download = shadowOf(app).allStartedServices.last { it.component?.className == UpdateService::class.java.name }
    assertEquals(url, download.getStringExtra("com.ks.common.update.extra.UPDATE_URL"))
    server.serveReleases(443)
    // FileProvider keeps the folders it read in a static map, which outlives the test whose folders they were
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    Robolectric.buildService(UpdateService::class.java, download).create().startCommand(0, 1)
    val notices = shadowOf(app.getSystemService(NotificationManager::class.java))
    waitOnMainLooper { notices.allNotifications.any { it.extras.getCharSequence(Notification.EXTRA_TEXT) == "下载完成" } }
    assertTrue(server.requests().contains("GET " + URL(url).path))
}

/** [toolbar] as a user sees it: painted [color], its title in another colour, and its back arrow shown when [back]. */
fun assertToolbarShows(toolbar: XToolbar, color: Int, back: Boolean = true) {
    val app = RuntimeEnvironment.getApplication()
    assertEquals("toolbar colour", app.getColor(color), (toolbar.background as ColorDrawable).color)
    assertNotEquals("title on the bar", app.getColor(color), toolbar.getTitleView().currentTextColor)
    assertEquals("back arrow", back, toolbar.backButton.visibility == View.VISIBLE)
}
