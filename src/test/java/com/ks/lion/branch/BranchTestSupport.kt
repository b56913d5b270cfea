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

/**
 * The branch home page after the rider swiped to the delivering tab, which loads the rider's
 * profile (work status, new-task tab) as the app does on each tab change.
 */
fun branchHomePage(): Pair<com.ks.lion.ui.MainActivity, com.ks.lion.ui.branch.task.TaskFragment> {
    val (main, branch) = com.ks.lion.branchMainScreen()
    val task = branch.taskPage!!
    val pager = task.requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager)
    waitOnMainLooper { pager.adapter != null }
    pager.currentItem = 1
    waitOnMainLooper { task.viewModel.prefs().isNonWorking != -1 }
    return main to task
}
