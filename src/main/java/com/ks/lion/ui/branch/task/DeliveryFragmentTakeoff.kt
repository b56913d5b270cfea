/*
 * Asks the user to confirm departure and, on confirm, reaches the receive page through the
 * listener's branch root page, reloading this fragment's data once takeoffNow calls back.
 */
package com.ks.lion.ui.branch.task

import android.view.View

import com.ks.lion.utils.DialogUtil

internal class DeliveryFragmentTakeoff(
    val fragment: DeliveryFragment
) : (View) -> Unit {

    override operator fun invoke(imgClickView: View) {
        DialogUtil.showCommon(fragment.context, "确认出发？",
            confirm = {
                fragment.listener?.getBranchRootPage()?.taskPage?.getReceivePage()?.takeoffNow() {
                    fragment.loadData()
                }
            })
    }

}
