package com.ks.lion.profile

import android.app.Activity
import android.view.View
import com.ks.lion.R
import com.ks.lion.branch.findFragment
import com.ks.lion.branchMainScreen
import com.ks.lion.openFrom
import com.ks.lion.ui.branch.profile.ProfileFragment
import java.util.Calendar
import java.util.TimeZone

/** Logs in as the branch rider and opens the profile page through the bottom navigation. */
fun branchProfilePage(): Pair<Activity, ProfileFragment> {
    val (main, branch) = branchMainScreen()
    branch.requireView().findViewById<View>(R.id.navigation_profile).performClick()
    return main to findFragment(main, ProfileFragment::class.java)
}

/** Taps the profile page's entry [item] (a SettingsItemView or a plain view) and opens the screen it starts. */
fun <A : Activity> openEntry(main: Activity, profile: ProfileFragment, item: Int, type: Class<A>): A {
    val entry = profile.requireView().findViewById<View>(item)
    (entry.findViewById<View>(R.id.click_item) ?: entry).performClick()
    return openFrom(main, type)
}

/** A zone in which it is now about midday, so the seed's orders signed two hours ago fall on today and this month. */
fun middayTimeZone(): TimeZone {
    val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
    return TimeZone.getTimeZone("GMT%+03d:00".format(12 - utcHour))
}
