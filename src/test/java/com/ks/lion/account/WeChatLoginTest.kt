/*
 * Tests WeChat login without the WeChat app. weChatAnswers builds the intent the WeChat SDK reads
 * on return and starts the app's WXEntryActivity with it. That makes the login screen start
 * AccountBindActivity for a WeChat user who is not yet linked to a rider. The bind screen refuses
 * empty fields, then binds a phone and password and opens MainActivity, after which the backend
 * record for that WeChat user carries the phone. A second test answers the first bind request with
 * no body and checks that pressing bind again still logs in.
 */
package com.ks.lion.account

import com.ks.account.stopWhenSettled
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import com.ks.account.R
import com.ks.account.deviceGrantsWhatSplashAsks
import com.ks.account.follow
import com.ks.account.splashLeadsTo
import com.ks.account.startBackendAndPointAppAtIt
import com.ks.account.ui.activity.AccountBindActivity
import com.ks.account.ui.activity.LionLoginActivity
import com.ks.account.ui.widget.AccountInputView
import com.ks.account.waitOnMainLooper
import com.ks.backend.BackendServer
import com.ks.lion.ui.MainActivity
import com.ks.re_common.CommonConstants
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** WeChat login: WeChat's answer reaches WXEntryActivity; an unlinked WeChat user binds an account first. */
@RunWith(RobolectricTestRunner::class)
class WeChatLoginTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = startBackendAndPointAppAtIt()
        deviceGrantsWhatSplashAsks()
    }

    @After
    fun tearDown() = stopWhenSettled(server)

    /**
     * The WeChat app: returns an authorization [code] in the intent form the SDK reads, addressed as the SDK
     * addresses it, to <app package>.wxapi.WXEntryActivity; Android starts the activity that name stands for.
     */
    private fun weChatAnswers(code: String) {
        // ERR_OK with the given code is the successful authorization case.
        val resp = SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; this.code = code }
        // The content, SDK version and WeChat package are also the inputs of the
        // _mmessage_checksum extra, so they must match the values put in the intent.
        val content = "weixin://sendresp?appid=" + CommonConstants.WECHAT_APPID
        val sdkVersion = com.tencent.mm.opensdk.constants.Build.SDK_INT
        val app = RuntimeEnvironment.getApplication()
        // The response fields go in as a bundle, and the command type extra tells the SDK which
        // response type to read back.
        val intent = Intent().setClassName(app, app.packageName + ".wxapi.WXEntryActivity").putExtras(android.os.Bundle().also { resp.toBundle(it) })
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", sdkVersion)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, sdkVersion, "com.tencent.mm"))
            .putExtra("_wxapi_command_type", resp.type)
        // The manifest entry may be an activity-alias: its targetActivity is the class to build
        // when set, otherwise the entry's own name is.
        val entry = app.packageManager.getActivityInfo(intent.component!!, 0).let { it.targetActivity ?: it.name }
        Robolectric.buildActivity(Class.forName(entry).asSubclass(Activity::class.java), intent).setup()
    }

    private fun loginScreenWithAgreement(): LionLoginActivity {
        val login = Robolectric.buildActivity(LionLoginActivity::class.java, splashLeadsTo(LionLoginActivity::class.java)).setup().get()
        // Ticks the agreement box, without which login is refused.
        login.findViewById<ImageView>(R.id.btn_agree_protocol).performClick()
        return login
    }

    private fun fill(screen: android.app.Activity, field: Int, text: String) =
        screen.findViewById<AccountInputView>(field).findViewById<EditText>(R.id.input_text).setText(text)

    @Test
    fun unlinkedWeChatBindsAnAccountAndLogsIn() {
        val login = loginScreenWithAgreement()
        weChatAnswers("wx-first")
        val bind = Robolectric.buildActivity(AccountBindActivity::class.java, follow(login, AccountBindActivity::class.java)).setup().get()

        // Pressing bind with both fields empty shows a toast instead of binding.
        bind.findViewById<Button>(R.id.btn_bind).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("用户名或密码不能为空", ShadowToast.getTextOfLatestToast())

        fill(bind, R.id.widget_username, "13800000001")
        fill(bind, R.id.widget_password, "lion1234")
        bind.findViewById<Button>(R.id.btn_bind).performClick()
        follow(bind, MainActivity::class.java)
        // The backend's record for this WeChat user must now carry the bound phone.
        assertEquals("13800000001", server.state().riderByWechat("wxunion-wx-first")?.cellphone)
    }

    @Test
    fun bindAnsweredWithoutBodyCanBeTriedAgain() {
        val login = loginScreenWithAgreement()
        weChatAnswers("wx-first")
        val bind = Robolectric.buildActivity(AccountBindActivity::class.java, follow(login, AccountBindActivity::class.java)).setup().get()
        // Only the next bind request gets the empty answer; the retry below is answered normally.
        server.answerNextWithoutBody("POST /user/app/wechat/login-bind")
        fill(bind, R.id.widget_username, "13800000001")
        fill(bind, R.id.widget_password, "lion1234")
        bind.findViewById<Button>(R.id.btn_bind).performClick()
        // Waits until the request was made and the loading dialog has closed, so the second press
        // lands on a usable screen.
        waitOnMainLooper { server.requests().contains("POST /user/app/wechat/login-bind") && !bind.loadingDialog.isShowing }

        bind.findViewById<Button>(R.id.btn_bind).performClick()
        // The retry must still end on the main screen.
        follow(bind, MainActivity::class.java)
    }
}
