package com.ks.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.PowerManager
import android.view.WindowManagerGlobal
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import com.ks.account.ui.activity.LionLoginActivity
import com.ks.account.ui.widget.AccountInputView
import com.ks.lion.ui.SplashActivity
import com.ks.lion.ui.voice.MediaPlayerHelper
import org.robolectric.Robolectric
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.ks.backend.BackendServer
import com.ks.common.vo.Domain
import com.ks.re_common.base.SharedPreferenceProvider
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/** Starts the backend stand-in and points the app's stored environment at it, as DomainSwitchActivity does. */
fun startBackendAndPointAppAtIt(): BackendServer {
    val server = BackendServer.start(0)
    val context = RuntimeEnvironment.getApplication()
    context.getSharedPreferences(SharedPreferenceProvider.PREFS_NAME, Context.MODE_PRIVATE).edit()
        .putString(SharedPreferenceProvider.PREF_DOMAIN, Gson().toJson(Domain("local", server.url())))
        .commit()
    forgetEarlierTestsTimers()
    freshVoiceQueue()
    return server
}

/**
 * The app's voice queue as a new process has it. Robolectric drops what a test left on the main
 * looper, so a clip queued at an earlier test's end never starts: its task, which waits for that
 * start, is cancelled, and the player that still counts the clip as playing is replaced.
 */
private fun freshVoiceQueue() {
    val helper = MediaPlayerHelper.getInstance()
    helper.cancelTask(true)
    MediaPlayerHelper::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }
        .set(helper, MediaPlayerHelper.MyMediaPlayer(RuntimeEnvironment.getApplication()))
}

/**
 * Stops the Rx timers that screens of earlier tests in this process left running (the app stops a
 * list's countdown only when its times run out), so that they tick into no later test's main looper.
 */
private fun forgetEarlierTestsTimers() {
    io.reactivex.schedulers.Schedulers.shutdown()
    io.reactivex.schedulers.Schedulers.start()
}

/** The device: the rider grants what splash asks for, and the app is exempt from battery optimisation. */
fun deviceGrantsWhatSplashAsks() {
    val app = RuntimeEnvironment.getApplication()
    val permissions = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
    shadowOf(app).grantPermissions(*permissions)
    shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
    // its player plays each of the app's raw sounds as a short clip
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
}

/** Waits until [from] has started [target] (skipping what it started before) and returns that intent. */
fun follow(from: Activity, target: Class<out Activity>): Intent {
    var intent: Intent? = null
    waitOnMainLooper(15_000) {
        intent = shadowOf(from).nextStartedActivity
        intent?.component?.className == target.name
    }
    return intent!!
}

/** Starts the launcher screen and follows it to [target]. */
fun splashLeadsTo(target: Class<out Activity>): Intent =
    follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get(), target)

/** Logs in on the login screen that splash opens, as [phone] with the stand-in's password. */
fun logIn(phone: String, password: String = "lion1234"): LionLoginActivity {
    val login = Robolectric.buildActivity(LionLoginActivity::class.java, splashLeadsTo(LionLoginActivity::class.java)).setup().get()
    login.findViewById<AccountInputView>(R.id.edt_username).findViewById<EditText>(R.id.input_text).setText(phone)
    login.findViewById<AccountInputView>(R.id.edt_password).findViewById<EditText>(R.id.input_text).setText(password)
    login.findViewById<ImageView>(R.id.btn_agree_protocol).performClick()
    login.findViewById<Button>(R.id.btn_login).performClick()
    return login
}

/** Lets the answers to the app's requests in flight reach the main looper, then stops the stand-in. */
fun stopWhenSettled(server: BackendServer) {
    val end = System.currentTimeMillis() + 500
    waitOnMainLooper { System.currentTimeMillis() > end }
    server.stop()
    closeWindows()
}

/**
 * Takes the test's windows off the screen, as the end of its process would. Robolectric keeps a
 * test's screens, and their timers keep asking for layouts: without this, the tests after it would
 * lay them out on their own main looper.
 */
private fun closeWindows() {
    val windows = WindowManagerGlobal.getInstance()
    for (name in windows.viewRootNames) windows.getRootView(name)?.let { windows.removeView(it, true) }
}

/** Runs the main looper until [done] holds, while the app's requests run on their own threads. */
fun waitOnMainLooper(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        // the main looper's clock moves with the wall clock, so the app's timers fire too
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}
