/*
 * Handles the start-taking-orders button. A tap shows a confirmation dialog, and only confirming
 * calls the fragment's startLocation.
 */
package com.ks.lion.ui.branch.task

import android.view.View

import com.ks.lion.utils.DialogUtil

internal class StartAcceptOrderClickListener(
    private val fragment: TaskFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        DialogUtil.showCommon(
            fragment.context,
            "我已准备好接单",
            "确定",
            confirm = { fragment.startLocation() }
        )
    }
}
