package com.ks.lion

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.ks.account.follow
import com.ks.account.logIn
import com.ks.account.waitOnMainLooper
import com.ks.lion.ui.MainActivity
import com.ks.lion.ui.branch.BranchFragment
import org.robolectric.Robolectric

/** Opens the screen that [from] started (found by its class) as the app would. */
fun <A : Activity> openFrom(from: Activity, type: Class<A>): A =
    Robolectric.buildActivity(type, follow(from, type)).setup().get()

/** Logs in as the branch rider and returns the main screen once its branch page is up. */
fun branchMainScreen(phone: String = "13800000001"): Pair<MainActivity, BranchFragment> {
    val main = openFrom(logIn(phone), MainActivity::class.java)
    var branch: BranchFragment? = null
    waitOnMainLooper {
        branch = main.supportFragmentManager.fragments.filterIsInstance<BranchFragment>().firstOrNull()
        branch?.view != null
    }
    return main to branch!!
}
