/*
 * Switches the branch rider's work status in two ways, through the toolbar's WorkStatusDialog and
 * through the status card on the home page. Each switch is checked against both the toolbar label
 * and the rider's isNonWorking value on the server. homePage asserts the rider starts on duty.
 * choose opens the dialog, taps one button and then waits until the dialog's tag is gone, so each
 * call leaves no status dialog behind for the next.
 */
package com.ks.lion.branch

import com.ks.account.stopWhenSettled
import android.widget.TextView
import com.ks.account.deviceGrantsWhatSplashAsks
import com.ks.account.startBackendAndPointAppAtIt
import com.ks.account.waitOnMainLooper
import com.ks.backend.BackendServer
import com.ks.lion.R
import com.ks.lion.ui.MainActivity
import com.ks.lion.ui.branch.task.TaskFragment
import com.ks.lion.ui.dialog.WorkStatusDialog
import com.ks.lion.widgets.XToolbar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The branch rider's work status: the toolbar's status dialog and the home page's status card. */
@RunWith(RobolectricTestRunner::class)
class WorkStatusTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = startBackendAndPointAppAtIt()
        deviceGrantsWhatSplashAsks()
    }

    @After
    fun tearDown() = stopWhenSettled(server)

    /**
     * Reads the rider record from the server on each call.
     */
    private fun rider() = server.state().riderByUnionid("RD0001")

    /**
     * The status label sits inside XToolbar's work-status view, not directly in the toolbar.
     */
    private fun toolbarStatus(task: TaskFragment) =
        task.requireView().findViewById<XToolbar>(R.id.toolbar).workStatus().findViewById<TextView>(R.id.tv_work_status).text.toString()

    /** The home page once the rider's profile (on duty) is in. */
    private fun homePage(): Pair<MainActivity, TaskFragment> {
        val (main, task) = branchHomePage()
        assertEquals("上班中", toolbarStatus(task))
        return main to task
    }

    /** Opens the toolbar's status dialog and taps one of its buttons. */
    private fun choose(main: MainActivity, task: TaskFragment, button: Int) {
        task.requireView().findViewById<XToolbar>(R.id.toolbar).workStatus().performClick()
        var dialog: WorkStatusDialog? = null
        waitOnMainLooper {
            // Found by TAG through the fragment manager; the nullable cast keeps the wait going
            // while the dialog is not yet added.
            dialog = main.supportFragmentManager.findFragmentByTag(WorkStatusDialog.TAG) as WorkStatusDialog?
            dialog?.view != null
        }
        dialog!!.requireView().findViewById<TextView>(button).performClick()
        // Waiting for the tag to disappear keeps a later choose from finding this dialog again.
        waitOnMainLooper { main.supportFragmentManager.findFragmentByTag(WorkStatusDialog.TAG) == null }
    }

    @Test
    fun takeABreakAndEndItFromTheHomePage() {
        val (main, task) = homePage()

        choose(main, task, R.id.btn_on_rest)
        confirmCommonDialog()
        waitOnMainLooper { toolbarStatus(task) == "小休中" }
        // The server's isNonWorking becomes 2 on the break and is 0 again once the break ends
        // below.
        assertEquals(2, rider().isNonWorking)
        val card = task.requireView().findViewById<TextView>(R.id.cv_work_status_txt)
        // While on break the home page card offers to end the break.
        waitOnMainLooper { card.text.toString() == "结束小休" }

        val breakDialog = ShadowDialog.getLatestDialog()
        task.requireView().findViewById<android.view.View>(R.id.cv_work_status).performClick()
        confirmCommonDialog(breakDialog)
        waitOnMainLooper { toolbarStatus(task) == "上班中" }
        assertEquals(0, rider().isNonWorking)
    }

    @Test
    fun currentStatusAndOffDutyWithOpenOrdersAreRefused() {
        val (main, task) = homePage()

        choose(main, task, R.id.btn_on_duty)
        // Choosing the status the rider already has is refused with a toast.
        waitForToast("当前已是该状态，无需重复操作")

        choose(main, task, R.id.btn_off_duty)
        waitForToast("您还有未完成的运单,请完成后再下班")
        // Off duty is refused while the rider holds unfinished orders, so isNonWorking stays 0 and
        // the toolbar still shows on duty.
        assertEquals(0, rider().isNonWorking)
        assertEquals("上班中", toolbarStatus(task))
    }
}
