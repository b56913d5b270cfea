package com.ks.account

import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.ks.backend.BackendServer
import com.ks.common.vo.Domain
import com.ks.re_common.base.SharedPreferenceProvider
import org.robolectric.Shadows.shadowOf

/** Starts the backend stand-in and points the app's stored environment at it, as DomainSwitchActivity does. */
fun startBackendAndPointAppAtIt(): BackendServer {
    val server = BackendServer.start(0)
    val context = RuntimeEnvironment.getApplication()
    context.getSharedPreferences(SharedPreferenceProvider.PREFS_NAME, Context.MODE_PRIVATE).edit()
        .putString(SharedPreferenceProvider.PREF_DOMAIN, Gson().toJson(Domain("local", server.url())))
        .commit()
    return server
}

/** Runs the main looper until [done] holds, while the app's requests run on their own threads. */
fun waitOnMainLooper(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}
