/*
 * Runs the app's injected Repository against a BackendServer started for each test, as rider
 * 13800000001. The rider's access token is issued by the server and stored in shared preferences
 * before any call goes out. Each test turns a Repository LiveData into its first settled Resource
 * through `await`, then compares that Resource with the server's own state. Server refusals come
 * back as a SUCCESS Resource whose body carries the server's code and message. A replaced login
 * also goes out as a local broadcast.
 */
package com.ks.lion.repo

import com.ks.account.stopWhenSettled
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.LiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ks.account.startBackendAndPointAppAtIt
import com.ks.account.waitOnMainLooper
import com.ks.backend.BackendServer
import com.ks.common.vo.Resource
import com.ks.common.vo.Status
import com.ks.lion.JPushReceiver
import com.ks.lion.di.AppInjection
import com.ks.lion.repo.data.body.WorkStatusBody
import com.ks.re_common.base.SharedPreferenceProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Calls of the app's Repository against the backend stand-in, as the rider logged in on this device. */
@RunWith(RobolectricTestRunner::class)
class RepositoryTest {
    private lateinit var server: BackendServer
    private lateinit var repo: Repository
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, so each read looks the rider up again in the server's current state. The
     * check of `isNonWorking` therefore sees the server's record as it stands after the call.
     */
    private val rider get() = server.state().riderByLogin("13800000001")

    @Before
    fun setUp() {
        server = startBackendAndPointAppAtIt()
        // The token must come from the running server's state, so this step has to follow the
        // server start on the line above.
        SharedPreferenceProvider(app).accessToken = server.state().issueToken(rider)
        // The Repository of the app's graph, as the receivers and screens get it injected.
        repo = JPushReceiver().also { AppInjection.inject(it, app) }.repo
    }

    @After
    fun tearDown() = stopWhenSettled(server)

    /**
     * Subscribes forever and keeps the latest emission. It then pumps the main looper until a
     * status other than LOADING arrives. The null check covers the time before the first emission.
     * The observer is never removed, so it stays attached until the test ends.
     */
    private fun <T> LiveData<Resource<T>>.await(): Resource<T> {
        var last: Resource<T>? = null
        observeForever { last = it }
        waitOnMainLooper { last?.status != null && last?.status != Status.LOADING }
        return last!!
    }

    @Test
    fun successCarriesTheServersData() {
        val result = repo.branchCurrentRunningOrderNum().await()

        assertEquals(Status.SUCCESS, result.status)
        // `data` is the server's envelope. `code` is the server's own result code, separate from
        // the Resource status.
        assertEquals(200, result.data!!.code)
        assertTrue(result.data!!.data > 0)
        // Both sides count the same rider's open orders, so the count must match the server's
        // record exactly.
        assertEquals(server.state().openOrderCount(rider), result.data!!.data)
    }

    @Test
    fun refusedCallCarriesTheServersMessage() {
        // The rider still holds open orders, so the server refuses to let them go off work.
        val result = repo.changeWorkerStatus(WorkStatusBody("OFF_WORK")).await()

        // The refusal still yields SUCCESS, because the HTTP call itself went through. The
        // rejection lives only in the body's code and message.
        assertEquals(Status.SUCCESS, result.status)
        assertEquals(400, result.data!!.code)
        assertEquals("您还有未完成的运单,请完成后再下班", result.data!!.msgText)
        // The rider's record on the server is left unchanged by the refused call.
        assertEquals(0, rider.isNonWorking)
    }

    @Test
    fun loginReplacedElsewhereBroadcastsTheReLogin() {
        var relogin: String? = null
        // The receiver keeps the broadcast's message extra, so the test can check which text the
        // app would show for re-login.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                relogin = intent.getStringExtra("EXTRA_DATA_401")
            }
        }, IntentFilter("MainActivity.ACTION_API_ERROR_401"))
        // The same rider logs in on another device: this device's token is replaced.
        server.state().issueToken(rider)

        // A fresh token was issued on the line above, so the token stored on this device is no
        // longer the current one.
        val result = repo.queryWorkerStatus().await()

        // The server answers with body code 402. The app still sends its broadcast on the action
        // named for 401.
        assertEquals(402, result.data!!.code)
        assertEquals("账号已在其他设备登录,请重新登录", relogin)
    }
}
