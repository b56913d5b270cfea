package com.ks.lion.collect

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ks.account.waitOnMainLooper
import com.ks.lion.R
import org.junit.Assert.assertTrue

/** The row of [page]'s list sent from [sender], as the page has loaded it (no pull-down), after the rider scrolls through it. */
fun rowFrom(page: Fragment, sender: String): View {
    val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)
    var row: View? = null
    var next = 0
    waitOnMainLooper {
        row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(sender) }
        list.adapter?.itemCount?.takeIf { row == null && it > 0 }?.let { list.scrollToPosition(next++ % it) }
        row != null
    }
    return row!!
}

/** [fs] and the fragments they hold, depth first. */
fun allFragments(fs: List<Fragment>): List<Fragment> = fs.flatMap { listOf(it) + allFragments(it.childFragmentManager.fragments) }

/** The texts [v] shows. */
fun texts(v: View): List<String> = when (v) {
    is TextView -> listOf(v.text.toString())
    is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}

/** [badge], once shown, stands over [tab] on the screen laid out at 1080x1920: its horizontal centre lies within the tab. */
fun assertOverTab(tab: View, badge: View) {
    waitOnMainLooper { badge.isShown }
    tab.rootView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    tab.rootView.layout(0, 0, 1080, 1920)
    val (t, b) = listOf(tab, badge).map { IntArray(2).apply { it.getLocationInWindow(this) }[0] }
    assertTrue("badge over its tab", b + badge.width / 2 in t until t + tab.width)
}
