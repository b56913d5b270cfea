/*
 * Drives the app from launch through splash and login to the main screen that each rider type
 * reaches, against a backend server started before every test and stopped after it. Each test logs
 * in with a phone number the backend knows, then uses follow to get the intent of the screen that
 * was started. It builds that screen with Robolectric and waits on the main looper until the
 * expected fragment or list is in place. The update test publishes a forced release after the main
 * screen is up, so the offer must come from the check made when the rider comes back.
 */
package com.ks.lion

import com.ks.account.stopWhenSettled
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ks.account.R
import com.ks.account.deviceGrantsWhatSplashAsks
import com.ks.account.follow
import com.ks.account.logIn
import com.ks.account.splashLeadsTo
import com.ks.account.startBackendAndPointAppAtIt
import com.ks.account.ui.activity.LionLoginActivity
import com.ks.account.ui.activity.LoginChooseActivity
import com.ks.account.waitOnMainLooper
import com.ks.backend.BackendServer
import com.ks.lion.ui.CollectMainActivity
import com.ks.lion.ui.MainActivity
import com.ks.lion.ui.SchedulingMainActivity
import com.ks.lion.ui.TrunkMainActivity
import com.ks.lion.branch.findFragment
import com.ks.lion.ui.branch.task.MotorcyclesNewOrderFragment
import com.ks.lion.ui.branch.task.TaskFragment
import com.ks.lion.ui.branch.scheduling.SchedulingFragment
import com.ks.lion.ui.collect.CollectFragment
import com.ks.lion.ui.trunk.TrunkFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The program from its launcher: splash, login, and the main screen of the rider's business type. */
@RunWith(RobolectricTestRunner::class)
class ProgramStartTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // A new server is started for every test, and tearDown stops it once its work settles.
        server = startBackendAndPointAppAtIt()
        // Grants up front what the splash asks for, so the splash is not held at a permission
        // request.
        deviceGrantsWhatSplashAsks()
    }

    @After
    fun tearDown() = stopWhenSettled(server)

    /**
     * Builds the activity through its full setup lifecycle with the intent the previous screen
     * produced, and returns the instance.
     */
    private fun <A : FragmentActivity> open(intent: Intent, type: Class<A>): A =
        Robolectric.buildActivity(type, intent).setup().get()

    /**
     * Checks one rider type: logging in with phone must start type, and once that is opened a
     * fragment of class rootFragment must become attached.
     */
    private fun assertMainScreen(phone: String, type: Class<out FragmentActivity>, rootFragment: Class<*>) {
        val main = open(follow(logIn(phone), type), type)
        waitOnMainLooper { main.supportFragmentManager.fragments.any { rootFragment.isInstance(it) } }
    }

    @Test
    fun splashWithoutStoredLoginOpensLogin() {
        // With no stored login, the splash must start the login screen.
        splashLeadsTo(LionLoginActivity::class.java)
    }

    @Test
    fun branchRiderGetsMainActivity() {
        // 13800000001 is the branch rider; the returned branch fragment is not needed here.
        val (main, _) = branchMainScreen("13800000001")
        // with no swipe, the first load puts the rider's new-task tab in front and fills its list from the stand-in
        val pager = findFragment(main, TaskFragment::class.java).requireView().findViewById<ViewPager>(com.ks.lion.R.id.view_pager)
        // The pager's current page must end up titled 新任务.
        waitOnMainLooper { pager.adapter?.getPageTitle(pager.currentItem) == "新任务" }
        val list = findFragment(main, MotorcyclesNewOrderFragment::class.java).requireView().findViewById<RecyclerView>(com.ks.lion.R.id.recycler_view)
        // two pool orders and the adapter's closing row
        waitOnMainLooper { list.adapter?.itemCount == 3 }
    }

    @Test
    fun branchMainScreenForcesAPublishedUpdateWhenTheRiderComesBack() {
        // Keeps the controller rather than the activity, so the test can drive lifecycle steps
        // afterwards.
        val main = Robolectric.buildActivity(MainActivity::class.java, follow(logIn("13800000001"), MainActivity::class.java)).setup()
        // Version code 362 with force set is published only after the screen is up, so the offer
        // is expected from the check on return, not from the first start.
        publishRelease(server, 362, "3.6.2", force = true)
        // the rider leaves the app and comes back to it
        main.pause().stop().restart().start().resume()
        val offer = offeredUpdate()
        // The forced offer's negative button quits the app.
        assertEquals("退出应用", offer.getButton(DialogInterface.BUTTON_NEGATIVE).text)
        // Accepting must start the download service for the release's full URL;
        // downloadsTheRelease then runs that service and checks the file request.
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        downloadsTheRelease(server, "https://app-updates.example/taiyuan/lionet-3.6.2.apk")
    }

    /**
     * These three tests each log in a rider of one business type and expect that type's main
     * activity and root fragment.
     */
    @Test
    fun trunkRiderGetsTrunkMainActivity() =
        assertMainScreen("13800000002", TrunkMainActivity::class.java, TrunkFragment::class.java)

    @Test
    fun collectRiderGetsCollectMainActivity() =
        assertMainScreen("13800000003", CollectMainActivity::class.java, CollectFragment::class.java)

    @Test
    fun schedulingRiderGetsSchedulingMainActivity() =
        assertMainScreen("13800000004", SchedulingMainActivity::class.java, SchedulingFragment::class.java)

    @Test
    fun riderWithSeveralMenusChoosesOne() {
        // Rider 13800000005 has several menus, so login leads to the chooser instead of a main
        // screen.
        val chooser = open(follow(logIn("13800000005"), LoginChooseActivity::class.java), LoginChooseActivity::class.java)
        // The trunk option is waited for until it is shown, and only then clicked.
        waitOnMainLooper { chooser.findViewById<TextView>(R.id.tvTrunkLogin).isShown }
        chooser.findViewById<TextView>(R.id.tvTrunkLogin).performClick()
        // Choosing trunk must start the trunk main screen.
        follow(chooser, TrunkMainActivity::class.java)
    }

    @Test
    fun storedLoginSkipsTheLoginScreen() {
        // The first login stores the rider, and the later splash must go straight to the collect
        // screen.
        follow(logIn("13800000003"), CollectMainActivity::class.java)
        val intent = splashLeadsTo(CollectMainActivity::class.java)
        assertEquals(CollectMainActivity::class.java.name, intent.component?.className)
        // Exactly one token request across both runs shows that the splash reused the stored login
        // instead of logging in again.
        assertTrue(server.requests().count { it.endsWith("/user/oauth/token") } == 1)
    }
}
