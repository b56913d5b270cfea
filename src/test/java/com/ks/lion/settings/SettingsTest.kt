/*
 * Exercises the branch rider's profile page and settings screen under Robolectric against a
 * BackendServer started fresh for each test. profilePage and settingsScreen reach the screens
 * through real clicks from the branch main screen, and tap, fill and openFrom drive the rows and
 * inputs. Assertions read the views as well as server.state(), which holds what the app changed on
 * the server. Some tests queue answerNextWithoutBody before a click so the app meets a bodyless
 * reply. Two tests register a gallery or camera activity with the shadow package manager so the
 * avatar screen has something to start.
 */
package com.ks.lion.settings

import android.app.Activity
import android.content.Intent
import android.content.ComponentName
import android.content.DialogInterface
import android.content.IntentFilter
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import com.ks.account.deviceGrantsWhatSplashAsks
import com.ks.account.follow
import com.ks.account.logIn
import com.ks.account.startBackendAndPointAppAtIt
import com.ks.account.stopWhenSettled
import com.ks.account.waitOnMainLooper
import com.ks.account.ui.activity.LionLoginActivity
import com.ks.backend.BackendServer
import com.ks.lion.R
import com.ks.lion.assertToolbarShows
import com.ks.lion.branch.confirmCommonDialog
import com.ks.lion.branch.findFragment
import com.ks.lion.branch.waitForToast
import com.ks.lion.branchMainScreen
import com.ks.lion.downloadsTheRelease
import com.ks.lion.offeredUpdate
import com.ks.lion.openFrom
import com.ks.lion.publishRelease
import com.ks.lion.service.ElectricityService
import com.ks.lion.service.LocationService
import com.ks.lion.ui.MainActivity
import com.ks.lion.ui.branch.profile.AvatarActivity
import com.ks.lion.ui.branch.profile.ProfileFragment
import com.ks.lion.ui.branch.profile.QuestionAnswerActivity
import com.ks.lion.ui.settings.PasswordModifyActivity
import com.ks.lion.ui.settings.PermissionSettingActivity
import com.ks.lion.ui.settings.SettingsActivity
import com.ks.lion.widgets.InputView
import com.ks.lion.widgets.XToolbar
import com.tencent.cos.xml.CosXmlService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The branch rider's profile page and its settings: password, log upload, cache, version, avatar, log out. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Started anew in setUp. rider() and several assertions read its state.
     */
    private lateinit var server: BackendServer
    /**
     * The Robolectric application, used for its cache and external files folders, its shadow
     * package manager and its list of started services.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = startBackendAndPointAppAtIt()
        deviceGrantsWhatSplashAsks()
    }

    @After
    fun tearDown() = stopWhenSettled(server)

    /**
     * Re-reads rider RD0001 from the server's state on each call, so assertions see what the app
     * changed. The !! fails the test if the seed lacks that rider.
     */
    private fun rider() = server.state().riderByUnionid("RD0001")!!

    /** The main screen and its profile page, opened through the bottom navigation. */
    private fun profilePage(): Pair<MainActivity, ProfileFragment> {
        val (main, branch) = branchMainScreen()
        // The profile page is reached by clicking the bottom navigation item in the branch
        // fragment. ProfileFragment is then looked up in main.
        branch.requireView().findViewById<View>(R.id.navigation_profile).performClick()
        return main to findFragment(main, ProfileFragment::class.java)
    }

    /** Taps the settings row [item] (a SettingsItemView) of [screen]. */
    private fun tap(screen: Activity, item: Int) = screen.findViewById<View>(item).findViewById<View>(R.id.click_item).performClick()

    /**
     * Clicks the click_item of the profile page's settings widget and returns the SettingsActivity
     * that openFrom yields for main's start.
     */
    private fun settingsScreen(): SettingsActivity {
        val (main, profile) = profilePage()
        profile.requireView().findViewById<View>(R.id.widget_settings).findViewById<View>(R.id.click_item).performClick()
        return openFrom(main, SettingsActivity::class.java)
    }

    /**
     * Types into the EditText inside the InputView with id field. A later call on the same field
     * replaces its text, which the password test relies on when it corrects one field at a time.
     */
    private fun fill(screen: Activity, field: Int, text: String) =
        screen.findViewById<InputView>(field).findViewById<EditText>(R.id.input_text).setText(text)

    @Test
    fun passwordChangeIsCheckedThenLogsOutForTheNewPassword() {
        val settings = settingsScreen()
        assertToolbarShows(settings.findViewById(R.id.toolbar), R.color.white)
        tap(settings, R.id.settings_password_modify)
        val page = openFrom(settings, PasswordModifyActivity::class.java)
        val submit = page.findViewById<TextView>(R.id.btn_modify_pwd)

        // First attempt: the new password and its confirmation differ (lion5678 vs lion5679), so
        // the mismatch toast is expected.
        fill(page, R.id.edt_pwd_origin, "lion1234")
        fill(page, R.id.edt_pwd_new, "lion5678")
        fill(page, R.id.edt_pwd_new_confirm, "lion5679")
        submit.performClick()
        waitForToast("两次输入的新密码不一致")

        // Second attempt: the confirmation now matches but the original is wrong. The new-password
        // field still holds lion5678 from the first attempt.
        fill(page, R.id.edt_pwd_origin, "lion0000")
        fill(page, R.id.edt_pwd_new_confirm, "lion5678")
        submit.performClick()
        waitForToast("原密码错误")

        // Third attempt corrects only the original. Success logs the rider out to the login
        // screen, and logging in with lion5678 then reaches MainActivity, which shows the server
        // took the new password.
        fill(page, R.id.edt_pwd_origin, "lion1234")
        submit.performClick()
        waitForToast("修改成功")
        follow(page, LionLoginActivity::class.java)
        follow(logIn("13800000001", "lion5678"), MainActivity::class.java)
    }

    @Test
    fun passwordChangeLogsOutAlsoWhenTheLogoutIsAnsweredWithoutABody() {
        val settings = settingsScreen()
        tap(settings, R.id.settings_password_modify)
        val page = openFrom(settings, PasswordModifyActivity::class.java)
        fill(page, R.id.edt_pwd_origin, "lion1234")
        fill(page, R.id.edt_pwd_new, "lion5678")
        fill(page, R.id.edt_pwd_new_confirm, "lion5678")
        // The logout request gets a reply without a body, and the app must still reach the login
        // screen.
        server.answerNextWithoutBody("POST /user/auth/logout")
        page.findViewById<TextView>(R.id.btn_modify_pwd).performClick()
        follow(page, LionLoginActivity::class.java)
    }

    @Test
    fun logIsZippedToStorageThenCacheVersionAndPermissions() {
        val settings = settingsScreen()
        assertEquals("设置", settings.findViewById<XToolbar>(R.id.toolbar).getTitleView().text.toString())

        // the app has logged its requests since it started
        val log = File(app.getExternalFilesDir(null), "Lionlog")
        // Waits until some file in the Lionlog folder has content, so the upload below has
        // something to pack.
        waitOnMainLooper { log.listFiles()?.any { it.length() > 0 } == true }
        // Files named Lionlog_… anywhere under COS storage. The set taken before the tap tells the
        // new archive apart from files already there.
        fun uploadedLogs() = CosXmlService.storageDir().walk().filter { it.name.startsWith("Lionlog_") }.toSet()
        val before = uploadedLogs()
        server.serveReleases(443)
        tap(settings, R.id.settings_post_lionlog)
        var stored: File? = null
        // Polls until a new archive exists and the loading dialog has closed. stored keeps the
        // first new file for the checks below.
        waitOnMainLooper { stored = (uploadedLogs() - before).firstOrNull(); stored != null && !settings.loadingDialog.isShowing }
        assertTrue(stored!!.length() > 0)
        // the report of the uploaded archive reached the tracking host, and the dialog closed on its answer
        assertTrue(server.state().trackEvents.any { it["eid"] == "logs" && it["logsPath"].toString().endsWith("/" + stored!!.name) })

        // A 4096-byte file in the cache folder gives the cache clean something to delete.
        val cached = File(app.cacheDir, "tiles.bin").apply { writeBytes(ByteArray(4096)) }
        tap(settings, R.id.settings_clean_cache)
        // The first clean is confirmed in the dialog and must remove the file. The second tap
        // waits only for the toast, with no dialog confirmed.
        confirmCommonDialog()
        waitOnMainLooper { !cached.exists() }
        tap(settings, R.id.settings_clean_cache)
        waitForToast("缓存已清理")

        // With nothing published the version row toasts. After publishRelease with 362 and
        // "3.6.2", the same tap offers an update, and accepting it must download that release's
        // file.
        tap(settings, R.id.settings_version)
        waitForToast("无新版本")
        publishRelease(server, 362, "3.6.2")
        tap(settings, R.id.settings_version)
        offeredUpdate().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        downloadsTheRelease(server, "https://storage.example/taiyuan/lionet-3.6.2.apk")

        // the device exempts the app from battery optimisation (deviceGrantsWhatSplashAsks)
        tap(settings, R.id.settings_Battery)
        val permissions = openFrom(settings, PermissionSettingActivity::class.java)
        assertEquals("电池优化：已忽略", permissions.findViewById<TextView>(R.id.tv_batterystrategytip).text.toString())
        permissions.findViewById<TextView>(R.id.tv_gobatterystrategy).performClick()
        // The go button's intent is only recorded by the shadow. Its action must open the system's
        // battery optimisation settings.
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadowOf(permissions).nextStartedActivity.action)
    }

    @Test
    fun logOutUnbindsThePushAndStopsTheServices() {
        val settings = settingsScreen()
        // The seeded rider has a push registration id before logout and none after, showing the
        // unbind reached the server.
        assertNotNull(rider().pushRegistrationId)
        settings.findViewById<View>(R.id.btn_logout).performClick()
        confirmCommonDialog()
        follow(settings, LionLoginActivity::class.java)
        assertNull(rider().pushRegistrationId)
        // Started-service intents that carry either stop extra. Exactly two such intents are
        // expected in all.
        val stops = shadowOf(app).allStartedServices.filter { it.hasExtra(LocationService.EXTRA_STOP_SERVICE) || it.hasExtra(ElectricityService.EXTRA_STOP) }
        assertEquals(2, stops.size)
    }

    @Test
    fun logOutReachesTheLoginAlsoWhenTheServerAnswersWithoutABody() {
        val settings = settingsScreen()
        // Both the unbind and the logout requests get bodyless replies, and the logout must still
        // land on the login screen.
        server.answerNextWithoutBody("POST /mic/push/unbind")
        server.answerNextWithoutBody("POST /user/auth/logout")
        settings.findViewById<View>(R.id.btn_logout).performClick()
        confirmCommonDialog()
        follow(settings, LionLoginActivity::class.java)
    }

    @Test
    fun avatarFromTheAlbumIsStoredAndSaved() {
        val (main, profile) = profilePage()
        profile.requireView().findViewById<View>(R.id.widget_question_answer).findViewById<View>(R.id.click_item).performClick()
        // The tips row is opened first and its toolbar title checked. The test then goes on to the
        // avatar on the same profile page.
        assertEquals("接单小窍门", openFrom(main, QuestionAnswerActivity::class.java).findViewById<XToolbar>(R.id.toolbar).getTitleView().text.toString())

        profile.requireView().findViewById<View>(R.id.iv_avatar).performClick()
        val avatar = openFrom(main, AvatarActivity::class.java)
        avatar.findViewById<TextView>(R.id.btn_avatar_album).performClick()
        // No activity answers the album intent yet, so the album button only toasts.
        waitForToast("无法打开相册")

        // the device has a gallery
        val gallery = ComponentName("com.android.gallery", "com.android.gallery.Gallery")
        shadowOf(app.packageManager).addActivityIfNotPresent(gallery)
        shadowOf(app.packageManager).addIntentFilterForActivity(gallery, IntentFilter(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_OPENABLE); addDataType("image/*")
        })
        avatar.findViewById<TextView>(R.id.btn_avatar_album).performClick()
        // The pick request the screen started. Its intent is passed back in receiveResult so the
        // screen can match the result to its request.
        val request = shadowOf(avatar).nextStartedActivityForResult
        // A 2048-byte file of bytes counting up from 0 and wrapping, returned as the picked
        // image's Uri.
        val photo = File(app.cacheDir, "picked.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        shadowOf(avatar).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        waitForToast("头像已更新")
        // The saved avatar name starts with avatar_, and a file of that name exists in COS
        // storage, so both the upload and the save reached their ends. The loading dialog must be
        // closed afterwards.
        assertTrue(rider().avatar.startsWith("avatar_"))
        assertTrue(CosXmlService.storageDir().walk().any { it.name == rider().avatar })
        assertFalse(avatar.loadingDialog.isShowing)
    }

    @Test
    fun aCameraPhotoIsSavedAlsoWhenTheScreenWasRecreatedMeanwhile() {
        val (main, profile) = profilePage()
        profile.requireView().findViewById<View>(R.id.iv_avatar).performClick()
        // Kept as the controller so recreate can be called on it later. screen.get() is read again
        // after recreate because it then returns the new activity.
        val screen = Robolectric.buildActivity(AvatarActivity::class.java, follow(main, AvatarActivity::class.java)).setup()
        // the device has a camera app
        val camera = ComponentName("com.android.camera", "com.android.camera.Camera")
        shadowOf(app.packageManager).addActivityIfNotPresent(camera)
        shadowOf(app.packageManager).addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        // FileProvider keeps the folders it read in a static map, which outlives the test whose folders they were
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        screen.get().findViewById<TextView>(R.id.btn_avatar_camera).performClick()
        val request = shadowOf(screen.get()).nextStartedActivityForResult
        // the camera writes the photo where it was asked to, and the screen is turned meanwhile
        val output = request.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The photo is written under photoManager.photoPath with the output Uri's last segment
        // before the screen is recreated, so the new instance has to find it by that name.
        File(screen.get().photoManager.photoPath, output.lastPathSegment!!).writeBytes(ByteArray(2048) { it.toByte() })
        screen.recreate()
        // The result reaches the recreated activity with a null data intent, so only the path the
        // screen asked for can lead to the photo. The saved avatar must equal that file name.
        shadowOf(screen.get()).receiveResult(request.intent, Activity.RESULT_OK, null)

        waitForToast("头像已更新")
        assertEquals(output.lastPathSegment, rider().avatar)
    }
}
