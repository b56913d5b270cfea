/*
 * Drives LionLoginActivity and DomainSwitchActivity under Robolectric against a BackendServer.
 * Each test starts the server and stores it as the app's environment, and the server is stopped
 * once the answers have settled. Most tests fill in phone and password, tick the agreement and
 * press login, then run the main looper until the expected screen is started or a toast appears.
 * They then check the stored login and menu list and the requests the server recorded. Server
 * hooks set up an empty answer or changed rider data before the login.
 */
package com.ks.account

import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.ks.account.ui.activity.DomainSwitchActivity
import com.ks.account.ui.activity.LionLoginActivity
import com.ks.account.ui.activity.LoginChooseActivity
import com.ks.account.ui.widget.AccountInputView
import com.ks.backend.BackendServer
import com.ks.lion.ui.MainActivity
import com.ks.re_common.HttpConstants
import com.ks.re_common.base.LionApplication
import com.ks.re_common.base.SharedPreferenceProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LionLoginActivityTest {
    /**
     * setUp starts a new server for each test, and tearDown stops it.
     */
    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication() as LionApplication
    /**
     * A new provider is built on each access, over the app's preferences.
     */
    private val prefs get() = SharedPreferenceProvider(app)

    @Before
    fun setUp() {
        server = startBackendAndPointAppAtIt()
    }

    @After
    fun tearDown() = stopWhenSettled(server)

    /**
     * Opens the login screen directly rather than through splash, as logIn does; agree = false
     * leaves the agreement unticked.
     */
    private fun login(phone: String, password: String, agree: Boolean = true): LionLoginActivity {
        val activity = Robolectric.buildActivity(LionLoginActivity::class.java).setup().get()
        activity.findViewById<AccountInputView>(R.id.edt_username).findViewById<EditText>(R.id.input_text).setText(phone)
        activity.findViewById<AccountInputView>(R.id.edt_password).findViewById<EditText>(R.id.input_text).setText(password)
        if (agree) activity.findViewById<ImageView>(R.id.btn_agree_protocol).performClick()
        activity.findViewById<Button>(R.id.btn_login).performClick()
        return activity
    }

    /**
     * peek leaves the intent queued, so repeated checks inside waitOnMainLooper keep seeing the
     * same started screen; the value is null until one is started.
     */
    private fun startedActivity(activity: LionLoginActivity) = shadowOf(activity).peekNextStartedActivity()?.component?.className

    @Test
    fun loginStoresTokenFetchesMenuAndOpensTheRidersMainPage() {
        val activity = login("13800000001", "lion1234")
        waitOnMainLooper { startedActivity(activity) == MainActivity::class.java.name }

        assertEquals("13800000001", prefs.getLoginResult()?.userInfo?.cellphone)
        assertTrue(prefs.isLogin())
        // The stored token must be one the server actually issued, not just any non-empty value.
        assertTrue(server.state().isIssuedToken(prefs.getLoginResult()?.access_token))
        assertTrue(server.requests().contains("POST /user/menu/list"))
        assertTrue(prefs.getMenuTreeList()!!.contains("InstantRider"))
        assertEquals("RD0001", prefs.getUserInfo()?.userInfo?.unionid)
    }

    @Test
    fun riderWithSeveralMenusGetsTheChooser() {
        val activity = login("13800000005", "lion1234")
        waitOnMainLooper { startedActivity(activity) == LoginChooseActivity::class.java.name }
    }

    @Test
    fun riderOfNoCompanyStillReachesTheMainPage() {
        // the server answers the login with an empty company list
        server.state().riderByLogin("13800000001").companyCode = null
        val activity = login("13800000001", "lion1234")
        waitOnMainLooper { startedActivity(activity) == MainActivity::class.java.name }
        assertTrue(server.requests().contains("POST /user/menu/list"))
    }

    @Test
    fun loginAnsweredWithoutBodyCanBeTriedAgain() {
        // Only the next token request gets an answer without a body; the retry below gets the
        // normal login.
        server.answerNextWithoutBody("POST /user/oauth/token")
        val activity = login("13800000001", "lion1234")
        // The request has been recorded and the loading dialog is closed, so the empty answer has
        // been handled.
        waitOnMainLooper { server.requests().contains("POST /user/oauth/token") && !activity.loadingDialog.isShowing }
        assertNull(prefs.getLoginResult())

        // The fields still hold the same phone and password, so a second press logs in.
        activity.findViewById<Button>(R.id.btn_login).performClick()
        waitOnMainLooper { startedActivity(activity) == MainActivity::class.java.name }
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        login("13800000001", "wrong1234")
        // Waits for any toast, then checks that it carries the server's text for a bad password.
        waitOnMainLooper { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast())
        assertNull(prefs.getLoginResult())
    }

    @Test
    fun emptyPhoneIsRefusedBeforeAnyRequest() {
        login("", "lion1234")
        // idle runs only the work already queued; no wait for the network is needed because
        // nothing may be sent.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("用户名或密码不能为空", ShadowToast.getTextOfLatestToast())
        assertTrue(server.requests().isEmpty())
    }

    @Test
    fun environmentSwitchStoresTheChoiceThatRequestsThenUse() {
        // Clearing the preferences removes the Domain stored by setUp, so the choice made below is
        // the only one stored.
        app.getSharedPreferences(SharedPreferenceProvider.PREFS_NAME, Context.MODE_PRIVATE).edit().clear().commit()
        val activity = Robolectric.buildActivity(DomainSwitchActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.domainRecycler)
        // The list is measured and laid out by hand so that its view holders exist to be clicked.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // The first entry's click stores its Domain, which the assertions show is the alpha one.
        assertTrue(prefs.getDomain()!!.contains("ty-alpha.api.example"))
        // FLAVOR and HOST read the stored Domain on each access, so they change at once; the bare
        // host gains https.
        assertEquals("alpha", HttpConstants.FLAVOR)
        // requests are built on HttpConstants.HOST (the app restarts its process after a switch)
        assertEquals("https://ty-alpha.api.example", HttpConstants.HOST)
    }
}
