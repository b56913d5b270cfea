/*
 * Reassigns waybill code to the chosen courier by unionid, or an empty id when lionInfo is null.
 * The result is observed on the activity's lifecycle by ReceiveFragmentReassignObserver, which
 * runs success; reassignType is unused.
 */
package com.ks.lion.ui.branch.task

import com.ks.lion.repo.data.transfer.LionInfo

class ReceiveFragmentReassignAction(val fragment: ReceiveFragment, val code: String) : (LionInfo?, Int, () -> Unit) -> Unit {
    override fun invoke(lionInfo: LionInfo?, reassignType: Int, success: () -> Unit) {
        fragment.viewModel.reassignWaybill(code, lionInfo?.unionid ?: "")
            .observe(
                fragment.requireActivity(),
                ReceiveFragmentReassignObserver(fragment, success)
            )
    }
}
