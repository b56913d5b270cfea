/*
 * Asks the user to confirm sending the waybill back to the new-task hall. Confirming submits the
 * rejection with code and position.
 */
package com.ks.lion.ui.branch.task

import com.ks.lion.utils.DialogUtil

class ReceiveFragmentRejection(val fragment: ReceiveFragment) : (String, Int) -> Unit {
    override fun invoke(code: String, position: Int) {
        DialogUtil.showCommon(
            fragment.activity,
            "退回后本运单将回到新任务大厅",
            "确认退回",
            confirm = ReceiveFragmentRejectionConfirmed(fragment, code, position)
        )
        // Tracked as soon as the dialog opens, whether or not the user confirms.
        fragment.track("order_rollback_click","1")
    }
}
