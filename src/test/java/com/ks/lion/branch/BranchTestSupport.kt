package com.ks.lion.branch

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ks.account.waitOnMainLooper
import com.ks.lion.R
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Waits for a showing DialogUtil.showCommon dialog other than [previous] and taps its confirm button. */
fun confirmCommonDialog(previous: android.app.Dialog? = null) {
    waitOnMainLooper { ShadowDialog.getLatestDialog().let { it !== previous && it?.isShowing == true } }
    (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(R.id.btn_dialog_confirm)!!.performClick()
}

/** Waits for the toast [text]. */
fun waitForToast(text: String) {
    waitOnMainLooper { ShadowToast.showedToast(text) }
}

/** The first fragment of [type] anywhere under [activity], once its view exists. */
fun <T : androidx.fragment.app.Fragment> findFragment(activity: androidx.fragment.app.FragmentActivity, type: Class<T>): T {
    fun search(fm: androidx.fragment.app.FragmentManager): T? {
        for (f in fm.fragments) {
            if (type.isInstance(f) && f.view != null) return type.cast(f)
            if (f.isAdded) search(f.childFragmentManager)?.let { return it }
        }
        return null
    }
    var found: T? = null
    waitOnMainLooper { found = search(activity.supportFragmentManager); found != null }
    return found!!
}

/** Lays out [list] so that its rows exist, and returns row [position]. */
fun row(list: androidx.recyclerview.widget.RecyclerView, position: Int): android.view.View {
    list.measure(0, 0); list.layout(0, 0, 1000, 4000)
    return list.layoutManager!!.findViewByPosition(position)!!
}

/** The branch home page once it has loaded the rider's profile (work status, new-task tab). */
fun branchHomePage(): Pair<com.ks.lion.ui.MainActivity, com.ks.lion.ui.branch.task.TaskFragment> {
    val (main, branch) = com.ks.lion.branchMainScreen()
    val task = branch.taskPage!!
    waitOnMainLooper { task.viewModel.prefs().isNonWorking != -1 }
    return main to task
}

/**
 * The rider leaves [from] for the screen it started with [started], which [away] opens and closes with
 * its result: the device stops [from] meanwhile, then starts it again, hands it the result and resumes it.
 */
fun <A : android.app.Activity> awayFrom(from: android.app.Activity, started: android.content.Intent, away: () -> A): A {
    // the controller that built [from], which its shadow keeps
    val device = org.robolectric.util.ReflectionHelpers.getField<org.robolectric.android.controller.ActivityController<*>>(
        org.robolectric.Shadows.shadowOf(from), "controller").pause().stop()
    val screen = away()
    device.restart().start()
    org.robolectric.Shadows.shadowOf(from).receiveResult(started, org.robolectric.Shadows.shadowOf(screen).resultCode,
        org.robolectric.Shadows.shadowOf(screen).resultIntent)
    device.resume()
    return screen
}

/** The rider pulls [layout] down to reload its list. */
fun pullDown(layout: com.scwang.smartrefresh.layout.SmartRefreshLayout) {
    for ((action, y) in listOf(android.view.MotionEvent.ACTION_DOWN to 0f, android.view.MotionEvent.ACTION_MOVE to 100f,
            android.view.MotionEvent.ACTION_MOVE to 2000f, android.view.MotionEvent.ACTION_UP to 2000f)) {
        layout.onTouchEvent(android.view.MotionEvent.obtain(0, 0, action, 10f, y, 0))
    }
}

/** The rider swipes the home page's task pager to tab [position] (0 new task, 1 to pick up, 2 delivering, 3 not returned). */
fun showTab(task: com.ks.lion.ui.branch.task.TaskFragment, position: Int) {
    val pager = task.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager)
    waitOnMainLooper { pager.adapter?.count == 4 }
    pager.currentItem = position
}

/**
 * On the photo screen that [from] opened: takes pictures (the camera stand-in writes them) until the
 * screen offers to submit, then submits where the GPS (a test run with ShadowAMapLocationClient)
 * finds the rider at [lat], [lng], and comes back to [from] with the screen's result ([awayFrom]). Returns the
 * photo screen.
 */
fun takePhotosAndSubmit(from: android.app.Activity, lat: Double, lng: Double): com.ks.lion.ui.photo.TakePhotoActivity {
    val started = com.ks.account.follow(from, com.ks.lion.ui.photo.TakePhotoActivity::class.java)
    return awayFrom(from, started) {
        val screen = org.robolectric.Robolectric.buildActivity(com.ks.lion.ui.photo.TakePhotoActivity::class.java, started).setup().get()
        val take = screen.findViewById<android.widget.Button>(R.id.btn_take_photo)
        val submit = screen.findViewById<android.widget.Button>(R.id.btn_submit)
        while (submit.visibility != android.view.View.VISIBLE) {
            waitOnMainLooper { take.isEnabled }
            take.performClick()
            waitOnMainLooper { take.isEnabled || submit.visibility == android.view.View.VISIBLE }
        }
        waitOnMainLooper { submit.isEnabled }
        submit.performClick()
        com.ks.lion.background.ShadowAMapLocationClient.locate(lat, lng, "")
        // the screen closes with its result, which goes back to the screen that opened it
        waitOnMainLooper { screen.isFinishing }
        screen
    }
}

/** The row of [list] (a list of the rider's orders) showing the order [orderNo]. */
@Suppress("UNCHECKED_CAST")
fun rowOf(list: androidx.recyclerview.widget.RecyclerView, orderNo: String): android.view.View =
    row(list, (list.adapter as com.ks.common.adapter.CommonListAdapter<com.ks.lion.repo.data.OrderItem>).items.indexOfFirst { it.code == orderNo })

/** How many orders [list] shows (a list of the rider's orders may end with a closing row). */
@Suppress("UNCHECKED_CAST")
fun orderCount(list: androidx.recyclerview.widget.RecyclerView): Int =
    (list.adapter as? com.ks.common.adapter.CommonListAdapter<com.ks.lion.repo.data.OrderItem>)?.items?.size ?: -1

/** The rider pulls [layout] down, again if the list has not changed yet, until [shown] holds. */
fun pullDownUntil(layout: com.scwang.smartrefresh.layout.SmartRefreshLayout, shown: () -> Boolean) {
    repeat(5) {
        pullDown(layout)
        try {
            waitOnMainLooper(3_000, shown)
            return
        } catch (e: AssertionError) {
        }
    }
    throw AssertionError("timed out")
}

/**
 * Waits for a list's first load to show [shown]; should the list stay empty, the rider pulls it down
 * as a user would.
 */
fun firstLoadOrPullDown(layout: com.scwang.smartrefresh.layout.SmartRefreshLayout, shown: () -> Boolean) {
    try {
        waitOnMainLooper(5_000, shown)
    } catch (e: AssertionError) {
        pullDownUntil(layout, shown)
    }
}
