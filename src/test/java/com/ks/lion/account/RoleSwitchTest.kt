/*
 * Tests the role switch that a rider with several menus can make from the trunk profile.
 * rolePageFromTrunkProfile walks through login, the menu chooser, the trunk main screen, the
 * profile tab and the role item to reach RoleSettingsActivity. Each test then may pick a role and
 * taps the toolbar confirm. Switching to collect is checked three ways: by the next started
 * screen, by the push unbind request the backend records, and by the business type cached in
 * shared preferences. Confirming the role that is already checked must only close the page.
 */
package com.ks.lion.account

import com.ks.account.stopWhenSettled
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ks.account.deviceGrantsWhatSplashAsks
import com.ks.account.follow
import com.ks.account.logIn
import com.ks.account.startBackendAndPointAppAtIt
import com.ks.account.ui.activity.LoginChooseActivity
import com.ks.account.waitOnMainLooper
import com.ks.backend.BackendServer
import com.ks.lion.R
import com.ks.lion.ui.CollectMainActivity
import com.ks.lion.ui.TrunkMainActivity
import com.ks.lion.ui.settings.RoleSettingsActivity
import com.ks.lion.ui.trunk.TrunkFragment
import com.ks.re_common.base.SharedPreferenceProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A rider with several menus chooses trunk at login, then switches role from the trunk profile. */
@RunWith(RobolectricTestRunner::class)
class RoleSwitchTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = startBackendAndPointAppAtIt()
        deviceGrantsWhatSplashAsks()
    }

    @After
    fun tearDown() = stopWhenSettled(server)

    private fun <A : FragmentActivity> open(intent: android.content.Intent, type: Class<A>): A =
        Robolectric.buildActivity(type, intent).setup().get()

    /** Logs in as the several-menus rider, chooses trunk, and opens the role page from the profile tab. */
    private fun rolePageFromTrunkProfile(): RoleSettingsActivity {
        val chooser = open(follow(logIn("13800000005"), LoginChooseActivity::class.java), LoginChooseActivity::class.java)
        waitOnMainLooper { chooser.findViewById<TextView>(com.ks.account.R.id.tvTrunkLogin).isShown }
        chooser.findViewById<TextView>(com.ks.account.R.id.tvTrunkLogin).performClick()
        val trunk = open(follow(chooser, TrunkMainActivity::class.java), TrunkMainActivity::class.java)
        // The bottom navigation is changed only after the trunk page is resumed.
        waitOnMainLooper { trunk.supportFragmentManager.fragments.any { it is TrunkFragment && it.isResumed } }
        trunk.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_profile
        // The role item lives on the profile page, which has to be shown before its click item can
        // be found.
        waitOnMainLooper { trunk.findViewById<View>(R.id.widget_role_switch)?.isShown == true }
        // The click goes to the inner click_item view, not to the widget itself.
        trunk.findViewById<View>(R.id.widget_role_switch).findViewById<View>(R.id.click_item).performClick()
        return open(follow(trunk, RoleSettingsActivity::class.java), RoleSettingsActivity::class.java)
    }

    /** Taps the confirm button in the toolbar, which the rider sees. */
    private fun confirm(roles: RoleSettingsActivity) {
        val button = roles.findViewById<TextView>(R.id.widget_toolbar_confirm)
        // Asserting that the button is shown keeps the test from clicking a button a rider could
        // not see.
        assertTrue(button.isShown)
        button.performClick()
    }

    @Test
    fun switchingToCollectUnbindsPushAndOpensTheCollectMainScreen() {
        val roles = rolePageFromTrunkProfile()
        // Trunk was chosen at login, so it starts checked.
        assertTrue(roles.findViewById<RadioButton>(R.id.rbTrunkDriver).isChecked)
        roles.findViewById<RadioButton>(R.id.rbCollectDriver).performClick()
        confirm(roles)

        follow(roles, CollectMainActivity::class.java)
        // The unbind can reach the backend after the new screen has started, so the test waits for
        // it.
        waitOnMainLooper { server.requests().contains("POST /mic/push/unbind") }
        assertEquals(2, SharedPreferenceProvider(RuntimeEnvironment.getApplication()).getCacheUserBusinessType())
    }

    @Test
    fun switchingOpensTheCollectMainScreenAlsoWhenTheUnbindIsAnsweredWithoutABody() {
        val roles = rolePageFromTrunkProfile()
        // Only the next unbind gets an answer with no body, and the switch must still reach the
        // collect screen.
        server.answerNextWithoutBody("POST /mic/push/unbind")
        roles.findViewById<RadioButton>(R.id.rbCollectDriver).performClick()
        confirm(roles)

        follow(roles, CollectMainActivity::class.java)
        waitOnMainLooper { server.requests().contains("POST /mic/push/unbind") }
        // the page reads the unbind's answer on the main looper
        val answered = System.currentTimeMillis() + 500
        waitOnMainLooper { System.currentTimeMillis() > answered }
    }

    @Test
    fun confirmingTheCurrentRoleJustClosesThePage() {
        val roles = rolePageFromTrunkProfile()
        // Trunk is still checked, so confirming changes nothing.
        confirm(roles)
        assertTrue(roles.isFinishing)
        // No next screen is started and no unbind is sent when the role stays the same.
        assertEquals(null, shadowOf(roles).nextStartedActivity)
        assertFalse(server.requests().contains("POST /mic/push/unbind"))
    }
}
