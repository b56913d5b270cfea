/*
 * Shows the work-status dialog when a work-status response arrives and sends the user's choice
 * back to the task fragment. The dialog gets the stored non-working flag and the response's inner
 * data.
 */
package com.ks.lion.ui.branch.task

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer

import com.ks.common.vo.Resource
import com.ks.lion.repo.data.user.NewWorkStatusResult
import com.ks.lion.ui.dialog.WorkStatusDialog
import com.ks.re_common.enum_.WorkStatus

/**
 * 获取工作状态的回调函数
 */
internal class ShowWorkStatusDialogObserver(
    private val activity: FragmentActivity,
    private val fragment: TaskFragment
) : Observer<Resource<NewWorkStatusResult>> {
    override fun onChanged(resource: Resource<NewWorkStatusResult>?) {
        // Shows nothing if the resource, its data or the inner data is null.
        resource?.data?.data?.let { result ->
            WorkStatusDialog.show(
                activity,
                fragment.viewModel.prefs().isNonWorking,
                result
            )
                .subscribe { status ->
                    if (status == WorkStatus.IN_BREAKS.title) {
                        // A status equal to the in-breaks title takes the rest path; any other
                        // string is passed on as a work-status change.
                        fragment.changeToRestStatus(status)
                    } else {
                        fragment.changeWorkStatus(status)
                    }
                }
        }

    }

}
