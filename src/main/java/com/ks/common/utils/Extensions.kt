package com.ks.common.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Inflates a layout with this group as parent.
 */
fun ViewGroup.inflate(layoutId: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)
}

/**
 * Mainland mobile number: 11 digits starting with 1.
 */
fun String?.isMobileNumber(): Boolean {
    return this != null && Regex("^1\\d{10}$").matches(this)
}

/**
 * Puts the fragment into the container, replacing what is there.
 */
fun FragmentActivity.replaceFragment(fragment: Fragment, containerId: Int) {
    supportFragmentManager.beginTransaction()
        .replace(containerId, fragment)
        .commitAllowingStateLoss()
}

@JvmName("replaceFragmentOf")
fun replaceFragment(activity: FragmentActivity, fragment: Fragment, containerId: Int) {
    activity.replaceFragment(fragment, containerId)
}
